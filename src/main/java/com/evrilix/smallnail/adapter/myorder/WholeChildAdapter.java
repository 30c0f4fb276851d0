/*
 * Displays the goods of one order as rows, reading from a list handed in by the caller.
 * onCreateViewHolder inflates the row layout and MoreViewHolder binds its views. onBindViewHolder
 * then fills them from the item at that position: it picks a coin-priced or a cash-priced display
 * and loads the goods image with Glide. The list reference is kept as given, so later caller
 * changes to it show up on the next bind or count.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.content.Context;
import android.text.TextUtils;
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
import com.evrilix.smallnail.bean.order.OrderListBean;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;

import java.util.List;

public class WholeChildAdapter extends RecyclerView.Adapter {
    private Context context;
    private final LayoutInflater mLayoutInflater;
    /**
     * The same list object the caller passed. getItemCount and onBindViewHolder read it directly,
     * so it must not be null.
     */
    private List<OrderListBean.ResBean.DataBean.GoodsArrBean> childLis;

    public WholeChildAdapter(Context baseActivity, List<OrderListBean.ResBean.DataBean.GoodsArrBean> childLis) {
        this.context = baseActivity;
        this.childLis = childLis;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the parent's layout params apply while RecyclerView still adds
        // the view itself.
        View view = mLayoutInflater.inflate(R.layout.recycleview_whole_child, viewGroup, false);
        MoreViewHolder holder = new MoreViewHolder(context,view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final MoreViewHolder holder = (MoreViewHolder) viewHolder;
        OrderListBean.ResBean.DataBean.GoodsArrBean dataBean = childLis.get(position);
        // A value of 1 shows the coin image and coin price and hides the cash price, the old price
        // and tv_shdb_item_qian. Any other value does the reverse. Both branches set all five
        // views because holders are reused and would otherwise keep the previous row's visibility.
        if (dataBean.getIsDingCoinGoods() == 1) {
            holder.tv_shdb_item_qian.setVisibility(View.GONE);
            holder.tvChildItemMoney.setVisibility(View.GONE);
            holder.tvChildItemOldmoney.setVisibility(View.GONE);
            holder.iv_shdb_item_db.setVisibility(View.VISIBLE);
            holder.tv_shdb_item_dbmoney.setVisibility(View.VISIBLE);
            holder.tv_shdb_item_dbmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getGoodsPrice())));
        } else {
            holder.tv_shdb_item_qian.setVisibility(View.VISIBLE);
            holder.tvChildItemMoney.setVisibility(View.VISIBLE);
            holder.tvChildItemOldmoney.setVisibility(View.VISIBLE);
            holder.iv_shdb_item_db.setVisibility(View.GONE);
            holder.tv_shdb_item_dbmoney.setVisibility(View.GONE);
            holder.tvChildItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getGoodsPrice())));
            // Only the market price gets a ¥ prefix. The resulting string and the old-price view
            // are both passed to SetziStyle.setLine.
            String oldMoney = "¥"+MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(dataBean.getGoodsPriceMarket()));
            SetziStyle.setLine(oldMoney,holder.tvChildItemOldmoney);
        }
        RequestOptions mOptions = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        String goodsMainImage = dataBean.getGoodsMainImage();
        if(!TextUtils.isEmpty(goodsMainImage)){
            // A path that already begins with https is loaded as is. Anything else is treated as
            // relative and gets a fixed https host prefix, so "/a.jpg" becomes that prefix
            // followed by "/a.jpg".
            if(goodsMainImage.startsWith("https")){
                Glide.with(context).load(goodsMainImage).apply(mOptions).into(holder.ivChildItemIcon);
            }else
                Glide.with(context).load("https://img.example"+goodsMainImage).apply(mOptions).into(holder.ivChildItemIcon);
        }else{
            // With no image, Glide cancels any pending request on the reused view and the drawable
            // is removed, so the previous row's picture does not stay visible.
            Glide.with(context).clear(holder.ivChildItemIcon);
            holder.ivChildItemIcon.setImageDrawable(null);
        }

        holder.tvChildItemTitle.setText(dataBean.getGoodsName());
        holder.tvChildItemContent.setText(dataBean.getSkuStr());
        // The count is converted with String.valueOf so that setText receives text rather than a
        // number.
        holder.tvChildItemNum.setText(String.valueOf(dataBean.getGoodsNumber()));
    }

    @Override
    public int getItemCount() {
        return childLis.size();
    }

    /**
     * Inner holder whose nine annotated fields ButterKnife fills from the row view. The two shdb
     * views and tv_shdb_item_qian are the ones toggled by the coin-goods flag.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_child_item_icon)
        ImageView ivChildItemIcon;
        @BindView(R.id.tv_child_item_title)
        TextView tvChildItemTitle;
        @BindView(R.id.tv_child_item_content)
        TextView tvChildItemContent;
        @BindView(R.id.tv_child_item_money)
        TextView tvChildItemMoney;
        @BindView(R.id.tv_child_item_oldmoney)
        TextView tvChildItemOldmoney;
        @BindView(R.id.tv_child_item_num)
        TextView tvChildItemNum;
        @BindView(R.id.iv_shdb_item_db)
        ImageView iv_shdb_item_db;
        @BindView(R.id.tv_shdb_item_dbmoney)
        TextView tv_shdb_item_dbmoney;
        @BindView(R.id.tv_shdb_item_qian)
        TextView tv_shdb_item_qian;

        public MoreViewHolder(Context context, final View itemView) {
            super(itemView);
            // This runs after super, so every field is assigned before onBindViewHolder reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
