/*
 * Hosts a one-to-one chat screen. onCreate reads the partner's title, image and id, plus the
 * user's own image, from the launching intent. It stores the two image values in SharedPref2 and
 * embeds a ChatFragment that gets the same intent extras. toChatUsername comes from the "userId"
 * extra, and onNewIntent compares against it to decide whether a new intent reuses this screen or
 * replaces it.
 */
package com.evrilix.smallnail.activitylogin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.SharedPref2;
import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.huanxin.ChatFragment;
import com.evrilix.smallnail.utils.FullScreen;

public class EaseChatActivity extends AppCompatActivity {

    @BindView(R.id.fl_ease)
    FrameLayout flEase;
    @BindView(R.id.tv_ease_title)
    TextView tvEaseTitle;
    private EaseChatFragment chatFragment;
    private String toChatUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_ease_chat);
        ButterKnife.bind(this);
        BassApplication.getAppManager().addActivity(this);
        String titleName = getIntent().getStringExtra("username");
        String findImage = getIntent().getStringExtra("userimage");
        String userImage = getIntent().getStringExtra("userId");
        String meImage = getIntent().getStringExtra("user_me_image");
        // The partner is identified by the "userId" extra, not "username". onNewIntent reads the
        // same key, so both must stay in step.
        toChatUsername = userImage;
        //设置标题
        tvEaseTitle.setText(titleName);
        // The partner image is stored as a fixed base address plus the "userimage" extra. The
        // user's own image under "me_rul" is stored exactly as passed.
        SharedPref2.getInstance(BassApplication.getContext()).putString("bieren_rul", "https://cdn.imagehost.example/" + findImage);
        SharedPref2.getInstance(BassApplication.getContext()).putString("me_rul", meImage);
        //new出EaseChatFratment或其子类的实例
        chatFragment = new ChatFragment();
        //传入参数
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_ease, chatFragment).commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // 保证只有一个聊天页面
        String username = intent.getStringExtra("userId");
        // For the same partner, the existing screen is kept and the intent is passed on. For a
        // different partner, this instance finishes and the intent is started again, so only one
        // chat page is open at a time.
        if (toChatUsername.equals(username)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes is left entirely to the
        // fragment.
        chatFragment.onBackPressed();
    }

    public String getToChatUsername() {
        return toChatUsername;
    }
}
