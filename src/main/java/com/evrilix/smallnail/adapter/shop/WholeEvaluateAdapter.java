/*
 * Shows a list of shop evaluations in a RecyclerView, one row per entry of a single internal list.
 * setData replaces that list and addData appends to it, and both then redraw every row.
 * getItemCount and onBindViewHolder read the same list, and getCurrentData hands out that list
 * itself. Binding a row fills in the avatar, name, content, formatted time, a star count taken
 * from the score, and up to three photo thumbnails. Tapping a thumbnail reports the row position
 * and slot index to the listener given to setOnImageClickLister.
 */
package com.evrilix.smallnail.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.shop.EvaluateBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.time.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class WholeEvaluateAdapter extends RecyclerView.Adapter {
    /**
     * Used for every Glide load in onBindViewHolder and handed to each new holder.
     */
    private Context context;
    private final LayoutInflater mLayoutInflater;
    /**
     * Backing rows. The list is created empty in the constructor and is only cleared and refilled,
     * never replaced, so a reference from getCurrentData keeps tracking it.
     */
    private List<EvaluateBean.ResBean.ListBean.DataBean> dataBean;

    /**
     * Null until setOnImageClickLister runs. The thumbnail click handlers call it directly, so it
     * must be set before any thumbnail can be tapped.
     */
    private OnImageClickLister onImageClickLister = null;

    /**
     * Receives the tapped view, the position the row was bound at, and the slot index 0, 1 or 2.
     * Index 2 is the third slot whether or not it shows the "+n" overlay.
     */
    public interface OnImageClickLister {
        void onItemClick(View v,int position,int index);
    }


    public WholeEvaluateAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Every row uses the one layout whatever the viewType. Inflating with attachToRoot false
     * leaves attaching the view to RecyclerView.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.recycleview_whole_evaluate, parent, false);
        RecyclerView.ViewHolder viewHolder = new MoreViewHolder(context,view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // The position indexes dataBean directly, so it must lie between 0 and getItemCount()
        // minus 1.
        EvaluateBean.ResBean.ListBean.DataBean bean = dataBean.get(position);
        String icon = bean.getUserAvatar();
        // A null or empty avatar shows the bundled default image. A value starting with "http" is
        // loaded as it is, and any other value is treated as a path and appended to a fixed host
        // prefix.
        if(!TextUtils.isEmpty(icon)) {
            if(icon.startsWith("http")) {
                Glide.with(context).load(icon).into(moreViewHolder.ivEvaItemIcon);
            } else {
                Glide.with(context).load("https://cdn.shop.example/" + icon).into(moreViewHolder.ivEvaItemIcon);
            }
        } else {
            moreViewHolder.ivEvaItemIcon.setImageResource(R.mipmap.moren_touxiang);
        }
        moreViewHolder.tvEvaItemName.setText(bean.getUserName());
        moreViewHolder.tvEvaItemCon.setText(bean.getContent());
        // The timestamp is handed to DateUtils as its decimal string form, not as a number.
        long addTime = bean.getAddTime();
        moreViewHolder.tvEvaItemTime.setText(DateUtils.stampToDateTime4(String.valueOf(addTime)));
        // The score arrives as a string. Each threshold is strict, so 4.5 fills five stars, 4.0
        // fills four, 0.5 fills one and 0 fills none. All five are first reset to shop_xx2, so a
        // recycled row keeps no stars from its old score.
        double score = Double.parseDouble(bean.getScore());
        moreViewHolder.ivEvaItemXx1.setImageResource(R.mipmap.shop_xx2);
        moreViewHolder.ivEvaItemXx2.setImageResource(R.mipmap.shop_xx2);
        moreViewHolder.ivEvaItemXx3.setImageResource(R.mipmap.shop_xx2);
        moreViewHolder.ivEvaItemXx4.setImageResource(R.mipmap.shop_xx2);
        moreViewHolder.ivEvaItemXx5.setImageResource(R.mipmap.shop_xx2);
        // Only the first matching branch runs, checking from the highest threshold down. For
        // example, a score of 2.5 fails >4 and >3 but passes >2, so stars 1 to 3 change and stars
        // 4 and 5 keep the reset image.
        if(score>4) {
            moreViewHolder.ivEvaItemXx1.setImageResource(R.mipmap.shop_xx1);
            moreViewHolder.ivEvaItemXx2.setImageResource(R.mipmap.shop_xx1);
            moreViewHolder.ivEvaItemXx3.setImageResource(R.mipmap.shop_xx1);
            moreViewHolder.ivEvaItemXx4.setImageResource(R.mipmap.shop_xx1);
            moreViewHolder.ivEvaItemXx5.setImageResource(R.mipmap.shop_xx1);
        } else if(score>3) {
            moreViewHolder.ivEvaItemXx1.setImageResource(R.mipmap.shop_xx1);
            moreViewHolder.ivEvaItemXx2.setImageResource(R.mipmap.shop_xx1);
            moreViewHolder.ivEvaItemXx3.setImageResource(R.mipmap.shop_xx1);
            moreViewHolder.ivEvaItemXx4.setImageResource(R.mipmap.shop_xx1);
        } else if(score>2) {
            moreViewHolder.ivEvaItemXx1.setImageResource(R.mipmap.shop_xx1);
            moreViewHolder.ivEvaItemXx2.setImageResource(R.mipmap.shop_xx1);
            moreViewHolder.ivEvaItemXx3.setImageResource(R.mipmap.shop_xx1);
        } else if(score>1) {
            moreViewHolder.ivEvaItemXx1.setImageResource(R.mipmap.shop_xx1);
            moreViewHolder.ivEvaItemXx2.setImageResource(R.mipmap.shop_xx1);
        } else if(score>0) {
            moreViewHolder.ivEvaItemXx1.setImageResource(R.mipmap.shop_xx1);
        }

        // Built once per bind and shared by all thumbnail loads of this row: a centre-crop
        // followed by RoundTransform with argument 6.
        RequestOptions mRequestOptions = new RequestOptions().centerCrop().transform(new RoundTransform(6));

        final List<String> list = bean.getImgUrls();
        // A null or empty photo list hides the whole strip with GONE, so it takes no space in the
        // row.
        if(list==null || list.size()==0) {
            moreViewHolder.llEvaItemPhoto.setVisibility(View.GONE);
        } else {
            if(list.size()==1) {
                // With one photo, slots 2 and 3 become INVISIBLE rather than GONE, so they still
                // take their room in the strip. The strip itself is set visible again because a
                // recycled row may have hidden it.
                moreViewHolder.llEvaItemPhoto.setVisibility(View.VISIBLE);
                moreViewHolder.ivEvaItemPhoto2.setVisibility(View.INVISIBLE);
                moreViewHolder.flEvaItemPhoto3.setVisibility(View.INVISIBLE);
                String photoUrl1 = list.get(0);
                if(photoUrl1.startsWith("http")) {
                    Glide.with(context).load(photoUrl1).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto1);
                } else {
                    Glide.with(context).load("https://cdn.shop.example/" + photoUrl1).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto1);
                }
            } else if(list.size()==2) {
                // With two photos, the second slot is made visible explicitly, because a recycled
                // holder may still have it INVISIBLE from a one-photo row.
                moreViewHolder.llEvaItemPhoto.setVisibility(View.VISIBLE);
                moreViewHolder.ivEvaItemPhoto2.setVisibility(View.VISIBLE);
                moreViewHolder.flEvaItemPhoto3.setVisibility(View.INVISIBLE);
                String photoUrl1 = list.get(0);
                if(photoUrl1.startsWith("http")) {
                    Glide.with(context).load(photoUrl1).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto1);
                } else {
                    Glide.with(context).load("https://cdn.shop.example/" + photoUrl1).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto1);
                }
                String photoUrl2 = list.get(1);
                if(photoUrl2.startsWith("http")) {
                    Glide.with(context).load(photoUrl2).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto2);
                } else {
                    Glide.with(context).load("https://cdn.shop.example/" + photoUrl2).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto2);
                }
            } else if(list.size()==3) {
                // With exactly three photos, all slots are visible and the count overlay is
                // removed with GONE, since no photos are left over.
                moreViewHolder.llEvaItemPhoto.setVisibility(View.VISIBLE);
                moreViewHolder.ivEvaItemPhoto2.setVisibility(View.VISIBLE);
                moreViewHolder.flEvaItemPhoto3.setVisibility(View.VISIBLE);
                moreViewHolder.tvEvaItemPhoto3.setVisibility(View.GONE);
                String photoUrl1 = list.get(0);
                if(photoUrl1.startsWith("http")) {
                    Glide.with(context).load(photoUrl1).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto1);
                } else {
                    Glide.with(context).load("https://cdn.shop.example/" + photoUrl1).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto1);
                }
                String photoUrl2 = list.get(1);
                if(photoUrl2.startsWith("http")) {
                    Glide.with(context).load(photoUrl2).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto2);
                } else {
                    Glide.with(context).load("https://cdn.shop.example/" + photoUrl2).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto2);
                }
                String photoUrl3 = list.get(2);
                if(photoUrl3.startsWith("http")) {
                    Glide.with(context).load(photoUrl3).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto3);
                } else {
                    Glide.with(context).load("https://cdn.shop.example/" + photoUrl3).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto3);
                }
            } else {
                // With more than three photos, only the first three URLs are loaded, and the
                // overlay on the third slot shows how many remain. For example, five URLs load
                // three thumbnails and show "+2".
                moreViewHolder.llEvaItemPhoto.setVisibility(View.VISIBLE);
                moreViewHolder.ivEvaItemPhoto2.setVisibility(View.VISIBLE);
                moreViewHolder.flEvaItemPhoto3.setVisibility(View.VISIBLE);
                moreViewHolder.tvEvaItemPhoto3.setVisibility(View.VISIBLE);
                String photoUrl1 = list.get(0);
                if(photoUrl1.startsWith("http")) {
                    Glide.with(context).load(photoUrl1).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto1);
                } else {
                    Glide.with(context).load("https://cdn.shop.example/" + photoUrl1).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto1);
                }
                String photoUrl2 = list.get(1);
                if(photoUrl2.startsWith("http")) {
                    Glide.with(context).load(photoUrl2).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto2);
                } else {
                    Glide.with(context).load("https://cdn.shop.example/" + photoUrl2).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto2);
                }
                String photoUrl3 = list.get(2);
                if(photoUrl3.startsWith("http")) {
                    Glide.with(context).load(photoUrl3).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto3);
                } else {
                    Glide.with(context).load("https://cdn.shop.example/" + photoUrl3).apply(mRequestOptions).into(moreViewHolder.ivEvaItemPhoto3);
                }
                // Number of further images beyond the three shown
                moreViewHolder.tvEvaItemPhoto3.setText("+"+String.valueOf(list.size()-3));
            }
        }
        // New listeners are attached on every bind, and each captures the position of that bind.
        // The third listener sits on the frame rather than the image, so a tap on the "+n" overlay
        // also reports index 2.
        moreViewHolder.ivEvaItemPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClickLister.onItemClick(v,position,0);
            }
        });
        moreViewHolder.ivEvaItemPhoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClickLister.onItemClick(v,position,1);
            }
        });
        moreViewHolder.flEvaItemPhoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClickLister.onItemClick(v,position,2);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_eva_item_icon)
        RoundImageView ivEvaItemIcon;
        @BindView(R.id.tv_eva_item_name)
        TextView tvEvaItemName;
        @BindView(R.id.iv_eva_item_xx1)
        ImageView ivEvaItemXx1;
        @BindView(R.id.iv_eva_item_xx2)
        ImageView ivEvaItemXx2;
        @BindView(R.id.iv_eva_item_xx3)
        ImageView ivEvaItemXx3;
        @BindView(R.id.iv_eva_item_xx4)
        ImageView ivEvaItemXx4;
        @BindView(R.id.iv_eva_item_xx5)
        ImageView ivEvaItemXx5;
        @BindView(R.id.tv_eva_item_time)
        TextView tvEvaItemTime;
        @BindView(R.id.tv_eva_item_con)
        TextView tvEvaItemCon;
        @BindView(R.id.iv_eva_item_photo1)
        ImageView ivEvaItemPhoto1;
        @BindView(R.id.iv_eva_item_photo2)
        ImageView ivEvaItemPhoto2;
        @BindView(R.id.iv_eva_item_photo3)
        ImageView ivEvaItemPhoto3;
        @BindView(R.id.tv_eva_item_photo3)
        TextView tvEvaItemPhoto3;
        @BindView(R.id.fl_eva_item_photo3)
        FrameLayout flEvaItemPhoto3;
        @BindView(R.id.ll_eva_item_photo)
        LinearLayout llEvaItemPhoto;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // Fills every annotated field from itemView through the generated binding class. The
            // returned Unbinder is discarded, so the fields are never cleared here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener. The click handlers read this field when a tap happens, so a
     * new listener takes effect for rows bound earlier too.
     */
    public void setOnImageClickLister(WholeEvaluateAdapter.OnImageClickLister onImageClickLister) {
        this.onImageClickLister = onImageClickLister;
    }

    /**
     * Clears the list before adding, so it ends up holding exactly the elements of data. The
     * elements are copied into the existing list, so later additions or removals on the caller's
     * list do not reach the adapter.
     */
    public void setData(List<EvaluateBean.ResBean.ListBean.DataBean> data){
        this.dataBean.clear();
        this.dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows but still signals a full data-set change, so every visible
     * row is rebound, not only the new ones.
     */
    public void addData(List<EvaluateBean.ResBean.ListBean.DataBean> data) {
        this.dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy. Edits made through it change what the adapter
     * shows, but the adapter is not notified and only shows them on its next rebind.
     */
    public List<EvaluateBean.ResBean.ListBean.DataBean> getCurrentData(){
        return dataBean;
    }
}
