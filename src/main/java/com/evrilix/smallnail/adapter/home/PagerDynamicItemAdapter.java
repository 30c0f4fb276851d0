/*
 * Shows one image per row in a RecyclerView, from a list of image paths given to the constructor.
 * Each bind joins the row's path to a fixed base address and loads it with Glide using centerCrop
 * and RoundTransform(6). A tap on a row reports its position to the single listener set through
 * setOnItemClickLister. That listener is called without a null check, so it must be set before
 * rows can be tapped.
 */
package com.evrilix.smallnail.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.image.SquareImageView;

import java.util.List;

/**
 * 主页-动态面板item adapter
 */
public class PagerDynamicItemAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<String> imageUrls;
    private OnItemClickLister onItemClickLister = null;


    public PagerDynamicItemAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        // Kept by reference, not copied. The caller's list decides the row count, and its changes
        // show only after the RecyclerView is notified.
        this.imageUrls = imageUrls;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_pager_dynamic_item,
                parent, false);
        return new MoreViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder itemHolder = (MoreViewHolder) holder;

        // Options are built afresh on every bind and applied to that row's load.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));

        Glide.with(context)
                .load("https://cdn.media-host.example/" + imageUrls.get(position))
                .apply(options)
                .into(itemHolder.ivPadyItemPhoto);

        // Replaced on each bind, so the captured position is that of the row this holder now
        // shows.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Read from the caller's list on each call. An empty list shows no rows.
        return imageUrls.size();
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pady_item_photo)
        SquareImageView ivPadyItemPhoto;


        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
