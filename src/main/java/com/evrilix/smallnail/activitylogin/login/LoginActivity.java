/*
 * Runs the phone-and-code login screen. Clicks go through onViewClicked, which checks input and
 * hands the work to the LoginContract presenter. The presenter answers through logonSucc,
 * logonError and onSmsCodeSuccess. A Handler counts down the resend button after a code is sent,
 * and it shares recLen with onSmsCodeSuccess. A receiver registered in initView and removed in
 * onDestroy turns an incoming openid into a BindPhoneActivity launch, and that activity's result
 * closes this screen. A successful login sets the push alias, opens PerfectDataActivity or
 * MainActivity, and finishes.
 */
package com.evrilix.smallnail.activitylogin.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.bind.BindPhoneActivity;
import com.evrilix.smallnail.activitymy.WebviewX5Activity;
import com.evrilix.smallnail.activitymy.data.perfect.PerfectDataActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 登录页
 */
public class LoginActivity extends BaseAvtivity<LoginContract.IPresenter> implements LoginContract.IView {


    @BindView(R.id.iv_login_xz)
    ImageView iv_login_xz;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_login_code)
    TextView tvLoginCode;
    @BindView(R.id.but_login)
    Button butLogin;

    /**
     * Seconds left on the resend countdown. onSmsCodeSuccess resets it to 59 before each run, so
     * the initial 60 is never displayed.
     */
    private int recLen = 60;

    /**
     * Countdown ticker for message what 2. Each tick lowers recLen, shows it, and posts itself
     * again one second later while recLen stays above 0. Starting at 59, the 59th tick brings it
     * to 0, restores the button text and enables the button again.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    recLen--;
                    tvLoginCode.setText("（" + recLen + "秒）");
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        tvLoginCode.setText("获取验证码");
                        tvLoginCode.setEnabled(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Whether the agreement box is ticked. ll_login_xz toggles it, and it must be true before
     * but_login will call the presenter.
     */
    private boolean type = false;
    /**
     * Held as a field so onDestroy can unregister the same instance that initView registered.
     */
    private final MyReceiver receiver = new MyReceiver();

    @Override
    protected LoginContract.IPresenter createPresenter(IBaseView view) {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        FullScreen.setInputMode(this);
        IntentFilter filter = new IntentFilter("wx_massage");
        // RECEIVER_NOT_EXPORTED limits delivery of the "wx_massage" action to broadcasts sent from
        // this app.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Each registration made in initView is matched here exactly once. Otherwise Android
        // reports the receiver as leaked when the activity is destroyed.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Prefills the phone field from the stored user, and leaves it empty when no phone is
        // stored.
        if (!TextUtils.isEmpty(UserHelper.getPhone())) {
            etLoginPhone.setText(UserHelper.getPhone());
        }
    }


    @OnClick({R.id.tv_login_zlgy, R.id.tv_login_yszc, R.id.tv_login_yhxy, R.id.ll_login_xz, R.id.iv_login_wx, R.id.tv_login_code, R.id.but_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_zlgy:
                Intent intent = new Intent(this, WebviewX5Activity.class);
                intent.putExtra("webview_url", "https://api.app.example/H5/protocol/convention.html");
                intent.putExtra("webview_name", "自律公约");
                startActivity(intent);
                break;
            case R.id.tv_login_yszc:
                Intent intent1 = new Intent(this, WebviewX5Activity.class);
                intent1.putExtra("webview_url", "https://api.app.example/H5/protocol/privacypolicy.html");
                intent1.putExtra("webview_name", "隐私政策");
                startActivity(intent1);
                break;
            case R.id.tv_login_yhxy:
                Intent intent2 = new Intent(this, WebviewX5Activity.class);
                intent2.putExtra("webview_url", "https://api.app.example/H5/protocol/agreement.html");
                intent2.putExtra("webview_name", "用户协议");
                startActivity(intent2);
                break;
            // Flips the agreement flag and swaps the check icon with it, so the icon always
            // matches type.
            case R.id.ll_login_xz:
                if (type) {
                    type = false;
                    iv_login_xz.setImageResource(R.mipmap.top_weixuan);
                } else {
                    type = true;
                    iv_login_xz.setImageResource(R.mipmap.top_xuanzhong);
                }
                break;
            case R.id.iv_login_wx:
                // Without the client app installed, no auth request is sent, and the toast is the
                // only outcome.
                if (!BassApplication.api.isWXAppInstalled()) {
                    ToastUtil.showToast(this, "您还未安装微信客户端");
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                // The result is not returned here. This screen only learns an openid from the
                // "wx_massage" broadcast handled by MyReceiver.
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                BassApplication.api.sendReq(req);
                break;
            case R.id.tv_login_code:
                // Only an empty trimmed phone is rejected here. Any other value goes to the
                // presenter as typed.
                String ph = etLoginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(ph)) {
                    ToastUtil.showToast(this, "请输入手机号");
                    return;
                }
                mPresenter.smsCode(ph);
                break;
            case R.id.but_login:
                // Checks run in the order agreement, phone, code. The first failure shows its
                // toast and returns without calling the presenter.
                if (!type) {
                    ToastUtil.showToast(this, "请阅读、选择用户协议");
                    return;
                }
                String phone = etLoginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(this, "请输入手机号");
                    return;
                }
                String code = etLoginCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(this, "请输入验证码");
                    return;
                }
                mPresenter.logon(phone, code);
                break;
            default:
                break;
        }
    }

    @Override
    public void logonError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void logonSucc(String lastLogin) {
        // The presenter's UserHelper.login has just stored the user id. The id is Base64-encoded
        // with NO_WRAP so the alias has no line breaks, and 1 is the sequence number passed to
        // setAlias.
        String alias = android.util.Base64.encodeToString(UserHelper.getUser_id().getBytes(), android.util.Base64.NO_WRAP);
        JPushInterface.setAlias(getApplicationContext(), 1, alias);
        // A lastLogin of "0" opens PerfectDataActivity. Any other value, for example "1", opens
        // MainActivity. Both paths finish this screen.
        if (lastLogin.equals("0")) {
            startActivity(new Intent(LoginActivity.this, PerfectDataActivity.class));
        } else {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onSmsCodeSuccess(String msg) {
        ToastUtil.showToast(this, "发送成功");
        // Shows 59 at once and schedules the first tick one second out. The button stays disabled
        // until the handler reaches 0, so a second code cannot be requested mid-countdown.
        Message message = handler.obtainMessage(2);
        handler.sendMessageDelayed(message, 1000);
        tvLoginCode.setText("（59秒）");
        recLen = 59;
        tvLoginCode.setEnabled(false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1204 matches the request code used by MyReceiver. A result carrying data ends this
        // screen, while a result without data leaves it open.
        if (1204 == requestCode && data != null) {
            this.finish();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * Reads the wx_openid extra and starts BindPhoneActivity for result under request code 1204.
     * onActivityResult can then close this screen once that activity returns data.
     */
    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String openid = intent.getExtras().getString("wx_openid");
            Intent bind = new Intent(LoginActivity.this, BindPhoneActivity.class);
            bind.putExtra("login_openid", openid);
            startActivityForResult(bind, 1204);
        }
    }
}
