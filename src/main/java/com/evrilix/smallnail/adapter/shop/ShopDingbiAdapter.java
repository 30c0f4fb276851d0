/*
 * Displays a list of shop products, each row with a rounded image, name, description, current
 * price and struck-through original price. Tapping a row opens DingbDetailsActivity for that
 * product. The adapter owns its own list: setData replaces the contents and addData appends to
 * them, each followed by a full refresh. getCurrentData returns that same list rather than a copy.
 */
package com.evrilix.smallnail.adapter.shop;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.dbdeta.DingbDetailsActivity;
import com.evrilix.smallnail.bean.shop.HomeShopBean;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;

import java.util.ArrayList;
import java.util.List;

//定列表适配器
public class ShopDingbiAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Starts empty and in this class is changed only by setData and addData; the list object
     * itself is never replaced.
     */
    private List<HomeShopBean.ResBean.DataBean> dataBean;
    private OnZanClickLister onZanClickLister = null;

    public ShopDingbiAdapter(Context context) {
        this.context=context;
        dataBean=new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int ViewType) {
        View   rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycleview_shop_dingbi, parent, false);
        return new MoreViewHolder(context,rootView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final  MoreViewHolder holder = (MoreViewHolder) viewHolder;
        final HomeShopBean.ResBean.DataBean  bean=dataBean.get(position);
        // Images are centre-cropped to fill the view, then rounded by RoundTransform.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));
        // The bean's image path is appended to a fixed image host prefix, and Glide loads the
        // result asynchronously into this row's image view.
        Glide.with(context).load("https://cdn.shop.example/"+bean.getGoodsMainImage())
                .apply(options)
                .into(holder.ivShdbItemIcon);
        //名字
        holder.tvShdbItemTitle.setText(bean.getGoodsName());
        //简介
        holder.tv_shmo_item_con.setText(bean.getGoodsDes());
        //现价
        holder.tvShdbItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getPrice())));
        //原价加删除线
        SetziStyle.setLine( "¥"+MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getMarketPrice())), holder.tvShdbItemOldmoney);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, DingbDetailsActivity.class);
                // The goods ID is sent as a string under the "shop_deta" key, so the details
                // activity must read it back with that key as a String extra.
                intent.putExtra("shop_deta",String.valueOf(bean.getGoodsID()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }


 class MoreViewHolder extends RecyclerView.ViewHolder{
     @BindView(R.id.iv_shdb_item_icon)
     ImageView ivShdbItemIcon;
     @BindView(R.id.tv_shdb_item_money)
     TextView tvShdbItemMoney;
     @BindView(R.id.tv_shdb_item_oldmoney)
     TextView tvShdbItemOldmoney;
     @BindView(R.id.tv_shdb_item_title)
     TextView tvShdbItemTitle;
     @BindView(R.id.tv_shmo_item_con)
     TextView tv_shmo_item_con;

    public   MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnZanClickLister{
        void onItemClick(View view, int i);
    }
    public void setData(List<HomeShopBean.ResBean.DataBean> dataBeanList) {
        dataBean.clear();
        dataBean.addAll(dataBeanList);
        // A full refresh rebinds every visible row, since no finer change notification is given.
        notifyDataSetChanged();
    }

    public void addData(List<HomeShopBean.ResBean.DataBean> dataBeanList) {
        dataBean.addAll(dataBeanList);
        // This also rebinds rows that were already shown, not only the appended ones.
        notifyDataSetChanged();
    }
    public List<HomeShopBean.ResBean.DataBean> getCurrentData(){
          // Returns the live backing list, so a caller that changes it alters what the adapter
          // shows without any refresh being triggered.
          return dataBean;
    }


}
