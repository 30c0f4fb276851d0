/*
 * Phone binding screen for an account identified by an openid from the intent. The user first
 * requests an SMS code, then submits phone and code, and the presenter answers through
 * onSmsCodeSuccess, logonSucc or logonError. A successful code request starts a countdown driven
 * by handler messages with what == 2, and the code button stays disabled while it runs. On login
 * success the screen registers a push alias, opens either the profile form or the main screen,
 * sets result 1204 and finishes.
 */
package com.evrilix.smallnail.activitylogin.bind;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.data.perfect.PerfectDataActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseAvtivity<BindPhoneContract.IPresenter> implements BindPhoneContract.IView {


    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;


    private String openid;

    /**
     * Seconds left on the code countdown. onSmsCodeSuccess resets it to 59 before any tick runs.
     */
    private int recLen = 60;

    @BindView(R.id.et_bind_phone)
    EditText etBindPhone;
    @BindView(R.id.et_bind_code)
    EditText etBindCode;
    @BindView(R.id.tv_bind_code)
    TextView tvBindCode;
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //此处可以更新UI
            if (msg.what == 2) {

                // Each tick runs one second after the previous one. Starting from 59, the first
                // tick shows 58. After the 59th tick recLen is 0, the label returns to its prompt
                // and the button is enabled again.
                recLen = recLen - 1;
                tvBindCode.setText("（" + recLen + "秒）");
                if (recLen > 0) {
                    Message message = handler.obtainMessage(2);
                    handler.sendMessageDelayed(message, 1000);
                } else {
                    tvBindCode.setText("获取验证码");
                    tvBindCode.setEnabled(true);
                }
            }
            super.handleMessage(msg);
        }

    };

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected BindPhoneContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new BindPhonePresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText("绑定手机号");
        // Read once here and sent unchanged with every bind request from this screen.
        openid = getIntent().getStringExtra("login_openid");
    }


    @OnClick({R.id.tv_bind_code, R.id.ll_bass_back, R.id.but_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_code:
                String phone = etBindPhone.getText().toString().trim();
                // Only emptiness is checked before the presenter is asked to send a code; the
                // number's format is not validated here.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(this, "请输入手机号");
                } else {

                    mPresenter.smsCode(phone);
                }

                break;

            case R.id.ll_bass_back:
                finish();
                break;

            case R.id.but_bind:
                String phone1 = etBindPhone.getText().toString().trim();
                // Phone and code must both be non-empty after trimming. Otherwise a toast is shown
                // and the method returns, so no request is sent.
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtil.showToast(this, "请输入手机号");
                    return;

                }
                String code1 = etBindCode.getText().toString().trim();

                if (TextUtils.isEmpty(code1)) {
                    ToastUtil.showToast(this, "请输入验证码");
                    return;
                }
                mPresenter.logon(phone1, code1, openid);
                break;
        }
    }

    @Override
    public void logonError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void logonSucc(String res) {
        // Reads the user id that the presenter stored through UserHelper.login just before calling
        // this method. It is Base64-encoded without line breaks and registered as the JPush alias
        // with sequence 1.
        String user_id = Base64.encodeToString(UserHelper.getUser_id().getBytes(), Base64.NO_WRAP);
        JPushInterface.setAlias(getApplicationContext(), 1, user_id);
        // res is the account's lastLogin value: "0" opens PerfectDataActivity, and any other value
        // opens MainActivity.
        if (res.equals("0")) {
            //第一次登录，就去填写资料
            startActivity(new Intent(this, PerfectDataActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));

        }
        Intent intent = new Intent();
        intent.putExtra("Sadas", "dsad");
        // Result code 1204 tells a caller that started this screen for a result that binding
        // completed.
        BindPhoneActivity.this.setResult(1204, intent);

        finish();
    }

    /**
     * 验证码发送成功
     */
    @Override
    public void onSmsCodeSuccess(String msg) {
        ToastUtil.showToast(this, "发送成功");
        // The message is queued first, but it only fires one second later on this same thread. By
        // then recLen has been set to 59, so the first tick shows 58.
        Message message = handler.obtainMessage(2);
        handler.sendMessageDelayed(message, 1000);
        tvBindCode.setText("（59秒）");
        recLen = 59;
        tvBindCode.setEnabled(false);


    }


}
