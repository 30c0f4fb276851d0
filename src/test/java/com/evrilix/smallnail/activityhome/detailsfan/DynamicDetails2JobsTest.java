/*
 * Opens a moment from a comment notice and acts on it there. One account publishes a moment and
 * another comments on it through server helpers. The first account then signs in, goes from
 * messages to comment notices, and taps the first notice's link to the moment. On the detail
 * screen the test replies to the comment and checks the reply both in the server's comment list
 * and in the row. It then likes the moment and checks the server's like count.
 */
package com.evrilix.smallnail.activityhome.detailsfan;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.as;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.moment;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.publish;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D5: the moment detail opened from a comment notice (messages → comments → the moment). */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetails2JobsTest {

    @Test
    public void commentNoticeOpensTheMomentToReplyAndLike() {
        String[] me = user("13911000061"), other = user("13911000961");
        String id = publish(me, "8", "D5 我的动态");
        as(other, "/api/Moment/addComment", "momentID", id, "comment", "D5 来自别人的评论");
        MainActivity main = main("13911000061");
        AppRobot.click(main, R.id.ll_main_news);
        Activity news = AppRobot.follow(main);
        AppRobot.click(news, R.id.ll_system_pl);
        Activity notices = AppRobot.follow(news);
        RecyclerView rv = notices.findViewById(R.id.pl_recycler);
        // The notice list fills from a load. idleFor then gives the first row time to finish
        // binding before its child view is used.
        AppRobot.waitUntil(() -> rv.getChildCount() > 0);
        AppRobot.idleFor(100);
        // The tap goes to tv_comm_item_other inside the first notice, rather than to the row
        // itself, to open the moment.
        tap(rv.getChildAt(0).findViewById(R.id.tv_comm_item_other));
        DynamicDetailsActivity2 d = AppRobot.follow(notices);
        // The moment id travels in the intent as dongt_id and must be the one just published.
        assertEquals(id, d.getIntent().getStringExtra("dongt_id"));
        TextView con = d.findViewById(R.id.tv_image_con2);
        AppRobot.waitUntil(() -> "D5 我的动态".equals(con.getText().toString()));
        RecyclerView comments = d.findViewById(R.id.item_recycler2);
        // Exactly one comment exists, so the first child is the other account's comment.
        AppRobot.waitUntil(() -> comments.getChildCount() == 1);
        AppRobot.idleFor(100);

        tap(comments.getChildAt(0));
        EditText box = d.findViewById(R.id.et_image_con2);
        assertEquals("回复：用户0961", box.getHint().toString());
        // Submitted through the done action, the same path the keyboard uses.
        box.setText("D5 谢谢评论");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRobot.waitForToast("评论成功");
        // The reply is confirmed on the server, read as the commenting account. It must be the
        // showComment of the first child of the first top-level comment.
        JsonObject first = as(other, "/api/Moment/getMomentCommentList", "momentID", id).getAsJsonArray("res").get(0).getAsJsonObject();
        assertEquals("D5 谢谢评论", first.getAsJsonArray("children").get(0).getAsJsonObject().get("showComment").getAsString());
        AppRobot.waitUntil(() -> comments.getChildCount() == 1 && "D5 谢谢评论".equals(((TextView) comments.getChildAt(0).findViewById(R.id.tv_comm_ziitem_con)).getText().toString()));

        tap(d.findViewById(R.id.ll_image_zan2));
        AppRobot.waitForToast("点赞成功");
        // The moment starts with no likes, so one like reads 1, and the likeCount read back from
        // the server must agree.
        AppRobot.waitUntil(() -> "1".equals(((TextView) d.findViewById(R.id.tv_image_zan2)).getText().toString()));
        assertEquals(1, moment(other, "D5 我的动态").get("likeCount").getAsInt());
    }
}
