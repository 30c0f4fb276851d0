/*
 * Lets the user pick a report category and hands the choice back to the screen that opened this
 * one. initView reads the "dy_report" extra, sets the title and asks the presenter for categories.
 * The presenter answers through reprotTypeSucc or reprotTypeError. The same extra then decides
 * which of three category lists and adapters fills the RecyclerView. Tapping a row returns its
 * name and id and closes this screen.
 */
package com.evrilix.smallnail.activityhome.reporttype;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.circle.ReportType2Adapter;
import com.evrilix.smallnail.adapter.circle.ReportType3Adapter;
import com.evrilix.smallnail.adapter.circle.ReportTypeAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.ReportTypeBean;
import com.evrilix.smallnail.utils.ToastUtil;

import java.util.List;

public class ReportTypeActivity extends BaseAvtivity<ReportTypeContract.IPresenter> implements ReportTypeContract.IView {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.retp_recycler)
    RecyclerView retpRecycler;

    /**
     * Set in initView and read again in reprotTypeSucc, so the request must only start after it
     * holds its final value.
     */
    private int intExtra;

    @Override
    protected ReportTypeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ReportTypePresenter(this);
    }

    @Override
    public void initView() {
        // A missing extra defaults to 1 (moment categories); any value other than 1 or 2, for
        // example 3, falls to the user-category branch.
        intExtra = getIntent().getIntExtra("dy_report", 1);
        if (intExtra == 1) {
            tvBassTitle.setText("动态举报");
        } else if(intExtra == 2){
            tvBassTitle.setText("动态举报");
        }else {
            tvBassTitle.setText("用户举报");
        }
        // Sent only after intExtra is set, because the success callback branches on it.
        mPresenter.reprotType();
    }

    @Override
    public void initData() {
        // Vertical and not reversed, so categories appear top to bottom in response order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        retpRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_type;
    }


    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void reprotTypeError(String e) {
        ToastUtil.showToast(this, e);
    }

    @Override
    public void reprotTypeSucc(ReportTypeBean.ResBean resBeans) {
        // Mirrors the initView branches: 1 shows momentCategories, 2 shows commentCategories,
        // anything else shows userCategories.
        if (intExtra == 1) {
            List<ReportTypeBean.ResBean.MomentCategoriesBean> moments = resBeans.getMomentCategories();
            ReportTypeAdapter reportTypeAdapter = new ReportTypeAdapter(this, moments);
            retpRecycler.setAdapter(reportTypeAdapter);

            reportTypeAdapter.setOnItemClickLister(new ReportTypeAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position,String name,String id) {
                    Intent intent = new Intent();
                    intent.putExtra("report_name", name);
                    intent.putExtra("report_id", id);
                    // The caller must check for result code 1203 and read the "report_name" and
                    // "report_id" extras; all three branches return the same shape.
                    setResult(1203, intent);
                    ReportTypeActivity.this.finish();
                }
            });
        } else if(intExtra == 2){
            // Comment categories use their own adapter type but report clicks with the same
            // name/id signature.
            List<ReportTypeBean.ResBean.CommentCategoriesBean> comment = resBeans.getCommentCategories();
            ReportType2Adapter reportTypeAdapter2 = new ReportType2Adapter(this, comment);
            retpRecycler.setAdapter(reportTypeAdapter2);

            reportTypeAdapter2.setOnItemClickLister(new ReportType2Adapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position,String name,String id) {
                    Intent intent = new Intent();
                    intent.putExtra("report_name", name);
                    intent.putExtra("report_id", id);
                    setResult(1203, intent);
                    ReportTypeActivity.this.finish();
                }
            });
        }else{
            // User categories, chosen for every intExtra value other than 1 and 2.
            List<ReportTypeBean.ResBean.UserCategoriesBean> users = resBeans.getUserCategories();
            ReportType3Adapter reportTypeAdapter3 = new ReportType3Adapter(this, users);
            retpRecycler.setAdapter(reportTypeAdapter3);

            reportTypeAdapter3.setOnItemClickLister(new ReportType3Adapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position,String name,String id) {
                    Intent intent = new Intent();
                    intent.putExtra("report_name", name);
                    intent.putExtra("report_id", id);
                    setResult(1203, intent);
                    ReportTypeActivity.this.finish();
                }
            });
        }
    }
}
