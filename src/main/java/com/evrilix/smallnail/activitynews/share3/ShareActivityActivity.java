/*
 * Shows a share card for one moment and lets the user send or save it as an image. initData reads
 * the moment id, image URL and text from the launching intent, asks the presenter for the share's
 * code image, and fills the card. The presenter answers through newsShareSucc or newsShareError.
 * Each share button later captures llShareMian as a bitmap and passes it on with a type code.
 */
package com.evrilix.smallnail.activitynews.share3;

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
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.bitmap.BitmapFileSetting;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.share.CommonUtil;
import com.evrilix.smallnail.utils.share.ScrollableViewUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareActivityActivity extends BaseAvtivity<ShareActivityContract.IPresenter> implements ShareActivityContract.IView {


    @BindView(R.id.iv_item_cz_icon)
    ImageView ivItemCzIcon;//动态头像
    @BindView(R.id.iv_share_con)
    TextView ivShareCon;//动态文字
    @BindView(R.id.iv_share_code)
    ImageView ivShareCode;//二维码
    @BindView(R.id.ll_share_mian)
    LinearLayout llShareMian;
    /**
     * Filled on a background thread by File2Bytes with the compressed JPEG of the moment image; it
     * stays null if that conversion throws.
     */
    private byte[] bytes;
    private String image;
    private String showContent;
    private String momentID;


    @Override
    protected ShareActivityContract.IPresenter createPresenter(IBaseView view) {
        return new ShareActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing extra leaves its field null, and the request below is still sent with whatever
        // id was read.
        momentID = intent.getStringExtra("share_id");
        image = intent.getStringExtra("share_image");
        showContent = intent.getStringExtra("share_con");
        mPresenter.newsShare(momentID);

        // Center-crops the moment image and applies RoundTransform(6) before it lands in the
        // avatar view.
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        Glide.with(this)
                .load(image)
                .apply(options)
                .into(ivItemCzIcon);
        ivShareCon.setText(showContent);
        File2Bytes();
    }

    @OnClick({R.id.iv_share_del, R.id.ll_news_wx, R.id.ll_news_pyq, R.id.ll_news_bc})
    public void onViewClicked(View view) {
        // The share cases differ only in the type code handed to shareUpload; iv_share_del just
        // closes the screen.
        switch (view.getId()) {
            case R.id.iv_share_del:
                finish();
                break;
            // 分享给微信好友
            case R.id.ll_news_wx:
                shareUpload(1);
                break;
            //分享朋友圈
            case R.id.ll_news_pyq:
                shareUpload(2);
                break;
            //保存本地相册
            case R.id.ll_news_bc:
                shareUpload(0);
                break;
        }
    }

    /**
     * 图片转Bytes
     */
    private void File2Bytes() {
        // Glide's submit().get() blocks until the file is ready, so the download and compression
        // run on a new thread instead of the main one; any exception is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 获得本地图片
                    File file = Glide.with(ShareActivityActivity.this).asFile().load(image).submit().get();
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

                    //压缩图片
                    Bitmap bmp = BitmapFileSetting.imageZoom(bitmap);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    // Writes a JPEG at quality 80 from the zoomed bitmap; bytes is assigned only
                    // after the whole stream has been written.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    baos.close();

                    //  转换完成
                    bytes = baos.toByteArray();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    private String buildTransaction(final String type) {

        // For example, type "img" gives "img" followed by the current millisecond count, and a
        // null type gives the millisecond count alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void shareUpload(final int type) {
        ScrollableViewUtil mScrollableViewUtil = new ScrollableViewUtil();
        // The layout is captured asynchronously. Only when FullScreen.setCamera returns true is
        // the bitmap handed to CommonUtil with the type; otherwise a toast asks the user to enable
        // storage permission.
        mScrollableViewUtil.start(llShareMian, new ScrollableViewUtil.OnScrollFinishedListener() {
            @Override
            public void onFinish(Bitmap bitmap) {
                if (FullScreen.setCamera(ShareActivityActivity.this)) {
                    //检查权限后再调用save方法进行存储
                    CommonUtil.saveBitmap2file(bitmap, getApplicationContext(), type);
                } else {
                    ToastUtil.showToast(ShareActivityActivity.this, "亲，请打存储权限后操作");
                }
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing screen leaves with no transition animation.
        overridePendingTransition(0, 0);
    }


    @Override
    public void newsShareError(String error) {
        ToastUtil.showToast(this, error);
    }

    @Override
    public void newsShareSucc(String success) {
        // The res value from the server is appended to a fixed image host prefix, and the result
        // is loaded into the code image view.
        Glide.with(this)
                .load("https://cdn.imagehost.example/" + success)
                .into(ivShareCode);
    }

}
