/*
 * Shows two goods pages, 现金商品 (cash goods) and 丁币商品 (dingbi goods), as swipeable pages with a tab
 * indicator above them. initView builds two parallel lists: the tab titles and the child
 * fragments, in the same order. It gives the fragments to MyViewPagerAdapter and then binds the
 * indicator to the titles and the pager. The class has no presenter and loads no data of its own.
 */
package com.evrilix.smallnail.fragment.hometop.sj;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBasePresenter;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.fragment.shijitop.dingbi.ShopDingbiFragment;
import com.evrilix.smallnail.fragment.shijitop.money.ShopMoneyFragment;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.view.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 市集：现金商品/丁币商品
 */
public class HomeShijiFragment extends BaseFragment<IBasePresenter> {
    @BindView(R.id.shiji_indicator)
    MagicIndicator shijiIndicator;
    @BindView(R.id.shiji_viewpager)
    ViewPager shijiViewpager;

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter is created, and nothing in this class calls one.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_shiji;
    }

    @Override
    public void initView() {
        // tips and list must keep the same length and order. Index 0 pairs "现金商品" with
        // ShopMoneyFragment, and index 1 pairs "丁币商品" with ShopDingbiFragment.
        List<String> tips = new ArrayList<>();
        tips.add("现金商品");
        tips.add("丁币商品");
        List<Fragment> list = new ArrayList<>();
        list.add(new ShopMoneyFragment());
        list.add(new ShopDingbiFragment());
        // The child fragment manager nests both pages under this fragment rather than under the
        // activity.
        shijiViewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), list));
        // The indicator is bound after the adapter is set, so the pager already holds both pages
        // at that point.
        MyMagicIndicator.couponIndicator(tips, getActivity(), shijiIndicator, shijiViewpager);
    }

    @Override
    public void initData() {
    }
}
