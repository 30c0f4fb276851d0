/*
 * Shows one activity's detail screen, keyed by the id passed in the intent extra "hd_id". On start
 * it asks the presenter for the details and loads a web page in an X5 view carrying the token,
 * user id and that id. The details callback fills the title, counts, like icons and sign-up
 * button, and caches the values that sharing uses. Commenting, liking and signing up go through
 * the presenter. Successful comments and likes post "hd_refresh" on the RxBus, which this screen
 * also listens for to reload the details. The subscription is disposed in onDestroy.
 */
package com.evrilix.smallnail.activityhome.activ.activdeta;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.activ.comm.ActivCommentActivity;
import com.evrilix.smallnail.activityhome.report.ReportActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HuodongDetails;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.SoftKeyBoardListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.share.ShareUtils;
import com.evrilix.smallnail.view.dialog.DialogBaom;
import com.evrilix.smallnail.view.dialog.DialogUtil;
import com.evrilix.smallnail.x5webview.X5WebView2;
import com.tencent.smtt.sdk.WebViewClient;
import com.wevey.selector.dialog.DialogHomeSelect;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipNotitle;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 活动详情
 */
public class ActivDetailsActivity extends BaseAvtivity<ActivDetailsContract.IPresenter> implements ActivDetailsContract.IView{
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.iv_acde_zan)
    ImageView ivAcdeZan;
    @BindView(R.id.ll_bass_share)
    LinearLayout llBassShare;
    @BindView(R.id.tv_acde_cy)
    TextView tvAcdeCy;
    @BindView(R.id.tv_acde_ll)
    TextView tvAcdeLl;
    @BindView(R.id.tv_acde_time)
    TextView tvAcdeTime;
    @BindView(R.id.tv_acde_addre)
    TextView tvAcdeAddre;
    @BindView(R.id.et_acde_pl)
    EditText etAcdePl;
    @BindView(R.id.tv_acde_bm)
    TextView tv_acde_bm;
    /**
     * X5 web view that shows the activity page loaded in initView.
     */
    @BindView(R.id.x5_webview)
    X5WebView2 x5_webview;
    @BindView(R.id.iv_image_zan)
    ImageView iv_image_zan;
    @BindView(R.id.tv_image_zan)
    TextView tv_image_zan;
    @BindView(R.id.tv_image_pl)
    TextView tv_image_pl;

    /**
     * Id of the comment being replied to, passed with each new comment; it starts null and is
     * reset to "" after a comment is sent, or when the keyboard closes with nothing typed, so that
     * the next comment is top-level.
     */
    private String zongCommentID;
    /**
     * Activity id from the intent; every presenter call on this screen uses it.
     */
    private String dataID;
    /**
     * Bus subscription made in initView; it must be disposed so events stop reaching a destroyed
     * screen.
     */
    private Disposable busDisposable;

    @Override
    protected ActivDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ActivDetailsPresenter(this);
    }

    @Override
    public void initView() {
        llBassShare.setVisibility(View.VISIBLE);
        dataID = getIntent().getStringExtra("hd_id");
        // Details are requested before the web view is set up; the answer arrives in huodDetaSucc
        // or huodDetaError.
        mPresenter.huodDeta(dataID);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);


        //设置WebView
        //获取设置
        x5_webview.getSettings().setJavaScriptEnabled(true);

        x5_webview.setWebViewClient(new WebViewClient());
        // Hardware acceleration is enabled through FullScreen before the page load starts.
        FullScreen.initHardwareAccelerate(this);
        // The page gets the same token, user id and activity id that the presenter requests use.
        x5_webview.loadUrl("https://api.company.example/H5/app/#/activity?token="+
                UserHelper.getToken()+"&uid="+UserHelper.getUserid()+"&dataID="+dataID);

        //监听刷新
        busDisposable = RxBusUtils.getInstance().toObservable()
                .map(new Function<Object, EventMsg>() {
                    @Override
                    public EventMsg apply(Object o) throws Exception {
                        return (EventMsg) o;
                    }
                }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception{
                if (eventMsg != null) {
                    if (eventMsg.getMsg().equals("hd_refresh")) {
                        mPresenter.huodDeta(dataID);

                    }
                }
            }

        });

    }

    @Override
    public void initData() {
        // A single-line text type with the Done IME action makes the keyboard report
        // IME_ACTION_DONE to the listener below.
        etAcdePl.setInputType(InputType.TYPE_CLASS_TEXT);
        etAcdePl.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etAcdePl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done returns true even when the input is empty, so the action counts as handled
                // after the toast; any other action returns false and keeps default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String s = etAcdePl.getText().toString().trim();
                    if (TextUtils.isEmpty(s)){
                        ToastUtil.showToast(ActivDetailsActivity.this,"请输入评论内容");
                    }else {
                        // zongCommentID may be null or "" here, which sends the comment as a
                        // top-level one.
                        mPresenter.commentHuod(dataID,s,zongCommentID);
                    }
                    return true;
                }
                return false;
            }
        });
        new SoftKeyBoardListener(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Only an empty box resets the reply target and hint; typed text keeps both when
                // the keyboard closes.
                String trim = etAcdePl.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    zongCommentID = "";
                    etAcdePl.setHint("期待您的神评论");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activ_details;
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so a late refresh event cannot call the presenter on a
        // destroyed screen.
        if (busDisposable != null && !busDisposable.isDisposed()) {
            busDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * One handler serves all six ids and dispatches on view.getId().
     */
    @OnClick({R.id.ll_bass_back, R.id.ll_acde_zan, R.id.ll_bass_share, R.id.ll_image_pl,R.id.tv_acde_bm
    ,R.id.ll_image_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bass_share:
                // Shares with the id, image address and name cached by huodDetaSucc.
                ShareUtils.shareActivi(this,momentID,image,showContent);
                break;
            // Both like controls send the same request; the icon changes only when the refreshed
            // details come back.
            case R.id.ll_acde_zan:   //点赞
                mPresenter.zanHuod(dataID);
                break;
            case R.id.ll_image_zan:
                mPresenter.zanHuod(dataID);
                break;
            case R.id.ll_image_pl:   //评论

                // Opens the comment list for the same activity under the same "hd_id" key this
                // screen reads.
                Intent intent1 = new Intent(ActivDetailsActivity.this, ActivCommentActivity.class);
                intent1.putExtra("hd_id",dataID);
                startActivity(intent1);

                break;
            case R.id.tv_acde_bm:
                nameDialog();

                break;

        }
    }

    //报名
    private void nameDialog() {
        DialogBaom dialogBaom = DialogUtil.buildBaomDialog(ActivDetailsActivity.this, Gravity.BOTTOM);
        dialogBaom.setSureListener(view -> {

            // Both name and phone are required; on an empty field the dialog stays open so the
            // user can fill it in, and only a complete form is sent and closes it.
            if (TextUtils.isEmpty(dialogBaom.getName()) ||TextUtils.isEmpty(dialogBaom.getPhone())) {
                ToastUtil.showToast(this,"内容不能为空");
            }else {
                mPresenter.baoMing(dataID,dialogBaom.getName(),dialogBaom.getPhone());
                dialogBaom.dismiss();
            }
        });
        // The width is changed after show(), giving the dialog the full display width in pixels.
        dialogBaom.show();
        //宽度铺满屏幕
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogBaom.getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        dialogBaom.getWindow().setAttributes(p);//设置生效
        // Closing the dialog hides the soft keyboard that its name and phone fields may have
        // opened.
        dialogBaom.setOnDismissDialog(new DialogBaom.OnDismissDialog() {
            @Override
            public void onItemDismiss() {
                FullScreen.hideSoftKeyboard(ActivDetailsActivity.this);
            }
        });

    }

    /**
     * These three are filled by huodDetaSucc and read by the share button.
     */
    private String momentID;
    private String image;
    private String showContent;
    @Override
    public void huodDetaSucc(HuodongDetails.ResBean resBean) {
        momentID = String.valueOf(resBean.getDataID());
        // The relative title image path from the server is prefixed with a fixed host to form the
        // full image address.
        image = "https://cdn.company.example/"+resBean.getTitleImage();
        showContent = resBean.getName();
        tvBassTitle.setText(resBean.getName());
        // Joiner and view counts are turned into strings and passed through
        // NumberUtils.formatBigNum before display.
        tvAcdeCy.setText(NumberUtils.formatBigNum(String.valueOf(resBean.getJoinNum())));
        tvAcdeLl.setText(NumberUtils.formatBigNum(String.valueOf(resBean.getViewNum())));
        tvAcdeTime.setText(resBean.getTimeRange());
        // The distance is appended with a "km" suffix, so an address "A" with distance 2.5 shows
        // as "A 2.5km".
        tvAcdeAddre.setText(resBean.getAddress()+" "+resBean.getDistance()+"km");
        tv_image_zan.setText(String.valueOf(resBean.getLikeCount()));
        tv_image_pl.setText(String.valueOf(resBean.getCommentCount()));
        // Only hasLiked == 1 shows the red icon on both like images; any other value shows the
        // plain icon.
        if (resBean.getHasLiked() == 1) {
            ivAcdeZan.setImageResource(R.mipmap.hong_zan);
            iv_image_zan.setImageResource(R.mipmap.hong_zan);
        }else  {
            ivAcdeZan.setImageResource(R.mipmap.cz_zan);
            iv_image_zan.setImageResource(R.mipmap.cz_zan);
        }

        //判断活动状态
        if (resBean.getActivityStatus() == 3) {
            tv_acde_bm.setEnabled(false);
            tv_acde_bm.setText("已结束");
            tv_acde_bm.setBackgroundResource(R.drawable.banyuan_8d99ba_bg_shape);
        }else {
            if (resBean.getHasSigned() == 1) {
                tv_acde_bm.setEnabled(false);
                tv_acde_bm.setText("已报名");
                tv_acde_bm.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            }else {
                tv_acde_bm.setEnabled(true);
                tv_acde_bm.setText("报名");
                tv_acde_bm.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }
    }

    @Override
    public void huodDetaError(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void commentHuodSucc(String resBean) {
        // After a comment is sent, the keyboard is hidden, the server message is shown, the reply
        // target and text are reset, and a refresh is posted so the details reload.
        FullScreen.hideKeyboard(this);
        ToastUtil.showToast(this,resBean);
        zongCommentID = "";
        etAcdePl.getText().clear();
        etAcdePl.setHint("期待您的神评论");
        EventMsg msg = new EventMsg();
        msg.setMsg("hd_refresh");
        RxBusUtils.getInstance().post(msg);
    }

    /**
     * The like state is not changed locally; the posted refresh reloads the details, which set
     * both icons.
     */
    @Override
    public void zanHuodCommSucc(String successMsg) {
        ToastUtil.showToast(this,successMsg);
        EventMsg msg = new EventMsg();
        msg.setMsg("hd_refresh");
        RxBusUtils.getInstance().post(msg);
    }

    /**
     * Menu for one comment: key 0 copies coy to the clipboard, and key 1 asks for confirmation to
     * delete it when type is 1 or to report it when type is 2; the menu closes after any key.
     */
    private void selectType(int type, List<String> stringList, String commentID, String coy) {
        DialogHomeSelect select = new DialogHomeSelect.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setLists(stringList)
                .setPosition(-1)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnHomeSelectClickListener<DialogHomeSelect>() {
                    @Override
                    public void clickTypeButton(DialogHomeSelect dialog, View view, int key) {

                        if (key == 0) {
                            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clip.setText(coy);//复制
                            ToastUtil.showToast(ActivDetailsActivity.this,"复制成功");
                        }else if (key == 1) {
                            if (type == 1) {  //删除活动评论
                                blacklist(3,"删除评论后，将无法撤回",commentID);

                            }else if (type == 2) {

                                blacklist(2,"确认举报此条评论吗？",commentID);
                            }
                        }
                        dialog.dismiss();
                    }
                }).build();
        select.show();
        select.setOnFinishClickLister(new DialogHomeSelect.OnFinishClickLister() {
            @Override
            public void onItemClick() {
            }
        });


    }

    /**
     * Confirmation dialog: the left button only closes it; the right button opens ReportActivity
     * with dy_report 2 and the comment id when type is 2, or asks the presenter to delete the
     * comment when type is 3, and any other type just closes it.
     */
    private void blacklist(int type, String text,String commentID) {
        new DialogTipNotitle.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setContentText(text)
                .setRightText("确定")
                .setRightTextColor(R.color.color_FF3C5E)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipNotitle>() {
                    @Override
                    public void clickLeftButton(DialogTipNotitle dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipNotitle dialog, View view) {
                        if (type == 2) {   //举报
                            Intent intent4 = new Intent(ActivDetailsActivity.this, ReportActivity.class);
                            intent4.putExtra("dy_report",2);
                            intent4.putExtra("content_id",commentID);
                            startActivity(intent4);
                        }else if (type == 3) {  //删除评论
                            mPresenter.delHuodComm(commentID);
                        }
                        dialog.dismiss();
                    }
                }).build().show();
    }


}
