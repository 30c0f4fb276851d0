/*
 * Verifies invitation tracking. With no invitees, the record list is hidden and its empty label
 * shows. After a wish is added and two new users sign up naming this user as inviter, the invite
 * count reads 2, both appear as records, and one can be followed. Finally, the wish's task list
 * shows the invite-friends task as 1/1.
 */
package com.evrilix.smallnail.activitymy.invifriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.evrilix.smallnail.AppRobot.text;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.ViewRobot;
import com.evrilix.smallnail.activitymy.wish.MyWishActivity;
import com.evrilix.smallnail.fragment.wish.xywhole.WishWholeFragment;
import com.evrilix.smallnail.utils.login.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvitationRecordJobsTest {

    /** I8: two new users log in with my id as inviter (as the shared card's client sends it); the count, the records and my wish's invite task show them. */
    @Test
    public void invitationRecordsListMyInvitees() throws Exception {
        Activity main = AppRobot.skipToMain("13911400801");
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_yqhy);
        Activity empty = AppRobot.follow(main);
        AppRobot.click(empty, R.id.ll_invi_yq);
        InvitationRecordActivity none = AppRobot.follow(empty);
        // An empty record list hides the recycler and shows tv_follow_no instead.
        AppRobot.waitUntil(() -> none.findViewById(R.id.follow_recycler).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_follow_no).getVisibility());

        // The wish exists before the two sign-ups, and its invite task is checked at the end.
        AppRobot.userApi("/api/Wish/addWish", "wishContent", "多交朋友", "wishImages", "upload/friends.jpg");
        // The inviter is passed via getUser_id(), a different getter from the getUserid() used for
        // API auth.
        AppRobot.other("13911400802", "inviterID", UserHelper.getUser_id());
        AppRobot.other("13911400803", "inviterID", UserHelper.getUser_id());
        // A fresh invite screen is opened so its count is fetched after the two sign-ups.
        AppRobot.click(main, R.id.ll_my_yqhy);
        Activity invite = AppRobot.follow(main);
        AppRobot.waitUntil(() -> text(invite, R.id.tv_invi_yq).equals("2"));
        AppRobot.click(invite, R.id.ll_invi_yq);
        InvitationRecordActivity records = AppRobot.follow(invite);
        RecyclerView list = records.findViewById(R.id.follow_recycler);
        AppRobot.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, records.findViewById(R.id.tv_follow_no).getVisibility());
        assertNotNull(ViewRobot.row(list, "用户0803"));
        ViewRobot.tap(ViewRobot.row(list, "用户0802").findViewById(R.id.ll_invi_item_gz));
        AppRobot.waitForToast("关注成功");

        AppRobot.click(main, R.id.ll_my_xy);
        MyWishActivity wishes = AppRobot.follow(main);
        RecyclerView whole = AppRobot.fragment(wishes, WishWholeFragment.class).getView().findViewById(R.id.wiwo_recycler);
        AppRobot.waitUntil(() -> whole.getAdapter() != null && whole.getAdapter().getItemCount() == 1);
        ViewRobot.row(whole, 0).findViewById(R.id.ll_wiwo_item_jd).performClick();
        Activity tasks = AppRobot.follow(wishes);
        RecyclerView taskList = tasks.findViewById(R.id.task_recycler);
        AppRobot.waitUntil(() -> taskList.getAdapter() != null && taskList.getAdapter().getItemCount() == 3);
        // Two invitees joined but the text reads 1/1, so the progress shown does not exceed the
        // task's target.
        assertEquals("邀请好友（1/1）", text(ViewRobot.row(taskList, 0), R.id.tv_task_item_con));
    }
}
