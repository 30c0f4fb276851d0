/*
 * Shows a user's own moments in a RecyclerView: each row shows avatar, name, relative time,
 * topic-formatted text, a comment preview, media, location, like and comment counts, a pinned
 * marker and a visibility label. Rows live in dataBean, which setData and addData fill before
 * redrawing the whole list, and getCurrentData returns that same list. onCreateViewHolder inflates
 * a row and MoreViewHolder binds its views through Butter Knife, then onBindViewHolder fills them
 * and wires the clicks. Taps on video or location open an activity directly, while the others
 * forward the row position to one of six caller-set listeners. A bind with payloads redraws only
 * the like count and icon.
 */
package com.evrilix.smallnail.adapter.my;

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
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

//自定义监听
public class MyDynamicAdapter extends RecyclerView.Adapter  {

    /**
     * Used for image loading, the text helpers, and for building and starting the video and
     * navigation intents.
     */
    private Context context;
    /**
     * Created once in the constructor; setData and addData change its contents but never replace
     * the object.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;
    /**
     * Each callback starts null and is set only through its setter; the click handlers in
     * onBindViewHolder call them directly.
     */
    private OnLongClickLister onLongClickLister=null;
    private OnItemClickLister onItemClickLister=null;
    private OnZanClickLister onZanClickLister=null;
    private OnPinglClickLister onPinglClickLister=null;
    private OnShareClickLister onShareClickLister=null;
    private OnMoreClickLister onMoreClickLister=null;

    public MyDynamicAdapter(Context context) {
        this.context = context;
        dataBean=new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets the parent's layout params while RecyclerView does
        // the attaching itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_my_dynamic, parent, false);
        return new MoreViewHolder(context,inflate);
    }

