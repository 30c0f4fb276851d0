/*
 * Shows a scrolling list of posts, each with an avatar, name, relative time, text, then either
 * images or a video thumbnail, up to three lines of comment preview, an optional location, like
 * and comment counts, and a pinned marker. Items live in one list that setData replaces and
 * addData extends, and both redraw the whole list. onBindViewHolder fills a reused MoreViewHolder
 * from the item at that position and resets every view it may have changed before. Taps on the
 * row, the like area, the comment area and the share area go to four listener interfaces by
 * position. The setters for those listeners must be called before the user can tap, because the
 * click handlers call the listeners directly. A bind with a non-empty payload refreshes only the
 * like icon.
 */
package com.evrilix.smallnail.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.evrilix.smallnail.activityhome.video.PlayVideoActivity;
import com.evrilix.smallnail.bean.market.PagerPersonBean;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.TextColorSizeHelper;
import com.evrilix.smallnail.utils.TopicTextUtils;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.imageUtils.NineGridTestLayout;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PagerDynamcinAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide loads, for dp-to-px sizing of the comment spans and for starting the video
     * player activity.
     */
    private Context context;
    /**
     * Backing list for every position; it belongs to the adapter, and getCurrentData returns this
     * same list.
     */
    private List<PagerPersonBean.ResBean.UserMomentsBean.DataBean> dataBean;
    /**
     * Each listener stays null until its setter is called.
     */
    private OnItemClickLister onItemClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnPinglClickLister onPinglClickLister = null;
    private OnShareClickLister onShareClickLister = null;

    public PagerDynamcinAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount is 0 until setData or addData runs.
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_pager_dynamic, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {

        if (payloads.isEmpty()) { //payloads为空，执行全局更新
            onBindViewHolder(holder, position);
        } else { //payloads不为空，执行部分更新
            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            // hasLiked 1 selects hong_zan; any other value selects cz_zan, the same rule the full
            // bind uses.
            if (dataBean.get(position).getHasLiked() == 1) {//1是点赞。0是没点
                viewHolder.ivPagerItemmZan.setImageResource(R.mipmap.hong_zan);
            } else {
                viewHolder.ivPagerItemmZan.setImageResource(R.mipmap.cz_zan);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder viewHolder = (MoreViewHolder) holder;
        final PagerPersonBean.ResBean.UserMomentsBean.DataBean data = dataBean.get(position);

        //头像
        Glide.with(context)
                .load("https://cdn.images.example/" + data.getUserAvatar())
                .into(viewHolder.ivPagerItemmIcon);
        //名称
        viewHolder.tvPagerItemmName.setText(data.getUserName());
        //时间
        viewHolder.tvPagerItemmType.setText(FormatCurrentData.getTimeRange(String.valueOf(data.getAddTime())));
        //内容
        TopicTextUtils.setTopicShow(context, viewHolder.tvPagerItemmCon, data.getShowContent());

        // Kept final so the video click listener below can read it. A null or empty URL counts as
        // an image post.
        final String videoUrl = data.getVideoUrl();
        // Image post: the video frame is hidden, and the number of image URLs decides between the
        // grid layout and the nested recycler.
        if (TextUtils.isEmpty(videoUrl)) {//空为图片
            //隐藏视频
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            //图片
            if (data.getImageUrls().size() == 1) {
                //显示九宫格
                viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);//显示宫格
                // With exactly one image the grid layout is shown and the recycler hidden; both
                // visibilities are set because a reused holder may have shown the other one.
                viewHolder.pagerItemmRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context, viewHolder.layout_nine_grid, data.getImageUrls(), String.valueOf(data.getMomentID()));
            } else {
                // Zero images or two and more go to the recycler, for example three URLs fill it
                // through setImageShow2.
                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.pagerItemmRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context, viewHolder.pagerItemmRecycler, data.getImageUrls(), String.valueOf(data.getMomentID()));
            }
        } else {//视频

            // Video post: only the frame is shown, and the first image URL is loaded as its
            // thumbnail.
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);//显示视频
            viewHolder.layout_nine_grid.setVisibility(View.GONE);
            viewHolder.pagerItemmRecycler.setVisibility(View.GONE);
            // The thumbnail is cropped to fill the view and then rounded with RoundTransform(6).
            RequestOptions options = new RequestOptions()
                    .centerCrop()//设置为居中剧中
                    .transform(new RoundTransform(6));//加载图片每个角的圆角大小
            //加载图片
            Glide.with(context)
                    .load("https://cdn.images.example/" + data.getImageUrls().get(0))
                    .apply(options)
                    .into(viewHolder.iv_dynam_item_video);
        }
        // Set on every bind so a reused holder plays this item's URL and not one from an earlier
        // item. In the image branch the frame is GONE, so it cannot be tapped.
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击播放视频
                Intent intent = new Intent(context, PlayVideoActivity.class);
                // The player activity receives the URL under the extra key play_video.
                intent.putExtra("play_video", videoUrl);
                context.startActivity(intent);
            }
        });
        //设置评论数据
        int commentCount = data.getCommentCount();
        // A preview is shown only when the count is non-zero and the comment list is non-empty.
        // commentCount then picks the branch: 1 gives one line, 2 gives two lines, and any other
        // value gives three lines plus the total, for example 5 shows three lines and the number
        // 5.
        if (commentCount != 0 && data.getComment().size() != 0) {//有评论

            //判断条数
            if (commentCount == 1) {  //只有1条数据
                // One comment: the block is shown, the total row hidden and only the first line
                // used.
                viewHolder.llDtItemZong.setVisibility(View.VISIBLE);
                viewHolder.llDtItemWhole.setVisibility(View.GONE);

                viewHolder.tvDtItemPlname1.setVisibility(View.VISIBLE);
                viewHolder.tvDtItemPlname2.setVisibility(View.GONE);
                viewHolder.tvDtItemPlname3.setVisibility(View.GONE);
                //1：昵称1+评论
                List<TextColorSizeHelper.SpanInfo> spanInfos1 = new ArrayList<>();
                //评论
                PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean commentBean0 = data.getComment().get(0);
                String userName0 = commentBean0.getUserName();
                String showComment0 = commentBean0.getShowComment();
                // Each piece is sized at 12dp converted to pixels. The user name ends with a
                // full-width colon and is colored apart from the comment text, which uses
                // #66ffffff.
                spanInfos1.add(new TextColorSizeHelper.SpanInfo(userName0 + "：", Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                spanInfos1.add(new TextColorSizeHelper.SpanInfo(showComment0, Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                // The displayed string is the same name plus colon plus comment that the two spans
                // describe.
                viewHolder.tvDtItemPlname1.setText(TextColorSizeHelper.getTextSpan(context, userName0 + "：" + showComment0, spanInfos1));
            } else if (commentCount == 2) {//有2条数据
                // Two comments: two lines are shown, and the third line and the total row are
                // hidden.
                viewHolder.llDtItemZong.setVisibility(View.VISIBLE);
                viewHolder.llDtItemWhole.setVisibility(View.GONE);

                viewHolder.tvDtItemPlname1.setVisibility(View.VISIBLE);
                viewHolder.tvDtItemPlname2.setVisibility(View.VISIBLE);
                viewHolder.tvDtItemPlname3.setVisibility(View.GONE);
                //1：昵称1+评论
                List<TextColorSizeHelper.SpanInfo> spanInfos1 = new ArrayList<>();
                //评论
                PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean commentBean0 = data.getComment().get(0);
                String userName0 = commentBean0.getUserName();
                String showComment0 = commentBean0.getShowComment();
                spanInfos1.add(new TextColorSizeHelper.SpanInfo(userName0 + "：", Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                spanInfos1.add(new TextColorSizeHelper.SpanInfo(showComment0, Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                viewHolder.tvDtItemPlname1.setText(TextColorSizeHelper.getTextSpan(context, userName0 + "：" + showComment0, spanInfos1));
                //2：昵称1+评论
                //（1）判断有没有回复 children：
                List<PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean.ChildrenBeanX> children0 = commentBean0.getChildren();
                // The second line depends on comment 0. If comment 0 has no replies, it shows
                // comment 1. Otherwise it shows the first reply to comment 0, and comment 1 is not
                // displayed.
                if (children0.size() == 0) { //没有回复
                    List<TextColorSizeHelper.SpanInfo> spanInfos3 = new ArrayList<>();
                    PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean commentBean1 = data.getComment().get(1);
                    String userName1 = commentBean1.getUserName();
                    String showComment1 = commentBean1.getShowComment();
                    spanInfos3.add(new TextColorSizeHelper.SpanInfo(userName1 + "：", Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                    spanInfos3.add(new TextColorSizeHelper.SpanInfo(showComment1, Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                    viewHolder.tvDtItemPlname2.setText(TextColorSizeHelper.getTextSpan(context, userName1 + "：" + showComment1, spanInfos3));
                } else {//有回复
                    //children里面的数据
                    PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean.ChildrenBeanX childrenBeanX = children0.get(0);
                    List<TextColorSizeHelper.SpanInfo> spanInfos2 = new ArrayList<>();
                    String childName = childrenBeanX.getUserName();  //回复中的人
                    String childComment = childrenBeanX.getShowComment();  //回复的内容
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(childName, Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                    // Four pieces are colored: reply author, comment author with colon, the word
                    // 回复 and the reply text. The displayed string orders them as reply author, 回复,
                    // comment author, colon, reply text.
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(userName0 + "：", Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo("回复", Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(childComment, Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                    String s = childName + " 回复 " + userName0 + "：" + childComment;
                    viewHolder.tvDtItemPlname2.setText(TextColorSizeHelper.getTextSpan(context, s, spanInfos2));
                }
            } else {//有3条数据
                //总的显示
                viewHolder.llDtItemZong.setVisibility(View.VISIBLE);
                // Three or more comments: all three lines and the total-count row are shown.
                viewHolder.llDtItemWhole.setVisibility(View.VISIBLE);

                viewHolder.tvDtItemPlname1.setVisibility(View.VISIBLE);
                viewHolder.tvDtItemPlname2.setVisibility(View.VISIBLE);
                viewHolder.tvDtItemPlname3.setVisibility(View.VISIBLE);
                // The total shows the full commentCount, which can be larger than the three lines
                // shown.
                viewHolder.llDtItemZnum.setText(String.valueOf(commentCount));
                //1：昵称1+评论
                List<TextColorSizeHelper.SpanInfo> spanInfos1 = new ArrayList<>();
                //评论
                PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean commentBean0 = data.getComment().get(0);
                String userName0 = commentBean0.getUserName();
                String showComment0 = commentBean0.getShowComment();
                spanInfos1.add(new TextColorSizeHelper.SpanInfo(userName0 + "：", Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                spanInfos1.add(new TextColorSizeHelper.SpanInfo(showComment0, Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));


                viewHolder.tvDtItemPlname1.setText(TextColorSizeHelper.getTextSpan(context, userName0 + "：" + showComment0, spanInfos1));

                //2：昵称1+评论
                //（1）判断有没有回复 children：
                List<PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean.ChildrenBeanX> children0 = commentBean0.getChildren();
                if (children0.size() == 0) { //没有回复


                    List<TextColorSizeHelper.SpanInfo> spanInfos3 = new ArrayList<>();
                    PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean commentBean1 = data.getComment().get(1);
                    String userName1 = commentBean1.getUserName();
                    String showComment1 = commentBean1.getShowComment();
                    spanInfos3.add(new TextColorSizeHelper.SpanInfo(userName1 + "：", Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                    spanInfos3.add(new TextColorSizeHelper.SpanInfo(showComment1, Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                    viewHolder.tvDtItemPlname2.setText(TextColorSizeHelper.getTextSpan(context, userName1 + "：" + showComment1, spanInfos3));
                    //3：昵称1+评论
                    //（1）判断有没有回复 children：
                    List<PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean.ChildrenBeanX> children1 = commentBean1.getChildren();
                    if (children1.size() == 0) { //没有回复
                        List<TextColorSizeHelper.SpanInfo> spanInfos4 = new ArrayList<>();
                        PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean commentBean2 = data.getComment().get(2);
                        String userName2 = commentBean2.getUserName();
                        String showComment2 = commentBean2.getShowComment();
                        spanInfos4.add(new TextColorSizeHelper.SpanInfo(userName2 + "：", Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                        spanInfos4.add(new TextColorSizeHelper.SpanInfo(showComment2, Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                        viewHolder.tvDtItemPlname3.setText(TextColorSizeHelper.getTextSpan(context, userName2 + "：" + showComment2, spanInfos4));
                    } else {//有回复
                        //children里面的数据
                        PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean.ChildrenBeanX childrenBeanX = children1.get(0);
                        List<TextColorSizeHelper.SpanInfo> spanInfos2 = new ArrayList<>();
                        String childName = childrenBeanX.getUserName();  //回复中的人
                        String childComment = childrenBeanX.getShowComment();  //回复的内容
                        spanInfos2.add(new TextColorSizeHelper.SpanInfo(childName, Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                        spanInfos2.add(new TextColorSizeHelper.SpanInfo(userName1 + "：", Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                        spanInfos2.add(new TextColorSizeHelper.SpanInfo("回复", Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                        spanInfos2.add(new TextColorSizeHelper.SpanInfo(childComment, Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                        String s = childName + " 回复 " + userName1 + "：" + childComment;
                        viewHolder.tvDtItemPlname3.setText(TextColorSizeHelper.getTextSpan(context, s, spanInfos2));
                    }
                } else {//有回复
                    //children里面的数据
                    PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean.ChildrenBeanX childrenBeanX = children0.get(0);
                    List<TextColorSizeHelper.SpanInfo> spanInfos2 = new ArrayList<>();
                    String childName = childrenBeanX.getUserName();  //回复中的人
                    String childComment = childrenBeanX.getShowComment();  //回复的内容
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(childName, Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(userName0 + "：", Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo("回复", Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(childComment, Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                    String s = childName + " 回复 " + userName0 + "：" + childComment;
                    viewHolder.tvDtItemPlname2.setText(TextColorSizeHelper.getTextSpan(context, s, spanInfos2));
                    //3：昵称1+评论
                    List<TextColorSizeHelper.SpanInfo> spanInfos3 = new ArrayList<>();
                    PagerPersonBean.ResBean.UserMomentsBean.DataBean.CommentBean commentBean3 = data.getComment().get(1);
                    String userName3 = commentBean3.getUserName();
                    String showComment3 = commentBean3.getShowComment();
                    spanInfos3.add(new TextColorSizeHelper.SpanInfo(userName3 + "：", Dipxp.dip2px(context, 12), Color.parseColor("#ffffff"), true));
                    spanInfos3.add(new TextColorSizeHelper.SpanInfo(showComment3, Dipxp.dip2px(context, 12), Color.parseColor("#66ffffff"), true));
                    viewHolder.tvDtItemPlname3.setText(TextColorSizeHelper.getTextSpan(context, userName3 + "：" + showComment3, spanInfos3));
                }
            }
        } else {//没有评论
            // No comments hides the whole block, so lines left from an earlier item in a reused
            // holder stay hidden.
            viewHolder.llDtItemZong.setVisibility(View.GONE);
        }
        //是否显示地址
        if (data.getShowLocation() == 1) {
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            // Shows the place name, a bar and the distance in km, for example "Park|  1.5km".
            viewHolder.tvPagerItemmDizhi.setText(data.getLocationName() + "|  " + data.getDistance() + "km");
        } else {
            viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        }

        //点赞
        viewHolder.tvPagerItemmZan.setText(NumberUtils.formatBigNum(String.valueOf(data.getLikeCount())));

        //评论
        viewHolder.tvPagerItemmPj.setText(NumberUtils.formatBigNum(String.valueOf(data.getCommentCount())));

        //判断点赞
        if (data.getHasLiked() == 1) {
            // The like icon follows the same hasLiked rule as the payload-only bind.
            viewHolder.ivPagerItemmZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivPagerItemmZan.setImageResource(R.mipmap.cz_zan);
        }
        //是否是置顶
        if (data.getIsTop() == 1) {
            // An isTop of 1 shows the pinned row; any other value hides it.
            viewHolder.ll_pager_itemm_zd.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll_pager_itemm_zd.setVisibility(View.GONE);
        }

        // Posted so the check runs after the text has been laid out; only then does getLineCount
        // give the wrapped line count.
        viewHolder.tvPagerItemmCon.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = viewHolder.tvPagerItemmCon.getLineCount();
                // Each bind starts collapsed, so a "collapse" link left visible by an earlier item
                // is hidden.
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
                // Four or more lines: the text is clamped to 3 lines and the expand link is shown.
                // Three or fewer: the text is shown in full with no link.
                if (lineCount > 3) {//超过3行,显示查看更多
                    viewHolder.tvPagerItemmCon.setLines(3);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    // Both limits are reset because a reused holder may still have setLines(3)
                    // from an earlier long post.
                    viewHolder.tvPagerItemmCon.setMinLines(0);
                    viewHolder.tvPagerItemmCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
        //全文
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding lifts the max line limit only. The minimum of 3 left by setLines does
                // not matter here, since this text is longer than 3 lines.
                viewHolder.tvPagerItemmCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });
        //收回
        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapsing clamps back to exactly 3 lines and swaps the links back.
                viewHolder.tvPagerItemmCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });

        viewHolder.llPagerItemmZan.setOnClickListener(new View.OnClickListener() {//点赞
            @Override
            public void onClick(View view) {
                // Reports the position captured when this item was bound.
                onZanClickLister.onItemClick(view, position);
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {//条目
            @Override
            public void onClick(View view) {
                // Row taps go to the item listener with the bound position.
                onItemClickLister.onItemClick(view, position);
            }
        });

        viewHolder.llPagerItemmPj.setOnClickListener(new View.OnClickListener() {//评论
            @Override
            public void onClick(View view) {
                // Taps on the comment area go to the comment listener.
                onPinglClickLister.onItemClick(view, position);
            }
        });

        viewHolder.llPagerItemmShare.setOnClickListener(new View.OnClickListener() {//分享
            @Override
            public void onClick(View view) {
                // Taps on the share area go to the share listener.
                onShareClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every item in the backing list; the comment preview plays no part in it.
        return dataBean.size();
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    //条目的点击事件
    public interface OnItemClickLister {
        /**
         * The four listener interfaces share one method shape, but each has its own type, so every
         * setter accepts only its own kind of listener.
         */
        void onItemClick(View view, int position);
    }

    //点赞的点击事件
    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    //评论的点击事件
    public interface OnPinglClickLister {
        void onItemClick(View view, int position);
    }

    //分享的点击事件
    public interface OnShareClickLister {
        void onItemClick(View view, int position);
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_pager_itemm_zd)
        LinearLayout ll_pager_itemm_zd;
        @BindView(R.id.iv_pager_itemm_icon)
        RoundImageView ivPagerItemmIcon;
        @BindView(R.id.tv_pager_itemm_name)
        TextView tvPagerItemmName;
        @BindView(R.id.tv_pager_itemm_type)
        TextView tvPagerItemmType;
        @BindView(R.id.tv_pager_itemm_con)
        TextView tvPagerItemmCon;
        @BindView(R.id.pager_itemm_recycler)
        MyRecyclerView pagerItemmRecycler;
        @BindView(R.id.tv_pager_itemm_dizhi)
        TextView tvPagerItemmDizhi;
        @BindView(R.id.iv_pager_itemm_zan)
        ImageView ivPagerItemmZan;
        @BindView(R.id.tv_pager_itemm_zan)
        TextView tvPagerItemmZan;
        @BindView(R.id.ll_pager_itemm_zan)
        LinearLayout llPagerItemmZan;
        @BindView(R.id.tv_pager_itemm_pj)
        TextView tvPagerItemmPj;
        @BindView(R.id.ll_pager_itemm_pj)
        LinearLayout llPagerItemmPj;
        @BindView(R.id.ll_pager_itemm_share)
        LinearLayout llPagerItemmShare;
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

        public MoreViewHolder(Context mContext, View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; it must run before any bind reads the
            // fields.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<PagerPersonBean.ResBean.UserMomentsBean.DataBean> data) {
        // Replaces all items in place and redraws every row without per-item animations.
        dataBean.clear();
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<PagerPersonBean.ResBean.UserMomentsBean.DataBean> data) {
        // Appends after the existing items but still redraws the whole list.
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    public List<PagerPersonBean.ResBean.UserMomentsBean.DataBean> getCurrentData() {
        // Returns the live backing list, so a caller that changes it must notify the adapter
        // itself.
        return dataBean;
    }

}
