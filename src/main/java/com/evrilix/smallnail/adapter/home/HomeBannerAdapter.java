/*
 * Supplies a youth banner carousel with one full-size, center-cropped ImageView per string in the
 * data list, and has Glide load each string as given into its view.
 */
package com.evrilix.smallnail.adapter.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页Banner显示
 */

public class HomeBannerAdapter extends BannerAdapter<String, HomeBannerAdapter.BannerViewHolder> {
    private Context context;

    public HomeBannerAdapter(Context context, List<String> data) {
        super(data);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built in code rather than inflated, so the holder's item view is the
        // ImageView itself.
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Unlike the row adapters, the string is used as the whole load source, with no host
        // prefix and no rounding.
        Glide.with(context).load(data).into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
