/*
 * Drives the home screen: a tab pager, a city label, rotating search hints, and the search and
 * share buttons. initView asks the presenter for popular searches straight away. It asks for tab
 * types either at once or only after a device location fix arrives. The presenter answers through
 * releaseTypeSucc, popularSearchSucc or homeError. releaseTypeSucc builds the indicator and a
 * pager whose page class is chosen by tab title, and restyles the header when the page changes.
 * Coordinates and the city value live in public static fields, set by the location callback or,
 * after a result for request code 1205, by geocoding the returned city name.
 */
package com.evrilix.smallnail.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.search.PopularSearchActivity;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.activitynews.share.NewsShareActivity;
import com.evrilix.smallnail.base.BaseFragment;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.bean.home.PopularSearchBean;
import com.evrilix.smallnail.fragment.hometop.activity.HomeActivityFragment;
import com.evrilix.smallnail.fragment.hometop.design.DesignFragment;
import com.evrilix.smallnail.fragment.hometop.hg.RedMansionsFragment;
import com.evrilix.smallnail.fragment.hometop.sj.HomeShijiFragment;
import com.evrilix.smallnail.fragment.hometop.street.StreetPhotoFragment;
import com.evrilix.smallnail.fragment.hometop.talent.TalentFragment;
import com.evrilix.smallnail.fragment.hometop.wish.HomeWishFragment;
import com.evrilix.smallnail.fragment.hometop.yc.NightTideFragment;
import com.evrilix.smallnail.utils.LongitudeUtils;
import com.evrilix.smallnail.utils.MyMagicIndicator;
import com.evrilix.smallnail.utils.ToastUtil;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.rxbus.EventMsg;
import com.evrilix.smallnail.utils.rxbus.RxBusUtils;
import com.evrilix.smallnail.view.ParentViewPager;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;
import com.wevey.selector.dialog.utils.DialogTipOneButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment<HomeContract.IPresenter> implements HomeContract.IView{
    @BindView(R.id.home_indicator)
    MagicIndicator homeIndicator;
    /**
     * The pager stays empty until releaseTypeSucc installs its adapter and page-change listener.
     */
    @BindView(R.id.home_viewpager)
    ParentViewPager homeViewpager;
    @BindView(R.id.ll_main_bg)
    LinearLayout llMainBg;
    @BindView(R.id.ll_home_search)
    LinearLayout llHomeSearch;
    @BindView(R.id.tv_home_cz)
    TextView tvHomeCz;
    @BindView(R.id.iv_home_more)
    ImageView ivHomeMore;
    @BindView(R.id.iv_home_share)
    ImageView iv_home_share;
    @BindView(R.id.iv_pop_search)
    ImageView iv_pop_search;
    /**
     * Cycles through the hint TextViews that popularSearchSucc adds.
     */
    @BindView(R.id.home_flipper)
    ViewFlipper homeFlipper;
    /**
     * Created only when UserHelper.getLocation() is true, so it stays null otherwise.
     */
    private LongitudeUtils longitudeUtils;
    //定位的参数
    private String cityCode;
    /**
     * These are public static, so the values are shared by every instance and outlive this
     * fragment. latitude and longitude are set by the location callback and by a successful
     * geocode. shiCode gets the city code from the location callback, but the full picked city
     * name from onActivityResult.
     */
    public static String longitude, latitude, shiCode;

    /**
     * 获取要使用的presenter
     */
    @Override
    protected HomeContract.IPresenter createPresenter(IBaseView iPolularityView) {
        // Passes this fragment, as the HomeContract.IView, so the presenter can reach the
        // callbacks below.
        return new HomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // With location enabled, the tab request waits for the handler to report a fix, so the
        // pager stays empty if none is ever delivered. Without location, the tabs are requested
        // straight away.
        if (UserHelper.getLocation()){
            //获取定位信息
            longitudeUtils = new LongitudeUtils();
            //初始化定位
            longitudeUtils.initListener();
            //开始定位
            longitudeUtils.startLocation(getActivity());

            longitudeUtils.setLongitudeHandler(new LongitudeUtils.LongitudeHandler() {
                @Override
                public void longitudeSuccess(List<String> data) {
                    // The handler's list is read by index: 0 is latitude, 1 is longitude and 3 is
                    // the city code. Index 2 is not used here, and the list must hold at least
                    // four entries.
                    latitude = data.get(0);
                    longitude = data.get(1);
                    cityCode = data.get(3);
                    shiCode = cityCode;
                    mPresenter.releaseType();
                }
            });
        }else {
            mPresenter.releaseType();
        }
        // Issued regardless of the location branch, so the search hints never wait for a fix.
        mPresenter.popularSearch();
    }
    private void requestData() {
        String user_id=UserHelper.getUser_id();
        String userid=UserHelper.getUserid();
        String user_token=UserHelper.getToken();

        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        FormBody.Builder builder=new FormBody.Builder();
        builder.add("uid",UserHelper.getUserid())
                .add("token",UserHelper.getToken());
        //创建一个Request
        String url="https://api.app.example/api/Index/getAppBanners";
        final Request request = new Request.Builder()
                .url(url)
                .post(builder.build())
                .build();

        //new call
        Call call = mOkHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                try {
                    String str = response.body().string();
                    JSONObject jsonObject=new JSONObject(str);
                    String status=jsonObject.optString("status");
                    if (!status.equals("1")){
                        jsonObject.optString("msg");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * HomeFragment_ViewBinding routes all four containers here, and the branch is picked by view
     * id.
     */
    @OnClick({R.id.ll_home_cz, R.id.ll_home_search, R.id.ll_home_share, R.id.ll_home_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home_search:
                // Search opens without any login check, unlike share below.
                startActivity(new Intent(getActivity(), PopularSearchActivity.class));
                break;
            case R.id.ll_home_cz:
                tip();
                break;
            case R.id.ll_home_share:
                // TextUtils.isEmpty treats both null and "" as logged out, which sends the user to
                // login instead of the share screen.
                if (TextUtils.isEmpty(UserHelper.getToken())){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    Intent intent=new Intent(getActivity(), NewsShareActivity.class);
                    intent.putExtra("home_type",1);
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_more:

                break;
        }
    }
    private void tip(){
        // Builds a one-button notice with width and height factors of 1f; the button's dismiss
        // call is its only way to close.
        new DialogTipOneButton.Builder(getActivity())
                .setHeight(1f)
                .setWidth(1f)
                .setContentText("暂未开放，敬请期待！")
                .setCanceledOnTouchOutside(false)       //点击外部Dialog不消失
                .setOnclickListener(new DialogInterface.OnOneClickListener<DialogTipOneButton>() {
                    @Override
                    public void clickButton(DialogTipOneButton dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1205 is handled and the result code is not checked. A null Intent is
        // ignored.
        if (1205 == requestCode) {
            if (data != null) {
                String shi_name = data.getStringExtra("shi_name");
                // The last character is dropped for display only; for example, a four-character
                // name shows as three characters. shiCode and the geocode query still get the full
                // name.
                String name = shi_name.substring(0, shi_name.length() - 1);
                tvHomeCz.setText(name);
                shiCode=shi_name;
                getLatlon(shi_name);
            } else {
                return;
            }
        }
    }
    /**
     * 获取经纬度
     *
     * @param addressName
     */
    private void getLatlon(final String addressName) {
        // The listener is registered before the asynchronous query is issued. The outcome arrives
        // later in onGeocodeSearched, not as a return value.
        GeocodeSearch geocoderSearch = new GeocodeSearch(getActivity());
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // Only result code 1000 is handled. Any other code shows an error message.
                if (rCode == 1000) {
                    // Success also needs a non-null result with a non-empty address list; a null
                    // result or an empty list shows the same error toast.
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        // Only the first match is used. Its coordinates are stored as decimal
                        // strings in the shared static fields before the "loac_data" event tells
                        // RxBus subscribers to re-read them.
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        latitude = String.valueOf(address.getLatLonPoint().getLatitude());
                        longitude = String.valueOf(address.getLatLonPoint().getLongitude());
                        EventMsg msg = new EventMsg();
                        msg.setMsg("loac_data");
                        RxBusUtils.getInstance().post(msg);
                    } else {
                        ToastUtil.showToast(getActivity(),"获取经纬度出错，请稍后重试");
                    }

                } else {
                    ToastUtil.showToast(getActivity(),"获取经纬度出错，请稍后重试");
                }
            }
        });
        // The name is trimmed so any surrounding spaces in the returned extra do not reach the
        // geocoder.
        GeocodeQuery query = new GeocodeQuery(addressName.trim(), "29");
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public void homeError(String msg) {
        // Any presenter error is only toasted; the tabs and hints already on screen stay as they
        // are.
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void releaseTypeSucc(final List<ReleaseTypeBean.ResBean> mDataList) {
        //初始化ViewPager页面（包含mDataList中的一系列元素：板块指示器\导航栏）
        final List<String> list=new ArrayList<>();
        // Titles are copied in order, so position i in the pager, the indicator and mDataList all
        // refer to the same entry.
        for (int i=0;i<mDataList.size();i++){
            list.add(mDataList.get(i).getTypeName());
        }
        MyMagicIndicator.homeIndicator(list,getActivity(), homeIndicator, homeViewpager);   //添加导航栏
        // ViewPager keeps this many pages on each side of the current one. With nine or fewer
        // tabs, every page fragment stays alive once created.
        homeViewpager.setOffscreenPageLimit(8);             //设置缓存的page数

        // getChildFragmentManager scopes the page fragments to this fragment. FragmentPagerAdapter
        // calls getItem only when it holds no fragment for that position yet.
        homeViewpager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }
            @Override
            public Fragment getItem(final int position) {
                // Titles are tested in this order. "街拍", "红馆" and "夜潮" need an exact match, while
                // "活动", "设计", "许愿" and "市集" match as substrings, so the first hit wins. "街拍" maps
                // to TalentFragment. Any other title, such as "微达人", falls through to
                // StreetPhotoFragment.
                if (list.get(position).equals("街拍")) {
                    TalentFragment mTalentFragment = new TalentFragment();
                    Bundle bundle=new Bundle();
                    // Every branch passes the tab's data_id as the string argument "dynam_type";
                    // for example, data_id 5 becomes "5".
                    bundle.putString("dynam_type", String.valueOf(mDataList.get(position).getData_id()));
                    mTalentFragment.setArguments(bundle);
                    return mTalentFragment;
                } else if (list.get(position).equals("红馆")) {
                    RedMansionsFragment mRedMansionsFragment = new RedMansionsFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("dynam_type", String.valueOf(mDataList.get(position).getData_id()));
                    mRedMansionsFragment.setArguments(bundle);
                    return mRedMansionsFragment;
                } else if (list.get(position).equals("夜潮")) {
                    NightTideFragment mNightTideFragment = new NightTideFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("dynam_type", String.valueOf(mDataList.get(position).getData_id()));
                    mNightTideFragment.setArguments(bundle);
                    return mNightTideFragment;
                }else if (list.get(position).contains("活动")) {
                    HomeActivityFragment fragment = new HomeActivityFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("dynam_type", String.valueOf(mDataList.get(position).getData_id()));
                    fragment.setArguments(bundle);
                    return fragment;
                } else if (list.get(position).contains("设计")) {
                    DesignFragment fragment = new DesignFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("dynam_type", String.valueOf(mDataList.get(position).getData_id()));
                    fragment.setArguments(bundle);
                    return fragment;
                }else if (list.get(position).contains("许愿")) {
                    HomeWishFragment fragment = new HomeWishFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("dynam_type", String.valueOf(mDataList.get(position).getData_id()));
                    fragment.setArguments(bundle);
                    return fragment;
                } else if (list.get(position).contains("市集")) {
                    HomeShijiFragment fragment = new HomeShijiFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("dynam_type", String.valueOf(mDataList.get(position).getData_id()));
                    fragment.setArguments(bundle);
                    return fragment;
                } else {
                    StreetPhotoFragment streetPhotoFragment = new StreetPhotoFragment();
                    Bundle bundle=new Bundle();
                    bundle.putString("dynam_type", String.valueOf(mDataList.get(position).getData_id()));
                    streetPhotoFragment.setArguments(bundle);
                    return  streetPhotoFragment;
                }
            }

            @Override
            public int getCount() {
                // The page count equals the number of tab types, so an empty list leaves the pager
                // with no pages.
                return list.size();
            }
        });
        // setOnPageChangeListener replaces any listener set before rather than adding another.
        homeViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Header styling follows the selected title. "微达人" gets home_bg2, a white search
                // bar and white city text. "夜潮" gets night_bg, and every other title gets
                // home_bg3. The last two share the dark search bar, the grey text and the same
                // icons.
                if (list.get(position).equals("微达人")) {
                    llMainBg.setBackgroundResource(R.mipmap.home_bg2);
                    llHomeSearch.setBackgroundResource(R.drawable.banyuan_ffffff_bg_shape);
                    tvHomeCz.setTextColor(getActivity().getResources().getColor(R.color.but_ffffff));
                    iv_home_share.setImageResource(R.mipmap.home_share3);
                    iv_pop_search.setImageResource(R.mipmap.home_search4);
                } else if (list.get(position).equals("夜潮")){
                    llMainBg.setBackgroundResource(R.mipmap.night_bg);
                    llHomeSearch.setBackgroundResource(R.drawable.banyuan_1f1f1f_bg_shape);
                    tvHomeCz.setTextColor(getActivity().getResources().getColor(R.color.news_99ffffff));
                    iv_home_share.setImageResource(R.mipmap.home_share2);
                    iv_pop_search.setImageResource(R.mipmap.home_search2);
                }else {
                    llMainBg.setBackgroundResource(R.mipmap.home_bg3);
                    llHomeSearch.setBackgroundResource(R.drawable.banyuan_1f1f1f_bg_shape);
                    tvHomeCz.setTextColor(getActivity().getResources().getColor(R.color.news_99ffffff));
                    iv_home_share.setImageResource(R.mipmap.home_share2);
                    iv_pop_search.setImageResource(R.mipmap.home_search2);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void popularSearchSucc(PopularSearchBean data) {
        //设置ViewFlipper 循环的时间间隔
        homeFlipper.setFlipInterval(2000);
        // With no terms, one placeholder hint keeps the flipper from being empty. Otherwise one
        // single-line TextView per term is added in list order.
        if(data.getRes().size()==0){
            TextView tv = new TextView(getActivity());
            tv.setText("搜索你想要的内容");
            tv.setTextSize(12);
            tv.setTextColor(getActivity().getResources().getColor(R.color.but_B0AFB4));
            tv.setMaxLines(1);
            homeFlipper.addView(tv);
        }else {
            for (int i=0;i<data.getRes().size();i++){
                TextView tv = new TextView(getActivity());
                tv.setText(data.getRes().get(i));
                tv.setTextSize(12);
                tv.setTextColor(getActivity().getResources().getColor(R.color.but_B0AFB4));
                tv.setMaxLines(1);
                homeFlipper.addView(tv);
            }
        }
        // The new views are appended to whatever the flipper already holds, and flipping starts
        // only after all of them are added.
        homeFlipper.startFlipping();
    }
}
