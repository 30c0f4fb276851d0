/*
 * Lists the goods of an order, from OrderDetailsBean goods entries, in a RecyclerView, with each
 * row built from recycleview_dpj_deta. Rows are inflated in onCreateViewHolder and wrapped in a
 * MoreViewHolder filled by ButterKnife. onBindViewHolder loads the goods image through Glide,
 * writes name, SKU text and count, and switches between two price layouts. Taps go to the listener
 * given by setOnItenClickLister, which has to be set before the first tap because the click
 * handler calls it without a check.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.content.Context;
import android.text.TextUtils;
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
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;

import java.util.List;

public class DpjDetaAdapter extends RecyclerView.Adapter  {

    private Context context;
    /**
     * This is the caller's list held directly, with no copy. Any change to it shows in
     * getItemCount and onBindViewHolder only after the RecyclerView is notified.
     */
    private List<OrderDetailsBean.ResBean.GoodsArrBean> childLis;
    private final LayoutInflater mLayoutInflater;
    private OnItenClickLister onItenClickLister=null;


    public DpjDetaAdapter(Context context, List<OrderDetailsBean.ResBean.GoodsArrBean> childLis) {
        this.context = context;
        this.childLis = childLis;
        mLayoutInflater = LayoutInflater.from(this.context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent's layout
        // params are still applied.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_dpj_deta, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MoreViewHolder holder = (MoreViewHolder) viewHolder;
        OrderDetailsBean.ResBean.GoodsArrBean bean =  childLis.get(i);

        RequestOptions options = new RequestOptions()
                .centerCrop()  //指定图片的缩放类型为centerCrop （等比例缩放图片，直到图片的狂高都大于等于ImageView的宽度，然后截取中间的显示。）
                .transform(new RoundTransform(6));  //自定义一个圆角弧度为6的圆角转换
        String pic = bean.getGoodsMainImage();

        // A null or empty image path clears the image.
        if(!android.text.TextUtils.isEmpty(pic)){
            // A value starting with https is used unchanged. Any other value is taken as a
            // relative path and appended to the fixed server base; for example, "/g/1.jpg" is
            // loaded from that base plus /g/1.jpg.
            if(pic.startsWith("https")){
                Glide.with(context).load(pic).apply(options).into(holder.ivDetaItemIcon);
            }else{
                //相对路径，补全服务器地址
                Glide.with(context).load("https://api.store.example"+pic).apply(options).into(holder.ivDetaItemIcon);
            }

        }else{
            // Recycled holders may still have a Glide load in flight. Clearing cancels it, and the
            // null drawable stops the last row's image from showing here.
            Glide.with(context).clear(holder.ivDetaItemIcon);
            holder.ivDetaItemIcon.setImageDrawable(null);
        }
        holder.tvDetaItemTitle.setText(bean.getGoodsName());
        holder.tvDetaItemContent.setText(bean.getSkuStr());
        // setText with a bare int looks up a string resource, so the count is converted to text
        // first.
        holder.tvDetaItemNum.setText(String.valueOf(bean.getGoodsNumber()));

        // Only the value 1 picks the coin layout; 0 or any other value picks the cash layout. Each
        // branch sets all five visibilities, because a reused holder keeps the previous row's
        // state and could otherwise show mixed price views.
        if(bean.getIsDingCoinGoods()==1){
            holder.tv_shdb_item_qian.setVisibility(View.GONE);
            holder.tvDetaItemMoney.setVisibility(View.GONE);
            holder.tvDetaItemOldmoney.setVisibility(View.GONE);
            holder.iv_shdb_item_db.setVisibility(View.VISIBLE);
            holder.tv_shdb_item_dbmoney.setVisibility(View.VISIBLE);
            holder.tv_shdb_item_dbmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getGoodsPrice())));
        }else {
            holder.tv_shdb_item_qian.setVisibility(View.VISIBLE);
            holder.tvDetaItemMoney.setVisibility(View.VISIBLE);
            holder.tvDetaItemOldmoney.setVisibility(View.VISIBLE);
            holder.iv_shdb_item_db.setVisibility(View.GONE);
            holder.tv_shdb_item_dbmoney.setVisibility(View.GONE);
            holder.tvDetaItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getGoodsPrice())));
            // Only the market price is given the ¥ prefix before SetziStyle.setLine. Both prices
            // go through twoXiaoshu and then doubleTrans1.
            SetziStyle.setLine("¥"+ MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getGoodsPriceMarket())),holder.tvDetaItemOldmoney);
        }

        // A new listener is created on each bind. It keeps i, the bind-time position, and passes
        // it with the tapped row view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItenClickLister.onItemClick(v,i);
            }
        });
    }


    @Override
    public int getItemCount() {
        return childLis.size();
    }


    /**
     * The inner class is non-static, so each holder references its adapter. Package-private fields
     * let the binding class in this package set them.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_deta_item_icon)
        ImageView ivDetaItemIcon;
        @BindView(R.id.tv_deta_item_title)
        TextView tvDetaItemTitle;
        @BindView(R.id.tv_deta_item_content)
        TextView tvDetaItemContent;
        @BindView(R.id.tv_deta_item_money)
        TextView tvDetaItemMoney;
        @BindView(R.id.tv_deta_item_oldmoney)
        TextView tvDetaItemOldmoney;
        @BindView(R.id.tv_deta_item_num)
        TextView tvDetaItemNum;
        @BindView(R.id.iv_shdb_item_db)
        ImageView iv_shdb_item_db;
        @BindView(R.id.tv_shdb_item_dbmoney)
        TextView tv_shdb_item_dbmoney;
        @BindView(R.id.tv_shdb_item_qian)
        TextView tv_shdb_item_qian;
        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // ButterKnife.bind locates DpjDetaAdapter$MoreViewHolder_ViewBinding for this class
            // and fills the annotated fields from itemView.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives row taps. postion is the position that was captured at the row's last bind.
     */
    public interface OnItenClickLister{
        public void onItemClick(View view, int postion);
    }

    public void setOnItenClickLister(OnItenClickLister onItenClickLister){
        this.onItenClickLister = onItenClickLister;

    }
}
