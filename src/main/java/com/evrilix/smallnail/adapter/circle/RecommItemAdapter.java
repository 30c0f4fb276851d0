/*
 * Shows a list of image names as photos and reports which row was tapped. onCreateViewHolder
 * inflates a row and wraps it in MoreViewHolder, whose ButterKnife binding fills the photo field.
 * onBindViewHolder then builds the image address from the row's name, loads it with Glide into
 * that field, and attaches a click handler. That handler calls the listener given to
 * setOnItemClickLister.
 */
package com.evrilix.smallnail.adapter.circle;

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

public class RecommItemAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Each entry is only the end of an image address. onBindViewHolder prepends a fixed base
     * address before loading.
     */
    private List<String> imageUrls;


    /**
     * 事件回调监听
     */
    private RecommItemAdapter.OnItemClickLister onItemClickLister = null;

    public void setOnItemClickLister(RecommItemAdapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public RecommItemAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_recomm_item, parent, false);
        return new RecommItemAdapter.MoreViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RecommItemAdapter.MoreViewHolder viewHolder = (RecommItemAdapter.MoreViewHolder) holder;

        RequestOptions options = new RequestOptions().centerCrop()
                .transform(new RoundTransform(6));

        // Glide is tied to the stored context rather than to the parent view's context. Each bind
        // starts a new load into the same view, so a recycled row shows this position's image.
        Glide.with(context).load("https://cdn.images.example/" + imageUrls.get(position)).apply(options).into(viewHolder.ivRecommItemPhoto);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before any row is tapped, because it is called here
                // without a check. position is the value captured when this row was last bound.
                onItemClickLister.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which is stored, not copied.
        return imageUrls.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recomm_item_photo)
        SquareImageView ivRecommItemPhoto;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }
}
