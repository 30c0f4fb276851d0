/*
 * Shows the tasks of one wish as numbered rows, each with a progress count and an action button.
 * onBindViewHolder fills each holder made by onCreateViewHolder from the list passed to the
 * constructor. Tapping the button opens the screen that matches the task's template ID. The list
 * is held by reference, not copied, so a caller that changes it must also call a notify method on
 * the adapter.
 */
package com.evrilix.smallnail.adapter.my.wish;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitymy.sign.SignInActivity;
import com.evrilix.smallnail.activitymy.yqhy.InvitationFriendsActivity;
import com.evrilix.smallnail.activityrelease.release.ReleaseActivity;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.utils.money.NumberZhuanhuanUtils;

import java.util.List;

public class WishTaskAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Caller-owned list; it must be non-null because getItemCount reads its size directly.
     */
    private List<WishDetailsBean.ResBean.TaskInfoBean> dataBean;

    public WishTaskAdapter(Context context, List<WishDetailsBean.ResBean.TaskInfoBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    // Inflates the item layout.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_wish_task, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        final WishDetailsBean.ResBean.TaskInfoBean bean = dataBean.get(position);

        // Row numbers are 1-based: position 0 is passed as "1" and position 2 as "3", and the
        // result follows the task label.
        String zhongNumber = NumberZhuanhuanUtils.toChineseCharI(String.valueOf(position + 1));
        moreViewHolder.tvTaskItemTitle.setText("任务" + zhongNumber);
        // Shows the name followed by done/needed in full-width brackets; for example, 2 done of 5
        // needed gives "name（2/5）".
        moreViewHolder.tvTaskItemCon.setText(bean.getTaskName() + "（" + bean.getHasDoneNum() + "/" + bean.getNeedDoneNum() + "）");
        // Both branches set the enabled state, text, color and background, so a recycled holder
        // never keeps a previous row's look. A completed task's button is disabled, so touches on
        // it do not reach the click listener below.
        if (bean.getHasDone() == 1) {
            moreViewHolder.tvTaskItemType.setEnabled(false);
            moreViewHolder.tvTaskItemType.setText("已完成");
            moreViewHolder.tvTaskItemType.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            moreViewHolder.tvTaskItemType.setBackgroundResource(R.drawable.banyuan_353535_bg_shape);
        } else {
            moreViewHolder.tvTaskItemType.setEnabled(true);
            moreViewHolder.tvTaskItemType.setText("去完成");
            moreViewHolder.tvTaskItemType.setTextColor(context.getResources().getColor(R.color.color_F327C3));
            moreViewHolder.tvTaskItemType.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
        }
        moreViewHolder.tvTaskItemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The template ID is read at click time, not bind time; IDs other than 1, 2 and 3
                // do nothing.
                int taskTplID = bean.getTaskTplID();
                if (taskTplID == 1)//邀请好友 --- 1
                {
                    context.startActivity(new Intent(context, InvitationFriendsActivity.class));//进入邀请好友
                } else if (taskTplID == 2)//签到 --- 2
                {
                    context.startActivity(new Intent(context, SignInActivity.class));//进入签到
                } else if (taskTplID == 3)//发布 --- 3
                {
                    context.startActivity(new Intent(context, ReleaseActivity.class));//发布

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }


    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_item_title)
        TextView tvTaskItemTitle;
        @BindView(R.id.tv_task_item_con)
        TextView tvTaskItemCon;
        @BindView(R.id.tv_task_item_type)
        TextView tvTaskItemType;

        public MoreViewHolder(Context context, View view) {
            super(view);
            // Fills the @BindView fields from the inflated row; without this call they stay null
            // and binding a row would fail.
            ButterKnife.bind(this, view);
        }
    }
}
