/*
 * Wires a PlayVideoActivity to its layout. The constructor looks up the required video player and
 * the back container from the given root, which is the window's decor view when only the activity
 * is passed. It stores the player in the activity's field and sends debounced clicks on the back
 * container to onViewClicked. unbind undoes this once, clearing the field and the listener, and
 * throws if it is called again.
 */
package com.evrilix.smallnail.activityhome.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrilix.smallnail.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back view.
   */
  private View view7f0a04a4;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.ll_video_back, "method 'onViewClicked'");
    view7f0a04a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;

    view7f0a04a4.setOnClickListener(null);
    view7f0a04a4 = null;
  }
}
