/*
 * Drives the sign-in screen end to end under Robolectric: log in, open it from the my tab, sign
 * in, then spend the earned coins on coupons. The single test checks today's calendar cell, the
 * coin balance and each coupon row before and after these steps. Two local helpers support it: one
 * lays out a list so its rows can be reached, and one searches a view tree for a label.
 */
package com.evrilix.smallnail.activitymy.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.evrilix.smallnail.AppRobot.text;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.ViewRobot;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /** J1: sign in from the my tab (reward toast, day marked), then exchange coins for a coupon they cover. */
    @Test
    public void signInRewardsCoinsThatBuyACoupon() {
        Activity main = AppRobot.login("13911401101");
        // A second login is tried only when the first does not land on MainActivity, and the test
        // carries on with whatever that second call returns.
        if (!(main instanceof MainActivity)) main = AppRobot.login("13911401101");
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.tv_my_qd);
        SignInActivity sign = AppRobot.follow(main);
        RecyclerView coupons = sign.findViewById(R.id.sign_recycler);
        AppRobot.waitUntil(() -> coupons.getAdapter() != null && coupons.getAdapter().getItemCount() == 2);
        // Today's day of month as bare text, e.g. the 7th gives "7", which is the label searched
        // for in the calendar before and after signing in.
        String day = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        assertNull(find(sign.findViewById(R.id.sign_date), day).getBackground());

        ViewRobot.tapLabel(sign, "签到");
        AppRobot.waitForToast("签到成功，奖励10丁币");
        AppRobot.waitUntil(() -> text(sign, R.id.tv_sign_db).equals("10") && text(sign, R.id.tv_sign_qd).equals("已签到"));
        assertNotNull(find(sign.findViewById(R.id.sign_date), day).getBackground());

        // Row 1 is refused with a toast while the balance is 10, so it costs more than 10. Row 0
        // then succeeds and the balance falls from 10 to 0, so it costs exactly the 10 just
        // earned.
        row(coupons, 1).findViewById(R.id.tv_sign_item_dh).performClick();
        assertEquals("您的丁币不足，无法兑换", AppRobot.toast());
        row(coupons, 0).findViewById(R.id.tv_sign_item_dh).performClick();
        AppRobot.waitForToast("兑换成功");
        AppRobot.waitUntil(() -> text(sign, R.id.tv_sign_db).equals("0"));
        assertEquals("已兑换", ((TextView) row(coupons, 0).findViewById(R.id.tv_sign_item_dh)).getText().toString());
    }

    private static View row(RecyclerView list, int position) {
        // An exact 1080 by 3000 measure and layout make the RecyclerView bind and place its rows;
        // without layout findViewHolderForAdapterPosition returns null and reading itemView
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View find(View v, String text) {
        // Depth-first, pre-order search that returns the first TextView whose text equals the
        // label exactly, or null when no view in the tree matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
