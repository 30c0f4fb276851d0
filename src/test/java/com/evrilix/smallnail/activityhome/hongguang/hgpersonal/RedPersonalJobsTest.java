package com.evrilix.smallnail.activityhome.hongguang.hgpersonal;

import static com.evrilix.smallnail.AppRobot.follow;
import static com.evrilix.smallnail.AppRobot.fragment;
import static com.evrilix.smallnail.AppRobot.login;
import static com.evrilix.smallnail.AppRobot.toast;
import static com.evrilix.smallnail.AppRobot.waitForToast;
import static com.evrilix.smallnail.AppRobot.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.evrilix.smallnail.activityhome.hongguang.comm.RedCommActivity;
import com.evrilix.smallnail.activitynews.share3.ShareActivityActivity;
import com.evrilix.smallnail.fragment.hgtop.redactivity.RedActivityFragment;
import com.evrilix.smallnail.fragment.hgtop.redcoupon.RedCouponFragment;
import com.evrilix.smallnail.fragment.hgtop.redintroduce.RedIntroduceFragment;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.fragment.hometop.hg.RedMansionsFragment;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedPersonalJobsTest {

    @Test
    public void venuePageShowsHeaderTakesLikeAndCommentAndOpensShareAndComments() {
        RedPersonalActivity page = venue("13911100201");
        assertEquals("新街口3号", ((TextView) page.findViewById(R.id.tv_resp_addre)).getText().toString());
        int likes = number(page, R.id.tv_resp_xh), comments = number(page, R.id.tv_image_pl);
        tap(page.findViewById(R.id.ll_resp_xh));
        waitForToast("点赞成功");
        waitUntil(() -> number(page, R.id.tv_resp_xh) == likes + 1 && number(page, R.id.tv_image_zan) == likes + 1);

        send(page.findViewById(R.id.et_intro_pl), "");
        assertEquals("请输入评论内容", toast());
        send(page.findViewById(R.id.et_intro_pl), "环境不错");
        waitForToast("评论成功");
        waitUntil(() -> number(page, R.id.tv_image_pl) == comments + 1);

        tap(page.findViewById(R.id.iv_resp_fenx));
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(ShareActivityActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("红馆一号", share.getStringExtra("share_con"));
        tap(page.findViewById(R.id.ll_image_pl));
        Intent all = shadowOf(page).getNextStartedActivity();
        assertEquals(RedCommActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(page.getIntent().getStringExtra("yc_id"), all.getStringExtra("yc_id"));
    }

    @Test
    public void introTabShowsClubPageAndCommentsWithReplyLikeCopyAndDelete() {
        RedPersonalActivity page = venue("13911100202");
        RedIntroduceFragment intro = fragment(page, RedIntroduceFragment.class);
        String id = page.getIntent().getStringExtra("yc_id");
        assertTrue(((WebView) intro.getView().findViewById(R.id.x5_webview)).getUrl()
                .endsWith("club?token=" + UserHelper.getToken() + "&uid=" + UserHelper.getUserid() + "&dataID=" + id));
        EditText box = intro.getView().findViewById(R.id.et_intro_pl);
        RecyclerView list = intro.getView().findViewById(R.id.intro_recycler);
        send(box, "");
        assertEquals("请输入评论内容", toast());
        send(box, "介绍页评论0202");
        waitForToast("评论成功");
        waitUntil(() -> row(list, "介绍页评论0202") != null);

        tap(row(list, "介绍页评论0202"));
        assertEquals("回复：用户0202", box.getHint().toString());
        send(box, "回复0202");
        waitForToast("评论成功");
        waitUntil(() -> text(row(list, "介绍页评论0202"), "回复0202") != null);

        tap(row(list, "介绍页评论0202").findViewById(R.id.ll_hongg_item_zan));
        waitForToast("点赞成功");
        waitUntil(() -> "1".contentEquals(((TextView) row(list, "介绍页评论0202").findViewById(R.id.tv_hongg_item_zan)).getText()));

        assertTrue(row(list, "介绍页评论0202").performLongClick());
        tap(text(dialog(), "复制"));
        assertEquals("复制成功", toast());
        assertEquals("介绍页评论0202", ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertTrue(row(list, "介绍页评论0202").performLongClick());
        tap(text(dialog(), "删除"));
        tap(dialog().findViewById(R.id.tv_tip_right));
        waitForToast("删除成功");
        waitUntil(() -> row(list, "介绍页评论0202") == null);
    }

    @Test
    public void couponTabClaimsACouponOnceAndMarksItsRow() {
        RedPersonalActivity page = venue("13911100203");
        RecyclerView list = fragment(page, RedCouponFragment.class).getView().findViewById(R.id.cou_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("满100减20优惠券", ((TextView) row(list, 0).findViewById(R.id.tv_cou_item_title)).getText().toString());
        TextView claim = row(list, 0).findViewById(R.id.tv_cou_item_lj);
        assertEquals("领券", claim.getText().toString());
        tap(claim);
        waitForToast("领取成功");
        assertEquals("已领券", ((TextView) row(list, 0).findViewById(R.id.tv_cou_item_lj)).getText().toString());

        tap(row(list, 0).findViewById(R.id.tv_cou_item_lj));
        AppRobot.idleFor(500);
        assertNull(toast());
        RedPersonalActivity again = venue("13911100203");
        RecyclerView reloaded = fragment(again, RedCouponFragment.class).getView().findViewById(R.id.cou_recycler);
        waitUntil(() -> reloaded.getAdapter().getItemCount() > 0);
        assertEquals("已领券", ((TextView) row(reloaded, 0).findViewById(R.id.tv_cou_item_lj)).getText().toString());
    }

    @Test
    public void activityTabSignsUpWithNameAndPhoneAndOpensTheActivity() {
        RedPersonalActivity page = venue("13911100204");
        RedActivityFragment tab = fragment(page, RedActivityFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.act_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals("红馆一号周末派对", ((TextView) row(list, 0).findViewById(R.id.tv_act_item_title)).getText().toString());
        TextView join = row(list, 0).findViewById(R.id.tv_act_item_bm);
        assertEquals("报名", join.getText().toString());

        tap(join);
        Dialog form = dialog();
        ((EditText) form.findViewById(R.id.et_bm_name)).setText("张三");
        tap(form.findViewById(R.id.et_bm_commit));
        assertEquals("内容不能为空", toast());
        assertTrue(form.isShowing());
        ((EditText) form.findViewById(R.id.et_bm_phone)).setText("13911100204");
        tap(form.findViewById(R.id.et_bm_commit));
        assertFalse(form.isShowing());
        waitForToast("报名成功");
        waitUntil(() -> "已报名".contentEquals(((TextView) row(list, 0).findViewById(R.id.tv_act_item_bm)).getText()));
        assertFalse(row(list, 0).findViewById(R.id.tv_act_item_bm).isEnabled());

        tap(row(list, 0));
        Intent detail = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(ActivDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("hd_id").matches("\\d+"));
    }

    /** Home tab → "红馆" channel → first venue row. */
    private static RedPersonalActivity venue(String phone) {
        MainActivity main = main(phone);
        HomeFragment home = fragment(main, HomeFragment.class);
        waitUntil(() -> text(home.getView().findViewById(R.id.home_indicator), "红馆") != null);
        tap(text(home.getView().findViewById(R.id.home_indicator), "红馆"));
        RecyclerView list = child(home.getChildFragmentManager().getFragments(), RedMansionsFragment.class).getView().findViewById(R.id.red_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        tap(row(list, 0));
        RedPersonalActivity page = follow(main);
        waitUntil(() -> "红馆一号".contentEquals(((TextView) page.findViewById(R.id.tv_resp_name)).getText()));
        return page;
    }

    private static <F extends Fragment> F child(java.util.List<Fragment> all, Class<F> type) {
        for (Fragment f : all) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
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

    private static int number(RedPersonalActivity page, int id) {
        return Integer.parseInt(((TextView) page.findViewById(id)).getText().toString());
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

    /** The top-level row whose text is {@code s}, or null. */
    private static View row(RecyclerView list, String s) {
        for (int i = 0; list.getAdapter() != null && list.getVisibility() == View.VISIBLE && i < list.getAdapter().getItemCount(); i++) {
            if (text(row(list, i), s) != null) return row(list, i);
        }
        return null;
    }
}
