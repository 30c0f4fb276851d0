/*
 * A GSYVideoPlayer standard player whose thumbnail can be set from a bitmap loaded through Glide.
 */
package com.evrilix.smallnail.utils.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面的视频播放器
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 用视频帧做封面，res为加载前和失败时的默认图
     */
    public void loadCoverImage2(Bitmap cover, int res) {
        // Each call builds a new ImageView and hands it to setThumbImageView, which replaces the
        // current thumbnail view.
        ImageView coverImage = new ImageView(getContext());
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // res serves both as the placeholder while Glide loads and as the image shown if loading
        // fails.
        Glide.with(getContext()).load(cover)
                .apply(new RequestOptions().placeholder(res).error(res))
                .into(coverImage);
        setThumbImageView(coverImage);
    }
}
