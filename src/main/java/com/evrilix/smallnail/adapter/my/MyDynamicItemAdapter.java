/*
 * Shows a list of image paths as a grid or list of rounded, center-cropped photos and reports taps
 * and long presses to listeners set from outside. onCreateViewHolder inflates each row and lets
 * MoreViewHolder bind its photo view. onBindViewHolder then loads the image for that position with
 * Glide and attaches both click handlers. getItemCount is the size of the list handed to the
 * constructor.
 */
package com.evrilix.smallnail.adapter.my;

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

public class MyDynamicItemAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> imageUrls;
    /**
     * Both listeners start out null and the click handlers call them without checking, so each one
     * must be set before the user can tap or long-press a row.
     */
    private OnItemClickLister onItemClickLister = null;

    // 長按監聽
    private OnLongClickLister onLongClickLister = null;

    public MyDynamicItemAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        // The caller's list is kept as is, so item count and images follow whatever that list
        // holds; after changing it the caller has to notify the adapter.
        this.imageUrls = imageUrls;
    }


    /**
     * 創建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_my_dynamic_item, parent, false);
        return new MoreViewHolder(context, view);
    }

    /**
     * 綁定數據
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;

        // 圓角
        RequestOptions requestOptions = new RequestOptions()
                // 居中裁剪
                .centerCrop()
                // 變形，設置為圓角，半徑為6
                .transform(new RoundTransform(6));

        Glide.with(context)
                .load("https://cdn.app-images.example/" + imageUrls.get(position))
                .apply(requestOptions)
                .into(moreViewHolder.ivDynamItemPhoto);

        //為每一個條目設置點擊事件的監聽
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was last bound, so the listener
                // receives the adapter index the row showed at that time.
                onItemClickLister.onItemClick(v, position);
            }
        });

        //設置長按監聽
        moreViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickLister.onItemClick(v);
                // Returning true consumes the long press, so the ordinary click listener is not
                // fired as well.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_dynam_item_photo)
        SquareImageView ivDynamItemPhoto;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.onLongClickLister = onLongClickLister;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * 長按
     */
    public interface OnLongClickLister {
        void onItemClick(View v);
    }

    /**
     * item點擊
     */

    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }


}
