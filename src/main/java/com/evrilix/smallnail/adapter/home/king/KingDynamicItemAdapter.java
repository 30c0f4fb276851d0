/*
 * Shows a list of image paths as clickable rounded photos in a RecyclerView. onCreateViewHolder
 * inflates one row layout and wraps it in a MoreViewHolder. onBindViewHolder loads the path at
 * that position through Glide into the holder's photo. Taps are passed with the row position to
 * the listener given to setOnItemClickLister, which is expected to be set before a row is tapped.
 */
package com.evrilix.smallnail.adapter.home.king;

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

public class KingDynamicItemAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Image paths, one per row; each is appended to the fixed host prefix at bind time, and the
     * list size is the item count.
     */
    private List<String> imageUrls;

    private OnItemClickLister onItemClickLister = null;



    public KingDynamicItemAdapter(Context context, List<String> imageUrls){
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_king_dynamic_item,parent,false);
        return new MoreViewHolder(context,view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MoreViewHolder moreViewHolder = (MoreViewHolder)holder;

        // Centre-crops first, then rounds the corners with a RoundTransform given 8.
        RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new RoundTransform(8));
        Glide.with(context).load("https://media.example/" + imageUrls.get(position)).apply(requestOptions).into(moreViewHolder.ivKdyItemPhoto);

        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was last bound.
                onItemClickLister.onItemClick(view,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_kdy_item_photo)
        ImageView ivKdyItemPhoto;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister){
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister{
        void onItemClick(View v, int position);
    }

}
