/*
 * Shows a list of user posts in a RecyclerView, one row per MyDynamicBean.ResBean.DataBean. Each
 * row holds an avatar, a time label, text that collapses to three lines, images or a video cover,
 * a location, like and comment counts and a follow button. setData and addData fill the shared
 * list, and getItemCount and both bind methods read it by position. The full bind writes every
 * view of a row and attaches click handlers. Most clicks go back to the six listener interfaces
 * with the row position, while the video and location areas start activities directly. A bind with
 * a payload refreshes only the like and follow views.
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

public class FabulousAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by position in both bind methods. It is created empty in the constructor
     * and only its contents change later, so the reference stays the same.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;
    /**
     * Used for Glide loads, colour resources and starting the video and navigation screens.
     */
    private Context context;

    /**
     * Each listener starts null and is set only through its setter. The full bind calls it on
     * click without a null check, so a screen must set all six before rows are clicked.
     */
    private OnFollowClickLister onFollowClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnItemClickLister onItemClickLister = null;
    private OnPagerClickLister onPagerClickLister = null;
    private OnPinglClickLister onPinglClickLister = null;
    private OnShareClickLister onShareClickLister = null;


    public FabulousAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself. Every row uses the same layout, so viewType is
        // ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_fabulous, parent, false);
        return new MoreViewHolder(context, view);
    }

    /**
     * An empty payload list means a full rebind. Any non-empty payload, whatever it holds,
     * refreshes only the like count, the like icon and the follow button, and leaves the rest of
     * the row as last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            MoreViewHolder viewHolder = (MoreViewHolder) holder;

            // Reads the item now at position, so a caller must update the bean before notifying
            // with a payload.
            MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
            //获赞数量
            viewHolder.tvFabulItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
            //点赞
            if (bean.getHasLiked() == 1) {
                viewHolder.ivFabulItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                viewHolder.ivFabulItemZan.setImageResource(R.mipmap.cz_zan);
            }
            /**
             * 关注状态
             */
            if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
                // Hides the follow button on the current user's own posts. The check compares
                // strings: for example, user ID 42 becomes "42" and must equal
                // UserHelper.getUser_id() exactly.
                viewHolder.tvFabulItemGz.setVisibility(View.GONE);
            } else {
                viewHolder.tvFabulItemGz.setVisibility(View.VISIBLE);
                // Status 1 shows 已关注 and status 3 shows 互关, both on the outlined background. Any
                // other value, including 0, shows 关注 in white on the filled background. The same
                // block is repeated in the full bind, so the two copies must change together.
                int followStatus = bean.getFollowStatus();
                if (followStatus == 1) {
                    viewHolder.tvFabulItemGz.setText("已关注");
                    viewHolder.tvFabulItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvFabulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else if (followStatus == 3) {
                    viewHolder.tvFabulItemGz.setText("互关");
                    viewHolder.tvFabulItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvFabulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else {
                    viewHolder.tvFabulItemGz.setText("关注");
                    viewHolder.tvFabulItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    viewHolder.tvFabulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }
        }
    }

    /**
     * Holders are reused, so every branch below sets visibility for both states instead of only
     * the shown one. position is captured final for the click handlers, which report the position
     * the row had at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder viewHolder = (MoreViewHolder) holder;
        final MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
        /**
         * 设置等级名次
         */
        if (position == 0) {
            viewHolder.ivFabulItemLevel.setVisibility(View.VISIBLE);
            viewHolder.ivFabulItemLevel2.setVisibility(View.GONE);
            viewHolder.ivFabulItemLevel.setImageResource(R.mipmap.talent_level1);
        } else if (position == 1) {
            viewHolder.ivFabulItemLevel.setVisibility(View.VISIBLE);
            viewHolder.ivFabulItemLevel2.setVisibility(View.GONE);
            viewHolder.ivFabulItemLevel.setImageResource(R.mipmap.talent_level2);
        } else if (position == 2) {
            viewHolder.ivFabulItemLevel.setVisibility(View.VISIBLE);
            viewHolder.ivFabulItemLevel2.setVisibility(View.GONE);
            viewHolder.ivFabulItemLevel.setImageResource(R.mipmap.talent_level3);
        } else if (position == 3) {
            viewHolder.ivFabulItemLevel.setVisibility(View.GONE);
            viewHolder.ivFabulItemLevel2.setVisibility(View.VISIBLE);
            viewHolder.ivFabulItemLevel2.setImageResource(R.mipmap.talent_level4);
        } else {
            viewHolder.ivFabulItemLevel.setVisibility(View.GONE);
            viewHolder.ivFabulItemLevel2.setVisibility(View.GONE);
        }
        //用户头像
        Glide.with(context).load("https://cdn.app.example/" + bean.getUserAvatar()).into(viewHolder.ivFabulItemIcon);
        //用户名称
        viewHolder.tvFabulItemName.setText(bean.getUserName());
        // The add time is passed in its string form to FormatCurrentData.getTimeRange, and the
        // result fills the type field.
        String timeRange = FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime()));
        viewHolder.tvFabulItemType.setText(timeRange);
        //文字内容
        TopicTextUtils.setTopicShow(context, viewHolder.tvFabulItemCon, bean.getShowContent());

        //设置评论形式
        TopicTextUtils.setCommentShow(context, bean, viewHolder.llDtItemZong, viewHolder.llDtItemWhole, viewHolder.tvDtItemPlname1, viewHolder.tvDtItemPlname2, viewHolder.tvDtItemPlname3, viewHolder.llDtItemZnum);

        //视频地址
        final String videoUrl = bean.getVideoUrl();
        // With no video URL (null or empty), exactly one image goes to the nine-grid layout, and
        // any other count, including zero, goes to the inner recycler. With a video, both image
        // areas are hidden and the first image URL is loaded as the cover, center-cropped with a
        // RoundTransform of 6.
        if (TextUtils.isEmpty(videoUrl)) {//无视频
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            //图片地址
            if (bean.getImageUrls().size() == 1) {//只有一张图片
                viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                viewHolder.fabulItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context, viewHolder.layout_nine_grid, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
            } else {//很多张图片
                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.fabulItemRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context, viewHolder.fabulItemRecycler, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
            }
        } else {//有视频
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            viewHolder.layout_nine_grid.setVisibility(View.GONE);
            viewHolder.fabulItemRecycler.setVisibility(View.GONE);
            //视频图片地址
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundTransform(6));
            // This branch needs imageUrls to hold at least one entry whenever a video URL is
            // present.
            Glide.with(context).load("https://cdn.app.example/" + bean.getImageUrls().get(0)).apply(options).into(viewHolder.iv_dynam_item_video);
        }

        // Set on every bind, even when the video frame is hidden, so the captured videoUrl belongs
        // to this bind's bean.
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video", videoUrl);
                context.startActivity(intent);
            }
        });

        // Opens navigation with the post's latitude, longitude and place name. The region string
        // joins the province, city and area names with no separator, so A, B and C give ABC.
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
        /*
         * 是否显示定位
         */
        if (bean.getShowLocation() == 1) {
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            // For example, location name Park and distance 1.5 give Park|  1.5km.
            viewHolder.tvFabulItemDizhi.setText(bean.getLocationName() + "|  " + bean.getDistance() + "km");
        } else {
            viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        }

        /**
         * 点赞评论
         */
        //获赞数量
        viewHolder.tvFabulItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        //评论数量
        viewHolder.tvFabulItemPj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));
        //点赞
        if (bean.getHasLiked() == 1) {
            viewHolder.ivFabulItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivFabulItemZan.setImageResource(R.mipmap.cz_zan);
        }
        // Applies the same follow-button rules as the payload bind above.
        if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
            viewHolder.tvFabulItemGz.setVisibility(View.GONE);
        } else {
            viewHolder.tvFabulItemGz.setVisibility(View.VISIBLE);
            int followStatus = bean.getFollowStatus();
            if (followStatus == 1) {
                viewHolder.tvFabulItemGz.setText("已关注");
                viewHolder.tvFabulItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvFabulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followStatus == 3) {
                viewHolder.tvFabulItemGz.setText("互关");
                viewHolder.tvFabulItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvFabulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                viewHolder.tvFabulItemGz.setText("关注");
                viewHolder.tvFabulItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                viewHolder.tvFabulItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }
        /**
         * 展开收回
         */
        viewHolder.tvCircleItemShou.setVisibility(View.GONE);
        // Posted so that the line count is read after the TextView has laid out the new text. Text
        // longer than 3 lines is fixed at 3 and the expand link is shown. Otherwise min and max
        // lines are reset, undoing a setLines(3) left over from an earlier item in this reused
        // holder. For example, 5 lines collapse to 3, while 2 lines show in full.
        viewHolder.tvFabulItemCon.post(new Runnable() {
            @Override
            public void run() {
                if (viewHolder.tvFabulItemCon.getLineCount() > 3) {
                    viewHolder.tvFabulItemCon.setLines(3);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    viewHolder.tvFabulItemCon.setMinLines(0);
                    viewHolder.tvFabulItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
        //展开的点击事件
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding only lifts the max lines. The min of 3 left by setLines stays, which
                // does not limit longer text.
                viewHolder.tvFabulItemCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });
        //收回点击
        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing goes back to exactly 3 lines and swaps the links back.
                viewHolder.tvFabulItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });
        //关注按钮点击
        viewHolder.tvFabulItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This and the next five handlers pass the clicked view and the bind-time position
                // to their listener. The screen decides what follow, like, profile, item, comment
                // and share do.
                onFollowClickLister.onItemClick(v, position);
            }
        });
        //点赞按钮点击
        viewHolder.llFabulItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v, position);
            }
        });
        //个人界面进入
        viewHolder.llFabulItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v, position);
            }
        });
        //Item点击
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });
        //评论控件
        viewHolder.llFabulItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v, position);
            }
        });
        //分享
        viewHolder.llFabulItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list shows no rows.
        return dataBean.size();
    }

    /**
     * Holds one row's views. Its fields are package-private so the binding class in this package
     * can assign them by id during construction.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fabul_item_icon)
        RoundImageView ivFabulItemIcon;
        @BindView(R.id.tv_fabul_item_name)
        TextView tvFabulItemName;
        @BindView(R.id.tv_fabul_item_type)
        TextView tvFabulItemType;
        @BindView(R.id.ll_fabul_item_person)
        LinearLayout llFabulItemPerson;
        @BindView(R.id.tv_fabul_item_gz)
        TextView tvFabulItemGz;
        @BindView(R.id.iv_fabul_item_level)
        ImageView ivFabulItemLevel;
        @BindView(R.id.iv_fabul_item_level2)
        ImageView ivFabulItemLevel2;
        @BindView(R.id.tv_fabul_item_con)
        TextView tvFabulItemCon;
        @BindView(R.id.fabul_item_recycler)
        MyRecyclerView fabulItemRecycler;
        @BindView(R.id.tv_fabul_item_dizhi)
        TextView tvFabulItemDizhi;
        @BindView(R.id.iv_fabul_item_zan)
        ImageView ivFabulItemZan;
        @BindView(R.id.tv_fabul_item_zan)
        TextView tvFabulItemZan;
        @BindView(R.id.ll_fabul_item_zan)
        LinearLayout llFabulItemZan;
        @BindView(R.id.tv_fabul_item_pj)
        TextView tvFabulItemPj;
        @BindView(R.id.ll_fabul_item_pj)
        LinearLayout llFabulItemPj;
        @BindView(R.id.ll_fabul_item_share)
        LinearLayout llFabulItemShare;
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

        /**
         * Declared as a TextView despite the ll prefix, and passed with the other comment-preview
         * views to TopicTextUtils.setCommentShow.
         */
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
         * The context parameter is not stored. The bind call fills every annotated field from the
         * inflated row and throws if a view is missing.
         */
        public MoreViewHolder(Context context, View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * All six listener interfaces share one signature: the clicked view and the row position. Each
     * setter replaces any earlier listener.
     */
    public interface OnFollowClickLister {///关注点击
        void onItemClick(View view, int position);
    }

    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }

    public interface OnZanClickLister {///点赞点击
        void onItemClick(View view, int position);
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnItemClickLister {///点击跳转界面
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnPagerClickLister {//个人界面点击事件
        void onItemClick(View view, int position);
    }

    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    public interface OnPinglClickLister {//评论点击
        void onItemClick(View view, int position);
    }

    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    public interface OnShareClickLister {//分享点击
        void onItemClick(View view, int position);
    }

    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    /**
     * 数据填充
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> data) {
        // Replaces the contents in place rather than the list, so a list obtained from
        // getCurrentData stays live. A null argument makes addAll throw, and every row is redrawn.
        dataBean.clear();
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<MyDynamicBean.ResBean.DataBean> data) {
        // Appends after the existing items but still redraws every row, so rows already on screen
        // are bound again too.
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        // Returns the adapter's own list, not a copy. A caller that edits it must notify the
        // adapter, for example with a payload to refresh only the like and follow views.
        return dataBean;
    }
}
