/*
 * Shows one completed order and lets the user copy its sub-order number or delete it. initView
 * takes the number from the "order_deta" extra and asks the presenter for details. The presenter
 * answers through orderDetailsSucc, which fills the views, keeps orderSubNo and builds the goods
 * list, or through orderDetailsError. Copy and delete use the orderSubNo stored by that callback.
 * Delete first asks for confirmation in a dialog. After the presenter reports success, the
 * activity posts an "order_data" event on RxBus and closes.
 */
package com.evrilix.smallnail.activitymy.order.succ;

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
import com.evrilix.smallnail.adapter.myorder.CompletedDetaAdapter;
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

/**
 * @方法描述：已完成订单详情页
 */
public class SuccDetailsActivity extends BaseAvtivity<SuccDetailsContract.IPresenter>
        implements SuccDetailsContract.IView {

    /**
     * Each bound field is filled by SuccDetailsActivity_ViewBinding, which throws if its id is
     * missing from activity_success_details or has another view type.
     */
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
    /**
     * Holds the goods rows; orderDetailsSucc gives it a fresh layout manager and adapter each time
     * it runs.
     */
    @BindView(R.id.dfk_recycle)
    RecyclerView dfk_recycle;
    @BindView(R.id.et_fuk_remarks)
    TextView etFukRemarks;
    @BindView(R.id.tv_fuk_closetime)
    TextView tv_fuk_closetime;
    @BindView(R.id.tv_fuk_addtype)
    TextView tv_fuk_addtype;

    /**
     * Stays null until orderDetailsSucc runs, so copy tapped before the details arrive passes null
     * on; delete is ignored until then.
     */
    private String orderSubNo;  //订单编号

    @Override
    protected SuccDetailsContract.IPresenter createPresenter(IBaseView rootView) {
        // The presenter gets this activity as its view, so its request callbacks land in
        // orderDetailsSucc, orderDetailsError and deteleOrderSucc below.
        return new SuccDetailsPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarMode(this);
        Intent intent = getIntent();
        // The extra is sent to the server as orderSubNo; if it is absent, null goes into the
        // request map.
        String orderNo = intent.getStringExtra("order_deta");
        mPresenter.orderDetails(orderNo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_details;
    }

    @OnClick({R.id.ll_fuk_back, R.id.but_copy, R.id.but_del})
    public void onViewClicked(View view) {
        // The binding routes the back row, copy button and delete button to this one handler, so
        // the view id decides the action.
        switch (view.getId()) {
            case R.id.ll_fuk_back:
                finish();
                break;
            case R.id.but_copy:
                //订单编号
                FullScreen.copyText(this,orderSubNo);
                ToastUtil.showToast(this,"复制成功");
                break;
            case R.id.but_del:
                //删除订单
                if (TextUtils.isEmpty(orderSubNo)) {
                    break;
                }
                setDelete(orderSubNo);
                break;
        }
    }

    //订单详情数据失败回调
    @Override
    public void orderDetailsError(String msg) {
        // Delete failures also arrive here, because the presenter reports them through this same
        // callback.
        ToastUtil.showToast(this, msg);
    }

    //订单详情数据成功回调
    @Override
    public void orderDetailsSucc(OrderDetailsBean.ResBean dataBean) {
        //实付金额
        tvFukSjmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getPayPrice())));
        //联系人
        tvFukName.setText(dataBean.getConsignee());
        //手机号
        tvFukPhone.setText(dataBean.getMobile());
        //地址
        tvFukAddress.setText(dataBean.getAddress());
        //订单号
        orderSubNo = dataBean.getOrderSubNo();
        tvFukBh.setText(orderSubNo);
        //交易号
        tvFukJyh.setText(dataBean.getTransactionID());
        //订单成交时间
        tvFukCjtime.setText(DateUtils.stampToDateTime3(String.valueOf(dataBean.getAddTime())));
        //备注
        String remark = dataBean.getRemark();
        // An empty or null remark leaves the text that the layout already holds.
        if (!TextUtils.isEmpty(remark)) {
            etFukRemarks.setText(remark);
        }
        // cancelTime is formatted the same way as addTime and shown in the close-time field.
        tv_fuk_closetime.setText(DateUtils.stampToDateTime3(String.valueOf(dataBean.getCancelTime())));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dfk_recycle.setLayoutManager(mLinearLayoutManager);
        dfk_recycle.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the surrounding scroll container instead
        // of scrolling by itself.
        dfk_recycle.setNestedScrollingEnabled(false);
        CompletedDetaAdapter adapter = new CompletedDetaAdapter(this,dataBean.getGoodsArr());
        dfk_recycle.setAdapter(adapter);
        adapter.setOnItenClickLister(new CompletedDetaAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View v, int pos) {
                // pos indexes the same getGoodsArr list that was handed to the adapter, so the
                // tapped row matches its goods entry.
                int goodsID = dataBean.getGoodsArr().get(pos).getGoodsID();
                Intent intent = new Intent(SuccDetailsActivity.this, ShopDetailsActivity.class);
                // ShopDetailsActivity receives the goods ID as text under "shop_deta".
                intent.putExtra("shop_deta",String.valueOf(goodsID));
                startActivity(intent);
            }
        });
    }

    //删除订单
    private void setDelete(final String orderNo) {
        // The dialog uses full width and height factors of 1f and cannot be dismissed by touching
        // outside, so the user must pick a button.
        DialogTipLeftRight dialog = new DialogTipLeftRight.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setContentText("确定删除订单吗?")
                .setTitle("提示")
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipLeftRight>() {
                    @Override
                    public void clickLeftButton(DialogTipLeftRight dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipLeftRight dialog, View view) {
                        // orderNo was captured when the dialog was built, so the order shown then
                        // is the one deleted.
                        mPresenter.deteleOrder(orderNo);
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    //删除订单成功
    @Override
    public void deteleOrderSucc() {
        ToastUtil.showToast(this, "删除成功");

        //发送订单数据变更事件
        EventMsg msg = new EventMsg();
        // Other RxBus subscribers that watch for "order_data" learn from this message that the
        // order list has changed.
        msg.setMsg("order_data");
        RxBusUtils.getInstance().post(msg);

        // The screen closes only after the event is posted, because the order it shows no longer
        // exists.
        finish();
    }
}
