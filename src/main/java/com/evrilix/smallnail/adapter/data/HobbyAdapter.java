/*
 * Lists hobby choices in a RecyclerView, each row showing a name, a background image and a
 * selection mark. Rows are inflated from a single layout with a LayoutInflater built once in the
 * constructor. onBindViewHolder then fills each row from the shared list and reports a tap, by
 * position, to the listener given to setOnItemClickLister.
 */
package com.evrilix.smallnail.adapter.data;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.editdata.HobbyBean;
import com.evrilix.smallnail.utils.image.ImageDataUtils;
import com.evrilix.smallnail.utils.image.RoundImageView;

import java.util.List;

public class HobbyAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Shared with the caller, not copied; getItemCount and binding read its current content.
     */
    private List<HobbyBean.ResBean> strings;
    /**
     * Built once from the constructor's context so every onCreateViewHolder call reuses it.
     */
    private final LayoutInflater mLayoutInflater;
    private HobbyAdapter.OnItemClickLister onItemClickLister = null;

    public HobbyAdapter(Context context, List<HobbyBean.ResBean> strings) {
        this.context = context;
        this.strings = strings;
        mLayoutInflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HobbyAdapter.MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recyleview_hobby, viewGroup, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HobbyAdapter.MoreViewHolder moreHolder = (HobbyAdapter.MoreViewHolder) holder;
        HobbyBean.ResBean bean = strings.get(position);
        moreHolder.tvHobItemName.setText(bean.getHobbyName());
        // The selection mark shows when the item's type reads as true and is hidden otherwise.
        // Both branches set visibility, so a recycled row does not keep the previous item's mark.
        if (Boolean.valueOf(bean.getType())) {
            moreHolder.ivHobItemXz.setVisibility(View.VISIBLE);
        } else {
            moreHolder.ivHobItemXz.setVisibility(View.GONE);
        }
        // An empty URL clears the image instead of loading one.
        String imageUrl = ImageDataUtils.serImageUrl(bean.getHobbyImage());
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(moreHolder.ivHobItemBg);
        } else {
            // Even with no URL the call still targets the view, so Glide drops any load a previous
            // bind started for this recycled view.
            Glide.with(context).load((String) null).into(moreHolder.ivHobItemBg);
        }

        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at this bind; the adapter itself changes no
                // selection state.
                onItemClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_hob_item_bg)
        RoundImageView ivHobItemBg;
        @BindView(R.id.tv_hob_item_name)
        TextView tvHobItemName;
        @BindView(R.id.iv_hob_item_xz)
        ImageView ivHobItemXz;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped row view and its index in the list.
     */
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }
}
