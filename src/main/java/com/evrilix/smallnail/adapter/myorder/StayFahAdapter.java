/*
 * Shows a list of orders. Each row holds a nested list of that order's goods, the amount paid, the
 * goods count and a refund button. The adapter owns its list, which starts empty: setData replaces
 * the contents and addData appends to them, and both then redraw everything with
 * notifyDataSetChanged. Taps on the row go to OnItenClickLister and taps on the refund text go to
 * OnTuikClickLister, each with the position bound at that time.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.view.NoTouchRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StayFahAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OrderListBean.ResBean.DataBean> dataBean;
    private final LayoutInflater mLayoutInflater;

    public StayFahAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MoreViewHolder viewHolder = new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_stay_fah, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder moreHolder = (MoreViewHolder) holder;
        OrderListBean.ResBean.DataBean bean = dataBean.get(position);
        // A new layout manager and child adapter are made on every bind, so a recycled row shows
        // only the current order's goods.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        moreHolder.itemRecycle.setLayoutManager(layoutManager);
        ChildDfhAdapter childDfhAdapter = new ChildDfhAdapter(context, bean.getGoodsArr());
        moreHolder.itemRecycle.setAdapter(childDfhAdapter);
        moreHolder.tvOrdItemHemoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getPayPrice())));
        // Shows the size of goodsArr, so an order with two entries shows 2.
        moreHolder.tvOrdItemJian.setText(String.valueOf(bean.getGoodsArr().size()));

        // Status 2 shows the refund-in-progress label and every other status shows the
        // request-refund label. The text is set on every bind, so recycled rows cannot keep a
        // stale label.
        if (bean.getRefundStatus() == 2) {
            moreHolder.tvOrdItemTk.setText("退款申请中");
        } else {
            moreHolder.tvOrdItemTk.setText("申请退款");
        }
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItenClickLister.onItemClick(view, position);
            }
        });
        // The refund text has its own listener, so a tap on it goes to onTuikClickLister rather
        // than to the row listener.
        moreHolder.tvOrdItemTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTuikClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    public void setOnItenClickLister(OnItenClickLister onItenClickLister) {
        this.onItenClickLister = onItenClickLister;
    }

    private OnItenClickLister onItenClickLister = null;

    public interface OnItenClickLister {
        public void onItemClick(View itemView, int postion);
    }

    public void setData(List<OrderListBean.ResBean.DataBean> dub) {
        dataBean.clear();
        dataBean.addAll(dub);
        notifyDataSetChanged();//更换数据源
    }

    public void addData(List<OrderListBean.ResBean.DataBean> dub) {
        dataBean.addAll(dub);

        notifyDataSetChanged();//更换数据源
    }

    /**
     * Returns the live list, not a copy; changes made through it do not show until the adapter is
     * notified.
     */
    public List<OrderListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ord_item_jian)
        TextView tvOrdItemJian;
        @BindView(R.id.tv_ord_item_hemoney)
        TextView tvOrdItemHemoney;
        @BindView(R.id.tv_ord_item_tk)
        TextView tvOrdItemTk;
        @BindView(R.id.item_recycle)
        NoTouchRecyclerView itemRecycle;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnTuikClickLister(OnTuikClickLister onTuikClickLister) {
        this.onTuikClickLister = onTuikClickLister;
    }

    private OnTuikClickLister onTuikClickLister = null;

    public interface OnTuikClickLister {
        public void onItemClick(View itemView, int postion);
    }
}
