/*
 * Publishes a video moment from another account, opens the main screen as a second user, and taps
 * the moment's video cover in the 美甲 channel. It then checks that the player screen receives the
 * video URL unchanged in its intent and that the player is in the playing state.
 */
package com.evrilix.smallnail.activityhome.video;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.channel;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.feedRow;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.publish;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.tap;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D10: a video moment's cover in the feed plays the video. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoJobsTest {

    @Test
    public void videoCoverPlaysTheVideo() {
        // The trailing key-value pair adds a videoUrl field to the published moment, which is what
        // makes its feed row show a video cover.
        publish(user("13911000991"), "8", "D10 视频动态", "videoUrl", "upload/d10.mp4");
        MainActivity main = main("13911000091");
        View cover = feedRow(channel(main, "美甲"), "D10 视频动态").findViewById(R.id.fl_dynam_item_video);
        assertEquals(View.VISIBLE, cover.getVisibility());
        tap(cover);
        PlayVideoActivity p = AppRobot.follow(main);
        // The URL passes through under the "play_video" extra exactly as published.
        assertEquals("upload/d10.mp4", p.getIntent().getStringExtra("play_video"));
        // Reads the player's current state right after the screen opens and expects
        // CURRENT_STATE_PLAYING.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, ((StandardGSYVideoPlayer) p.findViewById(R.id.video_player)).getCurrentState());
    }
}
