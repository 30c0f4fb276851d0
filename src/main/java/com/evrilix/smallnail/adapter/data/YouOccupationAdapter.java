/*
 * Lists profession names as tappable tags in a RecyclerView. Each bind reads the caller's list at
 * the given position and styles the tag by the item's type flag, with one background and text
 * colour when true and another when false. Only taps on the tag's TextView go to the listener,
 * which gets the position.
 */
package com.evrilix.smallnail.adapter.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.editdata.PerfectDataBean;

import java.util.List;

public class YouOccupationAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Shared with the caller, not copied; changes show after the caller notifies the adapter.
     */
    private List<PerfectDataBean.ResBean> strings;
    private final LayoutInflater mLayoutInflater;
    private YouOccupationAdapter.OnItemClickLister onItemClickLister = null;

    public YouOccupationAdapter(Context context, List<PerfectDataBean.ResBean> strings) {
        this.context = context;
        this.strings = strings;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new YouOccupationAdapter.MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_you_occupation, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        YouOccupationAdapter.MoreViewHolder moreHolder = (YouOccupationAdapter.MoreViewHolder) holder;
        PerfectDataBean.ResBean bean = strings.get(position);
        moreHolder.tvOccItemName.setText(bean.getProfessionName());
        // Both branches set the background and the colour, so a recycled tag never keeps the other
        // item's style.
        if (bean.getType()) {
            moreHolder.tvOccItemName.setBackgroundResource(R.mipmap.per_nan);
            moreHolder.tvOccItemName.setTextColor(context.getResources().getColor(R.color.color_FF3C5E));
        } else {
            moreHolder.tvOccItemName.setBackgroundResource(R.mipmap.per_nnv);
            moreHolder.tvOccItemName.setTextColor(context.getResources().getColor(R.color.color_AFAEBA));
        }

        // The listener sits on the TextView, not on itemView, so only touches on the tag itself
        // are reported.
        moreHolder.tvOccItemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so an empty list shows no rows.
        return strings.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_occ_item_name)
        TextView tvOccItemName;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }
}
