/*
 * Checks a moment's full comment screen, opened from the comment icon of its feed row. One user
 * publishes, a second user comments through the API, and a third signs in and drives the screen:
 * posting, liking the moment and a comment, and deleting a comment. Comments are read back as the
 * texts of the laid-out rows in screen order, and counts are checked both on screen and through
 * moment().
 */
package com.evrilix.smallnail.activityhome.wholecomm;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.as;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.channel;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.feedRow;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.moment;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.publish;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.text;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** D6: all comments of a moment, opened from the comment icon of its feed row. */
@RunWith(RobolectricTestRunner.class)
public class WholeCommentJobsTest {

    /**
     * Idles for 100 ms, then collects the text of each attached child in display order. Only rows
     * that are currently laid out are counted.
     */
    private static List<String> comments(RecyclerView rv) {
        AppRobot.idleFor(100);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) l.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_more_item_con)).getText().toString());
        return l;
    }

    private static View comment(RecyclerView rv, String text) {
        // If the text is absent, indexOf gives −1 and getChildAt returns null for that
        // out-of-range index.
        return rv.getChildAt(comments(rv).indexOf(text));
    }

    @Test
    public void allCommentsListCommentLikeAndDelete() {
        String[] author = user("13911000931"), other = user("13911000932");
        String id = publish(author, "8", "D6 全部评论");
        // The first comment comes from a different account than the viewer's, so the viewer's own
        // comment can be told apart later.
        as(other, "/api/Moment/addComment", "momentID", id, "comment", "D6 第一条");
        MainActivity main = main("13911000031");
        tap(feedRow(channel(main, "美甲"), "D6 全部评论").findViewById(R.id.ll_stree_item_pj));
        WholeCommentActivity w = AppRobot.follow(main);
        RecyclerView rv = w.findViewById(R.id.more_recycler);
        // The list must equal exactly this one comment, which also rules out duplicates.
        AppRobot.waitUntil(() -> comments(rv).equals(Arrays.asList("D6 第一条")));
        TextView likes = w.findViewById(R.id.tv_more_zan);
        assertEquals("1", ((TextView) w.findViewById(R.id.tv_more_pl)).getText().toString());

        EditText box = w.findViewById(R.id.et_more_con);
        // Submitting with an empty box is refused with a toast.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入评论内容", AppRobot.toast());
        box.setText("D6 我也说一句");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRobot.waitForToast("评论成功");
        // The new comment is listed above the older one.
        AppRobot.waitUntil(() -> comments(rv).equals(Arrays.asList("D6 我也说一句", "D6 第一条")));
        // The server's commentCount must count both comments.
        assertEquals(2, moment(author, "D6 全部评论").get("commentCount").getAsInt());

        tap(w.findViewById(R.id.ll_more_zan));
        AppRobot.waitForToast("点赞成功");
        assertEquals("1", likes.getText().toString());
        assertEquals(1, moment(author, "D6 全部评论").get("likeCount").getAsInt());

        // A comment's own like control sits inside its row, separate from the moment's like
        // control.
        tap(comment(rv, "D6 第一条").findViewById(R.id.ll_more_item_zan));
        AppRobot.waitForToast("点赞成功");
        AppRobot.waitUntil(() -> "1".equals(((TextView) comment(rv, "D6 第一条").findViewById(R.id.tv_more_item_zan)).getText().toString()));

        // A long press on a row opens a menu; choosing 删除 opens a confirmation dialog, whose
        // tv_tip_right button confirms the delete.
        comment(rv, "D6 我也说一句").performLongClick();
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_right));
        AppRobot.waitForToast("删除成功");
        AppRobot.waitUntil(() -> comments(rv).equals(Arrays.asList("D6 第一条")));
    }
}
