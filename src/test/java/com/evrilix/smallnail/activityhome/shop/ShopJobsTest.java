/*
 * Runs the shop flows end to end: goods detail, spec picker, single purchase, cart, cart checkout,
 * coin exchange and reviews. Each test logs in through skipToMain with its own phone number. It
 * seeds state through userApi calls, or by writing a coin balance straight into the user map of
 * the object that AppRobot.server() returns. It then drives the screens and checks both the shown
 * text and the JSON the server reports. Screens opened by a click are reached with
 * AppRobot.follow; results going back to a caller are handed over with back(). The private helpers
 * find goods, pick specs, lay out RecyclerViews to reach their rows, and tap views by their text.
 */
package com.evrilix.smallnail.activityhome.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.AppRobot.skipToMain;
import static com.evrilix.smallnail.AppRobot.text;
import static com.evrilix.smallnail.AppRobot.userApi;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.card.ShopCardActivity;
import com.evrilix.smallnail.activityhome.shop.dbdeta.DingbDetailsActivity;
import com.evrilix.smallnail.activityhome.shop.dbfuk.DingbDialogActivity;
import com.evrilix.smallnail.activityhome.shop.dbfuk.DingbFukActivity;
import com.evrilix.smallnail.activityhome.shop.dialog.PurchaseDialog;
import com.evrilix.smallnail.activityhome.shop.evaluate.EvaluateActivity;
import com.evrilix.smallnail.activityhome.shop.firm.FirmOrderActivity;
import com.evrilix.smallnail.activityhome.shop.fukuan.FukDetailsActivity;
import com.evrilix.smallnail.activityhome.shop.shopdeta.ShopDetailsActivity;
import com.evrilix.smallnail.activitymy.MyCouponActivity;
import com.evrilix.smallnail.activitymy.dzgl.ReceivingAddressActivity;
import com.evrilix.smallnail.activitymy.order.MyOrderActivity;
import com.evrilix.smallnail.activitynews.share4.ShareShopActivity;
import com.evrilix.smallnail.fragment.order.dfk.StayFukFragment;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /** L2: a money goods' detail shows name and prices and leads to reviews, share, cart and the spec picker. */
    @Test
    public void goodsDetailShowsGoodsAndLeadsOn() {
        // The expected title and prices are those of the first goods in the money-goods list.
        ShopDetailsActivity detail = goods(skipToMain("13911600121"), "现金商品", 0);
        assertEquals("法式美甲套装", text(detail, R.id.tv_deli_title));
        assertEquals("99", text(detail, R.id.tv_deli_money));
        assertEquals("¥129", text(detail, R.id.tv_deli_oldmoney));
        // taps and opens are parallel arrays: tap i must start the screen opens[i]. Both
        // add-to-cart and buy-now open PurchaseDialog.
        int[] taps = {R.id.ll_deli_sppj, R.id.ll_deli_share, R.id.ll_deli_gwc, R.id.but_deli_add, R.id.but_deli_gm};
        Class<?>[] opens = {EvaluateActivity.class, ShareShopActivity.class, ShopCardActivity.class, PurchaseDialog.class, PurchaseDialog.class};
        for (int i = 0; i < taps.length; i++) {
            AppRobot.click(detail, taps[i]);
            // getNextStartedActivity removes the intent it returns, so each pass only sees the
            // start caused by its own tap.
            assertEquals(opens[i].getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** L3: pick a spec and a quantity, add to the cart; the picker's checks (no spec, below one, stock limit). */
    @Test
    public void pickSpecAndQuantityAndAddToCart() throws Exception {
        ShopDetailsActivity detail = goods(skipToMain("13911600122"), "现金商品", 0);
        AppRobot.click(detail, R.id.but_deli_add);
        PurchaseDialog pick = AppRobot.follow(detail);
        // The quantity starts at one, so the minus button is refused first; then adding with no
        // spec chosen is refused too.
        AppRobot.click(pick, R.id.tv_deli_jian);
        assertEquals("商品不能再减少了", AppRobot.toast());
        AppRobot.click(pick, R.id.but_pur_add);
        assertEquals("请选择商品条件", AppRobot.toast());

        // spec(pick, 1) clicks the second option of the first spec group, whose label then shows
        // in tv_deli_con.
        spec(pick, 1);
        assertEquals("酒红", text(pick, R.id.tv_deli_con));
        AppRobot.click(pick, R.id.tv_deli_jia);
        assertEquals("2", text(pick, R.id.tv_deli_number));
        AppRobot.click(pick, R.id.but_pur_add);
        shown("加入购物车成功");
        // A successful add closes the picker.
        assertTrue(pick.isFinishing());
        // The first line of the first cart group is read, on the expectation that this user's cart
        // holds only the line just added.
        JsonObject line = userApi("/shop/User/getCartList").getAsJsonArray("res").get(0).getAsJsonObject().getAsJsonArray("cartInfo").get(0).getAsJsonObject();
        assertEquals("酒红", line.get("skuStr").getAsString());
        assertEquals(2, line.get("goodsNumber").getAsInt());

        AppRobot.click(detail, R.id.but_deli_add);
        PurchaseDialog again = AppRobot.follow(detail);
        // Starting from one, 99 taps of plus reach exactly 100. One more tap must be refused and
        // leave the count unchanged.
        for (int i = 1; i < 100; i++) AppRobot.click(again, R.id.tv_deli_jia);   // the goods' whole stock is 100
        assertEquals("100", text(again, R.id.tv_deli_number));
        AppRobot.click(again, R.id.tv_deli_jia);
        assertEquals("库存不足，不能再增加了", AppRobot.toast());
        assertEquals("100", text(again, R.id.tv_deli_number));
    }

    /** L4: buy one item — address picked, coupon, quantity, remark; WeChat absent; Alipay leaves the order unpaid under 待付款; a WeChat Pay answer shows 支付成功. */
    @Test
    public void buyOneItemWithAddressCouponQuantityAndRemark() throws Exception {
        Activity main = skipToMain("13911600123");
        ShopDetailsActivity detail = goods(main, "现金商品", 0);
        AppRobot.click(detail, R.id.but_deli_gm);
        PurchaseDialog pick = AppRobot.follow(detail);
        spec(pick, 0);
        AppRobot.click(pick, R.id.but_pur_gm);
        FukDetailsActivity buy = AppRobot.follow(pick);
        // With quantity one and no coupon, the total equals the detail price of 99.
        assertEquals("99", text(buy, R.id.tv_fuk_zongmoney));
        AppRobot.click(buy, R.id.but_fk);
        assertEquals("请先选择送货地址", AppRobot.toast());

        // Two addresses are saved, with only the first marked default ("1"). Picking row 1 later
        // must show 李四, which proves the chosen address, not the default, was applied.
        address("张三", "13911600000", "1");
        address("李四", "13911600001", "0");
        coins(30);
        String tpl = null;
        // Scans the coupon templates of couponType 1 for the one named 平台通用券1 and keeps its
        // dataID. If none matches, tpl stays null.
        for (com.google.gson.JsonElement t : userApi("/api/User/getCouponTplList", "couponType", "1").getAsJsonObject("res").getAsJsonArray("data"))
            if (t.getAsJsonObject().get("name").getAsString().equals("平台通用券1")) tpl = t.getAsJsonObject().get("dataID").getAsString();
        assertEquals("兑换成功", userApi("/api/User/userGetCoupon", "tplID", tpl).get("msg").getAsString());

        AppRobot.click(buy, R.id.ll_fuk_address);
        ReceivingAddressActivity addresses = AppRobot.follow(buy);
        RecyclerView rows = addresses.findViewById(R.id.rece_recycle);
        AppRobot.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Row 1 is the second saved address. Clicking it finishes the address list with a result
        // that back() then delivers to the pay screen.
        row(rows, 1).performClick();
        back(buy, addresses);
        assertEquals("李四", text(buy, R.id.tv_fuk_name));

        AppRobot.click(buy, R.id.ll_fuk_yh);
        MyCouponActivity coupons = AppRobot.follow(buy);
        RecyclerView list = coupons.findViewById(R.id.couwh_recycler);
        AppRobot.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.tv_couwh_item_lj).performClick();
        back(buy, coupons);
        // The coupon takes 5 off: 99 − 5 = 94, which matches the discountPrice of 5.00 checked on
        // the order later.
        assertEquals("94", text(buy, R.id.tv_fuk_zongmoney));

        AppRobot.click(buy, R.id.tv_fuk_jia);
        // Two units with the same coupon: 2 × 99 − 5 = 193.
        assertEquals("193", text(buy, R.id.tv_fuk_zongmoney));
        AppRobot.type(buy, R.id.et_fuk_remarks, "周末送达");
        AppRobot.click(buy, R.id.but_fk);   // WeChat Pay is the default
        // WeChat is not installed under the test runner, so the default method is refused with a
        // toast.
        assertEquals("请先安卓微信，或选用其他方式支付", AppRobot.toast());
        AppRobot.click(buy, R.id.ll_fuk_ali);
        AppRobot.click(buy, R.id.but_fk);
        // With Alipay the order is still created, but it stays unpaid.
        shown("支付服务不可用，订单未支付");

        // Element 0 of orders() is taken as the order just placed; a subStatus of 1 is the unpaid
        // state listed under 待付款.
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(1, order.get("subStatus").getAsInt());
        assertEquals("193.00", order.get("payPrice").getAsString());
        assertEquals("5.00", order.get("discountPrice").getAsString());
        assertEquals("周末送达", order.get("remark").getAsString());
        // address() builds the street as the name plus "路1号", so the order's address string must
        // end with that text.
        assertTrue(order.get("address").getAsString().endsWith("李四路1号"));
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_dfk);
        // The my tab's 待付款 entry opens MyOrderActivity, whose StayFukFragment must list this one
        // unpaid order.
        MyOrderActivity mine = AppRobot.follow(main);
        RecyclerView unpaid = AppRobot.fragment(mine, StayFukFragment.class).getView().findViewById(R.id.fuk_recycle);
        AppRobot.waitUntil(() -> unpaid.getAdapter().getItemCount() == 1);

        // had WeChat paid: its answer goes to WXPayEntryActivity, and the pay screen tells on its next resume
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(buy);
        PayResp paid = new PayResp();
        // An errCode of 0 is the WeChat SDK's success code.
        paid.errCode = 0;
        AppRobot.wechat(WXPayEntryActivity.class, paid);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(buy);
        // The success message is looked for in the most recent dialog shown.
        assertTrue(AppRobot.text(ShadowDialog.getLatestDialog(), "支付成功") != null);
    }

    /** L5: the cart — quantities up and (not below one) down, select, delete in manage mode. */
    @Test
    public void cartQuantitiesSelectAndDelete() throws Exception {
        Activity main = skipToMain("13911600124");
        // isDingCoinGoods "0" selects the money goods. The first two are added to the cart using
        // sku index 0 and quantity 1 each.
        JsonArray goods = userApi("/shop/Shop/getGoodsList", "isDingCoinGoods", "0").getAsJsonObject("res").getAsJsonArray("data");
        for (int i = 0; i < 2; i++) cart(goods.get(i).getAsJsonObject().get("goodsID").getAsString(), 0);
        ShopDetailsActivity detail = goods(main, "现金商品", 0);
        AppRobot.click(detail, R.id.ll_deli_gwc);
        ShopCardActivity card = AppRobot.follow(detail);
        RecyclerView groups = card.findViewById(R.id.card_recycle);
        // Both goods land in one cart group, whose nested recycler holds the two lines.
        AppRobot.waitUntil(() -> groups.getAdapter().getItemCount() == 1);
        assertEquals(2, ((RecyclerView) row(groups, 0).findViewById(R.id.item_recycle)).getAdapter().getItemCount());

        line(groups, 0).findViewById(R.id.tv_cart_item_jian).performClick();
        assertEquals("商品数量不能再减少了", AppRobot.toast());
        line(groups, 0).findViewById(R.id.tv_cart_item_jia).performClick();
        AppRobot.waitUntil(() -> "2".equals(text(line(groups, 0), R.id.tv_cart_item_number)));
        assertEquals(2, cartLines().get(0).getAsJsonObject().get("goodsNumber").getAsInt());

        // Checking out with no line selected is refused.
        AppRobot.click(card, R.id.but_card);
        assertEquals("请选择商品", AppRobot.toast());
        line(groups, 1).findViewById(R.id.ll_cart_item_select).performClick();
        assertEquals("39", text(card, R.id.tv_card_money));
        // tv_bass_content switches the cart to manage mode, where but_card deletes the selected
        // lines instead of checking out.
        AppRobot.click(card, R.id.tv_bass_content);
        AppRobot.click(card, R.id.but_card);
        shown("删除成功");
        AppRobot.waitUntil(() -> line(groups, 1) == null && line(groups, 0) != null);
        assertEquals(1, cartLines().size());
        assertEquals("法式美甲套装", cartLines().get(0).getAsJsonObject().get("goodsName").getAsString());
    }

    /** L6: check out the whole cart — FirmOrderActivity takes the default address, commits, Alipay leaves it unpaid, the cart empties. */
    @Test
    public void checkOutCart() throws Exception {
        Activity main = skipToMain("13911600125");
        JsonArray goods = userApi("/shop/Shop/getGoodsList", "isDingCoinGoods", "0").getAsJsonObject("res").getAsJsonArray("data");
        // Both money goods are added with sku index 1. The only saved address, 王五, is marked
        // default.
        for (int i = 0; i < 2; i++) cart(goods.get(i).getAsJsonObject().get("goodsID").getAsString(), 1);
        address("王五", "13911600002", "1");
        ShopDetailsActivity detail = goods(main, "现金商品", 0);
        AppRobot.click(detail, R.id.ll_deli_gwc);
        ShopCardActivity card = AppRobot.follow(detail);
        RecyclerView groups = card.findViewById(R.id.card_recycle);
        AppRobot.waitUntil(() -> groups.getAdapter().getItemCount() == 1);
        // Select-all must total both lines together, 138.
        AppRobot.click(card, R.id.ll_card_all);
        assertEquals("138", text(card, R.id.tv_card_money));
        AppRobot.click(card, R.id.but_card);
        FirmOrderActivity firm = AppRobot.follow(card);
        // The order screen loads the default address on its own, so the test waits for its name to
        // appear.
        AppRobot.waitUntil(() -> "王五".equals(text(firm, R.id.tv_order_name)));
        assertEquals("138", text(firm, R.id.tv_order_zongmoney));
        // There is a single group, so that group's subtotal row equals the order total.
        assertEquals("138", text(row(firm.findViewById(R.id.order_recycle), 0), R.id.tv_order_hemoney));

        AppRobot.click(firm, R.id.ll_order_ali);
        AppRobot.click(firm, R.id.but_fk);
        shown("支付服务不可用，订单未支付");
        JsonObject order = orders().get(0).getAsJsonObject();
        assertEquals(1, order.get("subStatus").getAsInt());
        // Both cart lines end up in one order's goodsArr, and committing the order empties the
        // cart.
        assertEquals(2, order.getAsJsonArray("goodsArr").size());
        assertEquals("138.00", order.get("payPrice").getAsString());
        assertEquals(0, cartLines().size());
    }

    /** L7: coin goods — spec and quantity in DingbDialogActivity, exchange in DingbFukActivity; too few coins, then enough. */
    @Test
    public void exchangeCoinGoods() throws Exception {
        Activity main = skipToMain("13911600126");
        address("赵六", "13911600003", "1");
        DingbDetailsActivity detail = goods(main, "丁币商品", 0);
        assertEquals("丁币兑换·甲片", text(detail, R.id.tv_deli_title));
        AppRobot.click(detail, R.id.but_deli_gm);
        DingbDialogActivity pick = AppRobot.follow(detail);
        // Exchanging before a spec is chosen is refused.
        AppRobot.click(pick, R.id.but_pur_gm);
        assertEquals("请选择商品条件", AppRobot.toast());
        spec(pick, 0);
        AppRobot.click(pick, R.id.but_pur_gm);
        DingbFukActivity pay = AppRobot.follow(pick);
        AppRobot.waitUntil(() -> "赵六".equals(text(pay, R.id.tv_fuk_name)));
        // One unit of this coin goods costs 50 coins.
        assertEquals("50", text(pay, R.id.tv_fuk_zongmoney));

        AppRobot.click(pay, R.id.but_fk);
        // The exchange is refused before a balance has been written for this user.
        shown("丁币不足");
        // With 60 coins, paying 50 leaves 60 − 50 = 10, which is the coinNum checked at the end.
        coins(60);
        AppRobot.click(pay, R.id.but_fk);
        // The condition also taps 知道 inside the dialog. It becomes true only once that tap
        // succeeds, so the dialog is dismissed exactly once and the pay screen then finishes.
        AppRobot.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道"));
        assertTrue(pay.isFinishing());
        // A paid coin order has subStatus 2, against 1 for the unpaid money orders above.
        assertEquals(2, orders().get(0).getAsJsonObject().get("subStatus").getAsInt());
        assertEquals(10, userApi("/api/User/getUserSignRecord").getAsJsonObject("res").getAsJsonObject("dingCoinInfo").get("coinNum").getAsInt());
    }

    /** L8: goods reviews — a received order's review shows in the goods' 全部评价 list. */
    @Test
    public void goodsReviewsList() throws Exception {
        Activity main = skipToMain("13911600127");
        address("钱七", "13911600004", "1");
        // Builds a received, reviewed order through the API alone: first coin goods, its first
        // sku, 50 coins for one unit, confirm, pay with payType 3, ship on the server object,
        // confirm receipt, then add the review.
        JsonObject coinGoods = userApi("/shop/Shop/getGoodsList", "isDingCoinGoods", "1").getAsJsonObject("res").getAsJsonArray("data").get(0).getAsJsonObject();
        String id = coinGoods.get("goodsID").getAsString();
        String sku = userApi("/shop/Shop/getGoodsInfo", "goodsID", id).getAsJsonObject("res").getAsJsonArray("skuList").get(0).getAsJsonObject().get("skuID").getAsString();
        coins(50);
        String no = userApi("/shop/Order/confirmOrder", "goodsIds", id, "skuIds", sku, "numbers", "1", "payType", "3").getAsJsonObject("res").get("orderNo").getAsString();
        userApi("/shop/Order/orderPay", "orderNoOrOrderSubNo", no, "payType", "3", "payOrderType", "1");
        String sub = orders().get(0).getAsJsonObject().get("orderSubNo").getAsString();
        AppRobot.server().ship(sub);
        userApi("/shop/Order/confirmReceipt", "orderSubNo", sub);
        // commentStr is a JSON array string with one entry per goods, each carrying a score, text
        // and image list.
        userApi("/shop/Order/commentAdd", "orderSubNo", sub, "commentStr", "[{\"goodsID\":\"" + id + "\",\"score\":4,\"content\":\"甲片很服帖\",\"imgUrls\":\"\"}]");

        DingbDetailsActivity detail = goods(main, "丁币商品", 0);
        AppRobot.click(detail, R.id.ll_deli_sppj);
        EvaluateActivity reviews = AppRobot.follow(detail);
        assertEquals("全部评价", text(reviews, R.id.tv_bass_title));
        RecyclerView list = reviews.findViewById(R.id.eva_recycle);
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        View newest = row(list, list.getAdapter().getItemCount() - 1);   // reviews of this goods from other users come first
        assertEquals("甲片很服帖", text(newest, R.id.tv_eva_item_con));
        // The reviewer's name must be the logged-in user's name from UserHelper.
        assertEquals(UserHelper.getUserName(), text(newest, R.id.tv_eva_item_name));
    }

    /** Waits for the toast; other screens' reloads may toast after it. */
    private static void shown(String text) {
        // ShadowToast.showedToast matches any toast shown so far, not only the latest one, so a
        // later toast cannot hide this one.
        AppRobot.waitUntil(() -> ShadowToast.showedToast(text));
    }

    /**
     * The unchecked cast returns whatever follow() yields. Callers must expect ShopDetailsActivity
     * for 现金商品 and DingbDetailsActivity for 丁币商品.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T goods(Activity main, String tab, int position) {
        // Each waitUntil keeps retrying the tap until the tab label has been laid out and clicked.
        AppRobot.waitUntil(() -> tap(main.findViewById(R.id.home_indicator), "市集"));
        AppRobot.waitUntil(() -> tap(main.findViewById(R.id.shiji_indicator), tab));
        // Any tab other than 现金商品 is read from the coin-goods list.
        RecyclerView list = main.findViewById(tab.equals("现金商品") ? R.id.shmo_recycler : R.id.shdb_recycler);
        AppRobot.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        row(list, position).performClick();
        T detail = AppRobot.follow(main);
        // An empty title means the detail request has not answered yet.
        AppRobot.waitUntil(() -> !text(detail, R.id.tv_deli_title).isEmpty());
        return detail;
    }

    /**
     * Returns the row at the given position inside the first cart group's nested recycler, or null
     * if that row is not laid out.
     */
    private static View line(RecyclerView groups, int position) {
        return row(row(groups, 0).findViewById(R.id.item_recycle), position);
    }

    /**
     * Clicks option item of the first spec group in the picker.
     */
    private static void spec(Activity pick, int item) {
        RecyclerView specs = pick.findViewById(R.id.deli_recycler);
        RecyclerView items = row(specs, 0).findViewById(R.id.deli_recyc);
        row(items, item).performClick();
    }

    /** Hands a finished screen's result to the screen that started it for one. */
    private static void back(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Test fixture: the user has saved this many coins (sign-in gives only 10 a day). */
    private static void coins(int n) {
        Map<String, Map<String, Object>> users = ReflectionHelpers.getField(ReflectionHelpers.getField(AppRobot.server(), "api"), "users");
        users.get(UserHelper.getUser_id()).put("coin", n);
    }

    /**
     * Adds an address with a fixed province, city and area; the street is the name plus "路1号", and
     * isDefault is "1" or "0".
     */
    private static void address(String name, String mobile, String isDefault) throws Exception {
        userApi("/shop/User/addAddress", "consignee", name, "mobile", mobile, "province", "江苏省", "city", "南京市", "area", "玄武区",
                "address", name + "路1号", "isDefault", isDefault);
    }

    /**
     * sku is an index into the goods' skuList. Exactly one unit of that sku is added.
     */
    private static void cart(String goodsId, int sku) throws Exception {
        String skuId = userApi("/shop/Shop/getGoodsInfo", "goodsID", goodsId).getAsJsonObject("res").getAsJsonArray("skuList").get(sku).getAsJsonObject().get("skuID").getAsString();
        userApi("/shop/User/addCart", "goodsID", goodsId, "goodsSkuID", skuId, "number", "1");
    }

    /**
     * Only the first group is read. When res is empty a new empty array is returned, so size()
     * still works once the cart has been emptied.
     */
    private static JsonArray cartLines() throws Exception {
        JsonArray groups = userApi("/shop/User/getCartList").getAsJsonArray("res");
        return groups.size() == 0 ? new JsonArray() : groups.get(0).getAsJsonObject().getAsJsonArray("cartInfo");
    }

    /**
     * Lists orders queried with status "0". The tests treat element 0 as the order they have just
     * made.
     */
    private static JsonArray orders() throws Exception {
        return userApi("/shop/Order/orderList", "status", "0").getAsJsonObject("res").getAsJsonArray("data");
    }

    /**
     * Idles the looper, then measures the list 1080 px wide and up to 8000 px tall and lays it
     * out, so the layout manager creates child views. findViewByPosition returns null for any
     * position that is not laid out.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps the view showing the text (or its nearest clickable parent). */
    private static boolean tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }
}
