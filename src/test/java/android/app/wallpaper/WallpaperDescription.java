package android.app.wallpaper;

/**
 * Stands in for the framework class that Robolectric 4.18's ShadowWallpaperManager names but the
 * SDK 35 jar lacks; without it WallpaperManager cannot load, and the app's moment adapters ask
 * Context.getWallpaperDesiredMinimumHeight() for their line limit.
 */
public final class WallpaperDescription {
}
