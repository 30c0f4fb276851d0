/*
 * Shows a list of activity entries as item views inside the custom FlowLayout, one per entry, with
 * each entry's title as the item text. FlowLayout calls onCreateViewHolder to inflate and space an
 * item, onBindViewHolder to fill it, and getItemCount to learn how many items to lay out, which is
 * the size of the list given to the constructor. A tap on an item's inner layout reports the view
 * and its position to the one listener set through setOnItenClickLister.
 */
package com.evrilix.smallnail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.home.ActivitListBean;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.view.FlowLayout;

import java.util.List;

public class ActivitListAdapter extends FlowLayout.Adapter<ActivitListAdapter.FlowViewHolder>{
    private List<ActivitListBean.ResBean.DataBean> mContentList;
    private Context mContext;
    private OnItenClickLister onItenClickLister=null;

    public ActivitListAdapter(Context mContext, List<ActivitListBean.ResBean.DataBean> mContentList ) {
        this.mContext = mContext;
        this.mContentList = mContentList;
    }

    @Override
    public FlowViewHolder onCreateViewHolder(ViewGroup parent) {
        //转换布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_huod, parent, false);
        // Copies the width and height the inflated view got from the parent, so only the margins
        // set below change.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(view.getLayoutParams());

        int padding = Dipxp.dip2px(mContext, 10);
        // Top margin of 15 dp and right margin of 10 dp, both converted to pixels through Dipxp;
        // left and bottom stay 0.
        layoutParams.setMargins(0, Dipxp.dip2px(mContext, 15), padding, 0);
        view.setLayoutParams(layoutParams);
        return new FlowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlowViewHolder holder, int position) {

        ActivitListBean.ResBean.DataBean dataBean = mContentList.get(position);
        holder.iv_pop_item_name.setText(dataBean.getTitle());

        // Only the inner layout takes clicks, and the position reported is the one this item was
        // bound with.
        holder. ll_pop_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItenClickLister.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mContentList.size();
    }

    class FlowViewHolder extends FlowLayout.ViewHolder {

        TextView iv_pop_item_name;
        LinearLayout ll_pop_item;

        public FlowViewHolder(View itemView) {
            super(itemView);
            iv_pop_item_name= (TextView) itemView.findViewById(R.id.iv_pop_item_name);
            ll_pop_item=(LinearLayout) itemView.findViewById(R.id.ll_pop_item);
        }
    }

    public void setOnItenClickLister(OnItenClickLister onItenClickLister) {
        this.onItenClickLister = onItenClickLister;
    }

    public interface OnItenClickLister{
        void onItemClick(View view, int pos);
    }

}
