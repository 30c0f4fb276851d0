/*
 * Lists the likes the user gave to other users' posts and comments. Each row shows that user's
 * avatar and name, a line picked by the data type, a time text, and a preview image of the liked
 * item. Rows sit in an internal list that setData replaces and addData extends, each with a full
 * refresh. A tap anywhere on a row goes to the item callback with the row's bound position.
 */
package com.evrilix.smallnail.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.ZanTooBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.ArrayList;
import java.util.List;

/**
 * 我赞过
 */

public class ZanTooAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnItemClickLister onItemClickLister = null;
    private List<ZanTooBean.ResBean.DataBean> dataBean;

    public ZanTooAdapter(Context context) {
        this.context = context;
        // Starts empty, so nothing shows until setData or addData runs.
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_zan_too, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;

        // position indexes the internal list, so a bean must exist at that index.
        ZanTooBean.ResBean.DataBean bean = dataBean.get(position);
        //头像
        Glide.with(context).load("https://cdn.images.example/" + bean.getUserAvatar()).into(moreViewHolder.ivTooItemIcon);
        //名字
        moreViewHolder.tvTooItemName.setText(bean.getUserName());
        //dataType 1动态 2评论
        switch (bean.getDataType()) {
            // dataType 1 gives the post wording and 2 gives the comment wording.
            case 1:
                moreViewHolder.tvTooItemType.setText("赞了TA的动态");
                break;
            case 2:
                moreViewHolder.tvTooItemType.setText("赞了TA的评论");
                break;
        }
        //time
        moreViewHolder.tvTooItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));

        // These options are built on each bind; the crop and rounding apply only to the preview,
        // while the avatar above loads without options.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));

        // getShowImage is a path appended to the CDN prefix, and the preview loads for every row
        // whatever its data type.
        Glide.with(context).load("https://cdn.images.example/" + bean.getShowImage()).apply(options).into(moreViewHolder.ivTooItemOther);

        // The whole item view takes the tap here, so each row has a single callback.
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reflects the internal list, including edits made through getCurrentData.
        return dataBean.size();
    }

    //声明自定义的接口
    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickLister(OnItemClickLister lister) {
        this.onItemClickLister = lister;
    }

    /**
     * Clears and then copies, so the argument must not be the list from getCurrentData, or the
     * adapter ends up empty.
     */
    public void setData(List<ZanTooBean.ResBean.DataBean> dataBean) {
        this.dataBean.clear();
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, so the positions already shown stay valid.
     */
    public void addData(List<ZanTooBean.ResBean.DataBean> dataBean) {
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Hands out the live list; changes made through it are not followed by a refresh.
     */
    public List<ZanTooBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }

    ///////////////////////////////////////////////////////////////////////////
    // ViewHolder
    ///////////////////////////////////////////////////////////////////////////
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_too_item_icon)
        RoundImageView ivTooItemIcon;
        @BindView(R.id.tv_too_item_name)
        TextView tvTooItemName;
        @BindView(R.id.tv_too_item_type)
        TextView tvTooItemType;
        @BindView(R.id.tv_too_item_time)
        TextView tvTooItemTime;
        @BindView(R.id.iv_too_item_other)
        ImageView ivTooItemOther;
        @BindView(R.id.tv_too_item_other)
        TextView tvTooItemOther;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // Fills each @BindView field from itemView before the holder is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
