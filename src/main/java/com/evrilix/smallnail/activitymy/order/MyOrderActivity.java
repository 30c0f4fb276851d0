/*
 * Shows the user's orders in five tabs: all, awaiting payment, awaiting shipment, awaiting receipt
 * and awaiting review. Each tab is a fragment in a ViewPager, linked to a MagicIndicator. onCreate
 * does all the setup: full screen, layout, view binding and registration with the app manager. It
 * then builds the title and fragment lists and opens on the tab given by the "order_posi" extra.
 */
package com.evrilix.smallnail.activitymy.order;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.fragment.order.dfh.StayFahFragment;
import com.evrilix.smallnail.fragment.order.dfk.StayFukFragment;
import com.evrilix.smallnail.fragment.order.dpj.StayPingjFragment;
import com.evrilix.smallnail.fragment.order.dsh.StayShouhFragment;
import com.evrilix.smallnail.fragment.order.whole.WholeOrderFragment;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.view.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的订单页面
 * returnPosi 第几项
 *
 */
public class MyOrderActivity extends FragmentActivity {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.myor_indicator)
    MagicIndicator myorIndicator;
    @BindView(R.id.myor_viewpager)
    ViewPager myorViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_my_order);
        // Binding has to come after setContentView, so that the ids are found in the inflated
        // layout.
        ButterKnife.bind(this);
        BassApplication.getAppManager().addActivity(this);
        tvBassTitle.setText(getString(R.string.title_my_order));


        // Titles and fragments share tab positions: index 0 is all orders and index 4 is awaiting
        // review, so the two lists must keep the same order.
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");

        List<Fragment> listFragment = new ArrayList<>();
        listFragment.add(new WholeOrderFragment());// 全部
        listFragment.add(new StayFukFragment());// 待付款
        listFragment.add(new StayFahFragment());// 待发货
        listFragment.add(new StayShouhFragment());// 待收货
        listFragment.add(new StayPingjFragment());//待评价

        myorViewpager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), listFragment));
        //上个页面传过来的参数
        int returnPosi = getIntent().getIntExtra("order_posi", 0);
        myorViewpager.setCurrentItem(returnPosi);
        MyMagicIndicator.initMagicIndicator(titles, this, myorIndicator, myorViewpager);
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }
}
