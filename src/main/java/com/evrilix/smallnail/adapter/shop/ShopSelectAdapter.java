/*
 * Shows the items of one specification group from the goods details data as tappable labels in a
 * RecyclerView. Each item's getSelectType flag decides the label's enabled state, text colour and
 * background. A tap on a row is passed, with the row view and position, to the listener set
 * through setOnItenClickLister. The item list is kept by reference, so the caller updates items in
 * place and then notifies the adapter.
 */
package com.evrilix.smallnail.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;

import java.util.List;

public class ShopSelectAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Kept as passed, not copied; every bind and getItemCount reads it directly.
     */
    private List<ShopDetailsBean.ResBean.SpecArrBean.ItemsBean> items;

    public ShopSelectAdapter(Context mContext, List<ShopDetailsBean.ResBean.SpecArrBean.ItemsBean> items) {
        super();
        this.mContext = mContext;
        this.items = items;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with a null parent, so layout params declared on the layout's root are not
        // applied and the row gets the RecyclerView's default params.
        return new MoreViewHolder(mContext, mLayoutInflater.inflate(R.layout.item_shop_search, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        ShopDetailsBean.ResBean.SpecArrBean.ItemsBean data = items.get(position);
        moreViewHolder.ivSearItemName.setText(data.getSpecName());
        // true enables the label and applies the first colour and background; false disables it
        // and applies the second. Both branches set all three properties, so a recycled row keeps
        // nothing from its previous item.
        if (items.get(position).getSelectType()) {
            moreViewHolder.ivSearItemName.setEnabled(true);
            moreViewHolder.ivSearItemName.setTextColor(mContext.getResources().getColor(R.color.but_ffffff));
            moreViewHolder.ivSearItemName.setBackgroundResource(R.drawable.yuanjiao_f42ab3_bg_shape4);
        } else {

            moreViewHolder.ivSearItemName.setEnabled(false);
            moreViewHolder.ivSearItemName.setTextColor(mContext.getResources().getColor(R.color.color_A4A4A4));
            moreViewHolder.ivSearItemName.setBackgroundResource(R.drawable.yuanjiao_xian_292929_bg_shape4);
        }
        // A new listener is attached on every bind, capturing the position of this bind.
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set through setOnItenClickLister before any row is tapped,
                // because this call does not check it for null.
                onItenClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sear_item_name)
        TextView ivSearItemName;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItenClickLister {
        void onItemClick(View view, int pos);
    }

    private OnItenClickLister onItenClickLister = null;

    public void setOnItenClickLister(OnItenClickLister onItenClickLister) {
        this.onItenClickLister = onItenClickLister;
    }
}
