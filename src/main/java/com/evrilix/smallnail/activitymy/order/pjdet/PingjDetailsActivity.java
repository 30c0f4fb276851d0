/*
 * Shows one order's details and offers actions to request a refund, copy the order number, view
 * logistics, rate the order and open a purchased item. initView reads the order number from the
 * "order_deta" extra and asks the presenter to load it. orderDetailsSucc then fills the views and
 * stores the order number, logistics codes and refund status that later clicks depend on. A
 * subscription on the app's event bus finishes the screen on any "order_data" event, and
 * applyTuikSucc posts that event after a refund request succeeds.
 */
package com.evrilix.smallnail.activitymy.order.pjdet;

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
import com.evrilix.smallnail.activitymy.order.assess.AssessActivity;
import com.evrilix.smallnail.activitymy.order.express.LookExpressActivity;
import com.evrilix.smallnail.adapter.myorder.DpjDetaAdapter;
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

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class PingjDetailsActivity extends BaseAvtivity<PingjDetailsContract.IPresenter> implements PingjDetailsContract.IView {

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
    TextView but_sqtk;
    /**
     * Logistics company code and waybill number from the last loaded details. They are passed
     * unchanged to LookExpressActivity and stay null until the details arrive.
     */
    private String logisticsCode;
    private String logisticsNo;
    /**
     * Order number taken from the server reply, not from the intent extra. It stays null until
     * orderDetailsSucc runs, which keeps the refund button inert before then.
     */
    private String orderSubNo;
    /**
     * Refund status from the server, 0 before loading. A value of 2 means a request is pending,
     * which blocks a new request and changes the button label.
     */
    private int refund_status;
    /**
     * Subscription to the app-wide event bus, kept so onDestroy can release it.
     */
    private Disposable orderDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pingjia_details;
    }

    @Override
    protected PingjDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new PingjDetailsPresenter(this);
    }


    @Override
    public void initView() {
        setStatusBarMode(this);
        // This extra holds the order sub-number used for the details request.
        String order_deta = getIntent().getStringExtra("order_deta");
        mPresenter.orderDetails(order_deta);
        //订单事件监听
        orderDisposable = RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                // Events with any other message are ignored.
                if (eventMsg!=null&&eventMsg.getMsg().equals("order_data")){
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops later bus events from calling finish on a destroyed
        // activity. It also drops the subscription's reference to this screen.
        if (orderDisposable != null && !orderDisposable.isDisposed()) {
            orderDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.but_sqtk,R.id.ll_fuk_back, R.id.but_copy, R.id.but_look, R.id.but_pj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fuk_back:
                finish();
                break;
            case R.id.but_sqtk://申请退款
                // Does nothing until the details have loaded and set orderSubNo.
                if (TextUtils.isEmpty(orderSubNo)) {
                    break;
                }
                // A pending request (status 2) only shows a message asking the user to wait. Any
                // other status opens a dialog that asks for the refund reason.
                if (refund_status==2){
                    ToastUtil.showToast(PingjDetailsActivity.this,"退款正在申请中，请等待");
                }else {
                    new NormalAlertDialog.Builder(PingjDetailsActivity.this)
                            .setHeight(0.25f)
                            .setWidth(0.8f)
                            .setCanceledOnTouchOutside(true)
                            .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener2<NormalAlertDialog>() {
                                @Override
                                public void clickLeftButton(NormalAlertDialog dialog, View view) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void clickRightButton(NormalAlertDialog dialog, View view, String cont) {
                                    // An empty reason keeps the dialog open and shows a prompt. A
                                    // non-empty reason is sent with the order number and the
                                    // dialog closes. The result arrives later through
                                    // applyTuikSucc or orderDetailsError.
                                    if (TextUtils.isEmpty(cont)){
                                        ToastUtil.showToast(PingjDetailsActivity.this,"请输入退款理由");
                                    }else {
                                        mPresenter.applyTuik(orderSubNo,cont);
                                        dialog.dismiss();
                                    }
                                }
                            })
                            .build()
                            .show();
                }
                break;
            case R.id.but_copy://复制到剪切板
                // Copies the order number taken from the server reply. The success toast is shown
                // without checking the copy's outcome.
                FullScreen.copyText(PingjDetailsActivity.this,orderSubNo);
                ToastUtil.showToast(PingjDetailsActivity.this,"复制成功");
                break;
            case R.id.but_look://查看物流
                // Uses the same logistics hand-off as the automatic one at the end of
                // orderDetailsSucc, with the stored codes.
                Intent intent = new Intent(PingjDetailsActivity.this, LookExpressActivity.class);
                intent.putExtra("look_gs_code",logisticsCode);
                intent.putExtra("look_wl_code",logisticsNo);
                startActivity(intent);
                break;
            case R.id.but_pj://评价
                // The rating screen receives the order number under the same "order_deta" key that
                // this screen reads.
                Intent pj_intent = new Intent(PingjDetailsActivity.this, AssessActivity.class);
                pj_intent.putExtra("order_deta",orderSubNo);
                startActivity(pj_intent);
                break;
        }
    }

    @Override
    public void orderDetailsError(String msg) {
        ToastUtil.showToast(PingjDetailsActivity.this,msg);
    }

    /**
     * The only place where orderSubNo, the logistics codes and refund_status are set. The paid
     * price goes through twoXiaoshu and then doubleTrans1 before display, and addTime is turned
     * into a string for the date formatter.
     */
    @Override
    public void orderDetailsSucc(OrderDetailsBean.ResBean dataBean) {
        //实际付款
        tvFukSjmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getPayPrice())));
        //物流公司编号
        logisticsCode = dataBean.getLogisticsCode();
        //物流编号
        logisticsNo = dataBean.getLogisticsNo();
        //收货人姓名
        tvFukName.setText(dataBean.getConsignee());
        //收货人联系方式
        tvFukPhone.setText(dataBean.getMobile());
        //收货人地址
        tvFukAddress.setText(dataBean.getAddress());
        //订单备注
        String remark = dataBean.getRemark();
        // A blank remark leaves the field's layout text untouched.
        if (!TextUtils.isEmpty(remark)){
            etFukRemarks.setText(remark);
        }
        //订单编号
        orderSubNo = dataBean.getOrderSubNo();
        tvFukBh.setText(orderSubNo);
        //支付交易号
        tvFukJyh.setText(dataBean.getTransactionID());
        //订单创建时间
        tvFukCjtime.setText(DateUtils.stampToDateTime3(String.valueOf(dataBean.getAddTime())));
        //退款状态
        refund_status = dataBean.getRefundStatus();
        // Only status 2 relabels the button; any other value keeps the layout's label.
        if (refund_status==2){
            but_sqtk.setText("退款申请中");
        }
        //设置列表
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        dfk_recycle.setLayoutManager(linearLayoutManager);
        dfk_recycle.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass nested scroll events to a parent.
        dfk_recycle.setNestedScrollingEnabled(false);
        // The adapter and the click handler read the same getGoodsArr list, so a click position
        // indexes straight into it.
        DpjDetaAdapter dpjDetaAdapter = new DpjDetaAdapter(this,dataBean.getGoodsArr());
        dfk_recycle.setAdapter(dpjDetaAdapter);
        dpjDetaAdapter.setOnItenClickLister(new DpjDetaAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                //获取商品id
                int shop_id = dataBean.getGoodsArr().get(position).getGoodsID();
                //进入商品详情
                Intent intent = new Intent(PingjDetailsActivity.this, ShopDetailsActivity.class);
                // The goods ID is converted to a string and passed under "shop_deta".
                intent.putExtra("shop_deta",String.valueOf(shop_id));
                startActivity(intent);
            }
        });
        //根据类型进入物流界面
        int order_look = getIntent().getIntExtra("order_look",0);
        // When the screen is opened with "order_look" set to 1, the logistics screen opens as soon
        // as the details load, because the codes exist only from this point. The default of 0
        // skips this step.
        if (order_look==1){
            Intent intent = new Intent(this, LookExpressActivity.class);
            intent.putExtra("look_gs_code",logisticsCode);
            intent.putExtra("look_wl_code",logisticsNo);
            startActivity(intent);
        }
    }

    @Override
    public void applyTuikSucc() {
        ToastUtil.showToast(this,"申请成功，请等待审核");
        EventMsg msg = new EventMsg();
        msg.setMsg("order_data");
        RxBusUtils.getInstance().post(msg);
        finish();
    }
}
