/*
 * Lists the cart's merchants on the order confirmation page, one row per merchant, each showing
 * only its ticked goods. For every row, onBindViewHolder sums unit price times quantity over the
 * selected goods, subtracts the merchant's discount string and fills in the count and totals. It
 * also nests a FirmChildCartAdapter for that merchant's goods. Rows with nothing selected are
 * collapsed to zero size. Remarks typed into each row are kept in a map keyed by the merchant
 * object and copied onto the bean, so they survive view recycling.
 */
package com.evrilix.smallnail.adapter.shop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.shop.ShopCardBean;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.money.CalcUtils;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirmOrderAdapter extends RecyclerView.Adapter{
    private Context context;
    private final LayoutInflater mLayoutInflater;
    private List<ShopCardBean.ResBean> dataBean;
    /**
     * Keeps the remark typed for each merchant, because one recycled EditText serves many
     * merchants over time. Lookups use ResBean's equals and hashCode, or object identity if those
     * are not overridden.
     */
    private final Map<ShopCardBean.ResBean, String> remarksText = new HashMap<>();
    /**
     * Stays null until setOnYhjClickListener is called; the coupon row's click handler calls it
     * directly.
     */
    private OnYhjClickListener onYhjClickListener = null;
    private OnMerchantClickListener onMerchantClickListener = null;
    private OnJianItemClickListener onJianItemClickListener = null;
    private OnJiaItemClickListener onJiaItemClickListener = null;

    //将所有购物车数据放到订单页
    public FirmOrderAdapter(Context context, List<ShopCardBean.ResBean> dataBean) {
        this.context=context;
        this.dataBean=dataBean;
        mLayoutInflater = LayoutInflater.from(this.context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MoreViewHolder(context,mLayoutInflater.inflate(R.layout.recycleview_firm_order, null));
    }

    @Override
    //每一个item子布局:循环一次append相同一行数据，
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final MoreViewHolder holder=(MoreViewHolder) viewHolder;
        //每个商家对象
        final ShopCardBean.ResBean resBean = dataBean.get(i);
        //每个商家的购物车数量
        List<ShopCardBean.ResBean.CartInfoBean> cartInfo = resBean.getCartInfo();
        //选中商品的总价
        double price = 0;
        //选中的商品件数
        int goodCount = 0;
        //定义个状态判断item是否隐藏
        boolean goodhidden=false;
        //遍历每一个item
        for (int j = 0; j < cartInfo.size(); j++) {
            //商品对象
            ShopCardBean.ResBean.CartInfoBean cartInfoBean = cartInfo.get(j);
            //只有子item中有勾选的才累计总金额
            if (cartInfoBean.getSelectType()) {
                //只要选中一个item,父隐藏消失
                goodhidden=true;
                //选中的商品数量
                goodCount++;
                //当前的商品单价
                double priceOld = Double.parseDouble(cartInfoBean.getGoodsPrice());
                //当前的商品数量
                int goodsNumber = cartInfoBean.getGoodsNumber();
                // Example: a selected item priced "12.5" with quantity 2 adds 25.0. Unselected
                // goods add nothing, and a price string that does not parse throws
                // NumberFormatException.
                price += (priceOld * goodsNumber);
            }
        }

       // Shows how many goods lines are selected, not the sum of their quantities: two selected
       // goods of quantity 3 each show 2.
       holder.tv_order_jian.setText(String.valueOf(goodCount));

            String price1 = resBean.getPrice();
           // A null or empty merchant discount means no discount: the discount view shows 0 and
           // the total is the raw sum. Otherwise the discount is parsed and subtracted with
           // CalcUtils.sub, so a sum of 25.0 with discount "5" gives 20.0 before the twoXiaoshu
           // and doubleTrans1 formatting.
           if (TextUtils.isEmpty(price1)){

               holder.tvFukYhmoney.setText("0");
               //金额
               holder.tv_order_hemoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(String.valueOf(price))));

           }else {
            //优惠金额
               holder.tvFukYhmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(price1)));
            //减去优惠后的金额
            holder.tv_order_hemoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu
                    (String.valueOf(CalcUtils.sub(price,Double.parseDouble(price1))))));
           }


        //添加文本改变监听
        if (holder.remarksWatcher != null) {
            // The old watcher must come off before setText. Otherwise restoring this row's remark
            // would fire the previous merchant's watcher and overwrite that merchant's stored
            // remark.
            holder.etOrderRemarks.removeTextChangedListener(holder.remarksWatcher);
        }
        String remark = remarksText.get(resBean);
        // A merchant with no stored remark gets an empty field, which clears text left behind by
        // the recycled row.
        holder.etOrderRemarks.setText(remark == null ? "" : remark);
        holder.remarksWatcher = new OnInputChangeListener(){
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit goes both to the map, which restores the field on later binds, and to
                // the bean, which carries the remark with the merchant's data.
                remarksText.put(resBean, s.toString());
                resBean.setRemarks(s.toString());
            }
        };
        holder.etOrderRemarks.addTextChangedListener(holder.remarksWatcher);
        //判断是否有选择的需求
        RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // A row is shown only when at least one of its goods is selected; otherwise it is
        // collapsed.
        if (goodhidden){
            holder.itemView.setVisibility(View.VISIBLE);
            // Setting a new params object with both sizes on every bind lets a recycled row that
            // was collapsed for another merchant grow back to full size.
            layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            holder.itemView.setVisibility(View.GONE);
            //隐藏子item用到的必要步骤
            layoutParams.height=0;
            layoutParams.width=0;
        }
        //这里就是面对上面的隐藏子item用到的必要步骤
        holder.itemView.setLayoutParams(layoutParams);


        //子布局：商家下的商品列表
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        // A fresh layout manager and child adapter are installed on every bind, replacing whatever
        // the recycled holder showed for a different merchant.
        holder.itemRecycle.setLayoutManager(linearLayoutManager);
        //使RecyclerView保持固定的大小，这样会提高RecyclerView的性能
        holder.itemRecycle.setHasFixedSize(true);
        //防止recycleview滑动卡顿
        holder.itemRecycle.setNestedScrollingEnabled(false);
        //子布局数据
        FirmChildCartAdapter childCartAdapter=new FirmChildCartAdapter(context,resBean.getCartInfo());
        // The nested list receives all of this merchant's goods, selected or not.
        holder.itemRecycle.setAdapter(childCartAdapter);



        //优惠券按钮
        holder.llOrderYh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound position so the listener can find the merchant in its own list.
                onYhjClickListener.onItemClick(v,i);
            }
        });
   }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }
   class MoreViewHolder extends RecyclerView.ViewHolder{
        //子布局
        @BindView(R.id.item_recycle)
        RecyclerView itemRecycle;
       @BindView(R.id.tv_fuk_yhmoney)
       TextView tvFukYhmoney;
       @BindView(R.id.ll_order_yh)
       LinearLayout llOrderYh;
       @BindView(R.id.et_order_remarks)
       EditText etOrderRemarks;
       @BindView(R.id.tv_order_jian)
       TextView  tv_order_jian;
       @BindView(R.id.tv_order_hemoney)
       TextView  tv_order_hemoney;
       /**
        * The watcher currently attached to etOrderRemarks, kept on the holder so that the next
        * bind can detach it first.
        */
       OnInputChangeListener remarksWatcher;


       public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public void setOnYhjClickListener(OnYhjClickListener onYhjClickListener) {
        this.onYhjClickListener = onYhjClickListener;
    }
    public interface OnYhjClickListener {
        void onItemClick(View view, int position);

    }
    public void setOnMerchantClickListener(OnMerchantClickListener onMerchantClickListener) {
        this.onMerchantClickListener = onMerchantClickListener;
    }
    public interface OnMerchantClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnJianItemClickListener(OnJianItemClickListener onJianItemClickListener) {
        this.onJianItemClickListener = onJianItemClickListener;
    }
    public interface OnJianItemClickListener {
        void onItemClick(View view, int position, int buyNumber);
    }

    public void setOnJiaItemClickListener(OnJiaItemClickListener onJiaItemClickListener) {
        this.onJiaItemClickListener = onJiaItemClickListener;
    }

    public interface OnJiaItemClickListener {
        void onItemClick(View view, int position, int buyNumber);
    }


}
