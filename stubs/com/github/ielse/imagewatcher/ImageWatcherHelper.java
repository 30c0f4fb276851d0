// Stand-in for ImageWatcher's helper (not served): opens an ImageWatcher over the activity's content.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private ImageWatcher.IndexProvider indexProvider;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        return this;
    }

    public ImageWatcherHelper setLoadingUIProvider(ImageWatcher.LoadingUIProvider loadingUIProvider) {
        this.loadingUIProvider = loadingUIProvider;
        return this;
    }

    public void show(List<Uri> urlList, int position) {
        // This stub adds a new watcher to the content view on every call, whereas the library
        // builds one watcher and reuses it.
        ImageWatcher watcher = new ImageWatcher(activity);
        watcher.loader = loader;
        watcher.indexProvider = indexProvider;
        watcher.loadingUIProvider = loadingUIProvider;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(watcher,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        watcher.show(urlList, position);
    }
}
