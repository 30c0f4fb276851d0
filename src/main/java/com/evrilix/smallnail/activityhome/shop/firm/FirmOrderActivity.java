/*
 * Shows an order confirmation screen for cart items passed in by intent, where the user picks a
 * delivery address, per-group coupons and a payment method, then submits and pays. At startup the
 * activity asks the presenter for saved addresses and builds the item list and total from the
 * intent data. Paying runs a chain of presenter callbacks: commitOrder leads to commitOrderSucc,
 * which calls orderBuy, and orderBuySucc then either starts an Alipay task on a worker thread or
 * sends a WeChat pay request. The address and coupon pickers return through onActivityResult,
 * keyed by request codes 1210 and 1211. Each coupon or quantity change recomputes the displayed
 * total from the same shared list.
 */
package com.evrilix.smallnail.activityhome.shop.firm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.evrilix.smallnail.activitymy.MyCouponActivity;
import com.evrilix.smallnail.activitymy.dzgl.ReceivingAddressActivity;
import com.evrilix.smallnail.adapter.shop.FirmOrderAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.RectivingAddressBean;
import com.evrilix.smallnail.bean.shop.CommitOrderBean;
import com.evrilix.smallnail.bean.shop.OrderBuyBean;
import com.evrilix.smallnail.bean.shop.ShopCardBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.SharedPref;
import com.evrilix.smallnail.utils.money.CalcUtils;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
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

