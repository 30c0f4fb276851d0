/*
 * Shows the goods of one order, taken from OrderDetailsBean goods entries, as rows in a
 * RecyclerView using the recycleview_dfk_deta layout. onCreateViewHolder inflates a row and wraps
 * it in a MoreViewHolder, whose views ButterKnife fills. onBindViewHolder then loads the goods
 * image with Glide, sets the name, SKU text and count, and picks one of two price displays. The
 * click handler calls the stored listener unconditionally, so setOnItenClickLister must be called
 * before any row is tapped.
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

public class DfkDetaAdapter extends RecyclerView.Adapter  {

    private Context context;
    /**
     * This is the caller's own list, not a copy, and getItemCount and onBindViewHolder read it
     * directly. Any change the caller makes needs a matching notify call before the RecyclerView
     * shows it.
     */
    private List<OrderDetailsBean.ResBean.GoodsArrBean> childLis;
    private final LayoutInflater mLayoutInflater;
    private DfkDetaAdapter.OnItenClickLister onItenClickLister=null;


    public DfkDetaAdapter(Context context, List<OrderDetailsBean.ResBean.GoodsArrBean> childLis) {
        this.context = context;
        this.childLis = childLis;
        mLayoutInflater = LayoutInflater.from(this.context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row. The
        // parent's layout params still apply to the inflated view.
        return new DfkDetaAdapter.MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_dfk_deta, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DfkDetaAdapter.MoreViewHolder holder = (DfkDetaAdapter.MoreViewHolder) viewHolder;
        OrderDetailsBean.ResBean.GoodsArrBean bean =  childLis.get(i);
        RequestOptions options = new RequestOptions()
                .centerCrop()  //指定图片的缩放类型为centerCrop （等比例缩放图片，直到图片的狂高都大于等于ImageView的宽度，然后截取中间的显示。）
                .transform(new RoundTransform(6));  //自定义一个圆角弧度为6的圆角转换
        String pic = bean.getGoodsMainImage();
        // TextUtils.isEmpty is true for both null and "", so either value leads to the clearing
        // branch.
        if(!android.text.TextUtils.isEmpty(pic)){
            // A path starting with https is loaded as it is. Any other non-empty value is treated
            // as relative and appended to the fixed server base, so "/img/a.png" becomes that base
            // followed by /img/a.png.
            if(pic.startsWith("https")){
                Glide.with(context).load(pic).apply(options).into(holder.ivDetaItemIcon);
            }else{
                //相对路径，补全服务器地址
                Glide.with(context).load("https://api.store.example"+pic).apply(options).into(holder.ivDetaItemIcon);
            }

        }else{
            // Holders are recycled. Clearing cancels any Glide request still pending for this
            // ImageView, and removing the drawable keeps an earlier row's picture off an item with
            // no image.
            Glide.with(context).clear(holder.ivDetaItemIcon);
            holder.ivDetaItemIcon.setImageDrawable(null);
        }
        holder.tvDetaItemTitle.setText(bean.getGoodsName());
        holder.tvDetaItemContent.setText(bean.getSkuStr());
        // A bare int given to setText is looked up as a string resource, so the count is turned
        // into text first.
        holder.tvDetaItemNum.setText(String.valueOf(bean.getGoodsNumber()));
        // Only exactly 1 selects the coin display; any other value, including 0, takes the cash
        // display. Both branches set all five visibilities because a recycled holder keeps
        // whatever the previous row left. Otherwise it could show both price styles or neither.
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
            // The market price gets a ¥ prefix before SetziStyle.setLine, but the current price
            // above does not. Both pass through twoXiaoshu and then doubleTrans1.
            SetziStyle.setLine("¥"+ MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(bean.getGoodsPriceMarket())),holder.tvDetaItemOldmoney);
        }

        // A fresh listener is attached on every bind. It captures i, the position at bind time,
        // and passes it with the tapped row view.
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
     * As a non-static inner class, each holder keeps a reference to its adapter. Its fields are
     * package-private so the binding class in this package can assign them.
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
            // ButterKnife.bind finds DfkDetaAdapter$MoreViewHolder_ViewBinding for this class and
            // fills every @BindView field from itemView.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Callback for row taps. postion is the position that was captured when the row was last
     * bound.
     */
    public interface OnItenClickLister{
        public void onItemClick(View view, int postion);
    }

    public void setOnItenClickLister(DfkDetaAdapter.OnItenClickLister onItenClickLister){
        this.onItenClickLister = onItenClickLister;

    }
}
