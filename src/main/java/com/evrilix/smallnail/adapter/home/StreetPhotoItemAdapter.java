/*
 * Shows a list of image paths in a RecyclerView as rounded, center-cropped photos and passes item
 * taps to one listener set by the caller. onCreateViewHolder inflates each row into a
 * MoreViewHolder, whose image field ButterKnife fills. onBindViewHolder prefixes the path at that
 * position with a fixed CDN base and has Glide load it into that field. setOnItemClickLister must
 * be called before any row is tapped, because the click handler calls the listener directly.
 */
package com.evrilix.smallnail.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.image.RoundTransform;

import java.util.List;

public class StreetPhotoItemAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Stored as passed, not copied; its size is the item count, so changes the caller makes to it
     * show only after a notify call.
     */
    private List<String> imageUrls;

    private StreetPhotoItemAdapter.OnItemClickLister onItemClickLister=null;

    public StreetPhotoItemAdapter(Context context, List<String> imageUrls){
        this.context=context;
        this.imageUrls=imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(parent.getContext())
                 .inflate(R.layout.recycleview_street_photo_item,parent,false);
         return new StreetPhotoItemAdapter.MoreViewHolder(context,inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        StreetPhotoItemAdapter.MoreViewHolder moreViewHolder= (StreetPhotoItemAdapter.MoreViewHolder) holder;
        RequestOptions requestOptions=new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));
        Glide.with(context)
                .load("https://cdn.app.example/"+imageUrls.get(position))
                .apply(requestOptions)
                .into(moreViewHolder.ivStreeItemPhoto);

        // Set again on every bind, so a recycled holder reports the position of the item it now
        // shows, captured from this call.
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    //更多-viewholder
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_stree_item_photo)
        ImageView ivStreeItemPhoto;

        public MoreViewHolder(Context context,View itemView) {
            super(itemView);

            // Fills ivStreeItemPhoto from itemView; if the layout lacks that id, the lookup
            // throws.
            ButterKnife.bind(this, itemView);

        }
    }

    //自定义item点击事件
    public interface OnItemClickLister{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister){
        this.onItemClickLister=onItemClickLister;
    }


}
