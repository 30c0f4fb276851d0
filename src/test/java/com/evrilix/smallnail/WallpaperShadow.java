package com.evrilix.smallnail;

import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's own WallpaperManager shadow names an SDK 36 class and can't load on SDK 35; feed
 * rows read the wallpaper height (as their unfolded line limit). Registered in robolectric.properties.
 */
@Implements(WallpaperManager.class)
public class WallpaperShadow {
    @Implementation
    protected int getDesiredMinimumHeight() {
        return 1920;
    }
}
