/*
 * Drives the home tab's search screen under Robolectric, using the helpers that HomeJobsTest
 * shares. Another account publishes a moment before the searching user's main screen opens. Each
 * query is typed into the box and submitted through the keyboard's search action. The test then
 * checks four things in turn: a hit with its history entry, a miss, a refused word, and a hot word
 * that runs its own search.
 */
package com.evrilix.smallnail.activityhome.search;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.indexOf;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.publish;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.text;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.SearchDynamicAdapter;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.view.FlowLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C3: searching moments from the home tab's search bar. */
@RunWith(RobolectricTestRunner.class)
public class PopularSearchJobsTest {

    @Test
    public void keywordSearchFindsMomentsKeepsHistoryAndRefusesBannedWords() {
        // The moment is seeded before the main screen opens, so it already exists on the server
        // when the first query runs.
        publish(user("13911000904"), "8", "C3 琉璃色美甲教程");
        MainActivity main = main("13911000004");
        tap(AppRobot.fragment(main, HomeFragment.class).getView().findViewById(R.id.ll_home_search));
        PopularSearchActivity s = AppRobot.follow(main);
        FlowLayout hot = s.findViewById(R.id.fl_hot);
        // Four hot words must be laid out before going on, because the last step looks one of them
        // up inside this layout.
        AppRobot.waitUntil(() -> hot.getChildCount() == 4);
        EditText box = s.findViewById(R.id.et_pop_search);
        assertEquals("美甲", box.getHint().toString());
        RecyclerView results = s.findViewById(R.id.search_recycler);

        box.setText("琉璃色");
        // Setting the text alone does not submit anything; the editor action with
        // IME_ACTION_SEARCH is what triggers the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The adapter is attached only once results arrive, so a null adapter means the query is
        // still pending.
        AppRobot.waitUntil(() -> results.getAdapter() != null);
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_search_show).getVisibility());
        List<MyDynamicBean.ResBean.DataBean> found = ((SearchDynamicAdapter) results.getAdapter()).getCurrentData();
        assertEquals(1, found.size());
        assertEquals("C3 琉璃色美甲教程", found.get(0).getShowContent());
        // A successful query is expected to leave its keyword in the history flow layout.
        assertNotNull(text(s.findViewById(R.id.fl_history), "琉璃色"));

        box.setText("查无此词");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query with no matches shows the tv_stree_no view instead of results.
        AppRobot.waitUntil(() -> s.findViewById(R.id.tv_stree_no).getVisibility() == View.VISIBLE);

        box.setText("赌博技巧");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A refused word produces only the toast, so the test waits for that text rather than for
        // any view change.
        AppRobot.waitForToast("搜索内容不合规");

        // a hot word searches itself
        tap(text((View) text(hot, "美甲").getParent(), "搜索"));
        assertEquals("美甲", box.getText().toString());
        // Both conditions are needed because the earlier miss left tv_stree_no visible and the
        // adapter still holding that miss's data.
        AppRobot.waitUntil(() -> s.findViewById(R.id.tv_stree_no).getVisibility() == View.GONE
                && indexOf(((SearchDynamicAdapter) results.getAdapter()).getCurrentData(), "C3 琉璃色美甲教程") >= 0);
    }
}
