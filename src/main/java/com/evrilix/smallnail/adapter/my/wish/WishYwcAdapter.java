/*
 * Shows a list of wishes in a RecyclerView, one row per entry of an internal list; setData
 * replaces that list, addData appends to it, and both then refresh every row. onCreateViewHolder
 * inflates the row layout into a MoreViewHolder, whose views ButterKnife binds by id.
 * onBindViewHolder fills a row from the bean at its position and attaches the click handlers. A
 * row tap opens the wish details screen, and a tap on the progress area opens either login or the
 * owner's task screen. A tap on the like area is forwarded to the listener given to
 * setOnZanClickLister.
 */
package com.evrilix.smallnail.adapter.my.wish;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitymy.wish.details.WishDetailsActivity;
import com.evrilix.smallnail.activitymy.wish.task.WishTaskActivity;
import com.evrilix.smallnail.bean.my.MyWishBean;
import com.evrilix.smallnail.utils.SeekBarUtils;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class WishYwcAdapter extends RecyclerView.Adapter {

    /**
     * Callback for like taps, called with the tapped view and the position the row had when it was
     * bound.
     */
    public interface OnZanClickLister {
        public void onItemClick(View view, int position);
    }


    private Context context;
    /**
     * Backing list. It is created empty in the constructor and afterwards only cleared and
     * refilled, so the reference returned by getCurrentData stays the one the adapter reads.
     */
    private List<MyWishBean.ResBean.DataBean> dataBean;
    // 声明接口变量
    private OnZanClickLister onZanClickLister = null;

    public WishYwcAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row receives its layout params, but attachToRoot is false
        // because RecyclerView attaches the view itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_wish_ywc, parent,false);
        // The holder receives the adapter's context, though its constructor does not use it.
        return new MoreViewHolder(context, root);
    }

    //对RecyclerView子项的数据进行赋值，会在每个子项被滚动到屏幕内的时候执行
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder creates only MoreViewHolder instances and the
        // adapter has a single view type.
        MoreViewHolder ac_viewHolder = (MoreViewHolder) holder;
        final MyWishBean.ResBean.DataBean bean = dataBean.get(position);

        //设置刻度显示效果
        SeekBarUtils.setNoClick(ac_viewHolder.sbYwcItemJd);

        // The wish's first image is center-cropped and given corners of radius 6. This step
        // expects the image list to hold at least one entry.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));
        Glide.with(context).load("https://cdn.app.example/" + bean.getWishImages().get(0)).apply(options).into(ac_viewHolder.ivYwcItemIcon);

        // The avatar path is appended to the same fixed base address and loaded without extra
        // request options.
        Glide.with(context)
                .load("https://cdn.app.example/" + bean.getUserAvatar())
                .into(ac_viewHolder.ivYwcItemTx);

        ac_viewHolder.tvYwcItemTitle.setText(bean.getWishContent());
        ac_viewHolder.tvYwcItemName.setText(bean.getUserName());
        // DateUtils takes the stamp as a string, so the numeric add time is converted first.
        ac_viewHolder.tvYwcItemTime.setText(DateUtils.stampToDateTime4(String.valueOf(bean.getAddTime())));

        // Both counts are passed to formatBigNum as strings.
        ac_viewHolder.tv_stree_item_zan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        ac_viewHolder.tv_stree_item_pj.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));

        // Only the value 1 marks the wish as liked; any other value shows the plain icon.
        if (bean.getHasLiked() == 1) {
            ac_viewHolder.iv_wiwo_item_zan.setImageResource(R.mipmap.hong_zan);
        } else {
            ac_viewHolder.iv_wiwo_item_zan.setImageResource(R.mipmap.cz_zan);
        }

        // Listeners are set again on every bind, replacing those from the holder's previous row,
        // so each closure sees the bean of the row currently shown.
        ac_viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WishDetailsActivity.class);
                intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                context.startActivity(intent);
            }
        });

        ac_viewHolder.llYwcItemJd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no token the user is sent to login. With a token, only the wish's owner,
                // whose stored user id equals the bean's user id as a string, reaches the task
                // screen. Anyone else gets no response.
                if (TextUtils.isEmpty(UserHelper.getToken())) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if(UserHelper.getUserid().equals(String.valueOf(bean.getUserID()))) {
                        Intent intent = new Intent(context, WishTaskActivity.class);
                        intent.putExtra("wish_id", String.valueOf(bean.getWishID()));
                        context.startActivity(intent);
                    }
                }
            }
        });

        //点赞
        ac_viewHolder.llWiwoItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not change the like icon or count here; they change only when
                // the row is bound again from updated data.
                onZanClickLister.onItemClick(v, position);
            }
        });

    }

    //获取子项数量
    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    //定义ViewHolder,获取到子项实例
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ywc_item_icon)
        ImageView ivYwcItemIcon;
        @BindView(R.id.tv_ywc_item_title)
        TextView tvYwcItemTitle;
        @BindView(R.id.tv_ywc_item_bfv)
        TextView tvYwcItemBfv;
        @BindView(R.id.sb_ywc_item_jd)
        SeekBar sbYwcItemJd;
        @BindView(R.id.ll_ywc_item_jd)
        LinearLayout llYwcItemJd;
        @BindView(R.id.iv_ywc_item_tx)
        RoundImageView ivYwcItemTx;
        @BindView(R.id.tv_ywc_item_name)
        TextView tvYwcItemName;
        @BindView(R.id.tv_ywc_item_time)
        TextView tvYwcItemTime;
        @BindView(R.id.tv_stree_item_zan)
        TextView tv_stree_item_zan;
        @BindView(R.id.tv_stree_item_pj)
        TextView tv_stree_item_pj;

        @BindView(R.id.iv_wiwo_item_zan)
        ImageView iv_wiwo_item_zan;
        @BindView(R.id.ll_wiwo_item_zan)
        LinearLayout llWiwoItemZan;
        @BindView(R.id.ll_wiwo_item_pj)
        LinearLayout llWiwoItemPj;
        @BindView(R.id.ll_wiwo_item_share)
        LinearLayout llWiwoItemShare;
        @BindView(R.id.ll_wiwo_item_zpf)
        LinearLayout llWiwoItemZpf;

        public MoreViewHolder(@NonNull Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any previously registered listener.
     */
    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    /**
     * 刷新数据
     */
    public void setData(List<MyWishBean.ResBean.DataBean> dataList) {
        // The list is cleared before the copy, so passing the list returned by getCurrentData
        // leaves the adapter empty.
        dataBean.clear();
        dataBean.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 加载更多
     */
    public void addData(List<MyWishBean.ResBean.DataBean> dataList) {
        // Appends after the existing rows, but notifyDataSetChanged rebinds every row, not only
        // the appended range.
        dataBean.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 获取列表数据
     */
    public List<MyWishBean.ResBean.DataBean> getCurrentData() {
        // Returns the live backing list, not a copy. Changes made through it appear only after one
        // of the notify calls.
        return dataBean;
    }

}
