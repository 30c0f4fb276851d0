/*
 * Feeds FlowLayout the chips of the hot-search area from a plain list of strings: each chip is
 * inflated from item_search_hot, shows one string as-is, and passes taps with their index to the
 * registered OnItenClickLister.
 */
package com.evrilix.smallnail.adapter.srarch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.view.FlowLayout;

import java.util.List;

/**
 * <p>
 * DESC：首页-热门搜索
 */
public class HotSearchAdapter extends FlowLayout.Adapter<HotSearchAdapter.FlowViewHolder> {

    private Context mContext;
    /**
     * Stored by reference; each bind shows mContentList.get(position) directly, and the count is
     * its current size.
     */
    private List<String> mContentList;

    /**
     * Must be set through setOnItenClickLister before any tap, because the click handler calls it
     * without a null check.
     */
    private OnItenClickLister onItenClickLister = null;

    public HotSearchAdapter(Context context, List<String> contentList) {
        this.mContext = context;
        this.mContentList = contentList;
    }

    @Override
    public FlowViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_search_hot, parent, false);
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(view.getLayoutParams());

        int rightPadding = Dipxp.dip2px(mContext,10);
        int topPadding = Dipxp.dip2px(mContext,15);
        // Margins are set only on top and right, from Dipxp.dip2px of 15 and 10; left and bottom
        // stay 0, and width and height are kept from the inflated params.
        mlp.setMargins(0, topPadding, rightPadding, 0);
        view.setLayoutParams(mlp);
        return new FlowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlowViewHolder holder, final int position) {

        holder.iv_pop_item_name.setText(mContentList.get(position));

        holder.ll_pop_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured when this chip was bound.
                onItenClickLister.onItemClick(view,position);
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

            iv_pop_item_name = itemView.findViewById(R.id.iv_pop_item_name);
            ll_pop_item = itemView.findViewById(R.id.ll_pop_item);

        }
    }

    //初始化客官接口，定义回调方法
    public void setOnItenClickLister(OnItenClickLister myOnItenClickLister){
        this.onItenClickLister = myOnItenClickLister;
    }

    public interface OnItenClickLister{

        void onItemClick(View view, int position);

    }


}
