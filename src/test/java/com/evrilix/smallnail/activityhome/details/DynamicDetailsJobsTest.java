/*
 * Tests the moment detail screen reached from a feed row. Server-side helpers publish a moment as
 * one account and comment on it as another. A third account then opens the moment from the 美甲
 * channel. The comments helper reads the visible comment texts in order, comment finds a row by
 * its text, and send submits through the keyboard's done action. The single test covers posting,
 * replying, liking, sorting by heat and by time, and deleting, and each wait states the exact
 * expected order of texts.
 */
package com.evrilix.smallnail.activityhome.details;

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

/** D4: a moment's detail screen, opened from its feed row. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsJobsTest {

    /**
     * Calls idleFor(100) before reading so pending binds can settle, then collects
     * tv_comm_item_con from each attached child in on-screen order. Rows that are not laid out are
     * not included.
     */
    private static List<String> comments(RecyclerView rv) {
        AppRobot.idleFor(100);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) l.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_comm_item_con)).getText().toString());
        return l;
    }

    private static View comment(RecyclerView rv, String text) {
        // indexOf gives -1 for a missing text, and ViewGroup.getChildAt returns null for an
        // out-of-range index, so a missing comment yields null rather than an exception.
        return rv.getChildAt(comments(rv).indexOf(text));
    }

    private static void send(EditText box, String text) {
        box.setText(text);
        // IME_ACTION_DONE goes to the box's editor-action listener, the same path as pressing done
        // on the keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void commentReplySortLikeAndDeleteOnTheDetailScreen() {
        String[] author = user("13911000921"), other = user("13911000922");
        String id = publish(author, "8", "D4 动态详情");
        as(other, "/api/Moment/addComment", "momentID", id, "comment", "D4 别人的评论");
        // A third account views the moment, so at this point neither existing comment is its own.
        MainActivity main = main("13911000021");
        tap(feedRow(channel(main, "美甲"), "D4 动态详情"));
        DynamicDetailsActivity d = AppRobot.follow(main);
        TextView name = d.findViewById(R.id.tv_image_name2);
        // The author label is filled by the detail load; the author 13911000921 is expected to
        // show as 用户0921.
        AppRobot.waitUntil(() -> "用户0921".equals(name.getText().toString()));
        assertEquals("D4 动态详情", ((TextView) d.findViewById(R.id.tv_image_con2)).getText().toString());
        RecyclerView rv = d.findViewById(R.id.item_recycler2);
        EditText box = d.findViewById(R.id.et_image_con2);

        // A lone space is expected to count as empty and be refused with the prompt toast.
        send(box, " ");
        assertEquals("请输入评论内容", AppRobot.toast());
        send(box, "D4 我的评论");
        AppRobot.waitForToast("评论成功");
        // Under the default heat order, with no likes yet, the newer comment is expected first.
        AppRobot.waitUntil(() -> comments(rv).equals(Arrays.asList("D4 我的评论", "D4 别人的评论")));
        // The server count is read back as the author: the one earlier comment plus this one gives
        // 2.
        assertEquals(2, moment(author, "D4 动态详情").get("commentCount").getAsInt());

        tap(comment(rv, "D4 别人的评论"));
        // The hint names the author of the tapped comment, 13911000922, not the viewer.
        assertEquals("回复：用户0922", box.getHint().toString());
        send(box, "D4 回复别人");
        AppRobot.waitForToast("评论成功");
        // The reply is expected in the child text view of the original row, not as a top-level row
        // of its own.
        AppRobot.waitUntil(() -> comment(rv, "D4 别人的评论") != null
                && "D4 回复别人".equals(((TextView) comment(rv, "D4 别人的评论").findViewById(R.id.tv_comm_ziitem_con)).getText().toString()));

        // by heat (the default) the liked comment leads; by time the newest does
        tap(comment(rv, "D4 别人的评论").findViewById(R.id.ll_comm_item_zan));
        AppRobot.waitForToast("点赞成功");
        // With one like, the other account's comment now leads under heat order.
        AppRobot.waitUntil(() -> comments(rv).equals(Arrays.asList("D4 别人的评论", "D4 我的评论")));
        assertEquals("1", ((TextView) comment(rv, "D4 别人的评论").findViewById(R.id.tv_comm_item_zan)).getText().toString());
        tap(text(d.getWindow().getDecorView(), "排序"));
        assertEquals("按时间", ((TextView) d.findViewById(R.id.tv_image_rdcon2)).getText().toString());
        // Switched to time order, the newest comment returns to the top even though it has no
        // likes.
        AppRobot.waitUntil(() -> comments(rv).equals(Arrays.asList("D4 我的评论", "D4 别人的评论")));

        // The viewer deletes its own comment: the long press opens an options dialog, and its 删除
        // entry opens a confirmation.
        comment(rv, "D4 我的评论").performLongClick();
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_right));
        AppRobot.waitForToast("删除成功");
        AppRobot.waitUntil(() -> comments(rv).equals(Arrays.asList("D4 别人的评论")));
    }
}
