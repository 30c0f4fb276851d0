/*
 * Lists wish entries for review in a RecyclerView, binding each row's image, avatar, title, author
 * and time from the adapter's own list. setData replaces that list and addData appends to it, each
 * followed by a full redraw, and getItemCount reports its size. Tapping a row opens the wish
 * details screen. Tapping the progress row opens the task screen, but only when the wish belongs
 * to the logged-in user.
 */
package com.evrilix.smallnail.adapter.my.wish;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.wish.details.WishDetailsActivity;
import com.evrilix.smallnail.activitymy.wish.task.WishTaskActivity;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.utils.SeekBarUtils;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.time.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class WishReviewAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MyWishBean.ResBean.DataBean> dataBean;
    private OnItemClickLister onItemClickLister = null;

    //点击事件
    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    //点击事件
    public interface OnPagerClickLister {
        void onItemClick(View v, int position);
    }

    /**
     * Starts with an empty list, so the RecyclerView shows no rows until setData or addData is
     * called.
     */
    public WishReviewAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One row layout serves all view types, which the holder cast in onBindViewHolder relies
        // on.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_wish_review, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        // Throws if position is outside the list; getItemCount keeps positions inside it by
        // returning the list's size.
        final MyWishBean.ResBean.DataBean bean = dataBean.get(position);
        SeekBarUtils.setNoClick(moreHolder.sbWireItemJd);

        //加载图标  圆角矩形
        RequestOptions options = new RequestOptions();
        options.centerCrop()
                .transform(new RoundTransform(6));
        // The first stored image key gets the CDN prefix, so each entry needs at least one image
        // or get(0) throws.
        Glide.with(context).load("https://cdn.media-host.example/" + bean.getWishImages().get(0))
                .apply(options)
                .into(moreHolder.ivWireItemIcon);
        //加载头像
        Glide.with(context).load("https://cdn.media-host.example/" + bean.getUserAvatar())
                .into(moreHolder.ivWireItemTx);

        moreHolder.tvWireItemTitle.setText(bean.getWishContent());
        moreHolder.tvWireItemName.setText(bean.getUserName());
        // The timestamp is converted to a string because the date helper takes string input.
        moreHolder.tvWireItemTime.setText(DateUtils.stampToDateTime4(String.valueOf(bean.getAddTime())));

        //item点击事件
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WishDetailsActivity.class);
                intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                context.startActivity(intent);
            }
        });
        // This progress row is never disabled in this adapter, so the author check below is its
        // only gate.
        moreHolder.llWiwoItemJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否是自己发的
                if (String.valueOf(bean.getUserID()).equals(UserHelper.getUser_id())) {
                    // The wish id is passed as a string under wish_id, the same key the details
                    // screen receives.
                    String id = String.valueOf(bean.getWishID());
                    Intent intent = new Intent(context, WishTaskActivity.class);
                    intent.putExtra("wish_id", id);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    /**
     * Holds the seven bound views. The fields are package-visible so the binding class can assign
     * them.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_wire_item_icon)
        ImageView ivWireItemIcon;
        @BindView(R.id.tv_wire_item_title)
        TextView tvWireItemTitle;
        @BindView(R.id.sb_wire_item_jd)
        SeekBar sbWireItemJd;
        @BindView(R.id.ll_wiwo_item_jd)
        LinearLayout llWiwoItemJd;
        @BindView(R.id.iv_wire_item_tx)
        RoundImageView ivWireItemTx;
        @BindView(R.id.tv_wire_item_name)
        TextView tvWireItemName;
        @BindView(R.id.tv_wire_item_time)
        TextView tvWireItemTime;

        /**
         * ButterKnife.bind fills the annotated fields through the matching ViewBinding class,
         * which throws if a required id is missing from view.
         */
        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    //刷新存储的集合的数据
    public void setData(List<MyWishBean.ResBean.DataBean> newsBeanX) {
        // Clears before copying, so an empty argument empties the list, and a null argument throws
        // from addAll after the clear has already run.
        dataBean.clear();
        dataBean.addAll(newsBeanX);
        notifyDataSetChanged();
    }

    //加载更多
    public void addData(List<MyWishBean.ResBean.DataBean> newsBeanX) {
        // Appends without removing duplicates, so a page fetched twice shows its entries twice.
        dataBean.addAll(newsBeanX);
        notifyDataSetChanged();
    }

    //返回当前的集合
    public List<MyWishBean.ResBean.DataBean> getCurrentData() {
        // Live list, not a copy; edits made through it need a notify call before they appear.
        return dataBean;
    }
}
