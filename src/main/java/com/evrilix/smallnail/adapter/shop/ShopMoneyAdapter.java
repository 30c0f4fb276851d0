/*
 * Shows a list of shop goods in a RecyclerView and opens the goods details screen when a row is
 * tapped. Each row shows an image, name, description, current price and a ¥-prefixed market price.
 * The adapter owns one list: setData replaces its contents and addData extends them, and both then
 * refresh every row. getCurrentData hands out that same list. Rows are inflated from one layout
 * into MoreViewHolder and filled by position in onBindViewHolder.
 */
package com.evrilix.smallnail.adapter.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.shopdeta.ShopDetailsActivity;
import com.evrilix.smallnail.bean.shop.HomeShopBean;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;

import java.util.ArrayList;
import java.util.List;

public class ShopMoneyAdapter extends RecyclerView.Adapter {


    /**
     * Starts empty in the constructor and is never reassigned, so setData and addData change only
     * its contents.
     */
    private List<HomeShopBean.ResBean.DataBean> dataBean;

    private Context context;
    public ShopMoneyAdapter(Context context){
        this.context=context;

        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are resolved against it.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycleview_shop_money, viewGroup, false);
        return new MoreViewHolder(context,v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MoreViewHolder holder= (MoreViewHolder) viewHolder;
        HomeShopBean.ResBean.DataBean bean = dataBean.get(i);
        // A new options object is built on each bind: centre-crop first, then RoundTransform(6)
        // applied to the cropped image.
        RequestOptions requestOptions = new RequestOptions().
                centerCrop().transform(new RoundTransform(6));
        // The stored image value is a path, so it is appended to the fixed base URL before
        // loading.
        Glide.with(context).load("https://cdn.imagehost.example/"+bean.getGoodsMainImage())
                .apply(requestOptions).into(holder.ivShmoItemIcon);
        holder.tvShmoItemTitle.setText(bean.getGoodsName());
        holder.tv_shmo_item_con.setText(bean.getGoodsDes());
        holder.tvShmoItemMoney.
                setText(MoneyTrunUtils.
                        doubleTrans1(MoneyTrunUtils.twoXiaoshu(
                                bean.getPrice())));
        // The market price goes through the same twoXiaoshu then doubleTrans1 chain as the current
        // price, but only this one gets a ¥ prefix.
        String money = MoneyTrunUtils.doubleTrans1(
 MoneyTrunUtils.twoXiaoshu(bean.getMarketPrice()));
        SetziStyle.setLine("¥"+money,holder.tvShmoItemOldmoney);

        // 点击条目打开商品详情
         holder.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 Intent intent = new Intent(context,ShopDetailsActivity.class);
                 // The goods id is sent as a String under the key shop_deta, so the details screen
                 // must read it as a String extra.
                 intent.putExtra("shop_deta",String.valueOf( bean.getGoodsID()));
                 context.startActivity(intent);
             }
         });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shmo_item_icon)
        ImageView ivShmoItemIcon;
        @BindView(R.id.tv_shmo_item_title)
        TextView tvShmoItemTitle;
        @BindView(R.id.tv_shmo_item_money)
        TextView tvShmoItemMoney;
        @BindView(R.id.tv_shmo_item_oldmoney)
        TextView tvShmoItemOldmoney;
        @BindView(R.id.tv_shmo_item_con)
        TextView tv_shmo_item_con;

        public MoreViewHolder(Context context, View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
    /**
     * Copies the elements instead of keeping the caller's list, so later changes to that list are
     * not seen; a null argument makes addAll throw.
     */
    public void setData(List<HomeShopBean.ResBean.DataBean> datas) {
        dataBean.clear();
        dataBean.addAll(datas);
        notifyDataSetChanged();
    }
    /**
     * Appends after the existing rows, for example 10 rows plus a page of 10 gives 20; it still
     * redraws every row rather than only the new range.
     */
    public void addData(List<HomeShopBean.ResBean.DataBean> datas) {
            dataBean.addAll(datas);
            notifyDataSetChanged();
    }
    /**
     * Returns the backing list itself, not a copy; editing it changes what the adapter shows
     * without triggering notifyDataSetChanged.
     */
    public List<HomeShopBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
    private ShopMoneyAdapter.OnZanClickLister onZanClickLister = null;

    public interface OnZanClickLister {
        void onItemClick(View view, int pos);
    }
    public void setOnZanClickLister(ShopMoneyAdapter.OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

}
