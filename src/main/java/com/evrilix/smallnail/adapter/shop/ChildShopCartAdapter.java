/*
 * Shows shopping-cart items as RecyclerView rows, one row per CartInfoBean in the list given to
 * the constructor. onCreateViewHolder inflates the row layout, and ButterKnife fills the holder's
 * views. onBindViewHolder fills the image, name, SKU text, quantity and prices from the bean at
 * that position and wires the clicks. The select, minus and plus areas only report the bound
 * position to listeners set from outside, and those listeners make the cart changes. A tap on the
 * row itself opens ShopDetailsActivity for that goods ID.
 */
package com.evrilix.smallnail.adapter.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ChildShopCartAdapter extends RecyclerView.Adapter {
    private final LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * Stored as given, not copied, so changes the caller makes to this list appear once the caller
     * notifies the adapter.
     */
    private List<ShopCardBean.ResBean.CartInfoBean> cartInfo;

    public ChildShopCartAdapter(Context context, List<ShopCardBean.ResBean.CartInfoBean> cartInfo) {
        this.context = context;
        this.cartInfo = cartInfo;
        // One inflater is built from the constructor's context and reused for every row.
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout's own layout
        // parameters and leaves attaching the row to the RecyclerView.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_child_shop_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        final ShopCardBean.ResBean.CartInfoBean cartArrBean = cartInfo.get(position);
        // Options are rebuilt on each bind: centre-crop first, then RoundTransform(6) on the
        // cropped image.
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        String goodsMainImage = cartArrBean.getGoodsMainImage();
        // With a null or empty image path no load is started, and the row's previous image is
        // cleared.
        if (!TextUtils.isEmpty(goodsMainImage)) {
            // A value starting with "https" or "http://" is loaded as it is. Any other value is
            // treated as a path under the fixed host below.
            if (goodsMainImage.startsWith("https") || goodsMainImage.startsWith("http://")) {
                Glide.with(context).load(goodsMainImage).apply(options).into(moreViewHolder.ivCartItemIcon);
            } else {
                // relative image paths are served from the CDN
                Glide.with(context).load("https://cdn.cartimages.example/" + goodsMainImage).apply(options).into(moreViewHolder.ivCartItemIcon);
            }
        } else {
            Glide.with(context).clear(moreViewHolder.ivCartItemIcon);
        }

        moreViewHolder.tvCartItemTitle.setText(cartArrBean.getGoodsName());
        moreViewHolder.tvCartItemContent.setText(cartArrBean.getSkuStr());
        // The int quantity is turned into text first; setText with a bare int would be read as a
        // string resource ID.
        moreViewHolder.tvCartItemNumber.setText(String.valueOf(cartArrBean.getGoodsNumber()));
        // The price goes through twoXiaoshu and then doubleTrans1 and is shown without a currency
        // sign, unlike the market price below.
        moreViewHolder.tvCartItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(cartArrBean.getGoodsPrice())));
        // The market price gets a "¥" prefix and is passed, with the old-price view, to
        // SetziStyle.setLine.
        SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(cartArrBean.getGoodsPriceMarket())), moreViewHolder.tvCartItemOldmoney);

        // Both branches set the icon, so a recycled row never keeps the selection image of the
        // item it showed before.
        if (cartArrBean.getSelectType()) {
            moreViewHolder.ivCartItemSelect.setImageResource(R.mipmap.card_xuanzhong);
        } else {
            moreViewHolder.ivCartItemSelect.setImageResource(R.mipmap.card_weixuan);
        }

        // Each click handler captures the position from this bind. After inserts or removals
        // without a rebind, a tap reports that older position. The select, minus and plus
        // listeners are called directly, so each must be set through its setter before rows can be
        // tapped.
        moreViewHolder.llCartItemSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectItemClickListener.onItemClick(v, position);
            }
        });
        // A tap elsewhere on the row opens ShopDetailsActivity, passing the goods ID as a string
        // under the key "shop_deta"; for example, ID 42 is sent as "42".
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int goodsID = cartArrBean.getGoodsID();
                Intent intent = new Intent(context, ShopDetailsActivity.class);
                intent.putExtra("shop_deta", String.valueOf(goodsID));
                context.startActivity(intent);
            }
        });
        // The minus and plus areas only pass the tap on. The shown quantity changes only when the
        // row is bound again after the listener has updated the bean.
        moreViewHolder.tvCartItemJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJianItemClickListener.onItemClick(v, position);
            }
        });
        moreViewHolder.tvCartItemJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJiaItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cartInfo.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cart_item_select)
        ImageView ivCartItemSelect;
        @BindView(R.id.ll_cart_item_select)
        LinearLayout llCartItemSelect;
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
        @BindView(R.id.tv_cart_item_jian)
        LinearLayout tvCartItemJian;
        @BindView(R.id.tv_cart_item_number)
        TextView tvCartItemNumber;
        @BindView(R.id.tv_cart_item_jia)
        LinearLayout tvCartItemJia;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /*********************************点击事件****************************************/
    /*----------------------整个条目-------*/

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    /*-------------------------------选中状态--------------*/
    public interface OnSelectItemClickListener {
        /**
         * Receives the tapped select area and the position the row was bound at.
         */
        void onItemClick(View view, int position);
    }

    private OnSelectItemClickListener onSelectItemClickListener = null;

    /**
     * One listener per adapter, shared by all rows. Setting a new one replaces the old one for
     * later taps.
     */
    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;

    }

    /*-------------------------------减号----------------*/
    public interface OnJianItemClickListener {
        /**
         * Receives the tapped minus area and the row's bound position.
         */
        void onItemClick(View view, int position);
    }

    private OnJianItemClickListener onJianItemClickListener = null;

    public void setOnJianItemClickListener(OnJianItemClickListener onJianItemClickListener) {
        this.onJianItemClickListener = onJianItemClickListener;

    }

    /*-------------------------------加号---------------*/
    public interface OnJiaItemClickListener {
        /**
         * Receives the tapped plus area and the row's bound position.
         */
        void onItemClick(View view, int position);
    }

    private OnJiaItemClickListener onJiaItemClickListener = null;

    public void setOnJiaItemClickListener(OnJiaItemClickListener onJiaItemClickListener) {
        this.onJiaItemClickListener = onJiaItemClickListener;

    }

}
