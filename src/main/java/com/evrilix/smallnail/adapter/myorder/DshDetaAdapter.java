/*
 * Shows the goods lines of one order in a RecyclerView, one row per GoodsArrBean from the list
 * handed to the constructor. onCreateViewHolder inflates the row layout and lets MoreViewHolder
 * bind its views through ButterKnife. onBindViewHolder then fills the image, title, spec text,
 * quantity and price views, switching between two price layouts on getIsDingCoinGoods. Row taps go
 * to the listener registered with setOnItenClickLister, together with the position captured at
 * bind time. The list is held by reference, so the caller's changes only appear after the caller
 * notifies the adapter.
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

public class DshDetaAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<OrderDetailsBean.ResBean.GoodsArrBean> childLis;
    private final LayoutInflater mLayoutInflater;

    public DshDetaAdapter(Context context, List<OrderDetailsBean.ResBean.GoodsArrBean> childLis) {
        this.context = context;
        this.childLis = childLis;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MoreViewHolder viewHolder = new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_dsh_deta, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        OrderDetailsBean.ResBean.GoodsArrBean bean = childLis.get(position);
        // The options are rebuilt on each bind: the image is cropped to fill the view, then its
        // corners are rounded with RoundTransform(6).
        RequestOptions options = new RequestOptions().centerCrop()
                .transform(new RoundTransform(6));
        String url = bean.getGoodsMainImage();
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("https")) {
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(moreHolder.ivDetaItemIcon);
            } else {
                // relative image path, prefix with the server host
                Glide.with(context)
                        .load( "https://api.shop.example" + url)
                        .apply(options)
                        .into(moreHolder.ivDetaItemIcon);
            }

        } else {
            // With no image, the pending Glide request is cancelled and the drawable removed;
            // otherwise a recycled row could keep the previous goods' picture.
            Glide.with(context).clear(moreHolder.ivDetaItemIcon);
            moreHolder.ivDetaItemIcon.setImageDrawable(null);
        }
        moreHolder.tvDetaItemTitle.setText(bean.getGoodsName());
        moreHolder.tvDetaItemContent.setText(bean.getSkuStr());
        // String.valueOf turns the quantity into text, because TextView.setText(int) would read a
        // number as a resource id.
        moreHolder.tvDetaItemNum.setText(String.valueOf(bean.getGoodsNumber()));

        // A flag of 1 shows iv_shdb_item_db and tv_shdb_item_dbmoney with the price, and hides
        // tv_shdb_item_qian, the price view and the market price. Any other value shows the
        // reverse set. Both branches set all five views because a recycled row keeps whatever
        // visibility its last bind left.
        if (bean.getIsDingCoinGoods() == 1) {
            moreHolder.tv_shdb_item_qian.setVisibility(View.GONE);
            moreHolder.tvDetaItemMoney.setVisibility(View.GONE);
            moreHolder.tvDetaItemOldmoney.setVisibility(View.GONE);
            moreHolder.iv_shdb_item_db.setVisibility(View.VISIBLE);
            moreHolder.tv_shdb_item_dbmoney.setVisibility(View.VISIBLE);
            moreHolder.tv_shdb_item_dbmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getGoodsPrice())));
        } else {
            moreHolder.tv_shdb_item_qian.setVisibility(View.VISIBLE);
            moreHolder.tvDetaItemMoney.setVisibility(View.VISIBLE);
            moreHolder.tvDetaItemOldmoney.setVisibility(View.VISIBLE);
            moreHolder.iv_shdb_item_db.setVisibility(View.GONE);
            moreHolder.tv_shdb_item_dbmoney.setVisibility(View.GONE);
            moreHolder.tvDetaItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getGoodsPrice())));
            // The market price is formatted the same way as the sale price and given a
            // currency-sign prefix before SetziStyle.setLine puts it into the old-price view.
            SetziStyle.setLine("\u00a5" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getGoodsPriceMarket())), moreHolder.tvDetaItemOldmoney);
        }

        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value from bind time and is not re-read on click.
                // setOnItenClickLister must be called before any row is tapped, since the field
                // starts as null.
                onItenClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return childLis.size();
    }

    public void setOnItenClickLister(OnItenClickLister onItenClickLister) {
        this.onItenClickLister = onItenClickLister;
    }

    private OnItenClickLister onItenClickLister = null;

    public interface OnItenClickLister {
        public void onItemClick(View itemView, int postion);
    }

    /**
     * The fields are non-private so that the generated _ViewBinding class can assign them.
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
            ButterKnife.bind(this, itemView);
        }
    }
}
