/*
 * Lists invitation records in a RecyclerView, one row per entry, showing each user's avatar, name,
 * distance in kilometres and a follow-status label. Taps on the follow area go to the cancel
 * listener, and taps on the avatar go to the person listener, each with the row position. Both
 * listeners are set through their setters. The adapter keeps the list it is given and uses that
 * list's size as the row count.
 */
package com.evrilix.smallnail.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.InvitationRecordBean;
import com.evrilix.smallnail.utils.image.RoundImageView;

import java.util.List;

public class InvitationRecordAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnCancelClickLister onCancelClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private List<InvitationRecordBean.ResBean> dataBean;


    /**
     * The context is used for Glide loads, and the list must be non-null because getItemCount
     * reads its size.
     */
    public InvitationRecordAdapter(Context context, List<InvitationRecordBean.ResBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false because RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_invition_record, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        // The entry is used without a null check, so every element of the list must be non-null.
        InvitationRecordBean.ResBean bean = dataBean.get(position);

        // The avatar URL is a fixed base address followed by the user's avatar value.
        Glide.with(context).load("https://cdn.media-host.example/" + bean.getUserAvatar()).into(moreHolder.ivInviItemIcon);
        moreHolder.tvInviItemName.setText(bean.getUserName());
        // The distance is shown with "km" appended, so a distance of 2 shows as "2km".
        moreHolder.tvInviItemJl.setText(bean.getDistance() + "km");
        int followStatus = bean.getFollowStatus();
        // Status 1 and status 0 each set their own fixed label text.
        if (followStatus == 1) {
            moreHolder.tvInviItemGz.setText("互关");
        } else if (followStatus == 0) {
            moreHolder.tvInviItemGz.setText("已关注");
        }

        // The whole follow area, not only its text, takes the tap and reports the captured row
        // position to the cancel listener.
        moreHolder.llInviItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickLister.onItemClick(v, position);
            }
        });

        // A tap on the avatar goes to the person listener with the same captured position.
        moreHolder.ivInviItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPersonClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    /**
     * ButterKnife fills this holder's five annotated fields from the row view. The context
     * argument is not used.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_invi_item_icon)
        RoundImageView ivInviItemIcon;
        @BindView(R.id.tv_invi_item_name)
        TextView tvInviItemName;
        @BindView(R.id.tv_invi_item_jl)
        TextView tvInviItemJl;
        @BindView(R.id.tv_invi_item_gz)
        TextView tvInviItemGz;
        @BindView(R.id.ll_invi_item_gz)
        LinearLayout llInviItemGz;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCancelClickLister(OnCancelClickLister lister) {
        this.onCancelClickLister = lister;
    }

    public interface OnCancelClickLister {
        void onItemClick(View v, int pos);
    }

    public void setOnPersonClickLister(OnPersonClickLister lister) {
        this.onPersonClickLister = lister;
    }

    public interface OnPersonClickLister {
        void onItemClick(View v, int pos);
    }
}
