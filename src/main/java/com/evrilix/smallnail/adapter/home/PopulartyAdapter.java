/*
 * Shows a list of posts in a RecyclerView. Each row shows an avatar, name, relative time and text;
 * a video cover or images; an optional location; like and comment counts; a rank badge for the
 * first four positions; and a follow button. All rows read from one list, which setData replaces
 * and addData extends, each followed by a full refresh. getCurrentData hands out that same list,
 * so a caller can change an item and ask for a partial refresh. A bind that carries a payload
 * redraws only the like count, like icon and follow button. A full bind redraws everything and
 * attaches click handlers that pass the bound position to six listeners set from outside. Video
 * and location taps start activities directly.
 */
package com.evrilix.smallnail.adapter.home;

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

import java.util.ArrayList;
import java.util.List;

public class PopulartyAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list, created once and never reassigned. setData and addData change its contents in
     * place, so the reference returned by getCurrentData stays valid.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;
    public PopulartyAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    /**
     * Every row uses the same layout, so the view type argument is ignored. Inflating with
     * attachToRoot false leaves attaching to RecyclerView, while the parent still supplies layout
     * params. The holder receives the adapter's context, not the parent's.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_popularty, viewGroup, false);
        return new MoreViewHolder(context, view);
    }

    /**
     * An empty payload list falls through to the full bind. Any non-empty payload, whatever it
     * contains, refreshes only the like and follow views and leaves images, text and click
     * handlers as they were. A caller gets this path with notifyItemChanged(position,
     * somePayload).
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }else {
            MoreViewHolder moreViewHolder= (MoreViewHolder) holder;
            MyDynamicBean.ResBean.DataBean bean=dataBean.get(position);
            moreViewHolder.tvPopulItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
            // hasLiked 1 shows the red like icon. Any other value shows the plain one.
            if(bean.getHasLiked()==1){
                moreViewHolder.ivPopulItemZan.setImageResource(R.mipmap.hong_zan);
            }else{
                moreViewHolder.ivPopulItemZan.setImageResource(R.mipmap.cz_zan);
            }
            // The user id is converted with String.valueOf before comparing, so a numeric id 42
            // matches a stored "42". On the viewer's own post the follow button is hidden.
            if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())){
                moreViewHolder.tvPopulItemGz.setVisibility(View.GONE);
            }else {
                moreViewHolder.tvPopulItemGz.setVisibility(View.VISIBLE);
                int followStatus=bean.getFollowStatus();
                // followStatus 1 shows "已关注" and 3 shows "互关", both in the F42AB3 colour on the
                // same background. Any other value, such as 0 or 2, shows "关注" in white on a
                // different background.
                if(followStatus==1){
                    moreViewHolder.tvPopulItemGz.setText("已关注");
                    moreViewHolder.tvPopulItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    moreViewHolder.tvPopulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                }else if(followStatus==3){
                    moreViewHolder.tvPopulItemGz.setText("互关");
                    moreViewHolder.tvPopulItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    moreViewHolder.tvPopulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                }else {
                    moreViewHolder.tvPopulItemGz.setText("关注");
                    moreViewHolder.tvPopulItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    moreViewHolder.tvPopulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }
        }
    }

    /**
     * Full bind: draws every view of the row and replaces all click handlers. Because holders are
     * recycled, each branch below sets every view it controls; skipping one would leave state from
     * whichever row used the holder before.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final MoreViewHolder holder= (MoreViewHolder) viewHolder;
        final MyDynamicBean.ResBean.DataBean bean=dataBean.get(position);
        // Rank badge by position: 0, 1 and 2 show talent_level1 to talent_level3 in the first
        // image view, 3 shows talent_level4 in the second, and all later rows hide both. Each
        // branch sets both visibilities for the recycling reason above.
        if(position==0){
            holder.ivPopulItemLevel.setVisibility(View.VISIBLE);
            holder.ivPopulItemLevel2.setVisibility(View.GONE);
            holder.ivPopulItemLevel.setImageResource(R.mipmap.talent_level1);
        }else if(position==1){
            holder.ivPopulItemLevel.setVisibility(View.VISIBLE);
            holder.ivPopulItemLevel2.setVisibility(View.GONE);
            holder.ivPopulItemLevel.setImageResource(R.mipmap.talent_level2);
        }else if(position==2){
            holder.ivPopulItemLevel.setVisibility(View.VISIBLE);
            holder.ivPopulItemLevel2.setVisibility(View.GONE);
            holder.ivPopulItemLevel.setImageResource(R.mipmap.talent_level3);
        }else if(position==3){
            holder.ivPopulItemLevel.setVisibility(View.GONE);
            holder.ivPopulItemLevel2.setVisibility(View.VISIBLE);
            holder.ivPopulItemLevel2.setImageResource(R.mipmap.talent_level4);
        }else {
            holder.ivPopulItemLevel.setVisibility(View.GONE);
            holder.ivPopulItemLevel2.setVisibility(View.GONE);
        }
        // The stored avatar value is appended to a fixed host prefix before loading.
        Glide.with(context).load("https://cdn.app.example/"+bean.getUserAvatar()).into(holder.ivPopulItemIcon);
        holder.tvPopulItemName.setText(bean.getUserName());
        // The add time is turned into a string and passed to FormatCurrentData.getTimeRange for
        // display.
        holder.tvPopulItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
        TopicTextUtils.setTopicShow(context,holder.tvPopulItemCon,bean.getShowContent());

        // A null or empty videoUrl selects image mode. Exactly one image goes to the grid layout,
        // and any other count, including zero, goes to the nested recycler. A non-empty videoUrl
        // shows the video frame instead, using the first entry of the image list as the cover,
        // centre-cropped and rounded with RoundTransform(6).
        final String videoUrl=bean.getVideoUrl();
        if(TextUtils.isEmpty(videoUrl)){
            holder.fl_dynam_item_video.setVisibility(View.GONE);
            if(bean.getImageUrls().size()==1){
                holder.layout_nine_grid.setVisibility(View.VISIBLE);
                holder.populItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context,holder.layout_nine_grid,bean.getImageUrls(),String.valueOf(bean.getMomentID()));
            }else {
                holder.layout_nine_grid.setVisibility(View.GONE);
                holder.populItemRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context,holder.populItemRecycler,bean.getImageUrls(),String.valueOf(bean.getMomentID()));
            }
        }else {
            holder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            holder.layout_nine_grid.setVisibility(View.GONE);
            holder.populItemRecycler.setVisibility(View.GONE);
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.app.example/"+bean.getImageUrls().get(0)).apply(requestOptions).into(holder.iv_dynam_item_video);
        }
        // The handler is attached even when the frame is hidden. It sends the videoUrl captured at
        // bind time as the "play_video" extra.
        holder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video",videoUrl);
                context.startActivity(intent);
            }
        });
        // The extras carry latitude, longitude and location name. The last one joins province,
        // city and area with no separator.
        holder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, NavigationActivity.class);
                intent.putExtra("dh_wei",bean.getMomentLatitude());
                intent.putExtra("dh_jing",bean.getMomentLongitude());
                intent.putExtra("dh_deta",bean.getLocationName());
                intent.putExtra("dh_ssq",bean.getProvinceName()+bean.getCityName()+bean.getAreaName());
                context.startActivity(intent);
            }
        });
        // TopicTextUtils.setCommentShow fills the comment preview views from the bean.
        TopicTextUtils.setCommentShow(context,bean,holder.llDtItemZong,holder.llDtItemWhole,holder.tvDtItemPlname1,holder.tvDtItemPlname2,holder.tvDtItemPlname3,holder.llDtItemZnum);
        // showLocation 1 shows the location row as name, "|  ", distance and "km". For example,
        // "Park" with distance 2.5 becomes "Park|  2.5km". Any other value hides the row.
        if(bean.getShowLocation()==1){
            holder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            holder.tvPopulItemDizhi.setText(bean.getLocationName()+"|  "+bean.getDistance()+"km");
        }else {
            holder.llDynamItemDizhi.setVisibility(View.GONE);
        }

        // Counts pass through NumberUtils.formatBigNum as strings. The payload path repeats only
        // the like count.
        holder.tvPopulItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        holder.tvPopulItemPj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));
        if(bean.getHasLiked()==1){
            holder.ivPopulItemZan.setImageResource(R.mipmap.hong_zan);
        }else{
            holder.ivPopulItemZan.setImageResource(R.mipmap.cz_zan);
        }
        // Same follow-button rules as the payload path. Both copies must change together, or a
        // partial refresh would draw the button differently from a full bind.
        if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())){
            holder.tvPopulItemGz.setVisibility(View.GONE);
        }else {
            holder.tvPopulItemGz.setVisibility(View.VISIBLE);
            int followStatus=bean.getFollowStatus();
            if(followStatus==1){
                holder.tvPopulItemGz.setText("已关注");
                holder.tvPopulItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                holder.tvPopulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            }else if(followStatus==3){
                holder.tvPopulItemGz.setText("互关");
                holder.tvPopulItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                holder.tvPopulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            }else {
                holder.tvPopulItemGz.setText("关注");
                holder.tvPopulItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                holder.tvPopulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }
        /**
         * 动态展开与收起
         */
        holder.tvCircleItemShou.setVisibility(View.GONE);
        // The line limit is lifted before measuring because a recycled holder may still be clamped
        // to 3 lines from its last row. Without this, getLineCount could never exceed 3 and the
        // expand link would never appear.
        holder.tvPopulItemCon.setMinLines(0);
        holder.tvPopulItemCon.setMaxLines(Integer.MAX_VALUE);
        // Posting delays the check until the text view has laid out the new text, so getLineCount
        // is meaningful. For example, 5 lines are clamped to 3 with the look link shown, while 3
        // lines need no link.
        holder.tvPopulItemCon.post(new Runnable() {
            @Override
            public void run() {
                if(holder.tvPopulItemCon.getLineCount()>3){
                    holder.tvPopulItemCon.setLines(3);
                    holder.tvCircleItemLook.setVisibility(View.VISIBLE);
                }else {
                    holder.tvCircleItemLook.setVisibility(View.GONE);
                    holder.tvPopulItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
        // Expanding lifts the line limit and swaps the look link for the shou link.
        holder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvPopulItemCon.setMaxLines(Integer.MAX_VALUE);
                holder.tvCircleItemLook.setVisibility(View.GONE);
                holder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });
        // Collapsing returns to 3 lines and swaps the links back.
        holder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvPopulItemCon.setLines(3);
                holder.tvCircleItemLook.setVisibility(View.VISIBLE);
                holder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });
        // These handlers pass the position captured at bind time and call their listener directly.
        // The matching setter should run before the rows can be tapped.
        holder.tvPopulItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFollowClickLister.onItemClick(v,position);
            }
        });
        holder.llPopulItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v,position);
            }
        });
        holder.llPopulItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v,position);
            }
        });
        // A tap anywhere else on the row goes to the item listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v,position);
            }
        });
        holder.llPopulItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v,position);
            }
        });
        holder.llPopulItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v,position);
            }
        });
    }

    /**
     * Row count equals the backing list size; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    /**
     * Field types and ids must match the row layout; the binding constructor casts each looked-up
     * view to these types.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_popul_item_icon)
        RoundImageView ivPopulItemIcon;
        @BindView(R.id.tv_popul_item_name)
        TextView tvPopulItemName;
        @BindView(R.id.tv_popul_item_type)
        TextView tvPopulItemType;
        @BindView(R.id.ll_popul_item_person)
        LinearLayout llPopulItemPerson;
        @BindView(R.id.tv_popul_item_gz)
        TextView tvPopulItemGz;
        @BindView(R.id.iv_popul_item_level)
        ImageView ivPopulItemLevel;
        @BindView(R.id.iv_popul_item_level2)
        ImageView ivPopulItemLevel2;
        @BindView(R.id.tv_popul_item_con)
        TextView tvPopulItemCon;
        @BindView(R.id.popul_item_recycler)
        MyRecyclerView populItemRecycler;
        @BindView(R.id.tv_popul_item_dizhi)
        TextView tvPopulItemDizhi;
        @BindView(R.id.iv_popul_item_zan)
        ImageView ivPopulItemZan;
        @BindView(R.id.tv_popul_item_zan)
        TextView tvPopulItemZan;
        @BindView(R.id.ll_popul_item_zan)
        LinearLayout llPopulItemZan;
        @BindView(R.id.tv_popul_item_pj)
        TextView tvPopulItemPj;
        @BindView(R.id.ll_popul_item_pj)
        LinearLayout llPopulItemPj;
        @BindView(R.id.ll_popul_item_share)
        LinearLayout llPopulItemShare;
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

        public MoreViewHolder(Context context,@NonNull View itemView) {
            super(itemView);
            // Binding fills every @BindView field from itemView, so the fields are usable as soon
            // as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Each listener slot starts null and holds one listener; calling a setter again replaces the
     * previous one.
     */
    private OnFollowClickLister onFollowClickLister=null;
    public interface OnFollowClickLister{
        void onItemClick(View v, int position);
    }
    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister){
        this.onFollowClickLister=onFollowClickLister;
    }
    private OnZanClickLister onZanClickLister=null;
    public interface OnZanClickLister{
        void onItemClick(View v,int position);
    }
    public void setOnZanClickLister(OnZanClickLister onZanClickLister){
        this.onZanClickLister=onZanClickLister;
    }
    private OnItemClickLister onItemClickLister=null;
    public interface OnItemClickLister{
        void onItemClick(View v,int position);
    }
    public void setOnItemClickLister(OnItemClickLister onItemClickLister){
        this.onItemClickLister=onItemClickLister;
    }
    private OnPagerClickLister onPagerClickLister=null;
    public interface OnPagerClickLister{
        void onItemClick(View v,int position);
    }
    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister){
        this.onPagerClickLister=onPagerClickLister;
    }
    private OnPinglClickLister onPinglClickLister=null;
    public interface OnPinglClickLister{
        void onItemClick(View v,int position);
    }
    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister){
        this.onPinglClickLister=onPinglClickLister;
    }
    private OnShareClickLister onShareClickLister=null;
    public interface OnShareClickLister{
        void onItemClick(View v,int position);
    }
    public void setOnShareClickLister(OnShareClickLister onShareClickLister){
        this.onShareClickLister=onShareClickLister;
    }
    /**
     * Clears the list, copies the given items in and redraws every row. An empty list empties the
     * adapter.
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> list) {
        dataBean.clear();
        dataBean.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items, then notifies a full data change, so every visible row
     * rebinds, not just the new ones.
     */
    public void addData(List<MyDynamicBean.ResBean.DataBean> list) {
        dataBean.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Returns the live backing list, not a copy. Changes made through it appear only after the
     * caller notifies the adapter, for example notifyItemChanged(position, payload) to reach the
     * partial bind.
     */
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData(){
        return dataBean;
    }
}
