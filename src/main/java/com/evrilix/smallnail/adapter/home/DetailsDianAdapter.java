/*
 * Draws type rows, of which the one whose index equals positions gets one background and all
 * others another. The count comes from the constructor rather than from a data list, and
 * setPositions moves the highlight by storing the new index and rebinding every row.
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

public class DetailsDianAdapter extends RecyclerView.Adapter {
    private Context context;
    private int type = 0;
    /**
     * Highlighted index, 0 at start so the first row is highlighted until setPositions runs; a
     * value outside 0 to type-1 leaves every row on the 292929 background.
     */
    private int positions = 0;

    public DetailsDianAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_details_dian, parent, false);
        return new DetailsDianAdapter.MoreViewHolder(context, v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailsDianAdapter.MoreViewHolder moreViewHolder = (DetailsDianAdapter.MoreViewHolder) holder;

        // Both branches set a background because holders are reused; with type 3 and positions 1,
        // row 1 gets the ff3d5f drawable and rows 0 and 2 the 292929 one.
        if (positions == position) {
            moreViewHolder.tv_dian_yuan.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
        } else {
            moreViewHolder.tv_dian_yuan.setBackgroundResource(R.drawable.banyuan_292929_bg_shape);
        }

    }

    @Override
    public int getItemCount() {
        return type;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dian_yuan)
        TextView tv_dian_yuan;

        public MoreViewHolder(Context context, @NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 设置当前位置，刷新界面
    public void setPositions(int position) {
        this.positions = position;
        // Rebinding all rows is what resets the previously highlighted row to the plain
        // background.
        notifyDataSetChanged();
    }
}
