/*
 * Shows the picked LocalMedia images as cells for a post, plus a trailing add tile while fewer
 * than nine images are picked. getItemCount adds the extra slot, getItemViewType marks the slot at
 * the list size as TYPE_CAMERA, and onBindViewHolder shows either the add image or the picture
 * with its delete area. Taps go to two caller-set callbacks; setList swaps the list and redraws.
 */
package com.evrilix.smallnail.adapter.release;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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

public class ReleasePhotoAdapter extends RecyclerView.Adapter {
    /**
     * These view types only steer binding; onCreateViewHolder inflates the same layout for both.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    private List<LocalMedia> imageList;
    private OnItemClickLister onItemClickLister = null;
    private OnDelClickLister onDelClickLister = null;

    public ReleasePhotoAdapter(Context context, List<LocalMedia> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_release_photo, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreView = (MoreViewHolder) holder;
        if (getItemViewType(position) == TYPE_CAMERA) {
            // INVISIBLE keeps the picture view's space in the cell. Both branches set all three
            // visibilities, so a recycled holder never shows the previous cell's state.
            moreView.ivReleItemPhoto.setVisibility(View.INVISIBLE);
            moreView.ivReleItemPhoto2.setVisibility(View.VISIBLE);
            moreView.llReleItemDel.setVisibility(View.GONE);
            // 相册
        } else {
            LocalMedia media = imageList.get(position);

//压缩前
//图片未剪切->原图路径
//图片已剪切->剪切路径

//压缩后
//图片未剪切->压缩路径
//图片已剪切->压缩路径

            String path;
            // Chooses the file to load. A cut but uncompressed image uses the cut path. The second
            // test reduces to not compressed and not cut, which loads the original path. Any
            // compressed image uses the compressed path; for example, cut and compressed loads
            // getCompressPath().
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过但没有压缩,以裁剪的路径为准
                path = media.getCutPath();
            } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                // 没有压缩也没有裁剪,就是原图
                path = media.getPath();
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过的
                path = media.getCompressPath();
            }

            // The picture is center-cropped, then the project's RoundTransform is applied with
            // argument 6, before Glide loads it into the square view.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundTransform(6));
            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(moreView.ivReleItemPhoto);
            moreView.ivReleItemPhoto.setVisibility(View.VISIBLE);
            moreView.llReleItemDel.setVisibility(View.VISIBLE);
            moreView.ivReleItemPhoto2.setVisibility(View.GONE);
        }
        moreView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This also fires for the add tile, with a position equal to the list size; the
                // callback must be set before any tap.
                onItemClickLister.onItemClick(view, position);
            }
        });
        // On the add tile the delete area is GONE, so this handler only acts on picture cells.
        moreView.llReleItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 4 items, with positions 0 to 2 as pictures and 3 as the add tile;
        // 9 images give exactly 9 items, so the add tile disappears.
        if (imageList.size() < 9) {
            return imageList.size() + 1;
        } else {
            return imageList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position))
            return TYPE_CAMERA;
        else
            return TYPE_PICTURE;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_rele_item_photo)
        SquareImageView ivReleItemPhoto;
        @BindView(R.id.iv_rele_item_photo2)
        ImageView ivReleItemPhoto2;
        @BindView(R.id.ll_rele_item_del)
        LinearLayout llReleItemDel;
        @BindView(R.id.fl_rele_item_photo)
        FrameLayout flReleItemPhoto;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }


    /**
     * 判断是否是最后一个位置,即添加图片的+号位置
     */
    private boolean isShowAddItem(int position) {
        // Both arms of the test yield the size, and that position exists only when getItemCount
        // added the extra slot.
        int size = imageList.size() == 0 ? 0 : imageList.size();
        return position == size;
    }

    public void setList(List<LocalMedia> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    public void setOnDelClickLister(OnDelClickLister onDelClickLister) {
        this.onDelClickLister = onDelClickLister;
    }

    public interface OnDelClickLister {
        void onItemClick(View view, int position);
    }
}
