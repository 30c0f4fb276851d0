/*
 * Shows the current user's invitation records as a vertical list, or an empty-state text when
 * there are none. On start it asks the presenter to load the records. If UserHelper.getLocation()
 * is true, it first waits for a location fix from LongitudeUtils; otherwise it sends empty
 * coordinates. Pull-to-refresh reuses the stored coordinates. Results come back through the IView
 * callbacks: a successful load builds a new adapter whose row listeners either cancel a follow
 * through the presenter or open PersonalPagerActivity for that user. A successful cancel shows a
 * toast and posts an RxBus event.
 */
package com.evrilix.smallnail.activitymy.invifriends;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.adapter.my.InvitationRecordAdapter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.InvitationRecordBean;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class InvitationRecordActivity extends BaseAvtivity<InvitationRecordContract.IPresenter> implements InvitationRecordContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;  //标题
    @BindView(R.id.follow_recycler)
    RecyclerView followRecycler;
    @BindView(R.id.tv_follow_no)
    TextView tvFollowNo;  //暂无，数据为空时候显示
    @BindView(R.id.follow_refreshLayout)
    SmartRefreshLayout followRefreshLayout;

    /**
     * Null until the location callback or the else branch sets them. The model leaves null or
     * empty coordinates out of the request.
     */
    private String latitude;// 纬度
    private String longitude;// 经度


    private InvitationRecordAdapter adapter;

    @Override
    protected InvitationRecordContract.IPresenter createPresenter(IBaseView baseView) {
        return new InvitationRecordPresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText("邀请记录");

        // Location path: the first load only starts inside longitudeSuccess, where index 0 of the
        // list is read as latitude and index 1 as longitude.
        if (UserHelper.getLocation()) {
            LongitudeUtils longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(this);
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> list) {
                    latitude = list.get(0);
                    longitude = list.get(1);
                    mPresenter.invitationRecord(latitude, longitude);
                }
            });
        } else {
            // Empty strings make the model omit both coordinate keys, so the server gets only uid
            // and token.
            latitude = "";
            longitude = "";
            mPresenter.invitationRecord(latitude, longitude);
        }

        // Load-more is off, so each request replaces the whole list rather than appending a page.
        followRefreshLayout.setEnableLoadMore(false);//是否启用上拉加载
        followRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.invitationRecord(latitude, longitude);
                // The refresh indicator closes after a 1500 ms delay whether or not the request
                // has returned yet.
                refreshLayout.finishRefresh(1500);
            }
        });
    }

    @Override
    public void initData() {
        // Only the layout manager is set here; the adapter is attached later, in
        // invitationRecordSucc, once data arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        followRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_record;
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void invitationRecordError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void invitationRecordSucc(List<InvitationRecordBean.ResBean> dataBean) {
        // A null or empty result shows the "none" text and hides the list; any adapter from an
        // earlier load stays attached but hidden.
        if (dataBean == null || dataBean.size() == 0) {
            tvFollowNo.setVisibility(View.VISIBLE);
            followRecycler.setVisibility(View.GONE);
        } else {
            tvFollowNo.setVisibility(View.GONE);
            followRecycler.setVisibility(View.VISIBLE);
            // Each successful load creates a fresh adapter. The listeners below capture this
            // dataBean, so a tapped position indexes into this exact list.
            adapter = new InvitationRecordAdapter(InvitationRecordActivity.this, dataBean);
            followRecycler.setAdapter(adapter);

            adapter.setOnCancelClickLister(new InvitationRecordAdapter.OnCancelClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped row's numeric user ID is sent as a string. The outcome arrives in
                    // cancelFollowSucc, or in invitationRecordError on failure.
                    mPresenter.cancelFollow(String.valueOf(dataBean.get(position).getUserID()));
                }
            });

            adapter.setOnPersonClickLister(new InvitationRecordAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View view, int position) {
                    // The target screen receives the user ID as a string under the extra key
                    // "others_info".
                    String others_info = String.valueOf(dataBean.get(position).getUserID());
                    Intent intent = new Intent(InvitationRecordActivity.this, PersonalPagerActivity.class);
                    intent.putExtra("others_info", others_info);
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Only reports the result; the list is not reloaded here. The EventMsg carrying "dt_deta" goes
     * to whatever RxBus subscribers listen for it.
     */
    @Override
    public void cancelFollowSucc(String msg) {
        ToastUtil.showToast(this, msg);
        EventMsg eventMsg = new EventMsg();
        eventMsg.setMsg("dt_deta");
        RxBusUtils.getInstance().post(eventMsg);
    }

}
