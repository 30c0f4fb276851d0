/*
 * Shows one product: initView reads the goods id from the launching intent, asks the presenter for
 * the product data and loads a web page for the same id into the X5 web view. The presenter
 * answers through one of three callbacks. shopDetailsSucc stores the bean and fills the banner,
 * the full-screen image preview, the prices, the title and the description. shopDetailsError shows
 * a toast, and shopDleError reveals ll_hide. onViewClicked sends most actions through a login
 * check and hands dataBean and goodsId on to the share and purchase screens. The back key first
 * steps back through the web view's history, and onDestroy destroys the web view.
 */
package com.evrilix.smallnail.activityhome.shop.shopdeta;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.card.ShopCardActivity;
import com.evrilix.smallnail.activityhome.shop.dialog.PurchaseDialog;
import com.evrilix.smallnail.activityhome.shop.evaluate.EvaluateActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.MyCouponActivity;
import com.evrilix.smallnail.activitymy.WebviewX5Activity;
import com.evrilix.smallnail.activitynews.share4.ShareShopActivity;
import com.evrilix.smallnail.adapter.home.HomeBannerAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.lookimage.CustomDotIndexProvider;
import com.evrilix.smallnail.utils.lookimage.CustomLoadingUIProvider;
import com.evrilix.smallnail.utils.lookimage.GlideSimpleLoader;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;
import com.evrilix.smallnail.view.MyScrollViewTitle;
import com.evrilix.smallnail.x5webview.X5WebView2;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 商品详情
 */
public class ShopDetailsActivity extends BaseAvtivity<ShopDetailsContract.IPresenter> implements ShopDetailsContract.IView {
    @BindView(R.id.tv_deli_money) TextView tvDeliMoney;  //现价
    @BindView(R.id.tv_deli_oldmoney) TextView tvDeliOldmoney;  //原价(删除线)
    @BindView(R.id.tv_deli_youh) TextView tvDeliYouh;
    @BindView(R.id.tv_deli_title) TextView tvDeliTitle;
    @BindView(R.id.tv_deli_con) TextView tv_deli_con;
    @BindView(R.id.shop_banner) Banner shopBanner;
    @BindView(R.id.sl_tz) MyScrollViewTitle slTz;
    @BindView(R.id.rl_tz_tltle) RelativeLayout rlTzTltle;
    @BindView(R.id.x5_webview) X5WebView2 x5Webview;
    @BindView(R.id.ll_hide) LinearLayout ll_hide;
    /**
     * Read from the "shop_deta" extra, then reused for the request, the web page address and every
     * extra handed to other screens.
     */
    private String goodsId;
    /**
     * Stays null until shopDetailsSucc runs, so a click before then puts null into the
     * "shop_deta_sele" extra.
     */
    private ShopDetailsBean.ResBean dataBean;
    /**
     * Built in initView and used only by the banner click listener set up in shopDetailsSucc.
     */
    private ImageWatcherHelper iwHelper;


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected ShopDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new ShopDetailsPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * goodsId must be read first because both the presenter request and the page address below
     * depend on it.
     */
    @Override
    public void initView() {
        //通过点击的goodsId请求http数据
        goodsId = getIntent().getStringExtra("shop_deta");
        // The result does not come back from this call; it arrives later through shopDetailsSucc,
        // shopDetailsError or shopDleError.
        mPresenter.shopDetails(goodsId);

        //查看大图
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader()) // 一行代码创建实例
                .setIndexProvider(new CustomDotIndexProvider()) // 自定义页标
                .setLoadingUIProvider(new CustomLoadingUIProvider()); // 自定义加载 View


        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // JavaScript is enabled so the product page's scripts run. Setting a plain WebViewClient
        // keeps link navigation inside this view, which gives onKeyDown a history to step back
        // through.
        x5Webview.getSettings().setJavaScriptEnabled(true);
        x5Webview.setWebViewClient(new WebViewClient());

        //启用硬件加速
        initHardwareAccelerate();

