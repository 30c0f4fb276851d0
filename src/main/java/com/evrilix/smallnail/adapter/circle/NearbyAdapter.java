/*
 * Shows a list of posts in a RecyclerView and passes the user's taps back to the caller. Each post
 * shows its author, time, text, images or video cover, location, like and comment counts, and
 * follow state. setData replaces and addData appends to the single list in dataBean, and each then
 * refreshes every row. onCreateViewHolder inflates one row layout whose views MoreViewHolder
 * binds, and onBindViewHolder fills them from the item at that position; the payload overload
 * rewrites only the like and follow views. Taps on six controls are passed with the row position
 * to listeners registered through the setters.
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

public class NearbyAdapter extends RecyclerView.Adapter {


    /**
     * Used for Glide loads, colour lookups, the TopicTextUtils helpers and starting activities
     * from the click handlers.
     */
    private Context context;

    /**
     * Rows in display order; the positions handed to listeners index into this list, and
     * getCurrentData returns this same instance.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;

    public NearbyAdapter(Context context) {

        this.context = context;

        dataBean = new ArrayList<>();
    }


    /**
     * Each listener starts as null and is called only from the click handlers set in
     * onBindViewHolder, so its setter has to be called before rows are tapped.
     */
    private OnZanClickLister onZanClickLister = null;
    private OnItemClickLister onItemClickLister = null;
    private OnPagerClickLister onPagerClickLister = null;
    private OnPinglClickLister onPinglClickLister = null;
    private OnShareClickLister onShareClickLister = null;
    private OnFollowClickLister onFollowClickLister = null;

    // 创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType; attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_nearby, parent, false);
        return new MoreViewHolder(context, view);
    }

    /**
     * RecyclerView passes a non-empty payload list when an item was changed with a payload, for
     * example after a like or follow tap. In that case only the like count, like icon and follow
     * button are rewritten, so images and text are not reloaded. An empty list falls back to the
     * full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final NearbyAdapter.MoreViewHolder viewHolder = (NearbyAdapter.MoreViewHolder) holder;
            final MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);


            viewHolder.tvNearbyItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));


            // A hasLiked value of 1 gives the red like icon; any other value gives the plain one.
            if (bean.getHasLiked() == 1) {
                viewHolder.ivNearbyItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                viewHolder.ivNearbyItemZan.setImageResource(R.mipmap.cz_zan);
            }

            // The follow button is hidden on the logged-in user's own posts; the two user ids are
            // compared as strings.
            if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
                viewHolder.tvNearbyItemGz.setVisibility(View.GONE);

            } else {
                viewHolder.tvNearbyItemGz.setVisibility(View.VISIBLE);
                // Example: status 3 shows the mutual-follow text in the pink colour on the darker
                // background, while status 0 or 2 shows the follow prompt in white on the plain
                // gradient.
                int followStatus = bean.getFollowStatus();
                //1(已关注)  3（互相关注）  其他(未关注)
                if (followStatus == 1) {
                    viewHolder.tvNearbyItemGz.setText("已关注");
                    viewHolder.tvNearbyItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvNearbyItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else if (followStatus == 3) {
                    viewHolder.tvNearbyItemGz.setText("互关");
                    viewHolder.tvNearbyItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvNearbyItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else {
                    viewHolder.tvNearbyItemGz.setText("关注");
                    viewHolder.tvNearbyItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    viewHolder.tvNearbyItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }

        }
    }

    /**
     * Full bind: fills every view of the row from dataBean at position and sets fresh listeners,
     * because a recycled holder still carries the previous item's visibility, line limits and
     * listeners.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final NearbyAdapter.MoreViewHolder viewHolder = (NearbyAdapter.MoreViewHolder) holder;
        final MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);

        // Avatar and image values are relative paths, and the fixed base address is prefixed to
        // them before loading.
        Glide.with(context).load("https://cdn.app.example/" + bean.getUserAvatar()).into(viewHolder.ivNearbyItemIcon);
        viewHolder.tvNearbyItemName.setText(bean.getUserName());
        viewHolder.tvNearbyItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
        TopicTextUtils.setTopicShow(context, viewHolder.tvNearbyItemCon, bean.getShowContent());
        TopicTextUtils.setCommentShow(context, bean, viewHolder.llDtItemZong, viewHolder.llDtItemWhole, viewHolder.tvDtItemPlname1, viewHolder.tvDtItemPlname2, viewHolder.tvDtItemPlname3, viewHolder.llDtItemZnum);

        final String videoUrl = bean.getVideoUrl();
        // No video URL means images are shown. Exactly one image goes to the nine-grid layout, and
        // any other count, including zero, goes to the recycler. Example: 3 images and no video
        // makes the recycler visible and hides the grid and the video frame.
        if (TextUtils.isEmpty(videoUrl)) {
            //gone -- 视频没有内容
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            if (bean.getImageUrls().size() == 1) {

                viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                //gone -- 只有一张图片
                viewHolder.nearbyItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context, viewHolder.layout_nine_grid, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
            } else {

                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.nearbyItemRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context, viewHolder.nearbyItemRecycler, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
            }

        } else {
            //视频显示
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            viewHolder.layout_nine_grid.setVisibility(View.GONE);
            viewHolder.nearbyItemRecycler.setVisibility(View.GONE);

            // The cover is centre-cropped and then passed through RoundTransform before it is
            // shown.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundTransform(6));
            // The first entry of the image list is loaded as the video's cover, so a video post
            // needs at least one image URL.
            Glide.with(context).load("https://cdn.app.example/" + bean.getImageUrls().get(0)).apply(options).into(viewHolder.iv_dynam_item_video);

        }
        // The listener is set even when the frame is hidden. It captures this item's videoUrl,
        // which reaches PlayVideoActivity under "play_video".
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video", videoUrl);//url地址
                context.startActivity(intent);
            }
        });

        // Sends latitude, longitude, place name and the province, city and area names joined with
        // no separator; for example, names A, B and C are sent as "ABC".
        viewHolder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NavigationActivity.class);
                intent.putExtra("dh_wei", bean.getMomentLatitude());
                intent.putExtra("dh_jing", bean.getMomentLongitude());
                intent.putExtra("dh_deta", bean.getLocationName());
                intent.putExtra("dh_ssq", bean.getProvinceName() + bean.getCityName() + bean.getAreaName());
                context.startActivity(intent);
            }
        });
        // A showLocation value of 1 shows the place name, a bar and the distance in km, as in
        // "Park|  1.2km"; any other value hides the location row.
        if (bean.getShowLocation() == 1) {
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            viewHolder.tvNearbyItemDizhi.setText(bean.getLocationName() + "|  " + bean.getDistance() + "km");
        } else {
            viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        }

        // The like and follow rendering below repeats the payload bind, so the two paths must be
        // changed together.
        viewHolder.tvNearbyItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        viewHolder.tvNearbyItemPj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));


        if (bean.getHasLiked() == 1) {
            viewHolder.ivNearbyItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivNearbyItemZan.setImageResource(R.mipmap.cz_zan);
        }

        if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
            viewHolder.tvNearbyItemGz.setVisibility(View.GONE);

        } else {
            viewHolder.tvNearbyItemGz.setVisibility(View.VISIBLE);
            int followStatus = bean.getFollowStatus();
            //1(已关注)  3（互相关注）  其他(未关注)
            if (followStatus == 1) {
                viewHolder.tvNearbyItemGz.setText("已关注");
                viewHolder.tvNearbyItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvNearbyItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followStatus == 3) {
                viewHolder.tvNearbyItemGz.setText("互关");
                viewHolder.tvNearbyItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvNearbyItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                viewHolder.tvNearbyItemGz.setText("关注");
                viewHolder.tvNearbyItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                viewHolder.tvNearbyItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }

        // Resets the text before measuring. A previous item's setLines(3) on this recycled holder
        // fixed both the minimum and maximum line counts, so both are cleared here to let the text
        // take its full height, and the collapse button is hidden.
        viewHolder.tvNearbyItemCon.setMinLines(0);
        viewHolder.tvNearbyItemCon.setMaxLines(Integer.MAX_VALUE);
        viewHolder.tvCircleItemShou.setVisibility(View.GONE);
        // post runs after layout, when getLineCount reflects the full text. Example: 5 lines are
        // cut to 3 and the expand button is shown, while 2 lines hide it.
        viewHolder.tvNearbyItemCon.post(new Runnable() {
            @Override
            public void run() {
                //大于三行
                if (viewHolder.tvNearbyItemCon.getLineCount() > 3) {
                    //折叠显示
                    viewHolder.tvNearbyItemCon.setLines(3);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    viewHolder.tvNearbyItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
        // Expand and collapse switch the text between full height and three lines and swap which
        // of the two buttons is visible.
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展开
                viewHolder.tvNearbyItemCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });
        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收起
                viewHolder.tvNearbyItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });

        //关注
        viewHolder.tvNearbyItemGz.setOnClickListener(new View.OnClickListener() {
            // Each handler passes the position captured when this row was last bound; callers use
            // it to index getCurrentData.
            @Override
            public void onClick(View v) {
                onFollowClickLister.onItemClick(v, position);
            }
        });
        //赞
        viewHolder.llNearbyItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v, position);
            }
        });
        //个人中心
        viewHolder.llNearbyItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v, position);
            }
        });
        //item
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        //评论
        viewHolder.llNearbyItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v, position);
            }
        });
        //分享
        viewHolder.llNearbyItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows dataBean, so it changes through setData, addData, or a caller editing
        // the list returned by getCurrentData.
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_nearby_item_icon)
        RoundImageView ivNearbyItemIcon;
        @BindView(R.id.tv_nearby_item_name)
        TextView tvNearbyItemName;
        @BindView(R.id.tv_nearby_item_type)
        TextView tvNearbyItemType;
        @BindView(R.id.tv_nearby_item_gz)
        TextView tvNearbyItemGz;
        @BindView(R.id.tv_nearby_item_con)
        TextView tvNearbyItemCon;
        @BindView(R.id.nearby_item_recycler)
        MyRecyclerView nearbyItemRecycler;
        @BindView(R.id.tv_nearby_item_dizhi)
        TextView tvNearbyItemDizhi;
        @BindView(R.id.iv_nearby_item_zan)
        ImageView ivNearbyItemZan;
        @BindView(R.id.tv_nearby_item_zan)
        TextView tvNearbyItemZan;
        @BindView(R.id.ll_nearby_item_zan)
        LinearLayout llNearbyItemZan;
        @BindView(R.id.tv_nearby_item_pj)
        TextView tvNearbyItemPj;
        @BindView(R.id.ll_nearby_item_pj)
        LinearLayout llNearbyItemPj;
        @BindView(R.id.ll_nearby_item_share)
        LinearLayout llNearbyItemShare;
        @BindView(R.id.ll_nearby_item_person)
        LinearLayout llNearbyItemPerson;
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
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * All six interfaces share the same view-and-position shape; only the type tells which control
     * was tapped.
     */
    public interface OnZanClickLister { //自定义了一个接口
        void onItemClick(View view, int postion);
    }

    public interface OnItemClickLister { //自定义了一个接口
        void onItemClick(View view, int postion);
    }

    public interface OnPagerClickLister { //自定义了一个接口
        void onItemClick(View view, int postion);
    }

    public interface OnShareClickLister { //自定义了一个接口
        void onItemClick(View view, int postion);
    }

    public interface OnPinglClickLister { //自定义了一个接口
        void onItemClick(View view, int postion);
    }

    public interface OnFollowClickLister { //自定义了一个接口
        void onItemClick(View view, int postion);
    }

    /**
     * Each setter replaces any listener set earlier for that control.
     */
    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }


    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }


    /**
     * Replaces the contents with list's elements and redraws every row; an empty list clears the
     * view, and list must not be null.
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> list) {
        dataBean.clear();
        dataBean.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends rows, for example the next page; earlier items keep their positions, but
     * notifyDataSetChanged still rebinds every row.
     */
    public void addData(List<MyDynamicBean.ResBean.DataBean> list) {
        dataBean.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it appear only after the
     * caller notifies the adapter.
     */
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }


}
