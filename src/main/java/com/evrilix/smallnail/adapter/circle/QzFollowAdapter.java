/*
 * Feeds a RecyclerView with post rows from a list of MyDynamicBean.ResBean.DataBean. Each row
 * shows the author, text, media, location, like and comment counts, and a follow button.
 * onCreateViewHolder inflates one row layout and the holder binds its views; the full
 * onBindViewHolder fills every part and wires the click handlers, while the payload variant
 * refreshes only the like and follow controls. Click handlers forward the view and bound position
 * to six listener interfaces that the owner registers through setters. setData replaces and
 * addData appends to the adapter's own list, and both trigger a full redraw.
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

public class QzFollowAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list owned by the adapter; getItemCount and both bind methods index into it.
     * getCurrentData hands out this same instance, so outside changes to it show only after a
     * notify call.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;

    /**
     * All six listeners start null and are called without a null check from the click handlers set
     * in onBindViewHolder, so each must be registered before its control can be tapped.
     */
    private OnFollowClickLister onFollowClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnItemClickLister onItemClickLister = null;
    private OnPagerClickLister onPagerClickLister = null;
    private OnPinglClickLister onPinglClickLister = null;
    private OnShareClickLister onShareClickLister = null;

    public QzFollowAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the attach to RecyclerView. Every position uses this one layout,
        // since no view types are defined.
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.recycleview_qzfollow, viewGroup, false);
        MoreViewHolder holder = new MoreViewHolder(context, view);
        return holder;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_foll_item_icon)
        RoundImageView ivFollItemIcon;
        @BindView(R.id.tv_foll_item_name)
        TextView tvFollItemName;
        @BindView(R.id.tv_foll_item_type)
        TextView tvFollItemType;
        @BindView(R.id.ll_foll_item_person)
        LinearLayout llFollItemPerson;
        @BindView(R.id.tv_foll_item_gz)
        TextView tvFollItemGz;
        @BindView(R.id.tv_foll_item_con)
        TextView tvFollItemCon;
        @BindView(R.id.foll_item_recycler)
        MyRecyclerView follItemRecycler;
        @BindView(R.id.tv_foll_item_dizhi)
        TextView tvFollItemDizhi;
        @BindView(R.id.iv_foll_item_zan)
        ImageView ivFollItemZan;
        @BindView(R.id.tv_foll_item_zan)
        TextView tvFollItemZan;
        @BindView(R.id.ll_foll_item_zan)
        LinearLayout llFollItemZan;
        @BindView(R.id.tv_foll_item_pj)
        TextView tvFollItemPj;
        @BindView(R.id.ll_foll_item_pj)
        LinearLayout llFollItemPj;
        @BindView(R.id.ll_foll_item_share)
        LinearLayout llFollItemShare;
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


        public MoreViewHolder(Context context, View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields above from the row view, so they are
            // usable as soon as the constructor returns.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // A non-empty payload list comes from a notifyItemChanged call that carries a payload. In
        // that case only the like count, like icon and follow button are rewritten, and the
        // images, text and listeners from the earlier full bind stay in place.
        if (payloads.isEmpty()) {// payloads为空，那就执行全加载方法
            onBindViewHolder(holder, position);
        } else {
            // payloads不为空的情况
            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            MyDynamicBean.ResBean.DataBean dataBean1 = dataBean.get(position);
            viewHolder.tvFollItemZan.setText(NumberUtils.formatBigNum(String.valueOf(dataBean1.getLikeCount())));

            // hasLiked equal to 1 selects the filled like icon; any other value, including 0,
            // shows the plain one.
            if (dataBean1.getHasLiked() == 1) {
                viewHolder.ivFollItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                viewHolder.ivFollItemZan.setImageResource(R.mipmap.cz_zan);
            }

            // The author id is turned into a string and compared with the logged-in user id, which
            // hides the follow button on the user's own posts. If getUser_id returns null, the
            // comparison is false and the button shows.
            if (String.valueOf(dataBean1.getUserID()).equals(UserHelper.getUser_id())) {
                viewHolder.tvFollItemGz.setVisibility(View.GONE);
            } else {
                viewHolder.tvFollItemGz.setVisibility(View.VISIBLE);

                // Status 1 shows the followed label and 3 shows the mutual label, both with pink
                // text on the same background. Every other value, such as 0 or 2, falls to the
                // plain follow label with white text.
                int followStatus = dataBean1.getFollowStatus();
                if (followStatus == 1) {
                    viewHolder.tvFollItemGz.setText("已关注");
                    viewHolder.tvFollItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvFollItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else if (followStatus == 3) {
                    viewHolder.tvFollItemGz.setText("互关");
                    viewHolder.tvFollItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    viewHolder.tvFollItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else {
                    viewHolder.tvFollItemGz.setText("关注");
                    viewHolder.tvFollItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    viewHolder.tvFollItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }
        }
    }

    /**
     * Full bind: every view of the row is reset from the item at position. This matters because a
     * recycled holder still carries the previous item's visibility, line limits and listeners.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder viewHolder = (MoreViewHolder) holder;
        MyDynamicBean.ResBean.DataBean dataBean1 = dataBean.get(position);

        // The avatar is a relative path appended to a fixed CDN prefix; the video cover below uses
        // the same prefix.
        Glide.with(context).load("https://cdn.images.example/" + dataBean1.getUserAvatar()).into(viewHolder.ivFollItemIcon);
        viewHolder.tvFollItemName.setText(dataBean1.getUserName());
        viewHolder.tvFollItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(dataBean1.getAddTime())));
        TopicTextUtils.setTopicShow(context, viewHolder.tvFollItemCon, dataBean1.getShowContent());
        TopicTextUtils.setCommentShow(context, dataBean1, viewHolder.llDtItemZong, viewHolder.llDtItemWhole, viewHolder.tvDtItemPlname1, viewHolder.tvDtItemPlname2, viewHolder.tvDtItemPlname3, viewHolder.llDtItemZnum);

        String videoUrl = dataBean1.getVideoUrl();
        // Without a video URL the frame is hidden and images are shown. Exactly one image goes to
        // the nine-grid layout, while any other count, zero included, goes to the nested recycler.
        if (TextUtils.isEmpty(videoUrl)) {
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            if (dataBean1.getImageUrls().size() == 1) {
                viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                viewHolder.follItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context, viewHolder.layout_nine_grid, dataBean1.getImageUrls(), String.valueOf(dataBean1.getMomentID()));
            } else {
                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.follItemRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context, viewHolder.follItemRecycler, dataBean1.getImageUrls(), String.valueOf(dataBean1.getMomentID()));
            }
        } else {
            // A post with a video shows only the cover frame. Its first image URL serves as the
            // cover, so a video post must carry at least one image entry; the cover is
            // center-cropped with RoundTransform(6).
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            viewHolder.layout_nine_grid.setVisibility(View.GONE);
            viewHolder.follItemRecycler.setVisibility(View.GONE);
            RequestOptions roundTransform = new RequestOptions().centerCrop().transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.images.example/" + dataBean1.getImageUrls().get(0)).apply(roundTransform).into(viewHolder.iv_dynam_item_video);
        }
        // The listener is set on every bind but can only be reached when the frame is visible. It
        // passes the videoUrl captured for this item, which is empty or null for image posts.
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video", videoUrl);
                context.startActivity(intent);
            }
        });
        // Opens navigation with the post's latitude, longitude and place name, plus a region
        // string that joins the province, city and area names with no separator.
        viewHolder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NavigationActivity.class);
                intent.putExtra("dh_wei", dataBean1.getMomentLatitude());
                intent.putExtra("dh_jing", dataBean1.getMomentLongitude());
                intent.putExtra("dh_deta", dataBean1.getLocationName());
                intent.putExtra("dh_ssq", dataBean1.getProvinceName() + dataBean1.getCityName() + dataBean1.getAreaName());
                context.startActivity(intent);
            }
        });
        // showLocation equal to 1 reveals the location row; for example, name "Park" with distance
        // 1.5 yields "Park|  1.5km".
        if (dataBean1.getShowLocation() == 1) {
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            viewHolder.tvFollItemDizhi.setText(dataBean1.getLocationName() + "|  " + dataBean1.getDistance() + "km");
        } else {
            viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        }

        // Counts pass through NumberUtils.formatBigNum as strings. The payload bind repeats the
        // like part, so a like toggle can update without the full bind.
        viewHolder.tvFollItemZan.setText(NumberUtils.formatBigNum(String.valueOf(dataBean1.getLikeCount())));
        viewHolder.tvFollItemPj.setText(NumberUtils.formatBigNum(String.valueOf(dataBean1.getCommentCount())));

        if (dataBean1.getHasLiked() == 1) {
            viewHolder.ivFollItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivFollItemZan.setImageResource(R.mipmap.cz_zan);
        }

        if (String.valueOf(dataBean1.getUserID()).equals(UserHelper.getUser_id())) {
            viewHolder.tvFollItemGz.setVisibility(View.GONE);
        } else {
            viewHolder.tvFollItemGz.setVisibility(View.VISIBLE);

            int followStatus = dataBean1.getFollowStatus();
            if (followStatus == 1) {
                viewHolder.tvFollItemGz.setText("已关注");
                viewHolder.tvFollItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvFollItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followStatus == 3) {
                viewHolder.tvFollItemGz.setText("互关");
                viewHolder.tvFollItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvFollItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                viewHolder.tvFollItemGz.setText("关注");
                viewHolder.tvFollItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                viewHolder.tvFollItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }

        // Hiding the collapse link first puts a recycled row back into its collapsed-or-short
        // state before the posted check runs.
        viewHolder.tvCircleItemShou.setVisibility(View.GONE);
        // Collapse long text to 3 lines once laid out; a large max line count lifts the limit
        viewHolder.tvFollItemCon.post(new Runnable() {
            @Override
            public void run() {
                // getLineCount reflects the real wrapping only at this point. The else branch
                // undoes a setLines(3) left on a recycled holder, since setLines fixes both the
                // minimum and maximum line counts at 3.
                if (viewHolder.tvFollItemCon.getLineCount() > 3) {
                    viewHolder.tvFollItemCon.setLines(3);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    viewHolder.tvFollItemCon.setMinLines(0);
                    viewHolder.tvFollItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding lifts only the maximum, leaving the minimum of 3 from setLines, then
                // swaps the expand link for the collapse link.
                viewHolder.tvFollItemCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });
        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing reapplies setLines(3) and swaps the links back.
                viewHolder.tvFollItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });
        viewHolder.tvFollItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler passes the position captured at bind time. setData and addData
                // rebind all rows through notifyDataSetChanged, which refreshes these captured
                // values.
                onFollowClickLister.onItemClick(v, position);
            }
        });
        viewHolder.llFollItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v, position);
            }
        });
        viewHolder.llFollItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v, position);
            }
        });
        // The whole row forwards taps to the item listener. Taps on the child controls that have
        // their own listeners above are handled by those controls instead.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });
        viewHolder.llFollItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v, position);
            }
        });
        viewHolder.llFollItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    /*
     * 按钮的回调接口
     * */
    public interface OnFollowClickLister {
        void onItemClick(View v, int position);
    }

    /**
     * Each setter stores a single listener, replacing any earlier one.
     */
    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }

    public interface OnZanClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnPagerClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    public interface OnPinglClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    public interface OnShareClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    /*
     * 添加数据的方法 定义方法
     * */
    public void setData(List<MyDynamicBean.ResBean.DataBean> data) {
        // setData clears before adding, so passing in the list returned by getCurrentData would
        // empty it first and leave no items.
        dataBean.clear();
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<MyDynamicBean.ResBean.DataBean> data) {
        // Appends to the end, then redraws every row through notifyDataSetChanged.
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /*
    //获取集合中的所有数据
     */
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        // Returns the live backing list, not a copy; changing it directly needs a notify call
        // before the view catches up.
        return dataBean;
    }

}
