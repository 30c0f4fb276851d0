/*
 * Shows friends as RecyclerView rows with name, distance and avatar, reading entries from a list
 * the caller passes in. The adapter keeps that same list rather than a copy, so the caller changes
 * the rows by changing it and calling a notify method. Row taps and avatar taps go to two separate
 * listeners along with the row position.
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
import com.evrilix.smallnail.bean.ContactModel;
import com.evrilix.smallnail.utils.image.RoundImageView;

import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter {

    private List<ContactModel> modelList;
    private OnItemClickLister onItemClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private Context context;

    /**
     * Stores the given list by reference; getItemCount reads its size, so it must not be null.
     */
    public FriendsAdapter(Context context, List<ContactModel> mAllLetterList) {
        this.context = context;
        modelList = mAllLetterList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the row view to the parent itself.
        View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_friends, parent, false);
        return new MoreViewHolder(context, views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder itemHolder = (MoreViewHolder) holder;
        ContactModel model = modelList.get(position);
        // A null entry skips the text and avatar, but the click listeners below are still attached
        // for that position.
        if (model != null) {
            itemHolder.tvFriendItemName.setText(model.getName());
            // The distance gets km appended with no space, e.g. 12 becomes 12km.
            itemHolder.tvFriendItemJl.setText(model.getDistance() + "km");
            Glide.with(context).load("https://cdn.app.example/" + model.getUserAvatar())
                    .into(itemHolder.ivFriendItemIcon);
        }

        // Neither listener is null-checked, so both setters must be called before taps can arrive.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        itemHolder.ivFriendItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPersonClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    public interface OnPersonClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnPersonClickLister(OnPersonClickLister onPersonClickLister) {
        this.onPersonClickLister = onPersonClickLister;
    }

    /**
     * ButterKnife.bind in the constructor fills these three fields through the matching
     * _ViewBinding class.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_friend_item_icon)
        RoundImageView ivFriendItemIcon;
        @BindView(R.id.tv_friend_item_name)
        TextView tvFriendItemName;
        @BindView(R.id.tv_friend_item_jl)
        TextView tvFriendItemJl;

        public MoreViewHolder(Context context, View views) {
            super(views);
            ButterKnife.bind(this, views);
        }
    }
}
