// Stand-in for ImageWatcher (not served): a full-screen black pager of the given images; the
// caller's Loader fetches each one, the LoadingUIProvider's view shows while it loads, the
// IndexProvider's view follows the page. A tap on a picture closes it.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ImageWatcher extends FrameLayout {

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    public interface LoadingUIProvider {
        View initialView(Context context);

        void start(View loadView);

        void stop(View loadView);
    }

    Loader loader;
    IndexProvider indexProvider;
    LoadingUIProvider loadingUIProvider;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    void show(final List<Uri> urlList, int position) {
        ViewPager pager = new ViewPager(getContext());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (indexProvider != null) addView(indexProvider.initialView(getContext()));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urlList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                FrameLayout page = new FrameLayout(getContext());
                final ImageView image = new ImageView(getContext());
                page.addView(image, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // A tap removes the watcher at once in this stub; the library animates the close
                // and also offers pinch zoom and drag-to-dismiss, none of which exist here.
                image.setOnClickListener(v -> ((ViewGroup) getParent()).removeView(ImageWatcher.this));
                final View loading = loadingUIProvider == null ? null : loadingUIProvider.initialView(getContext());
                if (loading != null) page.addView(loading);
                loader.load(getContext(), urlList.get(index), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                        if (loading != null) loadingUIProvider.stop(loading);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                        if (loading != null) loadingUIProvider.start(loading);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        image.setImageDrawable(errorDrawable);
                        if (loading != null) loadingUIProvider.stop(loading);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                if (indexProvider != null) indexProvider.onPageChanged(ImageWatcher.this, index, urlList);
            }
        });
        pager.setCurrentItem(position, false);
        if (indexProvider != null) indexProvider.onPageChanged(this, position, urlList);
    }
}
