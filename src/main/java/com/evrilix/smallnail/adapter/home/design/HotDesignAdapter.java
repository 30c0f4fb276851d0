/*
 * Shows a list of posts in a RecyclerView, one row per MyDynamicBean.ResBean.DataBean. Each row
 * holds the author, time, text, images or a video cover, location, like and comment counts and a
 * follow button. Callers fill the list through setData or addData, which replace or extend the
 * adapter's own list and request a full redraw. onCreateViewHolder inflates one row layout for
 * every position, and the two-argument onBindViewHolder fills it, while a notify call with a
 * payload takes the three-argument onBindViewHolder, which refreshes only the like and follow
 * views. Clicks on the follow, like, author, row, comment and share areas are passed to six
 * listeners set from outside, each receiving the clicked view and the row position.
 */
package com.evrilix.smallnail.adapter.home.design;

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
 * Uses the raw RecyclerView.Adapter type, so each bind method casts the holder to MoreViewHolder;
 * onCreateViewHolder creates only MoreViewHolder, which keeps those casts valid.
 */
public class HotDesignAdapter extends RecyclerView.Adapter {
    /**
     * Used for Glide loads, colour lookups, and starting the video and navigation screens from
     * click handlers.
     */
    private Context context;
    /**
     * Backing list for every position. It is filled and cleared in place and never reassigned
     * after the constructor, so the reference handed out by getCurrentData stays live.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;

    public HotDesignAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount returns 0 until setData or addData is called.
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false: the RecyclerView attaches the row
        // itself, while the parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_hot_design, parent, false);
        MoreViewHolder moreViewHolder = new MoreViewHolder(context, view);
        return moreViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // With no payload a full rebind runs. Any non-empty payload, whatever it holds, takes the
        // partial path below, which touches only the like count, like icon and follow button and
        // leaves the images, text and listeners from the last full bind in place.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
            viewHolder.tvHodeItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
            if (bean.getHasLiked() == 1) {
                viewHolder.ivHodeItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                viewHolder.ivHodeItemZan.setImageResource(R.mipmap.cz_zan);
            }
            // The follow button is hidden on the current user's own posts. The id is compared as
            // text, so a user id of 42 matches only the string "42". This block mirrors the one in
            // the full bind, and the two must change together so both paths draw the same state.
            if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
                viewHolder.tvHodeItemGz.setVisibility(View.GONE);
            } else {
                viewHolder.tvHodeItemGz.setVisibility(View.VISIBLE);
                // Status 1 and status 3 share the highlighted colour and background and differ
                // only in label. Any other value, including 0, draws the unfollowed style.
                int followStatus = bean.getFollowStatus();
                if (followStatus == 1) {
                    viewHolder.tvHodeItemGz.setText("已关注");
                    viewHolder.tvHodeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvHodeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else if (followStatus == 3) {
                    viewHolder.tvHodeItemGz.setText("互关");
                    viewHolder.tvHodeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvHodeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else {
                    viewHolder.tvHodeItemGz.setText("关注");
                    viewHolder.tvHodeItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    viewHolder.tvHodeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MoreViewHolder viewHolder = (MoreViewHolder) holder;

        final MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
        // The avatar path from the bean is appended to a fixed host prefix to form the image URL.
        Glide.with(context)
                .load("https://cdn.media.example/" + bean.getUserAvatar())
                .into(viewHolder.ivHodeItemIcon);
        viewHolder.tvHodeItemName.setText(bean.getUserName());
        // addTime is passed as text to FormatCurrentData.getTimeRange, and the result is shown in
        // tvHodeItemType.
        viewHolder.tvHodeItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
        TopicTextUtils.setTopicShow(context, viewHolder.tvHodeItemCon, bean.getShowContent());
        //评论类容显示
        TopicTextUtils.setCommentShow(context, bean, viewHolder.llDtItemZong, viewHolder.llDtItemWhole, viewHolder.tvDtItemPlname1,
                viewHolder.tvDtItemPlname2, viewHolder.tvDtItemPlname3, viewHolder.llDtItemZnum);

        // A null or zero-length video URL selects the image layout; otherwise the row shows a
        // video cover.
        final String videoUrl = bean.getVideoUrl();
        if (TextUtils.isEmpty(videoUrl)) {
            //图片
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            // Exactly one image uses layoutNineGrid, while zero or two or more images go to the
            // recycler (three URLs, for example, go through setImageShow2). Both views are set
            // each time because a recycled holder may still show the other one.
            if (bean.getImageUrls().size() == 1) {
                viewHolder.layoutNineGrid.setVisibility(View.VISIBLE);
                viewHolder.hode_item_recycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context, viewHolder.layoutNineGrid, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
            } else {
                viewHolder.layoutNineGrid.setVisibility(View.GONE);
                viewHolder.hode_item_recycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context, viewHolder.hode_item_recycler, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
            }
        } else {
            //视频
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            // Both image containers are hidden, so a recycled row that last showed pictures does
            // not keep showing them beside the video cover.
            viewHolder.layoutNineGrid.setVisibility(View.GONE);
            viewHolder.hode_item_recycler.setVisibility(View.GONE);
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundTransform(6));

            // The video branch reads its cover from index 0 of getImageUrls, center-cropped and
            // then rounded by RoundTransform(6).
            Glide.with(context)
                    .load("https://cdn.media.example/" + bean.getImageUrls().get(0))
                    .apply(requestOptions)
                    .into(viewHolder.iv_dynam_item_video);
        }
        // Set on every bind, even for image posts where the frame is hidden. videoUrl is captured
        // at bind time, so a recycled row plays the URL of the post it currently shows.
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent video = new Intent(context, PlayVideoActivity.class);
                video.putExtra("play_video", videoUrl);
                context.startActivity(video);
            }
        });

        viewHolder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent dh = new Intent(context, NavigationActivity.class);
                // Extras for NavigationActivity: dh_wei carries the latitude, dh_jing the
                // longitude, dh_deta the location name, and dh_ssq the province, city and area
                // names joined with no separator.
                dh.putExtra("dh_wei", bean.getMomentLatitude());
                dh.putExtra("dh_jing", bean.getMomentLongitude());
                dh.putExtra("dh_deta", bean.getLocationName());
                dh.putExtra("dh_ssq", bean.getProvinceName() + bean.getCityName() + bean.getAreaName());
                context.startActivity(dh);
            }
        });

        if (bean.getShowLocation() == 1) {
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            // The text is the location name, a bar and two spaces, then the distance followed by
            // km; a distance of 1.5 at a place named Park shows as "Park|  1.5km".
            viewHolder.tvHodeItemDizhi.setText(bean.getLocationName() + "|  " + bean.getDistance() + "km");
        } else {
            viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        }

        // Counts are turned into strings and passed through NumberUtils.formatBigNum before
        // display.
        viewHolder.tvHodeItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        viewHolder.tvHodeItemPj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));
        if (bean.getHasLiked() == 1) {
            viewHolder.ivHodeItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivHodeItemZan.setImageResource(R.mipmap.cz_zan);
        }
        // Same follow logic as the payload path above; keep both copies alike.
        if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
            viewHolder.tvHodeItemGz.setVisibility(View.GONE);
        } else {
            viewHolder.tvHodeItemGz.setVisibility(View.VISIBLE);
            int followStatus = bean.getFollowStatus();
            if (followStatus == 1) {
                viewHolder.tvHodeItemGz.setText("已关注");
                viewHolder.tvHodeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvHodeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followStatus == 3) {
                viewHolder.tvHodeItemGz.setText("互关");
                viewHolder.tvHodeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvHodeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                viewHolder.tvHodeItemGz.setText("关注");
                viewHolder.tvHodeItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                viewHolder.tvHodeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }

        //判断显示更多还是收起
        viewHolder.tvHodeItemCon.setMinLines(0);
        // Resets the text to unlimited lines and hides the collapse link before measuring. A
        // recycled holder may still be fixed at 3 lines from the previous post and would then
        // report at most 3 lines.
        viewHolder.tvHodeItemCon.setMaxLines(Integer.MAX_VALUE);
        viewHolder.tvCircleItemShou.setVisibility(View.GONE);
        // Measured in a posted Runnable because getLineCount returns 0 until the TextView has been
        // laid out; posting lets the new text lay out first.
        viewHolder.tvHodeItemCon.post(new Runnable() {
            @Override
            public void run() {
                //获得content的行数
                int lineCount = viewHolder.tvHodeItemCon.getLineCount();
                // More than 3 lines collapses to exactly 3 and shows the expand link, so 5 lines
                // become 3 with tvCircleItemLook visible. Three lines or fewer stay whole with no
                // link.
                if (lineCount > 3) {
                    viewHolder.tvHodeItemCon.setLines(3);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    viewHolder.tvHodeItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
        //展开更多
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding lifts the line limit and swaps the expand link for the collapse link;
                // the collapse handler below reverses this with a fixed 3 lines.
                viewHolder.tvHodeItemCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });
        //收起更多
        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvHodeItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });

        viewHolder.tvHodeItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener receives the position captured when this row was bound, not a
                // fresh lookup.
                onFollowClickLister.onItemClick(view, position);
            }
        });
        viewHolder.llHodeItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onZanClickLister.onItemClick(view, position);
            }
        });
        viewHolder.llHodeItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPagerClickLister.onItemClick(view, position);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view, position);
            }
        });
        viewHolder.llHodeItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPinglClickLister.onItemClick(view, position);
            }
        });
        // The comment preview block reports to the same onPinglClickLister as the comment count
        // area, so the listener can tell them apart only by the view passed.
        viewHolder.llDtItemZong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPinglClickLister.onItemClick(view, position);
            }
        });
        viewHolder.llHodeItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hode_item_icon)
        RoundImageView ivHodeItemIcon;
        @BindView(R.id.tv_hode_item_name)
        TextView tvHodeItemName;
        @BindView(R.id.tv_hode_item_type)
        TextView tvHodeItemType;
        @BindView(R.id.ll_hode_item_person)
        LinearLayout llHodeItemPerson;
        @BindView(R.id.tv_hode_item_gz)
        TextView tvHodeItemGz;
        @BindView(R.id.tv_hode_item_con)
        TextView tvHodeItemCon;
        @BindView(R.id.tv_circle_item_look)
        TextView tvCircleItemLook;
        @BindView(R.id.tv_circle_item_shou)
        TextView tvCircleItemShou;
        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layoutNineGrid;
        @BindView(R.id.hode_item_recycler)
        MyRecyclerView hode_item_recycler;
        @BindView(R.id.tv_hode_item_dizhi)
        TextView tvHodeItemDizhi;
        @BindView(R.id.ll_dynam_item_dizhi)
        LinearLayout llDynamItemDizhi;
        @BindView(R.id.iv_hode_item_zan)
        ImageView ivHodeItemZan;
        @BindView(R.id.tv_hode_item_zan)
        TextView tvHodeItemZan;
        @BindView(R.id.ll_hode_item_zan)
        LinearLayout llHodeItemZan;
        @BindView(R.id.tv_hode_item_pj)
        TextView tvHodeItemPj;
        @BindView(R.id.ll_hode_item_pj)
        LinearLayout llHodeItemPj;
        @BindView(R.id.ll_hode_item_share)
        LinearLayout llHodeItemShare;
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
        @BindView(R.id.fl_dynam_item_video)
        FrameLayout fl_dynam_item_video;
        @BindView(R.id.iv_dynam_item_video)
        ImageView iv_dynam_item_video;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //回调接口
    private OnFollowClickLister onFollowClickLister = null;
    //点击关注回调接口
    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }

    /**
     * All six listener interfaces share this shape: the clicked view and the bound row position,
     * which indexes the list returned by getCurrentData.
     */
    public interface OnFollowClickLister {
        void onItemClick(View view, int postion);
    }

