/*
 * One Robolectric test checks the two rankings on the talent channel against a server seeded
 * through the HomeJobsTest helpers. One moment gets a like from a second user and another is
 * published after it; the popularity list must put the liked one first, and after the time tab is
 * tapped the other list must put the later one first. Each list is read from its adapter's current
 * data, and each wait requires the entry to be listed before positions are compared.
 */
package com.evrilix.smallnail.fragment.hometop.talent;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.as;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.channel;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.indexOf;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.publish;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.text;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.home.FabulousAdapter;
import com.evrilix.smallnail.adapter.home.PopulartyAdapter;
import com.evrilix.smallnail.bean.my.MyDynamicBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C7 on the talent channel ("街拍"): its popularity and time rankings. */
@RunWith(RobolectricTestRunner.class)
public class TalentJobsTest {

    @Test
    public void popularityRankingLeadsWithTheLikedAndTimeRankingWithTheNewest() {
        String[] author = user("13911000906");
        String liked = publish(author, "3", "C7 达人人气作品");
        publish(author, "3", "C7 达人新作品");
        // The like comes from a different user than the author, and only the first moment receives
        // it.
        as(user("13911000907"), "/api/Moment/addLike", "momentID", liked);
        MainActivity main = main("13911000006");
        TalentFragment talent = channel(main, "街拍");

        RecyclerView popular = talent.getView().findViewById(R.id.popu_recycler);
        List<MyDynamicBean.ResBean.DataBean> p = ((PopulartyAdapter) popular.getAdapter()).getCurrentData();
        // Waits until the unliked moment appears, so both entries are listed before their order is
        // compared.
        AppRobot.waitUntil(() -> indexOf(p, "C7 达人新作品") >= 0);
        assertTrue(indexOf(p, "C7 达人人气作品") < indexOf(p, "C7 达人新作品"));

        // Switches tabs by label; the idle gives the second list time to be created before it is
        // looked up.
        tap(text(talent.getView().findViewById(R.id.sj_indicator), "时间排行"));
        AppRobot.idleFor(500);
        RecyclerView recent = talent.getView().findViewById(R.id.fabu_recycler);
        List<MyDynamicBean.ResBean.DataBean> f = ((FabulousAdapter) recent.getAdapter()).getCurrentData();
        AppRobot.waitUntil(() -> indexOf(f, "C7 达人人气作品") >= 0);
        // The time ranking reverses the order: "C7 达人新作品" was published second and must come
        // first.
        assertTrue(indexOf(f, "C7 达人新作品") < indexOf(f, "C7 达人人气作品"));
    }
}
