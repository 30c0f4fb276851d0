/*
 * Lists PoiItem results as rows showing a title, a snippet and a selected or unselected marker,
 * with at most one row selected. selectPosition holds the highlighted row, or -1 for none;
 * setSelectPosition and setList both change it and redraw every row. A row tap reads the position
 * stored on the row view, moves the selection there, and then tells the optional listener.
 */
package com.evrilix.smallnail.adapter.release;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.evrilix.smallnail.R;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.MyHolder> {
    private Context mContext;
    private List<PoiItem> mList;
    /**
     * -1 never equals a bound position, so it means no row shows the selected marker.
     */
    private int selectPosition = -1;
    private OnItemClickLisenter mOnItemClickLisenter;
    /**
     * Counts setList calls starting at 1, so only the first call can keep the selection passed in.
     */
    private int setListCalls = 1;

    public LocationAdapter(Context context, List<PoiItem> list, int selectPosition) {
        this.mContext = context;
        this.mList = list;
        this.selectPosition = selectPosition;
    }

    public void setList(List<PoiItem> list, int selectPosition) {
        this.mList = list;
        // Example: the first setList(list, 2) selects row 2 and raises the counter to 2; a later
        // setList(list, 5) ignores the 5 and clears the selection to -1.
        if (setListCalls == 1) {
            this.selectPosition = selectPosition;
        } else {
            this.selectPosition = -1;
        }
        setListCalls++;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.mOnItemClickLisenter = onItemClickLisenter;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.recycleview_location, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The position is stored as a tag and refreshed on every bind, so the click handler reads
        // the row's current position from the clicked view.
        holder.itemView.setTag(position);
        final PoiItem item = mList.get(position);
        holder.tvReleItemTitle.setText(item.getTitle());
        holder.tvReleItemDeta.setText(item.getSnippet());
        if (position == selectPosition) {
            holder.ivReleItemType.setImageResource(R.mipmap.rele_xuanzhong);
        } else {
            holder.ivReleItemType.setImageResource(R.mipmap.rele_weixuan);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) v.getTag();
                // The selection is updated before the listener runs, so selectPosition already
                // holds the tapped row when the listener is called.
                setSelectPosition(pos);
                if (mOnItemClickLisenter != null) {
                    mOnItemClickLisenter.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rele_item_title)
        TextView tvReleItemTitle;
        @BindView(R.id.tv_rele_item_deta)
        TextView tvReleItemDeta;
        @BindView(R.id.iv_rele_item_type)
        ImageView ivReleItemType;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
