/*
 * Lists orders as RecyclerView rows. Each row holds a nested vertical goods list from
 * ChildDshAdapter, the goods count, the formatted pay price and a label on tvOrdItemTk picked from
 * the refund status. setData replaces the rows and addData appends to them. Four callbacks report
 * taps on the whole row, tvOrdItemTk, tvOrdItemLook and tvOrdItemQr, each with the position the
 * row was bound at. A callback has to be registered before its view can be tapped.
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

public class StayShouhAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list owned by the adapter. Incoming entries are copied into it, and getItemCount
     * returns its size.
     */
    private List<OrderListBean.ResBean.DataBean> dataBean;
    /**
     * This callback and the three others start as null and are called directly by the click
     * handlers, so their setters must run before the matching views are tapped.
     */
    private OnItenClickLister onItenClickLister = null;
    private final LayoutInflater mLayoutInflater;
    private OnTuikClickLister onTuikClickLister =null;
    private OnLookClickLister onLookClickLister =null;
    private OnShouhClickLister onShouhClickLister =null;

    public StayShouhAdapter(Context contex) {
        this.context = contex;
        this.dataBean = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single row layout serves every position, so viewType is not read. attachToRoot is
        // false because RecyclerView attaches the row.
        return new StayShouhAdapter.MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_stay_shouh, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StayShouhAdapter.MoreViewHolder viewHolder = (StayShouhAdapter.MoreViewHolder) holder;
        OrderListBean.ResBean.DataBean bean = dataBean.get(position);
        // A new layout manager and ChildDshAdapter are set on each bind, so a recycled holder
        // shows only the goods of the order at this position.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.itemRecycle.setLayoutManager(linearLayoutManager);
        ChildDshAdapter childDshAdapter = new ChildDshAdapter(context, bean.getGoodsArr());
        viewHolder.itemRecycle.setAdapter(childDshAdapter);

        // payPrice is run through twoXiaoshu and then doubleTrans1 before it is shown.
        viewHolder.tvOrdItemHemoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getPayPrice())));
        // Counts the entries in goodsArr, so two entries show "2". goodsArr must be non-null.
        viewHolder.tvOrdItemJian.setText(String.valueOf(bean.getGoodsArr().size()));

        // Only a refund status of 2 gives the first label, and every other value gives the second.
        // Both branches set the text, so a reused row cannot show a stale label.
        if (bean.getRefundStatus() == 2) {
            viewHolder.tvOrdItemTk.setText("退款申请中");
        } else {
            viewHolder.tvOrdItemTk.setText("申请退款");
        }

        // The listeners hold the position from this bind and pass it back on each tap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItenClickLister.onItemClick(v, position);
            }
        });
        viewHolder.tvOrdItemTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTuikClickLister.onItemClick(v, position);
            }
        });
        viewHolder.tvOrdItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLookClickLister.onItemClick(v, position);
            }
        });
        viewHolder.tvOrdItemQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShouhClickLister.onItemClick(v, position);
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

    /**
     * Clears the rows, copies all entries of list (a null list makes addAll throw) and redraws the
     * whole list.
     */
    public void setData(List<OrderListBean.ResBean.DataBean> list) {
        dataBean.clear();
        dataBean.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Adds the entries after the existing rows, so 8 rows plus 4 gives 12. All rows are rebound,
     * not only the new ones.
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
        @BindView(R.id.tv_ord_item_look)
        TextView tvOrdItemLook;
        @BindView(R.id.tv_ord_item_tk)
        TextView tvOrdItemTk;
        @BindView(R.id.tv_ord_item_qr)
        TextView tvOrdItemQr;
        @BindView(R.id.item_recycle)
        NoTouchRecyclerView itemRecycle;


        public MoreViewHolder(Context context, View view) {
            super(view);
            // ButterKnife.bind uses StayShouhAdapter$MoreViewHolder_ViewBinding to set the
            // @BindView fields before the constructor returns.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the live backing list. Changes made through it show up in the rows only after the
     * adapter is notified.
     */
    public List<OrderListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;

    }

    /**
     * Row tap callback. position indexes the list from getCurrentData.
     */
    public interface OnItenClickLister {
        void onItemClick(View v, int position);
    }

    /**
     * Registers the callback for a tap on tvOrdItemTk, whichever label that view shows.
     */
    public void setOnTuikClickLister(OnTuikClickLister onTuikClickLister) {
        this.onTuikClickLister = onTuikClickLister;
    }
    public interface OnTuikClickLister {
        void onItemClick(View v, int position);
    }

    /**
     * Registers the callback for a tap on tvOrdItemLook.
     */
    public void setOnLookClickLister(OnLookClickLister onLookClickLister) {
        this.onLookClickLister = onLookClickLister;
    }
    public interface OnLookClickLister {
        void onItemClick(View v, int position);
    }
    /**
     * Registers the callback for a tap on tvOrdItemQr.
     */
    public void setOnShouhClickLister(OnShouhClickLister onShouhClickLister) {
        this.onShouhClickLister = onShouhClickLister;
    }
    public interface OnShouhClickLister {
        void onItemClick(View v, int position);
    }
}
