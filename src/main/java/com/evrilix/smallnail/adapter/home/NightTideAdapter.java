/*
 * Shows a list of posts in a RecyclerView, one recycleview_night_tide row per MyDynamicBean item,
 * and passes row taps back to the host through six listener interfaces that each receive the
 * tapped view and a position. setData replaces the contents of the single backing list and addData
 * appends to it. That list drives getItemCount and both bind methods, and getCurrentData hands out
 * the same list object. A full bind fills the avatar, name, time, text, media, location, comment
 * preview, counts and follow button, and sets every click handler. A bind with a non-empty payload
 * only redraws the like count, like icon and follow button.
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

//夜潮适配器
public class NightTideAdapter extends RecyclerView.Adapter {


    /**
     * Context from the constructor, used to load images, read colours and start activities.
     */
    private Context context;
    /**
     * Created empty in the constructor and afterwards only cleared or appended to in place, so a
     * reference taken from getCurrentData stays the live list after setData or addData.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;

    /**
     * Each listener stays null until its setter is called.
     */
    private OnFollowClickLister onFollowClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnItemClickLister onItemClickLister = null;
    private OnPagerClickLister onPagerClickLister = null;
    private OnPinglClickLister onPinglClickLister = null;
    private OnShareClickLister onShareClickLister = null;

    public NightTideAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_night_tide, parent, false);
        return new NightTideAdapter.MoreViewHolder(context, view);
    }


    /**
     * RecyclerView passes here the payloads given to notifyItemChanged(position, payload), and an
     * empty list falls through to the full bind. The payload's content is never read, so any
     * non-empty payload takes the short path. For example, setting hasLiked to 1 on a bean from
     * getCurrentData and calling notifyItemChanged(2, anyObject) redraws only row 2's like count,
     * like icon and follow button.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position, @NonNull List payloads) {
        //payloads不为空时只局部刷新点赞和关注状态
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final MoreViewHolder viewHolder = (MoreViewHolder) holder;
            MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);


            //点赞数
            viewHolder.tvStreeItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));

            //判断点赞
            if (bean.getHasLiked() == 1) {
                viewHolder.ivStreeItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                viewHolder.ivStreeItemZan.setImageResource(R.mipmap.cz_zan);
            }

            //1:已关注;3:互相关注;其他:未关注
            if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
                viewHolder.tvStreeItemGz.setVisibility(View.GONE);
            } else {
                viewHolder.tvStreeItemGz.setVisibility(View.VISIBLE);
                int followStatus = bean.getFollowStatus();
                if (followStatus == 1) {
                    viewHolder.tvStreeItemGz.setText("已关注");
                    viewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else if (followStatus == 3) {
                    viewHolder.tvStreeItemGz.setText("互关");
                    viewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else {
                    viewHolder.tvStreeItemGz.setText("关注");
                    viewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    viewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }


        }
    }

    /**
     * Full bind, used for new rows and for any change without a payload. Every view and listener
     * is set again on each call because the holder may still hold another item's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder viewHolder = (MoreViewHolder) holder;

        MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);


        //头像
        Glide.with(context).load("https://cdn.app-media.example/" + bean.getUserAvatar()).into(viewHolder.ivStreeItemIcon);


        //用户名
        viewHolder.tvStreeItemName.setText(bean.getUserName());


        //发布时间
        String time = FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime()));
        viewHolder.tvStreeItemType.setText(time);


        //文本内容
        TopicTextUtils.setTopicShow(context, viewHolder.tvStreeItemCon, bean.getShowContent());


        //视频地址 定义放外面方便点击跳转
        final String videoUrl = bean.getVideoUrl();
        //视频/图片
        if (TextUtils.isEmpty(videoUrl)) {
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            if (bean.getImageUrls().size() == 1) {
                viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                viewHolder.streeItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context, viewHolder.layout_nine_grid, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
            } else {
                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.streeItemRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context, viewHolder.streeItemRecycler, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
            }

        } else {
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            viewHolder.layout_nine_grid.setVisibility(View.GONE);
            viewHolder.streeItemRecycler.setVisibility(View.GONE);


            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.app-media.example/" + bean.getImageUrls().get(0)).apply(options).into(viewHolder.iv_dynam_item_video);

        }

        // The listener is set on every bind. When videoUrl is empty the frame is GONE and cannot
        // be tapped.
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video", videoUrl);
                context.startActivity(intent);
            }
        });


        //地址
        viewHolder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //地图导航
                Intent intent = new Intent(context, NavigationActivity.class);
                intent.putExtra("dh_wei", bean.getMomentLatitude());
                intent.putExtra("dh_jing", bean.getMomentLongitude());
                intent.putExtra("dh_deta", bean.getLocationName());
                intent.putExtra("dh_ssq", bean.getProvinceName() + bean.getCityName() + bean.getAreaName());
                context.startActivity(intent);
            }
        });


        //评论
        TopicTextUtils.setCommentShow(context, bean, viewHolder.llDtItemZong,
                viewHolder.llDtItemWhole, viewHolder.tvDtItemPlname1,
                viewHolder.tvDtItemPlname2, viewHolder.tvDtItemPlname3,
                viewHolder.llDtItemZnum);

        //地址
        if (bean.getShowLocation() == 1) {
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            viewHolder.tvStreeItemDizhi.setText(bean.getLocationName() + "|  " + bean.getDistance() + "km");
        } else {
            viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        }


        //点赞数
        viewHolder.tvStreeItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        //评论数
        viewHolder.tvStreeItemPj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));

        //判断点赞
        if (bean.getHasLiked() == 1) {
            viewHolder.ivStreeItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivStreeItemZan.setImageResource(R.mipmap.cz_zan);
        }


        //1:已关注;3:互相关注;其他:未关注
        if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
            viewHolder.tvStreeItemGz.setVisibility(View.GONE);
        } else {
            viewHolder.tvStreeItemGz.setVisibility(View.VISIBLE);
            int followStatus = bean.getFollowStatus();
            if (followStatus == 1) {
                viewHolder.tvStreeItemGz.setText("已关注");
                viewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followStatus == 3) {
                viewHolder.tvStreeItemGz.setText("互关");
                viewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                viewHolder.tvStreeItemGz.setText("关注");
                viewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                viewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }


        //一般这种类似的功能先调用post方法等页面初始化完成后再操作
        viewHolder.tvStreeItemCon.post(new Runnable() {
            @Override
            public void run() {
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
                if (viewHolder.tvStreeItemCon.getLineCount() > 3) {
                    //设置默认显示的行数为3行
                    viewHolder.tvStreeItemCon.setLines(3);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    viewHolder.tvStreeItemCon.setMinLines(0);
                    viewHolder.tvStreeItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });


        // Expand only lifts the max line limit. The minimum of 3 from setLines stays, which is
        // harmless here since the text already has more than 3 lines.
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置最大显示行数
                viewHolder.tvStreeItemCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });

        // setLines(3) fixes both the minimum and maximum at 3, returning the view to the collapsed
        // state set in the posted check.
        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收起为3行
                viewHolder.tvStreeItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });


        //关注
        viewHolder.tvStreeItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onFollowClickLister.onItemClick(view, position);
            }
        });

        //点赞
        viewHolder.llStreeItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onZanClickLister.onItemClick(view, position);

            }
        });

        //头像也是个人详情
        viewHolder.llStreeItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPagerClickLister.onItemClick(view, position);
            }
        });


        // Taps on the row outside the child views that have their own listeners reach the item
        // listener.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view, position);
            }
        });

        //评论
        viewHolder.llStreeItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPinglClickLister.onItemClick(view, position);
            }
        });


        //分享
        viewHolder.llStreeItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClickLister.onItemClick(view, position);
            }
        });

    }


    /**
     * Row count is the size of the backing list, so it is 0 before the first setData or addData.
     */
    @Override
    public int getItemCount() {
        return dataBean.size();
    }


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
     * Clears and refills the list in place, then redraws every row. If the argument is null, the
     * list is cleared first and then addAll throws.
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> dataBean) {
        this.dataBean.clear();
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }


    /**
     * Appends after the current items, but still redraws every row through notifyDataSetChanged
     * instead of notifying only the inserted range.
     */
    public void addData(List<MyDynamicBean.ResBean.DataBean> dataBean) {
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }


    /**
     * Returns the live backing list, not a copy. Changes made through it appear on the next bind
     * of the affected rows.
     */
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }


    //关注
    public interface OnFollowClickLister {
        /**
         * position is the adapter position passed to onBindViewHolder when the handler was set.
         */
        void onItemClick(View view, int position);
    }

    //点赞
    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    //条目点击
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    //个人主页
    public interface OnPagerClickLister {
        void onItemClick(View view, int position);
    }

    //评论
    public interface OnPinglClickLister {
        void onItemClick(View view, int position);
    }

    //分享
    public interface OnShareClickLister {
        void onItemClick(View view, int position);
    }


    /**
     * Row views, filled by ButterKnife.bind through NightTideAdapter$MoreViewHolder_ViewBinding.
     * Each field type must match the cast used in that binding.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_stree_item_icon)
        RoundImageView ivStreeItemIcon;
        @BindView(R.id.tv_stree_item_name)
        TextView tvStreeItemName;
        @BindView(R.id.tv_stree_item_type)
        TextView tvStreeItemType;
        @BindView(R.id.ll_stree_item_person)
        LinearLayout llStreeItemPerson;
        @BindView(R.id.tv_stree_item_gz)
        TextView tvStreeItemGz;
        @BindView(R.id.tv_stree_item_con)
        TextView tvStreeItemCon;
        @BindView(R.id.stree_item_recycler)
        MyRecyclerView streeItemRecycler;
        @BindView(R.id.tv_stree_item_dizhi)
        TextView tvStreeItemDizhi;
        @BindView(R.id.iv_stree_item_zan)
        ImageView ivStreeItemZan;
        @BindView(R.id.tv_stree_item_zan)
        TextView tvStreeItemZan;
        @BindView(R.id.ll_stree_item_zan)
        LinearLayout llStreeItemZan;
        @BindView(R.id.tv_stree_item_pj)
        TextView tvStreeItemPj;
        @BindView(R.id.ll_stree_item_pj)
        LinearLayout llStreeItemPj;
        @BindView(R.id.ll_stree_item_share)
        LinearLayout llStreeItemShare;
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
         * The binding runs once per created holder, and RecyclerView then reuses these fields for
         * every item bound into this row.
         */
        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
