/*
 * Lets the user pick a place. It gets the device location from AMap, searches POIs around it or by
 * typed keyword, lists them, and returns the chosen one to the caller. initView wires the
 * listeners and then starts location. The first successful fix stops the client and runs a nearby
 * search, whose results replace mList with the device's own point first. Typing runs a keyword
 * search in the located city. mList is shared with LocationAdapter, and positions holds the
 * selected index, where -1 means the ll_rele_type row is chosen instead of a POI.
 */
package com.evrilix.smallnail.activityrelease.location;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.release.LocationAdapter;
import com.evrilix.smallnail.adapter.release.OnItemClickLisenter;
import com.evrilix.smallnail.base.BaseAvtivity;
import com.evrilix.smallnail.base.IBaseView;
import com.evrilix.smallnail.utils.DataConversionUtils;
import com.evrilix.smallnail.utils.FullScreen;
import com.evrilix.smallnail.utils.OnInputChangeListener;
import com.evrilix.smallnail.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

//定位
public class LocationActivity extends BaseAvtivity<LocationContract.IPresenter> implements LocationContract.IView {
    @BindView(R.id.iv_rele_type)
    ImageView ivReleType;
    @BindView(R.id.tv_bass_title)
    TextView tvBassTitle;
    @BindView(R.id.ll_bass_wc)
    LinearLayout llBassWc;
    @BindView(R.id.loca_recycler)
    RecyclerView mapRecyclerview;
    @BindView(R.id.et_loca_search)
    EditText etLocaSearch;

    /**
     * Holds the same mList instance; setList is called with mList after each change so the rows
     * are redrawn.
     */
    private LocationAdapter mAddressAdapter;
    private OnItemClickLisenter mOnItemClickLisenter;
    private List<PoiItem> mList;//POI搜索到的数据

    /**
     * The last successful fix. It is null until then, and while it is null keyword searches pass
     * an empty city.
     */
    private AMapLocation location;
    private AMapLocationListener mAMapLocationListener;
    private AMapLocationClient locationClient = null;//声明AMapLocationClient类对象
    /**
     * Replaced by getDefaultOption the first time initLocation runs, so this inline default is
     * never the one startLocation applies.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();//声明AMapLocationClientOption对象


    private PoiSearch mPoiSearch;//POI线索搜索
    private PoiSearch.Query mQuery;
    private PoiSearch.OnPoiSearchListener mOnPoiSearchListeners;
    private onPoiSearchLintener mOnPoiSearchListener;

    private GeocodeSearch.OnGeocodeSearchListener mOnGeocodeSearchListener;

    /**
     * searchAllPageNum starts at 0 and is set from each result's page count; doSearchQuery
     * compares the requested page against it to stop paging.
     */
    private int searchNowPageNum;//当前请求的页数
    private int searchAllPageNum;//所有搜索得到的总页数

    /**
     * Starts from the "loca_type" extra, or -1 when that extra is absent.
     */
    private int positions = -1;
    private Gson gson;
    /**
     * Entry for the device's own position; it goes to index 0 whenever a refresh or reverse
     * geocode rebuilds mList.
     */
    private PoiItem userSelectPoiItem;//用户选择的PoiItem

    @Override
    public void initData() {

    }

    @Override
    protected LocationContract.IPresenter createPresenter(IBaseView view) {
        return new LocationPresenter(this);
    }

