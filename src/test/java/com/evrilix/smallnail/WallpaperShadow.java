package com.evrilix.smallnail;

import android.app.WallpaperManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for Robolectric 4.18.1's own WallpaperManager shadow, which names an SDK 36 class
 * (android.app.wallpaper.WallpaperDescription) and so cannot load on SDK 35. The app reads only
 * the desired minimum height (as a line limit); a device answers about the screen height.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    @Implementation
    protected int getDesiredMinimumHeight() {
        return RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
    }
}
