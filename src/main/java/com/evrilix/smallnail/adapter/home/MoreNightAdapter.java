/*
 * Lists NightTideListBean entries as rows with a rounded cover image, the name, and the address
 * followed by the distance in km, and reports two kinds of clicks, one on tvNightItemDz and one on
 * the whole row, each to its own listener. Row 0 shows tv_night_item_hide and the last row shows
 * tv_night_item_hide2, while all other rows hide them. Every value is read by position from the
 * list given to the constructor, which is kept by reference.
 */
package com.evrilix.smallnail.adapter.home;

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
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.utils.image.RoundTransform;

import java.util.List;

public class MoreNightAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<NightTideListBean.ResBean.DataBean> dataBean;
    /**
     * Both listeners start null and are read only when a click happens, so they can be set after
     * the rows are bound.
     */
    private MoreNightAdapter.OnDingzClickLister onDingzClickLister = null;
    private MoreNightAdapter.OnItemClickLister onItemClickLister = null;

    public MoreNightAdapter(Context context, List<NightTideListBean.ResBean.DataBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_more_night, parent, false);
        return new MoreNightAdapter.MoreViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreNightAdapter.MoreViewHolder moreViewHolder = (MoreNightAdapter.MoreViewHolder) holder;

        // 第一条隐藏竖线
        if (position == 0) {
            // Each branch sets visibility explicitly because holders are reused; a holder first
            // bound at row 0 would otherwise keep tv_night_item_hide visible when rebound to a
            // later row.
            moreViewHolder.tv_night_item_hide.setVisibility(View.VISIBLE);
        } else {
            moreViewHolder.tv_night_item_hide.setVisibility(View.GONE);
        }

        // 最后一条隐藏竖线
        if (position == dataBean.size() - 1) {
            // With a one-item list, position 0 is also the last, so that single row shows both
            // views.
            moreViewHolder.tv_night_item_hide2.setVisibility(View.VISIBLE);
        } else {
            moreViewHolder.tv_night_item_hide2.setVisibility(View.GONE);
        }

        final NightTideListBean.ResBean.DataBean bean = dataBean.get(position);

        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(8));
        // getCoverImage is a path relative to the fixed host prefix, not a full URL.
        Glide.with(context).load("https://cdn.imagehost.example/" + bean.getCoverImage()).apply(options).into(moreViewHolder.ivNightItemIcon);

        // An address "A" with distance 1.2 becomes "A|  1.2km".
        moreViewHolder.tvNightItemAddre.setText(bean.getAddress() + "|  " + bean.getDistance() + "km");
        moreViewHolder.tvNightItemName.setText(bean.getName());

        moreViewHolder.tvNightItemDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time to the tvNightItemDz listener.
                onDingzClickLister.onItemClick(v, position);
            }
        });

        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, and the last-row check then never matches.
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_night_item_icon)
        ImageView ivNightItemIcon;
        @BindView(R.id.tv_night_item_name)
        TextView tvNightItemName;
        @BindView(R.id.tv_night_item_addre)
        TextView tvNightItemAddre;
        @BindView(R.id.tv_night_item_dz)
        TextView tvNightItemDz;
        @BindView(R.id.tv_night_item_hide)
        TextView tv_night_item_hide;
        @BindView(R.id.tv_night_item_hide2)
        TextView tv_night_item_hide2;

        public MoreViewHolder(Context context, @NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // tv_night_item_dz 点击事件
    public interface OnDingzClickLister {
        public void onItemClick(View view, int position);
    }

    /**
     * Listener for taps on tvNightItemDz only; taps elsewhere in the row go to the item listener
     * set below.
     */
    public void setOnDingzClickLister(MoreNightAdapter.OnDingzClickLister onDingzClickLister) {
        this.onDingzClickLister = onDingzClickLister;
    }

    // 条目点击事件
    public interface OnItemClickLister {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(MoreNightAdapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

}
