/*
 * Exercises the My-tab order screens against the local test server, using server calls to set up
 * each order state. unpaidOrder, paidCoinOrder and receivedOrder build orders through the shop
 * API. A coin order gets its balance written straight into the server's user map, and the server's
 * ship hook stands in for a merchant. Each test then opens MyOrderActivity from an entry on the My
 * tab, picks a tab fragment's RecyclerView with list, and lays rows out with row. orders()
 * re-reads the server after each UI action, so tests can assert on subStatus or refundStatus. The
 * helpers read UserHelper for the current user, so skipToMain must run first.
 */
package com.evrilix.smallnail.activitymy.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.AppRobot.skipToMain;
import static com.evrilix.smallnail.AppRobot.text;
import static com.evrilix.smallnail.AppRobot.userApi;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.myorder.StayFahAdapter;
import com.evrilix.smallnail.activitymy.order.assess.AssessActivity;
import com.evrilix.smallnail.activitymy.order.express.LookExpressActivity;
import com.evrilix.smallnail.activitymy.order.fhdet.FahDetailsActivity;
import com.evrilix.smallnail.activitymy.order.fkdet.DfkDetaActivity;
import com.evrilix.smallnail.activitymy.order.shdet.ShouhDetailsActivity;
import com.evrilix.smallnail.activitymy.order.succ.SuccDetailsActivity;
import com.evrilix.smallnail.fragment.order.dfh.StayFahFragment;
import com.evrilix.smallnail.fragment.order.dfk.StayFukFragment;
import com.evrilix.smallnail.fragment.order.dpj.StayPingjFragment;
import com.evrilix.smallnail.fragment.order.dsh.StayShouhFragment;
import com.evrilix.smallnail.fragment.order.whole.WholeOrderFragment;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Orders come from the shop (money goods stay unpaid: the pay services answer nothing here; coin
 * goods are paid with coins). No app screen ships an order: the server's back-office hook does.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** L10: the five order tabs list each order by state; a row opens the detail screen of its state. */
    @Test
    public void orderListsInFiveTabs() throws Exception {
        // Each test here logs in with a different phone number, and item counts such as 2 below
        // rely on the user having only the orders this test made.
        Activity main = skipToMain("13911600151");
        String unpaid = unpaidOrder();
        String paid = paidCoinOrder();
        // ll_my_qb opens the order screen on the whole-orders tab.
        MyOrderActivity orders = open(main, R.id.ll_my_qb);
        RecyclerView all = list(orders, WholeOrderFragment.class, R.id.whor_recycle);
        // The paid order was made last and sits at position 0, and the unpaid one at position 1.
        AppRobot.waitUntil(() -> all.getAdapter().getItemCount() == 2);
        assertTrue(text(row(all, 1), "付款").isShown());   // a row shows only its own state's buttons
        // Only the unpaid row shows 付款. The paid order's row shows none of 付款, 确认 or 评价.
        for (String button : new String[]{"付款", "确认", "评价"}) assertFalse(text(row(all, 0), button).isShown());
        // tap finds the indicator tab by its label text, clicks it and idles the main looper so
        // the tab's fragment is attached before list looks it up.
        tap(orders.findViewById(R.id.myor_indicator), "待付款");
        RecyclerView toPay = list(orders, StayFukFragment.class, R.id.fuk_recycle);
        AppRobot.waitUntil(() -> toPay.getAdapter().getItemCount() == 1);
        tap(orders.findViewById(R.id.myor_indicator), "待发货");
        RecyclerView toShip = list(orders, StayFahFragment.class, R.id.fah_recycle);
        AppRobot.waitUntil(() -> toShip.getAdapter().getItemCount() == 1);
        tap(orders.findViewById(R.id.myor_indicator), "待收货");
        // No order has been shipped, so the 待收货 and 待评价 tabs show their no-data view instead of
        // rows.
        AppRobot.waitUntil(() -> AppRobot.fragment(orders, StayShouhFragment.class).getView().findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        tap(orders.findViewById(R.id.myor_indicator), "待评价");
        AppRobot.waitUntil(() -> AppRobot.fragment(orders, StayPingjFragment.class).getView().findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);

        row(all, 0).performClick();
        // assertOpened checks that the order_deta extra is the paid order's sub number and
        // launches the started activity. Because follow consumes that intent, the next click's
        // intent is the one inspected after it.
        assertOpened(orders, FahDetailsActivity.class, paid);
        row(all, 1).performClick();
        assertOpened(orders, DfkDetaActivity.class, unpaid);
    }

    /** L11: paying an unpaid order from its detail screen; the pay service answers nothing here, so it stays unpaid. */
    @Test
    public void payUnpaidOrderStaysUnpaid() throws Exception {
        Activity main = skipToMain("13911600152");
        unpaidOrder();
        // ll_my_dfk opens the order screen with the unpaid tab's fragment available.
        MyOrderActivity orders = open(main, R.id.ll_my_dfk);
        RecyclerView toPay = list(orders, StayFukFragment.class, R.id.fuk_recycle);
        AppRobot.waitUntil(() -> toPay.getAdapter().getItemCount() == 1);
        row(toPay, 0).performClick();
        DfkDetaActivity pay = AppRobot.follow(orders);
        // The consignee 张三 comes from address(). Waiting for it shows the detail screen has loaded
        // the order.
        AppRobot.waitUntil(() -> "张三".equals(text(pay, R.id.tv_fuk_name)));
        assertEquals("99", text(pay, R.id.tv_fuk_zongmoney));
        // The Alipay option is chosen before pressing pay. The pay service gives no answer here,
        // so the screen shows the failure toast.
        AppRobot.click(pay, R.id.ll_fuk_ali);
        AppRobot.click(pay, R.id.but_fk);
        shown("支付服务不可用，订单未支付");
        // subStatus stays 1, the value the order had when it was created.
        assertEquals(1, orders().get(0).getAsJsonObject().get("subStatus").getAsInt());
    }

    /** L12: cancel an unpaid order from 待付款 after confirming; it leaves the tab and is closed on the server. */
    @Test
    public void cancelUnpaidOrder() throws Exception {
        Activity main = skipToMain("13911600153");
        unpaidOrder();
        MyOrderActivity orders = open(main, R.id.ll_my_dfk);
        RecyclerView toPay = list(orders, StayFukFragment.class, R.id.fuk_recycle);
        AppRobot.waitUntil(() -> toPay.getAdapter().getItemCount() == 1);
        // The row's own cancel control opens a tip dialog; nothing reaches the server until the
        // dialog's right button is pressed.
        row(toPay, 0).findViewById(R.id.tv_ord_item_qx).performClick();
        dialog().findViewById(R.id.tv_tip_right).performClick();
        shown("取消成功");
        AppRobot.waitUntil(() -> AppRobot.fragment(orders, StayFukFragment.class).getView().findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        // After the cancel the server holds subStatus 6 for the order, and the unpaid tab shows no
        // data.
        assertEquals(6, orders().get(0).getAsJsonObject().get("subStatus").getAsInt());
    }

    /** L13: ask a refund for a paid order; an empty reason is refused; a second ask waits for the first. */
    @Test
    public void askRefund() throws Exception {
        Activity main = skipToMain("13911600154");
        paidCoinOrder();
        MyOrderActivity orders = open(main, R.id.ll_my_qb);
        tap(orders.findViewById(R.id.myor_indicator), "待发货");
        RecyclerView toShip = list(orders, StayFahFragment.class, R.id.fah_recycle);
        AppRobot.waitUntil(() -> toShip.getAdapter().getItemCount() == 1);
        row(toShip, 0).findViewById(R.id.tv_ord_item_tk).performClick();
        Dialog ask = dialog();
        // Pressing confirm with the reason field empty only toasts a prompt, and the dialog stays
        // open for the retry below.
        ask.findViewById(R.id.tv_alert_right).performClick();
        assertEquals("请输入退款理由", AppRobot.toast());
        ((EditText) ask.findViewById(R.id.et_alert_reason)).setText("不想要了");
        ask.findViewById(R.id.tv_alert_right).performClick();
        shown("申请成功，请等待审核");
        assertEquals(2, orders().get(0).getAsJsonObject().get("refundStatus").getAsInt());
        // The second refund tap reads the row's cached data. Without waiting for the tab to reload
        // with refundStatus 2, the row would still hold the old status and would open the dialog
        // again instead of toasting.
        AppRobot.waitUntil(() -> ((StayFahAdapter) toShip.getAdapter()).getCurrentData().get(0).getRefundStatus() == 2);   // the tab reloaded
        row(toShip, 0).findViewById(R.id.tv_ord_item_tk).performClick();
        assertEquals("退款正在申请中，请等待", AppRobot.toast());
    }

    /** L14: confirm receipt of a shipped order from 待收货. */
    @Test
    public void confirmReceipt() throws Exception {
        Activity main = skipToMain("13911600155");
        // ship is the server's back-office hook that moves the paid order to shipped, since no app
        // screen can do it.
        AppRobot.server().ship(paidCoinOrder());
        MyOrderActivity orders = open(main, R.id.ll_my_dsh);
        RecyclerView toReceive = list(orders, StayShouhFragment.class, R.id.shouh_recycle);
        AppRobot.waitUntil(() -> toReceive.getAdapter().getItemCount() == 1);
        row(toReceive, 0).findViewById(R.id.tv_ord_item_qr).performClick();
        dialog().findViewById(R.id.tv_tip_right).performClick();
        shown("确认收货成功");
        // Confirming receipt leaves subStatus 4 on the server, and the order drops out of the 待收货
        // list.
        assertEquals(4, orders().get(0).getAsJsonObject().get("subStatus").getAsInt());
        AppRobot.waitUntil(() -> toReceive.getAdapter().getItemCount() == 0);
    }

    /** L15: track the parcel of a shipped order from its detail screen. */
    @Test
    public void trackParcel() throws Exception {
        Activity main = skipToMain("13911600156");
        AppRobot.server().ship(paidCoinOrder());
        MyOrderActivity orders = open(main, R.id.ll_my_dsh);
        RecyclerView toReceive = list(orders, StayShouhFragment.class, R.id.shouh_recycle);
        AppRobot.waitUntil(() -> toReceive.getAdapter().getItemCount() == 1);
        row(toReceive, 0).performClick();
        ShouhDetailsActivity detail = AppRobot.follow(orders);
        AppRobot.waitUntil(() -> "张三".equals(text(detail, R.id.tv_fuk_name)));
        AppRobot.click(detail, R.id.but_look);
        LookExpressActivity parcel = AppRobot.follow(detail);
        // The status text fills in once the tracking call answers. The fixture trace has exactly
        // one entry.
        AppRobot.waitUntil(() -> "已揽收".equals(text(parcel, R.id.tv_ex_type)));
        RecyclerView trace = parcel.findViewById(R.id.ex_recycle);
        assertEquals(1, trace.getAdapter().getItemCount());
    }

    /** L16: review a received order in AssessActivity: score and text are required; the review reaches the goods. */
    @Test
    public void reviewReceivedOrder() throws Exception {
        Activity main = skipToMain("13911600157");
        receivedOrder();
        MyOrderActivity orders = open(main, R.id.ll_my_dpj);
        RecyclerView toReview = list(orders, StayPingjFragment.class, R.id.pingj_recycle);
        AppRobot.waitUntil(() -> toReview.getAdapter().getItemCount() == 1);
        row(toReview, 0).findViewById(R.id.tv_ord_item_pj).performClick();
        AssessActivity assess = AppRobot.follow(orders);
        RecyclerView goods = assess.findViewById(R.id.assess_recycler);
        AppRobot.waitUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 1);

        // tv_bass_content is the submit control. It is pressed three times: with no score, with a
        // score but no text, and then with both.
        AppRobot.click(assess, R.id.tv_bass_content);
        assertEquals("请为商品评分", AppRobot.toast());
        // The fourth star sets the score, which is why the stored review's score is "4".
        row(goods, 0).findViewById(R.id.iv_ass_item_xx4).performClick();
        AppRobot.click(assess, R.id.tv_bass_content);
        assertEquals("请输入评价内容", AppRobot.toast());
        ((EditText) row(goods, 0).findViewById(R.id.et_ass_item_con)).setText("颜色很正");
        AppRobot.click(assess, R.id.tv_bass_content);
        shown("评价成功");
        // A successful review finishes AssessActivity. The order moves to subStatus 5, and the
        // review shows up in the goods' comment list.
        assertTrue(assess.isFinishing());
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(5, order.get("subStatus").getAsInt());
        String goodsId = order.getAsJsonArray("goodsArr").get(0).getAsJsonObject().get("goodsID").getAsString();
        JsonObject review = userApi("/shop/Shop/getGoodsComments", "goodsID", goodsId).getAsJsonObject("res").getAsJsonObject("list")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("颜色很正", review.get("content").getAsString());
        assertEquals("4", review.get("score").getAsString());
    }

    /** L17: a finished order's details — number copied to the clipboard, then the order deleted. */
    @Test
    public void orderDetailsCopyAndDelete() throws Exception {
        Activity main = skipToMain("13911600158");
        String sub = receivedOrder();
        String goodsId = orders().get(0).getAsJsonObject().getAsJsonArray("goodsArr").get(0).getAsJsonObject().get("goodsID").getAsString();
        // The review is posted straight to the API, so the order reaches the finished state
        // without going through AssessActivity.
        userApi("/shop/Order/commentAdd", "orderSubNo", sub, "commentStr", "[{\"goodsID\":\"" + goodsId + "\",\"score\":5,\"content\":\"好\",\"imgUrls\":\"\"}]");
        MyOrderActivity orders = open(main, R.id.ll_my_qb);
        RecyclerView all = list(orders, WholeOrderFragment.class, R.id.whor_recycle);
        AppRobot.waitUntil(() -> all.getAdapter().getItemCount() == 1);
        row(all, 0).performClick();
        SuccDetailsActivity detail = assertOpened(orders, SuccDetailsActivity.class, sub);
        // The order number text equals the sub number, and that text is what the copy button puts
        // on the clipboard.
        AppRobot.waitUntil(() -> sub.equals(text(detail, R.id.tv_fuk_bh)));

        AppRobot.click(detail, R.id.but_copy);
        assertEquals("复制成功", AppRobot.toast());
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sub, clip.getText().toString());
        AppRobot.click(detail, R.id.but_del);
        dialog().findViewById(R.id.tv_tip_right).performClick();
        shown("删除成功");
        // After the delete is confirmed, the server returns an empty order list for this user.
        assertEquals(0, orders().size());
    }

    /**
     * peekNextStartedActivity leaves the intent in the queue so that follow can still launch it.
     * The extra is checked first, then the screen's class.
     */
    private static <T extends Activity> T assertOpened(Activity from, Class<T> screen, String orderSubNo) {
        assertEquals(orderSubNo, shadowOf(from).peekNextStartedActivity().getStringExtra("order_deta"));
        T next = AppRobot.follow(from);
        assertTrue(screen.isInstance(next));
        return next;
    }

    /**
     * Switches MainActivity to the My tab, taps the given order entry and launches the resulting
     * MyOrderActivity.
     */
    private static MyOrderActivity open(Activity main, int entry) {
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, entry);
        return AppRobot.follow(main);
    }

    /**
     * Looks the tab's fragment up in the activity and reads the RecyclerView from its view, so the
     * fragment's view must already exist.
     */
    private static RecyclerView list(MyOrderActivity orders, Class<? extends Fragment> tab, int id) {
        return AppRobot.fragment(orders, tab).getView().findViewById(id);
    }

    /** Waits for the toast; other screens' reloads may toast after it. */
    private static void shown(String text) {
        // showedToast matches any toast shown so far, not only the latest one.
        AppRobot.waitUntil(() -> ShadowToast.showedToast(text));
    }

    private static Dialog dialog() {
        // The dialog is shown by code posted to the main looper, so the looper is idled before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** A money-goods order: committed, but the pay services answer nothing here, so it stays unpaid. */
    private static String unpaidOrder() throws Exception {
        // The detail screens show the consignee from this address, so every order helper makes
        // sure one exists before ordering.
        address();
        JsonObject goods = userApi("/shop/Shop/getGoodsList", "isDingCoinGoods", "0").getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject();
        // The first goods with isDingCoinGoods 0 are ordered with payType "2". No payment follows,
        // so the order stays unpaid.
        order(goods.get("goodsID").getAsString(), "2");
        return orders().get(0).getAsJsonObject().get("orderSubNo").getAsString();
    }

    /** A coin-goods order paid with coins the user has saved (fixture: sign-in gives only 10 a day). */
    private static String paidCoinOrder() throws Exception {
        address();
        JsonObject goods = userApi("/shop/Shop/getGoodsList", "isDingCoinGoods", "1").getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject();
        // The server's private api.users map, keyed by user id, is reached by reflection, and the
        // coin balance is set to 50 so the coin goods can be afforded at once.
        Map<String, Map<String, Object>> users = ReflectionHelpers.getField(ReflectionHelpers.getField(AppRobot.server(), "api"), "users");
        users.get(UserHelper.getUser_id()).put("coin", 50);
        String no = order(goods.get("goodsID").getAsString(), "3");
        // The order number from confirmOrder is paid with payType "3" (coins). The answer's msg
        // must be 兑换成功, or the helper fails the test.
        assertEquals("兑换成功", userApi("/shop/Order/orderPay", "orderNoOrOrderSubNo", no, "payType", "3", "payOrderType", "1").get("msg").getAsString());
        // The newest order is at index 0, so its orderSubNo is the one just paid.
        return orders().get(0).getAsJsonObject().get("orderSubNo").getAsString();
    }

    /** A paid order the merchant shipped (server back-office hook) and the user received. */
    private static String receivedOrder() throws Exception {
        String sub = paidCoinOrder();
        AppRobot.server().ship(sub);
        userApi("/shop/Order/confirmReceipt", "orderSubNo", sub);
        return sub;
    }

    private static String order(String goodsId, String payType) throws Exception {
        // The first SKU of the goods is used, with a quantity of 1.
        String sku = userApi("/shop/Shop/getGoodsInfo", "goodsID", goodsId).getAsJsonObject("res").getAsJsonArray("skuList").get(0).getAsJsonObject().get("skuID").getAsString();
        // The answer gives orderNo, not the sub number, and the coin helper passes it on to
        // orderPay.
        return userApi("/shop/Order/confirmOrder", "goodsIds", goodsId, "skuIds", sku, "numbers", "1", "payType", payType).getAsJsonObject("res").get("orderNo").getAsString();
    }

    private static void address() throws Exception {
        // The address is added only when the list is empty, so receivedOrder and repeated helper
        // calls within a test do not add duplicates.
        if (userApi("/shop/User/addressList").getAsJsonArray("res").size() == 0)
            userApi("/shop/User/addAddress", "consignee", "张三", "mobile", "13911600000", "province", "江苏省", "city", "南京市", "area", "玄武区", "address", "中山路1号", "isDefault", "1");
    }

    private static JsonArray orders() throws Exception {
        // status "0" asks for orders in every state; the tests read the newest one at index 0.
        return userApi("/shop/Order/orderList", "status", "0").getAsJsonObject("res").getAsJsonArray("data");
    }

    /**
     * Idles the looper so pending adapter updates land, then measures the list at full width with
     * up to 8000 px of height and lays it out at its measured size. findViewByPosition returns
     * null for a position that was not laid out.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Searches the view tree depth first for a TextView whose text equals the label exactly,
     * clicks the first match and idles the main looper. It returns whether a match was found;
     * callers here ignore the result.
     */
    private static boolean tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }
}
