/*
 * Shows picked images in a RecyclerView grid. While fewer than nine images are picked, it adds a
 * trailing add-photo cell after them. getItemCount decides whether that extra cell exists, and
 * getItemViewType marks the position equal to the list size as TYPE_CAMERA. onBindViewHolder uses
 * that type to show either the add image or the picked photo with its delete area. Taps on a cell
 * and on its delete area go to two separate listeners with the position, and setList swaps in a
 * new list and rebinds every cell.
 */
package com.evrilix.smallnail.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.image.SquareImageView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter {
    /**
     * These are the view-type codes returned by getItemViewType. Both types share one layout.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    private OnItemClickLister onItemClickLister = null;
    private OnDelClickLister onDelClickLister = null;
    private List<LocalMedia> imageList;


    public FeedbackAdapter(Context context, List<LocalMedia> dataBean) {
        this.context = context;
        this.imageList = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types, so binding switches view visibility instead of
        // choosing a layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_feed_back, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;

        if (getItemViewType(position) == TYPE_CAMERA) {
            // INVISIBLE keeps the space the photo occupies in the cell, unlike GONE.
            moreHolder.ivFeedItemPhoto.setVisibility(View.INVISIBLE);
            moreHolder.ivFeedItemPhoto2.setVisibility(View.VISIBLE);
            moreHolder.llFeedItemDel.setVisibility(View.GONE);
        } else {
            // Both branches set all three visibilities because a recycled holder may still carry
            // the other branch's state.
            LocalMedia media = imageList.get(position);
            String path = "";
            // Chooses which file to show. A cut, uncompressed image uses its cut path, any
            // compressed image uses its compress path, and everything else uses its original path.
            // For example, cut=true with compressed=true takes the second branch and loads the
            // compress path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }

            // Center-crops the image, then applies RoundTransform to the result.
            RequestOptions options = new RequestOptions().centerCrop()
                    .transform(new RoundTransform(6));

            Glide.with(context).load(path).apply(options).into(moreHolder.ivFeedItemPhoto);
            moreHolder.ivFeedItemPhoto.setVisibility(View.VISIBLE);
            moreHolder.llFeedItemDel.setVisibility(View.VISIBLE);
            moreHolder.ivFeedItemPhoto2.setVisibility(View.GONE);
        }

        // The add cell gets this listener too, so for that cell the listener receives a position
        // equal to the list size.
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        // The add cell gets this listener too, even though its delete area is GONE there.
        moreHolder.llFeedItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the grid at nine images. With 3 images the count is 4 and position 3 is the add
        // cell. With 9 images the count is 9, no position reaches 9, and so no add cell appears.
        if (imageList.size() < 9) {
            return imageList.size() + 1;
        } else {
            return imageList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    private boolean isShowAddItem(int position) {
        int size = imageList.size();
        return position == size;
    }

    /**
     * Replaces the held list and rebinds all cells. The add cell appears or disappears as the new
     * size crosses nine.
     */
    public void setList(List<LocalMedia> list) {
        this.imageList = list;
        notifyDataSetChanged();
    }

    public interface OnDelClickLister {
        void onItemClick(View v, int pos);
    }

    public interface OnItemClickLister {
        void onItemClick(View v, int pos);
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_feed_item_photo)
        SquareImageView ivFeedItemPhoto;
        @BindView(R.id.iv_feed_item_photo2)
        ImageView ivFeedItemPhoto2;
        @BindView(R.id.ll_feed_item_del)
        LinearLayout llFeedItemDel;
        @BindView(R.id.fl_feed_item_photo)
        FrameLayout flFeedItemPhoto;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickLister(OnItemClickLister lister) {
        this.onItemClickLister = lister;
    }

    public void setOnDelClickLister(OnDelClickLister lister) {
        this.onDelClickLister = lister;
    }

}
