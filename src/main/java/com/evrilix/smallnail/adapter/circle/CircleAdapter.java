/*
 * Shows a list of dynamic posts in a RecyclerView, one recycleview_circle row per item in the
 * adapter's own list. setData replaces that list and addData appends to it, and both trigger a
 * full rebind. The full onBindViewHolder fills author, time, text, comment preview, image or video
 * cover, location, counts and follow button, while the payload overload refreshes only the like
 * and follow parts. Clicks on the follow, like, author, row, comment and share views go with the
 * bound position to six listeners set through setters; the video and location clicks start
 * activities directly.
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
 * Extends the raw RecyclerView.Adapter, so each bind method casts the holder to MoreViewHolder;
 * onCreateViewHolder only ever returns that type, so the casts hold.
 */
public class CircleAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list for all positions. It is created once in the constructor and only changed in
     * place by setData and addData, so getCurrentData hands out this same instance.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;
    /**
     * The six listeners start null, and their click handlers call them without a null check, so
     * each must be set before its view can be clicked.
     */
    private OnFollowClickLister onFollowClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnItemClickLister onItemClickLister = null;
    private OnPagerClickLister onPagerClickLister = null;
    private OnPinglClickLister onPinglClickLister = null;
    private OnShareClickLister onShareClickLister = null;

    public CircleAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passes the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the row itself. The view type i is ignored, so every row uses the same layout.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_circle, viewGroup, false);
        return new MoreViewHolder(context, inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List list) {
        if (list.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final MoreViewHolder viewHolder = (MoreViewHolder) holder;
            final MyDynamicBean.ResBean.DataBean dynamicBean = dataBean.get(position);
            // Uses the same formatting and icon choice as the full bind, so a partial refresh
            // shows what a full one would.
            viewHolder.tvCircleItemZan.setText(NumberUtils.formatBigNum(String.valueOf(dynamicBean.getLikeCount())));
            if (dynamicBean.getHasLiked() == 1) {
                viewHolder.ivCircleItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                viewHolder.ivCircleItemZan.setImageResource(R.mipmap.cz_zan);
            }
            // The author's numeric id is turned into a String before the equals call, so the match
            // only holds when the logged-in id is that same text; on a match the follow button is
            // hidden.
            if (String.valueOf(dynamicBean.getUserID()).equals(UserHelper.getUser_id())) {
                //自己
                viewHolder.tvCircleItemGz.setVisibility(View.GONE);
            } else {
                viewHolder.tvCircleItemGz.setVisibility(View.VISIBLE);
                int followStatus = dynamicBean.getFollowStatus();
                // Status 1 and 3 share text color and background and differ only in label. Any
                // other value, 0 or 2 for instance, gets the but_ffffff text on the other gradient
                // background.
                if (followStatus == 1) {
                    //已关注
                    viewHolder.tvCircleItemGz.setText("已关注");
                    viewHolder.tvCircleItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvCircleItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else if (followStatus == 3) {
                    //互相关注
                    viewHolder.tvCircleItemGz.setText("互关");
                    viewHolder.tvCircleItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvCircleItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else {
                    viewHolder.tvCircleItemGz.setText("关注");
                    viewHolder.tvCircleItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    viewHolder.tvCircleItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder1, int position) {
        // Full bind: sets every part of the row from dataBean.get(position), because a recycled
        // holder still carries the previous item's text, visibility and listeners.
        final MoreViewHolder viewHolder = (MoreViewHolder) viewHolder1;
        //设置数据
        final MyDynamicBean.ResBean.DataBean dynamicBean = dataBean.get(position);
        // The avatar value is appended to a fixed URL prefix, so the bean is expected to carry a
        // relative path.
        Glide.with(context).load("https://cdn.photos.example/" + dynamicBean.getUserAvatar()).into(viewHolder.ivCircleItemIcon);
        viewHolder.tvCircleItemName.setText(dynamicBean.getUserName());
        // getAddTime is passed as a string to FormatCurrentData.getTimeRange, and its result is
        // the text shown under the name.
        viewHolder.tvCircleItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(dynamicBean.getAddTime())));
        TopicTextUtils.setTopicShow(context, viewHolder.tvCircleItemCon, dynamicBean.getShowContent());
        // setCommentShow receives the bean and all six comment preview views so it can fill or
        // hide them itself.
        TopicTextUtils.setCommentShow(context, dynamicBean, viewHolder.llDtItemZong, viewHolder.llDtItemWhole,
                viewHolder.tvDtItemPlname1, viewHolder.tvDtItemPlname2,
                viewHolder.tvDtItemPlname3, viewHolder.llDtItemZnum);
        //视频或者图片封面
        final String videoUrl = dynamicBean.getVideoUrl();
        // TextUtils.isEmpty treats both null and "" as no video, so the image branch runs for
        // either.
        if (TextUtils.isEmpty(videoUrl)) {
            //不是视频,是图片
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            //图片
            if (dynamicBean.getImageUrls().size() == 1) {
                //一张图片
                viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                viewHolder.circleItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context, viewHolder.layout_nine_grid, dynamicBean.getImageUrls(), String.valueOf(dynamicBean.getMomentID()));
            } else {
                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.circleItemRecycler.setVisibility(View.VISIBLE);
                //多张图片
                TopicTextUtils.setImageShow2(context, viewHolder.circleItemRecycler, dynamicBean.getImageUrls(), String.valueOf(dynamicBean.getMomentID()));
            }
        } else {
            // For a video the cover is the first image URL, so a video post needs at least one
            // entry in getImageUrls.
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            viewHolder.layout_nine_grid.setVisibility(View.GONE);
            viewHolder.circleItemRecycler.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .transform(new RoundTransform(6));
            Glide.with(context)
                    .load("https://cdn.photos.example/" + dynamicBean.getImageUrls().get(0))
                    .apply(options)
                    .into(viewHolder.iv_dynam_item_video);
        }
        // Set on every bind, but the frame is GONE for posts without video, so only video posts
        // can receive this click; videoUrl is the value captured for this bind.
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //视频
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video", videoUrl);
                context.startActivity(intent);
            }
        });


        viewHolder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //地址
                Intent intent = new Intent(context, NavigationActivity.class);
                // Sends latitude, longitude and place name, plus province, city and area joined
                // with no separator, to the navigation screen.
                intent.putExtra("dh_wei", dynamicBean.getMomentLatitude());
                intent.putExtra("dh_jing", dynamicBean.getMomentLongitude());
                intent.putExtra("dh_deta", dynamicBean.getLocationName());
                intent.putExtra("dh_ssq", dynamicBean.getProvinceName() + dynamicBean.getCityName() + dynamicBean.getAreaName());
                context.startActivity(intent);
            }
        });
        // The location row shows only when getShowLocation is 1; for example, name "Park" and
        // distance 1.2 give "Park|  1.2km".
        if (dynamicBean.getShowLocation() == 1) {
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            viewHolder.tvCircleItemDizhi.setText(dynamicBean.getLocationName() + "|  " + dynamicBean.getDistance() + "km");
        } else {
            viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        }

        //设置数量
        viewHolder.tvCircleItemZan.setText(NumberUtils.formatBigNum(String.valueOf(dynamicBean.getLikeCount())));
        // Counts go through NumberUtils.formatBigNum as strings. The like count and icon set here
        // repeat what the payload bind sets.
        viewHolder.tvCircleItemPj.setText(NumberUtils.formatBigNum(String.valueOf(dynamicBean.getCommentCount())));
        if (dynamicBean.getHasLiked() == 1) {
            viewHolder.ivCircleItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivCircleItemZan.setImageResource(R.mipmap.cz_zan);
        }
        if (String.valueOf(dynamicBean.getUserID()).equals(UserHelper.getUser_id())) {
            //自己
            viewHolder.tvCircleItemGz.setVisibility(View.GONE);
        } else {
            viewHolder.tvCircleItemGz.setVisibility(View.VISIBLE);
            int followStatus = dynamicBean.getFollowStatus();
            if (followStatus == 1) {
                //已关注
                viewHolder.tvCircleItemGz.setText("已关注");
                viewHolder.tvCircleItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvCircleItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followStatus == 3) {
                //互相关注
                viewHolder.tvCircleItemGz.setText("互关");
                viewHolder.tvCircleItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvCircleItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                viewHolder.tvCircleItemGz.setText("关注");
                viewHolder.tvCircleItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                viewHolder.tvCircleItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }
        //展开收起
        viewHolder.tvCircleItemCon.setMinLines(0);
        // Removes the line limits and hides the collapse label before measuring. A recycled holder
        // may still be clamped to 3 lines from its previous item, which would make getLineCount
        // report at most 3.
        viewHolder.tvCircleItemCon.setMaxLines(Integer.MAX_VALUE);
        viewHolder.tvCircleItemShou.setVisibility(View.GONE);
        // post defers the check until the TextView has laid out the new text, since getLineCount
        // is 0 before layout. For example, text wrapping to 5 lines gives 5 > 3, so it is clamped
        // to 3 lines and the expand label shows; 2 lines hides the label.
        viewHolder.tvCircleItemCon.post(new Runnable() {
            @Override
            public void run() {
                if (viewHolder.tvCircleItemCon.getLineCount() > 3) {
                    viewHolder.tvCircleItemCon.setLines(3);
                    //全部
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    viewHolder.tvCircleItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
        // Expand removes the limit and swaps the expand label for the collapse label. Collapse
        // below restores the 3-line limit and swaps them back.
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvCircleItemCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });
        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.tvCircleItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });

        //关注点击
        viewHolder.tvCircleItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the position captured at this bind. setData and addData rebind every
                // row, so it matches dataBean for the current list; the same holds for the five
                // handlers below.
                onFollowClickLister.onItemClick(view, position);
            }
        });

        //点赞点击
        viewHolder.llCircleItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onZanClickLister.onItemClick(view, position);
            }
        });

        //用户点击
        viewHolder.llCircleItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPagerClickLister.onItemClick(view, position);
            }
        });

        //item点击
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view, position);
            }
        });

        //评论点击
        viewHolder.llCircleItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPinglClickLister.onItemClick(view, position);

            }
        });

        //分享点击
        viewHolder.llCircleItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClickLister.onItemClick(view, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the backing list, so it changes only through setData,
        // addData or a caller editing the list from getCurrentData.
        return dataBean.size();
    }

    //关注接口
    public interface OnFollowClickLister {
        /**
         * All six interfaces have this same single method, taking the clicked view and the row
         * position. They differ only in type, which keeps each setter tied to one kind of click.
         */
        void onItemClick(View view, int position);
    }

    //关注点击
    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }

    //点赞接口
    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    //点赞点击
    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    //点击item接口
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    //点击item点击
    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    //点击用户接口
    public interface OnPagerClickLister {
        void onItemClick(View view, int position);
    }

    //点击用户点击
    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    //点击评论接口
    public interface OnPinglClickLister {
        void onItemClick(View view, int position);
    }

    //点击评论点击
    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    //点击分享接口
    public interface OnShareClickLister {
        void onItemClick(View view, int position);
    }

    //点击分享点击
    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    /**
     * A non-static inner class, so each holder also refers to its adapter. The annotated fields
     * must match ids in recycleview_circle and are filled in the constructor.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_circle_item_icon)
        RoundImageView ivCircleItemIcon;
        @BindView(R.id.tv_circle_item_name)
        TextView tvCircleItemName;
        @BindView(R.id.tv_circle_item_type)
        TextView tvCircleItemType;
        @BindView(R.id.ll_circle_item_person)
        LinearLayout llCircleItemPerson;
        @BindView(R.id.tv_circle_item_gz)
        TextView tvCircleItemGz;
        @BindView(R.id.tv_circle_item_con)
        TextView tvCircleItemCon;
        @BindView(R.id.tv_circle_item_look)
        TextView tvCircleItemLook;
        @BindView(R.id.tv_circle_item_shou)
        TextView tvCircleItemShou;
        @BindView(R.id.circle_item_recycler)
        MyRecyclerView circleItemRecycler;
        @BindView(R.id.tv_circle_item_dizhi)
        TextView tvCircleItemDizhi;
        @BindView(R.id.iv_circle_item_zan)
        ImageView ivCircleItemZan;
        @BindView(R.id.tv_circle_item_zan)
        TextView tvCircleItemZan;
        @BindView(R.id.ll_circle_item_zan)
        LinearLayout llCircleItemZan;
        @BindView(R.id.tv_circle_item_pj)
        TextView tvCircleItemPj;
        @BindView(R.id.ll_circle_item_pj)
        LinearLayout llCircleItemPj;
        @BindView(R.id.ll_circle_item_share)
        LinearLayout llCircleItemShare;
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

        public MoreViewHolder(Context context, View view) {
            super(view);
            // bind fills every annotated field from this row's view, so the fields are ready
            // before onBindViewHolder runs.
            ButterKnife.bind(this, view);
        }
    }

    //设置新数据
    public void setData(List<MyDynamicBean.ResBean.DataBean> data) {
        // Clears the list, then copies the given items, so later changes to the caller's list do
        // not reach the adapter. data must not be null, because ArrayList.addAll throws on null.
        dataBean.clear();
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    //添加新数据
    public void addData(List<MyDynamicBean.ResBean.DataBean> data) {
        // Appends after the current items but still calls notifyDataSetChanged, so every row is
        // rebound, not only the new ones.
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    //获取当前的数据
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        // Returns the backing list itself, not a copy. A caller that changes it must call a notify
        // method for the rows to follow.
        return dataBean;
    }

}
