/*
 * Shows wishes together with their task progress in a RecyclerView, using rows inflated from
 * recycleview_wish_conduct and views bound through MoreViewHolder. onBindViewHolder reads the
 * DataBean at the position and sets the cover, avatar, text, a formatted add time, the progress
 * percentage as text and as seek bar position, the counts and the like icon, then attaches tap
 * handlers. setData replaces the adapter-owned list and addData appends to it, and each then
 * rebinds all rows through notifyDataSetChanged. Like taps are only forwarded to the listener set
 * through setOnZanClickLister, and the adapter keeps no like state of its own.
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
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the same row flow as the completed-wish adapter, plus the add time and the task
 * percentage.
 */
public class WishConductAdapter extends RecyclerView.Adapter {

    /**
     * Used by Glide and to start the details and task activities. The parent's context is used for
     * inflation.
     */
    private Context context;
    private List<MyWishBean.ResBean.DataBean> dataBean;

    public WishConductAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached because RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_wish_conduct, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // Captured by the listeners below, so each tap refers to the wish bound at that moment.
        final MyWishBean.ResBean.DataBean bean = dataBean.get(position);
        SeekBarUtils.setNoClick(moreViewHolder.sbWicoItemJd);
        // The cover is the first entry of getWishImages, centre-cropped and then passed through
        // RoundTransform(6).
        RequestOptions transform = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        Glide.with(context)
                .load("https://cdn.app.example/" + bean.getWishImages().get(0))
                .apply(transform)
                .into(moreViewHolder.ivWicoItemIcon);

        Glide.with(context)
                .load("https://cdn.app.example/" + bean.getUserAvatar())
                .into(moreViewHolder.ivWicoItemTx);
        moreViewHolder.tvWicoItemTitle.setText(bean.getWishContent());
        moreViewHolder.tvWicoItemName.setText(bean.getUserName());
        // addTime is turned into a string and formatted by DateUtils.stampToDateTime4.
        moreViewHolder.tvWicoItemTime.setText(DateUtils.stampToDateTime4(String.valueOf(bean.getAddTime())));


        // taskPercent is a fraction held as a string. For example, "0.456" parses to 0.456 and
        // becomes about 45.6 after multiplying by 100, and that value is turned into a string and
        // passed through twoXiaoshu and then doubleTrans1 for the label. A null or non-numeric
        // taskPercent makes parseDouble throw.
        moreViewHolder.tvWicoItemBfv.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(Double.parseDouble(bean.getTaskPercent()) * 100))));
        // The same scaled value is cast to int, which truncates it: 0.456 gives 45 and 0.999 gives
        // 99, not 100.
        moreViewHolder.sbWicoItemJd.setProgress((int) (Double.parseDouble(bean.getTaskPercent()) * 100));
        moreViewHolder.tv_stree_item_zan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        moreViewHolder.tv_stree_item_pj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));
        // A hasLiked of 1 selects hong_zan and any other value selects cz_zan, so a recycled row
        // is always reset.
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
                // Carries the wish id as a string under "wish_id".
                intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                context.startActivity(intent);
            }
        });

        // 进度条点击目标的路由
        moreViewHolder.llWiwoItemJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The task screen opens only when the wish's user id, as a string, equals the
                // logged-in id. Otherwise the tap is ignored.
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
                // Hands the tapped view and the bound position to the stored listener. Updating
                // the count or the icon is left to the caller.
                onZanClickLister.onItemClick(view, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    public interface OnPagerClickLister {
        void onItemClick(View view, int position);
    }


    // 点赞的接口
    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnZanClickLister is called, and replaced on each call.
     */
    private OnZanClickLister onZanClickLister = null;

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }


    // 获取数据更新
    public void setData(List<MyWishBean.ResBean.DataBean> beanList) {
        // Replaces the whole list. Items are copied into the adapter's own list, and a null
        // beanList makes addAll throw.
        dataBean.clear();
        dataBean.addAll(beanList);
        notifyDataSetChanged();
    }

    // 添加数据
    public void addData(List<MyWishBean.ResBean.DataBean> beanList) {
        // Appends a page after the current rows. 20 rows plus 10 gives positions 0 to 29, and all
        // of them are rebound.
        dataBean.addAll(beanList);
        notifyDataSetChanged();
    }

    // 获取dataBean的所有集合数据
    public List<MyWishBean.ResBean.DataBean> getCurrentData() {
        // Returns the backing list itself, so callers see every row and their edits apply directly
        // but show only after a notify call.
        return dataBean;
    }


    /**
     * Package-visible fields let the binding class assign the views by id.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_wico_item_icon)
        ImageView ivWicoItemIcon;
        @BindView(R.id.tv_wico_item_title)
        TextView tvWicoItemTitle;
        @BindView(R.id.tv_wico_item_bfv)
        TextView tvWicoItemBfv;
        @BindView(R.id.sb_wico_item_jd)
        SeekBar sbWicoItemJd;
        @BindView(R.id.iv_wico_item_tx)
        RoundImageView ivWicoItemTx;
        @BindView(R.id.tv_wico_item_name)
        TextView tvWicoItemName;
        @BindView(R.id.tv_wico_item_time)
        TextView tvWicoItemTime;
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
            // Binds every annotated field from itemView when the holder is created, before any
            // onBindViewHolder call reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
