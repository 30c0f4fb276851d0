/*
 * Shows a list of posts in a RecyclerView, one row per MyDynamicBean.ResBean.DataBean held in the
 * adapter's own list. setData replaces that list and addData appends to it, and each then
 * refreshes every row. onBindViewHolder fills a row with area, avatar, text, first image and like
 * and comment counts. Taps on the like, profile, row, comment and share areas go to five
 * caller-set listeners with the row position, so each of these must be set before rows can be
 * tapped. Text holding a #topic# gets a tappable span that opens TopicDetailsActivity directly.
 */
package com.evrilix.smallnail.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.evrilix.smallnail.activitymy.topicdeta.TopicDetailsActivity;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.TextColorSizeHelper;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 动态列表
 */
public class ChangzhouAdapter extends RecyclerView.Adapter {
    /**
     * Used to load images, create holders, convert dip to px and start the topic screen.
     */
    private Context context;

    //点赞
    private ChangzhouAdapter.OnZanClickLister onZanClickLister = null;

    /**
     * Receives the tapped like area and the row position captured at bind time.
     */
    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnZanClickLister(ChangzhouAdapter.OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    //动态
    private ChangzhouAdapter.OnItemClickLister onItemClickLister = null;

    /**
     * Fired when the row itself is tapped, as opposed to one of its inner areas.
     */
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(ChangzhouAdapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    //个人主页
    private OnPagerClickLister onPagerClickLister = null;

    /*
     * 个人主页的跳转
     * */
    public interface OnPagerClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    //评论
    private OnPinglClickLister onPinglClickLister = null;

    /**
     * Receives the tapped comment area and the row position captured at bind time.
     */
    public interface OnPinglClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnPinglClickLister(ChangzhouAdapter.OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    //分享
    private ChangzhouAdapter.OnShareClickLister onShareClickLister = null;

    /**
     * Receives the tapped share area and the row position captured at bind time.
     */
    public interface OnShareClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnShareClickLister(ChangzhouAdapter.OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    /**
     * Backing list. The adapter changes it only in setData and addData, but getCurrentData hands
     * out this same instance.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;

    /**
     * Starts with an empty list, so getItemCount returns 0 until data is set.
     */
    public ChangzhouAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params but the view is not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_changzhou, parent, false);
        // The holder records the icon's layout height when it is created, and onBindViewHolder
        // uses that as the base on every bind.
        MoreViewHolder moreHolder = new MoreViewHolder(context, view);
        return moreHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;

        // Only the row at position 1 has its image height reduced, by a random 0 to 119 pixels
        // taken off the holder's original height. Other rows get the original height back.
        if (position == 1) {
            //获取动态布局
            ViewGroup.LayoutParams ps = moreHolder.ivItemCzIcon.getLayoutParams();
            //获取随机数
            Random random = new Random();
            // nextInt(120) yields 0 to 119, so a base of 400 px gives a height between 281 and 400
            // px. A new Random is drawn on each bind, so the height changes every time row 1
            // rebinds.
            ps.height = moreHolder.baseIconHeight - random.nextInt(120);
            //重新布局
            moreHolder.ivItemCzIcon.setLayoutParams(ps);
        } else {
            ViewGroup.LayoutParams ps = moreHolder.ivItemCzIcon.getLayoutParams();
            // Holders are reused, so this reset is needed. Without it, a holder last bound at
            // position 1 would keep its shortened height at another position.
            ps.height = moreHolder.baseIconHeight;
            moreHolder.ivItemCzIcon.setLayoutParams(ps);
        }
        final MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
        String areaName = bean.getAreaName();
        if (TextUtils.isEmpty(areaName)) {
            moreHolder.tvItemCzQu.setVisibility(View.GONE);
        } else {
            moreHolder.tvItemCzQu.setVisibility(View.VISIBLE);
            // The last character of the area name is dropped before display, so a five-character
            // name shows its first four.
            String area = areaName.substring(0, areaName.length() - 1);
            moreHolder.tvItemCzQu.setText(area);
        }
        // The avatar path from the bean is appended to a fixed base before loading.
        Glide.with(context).load("https://cdn.photos.example/" + bean.getUserAvatar()).into(moreHolder.ivItemCzTx);

        //获取文本内容
        String content = bean.getShowContent();
        // Text containing at least two '#' gets a tappable topic span. keyWord is everything up to and
        // including the last '#'. topicName is the text between the first and last '#'. For
        // "#nails#so pretty", keyWord is "#nails#" and topicName is "nails".
        if (content.indexOf("#") < content.lastIndexOf("#")) {
            //分类
            String keyWord = content.substring(0, content.lastIndexOf("#") + 1);
            // Declared final so the click span below can read it when tapped.
            final String topicName = content.substring(content.indexOf("#") + 1, content.lastIndexOf("#"));

            //创建出集合集合来保存我们创建出来的对象
            List<TextColorSizeHelper.SpanInfo> list = new ArrayList<>();
            // The span covers keyWord at 13 dip converted to px, in the parsed colour. Tapping it
            // starts TopicDetailsActivity with topicName under the extra "topic_name". The two
            // booleans are passed through to TextColorSizeHelper unchanged.
            list.add(new TextColorSizeHelper.SpanInfo(keyWord, Dipxp.dip2px(context, 13), Color.parseColor("#F327C3"), new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    //点击事件
                    Intent intent = new Intent(context, TopicDetailsActivity.class);
                    intent.putExtra("topic_name", topicName);
                    context.startActivity(intent);

                }
            }, false, true));


            //将前面的空格和文本内容拼接在一块
            content = "            " + content;
            // Both branches add the same run of leading spaces, so text on topic and plain rows
            // starts at the same indent.
            moreHolder.tvItemCzCon.setText(TextColorSizeHelper.getTextSpan(context, content, list));
            //使ClickableSpan可以响应点击
            moreHolder.tvItemCzCon.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            //前面是空格后面是文本内容
            moreHolder.tvItemCzCon.setText("            " + bean.getShowContent());
        }
        //获取图片地址
        List<String> imageUrls = bean.getImageUrls();

        //获取 单独第一张图片地址
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        //图片
        Glide.with(context).load("https://cdn.photos.example/" + imageUrls.get(0)).apply(options).into(moreHolder.ivItemCzIcon);
        //点赞数量
        moreHolder.tvItemCzZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        //评论数量
        moreHolder.tvItemCzPl.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));
        //判断是否点赞显示的颜色
        if (bean.getHasLiked() == 1) {
            // hasLiked equal to 1 shows the red like icon. Any other value, including 0, shows the
            // plain one.
            moreHolder.ivItemCzZan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreHolder.ivItemCzZan.setImageResource(R.mipmap.cz_zan);
        }

        //点赞
        moreHolder.llItemCzZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound, not a fresh lookup at
                // tap time.
                onZanClickLister.onItemClick(v, position);
            }
        });

        //个人主页
        moreHolder.llItemCzPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v, position);

            }
        });
        //动态
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called for taps on the row. The inner areas with their own listeners handle
                // their own taps.
                onItemClickLister.onItemClick(v, position);
            }
        });
        //评论
        moreHolder.llItemCzPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v, position);
            }
        });
        //分享
        moreHolder.llItemCzShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the backing list, so there are no rows until setData or addData adds items.
        return dataBean.size();
    }

    public void setData(List<MyDynamicBean.ResBean.DataBean> dataBeans) {
        // Cleared and refilled in place, which keeps the same list instance that getCurrentData
        // may already have returned.
        dataBean.clear();
        dataBean.addAll(dataBeans);
        // Full refresh, so every visible row rebinds and row 1 draws a new random height.
        notifyDataSetChanged();
    }

    public void addData(List<MyDynamicBean.ResBean.DataBean> dataBeans) {
        // Appends after existing items. Duplicates are not filtered out.
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        // Returns the live backing list, so changes a caller makes appear in the adapter after the
        // next refresh.
        return dataBean;
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        //点赞
        @BindView(R.id.ll_item_cz_zan)
        LinearLayout llItemCzZan;
        //个人主页
        @BindView(R.id.ll_item_cz_person)
        LinearLayout llItemCzPerson;
        //图片
        @BindView(R.id.iv_item_cz_icon)
        ImageView ivItemCzIcon;
        //头像
        @BindView(R.id.iv_item_cz_tx)
        RoundImageView ivItemCzTx;
        //区
        @BindView(R.id.tv_item_cz_qu)
        TextView tvItemCzQu;
        //内容
        @BindView(R.id.tv_item_cz_con)
        TextView tvItemCzCon;

        @BindView(R.id.iv_item_cz_zan)
        ImageView ivItemCzZan;
        @BindView(R.id.tv_item_cz_zan)
        TextView tvItemCzZan;
        //评论
        @BindView(R.id.tv_item_cz_pl)
        TextView tvItemCzPl;
        @BindView(R.id.ll_item_cz_pl)
        LinearLayout llItemCzPl;
        //分享
        @BindView(R.id.ll_item_cz_share)
        LinearLayout llItemCzShare;
        /**
         * Icon height taken from the layout when the holder is created. It is the base for the
         * height rule in onBindViewHolder.
         */
        int baseIconHeight;


        public MoreViewHolder(Context context, View itemView) {
            super(itemView);

            // The fields must be bound here before the next line can read the icon's layout
            // params.
            ButterKnife.bind(this, itemView);
            baseIconHeight = ivItemCzIcon.getLayoutParams().height;
        }
    }
}
