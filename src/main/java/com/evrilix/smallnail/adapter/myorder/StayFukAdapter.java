/*
 * Shows a list of orders as RecyclerView rows. Each row holds a nested vertical list of the
 * order's goods built by ChildDfkAdapter, the goods count and the formatted pay price. Callers
 * fill the list with setData or extend it with addData. They register one callback for a tap on a
 * whole row and another for a tap on tvOrdItemQx, and each callback receives the position the row
 * was bound at. getCurrentData hands out the same list the rows are read from.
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

public class StayFukAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The adapter owns this backing list. setData and addData copy entries into it rather than
     * keeping the caller's list, and getItemCount reports its size.
     */
    private List<OrderListBean.ResBean.DataBean> dataBean;
    /**
     * Both callbacks start null, and the click handlers call them without a check, so their
     * setters must run before any row can be tapped.
     */
    private OnItenClickLister onItenClickLister = null;
    private OnCancelClickLister onCancelClickLister = null;
    private final LayoutInflater mLayoutInflater;

    public StayFukAdapter(Context contex) {
        this.context = contex;
        this.dataBean = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still gives the row layout params that fit it.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_stay_fuk, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder viewHolder = (MoreViewHolder) holder;
        OrderListBean.ResBean.DataBean bean = dataBean.get(position);
        // A new layout manager and child adapter are set on every bind, so a recycled holder shows
        // only the goods of the order now at this position and none from the row it showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.itemRecycle.setLayoutManager(linearLayoutManager);
        ChildDfkAdapter childDfkAdapter = new ChildDfkAdapter(context, bean.getGoodsArr());
        viewHolder.itemRecycle.setAdapter(childDfkAdapter);

        // The pay price goes through twoXiaoshu first and then doubleTrans1, and the result is
        // shown as the row's amount.
        viewHolder.tvOrdItemHemoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getPayPrice())));
        // The count is the number of entries in goodsArr, so three entries show "3". goodsArr must
        // be non-null for size() to work.
        viewHolder.tvOrdItemJian.setText(String.valueOf(bean.getGoodsArr().size()));
        // Both listeners capture the position passed to this bind and report that value when
        // tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItenClickLister.onItemClick(v, position);
            }
        });
        viewHolder.tvOrdItemQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickLister.onItemClick(v, position);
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

    public void setOnCancelClickLister(OnCancelClickLister onCancelClickLister) {
        this.onCancelClickLister = onCancelClickLister;
    }

    /**
     * Replaces every row: clears the list, copies each entry of list (a null list makes addAll
     * throw) and redraws the whole list.
     */
    public void setData(List<OrderListBean.ResBean.DataBean> list) {
        dataBean.clear();
        dataBean.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Appends after the rows already held, so 10 rows plus 5 new entries gives 15.
     * notifyDataSetChanged rebinds all 15 rows, not only the new ones.
     */
    public void addData(List<OrderListBean.ResBean.DataBean> list) {
        dataBean.addAll(list);
        notifyDataSetChanged();
    }


    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ord_item_jian)
        TextView tvOrdItemJian;
        @BindView(R.id.tv_ord_item_hemoney)
        TextView tvOrdItemHemoney;
        @BindView(R.id.tv_ord_item_qx)
        TextView tvOrdItemQx;
        @BindView(R.id.tv_ord_item_fk)
        TextView tvOrdItemFk;
        @BindView(R.id.item_recycle)
        NoTouchRecyclerView itemRecycle;


        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the backing list itself. Changes made through it alter the rows without any notify
     * call, so a caller that changes it must notify the adapter.
     */
    public List<OrderListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;

    }

    /**
     * Row tap callback. position indexes the list returned by getCurrentData.
     */
    public interface OnItenClickLister {
        void onItemClick(View v, int position);
    }

    /**
     * Callback for a tap on tvOrdItemQx. position has the same meaning as for a row tap.
     */
    public interface OnCancelClickLister {
        void onItemClick(View v, int position);
    }
}
