/*
 * Shows a list of contacts in a RecyclerView, one row per list entry, with each contact's name and
 * avatar. Taps on a row's text button go to the listener set through setOnItemClickLister, along
 * with the row position. The adapter keeps the list reference it is given and reads its size for
 * the row count, so changes to that list appear after the caller notifies the adapter.
 */
package com.evrilix.smallnail.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.ContactModel;
import com.evrilix.smallnail.utils.image.RoundImageView;

import java.util.List;

public class BlacklistAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnItemClickLister onItemClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private List<ContactModel> modelList;


    /**
     * The context is used later for Glide loads. The list must be non-null because getItemCount
     * reads its size.
     */
    public BlacklistAdapter(Context context, List<ContactModel> dataBean) {
        this.context = context;
        this.modelList = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false because RecyclerView attaches
        // the row itself. viewType is ignored because every row uses one layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_black_list, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        ContactModel contactModel = modelList.get(position);
        // A null entry skips setting the name and avatar, but it still gets the click listener
        // below.
        if (contactModel != null) {
            moreHolder.tvBlackItemName.setText(contactModel.getName());
            // The avatar URL is a fixed base address with the contact's avatar value appended.
            Glide.with(context).load("https://cdn.media-host.example/" + contactModel.getUserAvatar()).into(moreHolder.ivBlackItemIcon);
        }

        moreHolder.tvBlackItemYc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                onItemClickLister.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * ButterKnife fills this holder's annotated fields from the row view. The context argument is
     * not used.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_black_item_icon)
        RoundImageView ivBlackItemIcon;
        @BindView(R.id.tv_black_item_name)
        TextView tvBlackItemName;
        @BindView(R.id.tv_black_item_yc)
        TextView tvBlackItemYc;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickLister(OnItemClickLister lister) {
        this.onItemClickLister = lister;
    }

    public interface OnItemClickLister {
        void onItemClick(View v, int pos);
    }

    public void setOnPersonClickLister(OnPersonClickLister lister) {
        this.onPersonClickLister = lister;
    }

    public interface OnPersonClickLister {
        void onItemClick(View v, int pos);
    }
}
