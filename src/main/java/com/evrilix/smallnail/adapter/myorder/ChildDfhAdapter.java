/*
 * Lists the goods of one order in a RecyclerView, one row per entry of the list given to the
 * constructor. onCreateViewHolder inflates recycleview_child_dfh into a MoreViewHolder whose
 * fields ButterKnife fills. onBindViewHolder then writes the item's image, name, spec and quantity
 * into that holder, and chooses a price display from getIsDingCoinGoods. Because holders are
 * reused across rows, every bind sets each price view's visibility anew.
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

public class ChildDfhAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, not copied. Every count and bind reads it, so it must be non-null, and
     * changes to it need a notify call before the list shows them.
     */
    private List<OrderListBean.ResBean.DataBean.GoodsArrBean> childLis;
    private final LayoutInflater mLayoutInflater;

    public ChildDfhAdapter(Context context, List<OrderListBean.ResBean.DataBean.GoodsArrBean> childLis) {
        this.context = context;
        this.childLis = childLis;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout params from the XML apply.
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_child_dfh, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a MoreViewHolder.
        MoreViewHolder viewHolder = (MoreViewHolder) holder;
        OrderListBean.ResBean.DataBean.GoodsArrBean goodsArrBean = childLis.get(position);

        //加载图片
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));

        // A null or empty URL loads nothing and clears the image a reused holder showed for its
        // previous row.
        String imgUrl = goodsArrBean.getGoodsMainImage();
        if (!TextUtils.isEmpty(imgUrl)) {
            //如果imageUrl前5个字符为https,则不加
            if (imgUrl.substring(0, 5).equals("https")) {
                // A URL whose first five characters are exactly "https" is loaded unchanged.
                Glide.with(context).load(imgUrl).apply(options).into(viewHolder.ivChildItemIcon);
            } else {
                Glide.with(context).load("https://api.shop.example" + imgUrl).apply(options).into(viewHolder.ivChildItemIcon);
            }
        } else {
            // Clearing cancels any load still running for the holder's previous row, so that image
            // cannot arrive after this row is shown.
            Glide.with(context).clear(viewHolder.ivChildItemIcon);
            viewHolder.ivChildItemIcon.setImageDrawable(null);
        }

        //商品名字
        viewHolder.tvChildItemTitle.setText(goodsArrBean.getGoodsName());
        //商品规格
        viewHolder.tvChildItemContent.setText(goodsArrBean.getSkuStr());
        //购买数量
        viewHolder.tvChildItemNum.setText(String.valueOf(goodsArrBean.getGoodsNumber()));

        // Only the exact value 1 takes the coin branch. Zero or any other value shows the cash
        // price views instead.
        if (goodsArrBean.getIsDingCoinGoods() == 1) {
            viewHolder.tv_shdb_item_qian.setVisibility(View.GONE);
            viewHolder.tvChildItemMoney.setVisibility(View.GONE);
            viewHolder.tvChildItemOldmoney.setVisibility(View.GONE);
            viewHolder.iv_shdb_item_db.setVisibility(View.VISIBLE);
            viewHolder.tv_shdb_item_dbmoney.setVisibility(View.VISIBLE);
            // The coin amount uses the same getGoodsPrice value and the same two formatting calls
            // as the cash branch.
            viewHolder.tv_shdb_item_dbmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(goodsArrBean.getGoodsPrice())));
        } else {
            viewHolder.tv_shdb_item_qian.setVisibility(View.VISIBLE);
            viewHolder.tvChildItemMoney.setVisibility(View.VISIBLE);
            viewHolder.tvChildItemOldmoney.setVisibility(View.VISIBLE);
            viewHolder.iv_shdb_item_db.setVisibility(View.GONE);
            viewHolder.tv_shdb_item_dbmoney.setVisibility(View.GONE);

            //设置line
            viewHolder.tvChildItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(goodsArrBean.getGoodsPrice())));
            // The market price gets a "¥" prefix here and is handed to SetziStyle.setLine together
            // with the old-price view.
            SetziStyle.setLine("¥" + MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(goodsArrBean.getGoodsPriceMarket())), viewHolder.tvChildItemOldmoney);
        }


    }

    @Override
    public int getItemCount() {
        // One row per list entry. An empty list shows no rows.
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
        @BindView(R.id.tv_shdb_item_dbmoney)
        TextView tv_shdb_item_dbmoney;
        @BindView(R.id.iv_shdb_item_db)
        ImageView iv_shdb_item_db;
        @BindView(R.id.tv_shdb_item_qian)
        TextView tv_shdb_item_qian;

        public MoreViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            // Fills each @BindView field from itemView. A layout missing one of the ids fails
            // here, when the holder is created, rather than later during a bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
