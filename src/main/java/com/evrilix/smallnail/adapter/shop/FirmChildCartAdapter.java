/*
 * Lists cart items as RecyclerView rows but shows only those whose select flag is set. Unselected
 * items still get a row, which is hidden and collapsed to zero size. Each bind fills the image,
 * name, SKU text, quantity and prices from the bean at that position. A tap on a visible row opens
 * ShopDetailsActivity for its goods ID. Unlike ChildShopCartAdapter, onBindViewHolder wires no
 * select, minus or plus taps.
 */
package com.evrilix.smallnail.adapter.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.shop.shopdeta.ShopDetailsActivity;
import com.evrilix.smallnail.bean.shop.ShopCardBean;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;

import java.util.List;

public class FirmChildCartAdapter extends RecyclerView.Adapter {
    private final LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Kept by reference. getItemCount counts every item, selected or not, because hiding is done
     * per row at bind time.
     */
    private List<ShopCardBean.ResBean.CartInfoBean> cartInfo;

    public FirmChildCartAdapter(Context context, List<ShopCardBean.ResBean.CartInfoBean> cartInfo) {
        this.context = context;
        this.cartInfo = cartInfo;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the root's layout parameters from XML are not kept.
        // onBindViewHolder supplies fresh RecyclerView.LayoutParams on every bind instead.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_firm_child_cart, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        final ShopCardBean.ResBean.CartInfoBean cartArrBean = cartInfo.get(position);
        // unselected items are collapsed so that only selected goods are shown
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both branches set visibility and size because rows are recycled. A row collapsed for an
        // unselected item must be restored to full width and wrapped height when it is reused for
        // a selected one.
        if (!cartArrBean.getSelectType()) {
            moreViewHolder.itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        } else {
            moreViewHolder.itemView.setVisibility(View.VISIBLE);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // A new params object is set on each bind, replacing whatever the recycled row carried.
        moreViewHolder.itemView.setLayoutParams(params);
        // Centre-crop first, then RoundTransform(6) on the cropped image.
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        String goodsMainImage = cartArrBean.getGoodsMainImage();
        // With a null or empty image path no load is started, and any image from a recycled row is
        // cleared.
        if (!TextUtils.isEmpty(goodsMainImage)) {
            if (goodsMainImage.startsWith("https")) {
                Glide.with(context).load(goodsMainImage).into(moreViewHolder.ivCartItemIcon);
                Glide.with(context).load(goodsMainImage).apply(options).into(moreViewHolder.ivCartItemIcon);
            } else {
                // relative image paths are served from the CDN
                Glide.with(context).load("https://cdn.cartimages.example/" + goodsMainImage).apply(options).into(moreViewHolder.ivCartItemIcon);
            }
        } else {
            Glide.with(context).clear(moreViewHolder.ivCartItemIcon);
            // clear cancels the view's pending load, and setting the drawable to null also blanks
            // the view itself right away.
            moreViewHolder.ivCartItemIcon.setImageDrawable(null);
        }

        moreViewHolder.tvCartItemTitle.setText(cartArrBean.getGoodsName());
        moreViewHolder.tvCartItemContent.setText(cartArrBean.getSkuStr());
        // String.valueOf keeps setText from treating the int quantity as a string resource ID.
        moreViewHolder.tvCartItemNumber.setText(String.valueOf(cartArrBean.getGoodsNumber()));
        // Same formatting as the cart list: twoXiaoshu, then doubleTrans1, shown without a
        // currency sign.
        moreViewHolder.tvCartItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(cartArrBean.getGoodsPrice())));
        // The market price gets a "¥" prefix before it goes, with its view, to SetziStyle.setLine.
        SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(cartArrBean.getGoodsPriceMarket())), moreViewHolder.tvCartItemOldmoney);

        // Set on hidden rows too, but a GONE view receives no taps, so only selected items open
        // details. The goods ID is passed as a string under "shop_deta"; for example, 7 is sent as
        // "7".
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int goodsID = cartArrBean.getGoodsID();
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("shop_deta", String.valueOf(goodsID));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartInfo.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cart_item_icon)
        ImageView ivCartItemIcon;
        @BindView(R.id.tv_cart_item_title)
        TextView tvCartItemTitle;
        @BindView(R.id.tv_cart_item_content)
        TextView tvCartItemContent;
        @BindView(R.id.tv_cart_item_money)
        TextView tvCartItemMoney;
        @BindView(R.id.tv_cart_item_oldmoney)
        TextView tvCartItemOldmoney;
        @BindView(R.id.tv_cart_item_number)
        TextView tvCartItemNumber;
        @BindView(R.id.rl_iv_cart_item)
        RelativeLayout rl_iv_cart_item;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /*********************************点击事件****************************************/
    /*----------------------整个条目-------*/

    public interface OnItemClickListener {
        /**
         * Gives the tapped view and the adapter position of its row.
         */
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    /*-------------------------------减号----------------*/
    public interface OnJianItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnJianItemClickListener onJianItemClickListener = null;

    public void setOnJianItemClickListener(OnJianItemClickListener onJianItemClickListener) {
        this.onJianItemClickListener = onJianItemClickListener;

    }

    /*-------------------------------加号---------------*/
    public interface OnJiaItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnJiaItemClickListener onJiaItemClickListener = null;

    public void setOnJiaItemClickListener(OnJiaItemClickListener onJiaItemClickListener) {
        this.onJiaItemClickListener = onJiaItemClickListener;

    }

}
