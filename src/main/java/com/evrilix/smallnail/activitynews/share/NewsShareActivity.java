/*
 * Shows the signed-in user's name and avatar on a share card, then acts on the tapped button by
 * turning the card layout into a bitmap. That bitmap is either sent to WeChat as a mini-program
 * card or handed to CommonUtil.saveBitmap2file. initView fills the card and reads the home_type
 * extra into type. onViewClicked maps each button to a code for shareUpload, which passes
 * llShareMain to ScrollableViewUtil and does the rest in the onFinish callback. Errors reported
 * through the presenter contract appear as toasts.
 */
package com.evrilix.smallnail.activitynews.share;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.bitmap.BitmapFileSetting;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.share.CommonUtil;
import com.evrilix.smallnail.utils.share.ScrollableViewUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class NewsShareActivity extends BaseAvtivity<NewsShareContract.IPresenter> implements NewsShareContract.IView{


    @BindView(R.id.iv_share_icon)
    RoundImageView ivShareIcon;
    @BindView(R.id.iv_share_name)
    TextView ivShareName;
    @BindView(R.id.ll_share_mian)
    LinearLayout llShareMain;
    /**
     * JPEG thumbnail bytes set in the mini-program branch of shareUpload just before they are
     * attached as thumbData; if compression throws, the value from an earlier share (or null) is
     * sent instead.
     */
    private byte[] bytes;
    /**
     * Copy of the home_type extra, 0 when the extra is absent; only the value 1 is tested, and it
     * changes what the friend button does.
     */
    private int type;

    @Override
    protected NewsShareContract.IPresenter createPresenter(IBaseView view) {
        return new NewsSharePresenter(this);    }

    @Override
    public void initData() { }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_share;
    }

    @Override
    public void initView() {
        ivShareName.setText("我是 "+UserHelper.getUserName());
        // The stored avatar value is used as a path appended to a fixed host, and Glide loads it
        // asynchronously into the round image view.
        Glide.with(this).load("https://cdn.example/" + UserHelper.getUserAvatar()).into(ivShareIcon);
        type = getIntent().getIntExtra("home_type",0);
    }

    @Override
    public void newsShareSucc(String res) {

    }

    @OnClick({R.id.iv_share_del, R.id.ll_news_wx, R.id.ll_news_pyq, R.id.ll_news_bc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share_del:
                finish();
                break;
            case R.id.ll_news_wx:
                // With home_type 1 the friend button sends code 3, which takes the mini-program
                // branch in shareUpload; otherwise it sends code 1, which, like the codes 2 and 0
                // used below, goes to the save path.
                if(type==1){
                    shareUpload(3);
                }else {
                    shareUpload(1);
                }
                break;
            case R.id.ll_news_pyq:
                shareUpload(2);
                break;
            case R.id.ll_news_bc:
                shareUpload(0);
                break;
        }
    }

    /**
     * 用于标记当前发起分享请求的来源的字段
     */
    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the tag so that each request gets a distinct
        // transaction string, e.g. "webpage" at time 12345 gives "webpage12345"; a null tag yields
        // the bare number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * The type argument decides what happens to the captured bitmap once ScrollableViewUtil
     * delivers it: code 3 builds and sends a WeChat message, and every other code is passed
     * unchanged to CommonUtil.saveBitmap2file.
     */
    private void shareUpload(final int type) {
        new ScrollableViewUtil().start(llShareMain, new ScrollableViewUtil.OnScrollFinishedListener() {
            @Override
            public void onFinish(Bitmap bitmap) {
                if (type==3){
                    try {
                        // imageZoom's result is compressed as JPEG at quality 80; closing a
                        // ByteArrayOutputStream has no effect, so toByteArray still returns the
                        // written data.
                        Bitmap downloadBitmap = BitmapFileSetting.imageZoom(bitmap);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // 设置位图的压缩格式，质量为80%，并将其写入输出流中
                        downloadBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                        // 关闭输出流
                        baos.close();
                        // 将压缩后的位图解析为字节数组
                        bytes = baos.toByteArray();
                    } catch (IOException e) {
                        // Only the stack trace is printed, and the message below is still built
                        // and sent with whatever bytes currently holds.
                        e.printStackTrace();
                    }
                    WXMiniProgramObject miniProgram = new WXMiniProgramObject();
                    miniProgram.webpageUrl = "https://www.qq.com/"; // 老版本低版本微信打开h5页面
                    miniProgram.miniprogramType = 0;//0：正式版 1：测试版 2：体验版
                    miniProgram.userName = "YOUR_MINI_PROGRAM_ID";// 小程序原始ID
                    miniProgram.path = "tabbar/home/home";
                    // The message wraps the mini-program object; its title repeats the card's "我是
                    // " plus user name text, and the description is left empty.
                    WXMediaMessage msg = new WXMediaMessage(miniProgram);
                    msg.title = "我是 "+UserHelper.getUserName();
                    msg.description = "";
                    msg.thumbData = bytes;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("webpage");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession; //WXSceneSession是分享到好友会话,WXSceneTimeline是分享到朋友圈,WXSceneFavorite是添加到微信收藏
                    // The request goes out through the application-wide api instance, and the
                    // returned value is not checked here.
                    BassApplication.api.sendReq(req);
                }else {
                    // The bitmap is saved only when FullScreen.setCamera returns true; otherwise a
                    // toast asks the user to grant the storage permission.
                    if (FullScreen.setCamera(NewsShareActivity.this)) {
                        CommonUtil.saveBitmap2file(bitmap, getApplicationContext(),type);
                    } else {
                        ToastUtil.showToast(NewsShareActivity.this, "亲，请打存储权限后操作");
                    }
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
        // Server or network error text from the presenter is shown directly as a toast.
        ToastUtil.showToast(this,msg);
    }
}
