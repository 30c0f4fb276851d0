/*
 * Builds a title bar for a ViewPager with a colored line under the selected title. Each public
 * method fixes the adjust mode, title text size and colors, then calls init. init creates one
 * clickable title per string, a fixed-size rounded line indicator, binds the bar to the pager and
 * highlights the pager's current page. The titles list is read on each adapter call, so its size
 * should match the pager's page count.
 */
package com.evrilix.smallnail.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * 各页面的标题指示器，点击标题切换ViewPager
 */
public class MyMagicIndicator {

    private static final int WHITE = Color.parseColor("#FFFFFF");
    /**
     * White with alpha 0x99, about 60% opacity, used for unselected titles on dark pages.
     */
    private static final int WHITE_GREY = Color.parseColor("#99FFFFFF");
    private static final int PINK = Color.parseColor("#F327C3");

    /**
     * 首页频道：可横向滑动
     */
    public static void homeIndicator(List<String> titles, Context context, MagicIndicator indicator, ViewPager viewPager) {
        // Adjust mode off: titles keep their natural width and the bar scrolls sideways when they
        // overflow.
        init(titles, context, indicator, viewPager, false, 17, WHITE_GREY, WHITE, PINK);
    }

    /**
     * 圈子：附近/圈子/推荐/关注
     */
    public static void marketIndicator(List<String> titles, Context context, MagicIndicator indicator, ViewPager viewPager) {
        // Adjust mode on: the bar's width is shared equally among the titles, so they do not
        // scroll.
        init(titles, context, indicator, viewPager, true, 17, WHITE_GREY, WHITE, PINK);
    }

    public static void pagerIndicator(List<String> titles, Context context, MagicIndicator indicator, ViewPager viewPager) {
        init(titles, context, indicator, viewPager, true, 15, WHITE_GREY, WHITE, PINK);
    }

    public static void couponIndicator(List<String> titles, Context context, MagicIndicator indicator, ViewPager viewPager) {
        init(titles, context, indicator, viewPager, true, 14, WHITE_GREY, WHITE, PINK);
    }

    public static void dimeIndicator(List<String> titles, Context context, MagicIndicator indicator, ViewPager viewPager) {
        init(titles, context, indicator, viewPager, true, 15, WHITE_GREY, WHITE, PINK);
    }

    public static void redpersonIndicator(List<String> titles, Context context, MagicIndicator indicator, ViewPager viewPager) {
        init(titles, context, indicator, viewPager, true, 16, WHITE_GREY, WHITE, PINK);
    }

    /**
     * 我的订单（浅色页面）
     */
    public static void initMagicIndicator(List<String> titles, Context context, MagicIndicator indicator, ViewPager viewPager) {
        // Grey and dark text with a red line, for light backgrounds instead of the white-on-dark
        // scheme.
        init(titles, context, indicator, viewPager, true, 14, Color.parseColor("#999999"),
                Color.parseColor("#333333"), Color.parseColor("#FF3C5E"));
    }

    private static void init(final List<String> titles, Context context, MagicIndicator indicator, final ViewPager viewPager,
                             boolean adjustMode, final float textSize, final int normalColor, final int selectedColor, final int lineColor) {
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdjustMode(adjustMode);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero titles, so no title views are requested.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles.get(index));
                // TextView.setTextSize(float) uses sp, so 17 scales with the user's font setting.
                titleView.setTextSize(textSize);
                titleView.setNormalColor(normalColor);
                titleView.setSelectedColor(selectedColor);
                // Clicking a title only moves the pager; the bound indicator follows through the
                // pager's page events.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Sizes are in dp converted by density: at density 3 the line is 9px high, 48px
                // wide and has a 4.5px corner radius.
                float density = context.getResources().getDisplayMetrics().density;
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the set width rather than matching each title's
                // width.
                lineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                lineIndicator.setLineHeight(3 * density);
                lineIndicator.setLineWidth(16 * density);
                lineIndicator.setRoundRadius(1.5f * density);
                lineIndicator.setColors(lineColor);
                return lineIndicator;
            }
        });
        indicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator so the title highlight
        // and line track swipes.
        ViewPagerHelper.bind(indicator, viewPager);
        // bind reports only later page changes, so this call highlights the pager's current page
        // at setup, for example index 2 when the pager was preset to the third tab.
        navigator.onPageSelected(viewPager.getCurrentItem());
    }
}
