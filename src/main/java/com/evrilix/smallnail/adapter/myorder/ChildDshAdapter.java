/*
 * Shows the goods of one order as rows in a RecyclerView, one row per item of the list given to
 * the constructor. onCreateViewHolder inflates the row layout, and the nested MoreViewHolder binds
 * its views through ButterKnife. onBindViewHolder then fills those views from the item at that
 * position: it loads the main image through Glide and chooses between a coin-price layout and a
 * money-price layout. The list is kept by reference and read on every bind and count, so changes
 * to it appear only after the adapter is notified.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.annotation.SuppressLint;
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

/**
 * 订单商品列表的适配器
 */
public class ChildDshAdapter extends RecyclerView.Adapter {
    private final LayoutInflater mLayoutInflater;
    /**
     * Shared with the caller, since assignment does not copy it. getItemCount returns its size,
     * and onBindViewHolder reads it by position.
     */
    private List<OrderListBean.ResBean.DataBean.GoodsArrBean> childLis;
    private Context context;
    public ChildDshAdapter(Context context, List<OrderListBean.ResBean.DataBean.GoodsArrBean> childLis) {
        this.context = context;
        this.childLis = childLis;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted. Parent only supplies
        // layout params, and attachToRoot is false because RecyclerView attaches the row itself.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_child_dsh, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        OrderListBean.ResBean.DataBean.GoodsArrBean goodsArrBean = childLis.get(position);
        RequestOptions options = new RequestOptions().centerCrop()
                .transform(new RoundTransform(6));
        // A path that starts with "https" is loaded as is. Any other non-empty path is appended to
        // the shop host. An empty or null path skips the load and clears the image.
        String headurl = goodsArrBean.getGoodsMainImage();
        if (!TextUtils.isEmpty(headurl)) {
            if (headurl.startsWith("https")) {
                Glide.with(context).load(headurl).apply(options).into(moreViewHolder.ivChildItemIcon);
            } else {
                Glide.with(context).load("https://api.shop.example" + headurl).apply(options).into(moreViewHolder.ivChildItemIcon);
            }
        } else {
            // Holders are recycled. Clearing stops a load started for an earlier row from landing
            // here later, and setting null removes that row's picture.
            Glide.with(context).clear(moreViewHolder.ivChildItemIcon);
            moreViewHolder.ivChildItemIcon.setImageDrawable(null);
        }
        moreViewHolder.tvChildItemTitle.setText(goodsArrBean.getGoodsName());
        moreViewHolder.tvChildItemContent.setText(goodsArrBean.getSkuStr());
        moreViewHolder.tvChildItemNum.setText(String.valueOf(goodsArrBean.getGoodsNumber()));
        // Both branches set the visibility of all five views, because a recycled holder keeps
        // whatever the previous row left. A flag of exactly 1 shows the coin icon and coin amount;
        // any other value, such as 0, shows tv_shdb_item_qian, the price and the market price.
        if (goodsArrBean.getIsDingCoinGoods() == 1) {//订币商品
            moreViewHolder.tv_shdb_item_qian.setVisibility(View.GONE);
            moreViewHolder.tvChildItemMoney.setVisibility(View.GONE);
            moreViewHolder.tvChildItemOldmoney.setVisibility(View.GONE);
            moreViewHolder.iv_shdb_item_db.setVisibility(View.VISIBLE);
            moreViewHolder.tv_shdb_item_dbmoney.setVisibility(View.VISIBLE);
            // The price is passed through twoXiaoshu, and that result through doubleTrans1, before
            // display. The other branch formats both of its prices with the same chain.
            moreViewHolder.tv_shdb_item_dbmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(goodsArrBean.getGoodsPrice())));
        } else {
            moreViewHolder.tv_shdb_item_qian.setVisibility(View.VISIBLE);
            moreViewHolder.tvChildItemMoney.setVisibility(View.VISIBLE);
            moreViewHolder.tvChildItemOldmoney.setVisibility(View.VISIBLE);
            moreViewHolder.iv_shdb_item_db.setVisibility(View.GONE);
            moreViewHolder.tv_shdb_item_dbmoney.setVisibility(View.GONE);
            moreViewHolder.tvChildItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(goodsArrBean.getGoodsPrice())));
            // Unlike the current price, the market price gets a ¥ prefix. The text and
            // tvChildItemOldmoney are then passed together to SetziStyle.setLine.
            SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(goodsArrBean.getGoodsPriceMarket())), moreViewHolder.tvChildItemOldmoney);
        }
    }

    @Override
    public int getItemCount() {
        return childLis.size();
    }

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

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
