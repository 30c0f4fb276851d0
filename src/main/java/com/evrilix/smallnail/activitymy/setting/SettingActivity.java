/*
 * Runs the settings screen, which shows the cache size, app version and push switch, and handles
 * taps on every settings row. Most rows open an in-app web page or another screen, while the push
 * row flips a stored flag and the push service together. Clearing the cache, logging out and
 * deleting the account all go through one confirmation dialog that is told apart by a type code 1,
 * 2 or 3. Account deletion is the only action sent to the presenter, which reports back through
 * selfDestroySucc or selfDestroyError; logout and successful deletion then run the same local
 * sign-out sequence.
 */
package com.evrilix.smallnail.activitymy.setting;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.EMCallBack;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.WebviewX5Activity;
import com.evrilix.smallnail.activitymy.blacklist.BlacklistActivity;
import com.evrilix.smallnail.activitymy.feedback.FeedbackActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.huanxin.DemoHelper;
import com.evrilix.smallnail.utils.CleanDataUtils;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.qiniu.ImageUploadUtils;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogTipLeftRight;

public class SettingActivity extends BaseAvtivity<SettingContract.IPresenter> implements SettingContract.IView {


    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    /**
     * Holds the cache size text, set on open and set again after the cache is cleared.
     */
    @BindView(R.id.tv_set_hc)
    TextView tvSetHc;
    /**
     * Shows open or closed to match the stored push flag; set in initData and swapped on each tap
     * of the push row.
     */
    @BindView(R.id.iv_set_tz)
    ImageView ivSetTz;
    @BindView(R.id.tv_set_bb)
    TextView tv_set_bb;

    @Override
    protected SettingContract.IPresenter createPresenter(IBaseView iBaseView) {
        // The presenter gets this activity as its view, so it can call selfDestroySucc or
        // selfDestroyError; outLogin reaches it through mPresenter.
        return new SettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        tvBassTitle.setText(R.string.title_setting);
        try {
            // If reading the cache size throws, the label keeps whatever text it had before.
            tvSetHc.setText(CleanDataUtils.getTotalCacheSize(this));
        } catch (Exception e) {
        }
        // With a versionName of 1.2.0 the label reads " V 1.2.0"; if the package lookup fails the
        // method returns an empty string and only " V " is shown.
        tv_set_bb.setText(" V " + getAppVersionName());
    }

