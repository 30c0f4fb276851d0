/*
 * Fills a RecyclerView with center-cropped, rounded square photos, one per image name in the given
 * list, and passes row taps to a single listener. Rows are inflated from the nine-squares layout
 * and their photo view bound by ButterKnife; each bind loads the image with Glide and sets a click
 * handler, and getItemCount reads the list size. The list is kept by reference, so edits to it
 * appear after the adapter is notified.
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

public class NineSquaresAdapter extends
        RecyclerView.Adapter {

    private Context context;
    /**
     * Entries are joined to a fixed base address and must hold only the path after it; with an
     * empty list nothing is shown.
     */
    private List<String> imageUrls;

    private OnItemClickLister onItemClickLister = null;

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public NineSquaresAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.recycleview_nine_squares, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // The crop is applied before RoundTransform built with 6, so rounding acts on the square
        // result.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));
        Glide.with(context)
                .load("https://cdn.photos.example/"+imageUrls.get(position))
                .apply(options)
                .into(moreViewHolder.ivNineItemPhoto);

        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener with no null check, so setOnItemClickLister has to be called
                // before a tap can happen; position is the value fixed when this row was bound.
                onItemClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nine_item_photo)
        SquareImageView ivNineItemPhoto;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }
}
