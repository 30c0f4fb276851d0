/*
 * Tests of the single-comment thread screen. Each test seeds data straight through the backend
 * with the HomeJobsTest helpers: a moment, one top-level comment and two replies to it. It then
 * logs in on the device, opens the moment from the "美甲" feed and taps "更多" under the comment to
 * reach MoreCommentActivity. Results are checked both on screen and against the backend's comment
 * list, so UI and server must agree.
 */
package com.evrilix.smallnail.activityhome.morecomm;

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
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** D7: one comment's thread, opened from "更多" under it on the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class MoreCommentJobsTest {

    /**
     * Idles 100 ms so the list can settle, then reads the reply text of each attached child in
     * display order. Only children that are actually laid out are counted.
     */
    private static List<String> replies(RecyclerView rv) {
        AppRobot.idleFor(100);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) l.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_more_item_con)).getText().toString());
        return l;
    }

    @Test
    public void threadShowsRepliesTakesAReplyAndLikes() {
        String[] author = user("13911000941"), a = user("13911000942"), b = user("13911000943");
        String id = publish(author, "8", "D7 评论楼");
        as(a, "/api/Moment/addComment", "momentID", id, "comment", "D7 楼主评论");
        // The first entry of "res" is the top-level comment. The two later comments pass its
        // commentID, so they become its children in that order.
        String cid = as(author, "/api/Moment/getMomentCommentList", "momentID", id).getAsJsonArray("res").get(0).getAsJsonObject().get("commentID").getAsString();
        as(b, "/api/Moment/addComment", "momentID", id, "comment", "D7 回复一", "commentID", cid);
        as(author, "/api/Moment/addComment", "momentID", id, "comment", "D7 回复二", "commentID", cid);
        MoreCommentActivity m = openThread("13911000041", "D7 评论楼");
        // The thread must open on the comment that was seeded, identified by comment_id.
        assertEquals(cid, m.getIntent().getStringExtra("comment_id"));

        TextView main1 = m.findViewById(R.id.tv_com_con);
        AppRobot.waitUntil(() -> "D7 楼主评论".equals(main1.getText().toString()));
        RecyclerView rv = m.findViewById(R.id.com_recycler);
        assertEquals(Arrays.asList("D7 回复一", "D7 回复二"), replies(rv));

        EditText box = m.findViewById(R.id.et_com_con);
        // Before any reply is picked, the box replies to the main comment's author, here user a.
        assertEquals("回复：用户0942", box.getHint().toString());
        box.setText("D7 我的回复");
        // The reply is sent through the keyboard's Done action, not a button.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRobot.waitForToast("评论成功");
        AppRobot.waitUntil(() -> replies(rv).size() == 3);
        JsonArray children = as(author, "/api/Moment/getMomentCommentList", "momentID", id).getAsJsonArray("res").get(0).getAsJsonObject().getAsJsonArray("children");
        // The two seeded replies come first, so the new reply must be the third child, at index 2.
        assertEquals("D7 我的回复", children.get(2).getAsJsonObject().get("showComment").getAsString());

        // ll_com_zan likes the comment itself. ll_com_zhuzan likes the moment, which is then
        // confirmed through the moment's likeCount on the server.
        tap(m.findViewById(R.id.ll_com_zan));
        AppRobot.waitForToast("点赞成功");
        AppRobot.waitUntil(() -> "1".equals(((TextView) m.findViewById(R.id.tv_com_zan)).getText().toString()));

        tap(m.findViewById(R.id.ll_com_zhuzan));
        AppRobot.waitUntil(() -> "1".equals(((TextView) m.findViewById(R.id.tv_com_zhuzan)).getText().toString()));
        assertEquals(1, moment(author, "D7 评论楼").get("likeCount").getAsInt());
    }

    @Test
    public void deletingOwnMainCommentClosesTheThread() {
        // "me" is the same phone the device logs in with below, so the main comment belongs to the
        // viewer and can be deleted.
        String[] author = user("13911000944"), me = user("13911000042");
        String id = publish(author, "8", "D7 删除楼主评论");
        as(me, "/api/Moment/addComment", "momentID", id, "comment", "D7 我的楼");
        String cid = as(me, "/api/Moment/getMomentCommentList", "momentID", id).getAsJsonArray("res").get(0).getAsJsonObject().get("commentID").getAsString();
        as(author, "/api/Moment/addComment", "momentID", id, "comment", "D7 回复甲", "commentID", cid);
        as(author, "/api/Moment/addComment", "momentID", id, "comment", "D7 回复乙", "commentID", cid);
        MoreCommentActivity m = openThread("13911000042", "D7 删除楼主评论");
        TextView con = m.findViewById(R.id.tv_com_con);
        AppRobot.waitUntil(() -> "D7 我的楼".equals(con.getText().toString()));

        assertTrue(con.performLongClick());
        // The long-press dialog offers "删除", and a second tip dialog must be confirmed before the
        // request is sent.
        tap(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_right));
        AppRobot.waitForToast("删除成功");
        AppRobot.waitUntil(m::isFinishing);
        // Deleting the main comment closes the thread and leaves the moment with no top-level
        // comments, even though two replies hung under it.
        assertEquals(0, as(author, "/api/Moment/getMomentCommentList", "momentID", id).getAsJsonArray("res").size());
    }

    /** Logs in with this phone, opens the moment from the 美甲 feed and taps 更多 under its one comment. */
    private static MoreCommentActivity openThread(String phone, String moment) {
        MainActivity main = main(phone);
        tap(feedRow(channel(main, "美甲"), moment));
        DynamicDetailsActivity d = AppRobot.follow(main);
        RecyclerView list = d.findViewById(R.id.item_recycler2);
        // Each seeded moment has exactly one top-level comment, so a single child means the list
        // has loaded.
        AppRobot.waitUntil(() -> list.getChildCount() == 1);
        tap(list.getChildAt(0).findViewById(R.id.tv_comm_item_more));
        return AppRobot.follow(d);
    }
}
