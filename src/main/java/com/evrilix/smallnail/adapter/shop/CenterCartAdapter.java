/*
 * Shows a shopping cart as groups: each outer row holds a nested RecyclerView whose
 * ChildShopCartAdapter lists that group's CartInfoBean items. Taps from the child adapter are
 * passed on through this adapter's three listeners with both the group position and the item's
 * child position. The host can therefore find the item as
 * dataBean.get(position).getCartInfo().get(childPosition). The decrement tap is filtered here and
 * is not passed on when the item count is already 1.
 */
package com.evrilix.smallnail.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.shop.ShopCardBean;
import com.evrilix.smallnail.utils.ToastUtil;

import java.util.List;

public class CenterCartAdapter extends RecyclerView.Adapter {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater mLayoutInflater;
    private Context context;
    private List<ShopCardBean.ResBean> dataBean;

    public CenterCartAdapter(Context context, List<ShopCardBean.ResBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_center_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        final ShopCardBean.ResBean bean = dataBean.get(position);
        final List<ShopCardBean.ResBean.CartInfoBean> cartInfo = bean.getCartInfo();
        // A new layout manager and child adapter are built on each bind, so a recycled row is
        // rebuilt for its new group instead of keeping the previous group's items.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        moreHolder.itemRecycle.setLayoutManager(manager);
        moreHolder.itemRecycle.setHasFixedSize(true);
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // outer list.
        moreHolder.itemRecycle.setNestedScrollingEnabled(false);
        ChildShopCartAdapter adapter = new ChildShopCartAdapter(context, bean.getCartInfo());
        moreHolder.itemRecycle.setAdapter(adapter);
        adapter.setOnSelectItemClickListener(new ChildShopCartAdapter.OnSelectItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                // Pairs the child index with the outer position captured at bind time; for
                // example, the third item of the second group arrives as (1, 2).
                onSelectItemClickListener.onItemClick(view, position, childPosition);
            }
        });
        adapter.setOnJianItemClickListener(new ChildShopCartAdapter.OnJianItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                // Reads the count from the list captured at bind time. A count of 1 shows a toast
                // and stops there, so the decrement listener only sees items whose count is not 1.
                if (cartInfo.get(childPosition).getGoodsNumber() == 1) {
                    ToastUtil.showToast(context, "商品数量不能再减少了");
                } else {
                    onJianItemClickListener.onItemClick(view, position, childPosition);
                }
            }
        });
        adapter.setOnJiaItemClickListener(new ChildShopCartAdapter.OnJiaItemClickListener() {
            @Override
            public void onItemClick(View view, int childPosition) {
                // Increments are passed on without any upper limit check in this adapter.
                onJiaItemClickListener.onItemClick(view, position, childPosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_recycle)
        RecyclerView itemRecycle;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Each of the three listeners is called directly from the child callbacks, so the host sets
     * all of them before rows can be tapped.
     */
    private OnSelectItemClickListener onSelectItemClickListener = null;
    private OnJianItemClickListener onJianItemClickListener = null;
    private OnJiaItemClickListener onJiaItemClickListener = null;

    public void setOnJianItemClickListener(OnJianItemClickListener onJianItemClickListener) {
        this.onJianItemClickListener = onJianItemClickListener;
    }

    public void setOnJiaItemClickListener(OnJiaItemClickListener onJiaItemClickListener) {
        this.onJiaItemClickListener = onJiaItemClickListener;
    }

    public interface OnJianItemClickListener {
        void onItemClick(View view, int position, int childPosition);
    }

    public interface OnJiaItemClickListener {
        void onItemClick(View view, int position, int childPosition);
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    public interface OnSelectItemClickListener {
        void onItemClick(View view, int position, int childPosition);
    }
}
