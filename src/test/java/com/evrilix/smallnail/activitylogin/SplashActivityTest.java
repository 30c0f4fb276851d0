/*
 * Checks the launch screen's timer and its first-run image by advancing Robolectric's paused main
 * looper by hand. The timer test splits the time at 2900 ms and then 200 ms more. This shows the
 * hand-off to login falls between 2.9 and 3.1 seconds.
 */
package com.evrilix.smallnail.activitylogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherReachesLoginAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // At 2900 ms no screen has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Another 200 ms reaches 3100 ms, past the delay. Login is started and the splash screen
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunGifShowsOnlyOnTheFirstLaunch() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView gif = first.findViewById(R.id.iv_splash1);
        assertEquals(View.VISIBLE, gif.getVisibility());
        assertNotNull(gif.getDrawable());
        // A second launch in the same test hides the image, so the first launch must leave state
        // behind for later ones.
        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, next.findViewById(R.id.iv_splash1).getVisibility());
    }
}
