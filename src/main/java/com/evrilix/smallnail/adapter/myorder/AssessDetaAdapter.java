/*
 * Shows each goods item of an order as a review row with icon, name, spec text, count, price, a
 * five-star score, a comment box capped at 200 characters and a nested grid of attached images.
 * The list of GoodsArrBean handed to the constructor is shared state. Star taps, comment edits and
 * image deletions write straight back into those beans and their image lists, so the caller reads
 * the finished review from that same list. Image taps flow from the inner AssessImageAdapter
 * through onImageClickLister with both row position and image index, so that listener has to be
 * set before rows appear.
 */
package com.evrilix.smallnail.adapter.myorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.order.OrderDetailsBean;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.MoneyTrunUtils;
import com.evrilix.smallnail.utils.money.SetziStyle;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Every row uses one view type, created in onCreateViewHolder and filled per position in
 * onBindViewHolder.
 */
public class AssessDetaAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference, not copied, and its beans are changed in place while the user edits.
     */
    private List<OrderDetailsBean.ResBean.GoodsArrBean> childLis;
    /**
     * Built once from the constructor's context and reused for every inflated row.
     */
    private final LayoutInflater mLayoutInflater;

    public AssessDetaAdapter(Context context, List<OrderDetailsBean.ResBean.GoodsArrBean> childLis) {
        this.context = context;
        this.childLis = childLis;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The view type argument is ignored because only one row layout exists.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MoreViewHolder(context, mLayoutInflater.inflate(R.layout.recycleview_assess_deta, viewGroup, false));
    }

    /**
     * A holder is reused for many positions, so this method sets or resets every view and listener
     * rather than assuming a fresh row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        final MoreViewHolder myHolder = (MoreViewHolder) viewHolder;
        OrderDetailsBean.ResBean.GoodsArrBean childListBean = childLis.get(position);

        // centerCrop then RoundTransform(6) is applied to the goods icon on every load.
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
        String goodsMainImage = childListBean.getGoodsMainImage();
        // An empty or null image path clears the icon. Absolute "https" URLs load as
        // given, and any other value has the API host prefixed.
        if (!TextUtils.isEmpty(goodsMainImage)) {
            if (goodsMainImage.startsWith("https")){
                Glide.with(context).load(goodsMainImage).apply(options).into(myHolder.ivAssItemIcon);
            }else {
                Glide.with(context).load("https://api.shop.example"+goodsMainImage).apply(options).into(myHolder.ivAssItemIcon);
            }
        } else {
            // Clearing the Glide request matters on reused rows, or a late load for the previous
            // item could still fill this icon.
            Glide.with(context).clear(myHolder.ivAssItemIcon);
            myHolder.ivAssItemIcon.setImageDrawable(null);
        }
        myHolder.tvAssItemTitle.setText(childListBean.getGoodsName());

        myHolder.tvAssItemContent.setText(childListBean.getSkuStr());
        myHolder.tvAssItemNum.setText(String.valueOf(childListBean.getGoodsNumber()));

        // Value 1 selects the layout with the image and amount in tv_shdb_item_dbmoney and hides
        // the three cash price views. Any other value shows the cash views and hides those two, so
        // both branches set all five visibilities for reused rows.
        if (childListBean.getIsDingCoinGoods()==1){
            myHolder.tv_shdb_item_qian.setVisibility(View.GONE);
            myHolder.tvAssItemMoney.setVisibility(View.GONE);
            myHolder.tvAssItemOldmoney.setVisibility(View.GONE);
            myHolder.iv_shdb_item_db.setVisibility(View.VISIBLE);
            myHolder.tv_shdb_item_dbmoney.setVisibility(View.VISIBLE);

            // The price passes through twoXiaoshu and then doubleTrans1 before display, the same
            // chain used for the cash price below.
            myHolder.tv_shdb_item_dbmoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(childListBean.getGoodsPrice())));

        }else {
            myHolder.tv_shdb_item_qian.setVisibility(View.VISIBLE);
            myHolder.tvAssItemMoney.setVisibility(View.VISIBLE);
            myHolder.tvAssItemOldmoney.setVisibility(View.VISIBLE);
            myHolder.iv_shdb_item_db.setVisibility(View.GONE);
            myHolder.tv_shdb_item_dbmoney.setVisibility(View.GONE);

            myHolder.tvAssItemMoney.setText(MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(childListBean.getGoodsPrice())));

            // The market price gets a leading "¥" (U+00A5) and goes through SetziStyle.setLine
            // instead of a plain setText.
            SetziStyle.setLine("\u00a5"+MoneyTrunUtils.doubleTrans1(MoneyTrunUtils.twoXiaoshu(childListBean.getGoodsPriceMarket())), myHolder.tvAssItemOldmoney);
        }

        // A new three-column vertical grid is set on every bind, so a reused row never keeps the
        // previous item's layout state.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        myHolder.assItemRecyc.setLayoutManager(staggeredGridLayoutManager);
        myHolder.assItemRecyc.setHasFixedSize(true);
        // With nested scrolling off, the image grid does not scroll apart from the outer list that
        // holds it.
        myHolder.assItemRecyc.setNestedScrollingEnabled(false);

        // The inner adapter gets the bean's own list, so deletions made there change the bean
        // directly.
        final List<LocalMedia> imageList = childListBean.getImageList();
        final AssessImageAdapter adapter = new AssessImageAdapter(context, imageList);
        myHolder.assItemRecyc.setAdapter(adapter);
        // position is the row position captured at bind time, passed along with the index inside
        // that row's image grid.
        adapter.setOnItemClickLister(new AssessImageAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int index) {
                onImageClickLister.onItemClick(view, position,index);
            }
        });
        // Deleting removes the image from the bean's list and then redraws the whole grid. The add
        // slot, if any, then shifts down by one.
        adapter.setOnDelClickLister(new AssessImageAdapter.OnDelClickLister() {
            @Override
            public void onItemClick(View view, int index) {
                imageList.remove(index);
                adapter.notifyDataSetChanged();
            }
        });
        // The watcher from the previous bind must come off before setText below. Otherwise the
        // setText would fire it and write this item's text into the bean the holder showed before.
        if (myHolder.pinglunWatcher != null) {
            myHolder.etAssItemCon.removeTextChangedListener(myHolder.pinglunWatcher);
        }
        myHolder.etAssItemCon.setText(childListBean.getPinglun());
        // The counter starts from the loaded text's length, before the user types anything.
        myHolder.tvAssItemNumcon.setText(String.valueOf(myHolder.etAssItemCon.length()));
        // Stored on the holder so the next bind of this holder can find and remove it.
        myHolder.pinglunWatcher = new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The check counts the trimmed text, but the cut keeps the first 200 characters of
                // the untrimmed text. For example, pasting 250 letters sets the text to the first
                // 200, puts the cursor at 200 and shows "200". That setText fires this watcher
                // again, which now takes the else branch with length 200.
                if (s.toString().trim().length() > 200) {
                    myHolder.etAssItemCon.setText(s.toString().substring(0, 200));
                    myHolder.etAssItemCon.setSelection(200);
                    myHolder.tvAssItemNumcon.setText("200");
                    childListBean.setPinglun(s.toString().substring(0, 200));
                    // A toast tells the user the 200-character limit was reached.
                    ToastUtil.showToast(context,"您最多能输入200个字");
                } else {
                    // The counter shows the untrimmed length, and the bean keeps the full text as
                    // typed.
                    myHolder.tvAssItemNumcon.setText(String.valueOf(s.length()));
                    childListBean.setPinglun(s.toString());
                }
            }
        };
        myHolder.etAssItemCon.addTextChangedListener(myHolder.pinglunWatcher);
        // Draws the saved score first, so a reused row does not show the stars of its previous
        // item.
        showPingfen(myHolder, childListBean.getPingfen());
        // Each of the five stars fills stars 1 through its own number and empties the rest, then
        // stores that number in the bean. Tapping the third star gives the same result as
        // showPingfen with score 3.
        myHolder.ivAssItemXx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHolder.ivAssItemXx1.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx2.setImageResource(R.mipmap.shop_xx2);
                myHolder.ivAssItemXx3.setImageResource(R.mipmap.shop_xx2);
                myHolder.ivAssItemXx4.setImageResource(R.mipmap.shop_xx2);
                myHolder.ivAssItemXx5.setImageResource(R.mipmap.shop_xx2);
                childListBean.setPingfen(1);
            }
        });
        myHolder.ivAssItemXx2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHolder.ivAssItemXx1.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx2.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx3.setImageResource(R.mipmap.shop_xx2);
                myHolder.ivAssItemXx4.setImageResource(R.mipmap.shop_xx2);
                myHolder.ivAssItemXx5.setImageResource(R.mipmap.shop_xx2);
                childListBean.setPingfen(2);
            }
        });
        myHolder.ivAssItemXx3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHolder.ivAssItemXx1.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx2.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx3.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx4.setImageResource(R.mipmap.shop_xx2);
                myHolder.ivAssItemXx5.setImageResource(R.mipmap.shop_xx2);
                childListBean.setPingfen(3);
            }
        });
        myHolder.ivAssItemXx4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHolder.ivAssItemXx1.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx2.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx3.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx4.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx5.setImageResource(R.mipmap.shop_xx2);
                childListBean.setPingfen(4);
            }
        });
        myHolder.ivAssItemXx5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myHolder.ivAssItemXx1.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx2.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx3.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx4.setImageResource(R.mipmap.shop_xx1);
                myHolder.ivAssItemXx5.setImageResource(R.mipmap.shop_xx1);
                childListBean.setPingfen(5);
            }
        });

    }

    /**
     * Rows map one to one onto the beans in the list.
     */
    @Override
    public int getItemCount() {
        return childLis.size();
    }

    /**
     * A star is filled when the score reaches its number. For example, score 3 fills stars 1 to 3
     * and empties 4 and 5. Score 0 or less empties all five, and any score of 5 or more fills all
     * five.
     */
    private void showPingfen(MoreViewHolder holder, int pingfen) {
        holder.ivAssItemXx1.setImageResource(pingfen >= 1 ? R.mipmap.shop_xx1 : R.mipmap.shop_xx2);
        holder.ivAssItemXx2.setImageResource(pingfen >= 2 ? R.mipmap.shop_xx1 : R.mipmap.shop_xx2);
        holder.ivAssItemXx3.setImageResource(pingfen >= 3 ? R.mipmap.shop_xx1 : R.mipmap.shop_xx2);
        holder.ivAssItemXx4.setImageResource(pingfen >= 4 ? R.mipmap.shop_xx1 : R.mipmap.shop_xx2);
        holder.ivAssItemXx5.setImageResource(pingfen >= 5 ? R.mipmap.shop_xx1 : R.mipmap.shop_xx2);
    }

    /**
     * Views are filled in by ButterKnife.bind in the constructor, through the generated
     * AssessDetaAdapter$MoreViewHolder_ViewBinding.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ass_item_icon)
        ImageView ivAssItemIcon;
        @BindView(R.id.tv_ass_item_title)
        TextView tvAssItemTitle;
        @BindView(R.id.tv_ass_item_content)
        TextView tvAssItemContent;
        @BindView(R.id.tv_ass_item_money)
        TextView tvAssItemMoney;
        @BindView(R.id.tv_ass_item_oldmoney)
        TextView tvAssItemOldmoney;
        @BindView(R.id.tv_ass_item_num)
        TextView tvAssItemNum;
        @BindView(R.id.iv_ass_item_xx1)
        ImageView ivAssItemXx1;
        @BindView(R.id.iv_ass_item_xx2)
        ImageView ivAssItemXx2;
        @BindView(R.id.iv_ass_item_xx3)
        ImageView ivAssItemXx3;
        @BindView(R.id.iv_ass_item_xx4)
        ImageView ivAssItemXx4;
        @BindView(R.id.iv_ass_item_xx5)
        ImageView ivAssItemXx5;
        @BindView(R.id.et_ass_item_con)
        EditText etAssItemCon;
        @BindView(R.id.tv_ass_item_numcon)
        TextView tvAssItemNumcon;
        @BindView(R.id.ass_item_recyc)
        RecyclerView assItemRecyc;
        @BindView(R.id.iv_shdb_item_db)
        ImageView iv_shdb_item_db;
        @BindView(R.id.tv_shdb_item_dbmoney)
        TextView tv_shdb_item_dbmoney;
        @BindView(R.id.tv_shdb_item_qian)
        TextView tv_shdb_item_qian;
        /**
         * Null until the first bind. It holds the comment watcher that is currently attached, so
         * rebinding can detach it.
         */
        OnInputChangeListener pinglunWatcher;

        /**
         * The context parameter is not stored.
         */
        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Called directly from each image tap in every row, with no fallback when it is not set.
     */
    private OnImageClickLister onImageClickLister = null;

    /**
     * position is the outer row and index the image slot in that row's grid. index equals the
     * image count when the add slot is tapped.
     */
    public interface OnImageClickLister {
        void onItemClick(View view, int position,int index);
    }

    public void setOnImageClickLister(OnImageClickLister listener) {
        this.onImageClickLister = listener;
    }

}
