/*
 * Shows a feed of posts in a RecyclerView, one recycleview_recomm row for each item of a list that
 * setData replaces and addData extends. A full bind fills the author, time, text, comment preview,
 * image grid or video cover, location and counters. It sends taps either to activities started
 * directly (video playback, navigation) or to six listener interfaces that receive the row
 * position. A partial bind, chosen when payloads are non-empty, refreshes only the like counter,
 * like icon and follow button. A caller can therefore edit a bean from getCurrentData and notify
 * with a payload without reloading images.
 */
package com.evrilix.smallnail.adapter.circle;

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

/**
 * The adapter uses the raw RecyclerView.Adapter type, so each bind method casts the holder to
 * MoreViewHolder, the only holder type onCreateViewHolder creates.
 */
public class RecommAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide loads, resource colors and starting activities. The intents carry no new-task
     * flag, so this context must be able to start activities.
     */
    private Context context;
    /**
     * Each listener starts as null and is called without a null check, so the matching setter must
     * be called before that part of a row can be tapped.
     */
    private OnFollowClickLister onFollowClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnItemClickLister onItemClickLister = null;
    private OnPagerClickLister onPagerClickLister=null;
    private OnPinglClickLister onPinglClickLister = null;
    private OnShareClickLister onShareClickLister = null;
    /**
     * The backing list is created once in the constructor and never reassigned. setData and
     * addData change its contents, and getCurrentData hands it out directly.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;

    public RecommAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but is not attached, because
        // RecyclerView attaches holder views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_recomm, parent, false);
        return new MoreViewHolder(context,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
            // Any non-empty payload list takes the partial path, whatever its contents; the full
            // bind runs only when the list is empty.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder,position);
            }else {
                // Only the like and follow views are touched here, so the images, text and click
                // listeners from the last full bind stay in place.
                MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
                MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
                moreViewHolder.tvRecommItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
                if (bean.getHasLiked()==1){
                    moreViewHolder.ivRecommItemZan.setImageResource(R.mipmap.hong_zan);
                }else {
                    moreViewHolder.ivRecommItemZan.setImageResource(R.mipmap.cz_zan);
                }
                // The follow button is hidden on the viewer's own posts. A post is matched by
                // comparing its user id, as a string, with the logged-in user id.
                if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())){
                    moreViewHolder.tvRecommItemGz.setVisibility(View.GONE);
                }else {
                    moreViewHolder.tvRecommItemGz.setVisibility(View.VISIBLE);
                    // Status 1 and status 3 both use pink text on the an_ background and differ
                    // only in their label. Any other value, such as 0, shows the white-text follow
                    // style.
                    int followStatus = bean.getFollowStatus();
                    if (followStatus ==1){
                        moreViewHolder.tvRecommItemGz.setText("已关注");
                        moreViewHolder.tvRecommItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                        moreViewHolder.tvRecommItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                    }else if (followStatus ==3){
                        moreViewHolder.tvRecommItemGz.setText("互关");
                        moreViewHolder.tvRecommItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                        moreViewHolder.tvRecommItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                    }else {
                        moreViewHolder.tvRecommItemGz.setText("关注");
                        moreViewHolder.tvRecommItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                        moreViewHolder.tvRecommItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                    }
                }
            }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
            // The avatar is stored as a relative path and is joined to a fixed host prefix before
            // loading.
            Glide.with(context).load("https://cdn.example/" + bean.getUserAvatar()).into(viewHolder.ivRecommItemIcon);
            viewHolder.tvRecommItemName.setText(bean.getUserName());
            viewHolder.tvRecommItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
            TopicTextUtils.setTopicShow(context,viewHolder.tvRecommItemCon,bean.getShowContent());
            TopicTextUtils.setCommentShow(context,bean,viewHolder.llDtItemZong,viewHolder.llDtItemWhole,viewHolder.tvDtItemPlname1,viewHolder.tvDtItemPlname2,viewHolder.tvDtItemPlname3,viewHolder.llDtItemZnum);
            //视频播放
            String videoUrl = bean.getVideoUrl();
            // An empty or null video URL means this is an image post.
            if (TextUtils.isEmpty(videoUrl)){
                viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
                //9图展示
                if (bean.getImageUrls().size() == 1) {
                    viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                    viewHolder.recommItemRecycler.setVisibility(View.GONE);
                    TopicTextUtils.setImageShow(context, viewHolder.layout_nine_grid, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
                }else {
                    viewHolder.layout_nine_grid.setVisibility(View.GONE);
                    viewHolder.recommItemRecycler.setVisibility(View.VISIBLE);
                    TopicTextUtils.setImageShow2(context, viewHolder.recommItemRecycler, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
                }
            }else {
                // For a video post both image containers are hidden and the first image URL is
                // used as the cover, so a video post needs at least one entry in getImageUrls.
                viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.recommItemRecycler.setVisibility(View.GONE);
                // The cover is center-cropped and then given rounded corners of radius 6 by
                // RoundTransform.
                RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
                Glide.with(context).load("https://cdn.example/" + bean.getImageUrls().get(0)).apply(options).into(viewHolder.iv_dynam_item_video);
            }
            // The listener is set on every row, but the frame is visible only for video posts, so
            // it can only be tapped when videoUrl is non-empty.
            viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlayVideoActivity.class);
                    intent.putExtra("play_video",videoUrl);
                    context.startActivity(intent);
                }
            });
        viewHolder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the latitude, longitude and place name, plus a region string made by
                // joining the province, city and area names with no separator; for example "A",
                // "B" and "C" give "ABC".
                Intent intent = new Intent(context, NavigationActivity.class);
                intent.putExtra("dh_wei",bean.getMomentLatitude());
                intent.putExtra("dh_jing",bean.getMomentLongitude());
                intent.putExtra("dh_deta",bean.getLocationName());
                intent.putExtra("dh_ssq",bean.getProvinceName()+bean.getCityName()+bean.getAreaName());
                context.startActivity(intent);
            }
        });
            // A showLocation value of 1 shows the location row. Any other value hides it, which
            // also makes the navigation listener above unreachable.
            if (bean.getShowLocation()==1) {
                viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
                // The text is the place name, a bar and two spaces, then the distance in km; for
                // example a distance of 1.5 at "Park" gives "Park|  1.5km".
                viewHolder.tvRecommItemDizhi.setText(bean.getLocationName()+"|  "+bean.getDistance()+"km");
            }else {
                viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
            }
            // Counts are converted to strings and passed to formatBigNum for display.
            viewHolder.tvRecommItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
            viewHolder.tvRecommItemPj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));

            // This repeats the like and follow logic of the partial bind, so both copies must be
            // changed together to keep full and partial refreshes consistent.
            if (bean.getHasLiked()==1){
                viewHolder.ivRecommItemZan.setImageResource(R.mipmap.hong_zan);
            }else {
                viewHolder.ivRecommItemZan.setImageResource(R.mipmap.cz_zan);
            }
            if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())){
                viewHolder.tvRecommItemGz.setVisibility(View.GONE);
            }else {
                viewHolder.tvRecommItemGz.setVisibility(View.VISIBLE);
                int followStatus = bean.getFollowStatus();
                if (followStatus ==1){
                    viewHolder.tvRecommItemGz.setText("已关注");
                    viewHolder.tvRecommItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvRecommItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                }else if (followStatus ==3){
                    viewHolder.tvRecommItemGz.setText("互关");
                    viewHolder.tvRecommItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvRecommItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                }else {
                    viewHolder.tvRecommItemGz.setText("关注");
                    viewHolder.tvRecommItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    viewHolder.tvRecommItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }
            //展开
            viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            // The check is posted so it runs after layout, when getLineCount reflects the new
            // text. Read during the bind itself, the count could be 0 or left over from the
            // previous row.
            viewHolder.tvRecommItemCon.post(new Runnable() {
                @Override
                public void run() {
            // When the text is longer than three lines, setLines(3) fixes the height at three
            // lines and the expand control is shown; a five-line text shows three lines plus the
            // control.
            if (viewHolder.tvRecommItemCon.getLineCount()>3){
                viewHolder.tvRecommItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                // Undoes a setLines(3) left over from a previous row, because setLines sets both
                // the minimum and the maximum line count.
                viewHolder.tvRecommItemCon.setMinLines(0);
                viewHolder.tvRecommItemCon.setMaxLines(Integer.MAX_VALUE);
            }
                }
            });
            viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the maximum line count is lifted; the minimum stays at 3 from setLines.
                    // That is enough, because this control is shown only for texts longer than
                    // three lines.
                    viewHolder.tvRecommItemCon.setMaxLines(Integer.MAX_VALUE);
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
                }
            });
            viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Collapses the text back to exactly three lines and swaps which control is
                    // visible.
                    viewHolder.tvRecommItemCon.setLines(3);
                    viewHolder.tvCircleItemShou.setVisibility(View.GONE);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                }
            });
            viewHolder.tvRecommItemGz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound, and it is what the
                    // listener receives.
                    onFollowClickLister.onItemClick(v,position);
                }
            });
            viewHolder.llRecommItemZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onZanClickLister.onItemClick(v,position);
                }
            });
        viewHolder.llRecommItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v,position);
            }
        });
            // Taps anywhere else in the row go to the item listener; child views with their own
            // listeners take their taps first.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLister.onItemClick(v,position);
                }
            });
            viewHolder.llRecommItemPj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPinglClickLister.onItemClick(v,position);
                }
            });
            viewHolder.llRecommItemShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShareClickLister.onItemClick(v,position);
                }
            });
    }

    @Override
    public int getItemCount() {
        // The count follows the backing list, so it changes only through setData, addData or edits
        // made through getCurrentData.
        return dataBean.size();
    }

    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister){
        this.onFollowClickLister = onFollowClickLister;
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister){
        this.onZanClickLister=onZanClickLister;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister){
        this.onItemClickLister=onItemClickLister;
    }
 public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister){
        this.onPagerClickLister=onPagerClickLister;
 }
    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister){
        this.onPinglClickLister = onPinglClickLister;
    }
    public void setOnShareClickLister(OnShareClickLister onShareClickLister){
        this.onShareClickLister = onShareClickLister;
    }
    /**
     * All six listener interfaces have the same shape: the tapped view and the row position
     * captured at bind time.
     */
    public interface OnFollowClickLister {
        void onItemClick(View view ,int position);
    }

    public interface OnZanClickLister{
        void onItemClick(View view ,int position);
    }

    public interface OnItemClickLister{
        void onItemClick(View view ,int position);
    }
    public interface OnPagerClickLister{
        void onItemClick(View view ,int position);
    }

    public interface OnPinglClickLister{
        void onItemClick(View view ,int position);
    }
    public interface OnShareClickLister{
        void onItemClick(View view ,int position);
    }

    /**
     * Copies the given items into the backing list instead of keeping the caller's list. A null
     * argument would make addAll throw after the list has already been cleared.
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> beans){
        dataBean.clear();
        dataBean.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * Appends the items and redraws the whole list. Rows already on screen are rebound too, since
     * notifyDataSetChanged gives no range.
     */
    public void addData(List<MyDynamicBean.ResBean.DataBean> beans){
        dataBean.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * The holder's fields are filled by ButterKnife.bind through the generated binding class.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_recomm_item_icon)
        RoundImageView ivRecommItemIcon;
        @BindView(R.id.tv_recomm_item_name)
        TextView tvRecommItemName;
        @BindView(R.id.tv_recomm_item_type)
        TextView tvRecommItemType;
        @BindView(R.id.ll_recomm_item_person)
        LinearLayout llRecommItemPerson;
        @BindView(R.id.tv_recomm_item_gz)
        TextView tvRecommItemGz;
        @BindView(R.id.tv_recomm_item_con)
        TextView tvRecommItemCon;
        @BindView(R.id.recomm_item_recycler)
        MyRecyclerView recommItemRecycler;
        @BindView(R.id.tv_recomm_item_dizhi)
        TextView tvRecommItemDizhi;
        @BindView(R.id.iv_recomm_item_zan)
        ImageView ivRecommItemZan;
        @BindView(R.id.tv_recomm_item_zan)
        TextView tvRecommItemZan;
        @BindView(R.id.ll_recomm_item_zan)
        LinearLayout llRecommItemZan;
        @BindView(R.id.tv_recomm_item_pj)
        TextView tvRecommItemPj;
        @BindView(R.id.ll_recomm_item_pj)
        LinearLayout llRecommItemPj;
        @BindView(R.id.ll_recomm_item_share)
        LinearLayout llRecommItemShare;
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
        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // Must run in the constructor, so that every field is set before any bind method reads
            // it.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the live backing list, not a copy. Changes made to it appear only after a notify
     * call on this adapter.
     */
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData(){
        return dataBean;
    }

}
