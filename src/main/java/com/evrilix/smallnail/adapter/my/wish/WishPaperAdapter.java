/*
 * Shows a list of wish entries in a RecyclerView. Each row has an image, the author's avatar, a
 * title, a time, like and comment counts, and a progress area that depends on the wish's status.
 * The entries live in an internal ArrayList: setData replaces it, addData extends it, and both
 * redraw all rows. onBindViewHolder reads the entry at the position and rewrites every view of the
 * recycled holder. A row tap opens the wish details screen, a progress tap opens the task screen
 * only for the wish's author, and a like tap goes with its position to the listener set through
 * setOnZanClickLister.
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

public class WishPaperAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list owned by the adapter. Callers' lists are copied into it rather than kept, so
     * later changes to an argument list do not reach the adapter.
     */
    private List<MyWishBean.ResBean.DataBean> dataBean;
    /**
     * Receives like taps. It stays null until setOnZanClickLister is called, and the like handler
     * calls it without a null check, so it must be set before rows are tapped.
     */
    private OnZanClickLister onZanClickLister = null;

    /**
     * Callback for the like area. position is the adapter position the row had when it was bound.
     */
    public interface OnZanClickLister {
        void onItemClick(View v, int position);
    }

    public WishPaperAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout whatever the view type, so the cast in onBindViewHolder holds
        // for holders made here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_wish_paper, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        // Throws if position is outside the list, which getItemCount prevents by reporting the
        // list's size.
        final MyWishBean.ResBean.DataBean bean = dataBean.get(position);
        SeekBarUtils.setNoClick(moreHolder.sbPawiItemJd);

        //加载图标  圆角矩形
        RequestOptions options = new RequestOptions();
        // Center-crops the wish image, then rounds its corners with the radius 6 passed to
        // RoundTransform.
        options.centerCrop()
                .transform(new RoundTransform(6));
        // Entries store image keys rather than full URLs, and the CDN prefix is added here. Only
        // the first image is shown, so each entry needs a non-empty image list or get(0) throws.
        Glide.with(context).load("https://cdn.media-host.example/" + bean.getWishImages().get(0))
                .apply(options)
                .into(moreHolder.ivPawiItemIcon);
        //加载头像
        Glide.with(context).load("https://cdn.media-host.example/" + bean.getUserAvatar())
                .into(moreHolder.ivPawiItemTx);

        moreHolder.tvPawiItemTitle.setText(bean.getWishContent());
        moreHolder.tvPawiItemName.setText(bean.getUserName());
        // addTime is turned into a string because the date helper takes a string timestamp.
        moreHolder.tvPawiItemTime.setText(DateUtils.stampToDateTime4(String.valueOf(bean.getAddTime())));
        // Like and comment counts are likewise passed to NumberUtils.formatBigNum as strings.
        moreHolder.tv_stree_item_zan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        moreHolder.tv_stree_item_pj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));

        //判断心愿状态
        int status = bean.getStatus();
        // Every branch sets all four visibilities, the enabled state and the progress, because
        // holders are reused and any view left untouched would keep the look of the previously
        // bound wish. Status 1 shows the percentage and the progress group and hides the status
        // label.
        if (status == 1) {
            moreHolder.tvPawiItemBfv.setVisibility(View.VISIBLE);
            moreHolder.tvPawiItemFen.setVisibility(View.VISIBLE);
            moreHolder.llPawiItemZpf.setVisibility(View.VISIBLE);
            moreHolder.tvPawiItemType.setVisibility(View.GONE);
            moreHolder.llPawiItemJd.setEnabled(true);
            // taskPercent is a fraction string scaled by 100 for display: for example "0.256"
            // becomes 25.6 before the two money helpers format it. A null or non-numeric value
            // throws from parseDouble.
            moreHolder.tvPawiItemBfv.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(
                    String.valueOf(Double.parseDouble(bean.getTaskPercent()) * 100))));
            // The cast truncates, so 0.256 gives 25.6 and then a progress of 25, not 26.
            moreHolder.sbPawiItemJd.setProgress((int) (Double.parseDouble(bean.getTaskPercent()) * 100));
        } else if (status == 2) {
            // Status 2 hides the percentage group and shows the rejected label (已拒绝). It also
            // disables the progress row, so taps on it do not reach its click listener.
            moreHolder.tvPawiItemBfv.setVisibility(View.GONE);
            moreHolder.tvPawiItemFen.setVisibility(View.GONE);
            moreHolder.llPawiItemZpf.setVisibility(View.GONE);
            moreHolder.tvPawiItemType.setVisibility(View.VISIBLE);
            moreHolder.llPawiItemJd.setEnabled(false);
            moreHolder.tvPawiItemType.setText("已拒绝");
            moreHolder.sbPawiItemJd.setProgress(0);
        } else if (status == 3) {
            moreHolder.tvPawiItemBfv.setVisibility(View.VISIBLE);
            moreHolder.tvPawiItemFen.setVisibility(View.VISIBLE);
            moreHolder.llPawiItemZpf.setVisibility(View.VISIBLE);
            moreHolder.tvPawiItemType.setVisibility(View.GONE);
            moreHolder.llPawiItemJd.setEnabled(true);
            moreHolder.tvPawiItemBfv.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(
                    String.valueOf(Double.parseDouble(bean.getTaskPercent()) * 100))));
            // Status 3 shows the stored percentage as text, but sets the bar to 100 whatever the
            // stored value is.
            moreHolder.sbPawiItemJd.setProgress(100);
        } else {
            // Any other status, including 0 or an unknown code, is shown as under review (审核中),
            // with the progress row disabled.
            moreHolder.tvPawiItemBfv.setVisibility(View.GONE);
            moreHolder.tvPawiItemFen.setVisibility(View.GONE);
            moreHolder.llPawiItemZpf.setVisibility(View.GONE);
            moreHolder.tvPawiItemType.setVisibility(View.VISIBLE);
            moreHolder.llPawiItemJd.setEnabled(false);
            moreHolder.tvPawiItemType.setText("审核中");
            moreHolder.sbPawiItemJd.setProgress(0);
        }

        //是否点赞
        int hasLiked = bean.getHasLiked();
        // Only the value 1 counts as liked; every other value gets the unliked icon.
        if (hasLiked == 1) {
            moreHolder.ivPawiItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreHolder.ivPawiItemZan.setImageResource(R.mipmap.cz_zan);
        }

        //item点击事件
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            // Listeners are replaced on every bind, so a recycled row always acts on the bean
            // captured for its current position.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WishDetailsActivity.class);
                // The id is sent as a string under the key wish_id.
                intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                context.startActivity(intent);
            }
        });

        //进度点击事件
        moreHolder.llPawiItemJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否是自己发的
                if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
                    // Runs only when the wish's user id, as a string, equals the logged-in id; for
                    // any other user the tap does nothing.
                    Intent intent = new Intent(context, WishTaskActivity.class);
                    intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                    context.startActivity(intent);
                }
            }
        });

        //点赞点击事件
        moreHolder.llPawiItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not a position looked up at tap time.
                onZanClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pawi_item_icon)
        ImageView ivPawiItemIcon;
        @BindView(R.id.tv_pawi_item_title)
        TextView tvPawiItemTitle;
        @BindView(R.id.tv_pawi_item_bfv)
        TextView tvPawiItemBfv;
        @BindView(R.id.tv_pawi_item_fen)
        TextView tvPawiItemFen;
        @BindView(R.id.tv_pawi_item_type)
        TextView tvPawiItemType;
        @BindView(R.id.sb_pawi_item_jd)
        SeekBar sbPawiItemJd;
        @BindView(R.id.ll_pawi_item_jd)
        LinearLayout llPawiItemJd;
        @BindView(R.id.iv_pawi_item_tx)
        RoundImageView ivPawiItemTx;
        @BindView(R.id.tv_pawi_item_name)
        TextView tvPawiItemName;
        @BindView(R.id.tv_pawi_item_time)
        TextView tvPawiItemTime;
        @BindView(R.id.iv_pawi_item_zan)
        ImageView ivPawiItemZan;
        @BindView(R.id.ll_pawi_item_zan)
        LinearLayout llPawiItemZan;
        @BindView(R.id.ll_pawi_item_pj)
        LinearLayout llPawiItemPj;
        @BindView(R.id.ll_pawi_item_share)
        LinearLayout llPawiItemShare;
        @BindView(R.id.ll_pawi_item_zpf)
        LinearLayout llPawiItemZpf;
        @BindView(R.id.tv_stree_item_zan)
        TextView tv_stree_item_zan;
        @BindView(R.id.tv_stree_item_pj)
        TextView tv_stree_item_pj;

        public MoreViewHolder(Context context, View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class, which throws if
            // any annotated id is missing from view.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener. Passing null leaves like taps with nothing to call.
     */
    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    //刷新存储的集合的数据
    public void setData(List<MyWishBean.ResBean.DataBean> newsBeanX) {
        // Clears, then copies, then redraws every row. An empty argument empties the list, and a
        // null argument throws from addAll after the clear has already run.
        dataBean.clear();
        dataBean.addAll(newsBeanX);
        notifyDataSetChanged();
    }

    //加载更多
    public void addData(List<MyWishBean.ResBean.DataBean> newsBeanX) {
        // Appends a page after the current rows without removing duplicates, and still redraws the
        // whole list rather than only the new range.
        dataBean.addAll(newsBeanX);
        notifyDataSetChanged();
    }

    //返回当前的集合
    public List<MyWishBean.ResBean.DataBean> getCurrentData() {
        // Returns the live list, not a copy. Changes made through it do not reach the RecyclerView
        // until a notify method runs.
        return dataBean;
    }
}
