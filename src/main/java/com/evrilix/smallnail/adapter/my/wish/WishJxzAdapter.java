/*
 * Lists MyWishBean entries in a RecyclerView, one card per DataBean, with an image, text, a
 * progress bar and counters. The adapter owns its backing list. setData replaces its contents and
 * addData appends more; both redraw all cards, and getCurrentData returns that same list object. A
 * card tap opens the wish details, or the login screen when there is no token. Tapping llJxzItemJd
 * opens the task screen only for the entry's owner. Taps on llWiwoItemZan go to the listener from
 * setOnZanClickLister, which should be registered before any tap.
 */
package com.evrilix.smallnail.adapter.my.wish;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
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

public class WishJxzAdapter extends RecyclerView.Adapter {
    /**
     * Created empty in the constructor and only refilled in place, so callers holding the result
     * of getCurrentData see later changes.
     */
    private List<MyWishBean.ResBean.DataBean> dataBean;
    private Context context;
    private OnZanClickLister onZanClickLister = null;

    public WishJxzAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_wish_jxz, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        final MyWishBean.ResBean.DataBean bean = dataBean.get(position);
        SeekBarUtils.setNoClick(moreHolder.sbJxzItemJd);
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));

        // Only the first element of getWishImages is shown, so each entry needs at least one image
        // name. The name is appended to a fixed host prefix.
        Glide.with(context)
                .load("https://cdn.images.example/" + bean.getWishImages().get(0))
                .apply(options)
                .into(moreHolder.ivJxzItemIcon);

        // The user image is loaded with no request options, unlike the rounded, center-cropped
        // icon above.
        Glide.with(context)
                .load("https://cdn.images.example/" + bean.getUserAvatar())
                .into(moreHolder.ivJxzItemTx);
        moreHolder.tvJxzItemTitle.setText(bean.getWishContent());
        moreHolder.tvJxzItemName.setText(bean.getUserName());
        moreHolder.tvJxzItemTime.setText(DateUtils.stampToDateTime4(String.valueOf(bean.getAddTime())));
        // getTaskPercent is scaled by 100: "0.456" becomes about 45.6, which the MoneyTrunUtils
        // helpers format for the text. The SeekBar below gets the truncated int 45. A null or
        // non-numeric value makes parseDouble throw.
        moreHolder.tvJxzItemBfv.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(Double.parseDouble(bean.getTaskPercent()) * 100))));
        moreHolder.sbJxzItemJd.setProgress((int) (Double.parseDouble(bean.getTaskPercent()) * 100));
        moreHolder.tv_stree_item_zan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        moreHolder.tv_stree_item_pj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));
        //0是未点赞，1是点赞
        if (bean.getHasLiked() == 1) {
            moreHolder.iv_wiwo_item_zan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreHolder.iv_wiwo_item_zan.setImageResource(R.mipmap.cz_zan);
        }
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for both null and "", so either case sends the user to
                // LoginActivity instead of opening the entry.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    Intent intent = new Intent(context, WishDetailsActivity.class);
                    // The wish id is passed as a String extra under the key wish_id, not as a
                    // number.
                    intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                    context.startActivity(intent);
                }
            }
        });
        moreHolder.llJxzItemJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Compares the stored user id with the entry's getUserID as strings. For any
                    // other user the tap does nothing.
                    if (UserHelper.getUserid().equals(String.valueOf(bean.getUserID()))) {
                        Intent intent = new Intent(context, WishTaskActivity.class);
                        intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                        context.startActivity(intent);
                    }
                }
            }
        });
        moreHolder.llWiwoItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index at bind time, so the listener can look the entry up in
                // getCurrentData.
                onZanClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    /**
     * 创建ViewHolder
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_jxz_item_icon)
        ImageView ivJxzItemIcon;
        @BindView(R.id.tv_jxz_item_title)
        TextView tvJxzItemTitle;
        @BindView(R.id.tv_jxz_item_bfv)
        TextView tvJxzItemBfv;
        @BindView(R.id.sb_jxz_item_jd)
        SeekBar sbJxzItemJd;
        @BindView(R.id.ll_jxz_item_jd)
        LinearLayout llJxzItemJd;
        @BindView(R.id.iv_jxz_item_tx)
        RoundImageView ivJxzItemTx;
        @BindView(R.id.tv_jxz_item_name)
        TextView tvJxzItemName;
        @BindView(R.id.tv_jxz_item_time)
        TextView tvJxzItemTime;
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


        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnZanClickLister {
        public void onItemClick(View view, int postion);
    }

    /**
     * Copies the given items into the owned list, so the caller's list object is not kept. An
     * empty list removes all cards.
     */
    public void setData(List<MyWishBean.ResBean.DataBean> list) {
        dataBean.clear();
        dataBean.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a further batch after the existing entries, but still redraws the whole list rather
     * than only the new range.
     */
    public void addData(List<MyWishBean.ResBean.DataBean> list) {
        dataBean.addAll(list);
        notifyDataSetChanged();
    }

    public List<MyWishBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }

}
