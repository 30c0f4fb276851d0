/*
 * Shows completed wishes in a RecyclerView. Each row is inflated from recycleview_wish_complete
 * and its views are bound through MoreViewHolder; onBindViewHolder then fills them from the
 * MyWishBean.ResBean.DataBean at that position and attaches three tap handlers. The adapter owns
 * its backing list and changes it only in setData, which replaces it, and addData, which appends
 * to it; both call notifyDataSetChanged so every visible row is rebound. A row tap opens the wish
 * details screen, a tap on the progress area opens the task screen only for the wish's own user,
 * and a like tap goes to the listener from setOnZanClickLister.
 */
package com.evrilix.smallnail.adapter.my.wish;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.wish.details.WishDetailsActivity;
import com.evrilix.smallnail.activitymy.wish.task.WishTaskActivity;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.utils.SeekBarUtils;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.money.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 许愿完成
 */
public class WishCompleteAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide loads and for starting activities from the click handlers. Inflation uses the
     * parent's context instead.
     */
    private Context context;
    /**
     * Rows in display order. The position given to onBindViewHolder indexes straight into this
     * list.
     */
    private List<MyWishBean.ResBean.DataBean> dataBean;

    public WishCompleteAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_wish_complete, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // final so the anonymous listeners below capture it, so each handler acts on the wish this
        // row was last bound to.
        final MyWishBean.ResBean.DataBean bean = dataBean.get(position);
        // Applied on every bind because holders are reused across positions.
        SeekBarUtils.setNoClick(moreViewHolder.sbWileItemJd);
        // The cover is centre-cropped and then passed through RoundTransform(6). Only the first
        // entry of getWishImages is shown, appended to the CDN base path.
        RequestOptions transform = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        Glide.with(context)
                .load("https://cdn.app.example/" + bean.getWishImages().get(0))
                .apply(transform)
                .into(moreViewHolder.ivWileItemIcon);

        // The avatar goes into a RoundImageView with no request options.
        Glide.with(context)
                .load("https://cdn.app.example/" + bean.getUserAvatar())
                .into(moreViewHolder.ivWileItemTx);
        moreViewHolder.tvWileItemTitle.setText(bean.getWishContent());
        moreViewHolder.tvWileItemName.setText(bean.getUserName());
        moreViewHolder.tvWileItemTime.setText("100");
        // Like and comment counts are turned into strings and passed through
        // NumberUtils.formatBigNum before they are shown.
        moreViewHolder.tv_stree_item_zan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        moreViewHolder.tv_stree_item_pj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));
        // Only a hasLiked of exactly 1 selects hong_zan, and 0 or any other value selects cz_zan.
        // Both branches set an icon, so a reused row never keeps the previous wish's icon.
        if (bean.getHasLiked() == 1) {
            moreViewHolder.iv_wiwo_item_zan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreViewHolder.iv_wiwo_item_zan.setImageResource(R.mipmap.cz_zan);
        }
        // 点击item选中路由
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WishDetailsActivity.class);
                // The wish id is sent as a string extra under the key "wish_id".
                intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                context.startActivity(intent);
            }
        });
        // 进度条点击目标的路由
        moreViewHolder.llWiwoItemJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric user id is turned into a string to match the stored login id. If
                // they differ, or getUser_id returns null, the tap does nothing.
                if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
                    Intent intent = new Intent(context, WishTaskActivity.class);
                    intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                    context.startActivity(intent);
                }
            }
        });
        // 赞点击的路由
        moreViewHolder.llWiwoItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tapped view and the position captured at bind time. The adapter
                // changes neither the like count nor the icon itself.
                onZanClickLister.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // 0 after setData with an empty list, so the RecyclerView then shows no rows.
        return dataBean.size();
    }

    // 点赞的接口
    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    /**
     * Starts as null and is replaced by each setOnZanClickLister call.
     */
    private OnZanClickLister onZanClickLister = null;

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    // 获取数据更新
    public void setData(List<MyWishBean.ResBean.DataBean> beanList) {
        // Copies beanList's items into the adapter's own list, so later changes to beanList are
        // not seen. A null beanList makes addAll throw.
        dataBean.clear();
        dataBean.addAll(beanList);
        notifyDataSetChanged();
    }

    // 添加数据
    public void addData(List<MyWishBean.ResBean.DataBean> beanList) {
        // Appends after the existing rows. For example, 10 rows plus a page of 10 gives positions
        // 0 to 19, and a full notify rebinds all of them.
        dataBean.addAll(beanList);
        notifyDataSetChanged();
    }

    // 获取dataBean的所有有用集合数据
    public List<MyWishBean.ResBean.DataBean> getCurrentData() {
        // Returns the adapter's own list, not a copy. Edits made through it show only after a
        // notify call.
        return dataBean;
    }

    /**
     * Holds one row's views. The fields are package-visible so the binding class can assign them.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_wile_item_icon)
        ImageView ivWileItemIcon;
        @BindView(R.id.tv_wile_item_title)
        TextView tvWileItemTitle;
        @BindView(R.id.sb_wile_item_jd)
        SeekBar sbWileItemJd;
        @BindView(R.id.iv_wile_item_tx)
        RoundImageView ivWileItemTx;
        @BindView(R.id.tv_wile_item_name)
        TextView tvWileItemName;
        @BindView(R.id.tv_wile_item_time)
        TextView tvWileItemTime;
        @BindView(R.id.ll_wiwo_item_jd)
        LinearLayout llWiwoItemJd;
        @BindView(R.id.tv_stree_item_zan)
        TextView tv_stree_item_zan;
        @BindView(R.id.tv_stree_item_pj)
        TextView tv_stree_item_pj;
        @BindView(R.id.iv_wiwo_item_zan)
        ImageView iv_wiwo_item_zan;
        @BindView(R.id.ll_wiwo_item_zan)
        LinearLayout llWiwoItemZan;
        @BindView(R.id.ll_wiwo_item_pj)
        LinearLayout llWiwoItemPj;
        @BindView(R.id.ll_wiwo_item_share)
        LinearLayout llWiwoItemShare;
        @BindView(R.id.ll_wiwo_item_zpf)
        LinearLayout llWiwoItemZpf;

        public MoreViewHolder(Context contex, @NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView before the holder is returned, so
            // onBindViewHolder can use the fields directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
