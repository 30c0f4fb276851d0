/*
 * Shows a club's artists in a two-column staggered grid. The list is requested through the
 * presenter in initView using the night_id argument, and requested again whenever an RxBus
 * EventMsg with the message yiren_pl arrives. Each result reaches yirenListSucc, which switches
 * between the grid and an empty-state layout and wires each card to open ArtistDetailsActivity or
 * DingzuoActivity, both carrying the artist id and club id. RxBus subscriptions are collected in a
 * CompositeDisposable that onDestroy clears.
 */
package com.evrilix.smallnail.fragment.nighttop.kingartist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.artistdeta.ArtistDetailsActivity;
import com.evrilix.smallnail.activityhome.dingzuo.DingzuoActivity;
import com.evrilix.smallnail.adapter.home.king.KingArtistAdapter;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.YirenListBean;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.MyRecyclerView;
import com.evrilix.smallnail.view.MyViewPager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/*王牌艺人*/
public class KingArtistFragment extends BaseFragment<KingArtistContract.IPresenter> implements KingArtistContract.IView {

    @BindView(R.id.kar_recycler)
    MyRecyclerView karRecycler;
    @BindView(R.id.tv_kar_no)
    LinearLayout tvKarNo;

    private MyViewPager viewPager;

    public KingArtistFragment() {
    }

    /**
     * The pager is kept only so initView can register this fragment's root view with it at
     * position 1; the no-argument constructor leaves it null, and that step is then skipped.
     */
    public KingArtistFragment(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    private String nightID;

    /**
     * The arguments Bundle starts empty, so initView's night_id lookup yields null unless a caller
     * adds that key before the fragment is shown.
     */
    public static KingArtistFragment newInstance(MyViewPager viewPager) {
        Bundle args = new Bundle();
        KingArtistFragment fragment = new KingArtistFragment(viewPager);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected KingArtistContract.IPresenter createPresenter(IBaseView mView) {
        // The mView parameter is not used; the presenter is built with this fragment as its view.
        return new KingArtistPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_king_artist;
    }

    @Override
    public void initView() {
        if (viewPager != null) {
            viewPager.setViewForPosition(mRootView, 1);
        }

        nightID = getArguments().getString("night_id");

        // First load; the presenter answers through yirenListSucc or yirenListError.
        mPresenter.yirenList(nightID);

        // The map step casts every object posted on the bus to EventMsg before the filter below
        // reads its message.
        addSubscription(RxBusUtils.getInstance().toObservable().map(new Function<Object, EventMsg>() {
            @Override
            public EventMsg apply(Object o) throws Exception {
                return (EventMsg) o;
            }
        }).subscribe(new Consumer<EventMsg>() {
            @Override
            public void accept(EventMsg eventMsg) throws Exception {
                // Only yiren_pl triggers a reload, and it reuses the club id read at start-up;
                // every other message is ignored.
                if (null != eventMsg && eventMsg.getMsg().equals("yiren_pl")) {

                    mPresenter.yirenList(nightID);

                }
            }
        }));

    }

    @Override
    public void initData() {

        // Two columns that scroll vertically; items of different heights pack into the shorter
        // column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        karRecycler.setLayoutManager(staggeredGridLayoutManager);

    }

    @Override
    public void yirenListError(String msg) {

        ToastUtil.showToast(getActivity(), msg);

    }

    @Override
    public void yirenListSucc(List<YirenListBean.ResBean> dataBean) {

        // A null or empty list takes the else branch and shows the empty-state layout instead of
        // the grid.
        if (null != dataBean && dataBean.size() != 0) {

            tvKarNo.setVisibility(View.GONE);
            karRecycler.setVisibility(View.VISIBLE);

            // A new adapter is built on each successful load, so a yiren_pl reload replaces the
            // whole grid together with both click listeners.
            KingArtistAdapter kingArtistAdapter = new KingArtistAdapter(getActivity(), dataBean);
            karRecycler.setAdapter(kingArtistAdapter);

            kingArtistAdapter.setOnItemClickLister(new KingArtistAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position) {

                    // The position indexes the same list given to the adapter, so the captured
                    // dataBean yields this card's artist.
                    int artistID = dataBean.get(position).getArtistID();

                    Intent intent = new Intent(getActivity() , ArtistDetailsActivity.class) ;
                    // The int id is sent as text, for example 42 becomes "42".
                    intent.putExtra("yiren_id" , String.valueOf(artistID)) ;
                    intent.putExtra("night_id" , nightID) ;
                    startActivity(intent);

                }
            });

            kingArtistAdapter.setOnDingzClickLister(new KingArtistAdapter.OnDingzClickLister() {
                @Override
                public void onItemClick(View view, int position) {

                    // DingzuoActivity receives the artist's name as well as both ids, unlike the
                    // details screen.
                    Intent intent = new Intent(getActivity(), DingzuoActivity.class);
                    intent.putExtra("yiren_id", String.valueOf(dataBean.get(position).getArtistID()));
                    intent.putExtra("yiren_name", dataBean.get(position).getArtistName());
                    intent.putExtra("night_id",nightID) ;
                    startActivity(intent);

                }
            });

        } else {

            tvKarNo.setVisibility(View.VISIBLE);
            karRecycler.setVisibility(View.GONE);

        }

    }


    /**
     * RXBus本页订阅销毁
     */
    private CompositeDisposable compositeDisposable;

    /**
     * The composite is created on first use; every RxBus subscription this fragment makes is added
     * here so one clear stops them all.
     */
    private void addSubscription(Disposable subscription) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(subscription);
    }

    @Override
    public void onDestroy() {
        if (this.compositeDisposable != null) {
            // clear disposes each added subscription, so bus events stop reaching a destroyed
            // fragment and its presenter.
            this.compositeDisposable.clear();
        }
        super.onDestroy();
    }

}
