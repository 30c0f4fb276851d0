/*
 * Fills a RecyclerView with coupon cards, each showing the amount, a threshold-and-discount title,
 * a validity range and a claim button. The button's text, colour and clickability come from the
 * coupon's status and whether it has been taken, while the card background depends only on status.
 * setData replaces the adapter's own list and addData appends to it, each followed by a full
 * redraw. Button taps go to the one registered listener along with the row position.
 */
package com.evrilix.smallnail.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.home.HonggCouponBean;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.time.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class RedCouponAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<HonggCouponBean.ResBean.DataBean> dataBean;

    /**
     * Must be registered before any claim tap, because the click handler calls it without a null
     * check.
     */
    private OnLingjClickLister onLingjClickLister = null;

    public interface OnLingjClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnLingjClickLister(OnLingjClickLister onLingjClickLister) {
        this.onLingjClickLister = onLingjClickLister;
    }

    public RedCouponAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_red_coupon, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        HonggCouponBean.ResBean.DataBean resBean = dataBean.get(position);
        moreViewHolder.tvCouItemMoney.setText(MoneyTrunUtils.outZero(resBean.getPrice()));
        // If outZero gives "100" for usePrice and "20" for price, the title reads 满100减20优惠券.
        moreViewHolder.tvCouItemTitle.setText("满" + MoneyTrunUtils.outZero(resBean.getUsePrice()) + "减" + MoneyTrunUtils.outZero(resBean.getPrice()) + "优惠券");
        // Start and end times are turned into strings, formatted by DateUtils.stampDate and joined
        // with a full-width tilde.
        moreViewHolder.tvCouItemTime.setText(DateUtils.stampDate(String.valueOf(resBean.getStartTime())) + "～" +
                DateUtils.stampDate(String.valueOf(resBean.getEndTime())));
        // Status 0 means ended: white text, a dark background and the cou_lw card image. Any other
        // status uses cou_lj and the F327C3 text colour. Then hasGot 1 shows 已领券, and any other
        // value shows the claimable 领券 button.
        if (resBean.getStatus() == 0) {
            moreViewHolder.tvCouItemLj.setClickable(false);
            moreViewHolder.tvCouItemLj.setText("已结束");
            moreViewHolder.tvCouItemLj.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            moreViewHolder.tvCouItemLj.setBackgroundResource(R.drawable.banyuan_353535_bg_shape);
            moreViewHolder.flCouItemBg.setBackgroundResource(R.mipmap.cou_lw);
        } else {
            moreViewHolder.flCouItemBg.setBackgroundResource(R.mipmap.cou_lj);
            moreViewHolder.tvCouItemLj.setTextColor(context.getResources().getColor(R.color.color_F327C3));
            if (resBean.getHasGot() == 1) {
                moreViewHolder.tvCouItemLj.setClickable(false);
                moreViewHolder.tvCouItemLj.setText("已领券");
                moreViewHolder.tvCouItemLj.setBackgroundResource(R.drawable.banyuan_xian_f327c3_shape);
            } else {
                moreViewHolder.tvCouItemLj.setClickable(true);
                moreViewHolder.tvCouItemLj.setText("领券");
                moreViewHolder.tvCouItemLj.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            }
        }

        // setOnClickListener makes the view clickable again, which undoes the setClickable(false)
        // calls above.
        moreViewHolder.tvCouItemLj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLingjClickLister.onItemClick(view, position);
            }
        });
        // Clickability is therefore set once more after the listener is attached. Only a coupon
        // with a nonzero status and hasGot not equal to 1 accepts taps. For example, status 1 with
        // hasGot 0 gives true, and status 0 gives false.
        moreViewHolder.tvCouItemLj.setClickable(resBean.getStatus() != 0 && resBean.getHasGot() != 1);

    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }


    /**
     * Holder for one coupon card. ButterKnife.bind fills its fields, and the context parameter is
     * not kept.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cou_item_money)
        TextView tvCouItemMoney;
        @BindView(R.id.tv_cou_item_title)
        TextView tvCouItemTitle;
        @BindView(R.id.tv_cou_item_time)
        TextView tvCouItemTime;
        @BindView(R.id.tv_cou_item_code)
        TextView tvCouItemCode;
        @BindView(R.id.tv_cou_item_lj)
        TextView tvCouItemLj;
        @BindView(R.id.fl_cou_item_bg)
        FrameLayout flCouItemBg;


        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //设置数据
    public void setData(List<HonggCouponBean.ResBean.DataBean> dataBeans) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list are not shown. getCurrentData, however, returns the adapter's list itself.
        dataBean.clear();
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    //追加数据
    public void addData(List<HonggCouponBean.ResBean.DataBean> dataBeans) {
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    // 得到当前的数据
    public List<HonggCouponBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
