/*
 * Shows an unpaid order and lets the user pay it by WeChat or Alipay. initData passes the
 * sub-order number from the intent to the presenter, and orderDetailsSucc fills the screen and
 * stores orderSubNo, which the pay button needs. Pressing pay disables the button and requests
 * payment parameters, which orderBuySucc hands to the chosen SDK. The Alipay result returns
 * through mHandler, while a WeChat success is read from a stored flag in onResume. Both success
 * paths post an "order_data" event and show a dialog that closes the screen.
 */
package com.evrilix.smallnail.activitymy.order.fkdet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.shopdeta.ShopDetailsActivity;
import com.evrilix.smallnail.adapter.myorder.DfkDetaAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.SharedPref;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.pay.PayResult;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TishiDialog;

import java.util.Map;

public class DfkDetaActivity extends BaseAvtivity<DfkDetailsContract.IPresenter> implements DfkDetailsContract.IView {


    @BindView(R.id.tv_fuk_name)
    TextView tvFukName;
    @BindView(R.id.tv_fuk_phone)
    TextView tvFukPhone;
    @BindView(R.id.tv_fuk_address)
    TextView tvFukAddress;
    @BindView(R.id.tv_fuk_peimoney)
    TextView tvFukPeimoney;
    @BindView(R.id.tv_fuk_type)
    TextView tvFukType;
    @BindView(R.id.et_fuk_remarks)
    TextView etFukRemarks;
    @BindView(R.id.tv_fuk_jianshu)
    TextView tvFukJianshu;
    @BindView(R.id.tv_fuk_hemoney)
    TextView tvFukHemoney;
    @BindView(R.id.iv_fuk_wx)
    ImageView ivFukWx;
    @BindView(R.id.ll_fuk_wx)
    LinearLayout llFukWx;
    @BindView(R.id.iv_fuk_ali)
    ImageView ivFukAli;
    @BindView(R.id.ll_fuk_ali)
    LinearLayout llFukAli;
    @BindView(R.id.tv_fuk_zongmoney)
    TextView tvFukZongmoney;
    @BindView(R.id.tv_fuk_moren)
    TextView tv_fuk_moren;
    @BindView(R.id.dfk_recycle)
    RecyclerView dfk_recycle;
    @BindView(R.id.tv_fuk_yhmoney)
    TextView tv_fuk_yhmoney;
    @BindView(R.id.but_fk)
    Button but_fk;
    /**
     * Set only when details load; until then the pay button does nothing.
     */
    private String orderSubNo;
    /**
     * "1" means WeChat and "2" Alipay, matching the icon toggles below; WeChat is preselected, and
     * this value is sent as payType.
     */
    private String payType="1";

