/*
 * Builds the market screen as a four-page pager with a tab indicator. When location is enabled,
 * the pages are created only after LongitudeUtils reports a result, and that result goes to every
 * page. Otherwise the pages are created at once with an empty list. Each time, the pager opens on
 * its second page.
 */
package com.evrilix.smallnail.fragment.market;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.fragment.marketpager.circle.CircleFragment;
import com.evrilix.smallnail.fragment.marketpager.follow.FollowFragment;
import com.evrilix.smallnail.fragment.marketpager.nearby.NearbyFragment;
import com.evrilix.smallnail.fragment.marketpager.recomm.RecommFragment;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.view.MyViewPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MarketFragment extends BaseFragment<MarketContract.IPresenter> implements MarketContract.IView {
    @BindView(R.id.mark_indicator)
    MagicIndicator markIndicator;
    @BindView(R.id.mark_viewpager)
    ViewPager markViewpager;

    /**
     * Kept as a field so the location helper and its handler outlive initView.
     */
    private LongitudeUtils longitudeUtils;


    @Override
    protected MarketContract.IPresenter createPresenter(IBaseView mView) {
        return new MarketPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    public void initView() {
        // While the location result is pending, the pager has no adapter and shows no pages.
        if (UserHelper.getLocation()){
            longitudeUtils = new LongitudeUtils();
            longitudeUtils.initListener();
            longitudeUtils.startLocation(getActivity());
            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> data) {
                    setViwepage(data);
                }
            });
        }else {
           // Pages always get a list: an empty one when location is off, so readers of
           // "quanz_list" still find a value.
           setViwepage(new ArrayList<String>());
        }




    }

    private void setViwepage(List<String> data){
        // The tab titles follow the same order as the fragments added below, so title i labels
        // page i.
        List<String> strings = new ArrayList<>();
        strings.add("附近");
        strings.add("圈子");
        strings.add("推荐");
        strings.add("关注");
        List<Fragment> fragments = new ArrayList<>();


        // One Bundle is shared by all four pages, so each sees the same "quanz_list" value.
        Bundle bundle = new Bundle();
        bundle.putSerializable("quanz_list", (Serializable) data);
        NearbyFragment nearbyFragment = new NearbyFragment();
        nearbyFragment.setArguments(bundle);
        fragments.add(nearbyFragment);

        CircleFragment circleFragment = new CircleFragment();
        circleFragment.setArguments(bundle);
        fragments.add(circleFragment);

        RecommFragment recommFragment = new RecommFragment();
        recommFragment.setArguments(bundle);
        fragments.add(recommFragment);

        FollowFragment followFragment = new FollowFragment();
        followFragment.setArguments(bundle);
        fragments.add(followFragment);

        // getChildFragmentManager ties the pages to this fragment rather than to the host
        // activity.
        markViewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        MyMagicIndicator.marketIndicator(strings, getActivity(), markIndicator, markViewpager);
        // Index 1 selects the second page, CircleFragment, instead of the first.
        markViewpager.setCurrentItem(1);

    }

    @Override
    public void initData() {

    }




}
