/*
 * Lists the tracking entries of a shipment, one row per DataBean from the list passed in. Each
 * bind splits the entry's time string into a date part and a time part, shows the entry text, and
 * adds in parentheses the weekday that DateUtils.getWeek returns.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.order.LookExpressBean;
import com.evrilix.smallnail.utils.time.DateUtils;

import java.util.List;

public class LookExpressAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<LookExpressBean.ResBean.DataBean> models;
    private final LayoutInflater mLayoutInflater;

    public LookExpressAdapter(Context mContext, List<LookExpressBean.ResBean.DataBean> models) {
        this.mContext = mContext;
        this.models = models;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MoreViewHolder viewHolder = new MoreViewHolder(mContext, mLayoutInflater.inflate(R.layout.listview_look_express, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        LookExpressBean.ResBean.DataBean item = models.get(position);

        String timer = item.getTime();

        // The time string must have at least eleven characters. Characters 0 to 9 go to the date
        // view, the character at index 10 is skipped as a separator, and everything from index 11
        // goes to the time view. A shorter or null string makes substring throw.
        String dates = timer.substring(0, 10);
        String time = timer.substring(11, timer.length());
        moreHolder.tvExTime.setText(time);
        moreHolder.tvExDate.setText(dates);
        moreHolder.tvExContent.setText(item.getContext());

        // The full, unsplit time string is passed to DateUtils.getWeek, not the cut date part.
        moreHolder.tv_ex_week.setText("("+ DateUtils.getWeek(timer)+")");
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ex_time)
        TextView tvExTime;
        @BindView(R.id.tv_ex_date)
        TextView tvExDate;
        @BindView(R.id.tv_ex_content)
        TextView tvExContent;
        @BindView(R.id.tv_ex_week)
        TextView tv_ex_week;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
