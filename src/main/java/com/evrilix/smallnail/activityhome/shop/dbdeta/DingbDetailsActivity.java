/*
 * Shows one goods item and routes the user onward from it. initView takes the id from the
 * "shop_deta" extra, asks the presenter for the item and loads an H5 page for the same id into the
 * web view. shopDetailsSucc keeps the item in dataBean and fills the banner, prices and texts. The
 * select, buy and share buttons then forward that bean with goodsId, but first check the login
 * token and open the login screen instead when it is empty.
 */
package com.evrilix.smallnail.activityhome.shop.dbdeta;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.dbfuk.DingbDialogActivity;
import com.evrilix.smallnail.activityhome.shop.evaluate.EvaluateActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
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

public class DingbDetailsActivity extends BaseAvtivity<DingbDetailsContract.IPresenter> implements DingbDetailsContract.IView {


    @BindView(R.id.tv_deli_money)
    TextView tvDeliMoney;
    @BindView(R.id.tv_deli_oldmoney)
    TextView tvDeliOldmoney;
    @BindView(R.id.tv_deli_title)
    TextView tvDeliTitle;
    @BindView(R.id.tv_deli_con)
    TextView tv_deli_con;
    @BindView(R.id.shop_banner)
    Banner shopBanner;
    @BindView(R.id.sl_tz)
    MyScrollViewTitle slTz;
    @BindView(R.id.rl_tz_tltle)
    RelativeLayout rlTzTltle;
    @BindView(R.id.x5_webview)
    X5WebView2 x5Webview;
    @BindView(R.id.ll_hide)
    LinearLayout ll_hide;

    /**
     * Full-screen image viewer opened from banner clicks; built in initView with a Glide loader, a
     * dot index and a custom loading UI.
     */
    private ImageWatcherHelper iwHelper;
    /**
     * Item from the last shopDetailsSucc call; it stays null until then, so intents built earlier
     * carry a null extra.
     */
    private ShopDetailsBean.ResBean dataBean;
    /**
     * Id from the "shop_deta" extra; sent to the presenter, put into the H5 page address and
     * passed on as "record_goodid".
     */
    private String goodsId;

