/*
 * Shows one topic's detail screen. The topic name from the launching intent goes to the presenter,
 * and a successful reply fills the header, sets the follow label and builds a two-page pager whose
 * fragments receive the returned topic ID. topicId stays null until that first reply, so a follow
 * tap before then does nothing. A follow success asks for the details again by the same name and
 * posts a "gz_topic" bus event. A scroll listener moves the tab strip between the header and the
 * outer layout depending on how far the page has scrolled.
 */
package com.evrilix.smallnail.activitymy.topicdeta;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.my.topic.TopicDetailsBean;
import com.evrilix.smallnail.fragment.topicdeta.hottest.HottestFragment;
import com.evrilix.smallnail.fragment.topicdeta.newest.NewestFragment;
import com.evrilix.smallnail.utils.Dipxp;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.ArcImageView;
import com.evrilix.smallnail.view.CustomScrollView;
import com.evrilix.smallnail.view.MyViewPager;
import com.evrilix.smallnail.view.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 话题详情
 */
public class TopicDetailsActivity extends BaseAvtivity<TopicDetailsContract.IPresenter> implements TopicDetailsContract.IView {
    @BindView(R.id.iv_topde_background)
    ArcImageView ivTopdeBackground;
    @BindView(R.id.tv_topde_title)
    TextView tvTopdeTitle;
    @BindView(R.id.tv_topde_name)
    TextView tvTopdeName;
    @BindView(R.id.tv_topde_cy)
    TextView tvTopdeCy;
    @BindView(R.id.tv_topde_ll)
    TextView tvTopdeLl;
    @BindView(R.id.tv_topde_gz)
    TextView tvTopdeGz;
    @BindView(R.id.pager_indicator)
    MagicIndicator pagerIndicator;
    @BindView(R.id.ll_pers_mi)
    LinearLayout llPersMi;
    @BindView(R.id.ll_topde_sh)
    LinearLayout llTopdeSh;
    @BindView(R.id.topde_viewpager)
    MyViewPager topdeViewpager;
    @BindView(R.id.cs_topde_main)
    CustomScrollView csTopdeMain;
    @BindView(R.id.ll_topde_parent)
    LinearLayout llTopdeParent;
    /**
     * Set only by topicDetailsSucc from the reply's numeric topic ID; it is null before the first
     * successful load, and the follow click checks for that.
     */
    private String topicId;
    /**
     * Kept because every reload, including the one after following, asks the server by name rather
     * than by ID.
     */
    private String name;

    @Override
    protected TopicDetailsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new TopicDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    public void initView() {
        // 获取传递过来的话题名称
        Intent intent = getIntent();
        name = intent.getStringExtra("topic_name");
        // Results come back through topicDetailsSucc or topicDetailsError, both defined below.
        mPresenter.topicDetails(name);
    }


    /**
     * Builds the tabs in the same order as their titles, so index 0 is HottestFragment and index 1
     * is NewestFragment. Both fragments share one Bundle carrying topic_id. Each successful detail
     * load calls this, so each reload installs a new adapter.
     */
    private void setViwepage() {
        List<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add("最热");
        mTitleDataList.add("最新");
        List<Fragment> mFragment = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putString("topic_id", topicId);
        HottestFragment hotfg = HottestFragment.newInstance(topdeViewpager);
        hotfg.setArguments(bundle);
        mFragment.add(hotfg);
        NewestFragment newfg = NewestFragment.newInstance(topdeViewpager);
        newfg.setArguments(bundle);
        mFragment.add(newfg);
        topdeViewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), mFragment));
        MyMagicIndicator.pagerIndicator(mTitleDataList, this, pagerIndicator, topdeViewpager);
        topdeViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                topdeViewpager.resetHeight(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initData() {
        // 整个界面滑动监听
        final int topHeight = Dipxp.dip2px(this, 95);
        csTopdeMain.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                //向下滚动
                if (t >= topHeight) {
                    // 将指示器放到父布局中
                    if (llPersMi.getParent() != llTopdeParent) {
                        // The parent check above makes this move happen once per threshold
                        // crossing rather than on every scroll event. removeView must come first
                        // because Android refuses to add a view that still has a parent. Example:
                        // scrolling from below the threshold to exactly the threshold moves the
                        // strip into the outer layout and gives that layout the dark background.
                        llTopdeSh.removeView(llPersMi);
                        llTopdeParent.addView(llPersMi);
                        llTopdeParent.setBackgroundColor(getResources().getColor(R.color.color_141414));
                    }
                } else {// 向上滚动
                    // 将指示器放到子布局中
                    if (llPersMi.getParent() != llTopdeSh) {
                        // This is the reverse move, made once t drops below the threshold, and the
                        // outer background goes back to transparent.
                        llTopdeParent.removeView(llPersMi);
                        llTopdeSh.addView(llPersMi);
                        llTopdeParent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    }
                }
            }
        });

    }

    /**
     * The back area closes the screen. The follow label sends a request only after a detail load
     * has set topicId.
     */
    @OnClick({R.id.ll_topde_back, R.id.tv_topde_gz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topde_back:
                finish();
                break;
            case R.id.tv_topde_gz:// 关注
                if (topicId != null) {
                    mPresenter.guanzTopic(topicId);
                }
                break;
        }
    }


    /**
     * Also receives every follow failure, because the presenter sends both request kinds' errors
     * here. Either way, the message is shown as a toast.
     */
    @Override
    public void topicDetailsError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void topicDetailsSucc(TopicDetailsBean topicDetailsBean) {
        //加载图片
        Glide.with(this).load("https://cdn.topics.example/" + topicDetailsBean.getRes().getTopicImage()).into(ivTopdeBackground);
        // The title and the name views both show the same topic text. Both counts are turned into
        // strings and passed through formatBigNum before display.
        tvTopdeTitle.setText(topicDetailsBean.getRes().getTopic());
        tvTopdeName.setText(topicDetailsBean.getRes().getTopic());
        tvTopdeCy.setText(NumberUtils.formatBigNum(String.valueOf(topicDetailsBean.getRes().getUseCount())));
        tvTopdeLl.setText(NumberUtils.formatBigNum(String.valueOf(topicDetailsBean.getRes().getViewNum())));
        // Stored so that later follow taps use the server's ID rather than the name.
        topicId = String.valueOf(topicDetailsBean.getRes().getTopicID());
        // 关注状态
        int hasLiked = topicDetailsBean.getRes().getHasLiked();
        // Only a value of exactly 1 counts as followed. Any other value, such as 0, shows the
        // plain label with white text and the other background.
        if (hasLiked == 1) {
            tvTopdeGz.setText("已关注");
            tvTopdeGz.setTextColor(getResources().getColor(R.color.color_F42AB3));
            tvTopdeGz.setBackgroundResource(R.drawable.jianbian_banyuan_mail_ff3d5f_shape);
        } else {
            tvTopdeGz.setText("关注");
            tvTopdeGz.setTextColor(getResources().getColor(R.color.but_ffffff));
            tvTopdeGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
        }
        // 设置viewpager
        setViwepage();
    }


    @Override
    public void guanzTopicSucc(String msg) {
        ToastUtil.showToast(this, msg);
        // Reloads by name so the follow label and counts show the new state. Through
        // topicDetailsSucc, this also rebuilds the pager.
        mPresenter.topicDetails(name);
        // 发送关注话题事件
        EventMsg eventMsg = new EventMsg();
        // Posted for any RxBus subscriber that listens for the "gz_topic" message.
        eventMsg.setMsg("gz_topic");
        RxBusUtils.getInstance().post(eventMsg);
    }
}
