/*
 * Shows notices as RecyclerView rows with content text and a formatted time, backed by a list the
 * adapter owns. setData replaces the list, addData appends, both redraw everything, and
 * getCurrentData exposes the same list. A tap on a row reports its position to a listener, if one
 * is set.
 */
package com.evrilix.smallnail.adapter.news;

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
import com.evrilix.smallnail.bean.news.NoticeListBean;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter {

    private List<NoticeListBean.ResBean.DataBean> dataBean;
    private OnItemClickLister onItemClickLister = null;
    private Context context;

    public NoticeListAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_notice_list, parent, false);
        return new MoreViewHolder(context, views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder itemHolder = (MoreViewHolder) holder;
        NoticeListBean.ResBean.DataBean dataBeans = dataBean.get(position);

        itemHolder.tvNoticeItemCon.setText(dataBeans.getContent());
        // The add time is passed as a string to the time helper, and its result is shown.
        itemHolder.ll_notice_item_time.setText(FormatCurrentData.getTimeRange(String.valueOf(dataBeans.getAddTime())));
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that arrives before a listener is set does nothing.
                if (onItemClickLister != null) {
                    onItemClickLister.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_notice_item_title)
        TextView tvNoticeItemTitle;
        @BindView(R.id.tv_notice_item_con)
        TextView tvNoticeItemCon;
        @BindView(R.id.ll_notice_item_time)
        TextView ll_notice_item_time;

        public MoreViewHolder(Context context, View views) {
            super(views);
            ButterKnife.bind(this, views);
        }
    }

    /**
     * Clearing and then adding means an empty list leaves no rows; the entries are referenced, not
     * copied.
     */
    public void setData(List<NoticeListBean.ResBean.DataBean> mUsers) {
        //先清空列表数据
        dataBean.clear();
        //在添加新的数据
        dataBean.addAll(mUsers);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and redraws the whole list.
     */
    public void addData(List<NoticeListBean.ResBean.DataBean> mUsers) {
        //在添加新的数据
        dataBean.addAll(mUsers);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; edits through it need a notify call before they appear.
     */
    public List<NoticeListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
