/*
 * Lists unused coupons in a RecyclerView and lets each row's tvCounotItemLj button report taps.
 * onCreateViewHolder inflates recycleview_coupon_not into a MoreViewHolder. onBindViewHolder fills
 * the number, name, amount, threshold title and period from the list element at that position,
 * then attaches a click listener. The listener forwards the view and the bound position to the
 * single OnUseClickLister set through setOnUseClickLister. The list passed to the constructor is
 * kept by reference and sized by getItemCount.
 */
package com.evrilix.smallnail.adapter.my.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.MyCouponBean;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.time.DateUtils;

import java.util.List;

/*
 * 未使用优惠券适配器
 */
public class CouponNotAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The list shared with the caller. Rows read it by index, so its size must match what the
     * adapter was last notified of.
     */
    private List<MyCouponBean.ResBean.AllCouponsBean> dataBean;

    public CouponNotAdapter(Context context, List<MyCouponBean.ResBean.AllCouponsBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so it gets parent's layout params while
        // RecyclerView does the attaching.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_coupon_not, parent, false);
        MoreViewHolder moreViewHolder = new MoreViewHolder(context, inflate);
        return moreViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // This local shadows the list field and holds only the coupon at position.
        MyCouponBean.ResBean.AllCouponsBean dataBean = this.dataBean.get(position);
        moreViewHolder.tvCounotItemCode.setText(dataBean.getCouponNo());
        // getCouponInfo must be non-null, since name, price and use price are all read from it.
        moreViewHolder.tv_counot_item_name.setText(dataBean.getCouponInfo().getName());
        moreViewHolder.tvCounotItemMoney.setText(MoneyTrunUtils.outZero(dataBean.getCouponInfo().getPrice()));
        // With outZero results "50" for the use price and "5" for the price, this shows 满50减5优惠券.
        moreViewHolder.tvCounotItemTitle.setText("满" + MoneyTrunUtils.outZero(dataBean.getCouponInfo().getUsePrice()) + "减" + MoneyTrunUtils.outZero(dataBean.getCouponInfo().getPrice()) + "优惠券");
        // String.valueOf converts each time before DateUtils.stampDate formats it. A full-width
        // tilde joins the start and expiry dates.
        moreViewHolder.tvCounotItemTime.setText(DateUtils.stampDate(String.valueOf(dataBean.getStartTime())) + "～" + DateUtils.stampDate(String.valueOf(dataBean.getExpireTime())));
        // A new listener is set on every bind, replacing the one left by the row this holder
        // showed before. It captures the position given to this bind.
        moreViewHolder.tvCounotItemLj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is called without a null check, so setOnUseClickLister has to run
                // before any row can be tapped.
                onUseClickLister.onItemClick(v, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    //自定义一个接口回调
    public interface OnUseClickLister {
        /**
         * Receives the tapped view and the position the row had when it was bound.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Holds at most one listener; each call to the setter replaces the previous one.
     */
    private OnUseClickLister onUseClickLister = null;

    public void setOnUseClickLister(OnUseClickLister onUseClickLister) {
        this.onUseClickLister = onUseClickLister;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_counot_item_money)
        TextView tvCounotItemMoney;
        @BindView(R.id.tv_counot_item_title)
        TextView tvCounotItemTitle;
        @BindView(R.id.tv_counot_item_time)
        TextView tvCounotItemTime;
        @BindView(R.id.tv_counot_item_code)
        TextView tvCounotItemCode;
        @BindView(R.id.tv_counot_item_lj)
        TextView tvCounotItemLj;
        @BindView(R.id.tv_counot_item_name)
        TextView tv_counot_item_name;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
