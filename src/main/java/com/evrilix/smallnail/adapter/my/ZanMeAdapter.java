/*
 * Lists likes that other users gave to the user's posts and comments. Each row shows the liker's
 * avatar and name, a line picked by the like type, a time text, and a preview of the liked content
 * as either an image or a text. Rows live in an internal list that setData replaces and addData
 * extends, each followed by a full refresh. Taps on the person container go to the item callback,
 * and taps on either preview go to the details callback; both receive the bound position.
 */
package com.evrilix.smallnail.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.ArrayList;
import java.util.List;

/**
 * 赞我的
 */

public class ZanMeAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnItemClickLister onItemClickLister = null;
    private OnDetailsClickLister onDetailsClickLister = null;
    /**
     * Created in the constructor and never reassigned, so it is never null. It changes through
     * setData, addData or the list returned by getCurrentData.
     */
    private List<ZanMeBean.ResBean.DataBean> dataBean;

    public ZanMeAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount is 0 until setData or addData runs.
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_zan_me, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // position indexes the internal list and must be below getItemCount().
        ZanMeBean.ResBean.DataBean bean = dataBean.get(position);
        //名字
        moreViewHolder.tvMeItemName.setText(bean.getActionUserName());
        //icon
        Glide.with(context).load("https://cdn.images.example/" + bean.getActionUserAvatar()).into(moreViewHolder.ivMeItemIcon);
        //type
        switch (bean.getType()) {
            //类型 2动态 3评论
            case 2:
                // getType() picks the like line: 2 gives the post wording and 3 the comment
                // wording.
                moreViewHolder.tvMeItemType.setText("赞了你的动态");
                break;
            case 3:
                moreViewHolder.tvMeItemType.setText("赞了你的评论");
                break;
            // Any other type clears the text, so a recycled row does not keep the previous row's
            // wording.
            default:
                moreViewHolder.tvMeItemType.setText("");
                break;
        }
        //time
        moreViewHolder.tvMeItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));

        // The preview has its own type, separate from the like type above: 1 treats content as an
        // image path and 2 as plain text.
        int type = bean.getShow().getType();
        // content is read once and used either as a path after the CDN prefix or as the displayed
        // text.
        String content = bean.getShow().getContent();
        switch (type) {
            //类型 1图片 2文字
            case 1:
                // Each case sets the visibility of both views, because a recycled holder may still
                // show the other view from its last row.
                moreViewHolder.tvMeItemOther.setVisibility(View.GONE);
                moreViewHolder.ivMeItemOther.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new RoundTransform(6));

                // These are the same center-crop and RoundTransform(6) options the other image
                // previews in this package use.
                Glide.with(context).load("https://cdn.images.example/" + content).apply(options).into(moreViewHolder.ivMeItemOther);
                break;
            case 2:
                moreViewHolder.tvMeItemOther.setVisibility(View.VISIBLE);
                moreViewHolder.ivMeItemOther.setVisibility(View.GONE);
                moreViewHolder.tvMeItemOther.setText(content);
                break;
            // Unknown preview types hide both views; any image or text they held stays set but is
            // not seen.
            default:
                moreViewHolder.tvMeItemOther.setVisibility(View.GONE);
                moreViewHolder.ivMeItemOther.setVisibility(View.GONE);
                break;
        }

        // Only the person container, not the whole row, reaches the item callback.
        moreViewHolder.ll_me_item_per.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        // The image and the text preview share one details callback, so the receiver gets the same
        // position either way and can tell them apart by the view passed in.
        moreViewHolder.ivMeItemOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailsClickLister.onItemClick(v, position);
            }
        });

        moreViewHolder.tvMeItemOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailsClickLister.onItemClick(v, position);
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

    //声明自定义的接口
    public interface OnDetailsClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnDetailsClickLister(OnDetailsClickLister lister) {
        this.onDetailsClickLister = lister;
    }

    /**
     * Replaces the rows with the given list's elements, then redraws everything. The internal list
     * is cleared before copying, so passing the list from getCurrentData would leave the adapter
     * empty.
     */
    public void setData(List<ZanMeBean.ResBean.DataBean> dataBean) {
        this.dataBean.clear();
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Appends rows after the existing ones, so earlier positions stay the same; the full refresh
     * rebinds every visible row.
     */
    public void addData(List<ZanMeBean.ResBean.DataBean> dataBean) {
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; editing it changes what binding and getItemCount
     * see, with no refresh.
     */
    public List<ZanMeBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }

    ///////////////////////////////////////////////////////////////////////////
    // ViewHolder
    ///////////////////////////////////////////////////////////////////////////
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_me_item_icon)
        RoundImageView ivMeItemIcon;
        @BindView(R.id.tv_me_item_name)
        TextView tvMeItemName;
        @BindView(R.id.tv_me_item_type)
        TextView tvMeItemType;
        @BindView(R.id.tv_me_item_time)
        TextView tvMeItemTime;
        @BindView(R.id.iv_me_item_other)
        ImageView ivMeItemOther;
        @BindView(R.id.tv_me_item_other)
        TextView tvMeItemOther;
        @BindView(R.id.ll_me_item_per)
        LinearLayout ll_me_item_per;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView before the holder is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
