/*
 * Lists exchangeable coupon templates, one row per template, with the name, price, a title built
 * from the use price and price, a start-to-end time text, and the getDingCoinNum value. Each row
 * also has an exchange button. The list comes from the constructor and is read by position. A tap
 * on the button goes to the exchange callback with the row's bound position. The button's state
 * depends on getHasGot and is reset on every bind.
 */
package com.evrilix.smallnail.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.DateUtils;

import java.util.List;

/**
 * 系统优惠券
 */

public class SignDuihAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MyDimeBean.ResBean.SystemCouponTplBean.DataBean> dataBean;
    /**
     * Null until setOnExchangeClickLister is called.
     */
    private OnExchangeClickLister onExchangeClickLister = null;

    public SignDuihAdapter(Context context, List<MyDimeBean.ResBean.SystemCouponTplBean.DataBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_sign_duih, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // Each row reads the template at the same index, so position must be below
        // dataBean.size().
        MyDimeBean.ResBean.SystemCouponTplBean.DataBean bean = dataBean.get(position);
        //优惠券
        moreViewHolder.tvSignItemType.setText(bean.getName());
        // The amount and the title below both pass prices through MoneyTrunUtils.outZero, so they
        // format alike. The title reads "满" + usePrice + "减" + price + "优惠券".
        moreViewHolder.tvSignItemMoney.setText(MoneyTrunUtils.outZero(bean.getPrice()));
        //满n减n优惠券
        moreViewHolder.tvSignItemTitle.setText("满" + MoneyTrunUtils.outZero(bean.getUsePrice()) + "减" + MoneyTrunUtils.outZero(bean.getPrice()) + "优惠券");
        //时间
        moreViewHolder.tvSignItemTime.setText(DateUtils.stampDate(String.valueOf(bean.getStartTime())) + "\uff5e" + DateUtils.stampDate(String.valueOf(bean.getEndTime())));
        // getDingCoinNum is turned into a String before NumberUtils.formatBigNum. The start and
        // end stamps above go through DateUtils.stampDate the same way and are joined by a
        // separator character.
        moreViewHolder.tvSignItemDb.setText(NumberUtils.formatBigNum(String.valueOf(bean.getDingCoinNum())));
        // Only a hasGot value of exactly 1 counts as exchanged; 0 or any other value shows the
        // active button.
        if (bean.getHasGot() == 1) {
            //已兑换
            moreViewHolder.tvSignItemDh.setEnabled(false);
            // The disabled state set just above keeps the button from delivering taps while the
            // "已兑换" label shows, even though the listener below is still attached.
            moreViewHolder.tvSignItemDh.setText("已兑换");
            moreViewHolder.tvSignItemDh.setTextColor(context.getResources().getColor(R.color.login_A1A1A1));
            moreViewHolder.tvSignItemDh.setBackgroundResource(R.drawable.banyuan_353535_bg_shape);
        } else {
            // Every property set in the exchanged branch is set again here, because a recycled
            // holder may arrive still showing the exchanged state.
            moreViewHolder.tvSignItemDh.setEnabled(true);
            moreViewHolder.tvSignItemDh.setText("兑换");
            moreViewHolder.tvSignItemDh.setTextColor(context.getResources().getColor(R.color.color_FFDB02));
            moreViewHolder.tvSignItemDh.setBackgroundResource(R.drawable.banyuan_332f19_bg_shape);
        }

        // The listener is attached in both states and passes the bound position to the exchange
        // callback.
        moreViewHolder.tvSignItemDh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExchangeClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which is held by reference.
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sign_item_money)
        TextView tvSignItemMoney;
        @BindView(R.id.tv_sign_item_type)
        TextView tvSignItemType;
        @BindView(R.id.tv_sign_item_title)
        TextView tvSignItemTitle;
        @BindView(R.id.tv_sign_item_time)
        TextView tvSignItemTime;
        @BindView(R.id.tv_sign_item_db)
        TextView tvSignItemDb;
        @BindView(R.id.tv_sign_item_dh)
        TextView tvSignItemDh;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //声明自定义的接口
    public interface OnExchangeClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnExchangeClickLister(OnExchangeClickLister lister) {
        this.onExchangeClickLister = lister;
    }
}
