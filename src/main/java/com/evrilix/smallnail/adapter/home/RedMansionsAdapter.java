/*
 * Lists entries as cards with a cover image, a name, an address with a distance, and a like count
 * with its icon. Taps on the like area and taps on the whole card go to two separately registered
 * listeners, each given the bound position. The adapter keeps its own list, which setData replaces
 * and addData extends, with a full redraw each time.
 */
package com.evrilix.smallnail.adapter.home;

import android.content.Context;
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
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.utils.image.RoundTransform;

import java.util.ArrayList;
import java.util.List;

public class RedMansionsAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The backing list. getCurrentData returns this same instance.
     */
    private List<NightTideListBean.ResBean.DataBean> dataBean;

    /**
     * Called for taps on the like area. It must be set before the first tap, because the click
     * handler does not check for null.
     */
    private OnZanClickLister onZanClickLister = null;

    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    /**
     * Called for taps on the whole card, under the same rule.
     */
    private OnItemClickLister onItemClickLister = null;

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public RedMansionsAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_red_mansions, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        NightTideListBean.ResBean.DataBean resBean = dataBean.get(position);
        // The image is center-cropped and then rounded with radius 12. The cover path is appended
        // to a fixed base address.
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(12));
        Glide.with(context).load("https://cdn.photos.example/" + resBean.getCoverImage()).apply(options).into(moreViewHolder.ivRedItemIcon);
        // Address and distance are joined by a bar. For example, address "A" and distance 2.5 give
        // "A|  2.5km". The distance is printed exactly as returned, with no rounding here.
        moreViewHolder.tvRedItemAddre.setText(resBean.getAddress() + "|  " + resBean.getDistance() + "km");
        moreViewHolder.tvRedItemName.setText(resBean.getName());
        // hasLiked equal to 1 shows red_hongxin, and any other value shows red_anxin. The count
        // beside it is set either way.
        if (resBean.getHasLiked() == 1) {
            moreViewHolder.ivRedItemXh.setImageResource(R.mipmap.red_hongxin);
        } else {
            moreViewHolder.ivRedItemXh.setImageResource(R.mipmap.red_anxin);
        }
        moreViewHolder.tvRedItemXh.setText(String.valueOf(resBean.getLikeCount()));

        // position is fixed when the row is bound. The full redraw after setData or addData
        // rebinds the rows and refreshes it.
        moreViewHolder.llRedItemXh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onZanClickLister.onItemClick(view, position);
            }
        });
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_red_item_name)
        TextView tvRedItemName;
        @BindView(R.id.tv_red_item_addre)
        TextView tvRedItemAddre;
        @BindView(R.id.iv_red_item_xh)
        ImageView ivRedItemXh;
        @BindView(R.id.tv_red_item_xh)
        TextView tvRedItemXh;
        @BindView(R.id.ll_red_item_xh)
        LinearLayout llRedItemXh;
        @BindView(R.id.iv_red_item_icon)
        ImageView ivRedItemIcon;

        /**
         * ButterKnife.bind fills the annotated fields from view, and the context argument is not
         * stored.
         */
        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //设置数据
    public void setData(List<NightTideListBean.ResBean.DataBean> dataBeans) {
        // A null list throws at addAll after the old entries have already been cleared.
        dataBean.clear();
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    //追加数据
    public void addData(List<NightTideListBean.ResBean.DataBean> dataBeans) {
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    // 得到当前的数据
    public List<NightTideListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
