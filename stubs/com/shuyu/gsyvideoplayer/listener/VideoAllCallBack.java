// Stand-in for GSYVideoPlayer (not served): told when a player starts playing its URL.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);
}
