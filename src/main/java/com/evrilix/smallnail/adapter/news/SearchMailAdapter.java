/*
 * Renders mail-search results as rows of a round avatar plus a user name, and forwards taps to two
 * callbacks set by the caller. The list passed to the constructor is read directly by getItemCount
 * and onBindViewHolder, so the caller must notify the adapter whenever it changes. A tap on the
 * row and a tap on the avatar go to different callbacks, and each receives the clicked view and
 * the position the row was bound at.
 */
package com.evrilix.smallnail.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.news.MySearchMailBean;
import com.evrilix.smallnail.utils.image.RoundImageView;

import java.util.List;

public class SearchMailAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MySearchMailBean> dataBean;
    private OnItemClickLister onItemClickLister = null;
    private OnPersonlickLister onPersonlickLister = null;
    private int currentItem;

    public SearchMailAdapter(Context context, List<MySearchMailBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_search_mail, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreView = (MoreViewHolder) holder;
        MySearchMailBean bean = dataBean.get(position);
        // Only the avatar path comes from the bean; it is joined to a fixed base URL, and Glide
        // loads the result into the icon asynchronously.
        Glide.with(context).load("https://cdn.app-media.example/" + bean.getUserAvatar()).into(moreView.ivMailItemIcon);
        moreView.tvMailItemName.setText(bean.getUserName());
        // Handlers are reattached on every bind so that a reused holder reports its current
        // position, not an old one.
        moreView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assumes setOnItemClickLister was called; the field starts null and is not
                // checked.
                onItemClickLister.onItemClick(view, position);
            }
        });
        moreView.ivMailItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar's own listener takes the tap, so the row callback does not also fire;
                // setOnPersonlickLister must be set beforehand.
                onPersonlickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_mail_item_icon)
        RoundImageView ivMailItemIcon;
        @BindView(R.id.tv_mail_item_name)
        TextView tvMailItemName;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnPersonlickLister(OnPersonlickLister onPersonlickLister) {
        this.onPersonlickLister = onPersonlickLister;
    }

    public interface OnPersonlickLister {
        void onItemClick(View view, int position);
    }
}
