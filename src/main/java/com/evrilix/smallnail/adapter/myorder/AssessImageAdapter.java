/*
 * Shows the attached images of one review row as a grid of cells, plus one trailing add slot while
 * fewer than nine images are attached. The image list is shared with the caller, and deleting
 * happens outside this adapter: the delete button only reports its position through
 * onDelClickLister, and the owner changes the list and refreshes. getItemCount, getItemViewType
 * and isShowAddItem work together so that the add slot is always the position equal to the list
 * size. Both click listeners are called without a null check, so both must be set before cells are
 * tapped.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.annotation.SuppressLint;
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

public class AssessImageAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Shared by reference with the caller, who may remove entries and then notify this adapter.
     */
    private List<LocalMedia> imageList;

    /**
     * View type for the add slot at the end of the grid.
     */
    public static final int TYPE_CAMERA = 1;
    /**
     * View type for a cell that shows an attached image.
     */
    public static final int TYPE_PICTURE = 2;

    public AssessImageAdapter(Context context, List<LocalMedia> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout is inflated with the parent's context, while Glide loads use the stored
        // context.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_assess_image,viewGroup, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final MoreViewHolder myholder = (MoreViewHolder) viewHolder;

        // The add slot hides the photo as INVISIBLE, which keeps its space, shows the second image
        // view and hides delete so nothing can be deleted at that position.
        if (getItemViewType(position) == TYPE_CAMERA) {
            myholder.ivFeedItemPhoto.setVisibility(View.INVISIBLE);
            myholder.ivFeedItemPhoto2.setVisibility(View.VISIBLE);
            myholder.llFeedItemDel.setVisibility(View.GONE);
        } else {
            LocalMedia media = imageList.get(position);
            String path;
            // Path choice: a cropped image that was not compressed uses the crop path. Otherwise
            // the flag below reduces to "not compressed", so an image that is neither cropped nor
            // compressed uses the original path, and any compressed image uses the compressed
            // path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else {
                boolean http = !media.isCompressed() && (!media.isCut() || !media.isCompressed());
                if (http){
                    path = media.getPath();
                }else {
                    path = media.getCompressPath();
                }
            }

            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
            Glide.with(context).load(path).apply(options).into(myholder.ivFeedItemPhoto);
            myholder.ivFeedItemPhoto.setVisibility(View.VISIBLE);
            myholder.llFeedItemDel.setVisibility(View.VISIBLE);
            myholder.ivFeedItemPhoto2.setVisibility(View.GONE);
        }

        // position is captured at bind time. Any list change must be followed by a refresh, or
        // later taps report stale positions.
        myholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });
        myholder.llFeedItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelClickLister.onItemClick(v, position);
            }
        });
    }
    /**
     * One extra slot is added while fewer than nine images exist. For example, three images give
     * four cells with the add slot at position 3, and nine images give nine cells with no add
     * slot.
     */
    @Override
    public int getItemCount() {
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
     * The add slot is the position just past the last image. With nine images getItemCount never
     * reaches position 9, so this is then never true.
     */
    private boolean isShowAddItem(int position) {
        int size = imageList.size();
        return position == size;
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

    /**
     * Replaces the list reference and redraws all cells, including the add slot count.
     */
    public void setList(List<LocalMedia> imageList){
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    private OnItemClickLister onItemClickLister = null;
    private OnDelClickLister onDelClickLister = null;

    /**
     * Gets the tapped cell's position, which equals the image count for the add slot.
     */
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }
    /**
     * Reports the position of the image whose delete button was tapped. The receiver is
     * responsible for removing it and refreshing.
     */
    public interface OnDelClickLister {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickLister(OnItemClickLister listener) {
        this.onItemClickLister = listener;
    }
    public void setOnDelClickLister(OnDelClickLister listener) {
        this.onDelClickLister = listener;
    }
}
