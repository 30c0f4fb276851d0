/*
 * Lists exchanged coupons in a RecyclerView. Each row shows the coupon's name, number, amount and
 * a threshold title, then styles its action button and background by the record's status. The
 * adapter owns its row list; setData replaces it and addData extends it, and both are followed by
 * a full refresh. Taps on the action button go to the OnUseClickLister set through
 * setOnUseClickLister, which receives the tapped view and the row position; with no listener set,
 * taps do nothing.
 */
package com.evrilix.smallnail.adapter.my.dime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.dime.ExchangeRecordBean;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnUseClickLister onUseClickLister = null;
    private List<ExchangeRecordBean.ResBean.DataBean> dataBean;

    //定义接口
    public interface OnUseClickLister {
        /**
         * Called with the action button and the adapter position of the row it belongs to.
         */
        void onItemClick(View view, int position);
    }

    public ExchangeRecordAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_exchange_record, parent, false);
        return new MoreViewHolder(context, view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        ExchangeRecordBean.ResBean.DataBean dataBean = this.dataBean.get(position);
        // couponInfo is used without a null check, so every record must carry coupon details.
        ExchangeRecordBean.ResBean.DataBean.CouponInfoBean couponInfoBean = dataBean.getCouponInfo();
        moreViewHolder.tv_exre_item_name.setText(couponInfoBean.getName());
        moreViewHolder.tvExreItemCode.setText(dataBean.getCouponNo());
        moreViewHolder.tvExreItemMoney.setText(MoneyTrunUtils.outZero(couponInfoBean.getPrice()));
        // Joins the usage threshold and the discount into one label: for a usePrice of 100 and a
        // price of 10, outZero's text for 100 follows 满 and its text for 10 follows 减.
        moreViewHolder.tvExreItemTitle.setText("满" + MoneyTrunUtils.outZero(couponInfoBean.getUsePrice()) + "减" + MoneyTrunUtils.outZero(couponInfoBean.getPrice()) + "优惠券");
        // Each branch sets the button and marker visibility explicitly because holders are
        // recycled, and a row bound earlier with another status would otherwise keep its old
        // state.
        final int status = dataBean.getStatus();
        if (status == 1) {
            moreViewHolder.tvExreItemQsy.setClickable(true);
            moreViewHolder.tvExreItemQsy.setVisibility(View.VISIBLE);
            moreViewHolder.tv_couwh_item_used.setVisibility(View.GONE);
            moreViewHolder.tvExreItemQsy.setText("去使用");
            moreViewHolder.tvExreItemQsy.setTextColor(context.getResources().getColor(R.color.color_F327C3));
            moreViewHolder.tvExreItemQsy.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            moreViewHolder.flExreItemBg.setBackgroundResource(R.mipmap.cou_lj);
        } else if (status == 3) {
            //不可点击
            moreViewHolder.tvExreItemQsy.setClickable(false);
            moreViewHolder.tvExreItemQsy.setVisibility(View.VISIBLE);
            moreViewHolder.tv_couwh_item_used.setVisibility(View.GONE);
            moreViewHolder.tvExreItemQsy.setText("已过期");
            moreViewHolder.tvExreItemQsy.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            moreViewHolder.tvExreItemQsy.setBackgroundResource(R.drawable.banyuan_353535_bg_shape);
            moreViewHolder.flExreItemBg.setBackgroundResource(R.mipmap.cou_lw);
        } else {
            // Any status other than 1 or 3 hides the button and shows the used marker. The
            // button's text and colors are left unchanged because it is not visible.
            moreViewHolder.tvExreItemQsy.setVisibility(View.GONE);
            moreViewHolder.tv_couwh_item_used.setVisibility(View.VISIBLE);
            moreViewHolder.flExreItemBg.setBackgroundResource(R.mipmap.cou_lj);
        }
        // A new listener is attached on every bind, replacing the one from the holder's previous
        // row, and it reports the position this row was bound at.
        moreViewHolder.tvExreItemQsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnClickListener makes the view clickable again, so expired coupons are skipped here
                if (onUseClickLister != null && status != 3) {
                    onUseClickLister.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_exre_item_money)
        TextView tvExreItemMoney;
        @BindView(R.id.tv_exre_item_title)
        TextView tvExreItemTitle;
        @BindView(R.id.tv_exre_item_time)
        TextView tvExreItemTime;
        @BindView(R.id.tv_exre_item_code)
        TextView tvExreItemCode;
        @BindView(R.id.tv_exre_item_qsy)
        TextView tvExreItemQsy;
        @BindView(R.id.tv_exre_item_name)
        TextView tv_exre_item_name;
        @BindView(R.id.fl_exre_item_bg)
        FrameLayout flExreItemBg;
        @BindView(R.id.tv_couwh_item_used)
        ImageView tv_couwh_item_used;

        public MoreViewHolder(Context mContext, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnUseClickLister(OnUseClickLister onUseClickLister) {
        // Replaces any earlier listener; passing null turns button taps into no-ops.
        this.onUseClickLister = onUseClickLister;
    }

    public void setData(List<ExchangeRecordBean.ResBean.DataBean> dataBean) {
        this.dataBean.clear();
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    public void addData(List<ExchangeRecordBean.ResBean.DataBean> dataBean) {
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, not a copy, so edits made through it change what the
     * adapter shows once it is notified.
     */
    public List<ExchangeRecordBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
