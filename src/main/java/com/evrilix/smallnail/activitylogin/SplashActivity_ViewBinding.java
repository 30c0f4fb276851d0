/*
 * Looks up the splash GIF view, the second image and the video view by id under the given root,
 * which defaults to the decor view, and assigns them to SplashActivity's fields. unbind nulls
 * those fields. Each lookup throws if the id is absent or the view has another type, and the
 * message names the field.
 */
package com.evrilix.smallnail.activitylogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;

import pl.droidsonroids.gif.GifImageView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.ivSplash1 = Utils.findRequiredViewAsType(source, R.id.iv_splash1, "field 'ivSplash1'", GifImageView.class);
    target.ivSplash12 = Utils.findRequiredViewAsType(source, R.id.iv_splash12, "field 'ivSplash12'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // This guard makes unbind single-use: the first call clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplash1 = null;
    target.ivSplash12 = null;
    target.videoPlayer = null;
  }
}
