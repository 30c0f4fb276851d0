/*
 * Shows a list of image paths as rounded, center-cropped photo rows and passes row clicks to an
 * optional listener. onCreateViewHolder inflates a row and lets ButterKnife bind its photo view;
 * onBindViewHolder prefixes the path at that position with a fixed host, loads it with Glide and
 * sets the click handler. The row count is the size of the list given to the constructor, which is
 * kept by reference, so the caller must notify the adapter after changing that list.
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

public class CommentsItemAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Stays null until setOnItemClickLister is called; it is read when a click happens, not at
     * bind time, so a listener set after the rows are bound still receives clicks.
     */
    private CommentsItemAdapter.OnItemClickLister onItemClickLister = null;
    private List<String> imageUrls; // 图片列表

    public CommentsItemAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_comments_item, parent, false);
        return new CommentsItemAdapter.MoreViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CommentsItemAdapter.MoreViewHolder moreViewHolder = (CommentsItemAdapter.MoreViewHolder) holder;

        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        // Entries are paths relative to the host prefix, so an entry "a.jpg" loads the prefix
        // followed by "a.jpg".
        Glide.with(context).load("https://cdn.imagehost.example/" + imageUrls.get(position)).apply(options).into(moreViewHolder.ivCommsItemPhoto);

        // A click before any listener is set does nothing.
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickLister != null) {
                    onItemClickLister.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return imageUrls.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comms_item_photo)
        SquareImageView ivCommsItemPhoto;

        public MoreViewHolder(Context context, @NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickLister {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(CommentsItemAdapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

}
