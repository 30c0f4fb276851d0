/*
 * Lists the user's wishes as cards showing an image, the author, the time, like and comment
 * counts, and a progress area that depends on status. The adapter owns its list: setData replaces
 * the contents and addData appends more, each followed by a full refresh, and getCurrentData hands
 * out the same live list. onBindViewHolder fills every holder field for the row's status and wires
 * three taps. A card tap opens the wish details; a progress-area tap opens the task list, but only
 * for the user's own wishes; a like tap is passed to the listener set through setOnZanClickLister.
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

public class WishWholeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Created empty in the constructor and only changed in place, so the reference returned by
     * getCurrentData stays valid across setData and addData.
     */
    private List<MyWishBean.ResBean.DataBean> dataBean;

    public WishWholeAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    // Inflates the item layout.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_wish_whole, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        final MyWishBean.ResBean.DataBean bean = dataBean.get(position);
        // Makes the progress bar display-only; its value comes only from the status branches
        // below.
        SeekBarUtils.setNoClick(moreViewHolder.sbWiwoItemJd);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));
        // Only the first wish image is shown, so each wish needs at least one; with an empty image
        // list, get(0) throws.
        Glide.with(context).load("https://cdn.images.example/" + bean.getWishImages().get(0)).apply(options).into(moreViewHolder.ivWiwoItemIcon);
        Glide.with(context).load("https://cdn.images.example/" + bean.getUserAvatar()).into(moreViewHolder.ivWiwoItemTx);
        moreViewHolder.tvWiwoItemTitle.setText(bean.getWishContent());
        moreViewHolder.tvWiwoItemName.setText(bean.getUserName());
        // The add time is passed to the formatter as a decimal string.
        moreViewHolder.tvWiwoItemTime.setText(DateUtils.stampToDateTime4(String.valueOf(bean.getAddTime())));

        moreViewHolder.tv_stree_item_zan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        moreViewHolder.tv_stree_item_pj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));
        //审核状态：1已发布、2审核失败、3已完成
        int status = bean.getStatus();
        if (status == 1) {
            moreViewHolder.tvWiwoItemBfv.setVisibility(View.VISIBLE);
            moreViewHolder.tvWiwoItemFen.setVisibility(View.VISIBLE);
            moreViewHolder.llWiwoItemZpf.setVisibility(View.VISIBLE);
            moreViewHolder.tvWiwoItemType.setVisibility(View.GONE);
            moreViewHolder.llWiwoItemJd.setEnabled(true);
            // The percent text is the fraction in taskPercent times 100; for example, "0.456"
            // gives 45.6 before formatting. A value that is not a number makes parseDouble throw.
            moreViewHolder.tvWiwoItemBfv.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(Double.parseDouble(bean.getTaskPercent()) * 100))));
            // The cast truncates, so 0.456 fills the bar to 45 and 0.999 to 99.
            moreViewHolder.sbWiwoItemJd.setProgress((int) (Double.parseDouble(bean.getTaskPercent()) * 100));
        } else if (status == 2) {
            moreViewHolder.tvWiwoItemBfv.setVisibility(View.GONE);
            moreViewHolder.tvWiwoItemFen.setVisibility(View.GONE);
            moreViewHolder.llWiwoItemZpf.setVisibility(View.GONE);
            moreViewHolder.tvWiwoItemType.setVisibility(View.VISIBLE);
            // Disabling the progress area keeps touches on it from reaching its click listener, so
            // rejected and pending wishes never open the task list.
            moreViewHolder.llWiwoItemJd.setEnabled(false);
            moreViewHolder.tvWiwoItemType.setText("已拒绝");
            moreViewHolder.sbWiwoItemJd.setProgress(0);
        } else if (status == 3) {
            moreViewHolder.tvWiwoItemBfv.setVisibility(View.VISIBLE);
            moreViewHolder.tvWiwoItemFen.setVisibility(View.VISIBLE);
            moreViewHolder.llWiwoItemZpf.setVisibility(View.VISIBLE);
            moreViewHolder.tvWiwoItemType.setVisibility(View.GONE);
            moreViewHolder.llWiwoItemJd.setEnabled(true);
            moreViewHolder.tvWiwoItemBfv.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(Double.parseDouble(bean.getTaskPercent()) * 100))));
            // A completed wish always shows a full bar, while its text still shows the stored
            // percent.
            moreViewHolder.sbWiwoItemJd.setProgress(100);
        } else {
            moreViewHolder.tvWiwoItemBfv.setVisibility(View.GONE);
            moreViewHolder.tvWiwoItemFen.setVisibility(View.GONE);
            moreViewHolder.llWiwoItemZpf.setVisibility(View.GONE);
            moreViewHolder.tvWiwoItemType.setVisibility(View.VISIBLE);
            moreViewHolder.llWiwoItemJd.setEnabled(false);
            moreViewHolder.tvWiwoItemType.setText("审核中");
            moreViewHolder.sbWiwoItemJd.setProgress(0);
        }

        //当前用户是否点赞
        if (bean.getHasLiked() == 1) {
            moreViewHolder.iv_wiwo_item_zan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreViewHolder.iv_wiwo_item_zan.setImageResource(R.mipmap.cz_zan);
        }

        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WishDetailsActivity.class);
                // The ID is sent as a string extra under "wish_id", the same key the task-list
                // screen receives below.
                intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                context.startActivity(intent);
            }
        });
        moreViewHolder.llWiwoItemJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the wish owner's ID, as a string, with the logged-in user's ID, so only
                // the author reaches the task list; taps by other users do nothing.
                if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
                    //到具体的任务列表页
                    Intent intent = new Intent(context, WishTaskActivity.class);
                    intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                    context.startActivity(intent);
                }
            }
        });
        moreViewHolder.llWiwoItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time to the listener without a null check,
                // so setOnZanClickLister must be called before any like tap can happen.
                onZanClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }


    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_wiwo_item_icon)
        ImageView ivWiwoItemIcon;
        @BindView(R.id.tv_wiwo_item_title)
        TextView tvWiwoItemTitle;
        @BindView(R.id.tv_wiwo_item_bfv)
        TextView tvWiwoItemBfv;
        @BindView(R.id.tv_wiwo_item_fen)
        TextView tvWiwoItemFen;
        @BindView(R.id.sb_wiwo_item_jd)
        SeekBar sbWiwoItemJd;
        @BindView(R.id.iv_wiwo_item_tx)
        RoundImageView ivWiwoItemTx;
        @BindView(R.id.tv_wiwo_item_name)
        TextView tvWiwoItemName;
        @BindView(R.id.tv_wiwo_item_time)
        TextView tvWiwoItemTime;
        @BindView(R.id.tv_wiwo_item_type)
        TextView tvWiwoItemType;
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


        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 点赞
     */
    private OnZanClickLister onZanClickLister = null;

    public interface OnZanClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }


    /**
     * 获取当前显示数据集合
     */
    public List<MyWishBean.ResBean.DataBean> getCurrentData() {
        // Returns the adapter's own list, not a copy; changes made through it show only after a
        // notify call.
        return dataBean;
    }

    /**
     * 替换全部数据
     */
    public void setData(List<MyWishBean.ResBean.DataBean> data) {
        // data must not be the list from getCurrentData: that list is cleared first, so addAll
        // would add nothing and leave the adapter empty.
        dataBean.clear();
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 添加更多数据
     */
    public void addData(List<MyWishBean.ResBean.DataBean> data) {
        // Appends after the existing rows, then refreshes every row, not just the new range.
        dataBean.addAll(data);
        notifyDataSetChanged();
    }


}
