package com.evrilix.smallnail.activityhome.activ.comm;

import static com.evrilix.smallnail.AppRobot.follow;
import static com.evrilix.smallnail.AppRobot.fragment;
import static com.evrilix.smallnail.AppRobot.login;
import static com.evrilix.smallnail.AppRobot.toast;
import static com.evrilix.smallnail.AppRobot.waitForToast;
import static com.evrilix.smallnail.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.activ.activdeta.ActivDetailsActivity;
import com.evrilix.smallnail.activityhome.hongguang.hgpersonal.RedPersonalActivity;
import com.evrilix.smallnail.fragment.hgtop.redactivity.RedActivityFragment;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.fragment.hometop.hg.RedMansionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivCommentJobsTest {

    @Test
    public void activityCommentsTakeCommentReplyLikesAndDelete() {
        ActivCommentActivity comm = comments("13911101801");
        RecyclerView list = comm.findViewById(R.id.more_recycler);
        EditText box = comm.findViewById(R.id.et_more_con);
        waitUntil(() -> !((TextView) comm.findViewById(R.id.tv_more_pl)).getText().toString().isEmpty());
        int count = number(comm, R.id.tv_more_pl), likes = number(comm, R.id.tv_more_zan);
        send(box, "");
        assertEquals("请输入评论内容", toast());
        send(box, "活动评论1801");
        waitForToast("评论成功");
        waitUntil(() -> row(list, "活动评论1801") != null && number(comm, R.id.tv_more_pl) == count + 1);

        tap(row(list, "活动评论1801"));
        assertEquals("回复：用户1801", box.getHint().toString());
        send(box, "回复1801");
        waitForToast("评论成功");
        waitUntil(() -> row(list, "活动评论1801") != null && text(row(list, "活动评论1801"), "回复1801") != null);

        tap(comm.findViewById(R.id.ll_more_zan));
        waitForToast("点赞成功");
        waitUntil(() -> number(comm, R.id.tv_more_zan) == likes + 1);
        tap(row(list, "活动评论1801").findViewById(R.id.ll_huod_item_zan));
        waitForToast("点赞成功");
        waitUntil(() -> "1".contentEquals(((TextView) row(list, "活动评论1801").findViewById(R.id.tv_huod_item_zan)).getText()));

        assertTrue(row(list, "活动评论1801").performLongClick());
        tap(text(dialog(), "删除"));
        tap(dialog().findViewById(R.id.tv_tip_right));
        waitForToast("删除成功");
        waitUntil(() -> row(list, "活动评论1801") == null && number(comm, R.id.tv_more_pl) == count);
    }

    /** Home tab → "红馆" channel → first venue → 活动 tab → first activity → its comment count. */
    private static ActivCommentActivity comments(String phone) {
        MainActivity main = main(phone);
        HomeFragment home = fragment(main, HomeFragment.class);
        waitUntil(() -> text(home.getView().findViewById(R.id.home_indicator), "红馆") != null);
        tap(text(home.getView().findViewById(R.id.home_indicator), "红馆"));
        RecyclerView list = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof RedMansionsFragment) list = f.getView().findViewById(R.id.red_recycler);
        RecyclerView venues = list;
        waitUntil(() -> venues.getAdapter().getItemCount() > 0);
        tap(row(venues, 0));
        RedPersonalActivity venue = follow(main);
        waitUntil(() -> fragment(venue, RedActivityFragment.class) != null);
        RecyclerView acts = fragment(venue, RedActivityFragment.class).getView().findViewById(R.id.act_recycler);
        waitUntil(() -> acts.getAdapter().getItemCount() > 0);
        tap(row(acts, 0));
        ActivDetailsActivity page = follow(venue);
        tap(page.findViewById(R.id.ll_image_pl));
        return follow(page);
    }

    /** Logs in twice (a new phone lands on the profile form first), each login waiting for its own code. */
    private static MainActivity main(String phone) {
        ShadowToast.reset();
        login(phone);
        ShadowToast.reset();
        return (MainActivity) login(phone);
    }

    private static void tap(View v) {
        ShadowToast.reset();
        assertTrue(v.performClick());
        AppRobot.idleFor(10);
    }

    private static void send(EditText box, String s) {
        ShadowToast.reset();
        box.setText(s);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRobot.idleFor(10);
    }

    private static int number(Activity a, int id) {
        return Integer.parseInt(((TextView) a.findViewById(id)).getText().toString());
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private static TextView text(Object in, String s) {
        View root = in instanceof Dialog ? ((Dialog) in).getWindow().getDecorView() : (View) in;
        if (root instanceof TextView && s.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView t = text(((ViewGroup) root).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        int any = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), screen = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        boolean across = list.getLayoutManager().canScrollHorizontally();
        list.measure(across ? any : screen, across ? screen : any);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(RecyclerView list, String s) {
        for (int i = 0; list.getAdapter() != null && list.getVisibility() == View.VISIBLE && i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), s) != null) return row(list, i);
        }
        return null;
    }
}
