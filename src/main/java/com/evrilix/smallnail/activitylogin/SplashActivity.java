/*
 * Splash screen that shows a GIF only while UserHelper's tip flag is set. It starts a bundled
 * video after one second and opens LoginActivity after three seconds, finishing itself. Both
 * delayed tasks go through the one handler field, and onDestroy removes all its pending work so
 * neither runs after the activity is gone. getPerssion is not called from onCreate.
 */
package com.evrilix.smallnail.activitylogin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import pl.droidsonroids.gif.GifImageView;

public class SplashActivity extends FragmentActivity {

    @BindView(R.id.iv_splash1)
    GifImageView ivSplash1;
    @BindView(R.id.iv_splash12)
    ImageView ivSplash12;
    @BindView(R.id.video_player)
    VideoView videoPlayer;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The tip flag is cleared as soon as the GIF is shown, so every later launch takes the
        // else branch.
        if (UserHelper.getTipGif()) {
            ivSplash1.setVisibility(View.VISIBLE);
            UserHelper.setTipGif(false);
        } else {
            ivSplash12.setVisibility(View.GONE);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoPlayer.setVisibility(View.VISIBLE);
                // The video is loaded from the app's own raw resources through an android.resource
                // URI built from the package name.
                videoPlayer.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/raw/shipin"));
                videoPlayer.start();
            }
        }, 1000);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Timeline: at 1000 ms the video starts, and at 3000 ms login opens and the splash
                // finishes. If the user leaves earlier, onDestroy cancels whatever has not run
                // yet.
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Passing a null token removes every callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getPerssion(){

        RxPermissions rxPermission = new RxPermissions(SplashActivity.this);
        rxPermission.request()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The delay is posted on a new Handler rather than the field, so the
                        // cleanup in onDestroy does not reach it. The granted flag is not checked;
                        // MainActivity opens either way.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                finish();
                            }
                        }, 3000);
                    }
                });
    }
}
