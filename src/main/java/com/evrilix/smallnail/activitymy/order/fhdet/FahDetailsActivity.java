/*
 * Shows one order's details and lets the user copy its sub-order number or ask for a refund.
 * initView loads the order named by the "order_deta" extra. orderDetailsSucc then fills in the
 * address, amount, numbers, time and goods list, and stores the sub-order number and refund status
 * that the copy and refund actions read. A successful refund request posts an "order_data" event
 * on the RxBus and closes the screen. Tapping a goods row opens ShopDetailsActivity with that
 * item's goods id.
 */
package com.evrilix.smallnail.activitymy.order.fhdet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.shopdeta.ShopDetailsActivity;
import com.evrilix.smallnail.adapter.myorder.DfhDetaAdapter;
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
import com.wevey.selector.dialog.NormalAlertDialog;

public class FahDetailsActivity extends BaseAvtivity<FahDetailsContract.IPresenter> implements FahDetailsContract.IView {
    @BindView(R.id.tv_fuk_name)
    TextView tvFukName;
    @BindView(R.id.tv_fuk_phone)
    TextView tvFukPhone;
    @BindView(R.id.tv_fuk_address)
    TextView tvFukAddress;
    @BindView(R.id.tv_fuk_type)
    TextView tvFukType;
    @BindView(R.id.tv_fuk_peimoney)
    TextView tvFukPeimoney;
    @BindView(R.id.tv_fuk_sjmoney)
    TextView tvFukSjmoney;
    @BindView(R.id.tv_fuk_bh)
    TextView tvFukBh;
    @BindView(R.id.tv_fuk_jyh)
    TextView tvFukJyh;
    @BindView(R.id.tv_fuk_cjtime)
    TextView tvFukCjtime;
    @BindView(R.id.tv_fuk_addtype)
    TextView tv_fuk_addtype;
    @BindView(R.id.dfk_recycle)
    RecyclerView dfk_recycle;
    @BindView(R.id.et_fuk_remarks)
    TextView etFukRemarks;
    @BindView(R.id.but_sqtk)
    Button but_sqtk;
    /**
     * Null until orderDetailsSucc runs. Copy and refund both use this value; before loading copy
     * passes null and refund is not sent.
     */
    private String orderSubNo;
    /**
     * Stays 0 until the details load. The value 2 means a refund is pending: it blocks the refund
     * dialog and changes the button's text.
     */
    private int refund_status;

    @Override
    protected FahDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new FahDetailsPresenter(this);
    }

    /**
     * The detail request is sent here, right after the status bar is set; initData does nothing on
     * this screen.
     */
    @Override
    public void initView() {
        setStatusBarMode(this);
        Intent intent = getIntent();
        String ordersubNo = intent.getStringExtra("order_deta");
        mPresenter.orderDetails(ordersubNo);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fah_details;
    }

    @OnClick({R.id.ll_fuk_back, R.id.but_sqtk, R.id.but_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_copy:
                // Copies whatever orderSubNo holds at the moment of the tap.
                FullScreen.copyText(this, orderSubNo);
                ToastUtil.showToast(this, "复制成功");
                break;
            case R.id.ll_fuk_back:
                finish();
                break;
            case R.id.but_sqtk:  //申请退款
                // A pending refund, status 2, only shows a toast. Any other value opens a dialog
                // that asks for a reason.
                if (refund_status == 2) {
                    ToastUtil.showToast(this, "退款正在申请中，请等待");
                } else {
                    new NormalAlertDialog.Builder(this)
                            .setHeight(0.25f)  //dialog的高度
                            .setWidth(0.8f)  //dialog的宽度
                            .setCanceledOnTouchOutside(true)  //外部是否可点击
                            .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener2<NormalAlertDialog>() {
                                @Override
                                public void clickLeftButton(NormalAlertDialog dialog, View view) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void clickRightButton(NormalAlertDialog dialog, View view, String reply) {
                                    // The dialog stays open when the reason is empty or the
                                    // details have not loaded yet, so the user can try again
                                    // without reopening it. It is dismissed only after the request
                                    // is handed to the presenter.
                                    if (TextUtils.isEmpty(reply)) {
                                        ToastUtil.showToast(FahDetailsActivity.this, "请输入退款理由");
                                    } else if (orderSubNo == null) {
                                        ToastUtil.showToast(FahDetailsActivity.this, "订单信息加载中，请稍候");
                                    } else {
                                        mPresenter.applyTuik(orderSubNo, reply);
                                        dialog.dismiss();
                                    }
                                }
                            })
                            .build()
                            .show();
                }

                break;
        }
    }

    @Override
    public void orderDetailsError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void orderDetailsSucc(OrderDetailsBean.ResBean dataBean) {
        // The pay price goes through twoXiaoshu first and then doubleTrans1 before it is shown.
        tvFukSjmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getPayPrice())));
        tvFukName.setText(dataBean.getConsignee());
        tvFukPhone.setText(dataBean.getMobile());
        tvFukAddress.setText(dataBean.getAddress());
        String remark = dataBean.getRemark();
        // An empty or null remark leaves the layout's text in place instead of clearing it.
        if (!TextUtils.isEmpty(remark)) {
            etFukRemarks.setText(remark);
        }
        // This is the point where copy and refund become usable.
        orderSubNo = dataBean.getOrderSubNo();
        tvFukBh.setText(orderSubNo);
        tvFukJyh.setText(dataBean.getTransactionID());
        // addTime is converted to its decimal string because stampToDateTime3 takes a string.
        tvFukCjtime.setText(DateUtils.stampToDateTime3(String.valueOf(dataBean.getAddTime())));
        refund_status = dataBean.getRefundStatus();
        // Only status 2 changes the button text; other statuses keep the label from the layout.
        if (refund_status == 2) {
            but_sqtk.setText("退款申请中");
        }

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dfk_recycle.setLayoutManager(linearLayoutManager1);
        // Nested scrolling is turned off, so the list does not join a parent's nested scroll.
        dfk_recycle.setHasFixedSize(true);
        dfk_recycle.setNestedScrollingEnabled(false);
        DfhDetaAdapter dfkDetaAdapter = new DfhDetaAdapter(this, dataBean.getGoodsArr());
        dfk_recycle.setAdapter(dfkDetaAdapter);
        dfkDetaAdapter.setOnItenClickLister(new DfhDetaAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View v, int pos) {
                // The goods list is read again from dataBean by position, so pos must be a valid
                // index into the list given to the adapter.
                int goodsId = dataBean.getGoodsArr().get(pos).getGoodsID();
                Intent intent = new Intent(FahDetailsActivity.this, ShopDetailsActivity.class);
                intent.putExtra("shop_deta", String.valueOf(goodsId));
                startActivity(intent);
            }
        });

    }

    /**
     * The "order_data" event is posted before finish, so any subscriber to that message hears of
     * the request before this screen closes.
     */
    @Override
    public void applyTuikSucc() {
        ToastUtil.showToast(this, "申请成功，请等待审核");
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("order_data");
        RxBusUtils.getInstance().post(eventMsg);
        finish();
    }
}
