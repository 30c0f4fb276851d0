/*
 * Shows an order's goods in a RecyclerView, one row per GoodsArrBean, using the
 * recycleview_dfh_deta row layout. onCreateViewHolder inflates a row and MoreViewHolder binds its
 * views through ButterKnife. onBindViewHolder loads the product image, writes the name, SKU text
 * and quantity, and picks either the coin-price views or the money-price views. Row clicks reach
 * the listener given to setOnItenClickLister. The row logic matches CompletedDetaAdapter, and the
 * two adapters differ only in the inflated layout.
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
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;

import java.util.List;

public class DfhDetaAdapter extends RecyclerView.Adapter {

    private OnItenClickLister onItenClickLister = null;//创建接口对象
    private Context context;
    private final LayoutInflater mLayoutInflater;
    /**
     * The list is held by reference and read by both getItemCount and onBindViewHolder, so it must
     * not be null.
     */
    private List<OrderDetailsBean.ResBean.GoodsArrBean> childLis;

    public DfhDetaAdapter(Context mcontext, List<OrderDetailsBean.ResBean.GoodsArrBean> childLis) {
        this.context = mcontext;
        this.childLis = childLis;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false so the row gets the parent's layout params
        // but is attached by RecyclerView.
        return new MoreViewHolder(this.context, mLayoutInflater.inflate(R.layout.recycleview_dfh_deta, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        OrderDetailsBean.ResBean.GoodsArrBean bean = childLis.get(position);

        // A new set of options is built per bind, with a center crop followed by RoundTransform.
        RequestOptions options = new RequestOptions()
                .centerCrop().transform(new RoundTransform(6));

        String goodsMainImage = bean.getGoodsMainImage();
        // A null or empty image value skips the load and clears the view.
        if (!TextUtils.isEmpty(goodsMainImage)) {
            // Values starting with "https" are used as full URLs; anything else is appended to a
            // fixed host, so "/goods/1.jpg" becomes that host followed by "/goods/1.jpg".
            if (goodsMainImage.startsWith("https")) {
                Glide.with(context).load(goodsMainImage).apply(options).into(moreHolder.ivDetaItemIcon);
            } else {
                Glide.with(context).load("https://api.shop-images.example" + goodsMainImage).apply(options).into(moreHolder.ivDetaItemIcon);

            }
        } else {
            // Cancelling here stops an earlier load for this recycled holder from finishing later
            // and showing another item's image.
            Glide.with(context).clear(moreHolder.ivDetaItemIcon);
            moreHolder.ivDetaItemIcon.setImageDrawable(null);
        }


        moreHolder.tvDetaItemTitle.setText(bean.getGoodsName());
        moreHolder.tvDetaItemContent.setText(bean.getSkuStr());
        // The int is turned into text first, since setText(int) would look it up as a resource id;
        // a quantity of 2 shows "2".
        moreHolder.tvDetaItemNum.setText(String.valueOf(bean.getGoodsNumber()));

        // Every branch sets all five price views' visibility, so a recycled row never keeps the
        // layout of its previous item.
        if (bean.getIsDingCoinGoods() == 1) {//兑币商品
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

            //商品价格
            moreHolder.tvDetaItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getGoodsPrice())));
            // The market price gets a "¥" prefix and goes through SetziStyle.setLine, unlike the
            // current price above.
            String oldsetMonty = "¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getGoodsPriceMarket()));
            SetziStyle.setLine(oldsetMonty, moreHolder.tvDetaItemOldmoney);
        }

        //直接设置监听记录点击位置
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener has been set.
                if (onItenClickLister != null) {
                    onItenClickLister.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the size of the goods list; an empty list shows no rows.
        return childLis.size();
    }


    /**
     * item条目设置点击事件
     */
    public void setOnItenClickLister(OnItenClickLister onItenClickLister) {
        this.onItenClickLister = onItenClickLister;
    }

    /**
     * 定义接口
     */
    public interface OnItenClickLister {
        void onItemClick(View view, int position);
    }

    /**
     * Package-visible fields let the ViewBinding class in this package assign them.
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
            // Runs the ViewBinding lookups, so a layout missing any bound id fails when the holder
            // is created.
            ButterKnife.bind(this, view);
        }
    }
}
