/*
 * Shows a list of posts in a RecyclerView, one row per MyDynamicBean.ResBean.DataBean. Each row
 * gets the author avatar and name, a time line, topic text, a comment preview, images or a video
 * cover, a location, like and comment counts, and a follow button. setData replaces the single
 * backing list and addData appends to it, and each then redraws every row; getItemCount reads the
 * same list. A full bind wires row taps to six caller-supplied callbacks and to two activities,
 * while a bind with payloads refreshes only the like and follow state. Each callback has to be set
 * through its setter before its view can be tapped, because the click handlers call it without a
 * null check.
 */
package com.evrilix.smallnail.adapter.home.king;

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
 * Uses one row kind, MoreViewHolder, for every position, and viewType is never consulted.
 */
public class KingDynamcinAdapter extends RecyclerView.Adapter {
    /**
     * Holds the views of one row. ButterKnife fills the fields from the layout ids given in the
     * annotations.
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
        /**
         * Despite its ll prefix this field is a TextView. It is passed as the last argument to
         * TopicTextUtils.setCommentShow.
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

        public MoreViewHolder(Context context, View inflate) {
            super(inflate);
            // Fills every annotated field from the inflated row, so the holder can be used as soon
            // as the constructor returns.
            ButterKnife.bind(this, inflate);
        }

    }

    /**
     * Backing list for all positions. Only setData and addData change it, and getCurrentData hands
     * out this same instance.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;
    /**
     * Constructor context. It is used for Glide, resources, TopicTextUtils and starting
     * activities.
     */
    private Context context;

