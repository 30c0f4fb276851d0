/*
 * Shows image paths as rounded, center-cropped photo rows and hands row clicks to a listener.
 * onCreateViewHolder inflates recycleview_fabulous_item and lets ButterKnife bind the photo view;
 * onBindViewHolder joins the fixed host prefix with the path at that position, loads it through
 * Glide and installs a click handler that reports the bound position. The list from the
 * constructor is kept by reference and also supplies the row count.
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

public class FabulousItemAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setOnItemClickLister runs; the click handler reads this field when the click
     * happens, not when the row is bound.
     */
    private FabulousItemAdapter.OnItemClickLister onItemClickLister = null;
    private List<String> imageUrls; // 图片列表

    public FabulousItemAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_fabulous_item, parent, false);
        return new FabulousItemAdapter.MoreViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        FabulousItemAdapter.MoreViewHolder moreViewHolder = (FabulousItemAdapter.MoreViewHolder) holder;
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        // Entries are paths relative to the host prefix; an entry "b.png" loads the prefix
        // followed by "b.png".
        Glide.with(context).load("https://cdn.imagehost.example/" + imageUrls.get(position)).apply(options).into(moreViewHolder.ivFabuItemPhoto);

        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was last bound.
                onItemClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return imageUrls.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fabu_item_photo)
        SquareImageView ivFabuItemPhoto;

        public MoreViewHolder(Context context, @NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickLister {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(FabulousItemAdapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

}
