/*
 * Shows a list of image paths, one item per path, and loads each image with Glide from a fixed CDN
 * prefix plus the path at that index. The caller passes the list at construction and registers a
 * click callback. The callback receives the tapped item's view and the position captured when the
 * item was bound.
 */
package com.evrilix.smallnail.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.image.SquareImageView;

import java.util.List;

public class SearchDynamicItemAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> imageUrls;
    /**
     * Null until setOnItemClickLister is called.
     */
    private OnItemClickLister onItemClickLister = null;

    public SearchDynamicItemAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the view itself when it lays the item
        // out.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_search_dynamic_item, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));

        // The stored string is only a path suffix: for the path "a.jpg" the request is the CDN
        // prefix followed by "a.jpg", center-cropped and then passed through RoundTransform(6).
        Glide.with(context).load("https://cdn.images.example/" + imageUrls.get(position)).apply(options).into(moreViewHolder.ivNearbyItemPhoto);

        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position fixed when this holder was last bound, not one looked up at
                // click time.
                onItemClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list, which the adapter keeps by reference rather than copying.
        return imageUrls.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nearby_item_photo)
        SquareImageView ivNearbyItemPhoto;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // Fills the annotated photo field from itemView before the holder is bound.
            ButterKnife.bind(this, itemView);
        }
    }

    //声明自定义的接口
    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickLister(OnItemClickLister lister) {
        this.onItemClickLister = lister;
    }
}