    public KingDynamcinAdapter(Context context) {

        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false, so the RecyclerView attaches the row to parent
        // itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_king_dynamic, parent, false);
        return new MoreViewHolder(context, inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a plain change, so the full bind runs.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);

        } else {
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            MyDynamicBean.ResBean.DataBean dataBean1 = dataBean.get(position);
            String likeCount1 = String.valueOf(dataBean1.getLikeCount());
            moreViewHolder.tvStreeItemZan.setText(NumberUtils.formatBigNum(likeCount1));
            // A hasLiked value of 1 selects the hong_zan icon, and any other value selects cz_zan.
            if (dataBean1.getHasLiked() == 1) {
                moreViewHolder.ivStreeItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                moreViewHolder.ivStreeItemZan.setImageResource(R.mipmap.cz_zan);
            }
            String userId = UserHelper.getUser_id();
            // The numeric author id is turned into text and compared with the stored user id, so
            // the follow button is hidden on the current user's own posts. For example, author 42
            // and user id "42" hide it.
            if (String.valueOf(dataBean1.getUserID()).equals(userId)) {
                moreViewHolder.tvStreeItemGz.setVisibility(View.GONE);
            } else {
                moreViewHolder.tvStreeItemGz.setVisibility(View.VISIBLE);
                int followStatus = dataBean1.getFollowStatus();
                // Statuses 1 and 3 share the color_F42AB3 text and the
                // jianbian_banyuan_an_ff3d5f_shape background and differ only in label. Any other
                // value, 0 included, gets the plain follow label with but_ffffff text on
                // jianbian_banyuan_ff3d5f_shape.
                switch (followStatus) {
                    case 1:
                        moreViewHolder.tvStreeItemGz.setText("已关注");
                        moreViewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                        moreViewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                        break;
                    case 3:
                        moreViewHolder.tvStreeItemGz.setText("互关");
                        moreViewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                        moreViewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                        break;
                    default:
                        moreViewHolder.tvStreeItemGz.setText("关注");
                        moreViewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                        moreViewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                        break;
                }
            }

        }
    }

    /**
     * The full bind sets every view of the row again, because a recycled holder still carries the
     * state of the item it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position1) {

        MoreViewHolder holder = (MoreViewHolder) holder1;
        MyDynamicBean.ResBean.DataBean dataBean1 = dataBean.get(position1);
        // The avatar path from the bean is appended to a fixed CDN prefix to form the URL that
        // Glide loads.
        Glide.with(context).load("https://cdn.app.example/" + dataBean1.getUserAvatar()).into(holder.ivStreeItemIcon);
        holder.tvStreeItemName.setText(dataBean1.getUserName());
        holder.tvStreeItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(dataBean1.getAddTime())));
        String showContent = dataBean1.getShowContent();
        TopicTextUtils.setTopicShow(context, holder.tvStreeItemCon, showContent);
        // For the comment preview, the bean is handed to TopicTextUtils along with its container,
        // the whole-block view, three name views and the count view, and TopicTextUtils decides
        // what appears.
        TopicTextUtils.setCommentShow(context, dataBean1, holder.llDtItemZong, holder.llDtItemWhole, holder.tvDtItemPlname1, holder.tvDtItemPlname2, holder.tvDtItemPlname3, holder.llDtItemZnum);
        //图片或视频的播放
        String videoUrl = dataBean1.getVideoUrl();
        // A null or empty video URL means an image post. Otherwise the video cover is shown and
        // both image views are hidden.
        if (TextUtils.isEmpty(videoUrl)) {
            holder.fl_dynam_item_video.setVisibility(View.GONE);
            List<String> imageUrls = dataBean1.getImageUrls();
            // Exactly one image uses the nine-grid layout. Zero or several images, three for
            // example, use the inner recycler instead, and each branch hides the other view.
            if (imageUrls.size() == 1) {
                holder.layout_nine_grid.setVisibility(View.VISIBLE);
                holder.streeItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context, holder.layout_nine_grid, dataBean1.getImageUrls(), String.valueOf(dataBean1.getMomentID()));
            } else {
                holder.layout_nine_grid.setVisibility(View.GONE);
                holder.streeItemRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context, holder.streeItemRecycler, dataBean1.getImageUrls(), String.valueOf(dataBean1.getMomentID()));
            }
        } else {
            holder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            holder.layout_nine_grid.setVisibility(View.GONE);
            holder.streeItemRecycler.setVisibility(View.GONE);
            // The cover is the first image URL, cropped to fill and given RoundTransform(6), so a
            // video post needs at least one image URL.
            RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.app.example/" + dataBean1.getImageUrls().get(0)).apply(requestOptions).into(holder.iv_dynam_item_video);
        }
        //动态视频的播放点击事件
        holder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videoUrl is captured at bind time, so a tap plays the video of the item this row
                // showed when it was bound.
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video", videoUrl);
                context.startActivity(intent);
            }
        });
        holder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the post's latitude, longitude and place name, plus the province, city
                // and area names joined with no separator, to the navigation screen.
                Intent intent = new Intent(context, NavigationActivity.class);
                intent.putExtra("dh_wei", dataBean1.getMomentLatitude());
                intent.putExtra("dh_jing", dataBean1.getMomentLongitude());
                intent.putExtra("dh_deta", dataBean1.getLocationName());
                intent.putExtra("dh_ssq", dataBean1.getProvinceName() + dataBean1.getCityName() + dataBean1.getAreaName());
                context.startActivity(intent);
            }
        });
        //底部具体地址
        if (dataBean1.getShowLocation() == 1) {
            holder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            // For example, place Park and distance 2.5 give "Park|  2.5km".
            holder.tvStreeItemDizhi.setText(dataBean1.getLocationName() + "|  " + dataBean1.getDistance() + "km");
        } else {
            holder.llDynamItemDizhi.setVisibility(View.GONE);
        }
        //点赞数量
        String likeCount = String.valueOf(dataBean1.getLikeCount());
        holder.tvStreeItemZan.setText(NumberUtils.formatBigNum(likeCount));
        //评论数量
        holder.tvStreeItemPj.setText(NumberUtils.formatBigNum(String.valueOf(dataBean1.getCommentCount())));

        if (dataBean1.getHasLiked() == 1) {
            holder.ivStreeItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            holder.ivStreeItemZan.setImageResource(R.mipmap.cz_zan);
        }
        // Applies the same follow-button rules as the payload bind above, so a full bind leaves
        // the button in the same state.
        String userId = UserHelper.getUser_id();
        if (String.valueOf(dataBean1.getUserID()).equals(userId)) {
            holder.tvStreeItemGz.setVisibility(View.GONE);
        } else {
            holder.tvStreeItemGz.setVisibility(View.VISIBLE);
            int followStatus = dataBean1.getFollowStatus();

            switch (followStatus) {
                case 1:
                    holder.tvStreeItemGz.setText("已关注");
                    holder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    holder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                    break;
                case 3:
                    holder.tvStreeItemGz.setText("互关");
                    holder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    holder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                    break;
                default:
                    holder.tvStreeItemGz.setText("关注");
                    holder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    holder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                    break;
            }
        }
        // The collapse link starts hidden on every bind, which resets any state left by a tap on a
        // recycled row.
        holder.tvCircleItemShou.setVisibility(View.GONE);
        // Posted so that it runs after the text is laid out. Before layout, getLineCount does not
        // yet reflect the wrapped lines.
        holder.tvStreeItemCon.post(new Runnable() {
            @Override
            public void run() {
                // When there are more than three lines, setLines(3) fixes both the minimum and
                // maximum at three, and the expand link is shown.
                if (holder.tvStreeItemCon.getLineCount() > 3) {
                    holder.tvStreeItemCon.setLines(3);
                    holder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCircleItemLook.setVisibility(View.GONE);
                    //不超过3行时放开行数限制
                    holder.tvStreeItemCon.setMinLines(0);
                    // Both limits have to be reset here, because a recycled view may still hold
                    // setLines(3) from an earlier long post.
                    holder.tvStreeItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
        holder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding removes the maximum-line cap and swaps the expand link for the
                // collapse link.
                holder.tvStreeItemCon.setMaxLines(Integer.MAX_VALUE);

                holder.tvCircleItemLook.setVisibility(View.GONE);
                holder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });

        holder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing applies the three-line clamp again and swaps the links back.
                holder.tvStreeItemCon.setLines(3);
                holder.tvCircleItemLook.setVisibility(View.VISIBLE);
                holder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });


        holder.tvStreeItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every callback receives position1, the position this row had when it was bound,
                // not a position read at tap time.
                onFollowClickLister.onItemClick(view, position1);
            }
        });
        holder.llStreeItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v, position1);
            }
        });
        holder.llStreeItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v, position1);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position1);
            }
        });
        holder.llStreeItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v, position1);
            }
        });
        // Tapping the comment preview block uses the same comment callback as the comment button,
        // so both report the same event.
        holder.llDtItemZong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v, position1);
            }
        });
        holder.llStreeItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v, position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the backing list, so the count is zero until setData or addData supplies items.
        return dataBean.size();
    }

    /**
     * There are six one-method interfaces of the same shape, one per kind of row tap. Each has its
     * own field and setter, and setting it again replaces the earlier listener.
     */
    public interface OnFollowClickLister {
        void onItemClick(View view, int position);
    }

    private OnFollowClickLister onFollowClickLister = null;

    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }

    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    private OnZanClickLister onZanClickLister = null;

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    private OnItemClickLister onItemClickLister = null;

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnPagerClickLister {
        void onItemClick(View view, int position);
    }

    private OnPagerClickLister onPagerClickLister = null;

    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    public interface OnPinglClickLister {
        void onItemClick(View view, int position);
    }

    private OnPinglClickLister onPinglClickLister = null;

    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    public interface OnShareClickLister {
        void onItemClick(View view, int position);
    }

    private OnShareClickLister onShareClickLister = null;

    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    /**
     * 设置刷新
     *
     * @param data
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> data) {
        // Clears the list and then copies into it, so the adapter keeps its own list. Passing the
        // list returned by getCurrentData would empty it before the copy, leaving no items.
        dataBean.clear();
        dataBean.addAll(data);
        // Redraws every row with no payload, so each row takes the full bind.
        notifyDataSetChanged();
    }

    /**
     * 添加更多
     *
     * @param data
     */
    public void addData(List<MyDynamicBean.ResBean.DataBean> data) {
        // Appends after the existing items and then redraws every row, not just the inserted
        // range.
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list. A caller that changes it must notify the adapter itself, and
     * the callback positions index into this list.
     */
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }

}
