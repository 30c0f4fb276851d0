/*
 * Shows regions as rows, and tapping a row toggles a nested list of its sub-entries. Each
 * JsonBean.DataBean's type flag decides whether its nested list is visible. The row tap flips that
 * flag on the bean and refreshes every row, so the state lives in the data rather than in the
 * view. Each bind builds a new ChoiseAddressItenAdapter over the bean's sons. A sub-entry tap
 * forwards its position and name to the single caller-set listener, which must be set before
 * sub-entries can be tapped.
 */
package com.evrilix.smallnail.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.JsonBean;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址地区
 */
public class ChoiseAddressAdapter extends RecyclerView.Adapter {
    private Context context;

    //子条目点击事件
    private ChoiseAddressAdapter.OnChoiceClickLister onChoiceClickLister = null;

    public interface OnChoiceClickLister {
        /**
         * position is the index within the nested list, not the outer row.
         */
        void onItemClick(View view, int position, String name);
    }

    public void setOnChoiceClickLister(ChoiseAddressAdapter.OnChoiceClickLister onChoiceClickLister) {
        this.onChoiceClickLister = onChoiceClickLister;
    }

    private List<JsonBean.DataBean> dataBean;

    public ChoiseAddressAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_choise_address, parent, false);
        MoreViewHolder moreHolder = new MoreViewHolder(context, view);
        return moreHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        final JsonBean.DataBean bean = dataBean.get(position);
        moreHolder.tvChoiseItemmSheng.setText(bean.getName());
        // type true means expanded. Only the row tap below changes it.
        if (bean.getType()) {
            //展开显示
            moreHolder.choiseItemmRecycler.setVisibility(View.VISIBLE);
        } else {
            //不展开
            moreHolder.choiseItemmRecycler.setVisibility(View.GONE);
        }

        //获取子选项
        List<JsonBean.DataBean.SonsBeanX> sons = bean.getSons();
        //将子选项集合添加到条目中
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        moreHolder.choiseItemmRecycler.setLayoutManager(linearLayoutManager);
        moreHolder.choiseItemmRecycler.setHasFixedSize(true);
        moreHolder.choiseItemmRecycler.setNestedScrollingEnabled(false);

        // A new layout manager and nested adapter are created on every bind, including for
        // collapsed rows.
        ChoiseAddressItenAdapter addressItenAdapter = new ChoiseAddressItenAdapter(context, sons);
        moreHolder.choiseItemmRecycler.setAdapter(addressItenAdapter);

        //子选项的点击事件
        addressItenAdapter.setOnItemClickLister(new ChoiseAddressItenAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position, String name) {
                // The nested position and name are passed through unchanged. The outer row's
                // position is not included.
                onChoiceClickLister.onItemClick(view, position, name);
            }
        });
        //点击事件 展开逻辑
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getType()) {
                    bean.setType(false);
                } else {
                    bean.setType(true);
                }
                // Full refresh rebinds every row so the flipped flag takes effect. Other rows keep
                // their own flags.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    /**
     * Items are replaced in place, and each bean keeps whatever type flag it already carries.
     */
    public void setData(List<JsonBean.DataBean> dataBeans) {
        dataBean.clear();
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public void addData(List<JsonBean.DataBean> dataBeans) {
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public List<JsonBean.DataBean> getCurrentData() {
        return dataBean;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        //省
        @BindView(R.id.tv_choise_itemm_sheng)
        TextView tvChoiseItemmSheng;
        //市
        @BindView(R.id.choise_itemm_recycler)
        MyRecyclerView choiseItemmRecycler;


        public MoreViewHolder(Context context, View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}
