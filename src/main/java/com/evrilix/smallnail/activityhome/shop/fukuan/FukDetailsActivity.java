/*
 * Checkout screen for a single product bought directly. setData reads the product, chosen spec and
 * quantity from the launching Intent and fills in the unit price and totals, while initView asks
 * the presenter for saved addresses, which arrive in rectiAddressSucc. The quantity buttons and
 * the coupon and address results from child screens keep the subtotal text (tvFukHemoney) and
 * payable text (tvFukZongmoney) in step, reading earlier values back from those TextViews. Paying
 * submits the order through the presenter; commitOrderSucc then calls orderBuy, and orderBuySucc
 * hands the returned parameters to Alipay on a worker thread, with the result coming back through
 * mHandler, or to WeChat, whose success is read in onResume from a shared-preference flag.
 */
package com.evrilix.smallnail.activityhome.shop.fukuan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.MyCouponActivity;
import com.evrilix.smallnail.activitymy.dzgl.ReceivingAddressActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.login.SharedPref;
import com.evrilix.smallnail.utils.money.CalcUtils;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;
import com.evrilix.smallnail.utils.pay.PayResult;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TishiDialog;

import java.util.List;
import java.util.Map;

public class FukDetailsActivity extends BaseAvtivity<FukDetailsContract.IPresenter> implements FukDetailsContract.IView {

    @BindView(R.id.iv_fuk_icon)
    ImageView ivFukIcon;
    @BindView(R.id.tv_fuk_title)
    TextView tvFukTitle;
    @BindView(R.id.tv_fuk_money)
    TextView tvFukMoney;
    @BindView(R.id.tv_fuk_oldmoney)
    TextView tvFukOldmoney;
    @BindView(R.id.tv_fuk_content)
    TextView tvFukContent;
    @BindView(R.id.tv_fuk_number)
    TextView tvFukNumber;  //商品数量
    @BindView(R.id.iv_fuk_wx)
    ImageView ivFukWx;   //微信勾选
    @BindView(R.id.iv_fuk_ali)
    ImageView ivFukAli;   //支付宝勾选
    @BindView(R.id.ll_fuk_ali)
    LinearLayout llFukAli;  //支付宝
    @BindView(R.id.ll_fuk_wx)
    LinearLayout llFukWx;   //微信

    @BindView(R.id.tv_fuk_zongmoney)
    TextView tvFukZongmoney;  //总价
    @BindView(R.id.tv_fuk_hemoney)
    TextView tvFukHemoney; //合计
    @BindView(R.id.tv_fuk_jianshu)
    TextView tvFukJianshu; //商品件数

    @BindView(R.id.tv_fuk_address)
    TextView tvFukAddress;  //地址
    @BindView(R.id.tv_fuk_phone)
    TextView tvFukPhone;  //电话
    @BindView(R.id.tv_fuk_name)
    TextView tvFukName;   //姓名

    @BindView(R.id.et_fuk_remarks)
    EditText etFukRemarks;  //订单备注
    @BindView(R.id.tv_fuk_seleadd)
    TextView tv_fuk_seleadd; //收货地址

    @BindView(R.id.tv_fuk_moren)
    TextView tv_fuk_moren;  //默认地址
    @BindView(R.id.ll_fuk_seleadd)
    LinearLayout ll_fuk_seleadd; //显示地址的布局

    @BindView(R.id.ll_fuk_address)
    LinearLayout ll_order_address; //点击添加地址
    @BindView(R.id.tv_fuk_yhmoney)
    TextView tv_fuk_yhmoney; //优惠金额
    @BindView(R.id.tv_fuk_yh)
    TextView tvFukYh; //优惠券

    /**
     * Unit price of the spec selected in setData; each plus or minus press moves the subtotal by
     * exactly this amount, and it stays 0 if no spec matched.
     */
    private double danjia;
    private int goodsNumber;   //商品总数
    /**
     * Stock limit from the Intent; the plus button refuses to raise goodsNumber past it.
     */
    private int gNumber;       //库存数
    /**
     * Sent to the server with the order and payment requests, and it picks the Alipay or WeChat
     * branch in orderBuySucc; the two payment rows switch it.
     */
    private String payType = "1";  //1:微信支付 2：支付宝支付
    private String addressId;   //地址ID
    private String skuIds;    //规格ID
    private String goodId;   //商品ID
    private String merchentID; //商户ID
    /**
     * Minimum-spend threshold of the chosen coupon; "0" means no coupon, and the minus button
     * drops the coupon once the subtotal falls to this value or below.
     */
    private String use_price="0";  //使用优惠券的价格
    /**
     * Empty or null means no coupon is applied, which makes the coupon argument of commitOrder
     * empty and skips the discount in the quantity buttons.
     */
    private String yhjID;  //优惠卷ID

