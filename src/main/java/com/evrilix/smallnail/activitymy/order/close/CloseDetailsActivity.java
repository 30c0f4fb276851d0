/*
 * Shows one closed order and lets the user copy its number or delete it. initView reads the
 * "order_deta" extra and asks the presenter to load that order; the presenter answers with
 * orderDetailsSucc, which fills the text fields, keeps orderSubNo and builds the goods list, or
 * with orderDetailsError, which shows a toast. Delete goes through a confirmation dialog to the
 * presenter, and deteleOrderSucc then posts an "order_data" event on the RxBus and closes the
 * screen. Both copy and delete read orderSubNo, so they work on whatever the last successful load
 * stored.
 */
package com.evrilix.smallnail.activitymy.order.close;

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
import com.evrilix.smallnail.adapter.myorder.CloseDetaAdapter;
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
 * 已关闭订单详情
 */
public class CloseDetailsActivity extends BaseAvtivity<CloseDetailsContract.IPresenter> implements CloseDetailsContract.IView {

    /**
     * Builds the presenter with this activity as its view, so the presenter's replies come back to
     * orderDetailsSucc, orderDetailsError and deteleOrderSucc.
     */
    @Override
    protected CloseDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new CloseDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_details;
    }

    /**
     * Left empty because loading starts from initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarMode(this);
        // The extra is null when absent, and that null is passed on unchanged into the request
        // parameters.
        String orderDeta = getIntent().getStringExtra("order_deta");
        mPresenter.orderDetails(orderDeta);
    }

    /**
     * These fields are set by the binding class from the layout ids and set back to null on
     * unbind.
     */
    @BindView(R.id.tv_fuk_name)
    TextView tvFukName;
    @BindView(R.id.tv_fuk_phone)
    TextView tvFukPhone;
    @BindView(R.id.tv_fuk_address)
    TextView tvFukAddress;
    @BindView(R.id.ll_fuk_address)
    TextView llFukAddress;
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
    @BindView(R.id.dfk_recycle)
    RecyclerView dfk_recycle;
    @BindView(R.id.et_fuk_remarks)
    TextView etFukRemarks;
    @BindView(R.id.tv_fuk_closetime)
    TextView tv_fuk_closetime;

    /**
     * Copy and delete both use orderSubNo, which stays null until orderDetailsSucc has run; delete
     * is ignored until then.
     */
    @OnClick({R.id.ll_fuk_back, R.id.but_copy,R.id.but_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fuk_back:
                finish();
                break;
            case R.id.but_copy:
                FullScreen.copyText(CloseDetailsActivity.this, orderSubNo);
                ToastUtil.showToast(CloseDetailsActivity.this, "复制成功");
                break;
            case R.id.but_del:
                // Besides covering the time before loading, this also skips the dialog when the
                // server sent back an empty order number.
                if (TextUtils.isEmpty(orderSubNo)) {
                    break;
                }
                setDelete(orderSubNo);
                break;
        }
    }

    /**
     * Failures of the delete request also arrive here, because the presenter sends both requests'
     * errors to this method; it only shows a toast and leaves the screen as it is.
     */
    @Override
    public void	orderDetailsError(String msg){
        ToastUtil.showToast(this, msg);
    }

    /**
     * Order number from the most recent successful load, read by the copy and delete buttons.
     */
    private String orderSubNo;

    @Override
    public void	orderDetailsSucc(OrderDetailsBean.ResBean dataBean){
        tvFukSjmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getPayPrice())));
        tvFukName.setText(dataBean.getConsignee());
        tvFukPhone.setText(dataBean.getMobile());
        tvFukAddress.setText(dataBean.getAddress());

        // The remark is written only when it is non-empty, so an empty remark leaves the layout's
        // own text in place.
        String remark = dataBean.getRemark();
        if (!TextUtils.isEmpty(remark)){
            etFukRemarks.setText(remark);
        }

        orderSubNo = dataBean.getOrderSubNo();

        tvFukBh.setText(orderSubNo);
        tvFukJyh.setText(dataBean.getTransactionID());
        // Both timestamps are turned into strings before DateUtils formats them.
        tvFukCjtime.setText(DateUtils.stampToDateTime3(String.valueOf(dataBean.getAddTime())));
        tv_fuk_closetime.setText(DateUtils.stampToDateTime3(String.valueOf(dataBean.getCancelTime())));


        //商品内容
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dfk_recycle.setLayoutManager(manager);
        dfk_recycle.setHasFixedSize(true);
        dfk_recycle.setNestedScrollingEnabled(false);
        //调用adatper
        CloseDetaAdapter adapter = new CloseDetaAdapter(this, dataBean.getGoodsArr());
        dfk_recycle.setAdapter(adapter);

        //点击事件
        adapter.setOnItenClickLister(new CloseDetaAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                //跳转商品详情
                int goodsID = dataBean.getGoodsArr().get(position).getGoodsID();
                Intent intent = new Intent(CloseDetailsActivity.this, ShopDetailsActivity.class);
                intent.putExtra("shop_deta", String.valueOf(goodsID));
                startActivity(intent);
            }
        });

    }

    /**
     * Asks for confirmation before deleting: the left button only closes the dialog, the right one
     * sends the delete, and tapping outside does not close it.
     */
    private void setDelete(final String orderNo) {
        new DialogTipLeftRight.Builder(this)
                .setHeight(1f)
                .setWidth(1f)
                .setContentText("确定删除订单吗?")
                .setTitle("提示")
                .setCanceledOnTouchOutside(false)//点击空白区域，不允许关闭dialog
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipLeftRight>() {
                    @Override
                    public void clickLeftButton(DialogTipLeftRight dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipLeftRight dialog, View view) {
                        //删除订单
                        mPresenter.deteleOrder(orderNo);

                        // The dialog closes right away; the result comes later through
                        // deteleOrderSucc or orderDetailsError.
                        dialog.dismiss();

                    }
                })
                .build()
                .show();
    }

    @Override
    public void	deteleOrderSucc(){
        ToastUtil.showToast(this, "删除成功");
        // Posting "order_data" lets any RxBus subscriber listening for that message react to the
        // deletion before this screen finishes.
        EventMsg msg=new EventMsg();
        msg.setMsg("order_data");
        RxBusUtils.getInstance().post(msg);
        finish();
    }
}
