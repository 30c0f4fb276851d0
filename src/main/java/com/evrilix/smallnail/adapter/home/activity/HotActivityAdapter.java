/*
 * Lists activity entries in a RecyclerView, each with an image, name, description, like and
 * comment counts, and a status label. The adapter owns its list: setData replaces the contents,
 * addData appends to them, and each is followed by a full notifyDataSetChanged, while
 * getCurrentData returns that same list so callers can change a bean in place. A partial update
 * arrives as a non-empty payload to the three-argument onBindViewHolder, which refreshes only the
 * like count and icon; an empty payload falls back to the full bind. Taps on the like row, the
 * whole item and the share row go to listeners set through the setters, and the comment row opens
 * ActivCommentActivity itself.
 */
package com.evrilix.smallnail.adapter.home.activity;

import android.content.Context;
import android.content.Intent;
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
import com.evrilix.smallnail.activityhome.activ.comm.ActivCommentActivity;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.utils.image.RoundTransform;

import java.util.ArrayList;
import java.util.List;

public class HotActivityAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Created empty in the constructor and never reassigned, only cleared and refilled, so the
     * reference returned by getCurrentData stays the adapter's live list.
     */
    private List<HuodongListBean.ResBean.DataBean> dataBean;

    private OnZanClickLister onZanClickLister=null;
    private OnItemClickLister onItemClickLister=null;

    private OnPinglClickLister onPinglClickLister=null;
    private OnShareClickLister onShareClickLister=null;

    public HotActivityAdapter(Context context){
        this.context=context;
        dataBean=new ArrayList<HuodongListBean.ResBean.DataBean>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycleview_hot_activity,parent,false);
        return new HotActivityAdapter.MoreViewHolder(context,inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {

        // An empty payload list means no partial change was requested, so the full bind runs. Any
        // payload, whatever it contains, only redraws the like count and icon, leaving the image,
        // texts and listeners from the last full bind in place.
        if(payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else{
            HotActivityAdapter.MoreViewHolder moreViewHolder= (HotActivityAdapter.MoreViewHolder) holder;
            final HuodongListBean.ResBean.DataBean bean=dataBean.get(position);
            moreViewHolder.tvHotacItemZan.setText(String.valueOf(bean.getLikeCount()));
            if(bean.getHasLiked()==1){//点赞
                moreViewHolder.ivHotacItemZan.setImageResource(R.mipmap.hong_zan);
            }else {//未点赞
                moreViewHolder.ivHotacItemZan.setImageResource(R.mipmap.cz_zan);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        HotActivityAdapter.MoreViewHolder moreViewHolder= (HotActivityAdapter.MoreViewHolder) holder;
        // position is final so the click listeners below can capture it. Each full bind replaces
        // the listeners set by the previous bind of this holder.
        final HuodongListBean.ResBean.DataBean bean=dataBean.get(position);

        RequestOptions requestOptions=new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));
        Glide.with(context)
                .load("https://cdn.app.example/"+bean.getTitleImage())
                .apply(requestOptions)
                .into(moreViewHolder.ivHotacItemIcon);

        moreViewHolder.tv_hotac_item_name.setText(bean.getName());
        moreViewHolder. tvHotacItemCon.setText(bean.getDes());
        moreViewHolder.tvHotacItemZan.setText(String.valueOf(bean.getLikeCount()));
        moreViewHolder.tvHotacItemPj.setText(String.valueOf(bean.getCommentCount()));
        if(bean.getHasLiked()==1){//点赞
            moreViewHolder.ivHotacItemZan.setImageResource(R.mipmap.hong_zan);
        }else {//未点赞
            moreViewHolder.ivHotacItemZan.setImageResource(R.mipmap.cz_zan);
        }
        // The ended status takes priority over sign-up state. For example, status 3 with hasSigned
        // 1 still shows the ended label on the grey background. For any other status, hasSigned 1
        // picks the joined label and any other value picks the sign-up label.
        if(bean.getActivityStatus()==3){//结束
            moreViewHolder.tvHotacItemType.setText("已结束");
            moreViewHolder.tvHotacItemType.setBackgroundResource(R.drawable.jianbian_hd_8d99ba_shape);
        }else {
            if(bean.getHasSigned()==1){//已报名
                moreViewHolder.tvHotacItemType.setText("已参加");
                moreViewHolder.tvHotacItemType.setBackgroundResource(R.drawable.jianbian_hd_0ccf88_shape);
            }else {
                moreViewHolder.tvHotacItemType.setText("报名");
                moreViewHolder.tvHotacItemType.setBackgroundResource(R.drawable.jianbian_hd_ff3d5f_shape);
            }
        }

        moreViewHolder.llHotacItemPj.setOnClickListener(new View.OnClickListener() {//评论
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ActivCommentActivity.class);
                // The id is sent as a String extra under the key hd_id, so the comment screen must
                // read it as a string.
                intent.putExtra("hd_id",String.valueOf(bean.getDataID()));
                context.startActivity(intent);
            }
        });

        moreViewHolder.llHotacItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like handling is left to the caller. After changing the bean at this position,
                // notifying that item with a non-null payload rebinds only the like views through
                // the payload overload.
                onZanClickLister.onItemClick(v,position);
            }
        });
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v,position);
            }
        });

        moreViewHolder.llHotacItemShare.setOnClickListener(new View.OnClickListener() {//分享
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v,position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    //更多-viewholder
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_hotac_item_icon)
        ImageView ivHotacItemIcon;
        @BindView(R.id.tv_hotac_item_type)
        TextView  tvHotacItemType;
        @BindView(R.id.tv_hotac_item_con)
        TextView  tvHotacItemCon;
        @BindView(R.id.tv_hotac_item_name)
        TextView  tv_hotac_item_name;
        @BindView(R.id.iv_hotac_item_zan)
        ImageView ivHotacItemZan;
        @BindView(R.id.tv_hotac_item_zan)
        TextView  tvHotacItemZan;
        @BindView(R.id.ll_hotac_item_zan)
        LinearLayout llHotacItemZan;
        @BindView(R.id.tv_hotac_item_pj)
        TextView  tvHotacItemPj;
        @BindView(R.id.ll_hotac_item_pj)
        LinearLayout llHotacItemPj;
        @BindView(R.id.ll_hotac_item_share)
        LinearLayout llHotacItemShare;

        /**
         * The context argument is unused; only itemView is needed for binding.
         */
        public MoreViewHolder(Context context,View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    //自定义item点击事件---点赞
    public interface OnZanClickLister{
        void onItemClick(View view, int position);
    }
    /**
     * Every listener field starts null, and the matching click handler calls it without a check,
     * so set it before the list can be tapped.
     */
    public void setOnZanClickLister(OnZanClickLister onZanClickLister){
        this.onZanClickLister=onZanClickLister;
    }

    //自定义item点击事件
    public interface OnItemClickLister{
        void onItemClick(View view, int position);
    }
    public void setOnItemClickLister(OnItemClickLister onItemClickLister){
        this.onItemClickLister=onItemClickLister;
    }

    //自定义item点击事件---评论
    public interface OnPinglClickLister{
        void onItemClick(View view, int position);
    }
    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister){
        this.onPinglClickLister=onPinglClickLister;
    }

    //自定义item点击事件---分享
    public interface OnShareClickLister{
        void onItemClick(View view, int position);
    }
    public void setOnShareClickLister(OnShareClickLister onShareClickLister){
        this.onShareClickLister=onShareClickLister;
    }

    /**设置数据 */
    public void setData(List<HuodongListBean.ResBean.DataBean> dataBeans) {
        // Clearing and refilling keeps the same list instance, so any list obtained earlier from
        // getCurrentData shows the new contents.
        this.dataBean.clear();
        this.dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**拼接数据 */
    public void addData(List<HuodongListBean.ResBean.DataBean> dataBeans) {
        // Appends without a range notification, so every visible row rebinds, not just the new
        // ones.
        this.dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    /**获取当前数据 */
    public List<HuodongListBean.ResBean.DataBean> getCurrentData() {
        // Returns the live list rather than a copy; changes made through it reach the screen only
        // after a notify call.
        return dataBean;
    }

}
