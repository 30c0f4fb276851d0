/*
 * Shows a share card for one goods item and offers four actions on it. initData fills the card
 * from intent extras and asks the presenter for the share code, which comes back through
 * shareShopSucc or shareShopError. It also starts a background thread that downloads the main
 * image and turns it into JPEG bytes for the WeChat thumbnail. Clicks close the screen, send a
 * WeChat mini program message to a chat session, or capture llShareMian as a bitmap and save it in
 * mode 2 or 0.
 */
package com.evrilix.smallnail.activitynews.share4;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.bitmap.BitmapFileSetting;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;
import com.evrilix.smallnail.utils.share.CommonUtil;
import com.evrilix.smallnail.utils.share.ScrollableViewUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareShopActivity extends BaseAvtivity<ShareShopContract.IPresenter> implements ShareShopContract.IView {

    @BindView(R.id.iv_item_cz_icon)
    ImageView ivItemCzIcon;
    @BindView(R.id.iv_share_code)
    ImageView ivShareCode;
    @BindView(R.id.ll_share_mian)
    LinearLayout llShareMian;
    @BindView(R.id.tv_share_money)
    TextView tvShareMoney;
    @BindView(R.id.tv_share_oldmoney)
    TextView tvShareOldmoney;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.tv_share_jefh)
    TextView tvShareJefh;
    @BindView(R.id.iv_deli_money)
    ImageView iv_deli_money;
    @BindView(R.id.tv_deli_money)
    TextView tv_deli_money;
    /**
     * Full URL of the goods main image, built in initData; the visible card and the background
     * thumbnail download both load it.
     */
    private String image;
    private String goodid;
    /**
     * Written by the thread started in File2Bytes and read on the WeChat click; null until that
     * thread finishes, and left unchanged if it throws.
     */
    private byte[] bytes;
    /**
     * Goods name and description from the intent record; they become the card title and the WeChat
     * message title and description.
     */
    private String userName;
    private String showContent;

    @Override
    protected ShareShopContract.IPresenter createPresenter(IBaseView mView) {
        // The presenter gets this activity as its view, so replies to shareShop come back to
        // shareShopSucc and shareShopError here.
        return new ShareShopPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_shop;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        goodid = intent.getStringExtra("record_goodid");
        // The serialized goods record supplies the name, description, image path, price and market
        // price used below.
        ShopDetailsBean.ResBean resBean = (ShopDetailsBean.ResBean) intent.getSerializableExtra("shop_deta_sele");
        // A missing extra defaults to 1, which takes the else branch; only the value 2 switches to
        // the delivery price views.
        int indentsale = intent.getIntExtra("shop_deta_type", 1);
        // The request is asynchronous: the share code image is set later in shareShopSucc, not in
        // this method.
        mPresenter.shareShop(goodid);
        image = "https://cdn.shop-images.example/" + resBean.getGoodsMainImage();
        userName = resBean.getGoodsName();
        showContent = resBean.getGoodsDes();
        // centerCrop runs first, so the corners are rounded by RoundTransform(6) on the already
        // cropped image.
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        Glide.with(this).load(image).apply(options).into(ivItemCzIcon);
        tvShareTitle.setText(userName);
        //处理多个部分显示，叫卖和配送的时候显示不同字样
        if (indentsale == 2) {
            tvShareJefh.setVisibility(View.GONE);
            tvShareMoney.setVisibility(View.GONE);
            iv_deli_money.setVisibility(View.VISIBLE);
            tv_deli_money.setVisibility(View.VISIBLE);
            // The price goes through twoXiaoshu and then doubleTrans1 in both branches; only the
            // TextView that shows it differs.
            tv_deli_money.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(resBean.getPrice())));
        } else {
            tvShareJefh.setVisibility(View.VISIBLE);
            tvShareMoney.setVisibility(View.VISIBLE);
            iv_deli_money.setVisibility(View.GONE);
            tv_deli_money.setVisibility(View.GONE);
            tvShareMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(resBean.getPrice())));
        }
        // The market price gets a "¥" prefix and the same formatting chain, then goes to
        // SetziStyle.setLine together with tvShareOldmoney.
        SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(resBean.getMarketPrice())), tvShareOldmoney);

        // Called after image is assigned above, because the background thread reads that field.
        File2Bytes();
    }


    @OnClick({R.id.iv_share_del, R.id.ll_news_bc, R.id.ll_news_pyq, R.id.ll_news_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share_del:
                finish();
                break;
            case R.id.ll_news_wx:
                // Builds a mini program message whose path opens the goods detail page for goodid,
                // then sends it through the shared api held by BassApplication.
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "https://www.baidu.com/";
                miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id

                miniProgramObj.path = "/packageA/pages/shop/goods/detail/detail?id=" + goodid;            //小程序页面路径；
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = userName;                    // 小程序消息title
                msg.description = showContent;
                // This is whatever File2Bytes has stored so far, so it is null if the download has
                // not finished yet.
                msg.thumbData = bytes;                      // 小程序消息封面图片，小于128k
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前支持会话
                BassApplication.api.sendReq(req);
                break;
            case R.id.ll_news_pyq:
                // The friends-circle and save buttons both capture the same card; they differ only
                // in the mode passed on to saveBitmap2file (2 here, 0 below).
                shareUpload(2);

                break;
            case R.id.ll_news_bc:
                shareUpload(0);
                break;
        }
    }

    /*
    图片转换处理 + 缩放
     */
    private void File2Bytes() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //先将网络图片缓存至手机本地，然后将路径转换为Bitmap
                    FutureTarget<File> targets = Glide.with(ShareShopActivity.this)
                            .asFile()
                            .load(image)
                            .submit();
                    // targets.get() blocks until Glide has the file in its cache, which is why
                    // this work runs on a separate thread and not the UI thread.
                    Bitmap bitmap = BitmapFileSetting.imageZoom(BitmapFactory.decodeFile(targets.get().getPath()));
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    baos.close();
                    bytes = baos.toByteArray();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * 分享保存图片
     */
    private void shareUpload(final int i) {
        // ScrollableViewUtil renders llShareMian into one bitmap and hands it to onFinish when it
        // is done.
        ScrollableViewUtil mlongScreenUtils = new ScrollableViewUtil();
        mlongScreenUtils.start(llShareMian, new ScrollableViewUtil.OnScrollFinishedListener() {
            @Override
            public void onFinish(Bitmap bitmap) {
                // The bitmap is saved only when FullScreen.setCamera returns true; otherwise a
                // toast asks the user to grant storage permission.
                if (FullScreen.setCamera(ShareShopActivity.this)) {
                    CommonUtil.saveBitmap2file(bitmap, getApplicationContext(), i);
                } else {
                    ToastUtil.showToast(ShareShopActivity.this, "亲，请打存储权限后操作");
                }
            }
        });
    }

    /**
     * Appends the current time in milliseconds to the type, so a clock value of 12345 with type
     * "webpage" gives "webpage12345"; a null type yields just the digits.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    @Override
    public void finish() {
        super.finish();
        //关闭时不使用切换动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void shareShopError(String s) {
        ToastUtil.showToast(this, s);
    }

    @Override
    public void shareShopSucc(String s) {
        // The returned string is a path appended to the same CDN prefix that initData uses for the
        // main image.
        Glide.with(this).load("https://cdn.shop-images.example/" + s).into(ivShareCode);
    }
}