    @Override
    protected DingbDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new DingbDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dingb_details;
    }

    @Override
    public void initView() {
        goodsId = getIntent().getStringExtra("shop_deta");
        // The details request starts before the image viewer and web view are set up; the banner
        // listener that uses iwHelper is only added in shopDetailsSucc.
        mPresenter.shopDetails(goodsId);

        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // JavaScript is turned on before the H5 goods page is loaded at the end of this method.
        x5Webview.getSettings().setJavaScriptEnabled(true);
        x5Webview.setWebViewClient(new WebViewClient());

        initHardwareAccelerate();

        // goodsId is appended as the id query value; if the extra was missing, concatenation
        // writes the text "null" there.
        x5Webview.loadUrl("https://api.shop.example/H5/app/#/goods?id="+goodsId);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_hide, R.id.ll_bass_back, R.id.ll_deli_back, R.id.ll_deli_select, R.id.ll_deli_kefu, R.id.ll_deli_sppj, R.id.but_deli_gm,
            R.id.ll_deli_share})
    public void onViewClicked(View view) {
        // The two back ids both finish the activity, and the select and buy ids open the same
        // dialog screen with the same two extras.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_deli_back:
                finish();
                break;
            case R.id.ll_deli_select:

                // TextUtils.isEmpty counts a null token as empty too, so a user with no stored
                // token is sent to login and nothing else happens on this click.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(this, DingbDialogActivity.class);
                    intent.putExtra("shop_deta_sele",dataBean);
                    intent.putExtra("record_goodid", goodsId);
                    startActivity(intent);
                }
                break;
            case R.id.ll_deli_kefu:
                // Opens WebviewX5Activity with no login check, passing a fixed page address and a
                // fixed title.
                Intent intent = new Intent(this, WebviewX5Activity.class);
                intent.putExtra("webview_url", "http://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                intent.putExtra("webview_name", "客服中心");
                startActivity(intent);
                break;
            case R.id.ll_deli_sppj:
                Intent intentppj = new Intent(this, EvaluateActivity.class);
                intentppj.putExtra("record_goodid", goodsId);
                startActivity(intentppj);
                break;
            case R.id.but_deli_gm://购买

                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent2 =new Intent(this, DingbDialogActivity.class);
                    intent2.putExtra("shop_deta_sele",dataBean);
                    intent2.putExtra("record_goodid", goodsId);
                    startActivity(intent2);
                }
                break;
            case R.id.ll_deli_share:
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {

                    Intent intentshare = new Intent(this, ShareShopActivity.class);
                    intentshare.putExtra("shop_deta_type",2);
                    intentshare.putExtra("shop_deta_sele",dataBean);
                    intentshare.putExtra("record_goodid", goodsId);
                    startActivity(intentshare);
                }
                break;
        }
    }

    @Override
    public void shopDetailsError(String load) {
        // Shows the message from the presenter as a toast: the server msg, or the generic
        // app_error text.
        ToastUtil.showToast(this,load);
    }

    @Override
    public void shopDleError() {
        // Called by the presenter for status "-1"; it only reveals ll_hide and leaves the rest of
        // the screen as it is.
        ll_hide.setVisibility(View.VISIBLE);
    }

    @Override
    public void shopDetailsSucc(ShopDetailsBean.ResBean dataBean) {
        // Kept for the select, buy and share intents built in onViewClicked.
        this.dataBean = dataBean;

        List<String> list = new ArrayList<>();
        List<Uri> uriList = new ArrayList<>();
        // list and uriList are filled in the same order, so banner position i opens image i in the
        // viewer.
        for (int i = 0; i < dataBean.getGoodsImages().size(); i++) {
            String bannerPath = dataBean.getGoodsImages().get(i);
            // Paths that start with "http" (including "https") are used unchanged. Anything else
            // gets the CDN base prefix; for example "a/b.jpg" becomes the base followed by
            // "a/b.jpg".
            if (bannerPath.startsWith("http")) {
                list.add(bannerPath);
                uriList.add(Uri.parse(bannerPath));
            } else {
                list.add("https://cdn.shop.example/" + bannerPath);
                uriList.add(Uri.parse("https://cdn.shop.example/" + bannerPath));
            }
        }

        shopBanner.setAdapter(new HomeBannerAdapter(this,list));
        shopBanner.setLoopTime(2000);
        shopBanner.setIndicator(new CircleIndicator(this)); //指定指示器
        shopBanner.setIndicatorSelectedColorRes(R.color.color_FF3D5F);
        shopBanner.setIndicatorNormalColorRes(R.color.color_ffffff);
        shopBanner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);   //指定指示器的位置
        shopBanner.start();
        //点击事件
        final List<Uri> finalUriList = uriList;
        shopBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, final int i) {
                iwHelper.show(finalUriList, i);
            }
        });

        // Both prices go through twoXiaoshu and then doubleTrans1; the market price also gets a ¥
        // prefix and is drawn by SetziStyle.setLine on the old-price view.
        tvDeliMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getPrice())));
        SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getMarketPrice())), tvDeliOldmoney);
        tvDeliTitle.setText(dataBean.getGoodsName());
        tv_deli_con.setText(dataBean.getGoodsDes());
    }


    /**
     * FLAG_HARDWARE_ACCELERATED exists from API level 11; Build.VERSION.SDK is a string, so it is
     * parsed first, and a parse failure is swallowed, leaving the window flags unchanged.
     */
    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first walks the web view's own history; only when it has no earlier page does the
        // key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (x5Webview!= null && x5Webview.canGoBack()) {
                x5Webview.goBack(); // goBack()表示返回webView的上一页面
                return true;
            }else{
                return super.onKeyDown(keyCode,event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy; the null check skips this once the
        // binding's unbind has cleared the field.
        if (x5Webview!= null) {
            x5Webview.destroy();
        }
        super.onDestroy();
    }

}
