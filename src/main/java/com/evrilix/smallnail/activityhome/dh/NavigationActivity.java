package com.evrilix.smallnail.activityhome.dh;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.poisearch.PoiSearch;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.utils.FullScreen;
import com.wevey.selector.dialog.DialogAddreDaohang;
import com.wevey.selector.dialog.DialogInterface;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 导航界面
 */
public class NavigationActivity extends FragmentActivity {
    @BindView(R.id.nav_map)
    MapView mvMap;
    @BindView(R.id.tv_nav_details)
    TextView tvNavDetails;
    @BindView(R.id.tv_nav_ssq)
    TextView tvNavSsq;

    private AMap mAMap;
    private UiSettings mUiSettings;
    private PoiSearch mPoiSearch;
    private AMapLocationListener mAMapLocationListener;
    private Marker mLocationGpsMarker;
    /**
     * Zoom level used for the camera move to the destination.
     */
    private float zoom = 22;
    private AMapLocationClient locationClient = null;
    /**
     * A plain option object with library defaults; startLocation installs it on the client after
     * initLocation has set the getDefaultOption settings.
     */
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();

    /**
     * Destination latitude (weidu) and longitude (jingdu) from the intent; each is 0 if the
     * launcher left the extra out.
     */
    private double weidu;
    private double jingdu;
    private String details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen and status-bar mode are applied before setContentView inflates the layout.
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_navigation);
        // Binding must follow setContentView so the map view and both text views can be found in
        // the inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        weidu = intent.getDoubleExtra("dh_wei", 0);
        jingdu = intent.getDoubleExtra("dh_jing", 0);
        details = intent.getStringExtra("dh_deta");
        String ssq = intent.getStringExtra("dh_ssq");
        tvNavDetails.setText(details);
        tvNavSsq.setText(ssq);

        // Order matters: initListener must run before startLocation, because initLocation hands
        // mAMapLocationListener to the client, and a listener still null at that point would never
        // be replaced.
        initDatas(savedInstanceState);
        initListener();
        startLocation();
    }

    @OnClick({R.id.ll_nav_back, R.id.tv_nav_dh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_nav_back:
                finish();
                break;
            case R.id.tv_nav_dh:
               daohang();
                break;
        }
    }

    private void daohang(){
        // Full width and height, not closed by a touch outside; only the dialog's one button
        // starts navigation.
        final DialogAddreDaohang dialogAddreDaohang = new DialogAddreDaohang.Builder(NavigationActivity.this)
                .setHeight(1f)
                .setWidth(1f)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnOneClickListener<DialogAddreDaohang>() {
                    @Override
                    public void clickButton(DialogAddreDaohang dialog, View confirm) {
                        gaodeGuide(NavigationActivity.this);
                    }
                }).build();
        dialogAddreDaohang.show();
    }

    private void gaodeGuide(Context context) {
        // Navigation is only launched when the AMap app package is installed, otherwise a toast
        // asks the user to install it.
        if (isAvilible(context,"com.autonavi.minimap")){
            try{
                // The URI passes the app name as the source, the URI-encoded address as the place
                // name, and the stored latitude and longitude; dev is always 0 here.
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication="+context.getResources().getString(R.string.app_name)+
                        "&poiname="+Uri.encode(details)+
                        "&lat="+weidu+
                        "&lon="+jingdu+
                        "&dev="+0);
                context.startActivity(intent);
            }catch(URISyntaxException e){
                // On a malformed URI the stack trace is printed and nothing is started.
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context,"您尚未安装高德地图,请先安装",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Collects the name of every installed package and checks membership, so the result is true
     * only for an exact package-name match; a null package list yields false.
     */
    private boolean isAvilible(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();

        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 初始化
     * @param savedInstanceState
     */
    private void initDatas(Bundle savedInstanceState) {
        // MapView needs its own onCreate with the saved state before getMap and the UI settings
        // are used.
        mvMap.onCreate(savedInstanceState);
        mAMap = mvMap.getMap();
        mUiSettings = mAMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false); // 不显示地图自带的放大缩小按钮
        mUiSettings.setMyLocationButtonEnabled(false); // 不显示地图自带的导航（定位）按钮
        mUiSettings.setScaleControlsEnabled(true); // 显示比例尺
        mAMap.setMyLocationEnabled(false); // 不显示当前位置的定位图层
    }

    /**
     * 初始化AMapLocationListener
     */
    private void initListener() {
        mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation loction) {
                // A null location is ignored and the client keeps running.
                if (null != loction) {
                    try {
                        // Stopping on the first callback makes this a single fix, even though the
                        // client is configured for repeated locating.
                        NavigationActivity.this.stopLocation();
                        if (loction.getErrorCode() == 0) {
                            // A successful fix only triggers the map update; the fix's own
                            // coordinates are not read.
                            NavigationActivity.this.doWhenLocationSucess();
                        } else {
                            // 定位失败时，可以检查 loc.getErrorCode() 中对应的错误码及错误信息。
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + loction.getErrorCode() + ", errInfo:"
                                    + loction.getErrorInfo());
                        }
                    } catch (Exception e) {
                        // Any exception during handling is printed so the listener never throws
                        // back into the location client.
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    private void initLocation() {
        // 初始化client
        if(locationClient == null) {
            locationClient = new AMapLocationClient(this.getApplicationContext());
            // 设置定位参数
            locationClient.setLocationOption(getDefaultOption());
            // 设置定位监听
            locationClient.setLocationListener(mAMapLocationListener);

        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // High-accuracy mode with a 30000 ms network timeout and a 2000 ms interval between fixes
        // in continuous mode.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式，
        // 可选，设置是否gps优先，只在高精度模式下有效。
        mOption.setGpsFirst(false);
        // 可选，设置网络请求超时时间，单位：ms
        mOption.setHttpTimeOut(30000);
        // 可选，设置定位间隔,单位毫秒
        mOption.setInterval(2000);

        // Requests address details with each fix; mock locations are allowed by the last setting.
        mOption.setNeedAddress(true);
        // 可选，设置是否单次定位
        mOption.setOnceLocation(false);
        // 可选，设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
        mOption.setOnceLocationLatest(false);

        // 可选，设置网络请求的协议。可选HTTP或者HTTPS
        mOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        // 可选，是否使用传感器
        mOption.setSensorEnable(false);
        // 可选，是否开启WiFi刷新
        mOption.setWifiScan(true);

        // 可选，设置是否允许模拟位置
        mOption.setMockEnable(true);

        return mOption;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        initLocation();
        // This replaces the getDefaultOption settings from initLocation with the locationOption
        // field just before starting.
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    private void stopLocation() {
        if(locationClient != null) {
            locationClient.stopLocation();
        }
    }
    private void doWhenLocationSucess() {
        // Both steps use the destination from the intent.
        moveMapCamera(weidu, jingdu);
        refleshLocationMark(weidu, jingdu);
    }

    /**
     * 镜头移到定位点
     * @param latitude
     * @param longitude
     */
    private void moveMapCamera(double latitude, double longitude) {
        if(null != mAMap) {
            // Animates to the point at the zoom of 22; skipped if the map was never obtained.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }

    private void refleshLocationMark(double latitude, double longitude) {
        // The marker is added only once with the red pin icon; later calls just move it.
        if(null ==  mLocationGpsMarker) {
            mLocationGpsMarker = mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(latitude, longitude))
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.red_dingwei)))
                    .draggable(true));
        }

        mLocationGpsMarker.setPosition(new LatLng(latitude, longitude));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is stopped before the map view is released and the client is destroyed.
        stopLocation();
        mvMap.onDestroy();
        if(null != mPoiSearch){
            mPoiSearch = null;
        }

        if (locationClient != null){
            locationClient.onDestroy();
        }
    }
}
