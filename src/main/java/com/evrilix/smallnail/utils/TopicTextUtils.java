/*
 * Static helpers that fill the views of a post card or detail screen: caption text with a tappable
 * topic, an image grid, a video player and a preview of up to three comment lines. Each method is
 * independent and only configures the views and click listeners it is given; nothing is stored
 * between calls. Taps on a topic or image start an activity through the passed Context, carrying
 * the topic name or the post id and image position as extras. Styled text is always built by
 * handing the full string and a list of span descriptions to TextColorSizeHelper.getTextSpan.
 */
package com.evrilix.smallnail.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evrilix.smallnail.activityhome.details.DynamicDetailsActivity;
import com.evrilix.smallnail.activitymy.topicdeta.TopicDetailsActivity;
import com.evrilix.smallnail.adapter.home.StreetPhotoItemAdapter;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.utils.imageUtils.NineGridTestLayout;
import com.evrilix.smallnail.utils.video.SampleCoverVideo;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 说说、动态、作品详情工具类
 */

public class TopicTextUtils {


    /**
     *  说明文字展示
     */
    public static void setTopicShow(Context context, TextView dynamic_details_hirdtv, String topicContent) {

        // With no '#' at all the caption is shown as plain text and no span or link handling is
        // set up.
        if (topicContent.lastIndexOf("#") == -1){
            dynamic_details_hirdtv.setText(topicContent);
            return;
        }
        // Looks for a second '#' after the first; a single '#', as in "a#b", leaves "b" here,
        // finds none and falls back to plain text.
        String string = topicContent.substring(topicContent.indexOf("#") + 1);
        if (string.indexOf("#") == -1){
            dynamic_details_hirdtv.setText(topicContent);
        }else {
            String topicName = string.substring(0, string.indexOf("#"));
            String contentTopic = topicContent.substring(topicContent.indexOf("#"), topicContent.lastIndexOf("#")+1);
            List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
            // A single span describes the topic text: size from Dipxp.dip2px(context, 13), its own
            // colour, and a ClickableSpan whose handler captures topicName and context.
            spanInfos.add(new TextColorSizeHelper.SpanInfo(contentTopic, Dipxp.dip2px(context,13), Color.parseColor("#F327C3"), new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens the topic screen; the extra key "topic_name" is what the receiving
                    // activity must read.
                    Intent intent = new Intent(context, TopicDetailsActivity.class);
                    intent.putExtra("topic_name",topicName);
                    context.startActivity(intent);

                }
            }, false,true));
            // The helper receives the whole caption plus the span list, so the topic text must
            // occur in topicContent, which it does because it was cut from it.
            dynamic_details_hirdtv.setText(TextColorSizeHelper.getTextSpan(context,topicContent,spanInfos));
            // Without LinkMovementMethod the TextView would not forward touches to the
            // ClickableSpan and the topic would not respond to taps.
            dynamic_details_hirdtv.setMovementMethod(LinkMovementMethod.getInstance());
        }

    }

    /**
     *     图片展示
     */
    public static void setImageShow(Context context, NineGridTestLayout dongtai_image_nglt, List<String> imgs,String momentID) {
        // Builds full image URLs by prefixing each stored name with a fixed base; the loop keeps
        // order, so the grid index matches the index in imgs.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            urls.add("https://cdn.app.example/" + imgs.get(i));
        }
        // URL list must be set before or independent of the listener; the layout reports clicks
        // with the position in this list.
        dongtai_image_nglt.setUrlList(urls);
        // Every image tap opens the post detail screen regardless of which image, passing the
        // tapped index so the detail view can start at it.
        dongtai_image_nglt.setOnItemClickLister(new NineGridTestLayout.OnItemClickLister() {
            @Override
            public void onItemClick(int position, String url, List<String> urlList) {
                // Extras "dongt_id" (post id) and "dongt_posi" (tapped image index) are the
                // contract with DynamicDetailsActivity; setImageShow2 sends the same pair.
                Intent intent=new Intent(context, DynamicDetailsActivity.class);
                intent.putExtra("dongt_id",momentID);
                intent.putExtra("dongt_posi",position);//代表传参--代表图片位置
                context.startActivity(intent);
            }
        });
    }
    /**
     *     图片展示
     */
    public static void setImageShow2(Context context, MyRecyclerView dongtai_image_nglt, List<String> imgs, String momentID) {

        // Alternative to setImageShow that uses a RecyclerView: three columns laid out vertically
        // in a staggered grid, so cells of different heights pack without gaps.
        dongtai_image_nglt.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL));//(gird多行列，列数，方向)
        dongtai_image_nglt.setHasFixedSize(true);//设置RecyclerVIew回收流达到高性能
        dongtai_image_nglt.setNestedScrollingEnabled(false);//关闭滑动， 防止初始化的时候焦点在编辑框，以及滑动卡顿

        // Unlike setImageShow, the image names are passed to the adapter as they are, without the
        // URL prefix.
        StreetPhotoItemAdapter fabulousNumItemAdapter = new StreetPhotoItemAdapter(context,  imgs);
        dongtai_image_nglt.setAdapter(fabulousNumItemAdapter);

        // Listener is attached after setAdapter; it uses the adapter position, which equals the
        // index in imgs, for the "dongt_posi" extra.
        fabulousNumItemAdapter.setOnItemClickLister(new StreetPhotoItemAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(context, DynamicDetailsActivity.class);
                intent.putExtra("dongt_id",momentID);
                intent.putExtra("dongt_posi",position);//代表传参--代表图片位置
                context.startActivity(intent);
            }
        });
    }

    //    视频展示
    public static void setVideoShow(Context context, SampleCoverVideo dynamic_vieo_sampleCoverVideo, String imageThumbnailUrl, int currentPosition, String state_videoUrl) {

        // Prepares the player lazily with imageThumbnailUrl as its source and the remaining
        // options as given; all further setters configure the same player instance.
        dynamic_vieo_sampleCoverVideo.setUpLazy(imageThumbnailUrl, true, null, null, "");
        //隐藏标题和返回键
            dynamic_vieo_sampleCoverVideo.getTitleTextView().setVisibility(View.GONE);
            // Title and back button are hidden so the inline player shows only its controls inside
            // the card.
            dynamic_vieo_sampleCoverVideo.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        dynamic_vieo_sampleCoverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fullscreen button is rewired to call startWindowFullscreen with the passed
                // context and two flags.
                dynamic_vieo_sampleCoverVideo.startWindowFullscreen(context, false, true);
            }
        });
        // Play tag and position identify this player instance; currentPosition comes from the
        // caller, such as a list position, and the tag is the same constant for every card.
        dynamic_vieo_sampleCoverVideo.setPlayTag("MAIN_TAG");
        dynamic_vieo_sampleCoverVideo.setLockLand(true);
        // Remaining setters fix landscape lock, playback position, no automatic fullscreen by
        // size, no release on audio loss, fullscreen animation on and touch gestures off.
        dynamic_vieo_sampleCoverVideo.setPlayPosition(currentPosition);
        dynamic_vieo_sampleCoverVideo.setAutoFullWithSize(false);
        dynamic_vieo_sampleCoverVideo.setReleaseWhenLossAudio(false);
        dynamic_vieo_sampleCoverVideo.setShowFullAnimation(true);
        dynamic_vieo_sampleCoverVideo.setIsTouchWiget(false);
    }

    /**
     *设置评论列表的展示
     */
    public static void setCommentShow(Context context,MyDynamicBean.ResBean.DataBean dataBean, LinearLayout dynamic_details_messagell, LinearLayout dongtai_allello, TextView dongtai_custometv, TextView dongtai_replytv, TextView dongtai_custome_replytv, TextView item_liuyan_allnumtv){
        // Number of lines to show is chosen from this server count, not from the size of the
        // comment list, while the text is read from the list.
        int commentCount = dataBean.getCommentCount();

            // Count 0 or an empty list hides the whole comment area; the inner views are left as
            // they were, since they are invisible with their container.
            if (commentCount == 0 || dataBean.getComment().size() == 0){
                dynamic_details_messagell.setVisibility(View.GONE);
            }else if (commentCount == 1){
                // Count 1 shows only the first line and hides the "all comments" row and the two
                // other lines; each branch sets every view's visibility so no state from an
                // earlier call remains.
                dynamic_details_messagell.setVisibility(View.VISIBLE);
                dongtai_allello.setVisibility(View.GONE);
                dongtai_custometv.setVisibility(View.VISIBLE);
                dongtai_replytv.setVisibility(View.GONE);
                dongtai_custome_replytv.setVisibility(View.GONE);
                // Top-level comment line is "name：text", with the name part and the text part
                // styled by two spans in different colours.
                List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();

                // On this path the list has at least one entry, as the empty case was handled
                // above.
                MyDynamicBean.ResBean.DataBean.CommentBean commentBean = dataBean.getComment().get(0);
                String userName = commentBean.getUserName();
                String showComment = commentBean.getShowComment();

                   // Full-width colon "：" is part of the name span, so the span text matches the
                   // displayed string exactly.
                   spanInfos.add(new TextColorSizeHelper.SpanInfo(userName+"："
                    , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                spanInfos.add(new TextColorSizeHelper.SpanInfo(showComment
                    , Dipxp.dip2px (context,12), Color.parseColor("#66ffffff"),true));

                // Displayed string is the two span texts joined; changing either without the other
                // would break the match.
                dongtai_custometv.setText(TextColorSizeHelper.getTextSpan(context, userName+"："+showComment, spanInfos));

            }else if (commentCount == 2){
                // Count 2 shows two lines and still hides the "all comments" row and the third
                // line.
                dynamic_details_messagell.setVisibility(View.VISIBLE);
                dongtai_allello.setVisibility(View.GONE);
                dongtai_custometv.setVisibility(View.VISIBLE);
                dongtai_replytv.setVisibility(View.VISIBLE);
                dongtai_custome_replytv.setVisibility(View.GONE);

               //第一行
                List<MyDynamicBean.ResBean.DataBean.CommentBean> commentList = dataBean.getComment();
                // First line is always the first top-level comment.
                MyDynamicBean.ResBean.DataBean.CommentBean commentBean = commentList.get(0);
                String userName = commentBean.getUserName();
                String showComment = commentBean.getShowComment();
                List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
                spanInfos.add(new TextColorSizeHelper.SpanInfo(userName+"："
                    , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                spanInfos.add(new TextColorSizeHelper.SpanInfo(showComment
                    , Dipxp.dip2px (context,12), Color.parseColor("#66ffffff"),true));
                dongtai_custometv.setText(TextColorSizeHelper.getTextSpan(context, userName+"："+showComment, spanInfos));

                //第二行
                List<MyDynamicBean.ResBean.DataBean.CommentBean.ChildrenBeanX> children = commentBean.getChildren();
                // Second line depends on the first comment's replies: with none, it shows the
                // second top-level comment, which reads index 1 of the list.
                if (children.size() == 0){
                    // With no replies on the first comment, this path expects the list to hold at
                    // least two comments.
                    MyDynamicBean.ResBean.DataBean.CommentBean commentBean1 = dataBean.getComment().get(1);
                    String userName1 = commentBean1.getUserName();
                    String showComment1 = commentBean1.getShowComment();
                    List<TextColorSizeHelper.SpanInfo> spanInfos4 = new ArrayList<>();
                    spanInfos4.add(new TextColorSizeHelper.SpanInfo(userName1+"："
                        , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                    spanInfos4.add(new TextColorSizeHelper.SpanInfo(showComment1
                        , Dipxp.dip2px (context,12), Color.parseColor("#66ffffff"),true));
                    dongtai_replytv.setText(TextColorSizeHelper.getTextSpan(context, userName1+"："+showComment1, spanInfos4));
                }else {

                    // Otherwise the second line shows the first reply to the first comment instead
                    // of the second top-level comment.
                    MyDynamicBean.ResBean.DataBean.CommentBean.ChildrenBeanX childrenBeanX = children.get(0);
                    List<TextColorSizeHelper.SpanInfo> spanInfos2 = new ArrayList<>();
                    String userName1 = childrenBeanX.getUserName();
                    String showComment2 = childrenBeanX.getShowComment();
                    // Reply line reads "replier 回复 commenter：text"; four spans cover the replier,
                    // "commenter：", the word "回复" and the reply text.
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(userName1
                        , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(userName+"："
                        , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo("回复"
                        , Dipxp.dip2px(context,12), Color.parseColor("#66ffffff"),true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(showComment2
                        , Dipxp.dip2px(context,12), Color.parseColor("#66ffffff"),true));
                    // Spaces around "回复" appear only in the displayed string, not in the span
                    // texts.
                    dongtai_replytv.setText(TextColorSizeHelper.getTextSpan(context, userName1+" 回复 "+userName+"："+showComment2, spanInfos2));
                }

            }else {
                // Any other count, three or more, shows all three lines plus the row holding the
                // total.
                dynamic_details_messagell.setVisibility(View.VISIBLE);
                dongtai_allello.setVisibility(View.VISIBLE);
                dongtai_custometv.setVisibility(View.VISIBLE);
                dongtai_replytv.setVisibility(View.VISIBLE);
                dongtai_custome_replytv.setVisibility(View.VISIBLE);
                // Total shown is the server count, for example 7, even though at most three
                // entries are displayed.
                item_liuyan_allnumtv.setText(String.valueOf(commentCount));

                //第一行
                List<MyDynamicBean.ResBean.DataBean.CommentBean> commentList = dataBean.getComment();
                // First line again comes from the first top-level comment, styled as in the other
                // branches.
                MyDynamicBean.ResBean.DataBean.CommentBean commentBean = commentList.get(0);
                String userName = commentBean.getUserName();
                String showComment = commentBean.getShowComment();
                List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
                spanInfos.add(new TextColorSizeHelper.SpanInfo(userName+"："
                    , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                spanInfos.add(new TextColorSizeHelper.SpanInfo(showComment
                    , Dipxp.dip2px (context,12), Color.parseColor("#66ffffff"),true));
                dongtai_custometv.setText(TextColorSizeHelper.getTextSpan(context, userName+"："+showComment, spanInfos));

                //第二行
                List<MyDynamicBean.ResBean.DataBean.CommentBean.ChildrenBeanX> children = commentBean.getChildren();
                // No replies on the first comment: the second line is the second top-level comment
                // and the third line is decided by that comment's replies.
                if (children.size() == 0){
                    // Reads index 1, so on this path the list must hold at least two comments.
                    MyDynamicBean.ResBean.DataBean.CommentBean commentBean1 = dataBean.getComment().get(1);
                    String userName1 = commentBean1.getUserName();
                    String showComment1 = commentBean1.getShowComment();
                    List<TextColorSizeHelper.SpanInfo> spanInfos4 = new ArrayList<>();
                    spanInfos4.add(new TextColorSizeHelper.SpanInfo(userName1+"："
                        , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                    spanInfos4.add(new TextColorSizeHelper.SpanInfo(showComment1
                        , Dipxp.dip2px (context,12), Color.parseColor("#66ffffff"),true));
                    dongtai_replytv.setText(TextColorSizeHelper.getTextSpan(context, userName1+"："+showComment1, spanInfos4));

                    //第三行
                    List<MyDynamicBean.ResBean.DataBean.CommentBean.ChildrenBeanX> children1 = commentBean1.getChildren();
                    // If the second comment has no replies the third line is the third top-level
                    // comment at index 2; otherwise it is the first reply to the second comment.
                    if (children1.size() == 0){
                        // Index 2 access: on this path the list must hold at least three comments.
                        MyDynamicBean.ResBean.DataBean.CommentBean commentBean2 = dataBean.getComment().get(2);
                        String userName2 = commentBean2.getUserName();
                        String showComment2 = commentBean2.getShowComment();
                        List<TextColorSizeHelper.SpanInfo> spanInfos5 = new ArrayList<>();
                        spanInfos5.add(new TextColorSizeHelper.SpanInfo(userName2+"："
                            , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                        spanInfos5.add(new TextColorSizeHelper.SpanInfo(showComment2
                            , Dipxp.dip2px (context,12), Color.parseColor("#66ffffff"),true));
                        dongtai_custome_replytv.setText(TextColorSizeHelper.getTextSpan(context, userName2+"："+showComment2, spanInfos5));
                    }else {
                        // Third line here is the first reply to the second top-level comment, with
                        // that comment's author as the one replied to.
                        MyDynamicBean.ResBean.DataBean.CommentBean.ChildrenBeanX childrenBeanX1 = children1.get(0);
                        List<TextColorSizeHelper.SpanInfo> spanInfos3 = new ArrayList<>();
                        String userName2 = childrenBeanX1.getUserName();
                        String showComment2 = childrenBeanX1.getShowComment();
                        spanInfos3.add(new TextColorSizeHelper.SpanInfo(userName2
                            , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                        spanInfos3.add(new TextColorSizeHelper.SpanInfo(userName1+"："
                            , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                        spanInfos3.add(new TextColorSizeHelper.SpanInfo("回复"
                            , Dipxp.dip2px(context,12), Color.parseColor("#66ffffff"),true));
                        spanInfos3.add(new TextColorSizeHelper.SpanInfo(showComment2
                            , Dipxp.dip2px(context,12), Color.parseColor("#66ffffff"),true));
                        // Same four-span reply layout as the second line, using userName2 for the
                        // replier and userName1 for the commenter.
                        dongtai_custome_replytv.setText(TextColorSizeHelper.getTextSpan(context, userName2+" 回复 "+userName1+"："+showComment2, spanInfos3));
                    }

                }else {

                    // First comment has replies: the second line is its first reply, so the second
                    // top-level comment moves down to the third line.
                    MyDynamicBean.ResBean.DataBean.CommentBean.ChildrenBeanX childrenBeanX = children.get(0);
                    List<TextColorSizeHelper.SpanInfo> spanInfos2 = new ArrayList<>();
                    String userName1 = childrenBeanX.getUserName();
                    String showComment2 = childrenBeanX.getShowComment();
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(userName1
                        , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(userName+"："
                        , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo("回复"
                        , Dipxp.dip2px(context,12), Color.parseColor("#66ffffff"),true));
                    spanInfos2.add(new TextColorSizeHelper.SpanInfo(showComment2
                        , Dipxp.dip2px(context,12), Color.parseColor("#66ffffff"),true));
                    dongtai_replytv.setText(TextColorSizeHelper.getTextSpan(context, userName1+" 回复 "+userName+"："+showComment2, spanInfos2));

                    //第三行
                    List<TextColorSizeHelper.SpanInfo> spanInfos3 = new ArrayList<>();
                    // Third line prefers the second top-level comment when the list has one; for a
                    // list of exactly one comment it falls back to the next reply.
                    if (dataBean.getComment().size() > 1){
                        MyDynamicBean.ResBean.DataBean.CommentBean commentBean1 = dataBean.getComment().get(1);
                        String userName2 = commentBean1.getUserName();
                        String showComment3 = commentBean1.getShowComment();
                        spanInfos3.add(new TextColorSizeHelper.SpanInfo(userName2+"："
                            , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                        spanInfos3.add(new TextColorSizeHelper.SpanInfo(showComment3
                            , Dipxp.dip2px (context,12), Color.parseColor("#66ffffff"),true));
                        dongtai_custome_replytv.setText(TextColorSizeHelper.getTextSpan(context, userName2+"："+showComment3, spanInfos3));

                    }else {
                        // Fallback reads the first comment's second reply, so this path expects at
                        // least two replies when only one top-level comment was sent.
                        MyDynamicBean.ResBean.DataBean.CommentBean.ChildrenBeanX childrenBeanX1 = children.get(1);
                        String userName2 = childrenBeanX1.getUserName();
                        String showComment3 = childrenBeanX1.getShowComment();
                        spanInfos3.add(new TextColorSizeHelper.SpanInfo(userName2
                            , Dipxp.dip2px (context,12), Color.parseColor("#ffffff"),true));
                        spanInfos3.add(new TextColorSizeHelper.SpanInfo(userName+"："
                            , Dipxp.dip2px(context,12), Color.parseColor("#ffffff"),true));
                        spanInfos3.add(new TextColorSizeHelper.SpanInfo("回复"
                            , Dipxp.dip2px(context,12), Color.parseColor("#66ffffff"),true));
                        spanInfos3.add(new TextColorSizeHelper.SpanInfo(showComment3
                            , Dipxp.dip2px(context,12), Color.parseColor("#66ffffff"),true));
                        // Both reply lines of this fallback name the first comment's author as the
                        // one replied to, since both replies belong to it.
                        dongtai_custome_replytv.setText(TextColorSizeHelper.getTextSpan(context, userName2+" 回复 "+userName+"："+showComment3, spanInfos3));

                    }
                }
            }

    }

}
