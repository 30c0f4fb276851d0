/*
 * Renders a list of MyDynamicBean.ResBean.DataBean entries as RecyclerView items that all share
 * one layout and one MoreViewHolder type. A full bind fills the avatar, name, time, text, comment
 * preview, images or video cover, location, counts, like icon and follow button, and also wires
 * the click handlers. A bind with a payload refreshes only the like and follow views. Taps on
 * follow, like, the person header, the whole item, comment and share go to six externally set
 * listeners along with the position. Taps on the video and the location start activities directly.
 */
package com.evrilix.smallnail.adapter.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.evrilix.smallnail.activityhome.dh.NavigationActivity;
import com.evrilix.smallnail.activityhome.video.PlayVideoActivity;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.utils.TopicTextUtils;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.imageUtils.NineGridTestLayout;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.List;

public class SearchDynamicAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide loads, color lookups, the TopicTextUtils helpers and starting the video and
     * navigation activities.
     */
    private Context context;
    /**
     * This is the caller's list, kept by reference. setData and addData change it in place, and
     * getCurrentData returns it, so it must be a mutable list.
     */
    private List<MyDynamicBean.ResBean.DataBean>  dataBean;

    public SearchDynamicAdapter(Context context, List<MyDynamicBean.ResBean.DataBean> dataBean){
        super();
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself. viewType is
        // ignored because every row uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_search_dynamic,parent,false);
        return new MoreViewHolder(context,view);
    }
    /**
     * RecyclerView calls this overload for every bind. With empty payloads it falls through to the
     * full bind. Any non-empty payload, whatever it contains, redraws only the like count, like
     * icon and follow button, so a notifyItemChanged(position, payload) call skips reloading
     * images and text.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // 部分刷新
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            MyDynamicBean.ResBean.DataBean re = dataBean.get(position);
            viewHolder.tvSearchItemZan.setText(NumberUtils.formatBigNum(String.valueOf(re.getLikeCount())));
            // A hasLiked value of 1 selects the red icon. Any other value, including 0, selects
            // the plain icon.
            if(re.getHasLiked() == 1){
                viewHolder.ivSearchItemZan.setImageResource(R.mipmap.hong_zan);
            }else{
                viewHolder.ivSearchItemZan.setImageResource(R.mipmap.cz_zan);
            }

            //是否是本人
            if(String.valueOf(re.getUserID()).equals(UserHelper.getUser_id())){
                viewHolder.tvSearchItemGz.setVisibility(View.GONE);
            }else{
                viewHolder.tvSearchItemGz.setVisibility(View.VISIBLE);

                // Statuses 1 and 3 both use pink text on the shaded gradient and differ only in
                // label. Every other status, such as 0 or 2, shows the plain follow label in white
                // on the other gradient. The full bind repeats the same mapping, so both paths
                // draw identical buttons.
                int followStatus = re.getFollowStatus();
                if(followStatus == 1){
                    viewHolder.tvSearchItemGz.setText("已关注");
                    viewHolder.tvSearchItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvSearchItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                }else if(followStatus == 3){
                    viewHolder.tvSearchItemGz.setText("互关");
                    viewHolder.tvSearchItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvSearchItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                }else {
                    viewHolder.tvSearchItemGz.setText("关注");
                    viewHolder.tvSearchItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    viewHolder.tvSearchItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }
        }
    }
    /**
     * Holders are recycled, so every visibility and listener below is set in both branches. A
     * holder that last showed a video entry would otherwise keep its video frame visible for an
     * image entry.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderTemp, final int position) {
        final MoreViewHolder viewHolder = (MoreViewHolder) holderTemp;
        final MyDynamicBean.ResBean.DataBean re = dataBean.get(position);

        // The avatar path from the entry is appended to a fixed host prefix before Glide loads it
        // into the round image view.
        Glide.with(context).load("https://cdn.media-host.example/"+re.getUserAvatar()).into(viewHolder.ivSearchItemIcon);
        viewHolder.tvSearchItemName.setText(re.getUserName());
        // addTime is passed as a string to FormatCurrentData.getTimeRange, which yields the text
        // shown in the type slot.
        viewHolder.tvSearchItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(re.getAddTime())));

        TopicTextUtils.setTopicShow(context,viewHolder.tvSearchItemCon,re.getShowContent());

        //评论二级回复
        TopicTextUtils.setCommentShow(context,re,viewHolder.llDtItemZong,viewHolder.llDtItemWhole,viewHolder.tvDtItemPlname1,
                viewHolder.tvDtItemPlname2,viewHolder.tvDtItemPlname3,viewHolder.llDtItemZnum);

        //是否是视频
        String videoUrl = re.getVideoUrl();
        // TextUtils.isEmpty treats both null and "" as no video, so the image layout is used.
        if (TextUtils.isEmpty(videoUrl)) {
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            //判断图片的数量
            if(re.getImageUrls().size() == 1){
                viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                viewHolder.searchItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context,viewHolder.layout_nine_grid,re.getImageUrls(),String.valueOf(re.getMomentID()));
            }else{
                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.searchItemRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context,viewHolder.searchItemRecycler,re.getImageUrls(),String.valueOf(re.getMomentID()));
            }
        } else {
            // In video mode both image containers are hidden. The cover is the first entry of
            // getImageUrls, center-cropped and given rounded corners by RoundTransform(6).
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            viewHolder.layout_nine_grid.setVisibility(View.GONE);
            viewHolder.searchItemRecycler.setVisibility(View.GONE);
            //加载图片
            RequestOptions optm = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.media-host.example/"+re.getImageUrls().get(0)).apply(optm).into(viewHolder.iv_dynam_item_video);
        }

        //播放视频
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video",videoUrl);
                context.startActivity(intent);
            }
        });


        //地址是否显示
        viewHolder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NavigationActivity.class);
                intent.putExtra("dh_wei",re.getMomentLatitude());
                intent.putExtra("dh_jing",re.getMomentLongitude());
                intent.putExtra("dh_deta",re.getLocationName());
                intent.putExtra("dh_ssq",re.getProvinceName()+re.getCityName()+re.getAreaName());
                context.startActivity(intent);
            }
        });

        // A showLocation value of 1 shows the row as name, "|  ", distance and "km", for example
        // "Park|  1.2km". Any other value hides it.
        if(re.getShowLocation() == 1){
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            viewHolder.tvSearchItemDizhi.setText(re.getLocationName()+"|  "+re.getDistance()+"km");
        }else{
            viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        }

        // The check is posted so that it runs after layout, when getLineCount reflects the new
        // text; before layout the count can be 0. Text longer than 3 lines is clamped to 3 and
        // gets the expand button. Shorter text has its line limits removed, which clears a 3-line
        // clamp left by a recycled holder.
        viewHolder.tvSearchItemCon.post(new Runnable() {
            @Override
            public void run() {
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
                if(viewHolder.tvSearchItemCon.getLineCount()>3){
                    viewHolder.tvSearchItemCon.setLines(3);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    viewHolder.tvSearchItemCon.setMinLines(0);
                    viewHolder.tvSearchItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });

        // Expanding lifts the line cap and swaps the expand button for the collapse button.
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvSearchItemCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });

        // Collapsing restores the 3-line clamp and swaps the buttons back.
        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvSearchItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });

        //是否显示赞
        viewHolder.tvSearchItemZan.setText(NumberUtils.formatBigNum(String.valueOf(re.getLikeCount())));
        // Like and comment counts both go through formatBigNum as strings, so large counts show in
        // that helper's shortened form.
        viewHolder.tvSearchItemPj.setText(NumberUtils.formatBigNum(String.valueOf(re.getCommentCount())));

        if(re.getHasLiked() == 1){
            viewHolder.ivSearchItemZan.setImageResource(R.mipmap.hong_zan);
        }else{
            viewHolder.ivSearchItemZan.setImageResource(R.mipmap.cz_zan);
        }

        //是否是本人
        if(String.valueOf(re.getUserID()).equals(UserHelper.getUser_id())){
            viewHolder.tvSearchItemGz.setVisibility(View.GONE);
        }else{
            viewHolder.tvSearchItemGz.setVisibility(View.VISIBLE);
            int followStatus = re.getFollowStatus();
            if(followStatus == 1){
                viewHolder.tvSearchItemGz.setText("已关注");
                viewHolder.tvSearchItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvSearchItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            }else if(followStatus == 3){
                viewHolder.tvSearchItemGz.setText("互关");
                viewHolder.tvSearchItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvSearchItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            }else {
                viewHolder.tvSearchItemGz.setText("关注");
                viewHolder.tvSearchItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                viewHolder.tvSearchItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }

        // Each forwarding listener reads its callback field when tapped, so the matching setter
        // must have run before the user taps. The position passed on is the one captured at bind
        // time.
        viewHolder.tvSearchItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFollowClickLister.onItemClick(view,position);
            }
        });

        viewHolder.llSearchItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onZanClickLister.onItemClick(view,position);
            }
        });

        viewHolder.llSearchItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPagerClickLister.onItemClick(view,position);
            }
        });

        // A tap anywhere on the row that is not taken by a child with its own listener goes to the
        // item listener.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view,position);
            }
        });
        viewHolder.llSearchItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPinglClickLister.onItemClick(view,position);
            }
        });

        viewHolder.llSearchItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClickLister.onItemClick(view,position);
            }
        });
    }

    /**
     * The item count always follows the held list, so it is accurate only after a notify call
     * follows each change to that list.
     */
    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_search_item_icon)
        RoundImageView ivSearchItemIcon;
        @BindView(R.id.tv_search_item_name)
        TextView tvSearchItemName;
        @BindView(R.id.tv_search_item_type)
        TextView tvSearchItemType;
        @BindView(R.id.ll_search_item_person)
        LinearLayout llSearchItemPerson;
        @BindView(R.id.tv_search_item_gz)
        TextView tvSearchItemGz;
        @BindView(R.id.tv_search_item_con)
        TextView tvSearchItemCon;
        @BindView(R.id.search_item_recycler)
        MyRecyclerView searchItemRecycler;
        @BindView(R.id.tv_search_item_dizhi)
        TextView tvSearchItemDizhi;
        @BindView(R.id.iv_search_item_zan)
        ImageView ivSearchItemZan;
        @BindView(R.id.tv_search_item_zan)
        TextView tvSearchItemZan;
        @BindView(R.id.ll_search_item_zan)
        LinearLayout llSearchItemZan;
        @BindView(R.id.tv_search_item_pj)
        TextView tvSearchItemPj;
        @BindView(R.id.ll_search_item_pj)
        LinearLayout llSearchItemPj;
        @BindView(R.id.ll_search_item_share)
        LinearLayout llSearchItemShare;
        @BindView(R.id.tv_circle_item_look)
        TextView tvCircleItemLook;
        @BindView(R.id.tv_circle_item_shou)
        TextView tvCircleItemShou;
        @BindView(R.id.ll_dynam_item_dizhi)
        LinearLayout llDynamItemDizhi;
        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layout_nine_grid;
        @BindView(R.id.fl_dynam_item_video)
        FrameLayout fl_dynam_item_video;
        @BindView(R.id.iv_dynam_item_video)
        ImageView iv_dynam_item_video;
        @BindView(R.id.ll_dt_item_znum)
        TextView llDtItemZnum;
        @BindView(R.id.ll_dt_item_whole)
        LinearLayout llDtItemWhole;
        @BindView(R.id.tv_dt_item_plname1)
        TextView tvDtItemPlname1;
        @BindView(R.id.tv_dt_item_plname2)
        TextView tvDtItemPlname2;
        @BindView(R.id.tv_dt_item_plname3)
        TextView tvDtItemPlname3;
        @BindView(R.id.ll_dt_item_zong)
        LinearLayout llDtItemZong;

        /**
         * The context argument is not used. Binding fills every annotated field and fails with an
         * exception if an id is missing.
         */
        public MoreViewHolder(Context context, View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    //关注的点击事件
    private OnFollowClickLister onFollowClickLister = null;

    /**
     * Receives taps on the follow button together with the bound position.
     */
    public interface OnFollowClickLister{
        void onItemClick(View view, int position);
    }

    /**
     * Each setter keeps only one listener and replaces any earlier one; passing null clears it.
     */
    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister){
        this.onFollowClickLister = onFollowClickLister;
    }

    //赞的点击事件
    private OnZanClickLister onZanClickLister = null;

    /**
     * Receives taps on the like row together with the bound position.
     */
    public interface OnZanClickLister{
        void onItemClick(View view, int position);
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister){
        this.onZanClickLister = onZanClickLister;
    }

    //item的点击事件
    private OnItemClickLister onItemClickLister = null;

    /**
     * Receives taps on the whole item together with the bound position.
     */
    public interface OnItemClickLister{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister){
        this.onItemClickLister = onItemClickLister;
    }

    //人头的点击事件
    private OnPagerClickLister onPagerClickLister = null;

    /**
     * Receives taps on the person header row together with the bound position.
     */
    public interface OnPagerClickLister{
        void onItemClick(View view, int position);
    }

    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister){
        this.onPagerClickLister = onPagerClickLister;
    }

    //评论的点击事件
    private OnPinglClickLister onPinglClickLister = null;

    /**
     * Receives taps on the comment row together with the bound position.
     */
    public interface OnPinglClickLister{
        void onItemClick(View view, int position);
    }

    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister){
        this.onPinglClickLister = onPinglClickLister;
    }

    //分享的点击事件
    private OnShareClickLister onShareClickLister = null;

    /**
     * Receives taps on the share row together with the bound position.
     */
    public interface OnShareClickLister{
        void onItemClick(View view, int position);
    }

    public void setOnShareClickLister(OnShareClickLister onShareClickLister){
        this.onShareClickLister = onShareClickLister;
    }

    //刷新数据
    public void setData(List<MyDynamicBean.ResBean.DataBean> data){
        // The held list is cleared before copying. Passing the very list returned by
        // getCurrentData would therefore empty it before addAll runs.
        dataBean.clear();
        dataBean.addAll(data);
        // A full data-set change rebinds every visible row through the full bind path.
        notifyDataSetChanged();
    }

    //加载数据
    public void addData(List<MyDynamicBean.ResBean.DataBean> data){
        // Appends after the existing entries; positions already bound keep their indexes.
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    //获取现有的数据
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData(){
        // Returns the live list rather than a copy. Edits made through it show up only after one
        // of the adapter's notify calls.
        return dataBean;
    }
}