    /**
     * The what value that tags the Alipay result Message, so mHandler can recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private int outType = 1;

    @Override
    protected FukDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new FukDetailsPresenter(this);
    }

    @Override
    public void initView() {
        setStatusBarMode(this);
        // Address list request; its result arrives in rectiAddressSucc, which may pre-fill
        // addressId before the user touches anything.
        mPresenter.rectiAddress();
    }

    @Override
    public void initData() {
        setData();
    }


    /**
     * Handles every tappable control of the screen; the pay button only runs once an address is
     * known, and the plus and minus buttons recompute prices from the displayed text rather than
     * from stored numbers.
     */
    @OnClick({R.id.tv_fuk_jia, R.id.ll_fuk_wx, R.id.ll_fuk_ali, R.id.tv_fuk_jian, R.id.ll_fuk_address, R.id.ll_fuk_yh, R.id.but_fk, R.id.ll_fuk_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fuk_address:   //选择物流地址
                Intent intent = new Intent(this, ReceivingAddressActivity.class);
                // Request code 1210 is matched in onActivityResult to read the picked address
                // back.
                intent.putExtra("order_addre", 1);
                startActivityForResult(intent, 1210);
                break;
            case R.id.but_fk:  //去付款按钮
                // addressId comes from either the default address load or the address picker;
                // without one no order is submitted.
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtil.showToast(this, "请先选择送货地址");
                } else {
                    if (payType.equals("1")) {  //微信支付
                        // Only WeChat checks that its app is installed; Alipay goes straight to
                        // submission.
                        if (!FullScreen.isWeChatAppInstalled(this)) {
                            ToastUtil.showToast(this, "请先安卓微信，或选用其他方式支付");
                        } else {
                            showLoadingDialog("正在提交中...");
                            // With no coupon the coupon argument is an empty string; otherwise it
                            // is the merchant id and coupon id joined by a dash, e.g. merchant 12
                            // and coupon 5 give "12-5". The remark is prefixed the same way, e.g.
                            // "12-leave at door".
                            if (TextUtils.isEmpty(yhjID)) {
                                mPresenter.commitOrder(goodId, skuIds, String.valueOf(goodsNumber), addressId, "", payType, merchentID + "-" + etFukRemarks.getText().toString().trim());
                            } else {
                                mPresenter.commitOrder(goodId, skuIds, String.valueOf(goodsNumber), addressId, merchentID + "-" + yhjID, payType, merchentID + "-" + etFukRemarks.getText().toString().trim());
                            }
                        }
                    } else { //支付宝支付
                        showLoadingDialog("正在提交中...");
                        if (TextUtils.isEmpty(yhjID)) {
                            mPresenter.commitOrder(goodId, skuIds, String.valueOf(goodsNumber), addressId, "", payType, merchentID + "-" + etFukRemarks.getText().toString().trim());
                        } else {
                            mPresenter.commitOrder(goodId, skuIds, String.valueOf(goodsNumber), addressId, merchentID + "-" + yhjID, payType, merchentID + "-" + etFukRemarks.getText().toString().trim());
                        }
                    }
                }
                break;
            case R.id.ll_fuk_back:  //返回
                finish();
                break;
            case R.id.ll_fuk_wx: //微信支付
                payType = "1";
                ivFukWx.setImageResource(R.mipmap.qr_xuanzhong);
                ivFukAli.setImageResource(R.mipmap.qr_weixuan);
                break;
            case R.id.ll_fuk_ali: //支付宝支付
                payType = "2";
                ivFukWx.setImageResource(R.mipmap.qr_weixuan);
                ivFukAli.setImageResource(R.mipmap.qr_xuanzhong);
                break;
            case R.id.ll_fuk_yh:  //使用优惠券的选择
                Intent intent1 = new Intent(this, MyCouponActivity.class);
                // The current subtotal text and merchant id are passed to the coupon list, and
                // request code 1211 brings the chosen coupon back.
                intent1.putExtra("card_money", tvFukHemoney.getText().toString());
                intent1.putExtra("yhj_id", merchentID);
                intent1.putExtra("yhj_type", 1);
                startActivityForResult(intent1, 1211);
                break;
            case R.id.tv_fuk_jia:  //加号
                // goodsNumber may reach gNumber but never pass it.
                if (goodsNumber >= gNumber) {
                    ToastUtil.showToast(this, "库存不足，不能再增加了");
                } else {
                    goodsNumber++;
                    tvFukNumber.setText(String.valueOf(goodsNumber));
                    tvFukJianshu.setText(String.valueOf(goodsNumber));
                    // The subtotal is adjusted from the displayed text by one unit price, and
                    // payable is the subtotal minus any applied discount, never below 0:
                    // subtotal 20, payable 15, unit 10 gives 30 and 25.
                    double v = Double.parseDouble(tvFukZongmoney.getText().toString());
                    double v1 = Double.parseDouble(tvFukHemoney.getText().toString());
                    double add = CalcUtils.add(v1, danjia);
                    tvFukHemoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(add))));
                    double add1 = TextUtils.isEmpty(yhjID) ? add : Math.max(0, CalcUtils.sub(add, Double.parseDouble(tv_fuk_yhmoney.getText().toString())));
                    tvFukZongmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(add1))));
                }
                break;
            case R.id.tv_fuk_jian:  //减号
                // The quantity never drops below 1.
                if (goodsNumber == 1) {
                    ToastUtil.showToast(this, "商品数量不能再减少了");
                } else {
                    goodsNumber--;
                    tvFukNumber.setText(String.valueOf(goodsNumber));
                    tvFukJianshu.setText(String.valueOf(goodsNumber));
                    double v = Double.parseDouble(tvFukZongmoney.getText().toString());
                    double v1 = Double.parseDouble(tvFukHemoney.getText().toString());
                    // Mirrors the plus button: the subtotal loses one unit price and the payable
                    // is recomputed as the subtotal minus the discount, floored at 0.
                    double sub = CalcUtils.sub(v1, danjia);
                    tvFukHemoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(sub))));
                    double sub1 = TextUtils.isEmpty(yhjID) ? sub : Math.max(0, CalcUtils.sub(sub, Double.parseDouble(tv_fuk_yhmoney.getText().toString())));
                    tvFukZongmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(sub1))));
                    double v2 = Double.parseDouble(use_price);
                    // The coupon is dropped once the new subtotal is no longer above its
                    // threshold, e.g. threshold 50 with the subtotal going from 60 to 40, or
                    // landing exactly on 50; the payable then falls back to the full subtotal.
                    if (v2 != 0) {
                        if (v2 >= sub) {
                            ToastUtil.showToast(this, "当前金额不可使用此优惠券，请重新选择");
                            tvFukYh.setText("选择优惠券");
                            yhjID = "";
                            use_price = "0";
                            tv_fuk_yhmoney.setText("0");
                            tvFukZongmoney.setText(tvFukHemoney.getText().toString());
                        }
                    }
                }
                break;
        }
    }

    /**
     * 回调接口方法触发的事件
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked; resultCode is not looked at.
        if (1210 == requestCode) { //1210代表  选择地址的
            if (data != null) {
                tv_fuk_seleadd.setVisibility(View.GONE);
                ll_fuk_seleadd.setVisibility(View.VISIBLE);
                // The picked address replaces whatever rectiAddressSucc filled in, including the
                // addressId sent with the order.
                RectivingAddressBean.ResBean serializableExtra = (RectivingAddressBean.ResBean) data.getSerializableExtra("select_add_con");
                tvFukName.setText(serializableExtra.getConsignee());
                tvFukPhone.setText(serializableExtra.getMobile());
                tvFukAddress.setText(serializableExtra.getProvince() + serializableExtra.getCity() + serializableExtra.getArea() + serializableExtra.getAddress());
                // The default badge only shows for an address flagged 1 as default.
                if (serializableExtra.getIsDefault() == 1) {
                    tv_fuk_moren.setVisibility(View.VISIBLE);
                } else {
                    tv_fuk_moren.setVisibility(View.GONE);
                }
                addressId = String.valueOf(serializableExtra.getAddressID());
            }
        } else if (1211 == requestCode) {
            if (data != null) {
                String yhj_price = data.getStringExtra("yhj_price");
                use_price = data.getStringExtra("yhj_use_price");
                yhjID = data.getStringExtra("yhj_fan_id");
                tv_fuk_yhmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(yhj_price)));
                double v = Double.parseDouble(tvFukHemoney.getText().toString()); //订单合价
                double v1 = Double.parseDouble(yhj_price);
                // The payable is the subtotal minus the discount, shown as "0" when the discount
                // is larger: subtotal 30 with discount 10 shows 20, with discount 40 shows 0.
                if (v1 > v) {
                    tvFukZongmoney.setText("0");
                } else {
                    double sub = CalcUtils.sub(v, v1);
                    tvFukZongmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(sub))));
                }
            }
        }
    }

    @Override
    public void orderDetailsError(String error) {
        hideLoadingDialog();
        ToastUtil.showToast(this, error);
    }

    @Override
    public void rectiAddressSucc(List<RectivingAddressBean.ResBean> bean) {
        // With no saved address the add-address prompt stays visible and addressId stays unset, so
        // the pay button will refuse until one is picked.
        if (bean == null || bean.size() == 0) {
            tv_fuk_seleadd.setVisibility(View.VISIBLE);
            ll_fuk_seleadd.setVisibility(View.GONE);
        } else {
            tv_fuk_seleadd.setVisibility(View.GONE);
            ll_fuk_seleadd.setVisibility(View.VISIBLE);
            // The first address flagged as default wins and ends the method; if none is flagged,
            // the first entry is used without the default badge.
            for (int i = 0; i < bean.size(); i++) {
                if (bean.get(i).getIsDefault() == 1) {
                    tvFukName.setText(bean.get(i).getConsignee());
                    tvFukPhone.setText(bean.get(i).getMobile());
                    tvFukAddress.setText(bean.get(i).getProvince() + bean.get(i).getCity() + bean.get(i).getArea() + bean.get(i).getAddress());
                    addressId = String.valueOf(bean.get(i).getAddressID());
                    tv_fuk_moren.setVisibility(View.VISIBLE);
                    return;
                }
            }
            tvFukName.setText(bean.get(0).getConsignee());
            tvFukPhone.setText(bean.get(0).getMobile());
            tvFukAddress.setText(bean.get(0).getProvince() + bean.get(0).getCity() + bean.get(0).getArea() + bean.get(0).getAddress());
            addressId = String.valueOf(bean.get(0).getAddressID());
            tv_fuk_moren.setVisibility(View.GONE);
        }
    }

    @Override
    public void commitOrderSucc(CommitOrderBean.ResBean bean) {
        // The order number from the submitted order is used at once to request payment parameters
        // for the same payType.
        hideLoadingDialog();
        mPresenter.orderBuy(bean.getOrderNo(), payType, "1");
    }

    @Override
    public void orderBuySucc(OrderBuyBean.ResBean couponBean) {
        if (payType.equals("2")) {
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
            // result map is posted to mHandler for the UI work.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(FukDetailsActivity.this);
                    Map<String, String> result = alipay.payV2(couponBean.getAli(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (payType.equals("1")) {
            // WeChat parameters come signed from the server and are copied field by field into the
            // PayReq; the payment result does not come back here, so onResume checks the
            // isWxPaySuccess flag instead.
            OrderBuyBean.ResBean.WechatBean wechat = couponBean.getWechat();
            // 应用ID
            String appId = wechat.getAppid();
            final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, appId);
            wxapi.registerApp(appId);

            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = wechat.getPartnerid();
            request.prepayId = wechat.getPrepayid();
            request.nonceStr = wechat.getNoncestr();
            request.timeStamp = wechat.getTimestamp();
            request.packageValue = wechat.getPackageX();
            request.sign = wechat.getSign();
            wxapi.sendReq(request);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Both outcomes show a dialog that closes this screen and post an "order_data"
                // event on RxBus.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        outType = 2;
                        //支付成功，尽管去订单界面看看吧
                        showPaySuccess(1, "支付成功");
                        EventMsg eventMsg = new EventMsg();
                        eventMsg.setMsg("order_data");
                        RxBusUtils.getInstance().post(eventMsg);
                    } else {
                        //支付失败
                        showPaySuccess(1, "支付失败");
                        EventMsg eventMsg = new EventMsg();
                        eventMsg.setMsg("order_data");
                        RxBusUtils.getInstance().post(eventMsg);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the dialog is shown, so a later resume does not report the
        // same WeChat payment twice.
        SharedPref sharedPreferencesUtil = SharedPref.getInstance(BassApplication.getContext());
        boolean wfPaySuccess = sharedPreferencesUtil.getBoolean("isWxPaySuccess", false);
        if (wfPaySuccess) {
            sharedPreferencesUtil.putBoolean("isWxPaySuccess", false);

            outType = 2;
            //支付成功，尽管去订单界面看看吧
            showPaySuccess(1, "支付成功");
            EventMsg eventMsg = new EventMsg();
            eventMsg.setMsg("order_data");
            RxBusUtils.getInstance().post(eventMsg);
        }
    }

    /**
     * Shows a full-size message dialog that an outside touch cannot cancel; type 1 also finishes
     * the activity when the button is pressed, and each caller here passes 1.
     */
    private void showPaySuccess(int type, String text) {
        new TishiDialog.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentText(text)
                .setbuttext("知道")
                .setCanceledOnTouchOutside(false)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(TishiDialog dialog, View view) {
                        if (type == 1) {
                            dialog.dismiss();
                            finish();
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Reads the product bean, chosen spec text, quantity and stock from the Intent; quantity
        // and stock default to 1 when absent.
        Intent intent = getIntent();
        ShopDetailsBean.ResBean serializableExtra = (ShopDetailsBean.ResBean) intent.getSerializableExtra("shop_deta_sele");
        String stringExtra = intent.getStringExtra("shop_text_sele");
        goodsNumber = intent.getIntExtra("shop_sele_num", 1);
        gNumber = intent.getIntExtra("shop_sele_gnum", 1);
        goodId = intent.getStringExtra("record_goodid");

        final String goodsMainImage = serializableExtra.getGoodsMainImage(); //获取图片
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        // Image paths not starting with "https" are treated as relative and joined to the CDN base
        // address.
        if (goodsMainImage.startsWith("https")) {
            Glide.with(this).load(goodsMainImage).apply(options).into(ivFukIcon);
        } else {
            Glide.with(this).load("https://cdn.shop.example/" + goodsMainImage).apply(options).into(ivFukIcon);
        }
        tvFukTitle.setText(serializableExtra.getGoodsName());

        List<ShopDetailsBean.ResBean.SkuListBean> skuList = serializableExtra.getSkuList();
        // The spec is found by comparing the chosen spec text with each SKU's spec string; the
        // first match supplies unit price, prices, description and skuIds, and later entries are
        // ignored.
        for (int i = 0; i < skuList.size(); i++) {
            if (stringExtra.equals(skuList.get(i).getSkuSpec())) {
                danjia = Double.parseDouble(skuList.get(i).getSpecPrice());
                tvFukMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(skuList.get(i).getSpecPrice())));
                SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(skuList.get(i).getMarketPrice())), tvFukOldmoney);
                tvFukContent.setText(skuList.get(i).getSpecItem());
                skuIds = String.valueOf(skuList.get(i).getSkuID());
                break;
            }
        }
        tvFukNumber.setText(String.valueOf(goodsNumber));
        tvFukJianshu.setText(String.valueOf(goodsNumber));

        // The initial subtotal is quantity times unit price, e.g. 3 × 12.5 = 37.5, and the payable
        // starts equal to it because no coupon is applied yet.
        double v = goodsNumber * danjia;
        tvFukHemoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(v))));
        tvFukZongmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(v))));

        // The supplier id becomes merchentID, which prefixes the coupon and remark arguments and
        // filters the coupon list.
        merchentID = String.valueOf(serializableExtra.getGysInfo().getGysID());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fuk_details;
    }
}
