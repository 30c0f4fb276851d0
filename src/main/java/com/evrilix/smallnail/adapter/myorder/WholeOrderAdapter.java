/*
 * Shows a list of orders. Each row holds a status label, a nested list of the order's goods, the
 * number of goods entries, the pay price and a set of action buttons that depends on the order's
 * sub-status. The adapter owns its data list and replaces or extends it through setData and
 * addData, and each of these refreshes the whole list. onBindViewHolder builds a fresh
 * WholeChildAdapter for the nested list, picks the status text, colour and buttons, and sends each
 * button's click to one of seven listener interfaces along with the row position. The host
 * registers those listeners through their setters.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * 我的订单适配器
 */
public class WholeOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater mLayoutInflater;
    /**
     * The adapter creates this list in its constructor, and setData and addData copy items into
     * it. getCurrentData returns this same instance, so caller edits change what the adapter shows
     * without any notify call.
     */
    private List<OrderListBean.ResBean.DataBean> dataBean;
    /**
     * All seven callbacks are null until their setter is called. Each onClick below calls its
     * listener without a check, so a listener must be set before the user can tap the matching
     * view.
     */
    private OnItenClickLister onItenClickLister = null;
    private OnCancelClickLister onCancelClickLister = null;
    private OnDelClickLister onDelClickLister = null;
    private OnLookClickLister onLookClickLister = null;
    private OnTuikClickLister onTuikClickLister = null;
    private OnShouhClickLister onShouhClickLister = null;
    private OnPingjClickLister onPingjClickLister = null;

    public WholeOrderAdapter(Context baseActivity) {
        this.context = baseActivity;
        dataBean = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mLayoutInflater.inflate(R.layout.recycleview_whole_order, viewGroup, false);
        MoreViewHolder holder = new MoreViewHolder(context, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final MoreViewHolder holder = (MoreViewHolder) viewHolder;
        OrderListBean.ResBean.DataBean data = dataBean.get(position);
        // A new LinearLayoutManager and WholeChildAdapter are made on every bind, so a reused
        // holder's nested list always shows this order's goods rather than the previous order's.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.itemRecycle.setLayoutManager(manager);
        data.getGoodsArr();
        WholeChildAdapter childAdapter = new WholeChildAdapter(context, data.getGoodsArr());
        holder.itemRecycle.setAdapter(childAdapter);
        holder.tvOrdItemHemoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(data.getPayPrice())));
        // This shows the number of goods entries, not the sum of quantities. For example, an order
        // with goods [A, B] shows 2 whatever each item's quantity is.
        holder.tvOrdItemJian.setText(String.valueOf(data.getGoodsArr().size()));
        // Status mapping: 1 is awaiting payment (red label, cancel and pay group); 2 is awaiting
        // shipment (refund button); 3 is awaiting receipt (look, refund and confirm group); 4 is
        // awaiting review (look, refund and review group); 5 is completed and 8 is refunded
        // (delete button). Any other value, such as 0, 6 or 7, is shown as closed with the delete
        // button.
        int subStatus = data.getSubStatus();
        if (subStatus == 1) {//待付款
            holder.tvOrdItemType.setText("待付款");
            holder.tvOrdItemType.setTextColor(context.getResources().getColor(R.color.color_FF3C5E));
            // setShow hides all five action views first, so each branch only turns on its own.
            // Without it, a recycled row would keep the buttons from its previous status.
            setShow(holder);
            holder.llOrdItemDfk.setVisibility(View.VISIBLE);
        } else if (subStatus == 2) {//待发货
            holder.tvOrdItemType.setText("待发货");
            holder.tvOrdItemType.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            setShow(holder);
            holder.tvOrdItemTk.setVisibility(View.VISIBLE);
            // A refundStatus of 2 switches the label to the in-progress text "退款申请中" in place of
            // "申请退款". A click still goes to onTuikClickLister either way.
            if(data.getRefundStatus()==2){
                holder.tvOrdItemTk.setText("退款申请中");
            }else
                holder.tvOrdItemTk.setText("申请退款");
        } else if (subStatus == 3) {//待收货
            holder.tvOrdItemType.setText("待收货");
            holder.tvOrdItemType.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            setShow(holder);
            holder.llOrdItemDsh.setVisibility(View.VISIBLE);
            if(data.getRefundStatus()==2){
                holder.tvDshItemTk.setText("退款申请中");
            }else
                holder.tvDshItemTk.setText("申请退款");
        } else if (subStatus == 4) {//待评价
            holder.tvOrdItemType.setText("待评价");
            holder.tvOrdItemType.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            setShow(holder);
            holder.llOrdItemDpj.setVisibility(View.VISIBLE);
            if(data.getRefundStatus()==2){
                holder.tvDpjItemTk.setText("退款申请中");
            }else
                holder.tvDpjItemTk.setText("申请退款");
        } else if (subStatus == 5) {//交易成功
            holder.tvOrdItemType.setText("交易成功");
            holder.tvOrdItemType.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            setShow(holder);
            holder.tvOrdItemDel.setVisibility(View.VISIBLE);
        } else if (subStatus == 8) {//已退款
            holder.tvOrdItemType.setText("已退款");
            // Refunded and closed orders share the grey colour. Completed orders use but_ffffff,
            // like states 2 to 4.
            holder.tvOrdItemType.setTextColor(context.getResources().getColor(R.color.color_A4A4A4));
            setShow(holder);
            holder.tvOrdItemDel.setVisibility(View.VISIBLE);
        } else {//交易关闭
            holder.tvOrdItemType.setText("交易关闭");
            holder.tvOrdItemType.setTextColor(context.getResources().getColor(R.color.color_A4A4A4));
            setShow(holder);
            holder.tvOrdItemDel.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind and capture the position from this bind. A tap on
        // the row itself goes to onItenClickLister.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItenClickLister.onItemClick(v, position);
            }
        });
        holder.tvDfkItemQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickLister.onItemClick(v, position);
            }
        });
        holder.tvOrdItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelClickLister.onItemClick(v, position);
            }
        });
        // Both look buttons, in the receipt group and the review group, report to
        // onLookClickLister. The host can tell them apart only through the view v or the order's
        // status.
        holder.tvDshItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLookClickLister.onItemClick(v, position);
            }
        });
        holder.tvDpjItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLookClickLister.onItemClick(v, position);
            }
        });

        // Three refund buttons (in the review group, the single awaiting-shipment button and in
        // the receipt group) all report to onTuikClickLister.
        holder.tvDpjItemTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTuikClickLister.onItemClick(v, position);
            }
        });
        holder.tvOrdItemTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTuikClickLister.onItemClick(v, position);
            }
        });
        holder.tvDshItemTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTuikClickLister.onItemClick(v, position);
            }
        });
        holder.tvDshItemQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShouhClickLister.onItemClick(v, position);
            }
        });
        holder.tvDpjItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPingjClickLister.onItemClick(v, position);
            }
        });
    }

    /**
     * Resets exactly the five views that any status branch may turn on. The labels and the nested
     * list are left untouched.
     */
    private void setShow(MoreViewHolder holder) {
        holder.llOrdItemDfk.setVisibility(View.GONE);
        holder.tvOrdItemTk.setVisibility(View.GONE);
        holder.llOrdItemDsh.setVisibility(View.GONE);
        holder.llOrdItemDpj.setVisibility(View.GONE);
        holder.tvOrdItemDel.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    public void setOnItenClickLister(OnItenClickLister onItenClickLister) {
        this.onItenClickLister = onItenClickLister;
    }

    public interface OnItenClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnCancelClickLister(OnCancelClickLister onCancelClickLister) {
        this.onCancelClickLister = onCancelClickLister;
    }

    public interface OnCancelClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnDelClickLister(OnDelClickLister onDelClickLister) {
        this.onDelClickLister = onDelClickLister;
    }

    public interface OnDelClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnLookClickLister(OnLookClickLister onLookClickLister) {
        this.onLookClickLister = onLookClickLister;
    }

    public interface OnLookClickLister {
        void onItemClick(View v, int position);
    }


    public void setOnTuikClickLister(OnTuikClickLister onTuikClickLister) {
        this.onTuikClickLister = onTuikClickLister;
    }

    public interface OnTuikClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnShouhClickLister(OnShouhClickLister onShouhClickLister) {
        this.onShouhClickLister = onShouhClickLister;
    }

    public interface OnShouhClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnPingjClickLister(OnPingjClickLister onPingjClickLister) {
        this.onPingjClickLister = onPingjClickLister;
    }

    public interface OnPingjClickLister {
        void onItemClick(View v, int position);
    }

    /**
     * Replaces the contents of the owned list rather than the list object, so references returned
     * by getCurrentData stay valid. A null argument throws at addAll.
     */
    public void setData(List<OrderListBean.ResBean.DataBean> data) {
        dataBean.clear();
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends the new items and then refreshes every row. notifyDataSetChanged rebinds the
     * existing rows too, which rebuilds their nested adapters.
     */
    public void addData(List<OrderListBean.ResBean.DataBean> data) {
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<OrderListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }

    /**
     * Holder whose seventeen fields are filled by ButterKnife.bind in the constructor, using the
     * same ids its ViewBinding class looks up.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ord_item_type)
        TextView tvOrdItemType;
        /**
         * Holds the goods rows. Its layout manager and adapter are replaced on each bind.
         */
        @BindView(R.id.item_recycle)
        NoTouchRecyclerView itemRecycle;
        @BindView(R.id.tv_ord_item_jian)
        TextView tvOrdItemJian;
        @BindView(R.id.tv_ord_item_hemoney)
        TextView tvOrdItemHemoney;
        @BindView(R.id.tv_ord_item_del)
        TextView tvOrdItemDel;
        @BindView(R.id.tv_ord_item_tk)
        TextView tvOrdItemTk;
        @BindView(R.id.tv_dpj_item_look)
        TextView tvDpjItemLook;
        @BindView(R.id.tv_dpj_item_tk)
        TextView tvDpjItemTk;
        @BindView(R.id.tv_dpj_item_pj)
        TextView tvDpjItemPj;
        @BindView(R.id.ll_ord_item_dpj)
        LinearLayout llOrdItemDpj;
        @BindView(R.id.tv_dsh_item_look)
        TextView tvDshItemLook;
        @BindView(R.id.tv_dsh_item_tk)
        TextView tvDshItemTk;
        @BindView(R.id.tv_dsh_item_qr)
        TextView tvDshItemQr;
        @BindView(R.id.ll_ord_item_dsh)
        LinearLayout llOrdItemDsh;
        @BindView(R.id.tv_dfk_item_qx)
        TextView tvDfkItemQx;
        @BindView(R.id.tv_dfk_item_fk)
        TextView tvDfkItemFk;
        @BindView(R.id.ll_ord_item_dfk)
        LinearLayout llOrdItemDfk;

        public MoreViewHolder(Context context, final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
