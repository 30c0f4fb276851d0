/*
 * Shows the followed circles as a RecyclerView list whose first and last rows are fixed entries
 * with their own icon and label. The rows between them load the bean's image with Glide and show
 * its type name. One index, positions, decides which row shows the xz selection mark, and
 * setPositions moves it and redraws every row. Row taps are forwarded with their position to the
 * listener given to setOnItemClickLister.
 */
package com.evrilix.smallnail.adapter.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.MyInfoBean;

import java.util.List;

public class CircleTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnItemClickLister onItemClickLister = null;
    /**
     * The first and last beans are displayed as fixed entries, so only the beans in between have
     * their image and name shown.
     */
    private List<MyInfoBean.ResBean.FollowedCirclesBean> followedCircles;
    /**
     * Index of the row that shows the xz mark. It starts at 0, so the first entry is marked until
     * setPositions is called.
     */
    private int positions = 0;

    public CircleTypeAdapter(Context context, List<MyInfoBean.ResBean.FollowedCirclesBean> followedCircles) {
        this.context = context;
        this.followedCircles = followedCircles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_circle_type, parent, false);
        CircleTypeAdapter.MoreViewHolder vh = new CircleTypeAdapter.MoreViewHolder(context, view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder moreHolder = (MoreViewHolder) holder;
        MyInfoBean.ResBean.FollowedCirclesBean bean = followedCircles.get(position);
        // Cancels any Glide load still pending on a recycled icon view. Without it, an image
        // requested for a middle row could land over the fixed icon set below.
        Glide.with(context).clear(moreHolder.ivCirtyItemIcon);

        // With five entries, row 0 is the first fixed entry, row 4 is the last one, and rows 1 to
        // 3 come from their beans. With a single entry only this branch runs, since position 0 is
        // checked first.
        if (position == 0) {
            //全部圈子为 0 ；
            moreHolder.tvCirtyItemHide1.setVisibility(View.VISIBLE);
            moreHolder.tvCirtyItemHide2.setVisibility(View.GONE);
            moreHolder.ivCirtyItemIcon.setImageResource(R.mipmap.circle_whole);
            moreHolder.tvCirtyItemName.setText("全部圈子");
        } else if (position == followedCircles.size() - 1) {
            //添加关注 的为 长度减 1；
            moreHolder.tvCirtyItemHide1.setVisibility(View.GONE);
            moreHolder.tvCirtyItemHide2.setVisibility(View.VISIBLE);
            moreHolder.ivCirtyItemIcon.setImageResource(R.mipmap.circle_add);
            moreHolder.tvCirtyItemName.setText("添加关注");
        } else {
            // Both hide views are reset here because a recycled holder may still show them from a
            // first or last row.
            moreHolder.tvCirtyItemHide1.setVisibility(View.GONE);
            moreHolder.tvCirtyItemHide2.setVisibility(View.GONE);
            // The bean's image path gets the same host prefix the item adapter uses.
            Glide.with(context).load("https://cdn.imagehost.example/" + bean.getImgUrl()).into(moreHolder.ivCirtyItemIcon);
            moreHolder.tvCirtyItemName.setText(bean.getTypeName());
        }

        // Visibility is set both ways on every bind because recycled holders keep whatever their
        // previous row had.
        if (positions == position) {
            moreHolder.ivCirtyItemXz.setVisibility(View.VISIBLE);
        } else {
            moreHolder.ivCirtyItemXz.setVisibility(View.GONE);
        }

        //条目点击事件
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the listener must be set before rows
                // can be tapped.
                onItemClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the fixed first and last entries as well as the circles between them.
        return followedCircles.size();
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setPositions(int positions) {
        this.positions = positions;
        // Rebinds every row so the old mark is hidden and the new one shown. No range check is
        // made, so a value outside 0 to size minus 1 marks no row.
        notifyDataSetChanged();
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * Inner and non-static, so each holder keeps a reference to its adapter. ButterKnife.bind in
     * the constructor fills all five fields before any bind call.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cirty_item_hide1)
        TextView tvCirtyItemHide1;
        @BindView(R.id.iv_cirty_item_icon)
        ImageView ivCirtyItemIcon;
        @BindView(R.id.iv_cirty_item_xz)
        ImageView ivCirtyItemXz;
        @BindView(R.id.tv_cirty_item_name)
        TextView tvCirtyItemName;
        @BindView(R.id.tv_cirty_item_hide2)
        TextView tvCirtyItemHide2;

        public MoreViewHolder(@NonNull Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