public class FirmOrderActivity extends BaseAvtivity<FirmOrderContract.IPresenter> implements FirmOrderContract.IView{

    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_phone)
    TextView tvOrderPhone;
    @BindView(R.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R.id.order_recycle)
    RecyclerView orderRecycle;
    @BindView(R.id.iv_order_wx)
    ImageView ivOrderWx;
    @BindView(R.id.ll_order_wx)
    LinearLayout llOrderWx;
    @BindView(R.id.iv_order_ali)
    ImageView ivOrderAli;
    @BindView(R.id.ll_order_ali)
    LinearLayout llOrderAli;
    @BindView(R.id.tv_order_zongmoney)
    TextView tvOrderZongmoney;
    @BindView(R.id.tv_fuk_moren)
    TextView tv_fuk_moren;
    @BindView(R.id.tv_fuk_seleadd)
    TextView tv_fuk_seleadd;

    @BindView(R.id.ll_fuk_seleadd)
    LinearLayout ll_fuk_seleadd;
    @BindView(R.id.ll_order_address)
    LinearLayout ll_order_address;

    /**
     * Item groups read from the "shop_card" intent extra in setData. The adapter, the total, the
     * coupon results and the order strings all read and change this one list, so it must be loaded
     * before any of them run.
     */
    private List<ShopCardBean.ResBean> dataBeans;
    private FirmOrderAdapter firmOrderAdapter;
    private int couponPosi;//点击优惠券的位置
    private String payType="1";//支付类型-1-微信-2-支付宝
    private String addressId;//收货地址ID
    private String cartIds;//购物车id
    private int numType;//数量操作类型1-减少2-增加
    /**
     * Group index, and item index within that group, whose quantity setNumberSucc adjusts; numType
     * picks the direction.
     */
    private int positions;
    private int positions2;

    private int outType=1;//1-未支付2-支付成功

    /**
     * Message code marking an Alipay result that is posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, a "card_data" event is posted so cart screens refresh. Both
                        // branches show a type 1 dialog, which closes this activity when
                        // dismissed.
                        outType=2;
                        EventMsg eventMsg = new EventMsg();
                        eventMsg.setMsg("card_data");
                        RxBusUtils.getInstance().post(eventMsg);
                        showPaySuccess(1,"支付成功");
                    } else {
                        showPaySuccess(1,"支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected FirmOrderContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new FirmOrderPresenter(this);
    }
    @Override
    public void initView() {
        // The saved address list comes back in rectiAddressSucc.
        mPresenter.rectiAddress();
    }
    @Override
    public void initData() {
        setData();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_firm_order;
    }
    @OnClick({R.id.ll_order_back, R.id.ll_order_wx, R.id.ll_order_ali, R.id.ll_order_address,R.id.but_fk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_order_back:
                finish();
                break;
            case R.id.ll_order_wx:
                // Choosing a method only sets payType and swaps the two check icons; nothing is
                // sent until the pay button is pressed.
                payType="1";
                ivOrderWx.setImageResource(R.mipmap.qr_xuanzhong);
                ivOrderAli.setImageResource(R.mipmap.qr_weixuan);
                break;
            case R.id.ll_order_ali:
                payType="2";
                ivOrderWx.setImageResource(R.mipmap.qr_weixuan);
                ivOrderAli.setImageResource(R.mipmap.qr_xuanzhong);
                break;
            case R.id.ll_order_address:
                Intent intent=new Intent(FirmOrderActivity.this,ReceivingAddressActivity.class);
                intent.putExtra("order_addre",1);//1-从订单进入
                // Request code 1210 routes the chosen address back to onActivityResult.
                startActivityForResult(intent,1210);
                break;
            case R.id.but_fk:
               // Builds two ';'-joined strings, each entry in the form groupId-value. card_ids
               // lists only groups with a coupon and stays null if none has one. remark_ids gets
               // an entry for every group, with nothing after '-' when no remark was entered.
               // Example: group 3 (coupon 7, remark "fast") and group 5 (no coupon, no remark)
               // give card_ids "3-7" and remark_ids "3-fast;5-".
               String card_ids=null,remark_ids=null;
                for (int i=0;i<dataBeans.size();i++){
                    ShopCardBean.ResBean resBean=dataBeans.get(i);
                    if (!TextUtils.isEmpty(resBean.getCouponID())){
                        if (TextUtils.isEmpty(card_ids)){
                            card_ids=resBean.getGysInfo().getGysID()+"-"+resBean.getCouponID();
                        }else {
                            card_ids=card_ids+";"+resBean.getGysInfo().getGysID()+"-"+resBean.getCouponID();
                        }
                    }
                    if (!TextUtils.isEmpty(resBean.getRemarks())){
                        if (TextUtils.isEmpty(remark_ids)){
                            remark_ids=resBean.getGysInfo().getGysID()+"-"+resBean.getRemarks();
                        }else {
                            remark_ids=remark_ids+";"+resBean.getGysInfo().getGysID()+"-"+resBean.getRemarks();
                        }
                    }else {
                        if (TextUtils.isEmpty(remark_ids)){
                            remark_ids=resBean.getGysInfo().getGysID()+"-";
                        }else {
                            remark_ids=remark_ids+";"+resBean.getGysInfo().getGysID()+"-";
                        }
                    }
                }
                // These checks run before the loading dialog and the presenter call. A missing
                // address, or WeChat chosen without the app installed, stops here with only a
                // toast.
                if (TextUtils.isEmpty(addressId)){
                    ToastUtil.showToast(FirmOrderActivity.this,"请先选择送货地址");
                    return;
                }
                if (payType.equals("1")) {//1-微信-2-支付宝
                    if (!FullScreen.isWeChatAppInstalled(FirmOrderActivity.this)) {//判断是否有微信
                        ToastUtil.showToast(FirmOrderActivity.this, "请先安卓微信，或选用其他方式支付");
                        return;
                    }
                }
                // commitOrderSucc and orderDetailsError both hide this dialog.
                showLoadingDialog("正在提交中...");
                // cartIds was filled by getCard in setData; the flow continues in commitOrderSucc.
                mPresenter.commitOrder(cartIds,addressId,card_ids,payType,remark_ids);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1210==requestCode){
            // A null intent leaves the shown address and addressId unchanged. Otherwise the picked
            // address replaces both, and the default tag follows its isDefault flag.
            if (data!=null){
                tv_fuk_seleadd.setVisibility(View.GONE);
                ll_fuk_seleadd.setVisibility(View.VISIBLE);

                RectivingAddressBean.ResBean rectivingBean= (RectivingAddressBean.ResBean) data.getSerializableExtra("select_add_con");
                tvOrderName.setText(rectivingBean.getConsignee());
                tvOrderPhone.setText(rectivingBean.getMobile());
                tvOrderAddress.setText(rectivingBean.getProvince()+rectivingBean.getCity()
                        +rectivingBean.getArea()+rectivingBean.getAddress());
                if (rectivingBean.getIsDefault()==1){
                    tv_fuk_moren.setVisibility(View.VISIBLE);
                }else {
                    tv_fuk_moren.setVisibility(View.GONE);
                }
                addressId= String.valueOf(rectivingBean.getAddressID());
            }
        }else if (1211==requestCode){
            if (data!=null){
                // The coupon result applies to the group tapped last (couponPosi). Storing its
                // coupon ID and price makes jisuanMonney subtract that price from the group's
                // subtotal, and makes the pay button include the coupon in card_ids.
                String yhj_price=data.getStringExtra("yhj_price");
                String yhj_use_price=data.getStringExtra("yhj_use_price");
                String yhj_id=data.getStringExtra("yhj_fan_id");

                ShopCardBean.ResBean dataBean=dataBeans.get(couponPosi);
                dataBean.setCouponID(yhj_id);
                dataBean.setPrice(yhj_price);
                dataBean.setUse_price(yhj_use_price);

                jisuanMonney(dataBeans);
                firmOrderAdapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void orderDetailsError(String eeroMsg) {
        hideLoadingDialog();
        ToastUtil.showToast(FirmOrderActivity.this,eeroMsg);
    }
    /**
     * 查询收货地址成功
     * */
    @Override
    public void rectiAddressSucc(List<RectivingAddressBean.ResBean> resBeans) {
        // An empty or null list shows the select-address prompt and leaves addressId unset, which
        // blocks payment in onViewClicked.
        if (resBeans==null||resBeans.size()==0){
            tv_fuk_seleadd.setVisibility(View.VISIBLE);
            ll_fuk_seleadd.setVisibility(View.GONE);
        }else {
            tv_fuk_seleadd.setVisibility(View.GONE);
            ll_fuk_seleadd.setVisibility(View.VISIBLE);

            // The first address flagged as default wins and returns early; only if none is flagged
            // is the first entry used, without the default tag.
            for (int i=0;i<resBeans.size();i++){
                if (resBeans.get(i).getIsDefault()==1){
                    tvOrderName.setText(resBeans.get(i).getConsignee());
                    tvOrderPhone.setText(resBeans.get(i).getMobile());
                    tvOrderAddress.setText(resBeans.get(i).getProvince()+resBeans.get(i).getCity()
                            +resBeans.get(i).getArea()+resBeans.get(i).getAddress());
                    addressId= String.valueOf(resBeans.get(i).getAddressID());
                    tv_fuk_moren.setVisibility(View.VISIBLE);
                    return;
                }
            }
            //没有默认地址时使用第一个
            tvOrderName.setText(resBeans.get(0).getConsignee());
            tvOrderPhone.setText(resBeans.get(0).getMobile());
            tvOrderAddress.setText(resBeans.get(0).getProvince() + resBeans.get(0).getCity()
                    + resBeans.get(0).getArea() + resBeans.get(0).getAddress());
            addressId = String.valueOf(resBeans.get(0).getAddressID());
            tv_fuk_moren.setVisibility(View.GONE);
        }
    }
    //提交订单成功
    @Override
    public void commitOrderSucc(CommitOrderBean.ResBean orderBean) {
        hideLoadingDialog();
        // Requests payment data for the new order number using the payType chosen on screen; the
        // reply arrives in orderBuySucc.
        mPresenter.orderBuy(orderBean.getOrderNo(),payType,"1");
    }
    //提交购物车选中的个数
    @Override
    public void setNumberSucc() {
        // Notifies cart screens first, then changes the local count of the item at
        // positions/positions2 by one so the screen matches. Any numType other than 1 or 2 leaves
        // the count unchanged but still recomputes the total.
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("card_data");
        RxBusUtils.getInstance().post(eventMsg);

        if (numType==1){
            dataBeans.get(positions).getCartInfo().get(positions2).setGoodsNumber(
                    dataBeans.get(positions).getCartInfo().get(positions2).getGoodsNumber()-1);
        }else if (numType==2){
            dataBeans.get(positions).getCartInfo().get(positions2).setGoodsNumber(
                    dataBeans.get(positions).getCartInfo().get(positions2).getGoodsNumber()+1);
        }
        jisuanMonney(dataBeans);
        firmOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void orderBuySucc(OrderBuyBean.ResBean buyBean) {
        // payV2 blocks until the user finishes, so it runs on a new thread and passes its result
        // map to mHandler, which shows the outcome on the main thread.
        if (payType.equals("2")) {//1-微信-2-支付宝
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(FirmOrderActivity.this);
                    Map<String, String> result = alipay.payV2(buyBean.getAli(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (payType.equals("1")) {
            //微信支付
            OrderBuyBean.ResBean.WechatBean wexinMessage = buyBean.getWechat();
            String APP_ID = wexinMessage.getAppid();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(FirmOrderActivity.this, APP_ID);
            msgApi.registerApp(APP_ID);
            PayReq reqr = new PayReq();
            reqr.appId = APP_ID;
            reqr.partnerId = wexinMessage.getPartnerid();
            reqr.prepayId = wexinMessage.getPrepayid();
            reqr.nonceStr = wexinMessage.getNoncestr();
            reqr.timeStamp = wexinMessage.getTimestamp();
            reqr.packageValue = wexinMessage.getPackageX();
            reqr.sign =wexinMessage.getSign();
            msgApi.sendReq(reqr);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        //微信支付成功后通知购物车刷新并提示
        if (SharedPref.getInstance(BassApplication.getContext()).getBoolean("isWxPaySuccess",false)){
            // The flag is cleared before acting, so the refresh event and success dialog fire once
            // per payment, not on every later resume.
            SharedPref.getInstance(BassApplication.getContext()).putBoolean("isWxPaySuccess",false);
            outType=2;
            EventMsg eventMsg = new EventMsg();
            eventMsg.setMsg("card_data");
            RxBusUtils.getInstance().post(eventMsg);
            showPaySuccess(1,"支付成功");
        }
    }
    /**
     * type 1 closes the activity when the button is pressed; any other value only dismisses the
     * dialog. Every shown caller passes 1, so both success and failure end this screen.
     */
    private void showPaySuccess(final int type, String contesnt){
        //显示消息
        new TishiDialog.Builder(FirmOrderActivity.this)
                .setHeight(1.0f)//屏幕高度*1.0
                .setWidth(1.0f)//屏幕宽度*1.0
                .setContentText(contesnt)
                .setbuttext("知道")
                .setCanceledOnTouchOutside(false)
                .setSingleListener(new DialogInterface.OnSingleClickListener<TishiDialog>() {
                    @Override
                    public void clickSingleButton(final TishiDialog dialog, View view) {
                        if (type==1){
                            dialog.dismiss();
                            finish();
                        }else {
                            dialog.dismiss();
                        }
                    }
                }).build().show();
    }
    private void setData(){
        // The total, the cart IDs and the adapter all depend on this list. getCard appends to
        // cartIds, so it runs once here.
        dataBeans= (List<ShopCardBean.ResBean>) getIntent().getSerializableExtra("shop_card");
        jisuanMonney(dataBeans);
        getCard(dataBeans);

        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        orderRecycle.setLayoutManager(linearLayoutManager);
        orderRecycle.setHasFixedSize(true);
        orderRecycle.setNestedScrollingEnabled(false);

        firmOrderAdapter=new FirmOrderAdapter(FirmOrderActivity.this,dataBeans);
        orderRecycle.setAdapter(firmOrderAdapter);
        firmOrderAdapter.setOnYhjClickListener(new FirmOrderAdapter.OnYhjClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // couponPosi records the tapped group so the 1211 result in onActivityResult
                // updates that same group.
                couponPosi=position;

                Intent intent=new Intent(FirmOrderActivity.this,MyCouponActivity.class);
                // card_money is the group's subtotal before any coupon, from jsHeMonney; yhj_id
                // carries the group's GysID as a string.
                intent.putExtra("card_money",jsHeMonney(dataBeans,position));
                intent.putExtra("yhj_id", String.valueOf(dataBeans.get(position).getGysInfo().getGysID()));
                intent.putExtra("yhj_type",1);
                startActivityForResult(intent,1211);
            }
        });
    }
    //将购物车的id拿出来
    private void getCard(List<ShopCardBean.ResBean> dataBeans){
        // Joins the cart IDs of selected items across all groups with commas. For example,
        // selected carts 12 in the first group and 15 in the second give "12,15". Unselected items
        // are skipped, and cartIds stays null if nothing is selected.
        for (int i=0;i<dataBeans.size();i++){
            List<ShopCardBean.ResBean.CartInfoBean> cartInfos=dataBeans.get(i).getCartInfo();
            for (int j=0;j<cartInfos.size();j++){
                ShopCardBean.ResBean.CartInfoBean infoBean=cartInfos.get(j);
                if (infoBean.getSelectType()){
                    if (TextUtils.isEmpty(cartIds)) {
                        cartIds = String.valueOf(infoBean.getCartID());
                    }else{
                        cartIds = cartIds + "," + infoBean.getCartID();
                    }
                }
            }
        }
    }
    /**
     * The total is the sum over groups of (price × quantity of each selected item), minus that
     * group's coupon price when one is set. Example: group A with 10.00×2 and 5.50×1 selected and
     * price "5" gives 25.5−5 = 20.5; group B with 8.00×1 and no price adds 8, so 28.5 is shown
     * after two-decimal formatting. A non-numeric goods price or coupon price makes parseDouble
     * throw.
     */
    private void jisuanMonney(List<ShopCardBean.ResBean> dataBeans){
        double sum=0;
        for (int i=0;i<dataBeans.size();i++){
            List<ShopCardBean.ResBean.CartInfoBean> cartInfos=dataBeans.get(i).getCartInfo();
            String price=dataBeans.get(i).getPrice();

            double money=0;
            for (int j=0;j<cartInfos.size();j++){
                ShopCardBean.ResBean.CartInfoBean infoBean=cartInfos.get(j);
                if (infoBean.getSelectType()){
                    money= CalcUtils.add(money,Double.parseDouble(infoBean.getGoodsPrice())*infoBean.getGoodsNumber());
                }
            }
            if (!TextUtils.isEmpty(price)){
                sum=CalcUtils.add(sum,CalcUtils.sub(money,Double.parseDouble(price)));
            }else {
                sum=CalcUtils.add(sum,money);
            }
        }
        tvOrderZongmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(sum))));
    }
    /**
     * Returns the subtotal of one group's selected items before any coupon, as a String. For
     * example, 10.00×2 + 5.50×1 gives "25.5".
     */
    private String jsHeMonney(List<ShopCardBean.ResBean> dataBeans,int position){
        double sum=0;

        List<ShopCardBean.ResBean.CartInfoBean> cartInfos=dataBeans.get(position).getCartInfo();
        for (int j=0;j<cartInfos.size();j++){
            ShopCardBean.ResBean.CartInfoBean infoBean=cartInfos.get(j);
            if (infoBean.getSelectType()){
                sum= CalcUtils.add(sum,CalcUtils.multiply(Double.parseDouble(infoBean.getGoodsPrice()),infoBean.getGoodsNumber()));
            }
        }
        return String.valueOf(sum);
    }
}
