/*
 * Drives a RecyclerView of designer rows from an internal list of DataBean items. Each row shows
 * an avatar, a name, a count, a rank badge for the first three positions, a follow button and up
 * to three moment thumbnails. setData replaces the list and addData appends to it, and both then
 * redraw every row; getCurrentData returns the same list object. A bind with a non-empty payload
 * refreshes only the follow button, so a follow change can be shown without reloading images. Taps
 * on the follow button and on the row are passed, with the row position, to two listeners set
 * through setters.
 */
package com.evrilix.smallnail.adapter.home.design;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.home.DesignListBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.ArrayList;
import java.util.List;

public class NewsDesignAdapter extends RecyclerView.Adapter {

    /**
     * Created once in the constructor and only changed in place, so getCurrentData always hands
     * out this same instance.
     */
    private List<DesignListBean.ResBean.DataBean> dataBean;

    /**
     * Used for Glide loads and colour lookups; the inflater takes the parent's context instead.
     */
    private Context context;

    public NewsDesignAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_news_design, parent, false);
        return new MoreViewHolder(context,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind. Any payload at all, whatever its content, leads
        // only to the follow-button refresh below; the payload objects are never read.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
        } else {
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            DesignListBean.ResBean.DataBean dataBean1 = dataBean.get(position);
            // The row's userID is turned into a string and compared with the logged-in user's id,
            // so userID 42 matches "42" and the user gets no follow button on their own row.
            if (String.valueOf(dataBean1.getUserID()).equals(UserHelper.getUser_id())) {
                moreViewHolder.tvNedeItemGz.setVisibility(View.GONE);
            } else {
                moreViewHolder.tvNedeItemGz.setVisibility(View.VISIBLE);
                // 1>已关注   3>互关    其他>关注
                int followStatus = dataBean1.getFollowStatus();
                // Statuses 1 and 3 share the color_F42AB3 text colour and the same background and
                // differ only in label. Any other value, such as 0 or 2, gets white text on the
                // other background.
                if (followStatus == 1){
                    moreViewHolder.tvNedeItemGz.setText("已关注");
                    moreViewHolder.tvNedeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    moreViewHolder.tvNedeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);

                } else if(followStatus == 3){
                    moreViewHolder.tvNedeItemGz.setText("互关");
                    moreViewHolder.tvNedeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    moreViewHolder.tvNedeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);

                }else {
                    moreViewHolder.tvNedeItemGz.setText("关注");
                    moreViewHolder.tvNedeItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    moreViewHolder.tvNedeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);

                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // Positions 0, 1 and 2 each get their own badge image. Every other position hides the
        // badge explicitly, because a recycled holder may still show the badge from the row it was
        // last bound to.
        if (position == 0){
            moreViewHolder.ivNedeItemLevel.setVisibility(View.VISIBLE);
            moreViewHolder.ivNedeItemLevel.setImageResource(R.mipmap.red_yi);
        }else if (position == 1){
            moreViewHolder.ivNedeItemLevel.setVisibility(View.VISIBLE);
            moreViewHolder.ivNedeItemLevel.setImageResource(R.mipmap.red_er);
        }else if (position ==2){
            moreViewHolder.ivNedeItemLevel.setVisibility(View.VISIBLE);
            moreViewHolder.ivNedeItemLevel.setImageResource(R.mipmap.red_san);
        }else {
            moreViewHolder.ivNedeItemLevel.setVisibility(View.GONE);
        }

        // The avatar path from the bean is appended to a fixed base address before Glide loads it.
        // The thumbnail paths below are built the same way.
        DesignListBean.ResBean.DataBean dataBean1 = dataBean.get(position);
        Glide.with(context).load("https://cdn.example/"+dataBean1.getUserAvatar()).into(moreViewHolder.ivNedeItemIcon);
        moreViewHolder.tvNedeItemName.setText(dataBean1.getUserName());
        // The second text view shows getMomentSumCount as a plain decimal string.
        moreViewHolder.tvNedeItemRq.setText(String.valueOf(dataBean1.getMomentSumCount()));

        // Same follow-button logic as the payload bind above; keep the two in step when changing
        // labels, colours or backgrounds.
        if (String.valueOf(dataBean1.getUserID()).equals(UserHelper.getUser_id())){
            moreViewHolder.tvNedeItemGz.setVisibility(View.GONE);
        }else {
            moreViewHolder.tvNedeItemGz.setVisibility(View.VISIBLE);
            int followStatus = dataBean1.getFollowStatus();
            if (followStatus == 1){
                moreViewHolder.tvNedeItemGz.setText("已关注");
                moreViewHolder.tvNedeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                moreViewHolder.tvNedeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);

            }else if (followStatus == 3){
                moreViewHolder.tvNedeItemGz.setText("互关");
                moreViewHolder.tvNedeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                moreViewHolder.tvNedeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);

            }else {
                moreViewHolder.tvNedeItemGz.setText("关注");
                moreViewHolder.tvNedeItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                moreViewHolder.tvNedeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }

        List<DesignListBean.ResBean.DataBean.MomentListBean> momentList = dataBean1.getMomentList();
        // A null or empty moment list hides the whole thumbnail strip. With one moment only the
        // first slot shows, with two the first two show, and with three or more all three show,
        // using the first three moments. Unused slots are INVISIBLE rather than GONE, so they keep
        // their space and the visible thumbnails stay in place.
        if (momentList != null && momentList.size() != 0){
            moreViewHolder.llNedeItemIcon.setVisibility(View.VISIBLE);
            if (momentList.size() == 1){
                moreViewHolder.ivNedeItemIcon1.setVisibility(View.VISIBLE);
                moreViewHolder.ivNedeItemIcon2.setVisibility(View.INVISIBLE);
                moreViewHolder.ivNedeItemIcon3.setVisibility(View.INVISIBLE);
                // centerCrop runs first and RoundTransform(12) then rounds the cropped result. One
                // options object serves every load in the branch.
                RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(12));//转圆角
                // Only the first image path of each moment is shown.
                String imageUrl1 = momentList.get(0).getImageUrls().get(0);
                Glide.with(context).load("https://cdn.example/"+imageUrl1).apply(options).into(moreViewHolder.ivNedeItemIcon1);
            }else if (momentList.size() == 2){
                moreViewHolder.ivNedeItemIcon1.setVisibility(View.VISIBLE);
                moreViewHolder.ivNedeItemIcon2.setVisibility(View.VISIBLE);
                moreViewHolder.ivNedeItemIcon3.setVisibility(View.INVISIBLE);
                RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(12));//转圆角

                String imageUrl1 = momentList.get(0).getImageUrls().get(0);
                Glide.with(context).load("https://cdn.example/"+imageUrl1).apply(options).into(moreViewHolder.ivNedeItemIcon1);

                String imageUrl2 = momentList.get(1).getImageUrls().get(0);
                Glide.with(context).load("https://cdn.example/"+imageUrl2).apply(options).into(moreViewHolder.ivNedeItemIcon2);
            }else {
                moreViewHolder.ivNedeItemIcon1.setVisibility(View.VISIBLE);
                moreViewHolder.ivNedeItemIcon2.setVisibility(View.VISIBLE);
                moreViewHolder.ivNedeItemIcon3.setVisibility(View.VISIBLE);

                RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(12));//转圆角
                String imageUrl1 = momentList.get(0).getImageUrls().get(0);
                Glide.with(context).load("https://cdn.example/"+imageUrl1).apply(options).into(moreViewHolder.ivNedeItemIcon1);

                String imageUrl2 = momentList.get(1).getImageUrls().get(0);
                Glide.with(context).load("https://cdn.example/"+imageUrl2).apply(options).into(moreViewHolder.ivNedeItemIcon2);

                String imageUrl3 = momentList.get(2).getImageUrls().get(0);
                Glide.with(context).load("https://cdn.example/"+imageUrl3).apply(options).into(moreViewHolder.ivNedeItemIcon3);
            }
        }else {
            moreViewHolder.llNedeItemIcon.setVisibility(View.GONE);
        }



        // Both listeners are set again on every bind and capture the position of that bind, so the
        // callback receives the index the row had when it was last bound.
        moreViewHolder.tvNedeItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFollowClickLister.onItemClick(v,position);
            }
        });

        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per item in the backing list.
        return dataBean.size();
    }

    /**
     * Stays null until setOnFollowClickLister is called; the click handler calls it without
     * checking.
     */
    private  OnFollowClickLister onFollowClickLister = null;
    public interface OnFollowClickLister {
        void onItemClick(View v, int pos);
    }
    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }

    /**
     * Stays null until setOnItemClickLister is called, like the follow listener.
     */
    private OnItemClickLister onItemClickLister = null;
    public interface OnItemClickLister {
        void onItemClick(View v, int pos);
    }
    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    //设置数据
    public void setData(List<DesignListBean.ResBean.DataBean> dataBean) {
        // clear then addAll copies the caller's items into the adapter's own list, so later
        // changes to the argument list do not reach the adapter.
        this.dataBean.clear();
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    //追加数据
    public void addData(List<DesignListBean.ResBean.DataBean> dataBean) {
        // Appends the new items, then rebinds every row rather than only the inserted range.
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();//通知数据与界面重新绑定
    }

    //获取当前显示数据
    public List<DesignListBean.ResBean.DataBean> getCurrentData(){
        // The live backing list; changes made through it show on screen only after the adapter is
        // notified.
        return dataBean;
    }

    /**
     * Fields are package-private so that NewsDesignAdapter$MoreViewHolder_ViewBinding can assign
     * them directly.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nede_item_icon)
        RoundImageView ivNedeItemIcon;
        @BindView(R.id.tv_nede_item_name)
        TextView tvNedeItemName;
        @BindView(R.id.tv_nede_item_rq)
        TextView tvNedeItemRq;
        @BindView(R.id.ll_hode_item_person)
        LinearLayout llHodeItemPerson;
        @BindView(R.id.iv_nede_item_icon1)
        ImageView ivNedeItemIcon1;
        @BindView(R.id.iv_nede_item_icon2)
        ImageView ivNedeItemIcon2;
        @BindView(R.id.iv_nede_item_icon3)
        ImageView ivNedeItemIcon3;
        @BindView(R.id.tv_nede_item_gz)
        TextView tvNedeItemGz;
        @BindView(R.id.iv_nede_item_level)
        ImageView ivNedeItemLevel;
        @BindView(R.id.ll_nede_item_icon)
        LinearLayout llNedeItemIcon;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // The Unbinder returned here is discarded, so the view fields stay set for as long as
            // the holder exists.
            ButterKnife.bind(this, itemView);
        }
    }
}
