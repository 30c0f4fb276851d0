/*
 * Shows used coupons in a RecyclerView, one row per element of the list given to the constructor.
 * onCreateViewHolder inflates recycleview_coupon_used into a MoreViewHolder bound by ButterKnife.
 * onBindViewHolder copies the coupon number, name, amount, a threshold title and the validity
 * period into its TextViews. The rows have no click handling. The list is held by reference, so
 * its length decides getItemCount.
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
 * 已经使用优惠券
 */
public class CouponUsedAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Read by index in onBindViewHolder and sized in getItemCount, so it must not be null.
     */
    private List<MyCouponBean.ResBean.AllCouponsBean> dataBean;

    public CouponUsedAdapter(Context context, List<MyCouponBean.ResBean.AllCouponsBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: parent supplies the layout params, and RecyclerView adds the
        // view.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_coupon_used, parent, false);
        MoreViewHolder moreViewHolder = new MoreViewHolder(context, inflate);
        return moreViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // This local hides the dataBean field; it is the one coupon at position.
        MyCouponBean.ResBean.AllCouponsBean dataBean = this.dataBean.get(position);
        moreViewHolder.tvCouusItemCode.setText(dataBean.getCouponNo());
        // This and the next two lines dereference getCouponInfo, which must therefore be non-null
        // for every coupon.
        moreViewHolder.tv_couus_item_name.setText(dataBean.getCouponInfo().getName());
        moreViewHolder.tvCouusItemMoney.setText(MoneyTrunUtils.outZero(dataBean.getCouponInfo().getPrice()));
        // The text is built as 满, the formatted use price, 减, the formatted price, then 优惠券. For
        // outZero outputs "200" and "20", that gives 满200减20优惠券.
        moreViewHolder.tvCouusItemTitle.setText("满" + MoneyTrunUtils.outZero(dataBean.getCouponInfo().getUsePrice()) + "减" + MoneyTrunUtils.outZero(dataBean.getCouponInfo().getPrice()) + "优惠券");
        // Each time is turned to a string with String.valueOf, formatted by DateUtils.stampDate,
        // and the two dates are joined with ～.
        moreViewHolder.tvCouusItemTime.setText(DateUtils.stampDate(String.valueOf(dataBean.getStartTime())) + "～" + DateUtils.stampDate(String.valueOf(dataBean.getExpireTime())));

    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }


    /**
     * The constructor's ButterKnife.bind call fills these fields through
     * CouponUsedAdapter$MoreViewHolder_ViewBinding. All five ids must exist in the layout.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_couus_item_money)
        TextView tvCouusItemMoney;
        @BindView(R.id.tv_couus_item_title)
        TextView tvCouusItemTitle;
        @BindView(R.id.tv_couus_item_time)
        TextView tvCouusItemTime;
        @BindView(R.id.tv_couus_item_code)
        TextView tvCouusItemCode;
        @BindView(R.id.tv_couus_item_name)
        TextView tv_couus_item_name;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