        // The id is appended as is; a missing extra makes the string concatenation produce the
        // literal text "null" as the id.
        x5Webview.loadUrl("https://api.shop.example/H5/app/#/goods?id="+goodsId);
    }

    /**
     * Every id listed here reaches this method through ShopDetailsActivity_ViewBinding, with rapid
     * repeat taps suppressed.
     */
    @OnClick({R.id.ll_bass_back, R.id.ll_deli_share, R.id.ll_deli_sppj, R.id.ll_deli_gwc,
            R.id.but_deli_gm, R.id.but_deli_add, R.id.ll_deli_kefu, R.id.ll_deli_select,
            R.id.ll_deli_back, R.id.tv_deli_youh, R.id.ll_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
            case R.id.ll_deli_back:   //关闭
                finish();
                break;
            case R.id.ll_deli_share:  //分享
                // TextUtils.isEmpty treats both a null token and an empty token as logged out; the
                // user goes to LoginActivity, and the original action is not repeated afterwards.
                if (TextUtils.isEmpty(UserHelper.getToken())) {  //未登录
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(this, ShareShopActivity.class);
                    // Type 1 goes to the share screen together with the current bean and the goods
                    // id.
                    intent.putExtra("shop_deta_type",1);
                    intent.putExtra("shop_deta_sele",dataBean);
                    intent.putExtra("record_goodid",goodsId);
                    startActivity(intent);
                }
                break;
            // Reviews, customer service and coupons open without a login check; only the id, or
            // nothing at all, is passed.
            case R.id.ll_deli_sppj:   //评价
                Intent intent = new Intent(this, EvaluateActivity.class);
                intent.putExtra("record_goodid",goodsId);
                startActivity(intent);
                break;
            case R.id.ll_deli_gwc:    //购物车
                if (TextUtils.isEmpty(UserHelper.getToken())) {  //未登录
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, ShopCardActivity.class));
                }
                break;
            // Add to cart, buy and spec selection all open PurchaseDialog with identical extras,
            // so these extras do not tell the dialog which button was pressed.
            case R.id.but_deli_add:    //加入购物车
                if (TextUtils.isEmpty(UserHelper.getToken())) {  //未登录
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent1 = new Intent(this, PurchaseDialog.class);
                    intent1.putExtra("shop_deta_sele",dataBean);
                    intent1.putExtra("record_goodid",goodsId);
                    startActivity(intent1);
                }
                break;
            case R.id.but_deli_gm:     //购买(进入通用选择规格)
                if (TextUtils.isEmpty(UserHelper.getToken())) {  //未登录
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent1 = new Intent(this, PurchaseDialog.class);
                    intent1.putExtra("shop_deta_sele",dataBean);
                    intent1.putExtra("record_goodid",goodsId);
                    startActivity(intent1);
                }
                break;
            case R.id.ll_deli_kefu:    //客服中心
                // Opens the generic web view screen with a fixed chat address and the title shown
                // to the user.
                Intent intent11 = new Intent(this, WebviewX5Activity.class);
                intent11.putExtra("webview_url","http://kefu.easemob.com/webim/im.html?configId=YOUR_EASEMOB_CONFIG_ID");
                intent11.putExtra("webview_name","客服中心");
                startActivity(intent11);
                break;
            case R.id.ll_deli_select:    //选择商品规格
                if (TextUtils.isEmpty(UserHelper.getToken())) {  //未登录
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent1 = new Intent(this, PurchaseDialog.class);
                    intent1.putExtra("shop_deta_sele",dataBean);
                    intent1.putExtra("record_goodid",goodsId);
                    startActivity(intent1);
                }
                break;
            case R.id.tv_deli_youh:    //领取我的优惠券
                startActivity(new Intent(this, MyCouponActivity.class));
                break;
            // Having a click listener makes ll_hide clickable, so while it is visible it absorbs
            // taps instead of passing them to the views underneath.
            case R.id.ll_hide:       //隐藏(可爱的空view)
                break;
        }
    }

    @Override
    public void shopDetailsError(String errorMsg) {
        ToastUtil.showToast(ShopDetailsActivity.this, errorMsg);
    }

    @Override
    public void shopDleError() {
        ll_hide.setVisibility(View.VISIBLE);
    }

    @Override
    public void shopDetailsSucc(ShopDetailsBean.ResBean dataBean) {
        this.dataBean = dataBean;
        //网络请求信息
        List<String> goodsImages = new ArrayList<>();  //banner
        List<Uri> shop_detailsuri = new ArrayList<>();  //大图预览
        for (int i = 0; i < dataBean.getGoodsImages().size(); i++) {
            String imagesUrl = dataBean.getGoodsImages().get(i);
            if (imagesUrl.startsWith("https") || imagesUrl.startsWith("http://")) {
                goodsImages.add(imagesUrl);
                shop_detailsuri.add(Uri.parse(imagesUrl));
            } else {
                goodsImages.add("https://cdn.shop.example/" + imagesUrl);
                shop_detailsuri.add(Uri.parse("https://cdn.shop.example/" + imagesUrl));
            }
        }


        shopBanner.setAdapter(new HomeBannerAdapter(this, goodsImages));
        // The banner advances every 2000 ms. The indicator is right-aligned and uses the selected
        // and normal colour resources. start() is called only after the banner is fully
        // configured.
        shopBanner.setLoopTime(2000);
        shopBanner.setIndicator(new CircleIndicator(this));
        shopBanner.setIndicatorSelectedColorRes(R.color.color_FF3D5F);
        shopBanner.setIndicatorNormalColorRes(R.color.color_ffffff);
        shopBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        shopBanner.start();

        shopBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // position indexes goodsImages; because both lists were filled in step, it opens
                // the same image in full screen.
                iwHelper.show(shop_detailsuri, position);
            }
        });


        // Both prices go through twoXiaoshu and then doubleTrans1. Only the market price gets a
        // "¥" prefix before SetziStyle.setLine draws it on tvDeliOldmoney.
        tvDeliMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getPrice())));
        SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getMarketPrice())), tvDeliOldmoney);
        tvDeliTitle.setText(dataBean.getGoodsName());
        tv_deli_con.setText(dataBean.getGoodsDes());
    }

    private void initHardwareAccelerate() {
        // The window flag is set only on API level 11 and higher; on older versions the method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    /**
     * 点击返回上一页面而不是退出浏览器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press consumed by the web view returns true so the activity stays open. Otherwise
        // the default handling runs, which normally finishes the activity. The null check covers
        // the field after ShopDetailsActivity_ViewBinding.unbind has cleared it.
        if (keyCode == KeyEvent.KEYCODE_BACK && x5Webview != null && x5Webview.canGoBack()) {
            x5Webview.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, and only while the binding has not
        // cleared the field.
        if (x5Webview != null) {
            x5Webview.destroy();
        }
        super.onDestroy();
    }

}
