/*
 * Plays one video, whose address comes from the play_video intent extra, in a full-page GSY
 * player. initView sets the address, hides the player's own title and back button and starts
 * playback. The lifecycle overrides pause and resume the player with the activity, and onDestroy
 * releases all players.
 */
package com.evrilix.smallnail.activityhome.video;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IBaseView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频播放：播放列表传来的 play_video 地址
 */
public class PlayVideoActivity extends BaseAvtivity<IBasePresenter> {
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // Returns no presenter; this screen makes no requests.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initView() {
        // If the play_video extra is missing, the address passed to the player is null.
        videoPlayer.setUp(getIntent().getStringExtra("play_video"), true, "");
        //隐藏播放器自带的标题和返回键，使用页面的返回
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Playback starts only after setUp, so the player already has its address.
        videoPlayer.startPlayLogic();
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.ll_video_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback while the page is hidden; onResume below resumes it.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // GSYVideoManager releases every player it holds before the activity tears down.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
