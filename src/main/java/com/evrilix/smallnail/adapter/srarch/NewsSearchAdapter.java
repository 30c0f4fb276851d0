/*
 * Feeds FlowLayout the chips of the news-search area with the same mechanics as the history
 * adapter, including HistorySearchModel entries shown through getContent(), but inflated from
 * item_search_news.
 */
package com.evrilix.smallnail.adapter.srarch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.home.HistorySearchModel;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.view.FlowLayout;

import java.util.List;

/**
 * <p>
 * DESC：首页-资讯搜索
 */
public class NewsSearchAdapter extends FlowLayout.Adapter<NewsSearchAdapter.FlowViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held directly; entries are HistorySearchModel and only their
     * getContent() text is displayed.
     */
    private List<HistorySearchModel> mContentList;

    /**
     * Null by default and called unchecked on every chip tap, so setOnItenClickLister has to come
     * first.
     */
    private OnItenClickLister onItenClickLister = null;

    public NewsSearchAdapter(Context context, List<HistorySearchModel> contentList) {
        this.mContext = context;
        this.mContentList = contentList;
    }

    @Override
    public FlowViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_search_news, parent, false);
        // Inflating with parent but not attaching yields params the parent generated; wrapping
        // them in MarginLayoutParams keeps the size and lets the top value 15 and right value 10,
        // passed through Dipxp.dip2px, be applied.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(view.getLayoutParams());

        int rightPadding = Dipxp.dip2px(mContext,10);
        int topPadding = Dipxp.dip2px(mContext,15);
        mlp.setMargins(0, topPadding, rightPadding, 0);
        view.setLayoutParams(mlp);
        return new FlowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FlowViewHolder holder, final int position) {

        holder.iv_pop_item_name.setText(mContentList.get(position).getContent());

        // The handler is attached on each bind to the chip's LinearLayout; the final position
        // parameter is what the anonymous class captures and reports.
        holder.ll_pop_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
