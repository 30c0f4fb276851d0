/*
 * Shows a paged list under a banner carousel and lets the user open an item or like it; the
 * banners are filtered by the type passed in the fragment arguments. initView sends the banner
 * request and the first-page request, while initData builds the adapter and its click handlers.
 * Replies come back through the IView methods. These share the pages and loadingMore fields with
 * the refresh, load-more and RxBus handlers to decide whether a reply replaces the list, is
 * appended to it, or rolls the page back.
 */
package com.evrilix.smallnail.fragment.hometop.hg;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.hongguang.hgpersonal.RedPersonalActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.adapter.home.HomeBannerAdapter;
import com.evrilix.smallnail.adapter.home.RedMansionsAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.HomeBannerBean;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.bean.market.ClickZanBean;
import com.evrilix.smallnail.fragment.home.HomeFragment;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RedMansionsFragment extends BaseFragment<RedMansionsContract.IPresenter> implements RedMansionsContract.IView {


    @BindView(R.id.red_banner)
    Banner redBanner;
    @BindView(R.id.red_recycler)
    MyRecyclerView redRecycler;
    @BindView(R.id.tv_red_no)
    LinearLayout tvRedNo;
    @BindView(R.id.hg_refreshLayout)
    SmartRefreshLayout hgRefreshLayout;
    /**
     * One-based number of the page last requested; each reset to the first page sets it to 1, and
     * load-more adds 1 before sending.
     */
    private int pages=1;
    // True while a load-more request for a page above 1 is waiting for its reply.
    private boolean loadingMore = false;
    /**
     * Sent as the distance parameter on each list request and never reassigned, so the model
     * always includes it as 100000.
     */
    private String distance="100000";
    private RedMansionsAdapter adapter;
    /**
     * Position of the item last liked; set on each like click by a logged-in user.
     */
    private int zanPosi;
    /**
     * Banner type from the "dynam_type" argument; homeBannerSucc keeps only banners whose
     * momentType equals it.
     */
    private String dyType;

    @Override
    protected RedMansionsContract.IPresenter createPresenter(IBaseView view) {
        return new RedMansionsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_red_mansions;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // getArguments() must be non-null here, and dyType must be set before homeBannerSucc runs,
        // since that method calls equals on it.
        dyType = arguments.getString("dynam_type");
        mPresenter.homeBanner();
        mPresenter.nightTideList(String.valueOf(pages),distance, HomeFragment.latitude,HomeFragment.longitude);
        // The bus carries untyped objects. Each is cast to EventMsg, and only the "hg_refer"
        // message reloads page 1. The disposable is kept so that onDestroy can stop it.
        addSubscription(RxBusUtils.getInstance().toObservable().map(o -> (EventMsg) o).subscribe(eventMsg -> {
            if (eventMsg!=null && eventMsg.getMsg().equals("hg_refer")){
                pages=1;
                mPresenter.nightTideList(String.valueOf(pages),distance, HomeFragment.latitude,HomeFragment.longitude);
            }
        }));

        hgRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pages=1;
            mPresenter.nightTideList(String.valueOf(pages),distance, HomeFragment.latitude,HomeFragment.longitude);
            // finishRefresh(1500) closes the pull indicator after a fixed 1500 ms, whether or not
            // the reply has arrived.
            refreshLayout.finishRefresh(1500);
        });
        hgRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pages is advanced before the request. A failed load-more steps it back in
            // myDynamicError.
            pages+=1;
            loadingMore = true;
            mPresenter.nightTideList(String.valueOf(pages),distance, HomeFragment.latitude,HomeFragment.longitude);
            refreshLayout.finishLoadMore(1500);
        });
    }

    @Override
    public void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        redRecycler.setLayoutManager(manager);
        adapter = new RedMansionsAdapter(getActivity());
        redRecycler.setAdapter(adapter);

        adapter.setOnItemClickLister((v,posi)->{
            if (TextUtils.isEmpty(UserHelper.getToken())) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }else {
                Intent intent = new Intent(getActivity(), RedPersonalActivity.class);
                intent.putExtra("yc_id", String.valueOf(adapter.getCurrentData().get(posi).getDataID()));
                startActivity(intent);
            }
        });
        adapter.setOnZanClickLister((v,posi)->{
            if (TextUtils.isEmpty(UserHelper.getToken())) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }else {
                this.zanPosi = posi;
                mPresenter.zanNight(String.valueOf(adapter.getCurrentData().get(posi).getDataID()));
            }
        });
    }

    @Override
    public void myDynamicError(String msg) {
        // Every failed request from the presenter lands here, including banner and like failures.
        // Example: on page 3 a load-more fails, pages drops to 2, and the next load-more asks for
        // page 3 again. A failed first-page request leaves pages at 1.
        if (loadingMore && pages > 1) {
            pages-=1;
        }
        loadingMore = false;
        ToastUtil.showToast(getActivity(),msg);
    }

    @Override
    public void nightTideListSucc(NightTideListBean.ResBean resBean) {
        loadingMore = false;
        // A non-empty page 1 replaces the adapter data and re-enables load-more; a later page is
        // appended.
        if (resBean.getData() != null && resBean.getData().size() != 0) {
            if (pages==1){
                hgRefreshLayout.setEnableLoadMore(true);
                tvRedNo.setVisibility(View.GONE);
                redRecycler.setVisibility(View.VISIBLE);
                adapter.setData(resBean.getData());
            }else {
                adapter.addData(resBean.getData());
            }
            // When the server reports the current page as the last, load-more is switched off. For
            // example, with last_page 3, the reply for page 3 disables it until a non-empty page-1
            // reply turns it back on.
            if (resBean.getCurrent_page()==resBean.getLast_page()){
                //加载完毕
                hgRefreshLayout.setEnableLoadMore(false);
            }
        } else if (pages == 1) {
            // An empty first page shows the tvRedNo placeholder. An empty later page changes
            // nothing apart from clearing loadingMore.
            tvRedNo.setVisibility(View.VISIBLE);
            redRecycler.setVisibility(View.GONE);
            hgRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void zanNightSucc(ClickZanBean zanBean) {
        ToastUtil.showToast(getActivity(),zanBean.getMsg());
        // After a successful like, the list is fetched again from page 1, which drops any pages
        // loaded beyond the first.
        pages=1;
        mPresenter.nightTideList(String.valueOf(pages),distance, HomeFragment.latitude,HomeFragment.longitude);
    }

    //首页轮播图
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void homeBannerSucc(HomeBannerBean.ResBean resBean) {
        List<HomeBannerBean.ResBean.MomentTypeBannersBean.BannersBean> indexBanners = new ArrayList<>();
        List<HomeBannerBean.ResBean.MomentTypeBannersBean> momentTypeBanners = resBean.getMomentTypeBanners();
        for (int i = 0; i < momentTypeBanners.size(); i++) {
            // Only groups whose momentType, as a string, equals dyType contribute banners; with no
            // match, the carousel gets an empty list.
            if (dyType.equals(String.valueOf(momentTypeBanners.get(i).getMomentType()))){
                indexBanners.addAll(momentTypeBanners.get(i).getBanners());
            }
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < indexBanners.size(); i++) {
            // Each image name is prefixed with a fixed image host. list and indexBanners share
            // indexes, so a click position maps back to the same banner's link.
            list.add("https://cdn.images.example/"+indexBanners.get(i).getBannerImage());
        }
        redBanner.setAdapter(new HomeBannerAdapter(getActivity(),list));
        // Slides change every 5000 ms, the indicator is hidden, and the corners are rounded by 20.
        redBanner.setLoopTime(5000);
        redBanner.removeIndicator();
        redBanner.setBannerRound(20);
        redBanner.start();
        redBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                FullScreen.jupePage(getActivity(), indexBanners.get(position).getBannerLinkType(), indexBanners.get(position).getBannerLink());
            }
        });
    }

    private CompositeDisposable compositeDisposable;
    private void addSubscription(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear() disposes every held subscription, so RxBus events stop reaching this
            // fragment once it is destroyed.
            compositeDisposable.clear();
        }
        super.onDestroy();
    }
}