    @Override
    public void initView() {
        tvBassTitle.setText(R.string.title_location);
        llBassWc.setVisibility(View.VISIBLE);

        //设置软键盘输入模式
        FullScreen.setInputMode(this);

        // The ll_rele_type icon starts checked only when no POI index is given.
        positions=getIntent().getIntExtra("loca_type",-1);
        if (positions==-1){
            ivReleType.setImageResource(R.mipmap.rele_xuanzhong);
        }else {
            ivReleType.setImageResource(R.mipmap.rele_weixuan);
        }

        // Order matters: initDatas creates mList and the adapter, and initListener creates the
        // listeners, before startLocation. The location client registers mAMapLocationListener,
        // and the callbacks use all of these objects.
        initDatas();
        initListener();
        startLocation();

        //设置输入框的输入类型
        etLocaSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        //设置显示输入框键盘的搜索键
        etLocaSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        etLocaSearch.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty box leaves the current list as it is rather than reloading the nearby
                // results.
                if (s == null || s.length() == 0) {
                } else {
                    // Typing resets the selection to the ll_rele_type row, since old indices refer
                    // to the list that the search will replace.
                    positions=-1;
                    //尚未定位成功时不限定城市
                    doSearchQuery(true, s.toString(), location != null ? location.getCity() : "", null);
                }
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_bass_wc, R.id.ll_rele_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bass_wc:
                // With an empty list nothing is returned and a toast asks the user to search
                // first, even when the ll_rele_type row is chosen.
                if (mList.size() != 0) {
                    // An index past the end falls back to -1 instead of throwing. For example, 5
                    // from the launch extra with a new 3-item list returns the -1 result.
                    if (positions >= mList.size()) {
                        positions = -1;
                    }
                    if (positions==-1){
                        Intent intent = new Intent();
                        // For -1 only "loca_posi" is sent, so the caller gets no place fields.
                        intent.putExtra("loca_posi", positions);
                        setResult(1202, intent);
                    }else {
                        PoiItem poiItem = mList.get(positions);
                        String provinceName = poiItem.getProvinceName();//返回poi搜索的省级城市
                        String cityName = poiItem.getCityName();//返回poi搜索的城市名称
                        String adName = poiItem.getAdName();//返回poi搜索的区县名称
                        String provinceCode = poiItem.getProvinceCode();//返回poi搜索的省级城市编码
                        String cityCode = poiItem.getCityCode();//返回poi搜索的城市编码
                        String adCode = poiItem.getAdCode();//返回poi搜索的区县adcode
                        String title = poiItem.getTitle();//返回poi搜索的名称
                        String typeCode = poiItem.getTypeCode();//返回poi搜索的类型编码
                        LatLonPoint latLonPoint = poiItem.getLatLonPoint();//返回poi搜索的经纬度信息
                        // Latitude goes into "loca_weidu" and longitude into "loca_jingdu", both
                        // as decimal strings from String.valueOf.
                        String weidu = String.valueOf(latLonPoint.getLatitude());
                        String jingdu = String.valueOf(latLonPoint.getLongitude());

                        Intent intent = new Intent();
                        intent.putExtra("loca_sheng", provinceName);
                        intent.putExtra("loca_shi", cityName);
                        intent.putExtra("loca_qu", adName);
                        intent.putExtra("loca_shengcode", provinceCode);
                        intent.putExtra("loca_shicode", cityCode);
                        intent.putExtra("loca_qucode", adCode);
                        intent.putExtra("loca_title", title);
                        intent.putExtra("loca_weidu", weidu);
                        intent.putExtra("loca_jingdu", jingdu);
                        intent.putExtra("loca_posi", positions);
                        setResult(1202, intent);
                    }
                    finish();
                } else {
                    ToastUtil.showToast(this, "请先搜索地址");
                }
                break;
            case R.id.ll_rele_type:
                // Clears the adapter highlight with -1 and checks this row's own icon; the list
                // itself is kept.
                positions = -1;
                ivReleType.setImageResource(R.mipmap.rele_xuanzhong);
                mAddressAdapter.setSelectPosition(-1);
                break;
        }
    }

    private void initDatas() {
        mList = new ArrayList<>();
        // The adapter gets the starting index from positions, so that row is highlighted once
        // items arrive.
        mAddressAdapter = new LocationAdapter(this, mList, positions);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mapRecyclerview.setLayoutManager(layoutManager);
        mapRecyclerview.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnItemClickLisenter(new OnItemClickLisenter() {
            @Override
            public void onItemClick(int position) {
                //取消其他的选中
                positions =position;
                // Choosing a POI unchecks the ll_rele_type icon, so only one choice is marked at a
                // time.
                ivReleType.setImageResource(R.mipmap.rele_weixuan);
                mAddressAdapter.setSelectPosition(position);
            }
        });
        gson = new Gson();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // One search listener object serves every query; doSearchQuery tells it before each search
        // whether to replace or append.
        mOnPoiSearchListener= new onPoiSearchLintener();
        mOnGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                //不适用
            }
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                //逆地理编码
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    if (regeocodeResult != null) {
                        userSelectPoiItem = DataConversionUtils.changeToPoiItem(regeocodeResult);
                        if (mList != null) {
                            mList.clear();
                        }
                        mList.addAll(regeocodeResult.getRegeocodeAddress().getPois());
                        if (userSelectPoiItem != null) {
                            mList.add(0, userSelectPoiItem);
                        }
                        mAddressAdapter.setList(mList, positions);
                        mapRecyclerview.smoothScrollToPosition(0);
                    }
                }
            }
        };
        mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    try {
                        //停止定位
                        stopLocation();
                        //表示成功
                        if (aMapLocation.getErrorCode() == 0) {
                            location = aMapLocation;
                            doWhenLocationSucess();//定位发生变化，重新请求POI数据
                        } else {
                            /**
                             *如果定位失败获取地理位置就失败
                             */
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    } catch (Exception e) {
                        // Exceptions from stopping or searching are only printed, so they do not
                        // propagate out of the location callback.
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /**
     * 初始化定位地图信息
     */
    private void initLocation() {
        // The client is created once; later calls reuse it together with its listener and options.
        if (null == locationClient) {
            //初始化client
            locationClient = new AMapLocationClient(this.getApplicationContext());
            //设置定位参数
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            //设置定位监听
            locationClient.setLocationListener(mAMapLocationListener);
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Builds high-accuracy options that do not prefer GPS, with a 30000 ms request timeout, an
        // address in each fix, WiFi scanning, and mock locations accepted. The protocol is set
        // through a static method, so that setting is not tied to this option object.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         * 设置定位模式为AMapLocationMode.Device_Sensors，仅设备模式。
         */
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 设置是否GPS优先
         */
        mOption.setGpsFirst(false);
        /**
         * 设置网络请求超时时间，单位毫秒
         */
        mOption.setHttpTimeOut(30000);
        /**
         * 设置定位间隔,单位毫秒
         */
        mOption.setInterval(2000);
        /**
         * 设置是否返回地址信息
         */
        mOption.setNeedAddress(true);
        /**
         * 设置是否只定位一次
         */
        mOption.setOnceLocation(false);
        /**
         *  设置是否获取最近的定位结果
         */
        mOption.setOnceLocationLatest(false);
        /**
         *  设置定位协议为HTTP
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        /**
         *  设置是否使用传感器
         */
        mOption.setSensorEnable(false);
        /**
         * 设置是否开启WIFI扫描
         */
        mOption.setWifiScan(true);
        mOption.setMockEnable(true);
        return mOption;
    }

    // 开始定位
    private void startLocation() {
        // initLocation runs first so locationClient is non-null here; the options set again are
        // the same object it already holds.
        initLocation();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    // 停止定位
    private void stopLocation() {
        // 停止定位
        if (null != locationClient) {
            // The null check lets onDestroy call this even when location never started.
            locationClient.stopLocation();
        }
    }


    //定位成功后，以当前位置搜索周边POI
    private void doWhenLocationSucess() {
        // The fix itself becomes the first list entry once this search refreshes mList.
        userSelectPoiItem = DataConversionUtils.changeToPoiItem(location);
        // Searches with an empty keyword in the fix's city, bounded around the fix.
        doSearchQuery(true, "", location.getCity(), new LatLonPoint(location.getLatitude(), location.getLongitude()));
    }


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(boolean isRefresh, String kerWord, String city, LatLonPoint latLonPoint) {
        // Each call makes a new Query and PoiSearch. The listener compares the result's query with
        // mQuery, so only the latest search's results reach the list.
        mQuery = new PoiSearch.Query(kerWord, "", city);
        mQuery.setPageSize(100);// 设置每页最多返回多少条poiitem
        // A refresh restarts at page 0, which always passes the check below; otherwise the next
        // page is requested. With searchAllPageNum 3, pages 1, 2 and 3 proceed, and the call that
        // reaches page 4 returns without searching.
        if (isRefresh) {
            searchNowPageNum = 0;
        } else {
            searchNowPageNum++;
        }
        if (searchNowPageNum > searchAllPageNum) {
            return;
        }
        mQuery.setPageNum(searchNowPageNum);//设置查询页码
        mPoiSearch = new PoiSearch(this, mQuery);
        // The refresh flag is stored on the shared listener before the search starts, so it
        // applies to the next matching result.
        mOnPoiSearchListener.IsReflsh(isRefresh);
        mPoiSearch.setOnPoiSearchListener(mOnPoiSearchListener);
        // Keyword searches pass null here and are limited only by city, with no distance bound.
        if (latLonPoint != null) {
            // 设置搜索区域为以该点为圆心，其周围10000米范围
            mPoiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 10000, true));
        }
        // Results arrive in onPoiSearched on the shared listener.
        mPoiSearch.searchPOIAsyn();
    }


    /*
            生命周期方法
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location stops before the client's own onDestroy releases it.
        stopLocation();//停止定位
        /**
         * 如果AMapLocationClient是在当前Activity实例化的，
         * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
         */
        if (mPoiSearch != null) {
            mPoiSearch = null;
        }
        if (gson != null) {
            gson = null;
        }
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }



    /**
     * Callback shared by all searches. It keeps the refresh flag that doSearchQuery sets for the
     * next result.
     */
    class onPoiSearchLintener implements PoiSearch.OnPoiSearchListener {
        private boolean isReflsh;

        public void IsReflsh(boolean isReflsh) {
            this.isReflsh = isReflsh;
        }

        /**
         * POI信息查询回调方法
         */
        @Override
        public void onPoiSearched(PoiResult poiResult, int i) {
            if (i == AMapException.CODE_AMAP_SUCCESS) {
                if (poiResult != null && poiResult.getQuery() != null) {
                    // 取得搜索到的poiitems有多少页
                    searchAllPageNum = poiResult.getPageCount();
                    // Query equality drops results from a superseded search, such as the nearby
                    // search finishing after the user has started typing.
                    if (poiResult.getQuery().equals(mQuery)) {
                        // A refresh replaces the list and puts userSelectPoiItem first; a
                        // next-page result is appended.
                        if (isReflsh && mList != null) {
                            mList.clear();
                            if (userSelectPoiItem != null) {
                                mList.add(0, userSelectPoiItem);
                            }
                        }
                        mList.addAll(poiResult.getPois());

                        if (mAddressAdapter != null) {
                            // positions is passed so the adapter keeps the current choice
                            // highlighted, and the list scrolls back to the top.
                            mAddressAdapter.setList(mList, positions);
                            mapRecyclerview.smoothScrollToPosition(0);
                        }
                    }
                }
            }
        }

        /**
         * POI详情查询回调方法
         */
        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
        }
    }

}
