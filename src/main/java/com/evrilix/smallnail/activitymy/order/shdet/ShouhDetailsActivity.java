/*
 * Shows one order's details and lets the user copy its number, view logistics, confirm receipt or
 * request a refund. initView passes the order_deta extra to the presenter, which asks the model to
 * send the request; orderDetailsSucc then fills the views and stores orderSubNo, the logistics
 * codes and refund_status in fields that the click handlers read later. Confirming receipt and
 * requesting a refund each go through a dialog and then the presenter. On success, an order_data
 * message is posted on the RxBus and the screen closes. Until the details arrive, orderSubNo is
 * null, so the receipt and refund buttons do nothing.
 */
package com.evrilix.smallnail.activitymy.order.shdet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.shopdeta.ShopDetailsActivity;
import com.evrilix.smallnail.activitymy.order.express.LookExpressActivity;
import com.evrilix.smallnail.adapter.myorder.DshDetaAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.time.DateUtils;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipLeftRight;
import com.wevey.selector.dialog.NormalAlertDialog;

public class ShouhDetailsActivity extends BaseAvtivity<ShouhDetailsContract.IPresenter> implements ShouhDetailsContract.IView {
    /**
     * Each bound field is assigned by ShouhDetailsActivity_ViewBinding from the id in its
     * annotation, so changing a layout id means updating both classes.
     */
    @BindView(R.id.tv_fuk_name)//姓名
            TextView tvFukName;
    @BindView(R.id.tv_fuk_phone)//电话号码
            TextView tvFukPhone;
    @BindView(R.id.tv_fuk_address)//地址
            TextView tvFukAddress;
    @BindView(R.id.tv_fuk_type)//快递方式
            TextView tvFukType;
    @BindView(R.id.tv_fuk_peimoney)//配送金额
            TextView tvFukPeimoney;
    @BindView(R.id.tv_fuk_sjmoney)//实际支付
            TextView tvFukSjmoney;
    @BindView(R.id.tv_fuk_bh)//订单编号
            TextView tvFukBh;
    @BindView(R.id.tv_fuk_jyh)//交易号
            TextView tvFukJyh;
    @BindView(R.id.tv_fuk_cjtime)//创建时间
            TextView tvFukCjtime;
    @BindView(R.id.tv_fuk_addtype)//配送方式
            TextView tv_fuk_addtype;
    @BindView(R.id.dfk_recycle)//商品列表
            RecyclerView dfk_recycle;
    @BindView(R.id.et_fuk_remarks)//备注
            TextView etFukRemarks;
    /**
     * Refund button; its text changes to the in-progress label when the loaded refund_status is 2.
     */
    @BindView(R.id.but_sqtk)//申请退款
            TextView but_sqtk;
    /**
     * Order number from the loaded details. It is null until orderDetailsSucc runs, and the copy,
     * receipt and refund actions all read it.
     */
    private String orderSubNo;
    /**
     * Courier code and tracking number from the details, forwarded to LookExpressActivity as
     * look_gs_code and look_wl_code.
     */
    private String logisticsCode;
    private String logisticsNo;
    /**
     * Defaults to 0. The value 2 blocks a new refund request and relabels the refund button.
     */
    private int refund_status;//退款状态

