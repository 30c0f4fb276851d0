package com.evrilix.smallnail.activitynews.system;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitynews.comm.CommListActivity;
import com.evrilix.smallnail.activitynews.foll.FollListActivity;
import com.evrilix.smallnail.activitynews.liked.LikedListActivity;
import com.evrilix.smallnail.activitynews.notice.NoticeListActivity;
import com.evrilix.smallnail.activitynews.search.SearchFriendsActivity;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.news.MyNewsBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.List;

/**
 * 系统消息
 */
public class SystemNewsActivity extends BaseAvtivity<SystemNewsContract.IPresenter> implements SystemNewsContract.IView {
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.ll_system_gg_time)
    TextView llSystemGgTime;
    @BindView(R.id.ll_system_gg_con)
    TextView llSystemGgCon;
    @BindView(R.id.ll_system_gg_dian)
    TextView llSystemGgDian;
    @BindView(R.id.ll_system_pl_time)
    TextView llSystemPlTime;
    @BindView(R.id.ll_system_pl_con)
    TextView llSystemPlCon;
    @BindView(R.id.ll_system_pl_dian)
    TextView llSystemPlDian;
    @BindView(R.id.ll_system_dz_time)
    TextView llSystemDzTime;
    @BindView(R.id.ll_system_dz_con)
    TextView llSystemDzCon;
    @BindView(R.id.ll_system_dz_dian)
    TextView llSystemDzDian;
    @BindView(R.id.ll_system_gz_time)
    TextView llSystemGzTime;
    @BindView(R.id.ll_system_gz_con)
    TextView llSystemGzCon;
    @BindView(R.id.ll_system_gz_dian)
    TextView llSystemGzDian;

    @Override
    protected SystemNewsContract.IPresenter createPresenter(IBaseView view) {
        return new SystemNewsPresenter(this);
    }


    @Override
    public void initView() {
        tvBassTitle.setText(getString(R.string.title_system_news));
        mPresenter.myNews();
    }


    @OnClick({R.id.ll_bass_back, R.id.ll_system_gg, R.id.ll_system_pl, R.id.ll_system_dz, R.id.ll_system_gz, R.id.ll_system_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_system_gg:
                mPresenter.setAllRead("1,9,10");
                startActivity(new Intent(SystemNewsActivity.this, NoticeListActivity.class));
                break;
            case R.id.ll_system_pl:
                mPresenter.setAllRead("4,8");
                startActivity(new Intent(SystemNewsActivity.this, CommListActivity.class));
                break;
            case R.id.ll_system_dz:
                mPresenter.setAllRead("2,3");
                startActivity(new Intent(SystemNewsActivity.this, LikedListActivity.class));
                break;
            case R.id.ll_system_gz:
                mPresenter.setAllRead("7");
                startActivity(new Intent(SystemNewsActivity.this, FollListActivity.class));

                break;
            case R.id.ll_system_search:
                startActivity(new Intent(SystemNewsActivity.this, SearchFriendsActivity.class));
                break;
        }
    }

    @Override
    public void myNewsError(String msg) {
        ToastUtil.showToast(SystemNewsActivity.this, msg);
    }

    @Override
    public void myNewsSucc(List<MyNewsBean.ResBean> dates) {
        for (int i = 0; i < dates.size(); i++) {
            if (dates.get(i).getTypeName().equals("system")) {
                llSystemGgCon.setText(dates.get(i).getShowText());
                llSystemGgTime.setText(FormatCurrentData.getTimeRange(String.valueOf(dates.get(i).getShowTime())));
                if (dates.get(i).getUnreadCount() > 0) {
                    llSystemGgDian.setVisibility(View.VISIBLE);
                } else {
                    llSystemGgDian.setVisibility(View.GONE);
                }
            } else if (dates.get(i).getTypeName().equals("comment")) {
                llSystemPlCon.setText(dates.get(i).getShowText());
                llSystemPlTime.setText(FormatCurrentData.getTimeRange(String.valueOf(dates.get(i).getShowTime())));
                if (dates.get(i).getUnreadCount() > 0) {
                    llSystemPlDian.setVisibility(View.VISIBLE);
                } else {
                    llSystemPlDian.setVisibility(View.GONE);
                }
            } else if (dates.get(i).getTypeName().equals("beLiked")) {
                llSystemDzCon.setText(dates.get(i).getShowText());
                llSystemDzTime.setText(FormatCurrentData.getTimeRange(String.valueOf(dates.get(i).getShowTime())));
                if (dates.get(i).getUnreadCount() > 0) {
                    llSystemDzDian.setVisibility(View.VISIBLE);
                } else {
                    llSystemDzDian.setVisibility(View.GONE);
                }
            } else if (dates.get(i).getTypeName().equals("beFollowed")) {
                llSystemGzCon.setText(dates.get(i).getShowText());
                llSystemGzTime.setText(FormatCurrentData.getTimeRange(String.valueOf(dates.get(i).getShowTime())));
                if (dates.get(i).getUnreadCount() > 0) {
                    llSystemGzDian.setVisibility(View.VISIBLE);
                } else {
                    llSystemGzDian.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void setAllReadSucc() {
        mPresenter.myNews();
        EventMsg msg = new EventMsg();
        msg.setMsg("system_news");
        RxBusUtils.getInstance().post(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_news;
    }

    @Override
    public void initData() {

    }


}
