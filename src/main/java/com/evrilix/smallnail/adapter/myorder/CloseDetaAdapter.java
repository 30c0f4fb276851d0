/*
 * Lists the goods in one order's details as RecyclerView rows and reports row taps to an outside
 * listener. onCreateViewHolder inflates one row layout into a MoreViewHolder whose views
 * ButterKnife binds. onBindViewHolder fills those views from the list item at that position: the
 * image via Glide, then the name, sku text, count, and either the coin-price views or the
 * money-price views. Each bind also installs a click handler that forwards the view and bound
 * position to the OnItenClickLister stored through setOnItenClickLister, so that field is state
 * shared between the setter and every bound row.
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
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;

import java.util.List;

/**
 * 有关订单的
 */
public class CloseDetaAdapter extends RecyclerView.Adapter {
    private final LayoutInflater mLayoutInflater;
    /**
     * Kept by reference from the constructor. Its size is the item count, and its elements are
     * read at bind time.
     */
    private List<OrderDetailsBean.ResBean.GoodsArrBean> childLis;
    private Context context;
    public CloseDetaAdapter(Context context, List<OrderDetailsBean.ResBean.GoodsArrBean> childLis) {
        this.context = context;
        this.childLis = childLis;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves all rows, so viewType goes unused. Parent is passed only for layout
        // params, and attachToRoot is false because RecyclerView attaches the row itself.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_close_deta, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        OrderDetailsBean.ResBean.GoodsArrBean goodsArrBean = childLis.get(position);
        RequestOptions options = new RequestOptions().centerCrop()
                .transform(new RoundTransform(6));
        // A path that starts with "https" is loaded as is. Any other non-empty path is appended to
        // the shop host. An empty or null path skips the load and clears the image.
        String headurl = goodsArrBean.getGoodsMainImage();
        if (!TextUtils.isEmpty(headurl)) {
            if (headurl.startsWith("https")) {
                Glide.with(context).load(headurl).apply(options).into(moreViewHolder.ivDetaItemIcon);
            } else {
                Glide.with(context).load("https://api.shop.example" + headurl).apply(options).into(moreViewHolder.ivDetaItemIcon);
            }
        } else {
            // A recycled holder may still have a Glide load pending from an earlier row. Clearing
            // cancels it, and setting null drops the old picture.
            Glide.with(context).clear(moreViewHolder.ivDetaItemIcon);
            moreViewHolder.ivDetaItemIcon.setImageDrawable(null);
        }
        moreViewHolder.tvDetaItemTitle.setText(goodsArrBean.getGoodsName());
        moreViewHolder.tvDetaItemContent.setText(goodsArrBean.getSkuStr());
        moreViewHolder.tvDetaItemNum.setText(String.valueOf(goodsArrBean.getGoodsNumber()));

        // Visibility is set for all five views in both branches because a recycled holder keeps
        // the previous row's state. Only a flag of exactly 1 selects the coin layout; any other
        // value falls to the money layout.
        if (goodsArrBean.getIsDingCoinGoods() == 1) {//订币商品
            moreViewHolder.tv_shdb_item_qian.setVisibility(View.GONE);
            moreViewHolder.tvDetaItemMoney.setVisibility(View.GONE);
            moreViewHolder.tvDetaItemOldmoney.setVisibility(View.GONE);
            moreViewHolder.iv_shdb_item_db.setVisibility(View.VISIBLE);
            moreViewHolder.tv_shdb_item_dbmoney.setVisibility(View.VISIBLE);
            // The price text is twoXiaoshu applied to getGoodsPrice, then doubleTrans1 applied to
            // that result. The money branch uses the same chain.
            moreViewHolder.tv_shdb_item_dbmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(goodsArrBean.getGoodsPrice())));
        } else {//普通商品
            moreViewHolder.tv_shdb_item_qian.setVisibility(View.VISIBLE);
            moreViewHolder.tvDetaItemMoney.setVisibility(View.VISIBLE);
            moreViewHolder.tvDetaItemOldmoney.setVisibility(View.VISIBLE);
            moreViewHolder.iv_shdb_item_db.setVisibility(View.GONE);
            moreViewHolder.tv_shdb_item_dbmoney.setVisibility(View.GONE);
            moreViewHolder.tvDetaItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(goodsArrBean.getGoodsPrice())));
            // Only the market price receives the ¥ prefix. The string and tvDetaItemOldmoney are
            // handed to SetziStyle.setLine.
            SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(goodsArrBean.getGoodsPriceMarket())), moreViewHolder.tvDetaItemOldmoney);
        }

        // A new handler replaces the holder's previous one on every bind. Each tap therefore
        // reports the position of the row last bound to this holder.
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored listener is called directly, with no null check, so
                // setOnItenClickLister has to be called before rows can be tapped.
                onItenClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return childLis.size();
    }

    /**
     * Row views filled by ButterKnife.bind in the constructor. The field types must match the
     * layout's views or binding throws.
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

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //设置回调监听
    private OnItenClickLister onItenClickLister = null;

    /**
     * Replaces any earlier listener. Rows already bound pick it up too, because their click
     * handler reads this field at tap time.
     */
    public void setOnItenClickLister(OnItenClickLister onItenClickLister) {
        this.onItenClickLister = onItenClickLister;
    }

    //回调接口
    public interface OnItenClickLister {
        /**
         * Receives the tapped row view and the position that onBindViewHolder was given for that
         * row.
         */
        void onItemClick(View view, int position);
    }
}
