// Stand-in for GSYVideoPlayer (not served): tracks the one player that is playing, and the
// full-window copy opened by startWindowFullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer current;
    private static StandardGSYVideoPlayer fullWindow;

    public static void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public static void setFullWindow(StandardGSYVideoPlayer player) {
        fullWindow = player;
    }

    /** Closes the full-window player if one is open; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        if (fullWindow == null) return false;
        fullWindow.clearFullscreen();
        fullWindow = null;
        return true;
    }

    public static void onPause() {
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        if (current != null) current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (current != null) current.release();
        current = null;
    }
}