    /**
     * Binds a new presenter to this activity itself; the view argument is not consulted.
     */
    @Override
    protected ShouhDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new ShouhDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouh_details;
    }

    @Override
    public void initData() {

    }

    /**
     * Starts loading as soon as the view is set up: the order_deta extra goes unchanged to the
     * presenter as the order number.
     */
    @Override
    public void initView() {
        setStatusBarMode(this);
        String order_deta = getIntent().getStringExtra("order_deta");
        mPresenter.orderDetails(order_deta);
    }

    /**
     * One handler for all five bound clicks, chosen by the clicked view's id.
     */
    @OnClick({R.id.ll_fuk_back, R.id.but_copy, R.id.but_qrsh, R.id.but_look, R.id.but_sqtk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fuk_back:
                finish();
                break;
            case R.id.but_copy://复制订单编号
                FullScreen.copyText(ShouhDetailsActivity.this, orderSubNo);
                ToastUtil.showToast(ShouhDetailsActivity.this, "复制成功");
                break;
            case R.id.but_qrsh://确认收货
                // Before the details load orderSubNo is empty, so no confirmation dialog is shown.
                if (TextUtils.isEmpty(orderSubNo)) {
                    break;
                }
                setShouh(orderSubNo);
                break;
            case R.id.but_look://查看物流
                Intent intent = new Intent(ShouhDetailsActivity.this, LookExpressActivity.class);
                intent.putExtra("look_gs_code", logisticsCode);
                intent.putExtra("look_wl_code", logisticsNo);
                startActivity(intent);
                break;
            case R.id.but_sqtk://申请退款
                if (TextUtils.isEmpty(orderSubNo)) {
                    break;
                }
                // A pending refund (status 2) gets a toast instead of a second request; the return
                // leaves the handler just as break would.
                if (refund_status==2){
                    ToastUtil.showToast(ShouhDetailsActivity.this,"退款正在申请中，请等待");
                    return;
                }
                // The right button hands back the entered reason as test. An empty reason shows a
                // toast and leaves the dialog open; otherwise the refund request is sent and the
                // dialog closes.
                new NormalAlertDialog.Builder(ShouhDetailsActivity.this)
                        .setHeight(0.25f)
                        .setWidth(0.8f)
                        .setCanceledOnTouchOutside(true)
                        .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener2<NormalAlertDialog>() {
                            @Override
                            public void clickLeftButton(NormalAlertDialog dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void clickRightButton(NormalAlertDialog dialog, View view,String test) {
                                if (TextUtils.isEmpty(test)){
                                    ToastUtil.showToast(ShouhDetailsActivity.this, "请输入退款理由");
                                    return;
                                }
                                mPresenter.applyTuik(orderSubNo,test);
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
                break;
        }
    }

    @Override
    public void orderDetailsError(String erro) {
        ToastUtil.showToast(ShouhDetailsActivity.this, erro);
    }

    @Override
    public void orderDetailsSucc(OrderDetailsBean.ResBean dataBean) {
        tvFukSjmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getPayPrice())));
        // The logistics values are stored rather than shown because the look button and the
        // order_look jump below need them.
        logisticsCode = dataBean.getLogisticsCode();
        logisticsNo = dataBean.getLogisticsNo();
        tvFukName.setText(dataBean.getConsignee());
        tvFukPhone.setText(dataBean.getMobile());
        tvFukAddress.setText(dataBean.getAddress());
        String remark = dataBean.getRemark();
        // The remark is written only when present, so an empty remark leaves the layout's own text
        // in place.
        if (!TextUtils.isEmpty(remark)) {
            etFukRemarks.setText(remark);
        }
        // Keeping orderSubNo in the field is what enables the copy, receipt and refund actions.
        orderSubNo = dataBean.getOrderSubNo();
        tvFukBh.setText(orderSubNo);
        tvFukJyh.setText(dataBean.getTransactionID());
        // addTime is converted to a string before stampToDateTime3 formats it.
        tvFukCjtime.setText(DateUtils.stampToDateTime3(String.valueOf(dataBean.getAddTime())));
        refund_status = dataBean.getRefundStatus();
        if (refund_status==2){
            but_sqtk.setText("退款申请中");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShouhDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        dfk_recycle.setLayoutManager(linearLayoutManager);
        dfk_recycle.setHasFixedSize(true);
        // Nested scrolling is turned off, so the list does not handle scroll gestures itself.
        dfk_recycle.setNestedScrollingEnabled(false);
        DshDetaAdapter dshDetaAdapter = new DshDetaAdapter(ShouhDetailsActivity.this, dataBean.getGoodsArr());
        dfk_recycle.setAdapter(dshDetaAdapter);
        // The item position indexes the same goodsArr list given to the adapter. The goods id is
        // sent to ShopDetailsActivity as a string under shop_deta.
        dshDetaAdapter.setOnItenClickLister(new DshDetaAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                int goodsID = dataBean.getGoodsArr().get(position).getGoodsID();
                Intent intent = new Intent(ShouhDetailsActivity.this, ShopDetailsActivity.class);
                intent.putExtra("shop_deta", String.valueOf(goodsID));
                startActivity(intent);
            }
        });
        // When the screen is started with order_look equal to 1 (default 0), it jumps straight to
        // the logistics page. This happens here and not in initView because the logistics codes
        // exist only after the details load.
        int order_look = getIntent().getIntExtra("order_look", 0);
        if (order_look==1){
            Intent intent = new Intent(ShouhDetailsActivity.this, LookExpressActivity.class);
            intent.putExtra("look_gs_code", logisticsCode);
            intent.putExtra("look_wl_code", logisticsNo);
            startActivity(intent);
        }
    }
    //确认收货
    private void setShouh(String orderSubNo) {
        new DialogTipLeftRight.Builder(ShouhDetailsActivity.this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText("确定是否收货?")
                .setTitle("提示")
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipLeftRight>() {
                    @Override
                    public void clickLeftButton(DialogTipLeftRight dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipLeftRight dialog, View view) {
                        mPresenter.confirmReceipt(orderSubNo);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * After receipt is confirmed, posts an order_data message on the RxBus so subscribers can
     * react, then closes this screen.
     */
    @Override
    public void confirmReceiptSucc() {
        ToastUtil.showToast(ShouhDetailsActivity.this, "确认收货成功");
        EventMsg eventMsg=new EventMsg();
        eventMsg.setMsg("order_data");
        RxBusUtils.getInstance().post(eventMsg);
        finish();
    }

    /**
     * Same notify-and-close sequence as confirmReceiptSucc, run after a refund request is
     * accepted.
     */
    @Override
    public void applyTuikSucc() {
        ToastUtil.showToast(ShouhDetailsActivity.this,"申请成功，请等待审核");
        EventMsg eventMsg=new EventMsg();
        eventMsg.setMsg("order_data");
        RxBusUtils.getInstance().post(eventMsg);
        finish();
    }


}