    /*payloads不为空表示局部刷新，只更新点赞*/
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full rebind, so it goes to the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
        }else{
            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            // Partial path: only the like count and icon change, so text, media and listeners set
            // by the last full bind stay as they are.
            MyDynamicBean.ResBean.DataBean data= dataBean.get(position);
            //修改对应控件

            viewHolder.tvDynamItemZan.setText(NumberUtils.formatBigNum(String.valueOf(data.getLikeCount())));
            // hasLiked 1 shows the red like icon, and any other value shows the plain one, the
            // same rule the full bind uses.
            if (data.getHasLiked()==1){
                viewHolder.ivDynamItemZan.setImageResource(R.mipmap.hong_zan);
            }else{
                viewHolder.ivDynamItemZan.setImageResource(R.mipmap.cz_zan);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final  MoreViewHolder viewHolder = (MoreViewHolder) holder;
        final MyDynamicBean.ResBean.DataBean data= dataBean.get(position);
        // The avatar path from the bean is appended to a fixed host prefix to form the URL Glide
        // loads.
        String ImgIcon="https://cdn.app.example/"+data.getUserAvatar();
        Glide.with(context).load(ImgIcon).into(viewHolder.ivDynamItemIcon);//头像
        viewHolder.tvDynamItemName.setText(data.getUserName());
        // addTime is turned into a string first, and the helper formats it as a relative time.
        viewHolder.tvDynamItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(data.getAddTime())));//发布时间

        //动态正文
        TopicTextUtils.setTopicShow(context,viewHolder.tvDynamItemCon,data.getShowContent());

        // Helper fills the comment preview area, its three name lines and the count view from this
        // moment's data.
        TopicTextUtils.setCommentShow(context,data,viewHolder.llDtItemZong,viewHolder.llDtItemWhole,viewHolder.tvDtItemPlname1,viewHolder.tvDtItemPlname2
                ,viewHolder.tvDtItemPlname3,viewHolder.llDtItemZnum);

        //动态图片和视频
        final String videoUrl = data.getVideoUrl();
        // Each branch sets all three media views' visibility, because a recycled holder may still
        // show the previous row's media.
        if (TextUtils.isEmpty(videoUrl)){//没有视频
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            // Exactly one image uses the nine-grid layout; zero or two or more images go to the
            // recycler. Both helpers also receive the moment id as a string.
            if (data.getImageUrls().size()==1){//单张图片
                viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                viewHolder.dynamItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context,viewHolder.layout_nine_grid,data.getImageUrls(),String.valueOf(data.getMomentID()));
            }else {//多张图片
                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.dynamItemRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context,viewHolder.dynamItemRecycler,data.getImageUrls(),String.valueOf(data.getMomentID()));
            }
        }else{//视频
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            viewHolder.layout_nine_grid.setVisibility(View.GONE);
            viewHolder.dynamItemRecycler.setVisibility(View.GONE);

            // The cover is center-cropped, then RoundTransform rounds it with the value 6.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()//在Glide中该方法的实际效果如同ImageView.ScaleType.CENTER_CROP。此方法使用CenterCrop的Resource解码来调整Drawable的大小和高度，以填充目标ImageView范围，并将后续调整大小和高度后所剩下的Drawable多余的部分裁剪掉。
                    .transform(new RoundTransform(6));
            // The video cover is the first entry of the image list, with the same host prefix as
            // the avatar.
            String vhUrl = "https://cdn.app.example/"+data.getImageUrls().get(0);
            Glide.with(context).load(vhUrl).apply(requestOptions).into(viewHolder.iv_dynam_item_video);
        }

        // Set on every bind, even when the frame is hidden; videoUrl is captured so the tap plays
        // this row's video.
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video",videoUrl);
                context.startActivity(intent);
            }
        });

        //位置
        viewHolder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude, longitude, place name, and province, city and area joined without
                // separators go to NavigationActivity as extras.
                Intent intent=new Intent(context,NavigationActivity.class);
                intent.putExtra("dh_wei",data.getMomentLatitude());
                intent.putExtra("dh_jing",data.getMomentLongitude());
                intent.putExtra("dh_deta",data.getLocationName());
                intent.putExtra("dh_ssq",data.getProvinceName()+data.getCityName()+data.getAreaName());
                context.startActivity(intent);
            }
        });
        if (data.getShowLocation()==1){//0不显示 1显示
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            // Shows the place name, a bar separator, then the distance with a km suffix, for
            // example a distance of 3.2 reads as 3.2km after the name.
            viewHolder.tvDynamItemDizhi.setText(data.getLocationName()+"|  "+data.getDistance()+"km");
        }else{
            viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        }

        //点赞和评论
        viewHolder.tvDynamItemZan.setText(NumberUtils.formatBigNum(String.valueOf(data.getLikeCount())));//点赞数
        // Both counts are passed to formatBigNum as strings for display.
        viewHolder.tvDynamItemPj.setText(NumberUtils.formatBigNum(String.valueOf(data.getCommentCount())));//评论数
        if (data.getHasLiked()==1){//点赞状态
            viewHolder.ivDynamItemZan.setImageResource(R.mipmap.hong_zan);
        }else{
            viewHolder.ivDynamItemZan.setImageResource(R.mipmap.cz_zan);
        }

        if (data.getIsTop()==1){//置顶
            viewHolder.ll_dynam_itemm_zd.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ll_dynam_itemm_zd.setVisibility(View.GONE);
        }

        // momentAuth 2 and 3 choose the two restricted-visibility labels; any other value, known
        // or not, shows the everyone label.
        int momentAuth = data.getMomentAuth();//可见范围
        if (momentAuth==2)viewHolder.tv_dynam_item_type.setText("仅自己可见");
        else if (momentAuth==3)viewHolder.tv_dynam_item_type.setText("仅主页可见");
        else viewHolder.tv_dynam_item_type.setText("所有人可见");

        //显示展开全文
        viewHolder.tvDynamItemCon.post(new Runnable() {

            @Override
            public void run() {
                // Posted so it runs after layout, when getLineCount reflects the text just set;
                // the collapse link is hidden first so every bind starts fresh.
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
                // Text over three lines is clamped to 3 and gets the expand link, for example 5
                // lines shows 3 plus expand. Otherwise min and max lines are reset so a recycled
                // holder clamped earlier shows all of a 2-line text.
                if (viewHolder.tvDynamItemCon.getLineCount() > 3) {// 3 是折叠收起
                    viewHolder.tvDynamItemCon.setLines(3);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    viewHolder.tvDynamItemCon.setMinLines(0);
                    viewHolder.tvDynamItemCon.setMaxLines(Integer.MAX_VALUE);
                }

            }
        });
        //展开全文
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding lifts the line cap and swaps the expand link for the collapse link.
                viewHolder.tvDynamItemCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });

        //收起全文
        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing clamps back to 3 lines and swaps the links back.
                viewHolder.tvDynamItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });

        /*常规回调事件*/
        //数据栏整个点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                onItemClickLister.onItemClick(v,position);
            }
        });
        //数据栏整个长按点击事件
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickLister.onItemClick(position);
                // Returning true consumes the long press, so a normal click does not also fire for
                // the same touch.
                return true;
            }
        });
        viewHolder.tv_dynam_item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The delete area reports only the position, not the view.
               onMoreClickLister.onItemClick(position);
            }
        });
        //点赞
        viewHolder.llDynamItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like, comment and share taps pass both the tapped view and the position to their
                // listeners.
                onZanClickLister.onItemClick(v,position);
            }
        });

        //评论
        viewHolder.llDynamItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onPinglClickLister.onItemClick(v,position);
            }
        });

        //转发
        viewHolder.llDynamItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per entry in dataBean.
        return dataBean.size();
    }

    //自定义删除等监听
    public interface OnMoreClickLister{
        /**
         * Receives the row position when the delete area is tapped.
         */
        void onItemClick(int position);
    }
    public void setOnMoreClickLister(OnMoreClickLister onMoreClickLister) {
        this.onMoreClickLister=onMoreClickLister;
    }
    //长按事件
    public interface OnLongClickLister{
        /**
         * Receives the row position on a long press of the whole row.
         */
        void onItemClick(int position);
    }
    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.onLongClickLister=onLongClickLister;
    }

    //整个item的点击事件
    public interface OnItemClickLister{
        /**
         * Receives the whole row's view and position on a tap.
         */
        void onItemClick(View v, int position);
    }
    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister=onItemClickLister;
    }

    //点赞点击事件
    public interface OnZanClickLister{
        void onItemClick(View v, int position);
    }
    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister=onZanClickLister;
    }

    //评论点击事件
    public interface OnPinglClickLister{
        void onItemClick(View v, int position);
    }
    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister=onPinglClickLister;
    }

    //转发点击事件
    public interface OnShareClickLister{
        void onItemClick(View v, int position);
    }
    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister=onShareClickLister;
    }

    /**
     * Fields are package-private and not final so the binding class can assign them and null them
     * again; ButterKnife.bind in the constructor fills them from itemView.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_dynam_item_icon)
        RoundImageView ivDynamItemIcon;//头像
        @BindView(R.id.tv_dynam_item_name)
        TextView tvDynamItemName;//名字
        @BindView(R.id.tv_dynam_item_time)
        TextView tvDynamItemTime;
        @BindView(R.id.tv_dynam_item_con)
        TextView tvDynamItemCon;
        @BindView(R.id.dynam_item_recycler)
        MyRecyclerView dynamItemRecycler;
        @BindView(R.id.tv_dynam_item_zan)
        TextView tvDynamItemZan;
        @BindView(R.id.ll_dynam_item_zan)
        LinearLayout llDynamItemZan;
        @BindView(R.id.iv_dynam_item_zan)
        ImageView ivDynamItemZan;
        @BindView(R.id.tv_dynam_item_pj)
        TextView tvDynamItemPj;
        @BindView(R.id.tv_dynam_item_dizhi)
        TextView tvDynamItemDizhi;
        @BindView(R.id.ll_dynam_item_pj)
        LinearLayout llDynamItemPj;
        @BindView(R.id.ll_dynam_item_share)
        LinearLayout llDynamItemShare;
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
        @BindView(R.id.tv_dynam_item_del)
        LinearLayout tv_dynam_item_del;
        @BindView(R.id.ll_dt_item_zong)
        LinearLayout llDtItemZong;
        @BindView(R.id.ll_dynam_itemm_zd)//置顶的标志
        LinearLayout ll_dynam_itemm_zd;
        @BindView(R.id.tv_dynam_item_type)
        TextView tv_dynam_item_type;

        public MoreViewHolder(Context context,View itemView) {
            super(itemView);
            //初始化butterknife
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the contents in place, keeping the same list object, then redraws every row; datas
     * must not be null because addAll reads it.
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> datas) {
        this.dataBean.clear();
        this.dataBean.addAll(datas);
        notifyDataSetChanged();
    }
    /**
     * Appends after the current rows but still redraws the whole list instead of only the added
     * range.
     */
    public void addData(List<MyDynamicBean.ResBean.DataBean> datas) {
        this.dataBean.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list rather than a copy; changes made through it appear on screen
     * only after a notify call.
     */
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }

}
