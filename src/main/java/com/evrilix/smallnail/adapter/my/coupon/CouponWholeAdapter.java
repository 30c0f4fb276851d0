/*
 * Lists coupons of every status in one RecyclerView and styles each row by the coupon's status
 * code. Code 1 shows a tappable 去使用 button, code 2 hides that button and shows the used image, and
 * any other value shows a non-tappable 已过期 label. Every row also receives the number, name,
 * period, amount and threshold title, in the same way as the single-status adapters. Taps reach
 * the single OnQushiyClickLister only for status 1, because clickability is reset from the status
 * after the listener is attached.
 */
package com.evrilix.smallnail.adapter.my.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * 全部优惠券适配器
 */
public class CouponWholeAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list, kept by reference. getItemCount returns its size, and binding indexes
     * into it.
     */
    private List<MyCouponBean.ResBean.AllCouponsBean> dataBean;

    public CouponWholeAdapter(Context context, List<MyCouponBean.ResBean.AllCouponsBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView attaches the row while parent's layout
        // params still apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_coupon_whole, parent, false);
        MoreViewHolder moreViewHolder = new MoreViewHolder(context, inflate);
        return moreViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        MyCouponBean.ResBean.AllCouponsBean couponsBean = dataBean.get(position);
        /**
         1-未使用，2-已使用，其他-已过期
         * */
        int status = couponsBean.getStatus();
        // Each branch sets the visibility of both the button and the used image, because holders
        // are reused. A holder that last showed a status 2 row can be rebound to a status 1 coupon
        // and must get its button back.
        if (status == 1) {//未使用

            moreViewHolder.tvCouwhItemLj.setVisibility(View.VISIBLE);
            moreViewHolder.tv_couwh_item_used.setVisibility(View.GONE);
            // Text, colour and background are set again here because an expired row may have left
            // 已过期 and its own styling on this holder.
            moreViewHolder.tvCouwhItemLj.setText("去使用");
            moreViewHolder.tvCouwhItemLj.setClickable(true);
            moreViewHolder.tvCouwhItemLj.setTextColor(context.getResources().getColor(R.color.color_F327C3));
            moreViewHolder.tvCouwhItemLj.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);

            moreViewHolder.flCouwhItemBg.setBackgroundResource(R.mipmap.cou_lj);
        } else if (status == 2) {//已使用
            // Only visibility and clickability change here. The button keeps whatever text and
            // style a previous row gave it, but it is GONE, so none of that shows.
            moreViewHolder.tvCouwhItemLj.setVisibility(View.GONE);
            moreViewHolder.tv_couwh_item_used.setVisibility(View.VISIBLE);
            moreViewHolder.tvCouwhItemLj.setClickable(false);
            moreViewHolder.flCouwhItemBg.setBackgroundResource(R.mipmap.cou_lj);
        } else {//已过期
            // Any status other than 1 or 2, such as 0 or 3, reaches this branch and is displayed
            // as expired.
            moreViewHolder.tvCouwhItemLj.setVisibility(View.VISIBLE);
            moreViewHolder.tv_couwh_item_used.setVisibility(View.GONE);
            moreViewHolder.tvCouwhItemLj.setText("已过期");
            moreViewHolder.tvCouwhItemLj.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            moreViewHolder.tvCouwhItemLj.setBackgroundResource(R.drawable.banyuan_353535_bg_shape);
            moreViewHolder.tvCouwhItemLj.setClickable(false);
            // Only this branch uses cou_lw; statuses 1 and 2 share cou_lj.
            moreViewHolder.flCouwhItemBg.setBackgroundResource(R.mipmap.cou_lw);
        }



        //CouponNo
        moreViewHolder.tvCouwhItemCode.setText(couponsBean.getCouponNo());
        // getCouponInfo is dereferenced here and twice below, so it must be non-null for every
        // coupon.
        moreViewHolder.tv_couwh_item_name.setText(couponsBean.getCouponInfo().getName());
        // String.valueOf converts the start and expiry times, DateUtils.stampDate formats each,
        // and ～ joins them.
        moreViewHolder.tvCouwhItemTime.setText(DateUtils.stampDate(String.valueOf(couponsBean.getStartTime()))+"～"+ DateUtils.stampDate(String.valueOf(couponsBean.getExpireTime())));
        moreViewHolder.tvCouwhItemMoney.setText(MoneyTrunUtils.outZero(couponsBean.getCouponInfo().getPrice()));
        // If outZero gives "300" for the use price and "30" for the price, the title is
        // 满300减30优惠券.
        moreViewHolder.tvCouwhItemTitle.setText("满"+MoneyTrunUtils.outZero(couponsBean.getCouponInfo().getUsePrice())+"减"+MoneyTrunUtils.outZero(couponsBean.getCouponInfo().getPrice())+"优惠券");
        // Setting an OnClickListener makes the view clickable, which undoes the
        // setClickable(false) calls in the branches above. It captures the position of this bind.
        moreViewHolder.tvCouwhItemLj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnQushiyClickLister must be called before a
                // status 1 row can be tapped.
                onQushiyClickLister.onItemClick(v,position);
            }
        });
        // This must stay after setOnClickListener so that only status 1 rows react; for status 2
        // the button is also GONE.
        moreViewHolder.tvCouwhItemLj.setClickable(status == 1);



    }


    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    //自定义一个接口回调
    public interface OnQushiyClickLister {
        /**
         * Receives the tapped button and the position the row had when it was bound.
         */
        void onItemClick(View view, int position);
    }

    /**
     * Only one listener is held; each call to the setter replaces the last.
     */
    private OnQushiyClickLister onQushiyClickLister = null;

    public void setOnQushiyClickLister(OnQushiyClickLister onQushiyClickLister) {
        this.onQushiyClickLister = onQushiyClickLister;
    }

    /**
     * ButterKnife.bind in the constructor fills all eight fields through
     * CouponWholeAdapter$MoreViewHolder_ViewBinding, so recycleview_coupon_whole must contain
     * every id with the matching view class.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_couwh_item_money)
        TextView tvCouwhItemMoney;
        @BindView(R.id.tv_couwh_item_title)
        TextView tvCouwhItemTitle;
        @BindView(R.id.tv_couwh_item_time)
        TextView tvCouwhItemTime;
        @BindView(R.id.tv_couwh_item_code)
        TextView tvCouwhItemCode;
        @BindView(R.id.tv_couwh_item_lj)
        TextView tvCouwhItemLj;
        @BindView(R.id.fl_couwh_item_bg)
        FrameLayout flCouwhItemBg;
        @BindView(R.id.tv_couwh_item_name)
        TextView tv_couwh_item_name;
        @BindView(R.id.tv_couwh_item_used)
        ImageView tv_couwh_item_used;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