    //赞昵回调接口
    private OnZanClickLister onZanClickLister = null;

    //赞的回调接口
    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnZanClickLister {
        void onItemClick(View view, int postion);
    }

    //item点击回调接口
    private OnItemClickLister onItemClickLister = null;

    //item点击回调接口
    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int postion);
    }

    //主页点击回调接口
    private OnPagerClickLister onPagerClickLister = null;

    //主页点击回调接口
    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    public interface OnPagerClickLister {
        void onItemClick(View view, int postion);
    }

    //评论回调接口
    private OnPinglClickLister onPinglClickLister = null;

    //评论回调接口
    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    public interface OnPinglClickLister {
        void onItemClick(View view, int postion);
    }

    //分享回调接口
    private OnShareClickLister onShareClickLister = null;

    //分享回调接口
    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    public interface OnShareClickLister {
        void onItemClick(View view, int postion);
    }


    //刷新数据
    public void setData(List<MyDynamicBean.ResBean.DataBean> data) {
        // Replaces the contents in place. data must not be the list from getCurrentData, because
        // clear would empty it before addAll copies from it.
        this.dataBean.clear();
        this.dataBean.addAll(data);
        notifyDataSetChanged();
    }

    //追加数据
    public void addData(List<MyDynamicBean.ResBean.DataBean> data) {
        // Appends after the existing rows but still calls notifyDataSetChanged, so every visible
        // row is rebound, not only the new range.
        this.dataBean.addAll(data);
        notifyDataSetChanged();
    }

    //获取数据
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        // Returns the backing list itself, so edits made through it change what the adapter shows
        // and are drawn only after a notify call.
        return dataBean;
    }

}
