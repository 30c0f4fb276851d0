/*
 * Builds a share card for one moment from intent extras (image, avatar, author name, time and
 * text) and asks the server for a code image for that moment. The user can send the card to WeChat
 * as a mini-program card or capture the card layout as a bitmap for CommonUtil.saveBitmap2file.
 * initData fills the views and starts the presenter request, whose success loads the code image
 * into ivShareCode. It also starts File2Bytes, which prepares the JPEG thumbnail in bytes on a
 * background thread. The friend button reads bytes when it is tapped.
 */
package com.evrilix.smallnail.activitynews.share2;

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
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.bitmap.BitmapFileSetting;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.share.CommonUtil;
import com.evrilix.smallnail.utils.share.ScrollableViewUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class NewsShare2Activity extends BaseAvtivity<NewsShare2Contract.IPresenter> implements NewsShare2Contract.IView{


    @BindView(R.id.iv_item_cz_icon)
    ImageView ivItemCzIcon;
    @BindView(R.id.iv_share_icon)
    RoundImageView ivShareIcon;
    @BindView(R.id.iv_share_name)
    TextView ivShareName;
    @BindView(R.id.iv_share_time)
    TextView ivShareTime;
    @BindView(R.id.iv_share_con)
    TextView ivShareCon;
    @BindView(R.id.iv_share_code)
    ImageView ivShareCode;
    @BindView(R.id.ll_share_mian)
    LinearLayout llShareMian;
    /**
     * The moment id is used both in the server request and in the mini-program page path.
     */
    private String momentID;
    private String image;
    private String userName;
    private String showContent;
    /**
     * Written by the File2Bytes thread and read on the UI thread when the friend button is tapped;
     * it stays null until the conversion succeeds.
     */
    private byte[] bytes;

    @Override
    protected NewsShare2Contract.IPresenter createPresenter(IBaseView view) {
        return new NewsShare2Presenter(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        momentID = intent.getStringExtra("share_id");
        image = intent.getStringExtra("share_image");
        String tx =intent.getStringExtra("share_tx");
        userName = intent.getStringExtra("share_name");
        String time = intent.getStringExtra("share_time");
        showContent = intent.getStringExtra("share_con");
        // The request starts before the views are filled, and its result arrives later through
        // newsShareSucc or newsShareError.
        mPresenter.newsShare(momentID);
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));//圆角
        Glide.with(this).load(image).apply(options).into(ivItemCzIcon);
        Glide.with(this).load(tx).into(ivShareIcon);
        ivShareName.setText(userName);
        ivShareTime.setText(time);
        ivShareCon.setText(showContent);
        // Started last, this fetches the same share_image value a second time to make the
        // thumbnail, independently of the display load above.
        File2Bytes();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_share2;
    }

    @Override
    public void initView() {

    }

    @Override
    public void newsShareSucc(String res) {
        // The returned res is used as a path appended to a fixed host and loaded as the code image
        // on the card.
        Glide.with(this).load("https://cdn.example/" + res).into(ivShareCode);
    }

    @OnClick({R.id.iv_share_del, R.id.ll_news_wx, R.id.ll_news_pyq, R.id.ll_news_bc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share_del:
                finish();
                break;
            case R.id.ll_news_wx:
                // This button always sends a mini-program card instead of capturing the layout, so
                // the share carries the moment id rather than an image of the card.
                WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                miniProgram.webpageUrl = "https://www.baidu.com/"; // 老版本低版本微信打开h5页面
                miniProgram.miniprogramType = 0;//0：正式版 1：测试版 2：体验版
                miniProgram.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始ID
                // The moment id is placed in the page query, e.g. id "42" gives
                // "/pages/detail/detail?id=42".
                miniProgram.path = "/pages/detail/detail?id=" + momentID;
                WXMediaMessage msg = new WXMediaMessage(miniProgram);
                msg.title = userName;
                msg.description = showContent;
                // The thumbnail is attached only if File2Bytes has already finished; if it has not
                // finished or has failed, bytes is still null at this point.
                msg.thumbData = bytes;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession; //WXSceneSession是分享到好友会话,WXSceneTimeline是分享到朋友圈,WXSceneFavorite是添加到微信收藏
                BassApplication.api.sendReq(req);
                break;
            case R.id.ll_news_pyq:
                shareUpload(2);
                break;
            case R.id.ll_news_bc:
                shareUpload(0);
                break;
        }
    }

    private void File2Bytes() {
        // A separate thread is needed because Glide's submit().get() blocks until the download
        // completes and Glide does not allow that call on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The image is fetched as a local file, decoded, resized by imageZoom and
                    // compressed as JPEG at quality 80; closing the byte stream has no effect on
                    // toByteArray.
                    File file = Glide.with(NewsShare2Activity.this)
                            .asFile().load(image).submit().get();
                    Bitmap downloadBitmap = BitmapFileSetting.imageZoom(BitmapFactory.decodeFile(file.getPath()));
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // 设置位图的压缩格式，质量为80%，并将其写入输出流中
                    downloadBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                    // 关闭输出流
                    baos.close();
                    // 将压缩后的位图解析为字节数组
                    bytes = baos.toByteArray();
                } catch (Exception e) {
                    // Any failure, such as a failed download or an interrupted wait, is only
                    // printed, and bytes is left unchanged.
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * 用于标记当前发起分享请求的来源的字段
     */
    private String buildTransaction(final String type) {
        // Appends the current millisecond time to the tag, e.g. "webpage" at 12345 gives
        // "webpage12345"; a null tag yields the bare number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Unlike the first share screen, this version has no mini-program branch: each code, here 2 or
     * 0, goes to the save path with the captured llShareMian bitmap.
     */
    private void shareUpload(final int type) {
        new ScrollableViewUtil().start(llShareMian, new ScrollableViewUtil.OnScrollFinishedListener() {
            @Override
            public void onFinish(Bitmap bitmap) {
                // Saving happens only when FullScreen.setCamera returns true; otherwise a toast
                // asks for the storage permission.
                if (FullScreen.setCamera(NewsShare2Activity.this)) {
                    CommonUtil.saveBitmap2file(bitmap, getApplicationContext(), type);
                } else {
                    ToastUtil.showToast(NewsShare2Activity.this, "亲，请打存储权限后操作");
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);//去除默认加在activity上的切换动画效果
    }

    @Override
    public void newsShareError(String msg) {
        // Errors from the code-image request are shown as a toast, and the code image view is then
        // left without an image.
        ToastUtil.showToast(this,msg);
    }
}
