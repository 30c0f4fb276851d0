/*
 * Shows picked images in a RecyclerView and adds one extra add tile after them while fewer than
 * nine are picked. getItemCount and getItemViewType work together to put the add tile at index
 * imageList.size(). onBindViewHolder switches each cell of the single shared layout between
 * add-tile mode and photo mode. Clicks on any cell, and on a photo's delete area, are passed with
 * the bound position to the two listeners. Both listeners are expected to be set through their
 * setters before the first click.
 */
package com.evrilix.smallnail.adapter.my.wish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class WishImageAdapter extends RecyclerView.Adapter {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = TYPE_CAMERA + 1;
    private Context context;
    private List<LocalMedia> imageList;
    private OnItemClickLister onItemClickLister = null;
    private OnDelClickLister onDelClickLister = null;

    public WishImageAdapter(Context context, List<LocalMedia> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both view types, so viewType is ignored here and onBindViewHolder
        // decides what is visible.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_wish_iamge, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        // Add tile: the photo stays in the layout but is invisible, llWishItemHide is shown, and
        // the delete area is GONE so it takes no space.
        if (getItemViewType(position) == TYPE_CAMERA) {
            moreHolder.ivWishItemPhoto.setVisibility(View.INVISIBLE);
            moreHolder.llWishItemHide.setVisibility(View.VISIBLE);
            moreHolder.llWishItemDel.setVisibility(View.GONE);
        } else {
            LocalMedia media = imageList.get(position);
            String path;
            // Chooses which file to show. A cut-only image uses its cut path, and any compressed
            // image uses the compressed path, so compressed wins over cut. Otherwise the original
            // path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // Crops the image to fill the square view, then rounds its corners with
            // RoundTransform(8).
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundTransform(8));
            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(moreHolder.ivWishItemPhoto);
            // Visibility is set for all three views in both branches, because a recycled holder
            // may arrive still set up for the other mode.
            moreHolder.ivWishItemPhoto.setVisibility(View.VISIBLE);
            moreHolder.llWishItemDel.setVisibility(View.VISIBLE);
            moreHolder.llWishItemHide.setVisibility(View.GONE);
        }
        // position is captured at bind time, so the listener reports that index. On the add tile
        // it equals imageList.size().
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view, position);
            }
        });

        moreHolder.llWishItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 4 cells, the last being the add tile. 9 or more images give
        // exactly imageList.size() cells and no add tile.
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

    /**
     * 创建ViewHolder
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_wish_item_photo)
        SquareImageView ivWishItemPhoto;
        @BindView(R.id.ll_wish_item_hide)
        LinearLayout llWishItemHide;
        @BindView(R.id.ll_wish_item_del)
        LinearLayout llWishItemDel;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * True only for index imageList.size(), the slot that getItemCount adds when fewer than nine
     * images exist.
     */
    private boolean isShowAddItem(int position) {
        int size = imageList.size() == 0 ? 0 : imageList.size();
        return position == size;
    }

    /**
     * Stores the caller's list reference rather than copying it, then redraws every cell,
     * including the add tile.
     */
    public void setList(List<LocalMedia> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }


    public interface OnItemClickLister {
        public void onItemClick(View view, int postion);
    }


    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }


    public interface OnDelClickLister {
        public void onItemClick(View view, int postion);
    }


    public void setOnDelClickLister(OnDelClickLister onDelClickLister) {
        this.onDelClickLister = onDelClickLister;
    }

}
