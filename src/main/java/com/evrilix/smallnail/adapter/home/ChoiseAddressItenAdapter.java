/*
 * Lists one region's sub-entries as text rows inside the outer address list. It keeps the caller's
 * list by reference and makes no copy. A row tap reports the view, the row position and the
 * entry's name to the single listener set through setOnItemClickLister.
 */
package com.evrilix.smallnail.adapter.home;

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
import com.evrilix.smallnail.bean.JsonBean;

import java.util.List;

/**
 * 地址地区item
 */
public class ChoiseAddressItenAdapter extends RecyclerView.Adapter {
    private Context context;

    //子条目点击事件
    private OnItemClickLister onItemClickLister = null;

    public interface OnItemClickLister {
        void onItemClick(View view, int position, String name);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    private List<JsonBean.DataBean.SonsBeanX> dataBean;

    /**
     * The caller's list is stored as is, so later changes to it show up after the next refresh.
     */
    public ChoiseAddressItenAdapter(Context context, List<JsonBean.DataBean.SonsBeanX> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_choise_address_item, parent, false);
        MoreViewHolder moreHolder = new MoreViewHolder(context, view);
        return moreHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        final JsonBean.DataBean.SonsBeanX bean = dataBean.get(position);
        moreHolder.tvChoiseItemmShi.setText(bean.getName());

        //点击事件
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is read from the bean at tap time, while position is the index captured
                // when the row was bound.
                onItemClickLister.onItemClick(view, position, bean.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counted directly from the list the caller supplied.
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        //市
        @BindView(R.id.tv_choise_itemm_shi)
        TextView tvChoiseItemmShi;


        public MoreViewHolder(Context context, View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}
