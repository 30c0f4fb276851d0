// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): a plain view that keeps the
// URL, title and play state (nothing is decoded), with a cover, back and fullscreen buttons.
// Tapping it plays or pauses; one player plays at a time (see GSYVideoManager).
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout thumb;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleTextView;
    private String url;
    private boolean cache;
    private int state = CURRENT_STATE_NORMAL;
    private boolean lockLand;
    private VideoAllCallBack videoAllCallBack;
    /** Set on the full-window copy: the player it was opened from. */
    private StandardGSYVideoPlayer smallPlayer;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setBackgroundColor(Color.GRAY);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        addView(titleTextView, titleParams);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setBackgroundColor(Color.LTGRAY);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        // A tap anywhere plays, pauses or resumes here; in the library a tap on the video shows or
        // hides the controls and only the start button toggles playback.
        setOnClickListener(v -> {
            if (state == CURRENT_STATE_PLAYING) onVideoPause();
            else if (state == CURRENT_STATE_PAUSE) onVideoResume();
            else startPlayLogic();
        });
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        cache = cacheWithPlay;
        titleTextView.setText(title);
        return true;
    }

    /** Same as setUp: the stand-in prepares nothing before playing anyway. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, title);
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    // Touch seeking, list tags, auto full size, audio focus and animation have no effect here.
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setPlayTag(String playTag) {
    }

    public void setPlayPosition(int playPosition) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public int getCurrentState() {
        return state;
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrent(this);
        // Jumps straight to playing and fires onPrepared with no extra objects; the library first
        // passes through its preparing state and reports onPrepared once the stream is ready,
        // passing the title and player along.
        setState(CURRENT_STATE_PLAYING);
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url);
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    private void setState(int state) {
        this.state = state;
        thumb.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
    }

    /** Opens a copy of this player over the whole activity; back (or GSYVideoManager.backFromWindowFull) closes it. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored in this stub; the library uses them to hide the
        // action bar and status bar while in full screen.
        Activity activity = (Activity) context;
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.setUp(url, cache, titleTextView.getText().toString());
        full.smallPlayer = this;
        full.getBackButton().setOnClickListener(v -> GSYVideoManager.backFromWindowFull(context));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (lockLand) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (state == CURRENT_STATE_PLAYING) full.startPlayLogic();
        GSYVideoManager.setFullWindow(full);
        return full;
    }

    /** Called on the full-window copy: removes it and lets the player it came from go on. */
    public void clearFullscreen() {
        ((ViewGroup) getParent()).removeView(this);
        if (smallPlayer.lockLand) ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        boolean playing = state == CURRENT_STATE_PLAYING;
        release();
        if (playing) smallPlayer.startPlayLogic();
    }
}
