/*
 * Shows a product's specification groups, one row per group, each with the group name and a
 * flowing list of options served by ShopSelectAdapter. Tapping an option makes it the only
 * selected one in its group, or deselects it if it was already selected. The choice is written
 * into the option beans, the inner list is refreshed, and the outer listener is told the tapped
 * option's index.
 */
package com.evrilix.smallnail.adapter.shop;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.shop.ShopDetailsBean;
import com.evrilix.smallnail.view.FlowLayoutManager;
import com.evrilix.smallnail.view.SpaceItemDecoration;

import java.util.List;

public class ShopDetaAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater mLayoutInflater;
    private List<ShopDetailsBean.ResBean.SpecArrBean> specArr;
    private OnSelectClickLister onSelectClickLister = null;

    public ShopDetaAdapter(Context context, List<ShopDetailsBean.ResBean.SpecArrBean> specArr) {
        this.context=context;
        this.specArr=specArr;
        mLayoutInflater = LayoutInflater.from(this.context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.recycleview_shop_deta, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final MoreViewHolder holder=(MoreViewHolder) viewHolder;
        ShopDetailsBean.ResBean.SpecArrBean specArrBean = specArr.get(i);
        holder.tvDeliItemName.setText(specArrBean.getSpecName());
        List<ShopDetailsBean.ResBean.SpecArrBean.ItemsBean> items = specArrBean.getItems();
        // Recycled holders already carry the spacing decoration. Adding it only when none exists
        // keeps the 5dp gaps from stacking up on each rebind.
        if (holder.deliRecyc.getItemDecorationCount() == 0) {
            holder.deliRecyc.addItemDecoration(new SpaceItemDecoration(dp2px(5f)));
        }
        // The layout manager and option adapter are replaced on every bind, so the inner list
        // always shows this group's items rather than a previous group's.
        FlowLayoutManager flowLayoutManager=new FlowLayoutManager();
        holder.deliRecyc.setLayoutManager(flowLayoutManager);
        //适配器
        ShopSelectAdapter imgAdapter=new ShopSelectAdapter(context,items);
        holder.deliRecyc.setAdapter(imgAdapter);

        imgAdapter.setOnItenClickLister(new ShopSelectAdapter.OnItenClickLister() {
            @Override
            public void onItemClick(View view, int i) {
                //选中的item再次点击则取消选中
                if (items.get(i).getSelectType()){
                    items.get(i).setSelectType(false);

                }else {
                    //单选：先清空其他选项
                    for (int j = 0; j <items.size() ; j++) {
                        items.get(j).setSelectType(false);
                    }
                    items.get(i).setSelectType(true);
                }
                //刷新选中状态
                imgAdapter.notifyDataSetChanged();

                // The index is within this group's options, not the group's row position. It is
                // called without a null check, so setOnSelectClickLister must run before any
                // option is tapped.
                onSelectClickLister.onItemClick(view,i);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row outside the options only re-sets the group name; it changes no
                // selection.
                holder.tvDeliItemName.setText(specArrBean.getSpecName());
            }
        });


    }
    @Override
    public int getItemCount() {
        return specArr.size();
    }

   class MoreViewHolder extends RecyclerView.ViewHolder{
       @BindView(R.id.tv_deli_item_name)
       TextView  tvDeliItemName;
       @BindView(R.id.deli_recyc)
       RecyclerView deliRecyc;


    public   MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnSelectClickLister(OnSelectClickLister onSelectClickLister) {
        this.onSelectClickLister = onSelectClickLister;
    }

    public interface OnSelectClickLister{
        void onItemClick(View view, int i);
    }

    /**
     * dp转换成px
     */
    private int dp2px(float dp) {
        // Converts dp to pixels using the display density and truncates the result; at density
        // 2.0, 5dp gives 10px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