    @Override
    protected DfkDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new DfkDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dfk_deta;
    }

    @Override
    public void initView() {
        super.setStatusBarMode(this);
    }

    @Override
    public void initData() {
        String order_deta = getIntent().getStringExtra("order_deta");
        // The "order_deta" extra carries the sub-order number; the reply arrives in
        // orderDetailsSucc or orderDetailsError.
        mPresenter.orderDetails(order_deta);
    }

    @OnClick({R.id.ll_fuk_wx, R.id.ll_fuk_ali ,R.id.ll_fuk_back,R.id.but_fk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fuk_wx:
                payType="1";
                ivFukWx.setImageResource(R.mipmap.qr_xuanzhong);
                ivFukAli.setImageResource(R.mipmap.qr_weixuan);
                break;
            case R.id.ll_fuk_ali:
                payType="2";
                ivFukWx.setImageResource(R.mipmap.qr_weixuan);
                ivFukAli.setImageResource(R.mipmap.qr_xuanzhong);
                break;
            case R.id.ll_fuk_back:
                finish();
                break;
            case R.id.but_fk:
                // Skips payment while orderSubNo is still null, that is, before the details have
                // loaded.
                if (TextUtils.isEmpty(orderSubNo)) {
                    break;
                }
                // Disabled while the order request and payment run; it is enabled again in
                // showPaySuccess and in onResume when no WeChat success is pending.
                but_fk.setEnabled(false);
                // The third argument "2" is sent to the server as payOrderType by DfkDetailsModel.
                mPresenter.orderBuy(orderSubNo,payType,"2");
                break;
            default:
                break;
        }
    }

    @Override
    public void orderDetailsError(String errorMsg) {
        ToastUtil.showToast(this,errorMsg);
    }

    @Override
    public void orderDetailsSucc(OrderDetailsBean.ResBean dataBean) {
        orderSubNo = dataBean.getOrderSubNo();
        // Each amount is passed through twoXiaoshu and then doubleTrans1 from MoneyTrunUtils
        // before display.
        tvFukZongmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getPayPrice())));
        tv_fuk_yhmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getDiscountPrice())));
        tvFukHemoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getTotalPrice())));
        tvFukName.setText(dataBean.getConsignee());
        tvFukPhone.setText(dataBean.getMobile());
        tvFukAddress.setText(dataBean.getAddress());
        // Shows the size of the goods list, so two entries display "2" whatever quantities they
        // hold.
        tvFukJianshu.setText(String.valueOf(dataBean.getGoodsArr().size()));
        String remark = dataBean.getRemark();
        // A null or empty remark leaves the layout's default text in place.
        if (!TextUtils.isEmpty(remark)) {
            etFukRemarks.setText(remark);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dfk_recycle.setLayoutManager(layoutManager);
        dfk_recycle.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with its scrolling parent instead of on its
        // own.
        dfk_recycle.setNestedScrollingEnabled(false);
        DfkDetaAdapter dfkAdapter = new DfkDetaAdapter(this, dataBean.getGoodsArr());
        dfk_recycle.setAdapter(dfkAdapter);
        dfkAdapter.setOnItenClickLister(new DfkDetaAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int pos) {
                // The tapped row's goodsID is sent to ShopDetailsActivity as the string extra
                // "shop_deta".
                int goodsID = dataBean.getGoodsArr().get(pos).getGoodsID();
                Intent intent = new Intent(DfkDetaActivity.this, ShopDetailsActivity.class);
                intent.putExtra("shop_deta", String.valueOf(goodsID));
                startActivity(intent);
            }
        });
    }

    @Override
    public void orderBuySucc(OrderBuyBean.ResBean couponBean) {
        // The branch follows the payType that was selected when the pay button was pressed.
        if (payType.equals("2")){ //阿里支付
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(DfkDetaActivity.this);
                    Map<String, String> result = null;
                    // payV2 waits until the Alipay flow ends, so its result map is passed to
                    // mHandler, and the dialog and UI work then run on the main thread.
                    result = alipay.payV2(couponBean.getAli(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else if (payType.equals("1")){ //微信支付
            // Every field of the WeChat request comes from the server's wechat object; sendReq
            // only launches WeChat, and the outcome is not reported back to this method.
            OrderBuyBean.ResBean.WechatBean wechat = couponBean.getWechat();
            // 微信的 AppID
            String wxAppId = wechat.getAppid();
            // 微信支付平台appid申请的
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxAppId);
            // 调起app前需要(微信官方需要) 注册APP到微信
            api.registerApp(wxAppId);
            // 这里的参数全是服务器给我们的
            PayReq req = new PayReq();
            req.appId=wxAppId;
            req.partnerId=wechat.getPartnerid();
            req.prepayId=wechat.getPrepayid();
            req.nonceStr=wechat.getNoncestr();
            req.timeStamp=wechat.getTimestamp();
            req.packageValue=wechat.getPackageX();
            req.sign=wechat.getSign();
            api.sendReq(req);
        }
    }

    /**
     * Tags Alipay results sent to mHandler; the worker thread and handleMessage must use the same
     * value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by payV2, wrapped so its resultStatus can be
                    // read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        outType = 2;
                        // Code 1 makes the dialog button finish the activity; the "order_data"
                        // event is then posted on RxBus.
                        showPaySuccess(1,"支付成功");
                        EventMsg eventMsg = new EventMsg();
                        eventMsg.setMsg("order_data");
                        RxBusUtils.getInstance().post(eventMsg);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showPaySuccess(2,"支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private int outType=1;

    @Override
    protected void onResume() {
        super.onResume();
        //移除保存的微信支付状态
        boolean wxPaySuccess = SharedPref.getInstance(BassApplication.getContext()).getBoolean("isWxPaySuccess", false);
        if (wxPaySuccess){
            SharedPref.getInstance(BassApplication.getContext()).putBoolean("isWxPaySuccess", false);
            //支付成功
            outType = 2;
            showPaySuccess(1,"支付成功");
            EventMsg eventMsg = new EventMsg();
            eventMsg.setMsg("order_data");
            RxBusUtils.getInstance().post(eventMsg);
        }else {
            // With no stored success, the pay button is usable again, for example after returning
            // from WeChat without paying.
            but_fk.setEnabled(true);
        }
    }
    /**
     * i controls the dialog button: 1 dismisses and finishes the activity, and any other value
     * only dismisses.
     */
    private void showPaySuccess(int i,String msg) {
        but_fk.setEnabled(true);
        // The dialog fills the screen and ignores outside touches, so it can only be closed with
        // its button.
        TishiDialog dialog = new TishiDialog.Builder(this).setHeight(1.0F).setWidth(1.0F).setContentText(msg).setbuttext("知道").setCanceledOnTouchOutside(false)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        if (i==1) {
                            dialog.dismiss();
                            finish();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).build();
        dialog.show();
    }
}
