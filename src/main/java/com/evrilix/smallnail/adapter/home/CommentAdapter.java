/*
 * Shows a list of posts in a RecyclerView, one row per MyDynamicBean.ResBean.DataBean, with
 * avatar, rank badge, text, images or a video cover, location, and like, comment and follow
 * controls. setData and addData fill the backing list and trigger a full rebind.
 * onCreateViewHolder inflates recycleview_comment and wraps it in MoreViewHolder, whose fields
 * ButterKnife fills. The full onBindViewHolder draws every part of a row and attaches click
 * handlers, while the payload overload redraws only the like and follow widgets. Taps on follow,
 * like, author, row, comment and share are forwarded with the bound position to listeners
 * registered through the six setters.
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

public class CommentAdapter extends RecyclerView.Adapter {
    /**
     * Backing list, also returned by getCurrentData. Every bind indexes it by adapter position, so
     * any change to it needs a matching notify call before rows are bound again.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;
    /**
     * The constructor's context, not the parent's. It is used for Glide, colors and starting
     * activities.
     */
    private Context context;
    /**
     * Each listener field stays null until its setter runs. The matching click handler in
     * onBindViewHolder calls it directly.
     */
    private OnFollowClickLister onFollowClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnItemClickLister onItemClickLister = null;
    private OnPagerClickLister onPagerClickLister = null;
    private OnPinglClickLister onPinglClickLister = null;
    private OnShareClickLister onShareClickLister = null;


    /**
     * Starts with an empty list, so getItemCount is 0 until setData or addData runs.
     */
    public CommentAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // applies the layout params from the row XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_comment, parent, false);
        // The adapter's context goes to the holder, whose constructor binds all the views.
        return new CommentAdapter.MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
            // Same like rendering as the full bind: the count text comes from formatBigNum, the
            // icon is red when hasLiked is 1 and plain otherwise.
            viewHolder.tvCommsItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
            if (bean.getHasLiked() == 1) {
                viewHolder.ivCommsItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                viewHolder.ivCommsItemZan.setImageResource(R.mipmap.cz_zan);
            }

            // The author's id is compared as a string with the logged-in id. For example, userID
            // 42 matches only the string "42", and a match hides the follow button.
            if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) viewHolder.tvCommsItemGz.setVisibility(View.GONE);//自己不能关注
            else {
                viewHolder.tvCommsItemGz.setVisibility(View.VISIBLE);
                // followStatus 1 shows the followed label and 3 the mutual label, both in
                // color_F42AB3 on the jianbian_banyuan_an background. Any other value, 0 included,
                // shows the follow prompt in white on the plain background.
                int statu=bean.getFollowStatus();
                if (statu == 1) {
                    viewHolder.tvCommsItemGz.setText("已关注");
                    viewHolder.tvCommsItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvCommsItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                }else if (statu == 3) {
                    viewHolder.tvCommsItemGz.setText("互关");
                    viewHolder.tvCommsItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvCommsItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else {
                    viewHolder.tvCommsItemGz.setText("关注");
                    viewHolder.tvCommsItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    viewHolder.tvCommsItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Every view state is set on each branch because holders are recycled. Otherwise a row
        // would keep the previous row's visibility, text and listeners.
        final CommentAdapter.MoreViewHolder viewHolder = (CommentAdapter.MoreViewHolder) holder;
        final MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
        // Reset first, so only position 3 ever shows the second badge view.
        viewHolder.ivCommsItemLevel2.setVisibility(View.GONE);
        // The badge follows list position, not any bean field. Positions 0, 1 and 2 get
        // talent_level1 to 3 in the first badge view, position 3 gets talent_level4 in the second
        // view, and position 4 onward hides both. Reordering the list therefore moves badges on
        // the next bind.
        if (position == 0){
            viewHolder.ivCommsItemLevel.setVisibility(View.VISIBLE);
            viewHolder.ivCommsItemLevel.setImageResource(R.mipmap.talent_level1);
        } else if (position == 1) {
            viewHolder.ivCommsItemLevel.setVisibility(View.VISIBLE);
            viewHolder.ivCommsItemLevel.setImageResource(R.mipmap.talent_level2);
        } else if (position == 2) {
            viewHolder.ivCommsItemLevel.setVisibility(View.VISIBLE);
            viewHolder.ivCommsItemLevel.setImageResource(R.mipmap.talent_level3);
        } else if (position == 3) {
            viewHolder.ivCommsItemLevel.setVisibility(View.GONE);
            viewHolder.ivCommsItemLevel2.setVisibility(View.VISIBLE);
            viewHolder.ivCommsItemLevel2.setImageResource(R.mipmap.talent_level4);
        }else {
            viewHolder.ivCommsItemLevel.setVisibility(View.GONE);
            viewHolder.ivCommsItemLevel2.setVisibility(View.GONE);
        }
        // The avatar path from the bean is appended to a fixed base address before Glide loads it.
        Glide.with(context).load("https://cdn.app.example/" + bean.getUserAvatar()).into(viewHolder.ivCommsItemIcon);
        viewHolder.tvCommsItemName.setText(bean.getUserName());
        // addTime is turned into a string and then into display text by
        // FormatCurrentData.getTimeRange.
        viewHolder.tvCommsItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
        TopicTextUtils.setTopicShow(context, viewHolder.tvCommsItemCon, bean.getShowContent());
        // Fills the comment preview block (outer container, inner layout, three name lines and the
        // count text) from the bean.
        TopicTextUtils.setCommentShow(context, bean,
                viewHolder.llDtItemZong, viewHolder.llDtItemWhole, viewHolder.tvDtItemPlname1, viewHolder.tvDtItemPlname2, viewHolder.tvDtItemPlname3,
                viewHolder.llDtItemZnum);
        final String videoUrl = bean.getVideoUrl();
        // A null or empty video URL means an image post.
        if (TextUtils.isEmpty(videoUrl)) {//图
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            // Exactly one image goes to the nine-grid layout; zero, or two or more, go to the
            // nested recycler. The other view is hidden so a recycled row never shows both.
            if (bean.getImageUrls().size() == 1) {
                viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                viewHolder.commsItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context, viewHolder.layout_nine_grid, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
            } else {
                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.commsItemRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context, viewHolder.commsItemRecycler, bean.getImageUrls(), String.valueOf(bean.getMomentID()));
            }
        } else {//视频
            // For a video post, the first imageUrls entry is loaded as the cover, center-cropped
            // and passed through RoundTransform(6). Both image views are hidden.
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            viewHolder.layout_nine_grid.setVisibility(View.GONE);
            viewHolder.commsItemRecycler.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.app.example/" + bean.getImageUrls().get(0)).apply(options)
                    .into(viewHolder.iv_dynam_item_video);
        }
        // Attached on every bind, even for image posts where the frame is hidden. videoUrl is
        // captured per bind, so a recycled row plays its current post's video.
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent=new Intent(context, PlayVideoActivity.class);
                myIntent.putExtra("play_video",videoUrl);
                context.startActivity(myIntent);
            }
        });
        //跳到导航activity
        viewHolder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes latitude, longitude and place name, plus province, city and area joined
                // with no separator, as dh_ extras for NavigationActivity.
                Intent intent = new Intent(context, NavigationActivity.class);
                intent.putExtra("dh_wei", bean.getMomentLatitude());
                intent.putExtra("dh_jing", bean.getMomentLongitude());
                intent.putExtra("dh_deta", bean.getLocationName());
                intent.putExtra("dh_ssq", bean.getProvinceName() + bean.getCityName() + bean.getAreaName());
                context.startActivity(intent);
            }
        });
        // showLocation 1 shows the location row with text like "Mall|  2.5km", built from
        // locationName and distance. Any other value hides the row, so its tap handler above
        // cannot fire.
        if (bean.getShowLocation() == 1) {
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            viewHolder.tvCommsItemDizhi.setText(bean.getLocationName() + "|  " + bean.getDistance() + "km");
        } else viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        // Like and comment counts are passed to formatBigNum as strings.
        viewHolder.tvCommsItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        viewHolder.tvCommsItemPj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));
        if (bean.getHasLiked() == 1) {
            viewHolder.ivCommsItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivCommsItemZan.setImageResource(R.mipmap.cz_zan);
        }
        if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) viewHolder.tvCommsItemGz.setVisibility(View.GONE);//自己不能关注
        else {
            viewHolder.tvCommsItemGz.setVisibility(View.VISIBLE);
            int statu=bean.getFollowStatus();
            if (statu == 1) {
                viewHolder.tvCommsItemGz.setText("已关注");
                viewHolder.tvCommsItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvCommsItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            }else if (statu == 3) {
                viewHolder.tvCommsItemGz.setText("互关");
                viewHolder.tvCommsItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvCommsItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                viewHolder.tvCommsItemGz.setText("关注");
                viewHolder.tvCommsItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                viewHolder.tvCommsItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }
        // Posted so the line count is read after the TextView has laid out the new text, not
        // before.
        viewHolder.tvCommsItemCon.post(new Runnable() {
            @Override
            public void run() {
                //设置展开收起
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
                // Example: text wrapping to 5 lines is clamped to 3 lines with the expand toggle
                // shown. Text of 2 lines keeps the toggle hidden, and the limits are reset to
                // remove any earlier 3-line min and max.
                if (viewHolder.tvCommsItemCon.getLineCount() > 3) {
                    viewHolder.tvCommsItemCon.setLines(3);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    viewHolder.tvCommsItemCon.setMinLines(0);
                    viewHolder.tvCommsItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding lifts the max line limit but leaves the min at 3 from setLines. The
                // two toggles then swap visibility.
                viewHolder.tvCommsItemCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });

        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setLines(3) fixes both the min and the max at 3 lines, restoring the clamped
                // state.
                viewHolder.tvCommsItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);

            }
        });


        // Each handler below passes the tapped view and the position captured when this row was
        // bound.
        viewHolder.tvCommsItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFollowClickLister.onItemClick(viewHolder.tvCommsItemGz,position);
            }
        });
        viewHolder.llCommsItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(viewHolder.llCommsItemZan,position);
            }
        });
        viewHolder.llCommsItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v,position);
            }
        });
        // Whole-row tap. Taps on child views with their own handlers above are consumed there and
        // don't reach this one.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v,position);
            }
        });

        viewHolder.llCommsItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(viewHolder.llCommsItemPj,position);
            }
        });
        viewHolder.llCommsItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(viewHolder.llCommsItemShare,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }


    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }

    /**
     * All six listener interfaces share this signature: the tapped view and the bound position.
     */
    public interface OnFollowClickLister {
        void onItemClick(View view, int position);
    }


    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    public interface OnPagerClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    //评论的点击
    public interface OnPinglClickLister {
        void onItemClick(View view, int position);
    }
    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    public interface OnShareClickLister {
        void onItemClick(View view, int position);
    }

    /**
     * Copies the given elements into the backing list in place of the old ones; the list passed in
     * is not kept. notifyDataSetChanged then rebinds every visible row.
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> list) {
        dataBean.clear();
        dataBean.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, e.g. 20 rows plus a page of 10 gives getItemCount 30. The
     * whole set is still notified, so all visible rows rebind.
     */
    public void addData(List<MyDynamicBean.ResBean.DataBean> list) {
        dataBean.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it show only after a notify
     * call.
     */
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }

    /**
     * Holds one row's views. Its fields are package-private so the binding class in the same
     * package can assign them.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comms_item_icon)
        RoundImageView ivCommsItemIcon;
        @BindView(R.id.tv_comms_item_name)
        TextView tvCommsItemName;
        @BindView(R.id.tv_comms_item_type)
        TextView tvCommsItemType;
        @BindView(R.id.ll_comms_item_person)
        LinearLayout llCommsItemPerson;
        @BindView(R.id.tv_comms_item_gz)
        TextView tvCommsItemGz;
        @BindView(R.id.iv_comms_item_level)
        ImageView ivCommsItemLevel;
        @BindView(R.id.iv_comms_item_level2)
        ImageView ivCommsItemLevel2;
        @BindView(R.id.tv_comms_item_con)
        TextView tvCommsItemCon;
        @BindView(R.id.comms_item_recycler)
        MyRecyclerView commsItemRecycler;
        @BindView(R.id.tv_comms_item_dizhi)
        TextView tvCommsItemDizhi;
        @BindView(R.id.iv_comms_item_zan)
        ImageView ivCommsItemZan;
        @BindView(R.id.tv_comms_item_zan)
        TextView tvCommsItemZan;
        @BindView(R.id.ll_comms_item_zan)
        LinearLayout llCommsItemZan;
        @BindView(R.id.tv_comms_item_pj)
        TextView tvCommsItemPj;
        @BindView(R.id.ll_comms_item_pj)
        LinearLayout llCommsItemPj;
        @BindView(R.id.ll_comms_item_share)
        LinearLayout llCommsItemShare;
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
}
