/*
 * Hosts a four-tab screen with a title bar and a back button. onCreate makes the window full
 * screen through FullScreen, inflates the layout, binds the views, sets the title text and then
 * builds the tabs. setTitle pairs four tab labels with four fragments by position, hands the
 * fragments to the ViewPager through MyViewPagerAdapter, and lets MyMagicIndicator link the
 * indicator to that pager.
 */
package com.evrilix.smallnail.activitymy.wish;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.fragment.wish.xycomplete.WishCompleteFragment;
import com.evrilix.smallnail.fragment.wish.xyconduct.WishConductFragment;
import com.evrilix.smallnail.fragment.wish.xyreview.WishReviewFragment;
import com.evrilix.smallnail.fragment.wish.xywhole.WishWholeFragment;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.view.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的心愿
 */
public class MyWishActivity extends FragmentActivity {

    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.xy_indicator)
    MagicIndicator xyIndicator;
    @BindView(R.id.xy_viewpager)
    ViewPager xyViewpager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        setContentView(R.layout.activity_my_wish);
        // bind must come after setContentView, because the views it looks up exist only once the
        // layout is inflated; the title and tabs are then set on the bound fields.
        ButterKnife.bind(this);
        tvBassTitle.setText("我的许愿");
        setTitle();
    }



    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }


    private void setTitle() {
        //tab标题
        List<String> tlist = new ArrayList<>();
        tlist.add("全部");
        tlist.add("审核中");
        tlist.add("进行中");
        tlist.add("已完成");

        // Fragment order must match the label order above, so the label at index 0 goes with the
        // fragment at index 0, and so on for all four.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new WishWholeFragment());
        fragments.add(new WishReviewFragment());
        fragments.add(new WishConductFragment());
        fragments.add(new WishCompleteFragment());

        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        xyViewpager.setAdapter(adapter);
        // The indicator is given the same pager, which already has its adapter set.
        MyMagicIndicator.couponIndicator(tlist, this, xyIndicator, xyViewpager);
    }
}
