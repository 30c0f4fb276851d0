/*
 * One test of the design channel's "设计大咖" tab. A designer is first certified over HTTP with
 * position type 1. Another user then finds the designer's row by id and follows them, with the
 * follow checked on screen and in the designer's follower total. Tapping the row opens the
 * personal page for that designer.
 */
package com.evrilix.smallnail.fragment.hometop.design;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.as;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.channel;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.row;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.text;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.adapter.home.design.NewsDesignAdapter;
import com.evrilix.smallnail.bean.home.DesignListBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C8: the design channel's certified designers, followed from their row. */
@RunWith(RobolectricTestRunner.class)
public class DesignJobsTest {

    @Test
    public void certifiedDesignerIsListedAndFollowed() {
        String[] designer = user("13911000908");
        as(designer, "/api/User/sendPositionCheck", "positionType", "1", "name", "设计师甲", "phone", "13911000908", "idFront", "upload/f.jpg", "idBack", "upload/b.jpg");
        MainActivity main = main("13911000007");
        DesignFragment design = channel(main, "设计");
        tap(text(design.getView().findViewById(R.id.ac_indicator), "设计大咖"));
        AppRobot.idleFor(500);
        RecyclerView rv = design.getView().findViewById(R.id.nede_recycler);
        List<DesignListBean.ResBean.DataBean> data = ((NewsDesignAdapter) rv.getAdapter()).getCurrentData();
        View row = row(rv, () -> {
            // The row is matched on `data_id` (index 0), not on the uid that `as` sends.
            for (int i = 0; i < data.size(); i++) if (String.valueOf(data.get(i).getUserID()).equals(designer[0])) return i;
            return -1;
        });
        TextView follow = row.findViewById(R.id.tv_nede_item_gz);
        assertEquals("用户0908", ((TextView) row.findViewById(R.id.tv_nede_item_name)).getText().toString());

        tap(follow);
        AppRobot.waitForToast("关注成功");
        AppRobot.idleFor(100);
        assertEquals("已关注", follow.getText().toString());
        // The designer was created in this test, so the viewer who just followed is expected to be
        // the only follower.
        assertEquals(1, as(designer, "/api/User/myFollowerList").getAsJsonObject("res").get("total").getAsInt());

        tap(row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalPagerActivity.class.getName(), next.getComponent().getClassName());
        // The personal page receives the designer's `data_id` as "others_info".
        assertEquals(designer[0], next.getStringExtra("others_info"));
    }
}