    @Override
    public void initData() {
        // The stored flag, not the push SDK, decides the icon shown when the screen opens.
        if (UserHelper.getJPushUPS()) {
            ivSetTz.setImageResource(R.mipmap.set_open);
        } else {
            ivSetTz.setImageResource(R.mipmap.set_close);
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_set_hc, R.id.ll_set_about, R.id.ll_set_tz, R.id.but_set_out,R.id.but_set_zx, R.id.ll_set_ys, R.id.ll_set_yhxy, R.id.ll_set_yszc, R.id.ll_set_zlgy, R.id.ll_set_yjfk,R.id.ll_set_lxkf})
    public void onViewClicked(View view) {
        // Only views bound by the @OnClick list above reach this switch, so a new row needs its id
        // added both there and here.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_set_hc:
                // The cache is not cleared yet; the dialog's right button does it, as type 1.
                outLogin(1, "确定清除缓存吗?", "清除");
                break;
            case R.id.ll_set_about:
                // The web page screen reads the page address from "webview_url" and its title from
                // "webview_name"; the agreement, privacy and convention rows below use the same
                // two extras.
                Intent intent = new Intent(this, WebviewX5Activity.class);
                intent.putExtra("webview_url", "https://api.nail-app.example/H5/app/#/about");
                intent.putExtra("webview_name", "关于我们");
                startActivity(intent);
                break;
            case R.id.ll_set_tz://极光推送开关
                // Each tap saves the new flag first, then updates the icon, then stops or resumes
                // push, so the saved flag and the icon always agree even if the push call does
                // nothing.
                if (UserHelper.getJPushUPS()) {
                    UserHelper.setJPushUPS(false);
                    ivSetTz.setImageResource(R.mipmap.set_close);
                    JPushInterface.stopPush(this);
                } else {
                    UserHelper.setJPushUPS(true);
                    ivSetTz.setImageResource(R.mipmap.set_open);
                    JPushInterface.resumePush(this);
                }
                break;
            case R.id.ll_set_yhxy:
                Intent agreementIntent = new Intent(this, WebviewX5Activity.class);
                agreementIntent.putExtra("webview_url", "https://api.nail-app.example/H5/protocol/agreement.html");
                agreementIntent.putExtra("webview_name", "用户协议");
                startActivity(agreementIntent);
                break;
            case R.id.ll_set_yszc:
                Intent privacyIntent = new Intent(this, WebviewX5Activity.class);
                privacyIntent.putExtra("webview_url", "https://api.nail-app.example/H5/protocol/privacypolicy.html");
                privacyIntent.putExtra("webview_name", "隐私政策");
                startActivity(privacyIntent);
                break;
            case R.id.ll_set_zlgy:
                Intent conventionIntent = new Intent(this, WebviewX5Activity.class);
                conventionIntent.putExtra("webview_url", "https://api.nail-app.example/H5/protocol/convention.html");
                conventionIntent.putExtra("webview_name", "自律公约");
                startActivity(conventionIntent);
                break;
            case R.id.ll_set_yjfk:
                Intent intentss2 = new Intent(this, FeedbackActivity.class);
                startActivity(intentss2);
                break;
            case R.id.ll_set_ys:
                Intent i = new Intent(this, BlacklistActivity.class);
                startActivity(i);
                break;
            case R.id.but_set_out: //退出登录
                // Type 2 in outLogin is a local logout with no server call.
                outLogin(2, "确定退出吗?", "退出");
                break;
            case R.id.but_set_zx:
                // Type 3 in outLogin sends a delete request to the server; local data is cleared
                // only after the server confirms.
                outLogin(3, "确定注销吗?注销后所有数据将会清空", "注销");
                break;
            case R.id.ll_set_lxkf:
                // Hands a display label and a dial string to the helper for the support phone
                // call.
                ImageUploadUtils.setPhone(this, "呼叫（0100）5550 0100", "010055500100");
                break;
        }
    }


    //获取版本名
    private String getAppVersionName() {

        // Stays empty when the package cannot be found, which initView shows as " V ".
        String versionName = "";
        try {

            PackageInfo packageInfo = this.getApplicationContext().getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return versionName;
    }


    /**
     * Shows a two-button confirmation where title becomes the body text and text labels the right
     * button; type picks the action the right button runs, with 1 clearing the cache, 2 logging
     * out and 3 deleting the account. The left button only closes the dialog, and a tap outside
     * does not close it.
     */
    private void outLogin(int type, String title, String text) {
        //创建对话框
        new DialogTipLeftRight.Builder(this)
                .setHeight(1.0f)//高度0.0f-1.0f
                .setWidth(1.0f)//宽度0.0f-1.0f
                .setTitle("提示")
                .setContentText(title)
                .setRightText(text)
                .setRightTextColor(R.color.color_FF3C5E)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<DialogTipLeftRight>() {
                    @Override
                    public void clickLeftButton(DialogTipLeftRight dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(DialogTipLeftRight dialog, View view) {
                        // The lambda captures type from the call, so each dialog runs the single
                        // action it was opened for.
                        if (type == 1) {
                            //清除缓存
                            try {
                                CleanDataUtils.clearAllCache(SettingActivity.this);
                                // The size is read again after clearing, so the label shows
                                // whatever the clear could not remove instead of a fixed zero.
                                tvSetHc.setText(CleanDataUtils.getTotalCacheSize(SettingActivity.this));
                            } catch (Exception e) {
                            }
                        } else if (type == 2) {//退出登录页面
                            // Sign-out order: blank the stored token, phone and user id, log out
                            // of chat, drop the push alias, open the login screen, then finish all
                            // tracked activities.
                            UserHelper.setToken("");
                            UserHelper.setPhone("");
                            UserHelper.setUser_id("");
                            outEase();
                            // Removes this device's push alias, using 1 as the request sequence
                            // number.
                            JPushInterface.deleteAlias(getApplicationContext(), 1);
                            startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                            BassApplication.getAppManager().finishAllActivity();
                        } else if (type == 3) {//注销账号
                            // The request runs asynchronously; the dialog closes at once and the
                            // result arrives later in selfDestroySucc or selfDestroyError.
                            mPresenter.selfDestroy();
                        }
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void selfDestroyError(String msg)
    {
        // On failure the message is only shown, and the user stays signed in with stored data
        // unchanged.
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void selfDestroySucc(String msg)
    {
        // Shows the server's message, then runs the same sign-out steps as the logout branch of
        // outLogin.
        ToastUtil.showToast(this, msg);
        UserHelper.setToken("");
        UserHelper.setPhone("");
        UserHelper.setUser_id("");
        outEase();
        JPushInterface.deleteAlias(getApplicationContext(), 1);
        startActivity(new Intent(SettingActivity.this, LoginActivity.class));
        BassApplication.getAppManager().finishAllActivity();
    }


    private void outEase() {
        // The callback ignores success, progress and errors, so the sign-out steps after this call
        // go on without waiting for the chat logout to finish.
        DemoHelper.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }


    private void sendSettingBroadcast() {
        //发送广播
        Intent broadCastIntent = new Intent();
        broadCastIntent.setAction("111");//为广播设置一个action
        broadCastIntent.putExtra("222", "2");//给广播传递数据
        sendBroadcast(broadCastIntent);//发送广播
    }


    //跳转到主页
    private void goBack() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("nightMode", true);
        startActivity(intent);
        finish();
    }


    private void setNightMode() {
    }
}
