/*
 * Feeds a list of image path strings into a RecyclerView. Each row is inflated from the circle
 * item layout, and MoreViewHolder finds its photo view through ButterKnife. onBindViewHolder
 * prefixes the path with a fixed image host and loads it with Glide, using center crop plus
 * RoundTransform. Taps on a row go to the listener registered through setOnItemClickLister.
 */
package com.evrilix.smallnail.adapter.circle;

import android.annotation.SuppressLint;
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

public class CircleItemAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnItemClickLister onItemClickLister = null;
    /**
     * Holds paths relative to the image host and is kept by reference, so changes to the list show
     * only after the caller notifies the adapter.
     */
    private List<String> imageUrls;

    public CircleItemAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView add the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_circle_item, parent, false);
        CircleItemAdapter.MoreViewHolder vh = new CircleItemAdapter.MoreViewHolder(context, view);
        return vh;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder moreHolder = (MoreViewHolder) holder;
        // The options are rebuilt on every bind and applied to the request below.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));
        // Glide is tied to the adapter's context. Calling into() replaces any earlier request on
        // the same view, so a recycled holder ends up showing this row's path.
        Glide.with(context)
                .load("https://cdn.imagehost.example/" + imageUrls.get(position))
                .apply(requestOptions)
                //将图片显示在ImageView上
                .into(moreHolder.ivCircleItemPhoto);
        //条目点击事件
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time; the listener must be set before any
                // row can be tapped.
                onItemClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per path, so an empty list shows nothing.
        return imageUrls.size();
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter instance; its fields are filled
     * when ButterKnife.bind runs in the constructor.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_circle_item_photo)
        SquareImageView ivCircleItemPhoto;

        public MoreViewHolder(@NonNull Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
