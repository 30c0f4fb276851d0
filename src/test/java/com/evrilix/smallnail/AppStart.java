package com.evrilix.smallnail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evrilix.smallnail.activitylogin.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host: the backend replacement on the loopback port of the
 * `smallnail.port` setting, then the manifest's launcher activity under Robolectric, following
 * each screen it opens by itself. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("backend replacement on http://127.0.0.1:" + AppRobot.server().port());
        Activity screen = AppRobot.start(SplashActivity.class);
        while (true) {
            System.out.println("screen: " + screen.getClass().getName());
            AppRobot.idleFor(3100);
            Intent next = shadowOf(screen).peekNextStartedActivity();
            if (next == null) break;
            screen = AppRobot.follow(screen);
        }
        System.out.println("reached " + screen.getClass().getSimpleName());
    }
}
