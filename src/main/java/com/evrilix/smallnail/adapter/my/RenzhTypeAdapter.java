/*
 * Lists the available categories and shows each entry's key as its row text. Taps are passed to
 * one OnItemClickLister together with the row position. The rows read the list given to the
 * constructor directly.
 */
package com.evrilix.smallnail.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.MyRenzTypeBean;

import java.util.List;

//拥有一个OnItemClickLister对外提供设置点击事件的方法
public class RenzhTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnItemClickLister onItemClickLister = null;
    private List<MyRenzTypeBean.ResBean> dataBean;

    public RenzhTypeAdapter(Context context, List<MyRenzTypeBean.ResBean> renzTypeBeans) {
        this.context = context;
        // The list is kept by reference, so entries added to it later appear only after the caller
        // notifies the adapter.
        this.dataBean = renzTypeBeans;
    }


    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_renzh_type, parent, false);
        return new MoreViewHolder(context, view);
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        MyRenzTypeBean.ResBean renzTypeBean = dataBean.get(position);
        // Only the key of each entry is shown; the rest of the bean is not read here.
        moreViewHolder.tvRzItemName.setText(renzTypeBean.getKey());

        //为每一个条目设置点击事件的监听
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onItemClickLister must be set before rows can be tapped, as it is called without
                // a null check, and it gets the position captured at bind time.
                onItemClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rz_item_name)
        TextView tvRzItemName;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * 条目点击
     */
    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }
}
