/*
 * Converts between AMap location types: a PoiItem into an AMapLocation, and either an AMapLocation
 * or a reverse-geocode result into a PoiItem. Each method returns null when given null, and also
 * when any step throws after printing the stack trace, so callers must check for null. Both
 * PoiItem conversions choose the title through a fallback chain that ends in a fixed placeholder,
 * so the title is never empty.
 */
package com.evrilix.smallnail.utils;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * Conversions between AMap location and POI types.
 */
public class DataConversionUtils {

    public static AMapLocation changeToAMapLocation(PoiItem item) {
        if (null != item) {
            try {
                //高德定位 ---------------------------------------------------
                AMapLocation aMapLocation = new AMapLocation("lbs");
                aMapLocation.setAdCode(item.getAdCode());                        //获取地区编码
                // The parts are joined with no separators, and a null part appears as the text
                // "null". Province P, city C, district D and snippet S give PCDS.
                aMapLocation.setAddress(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
                aMapLocation.setCity(item.getCityName());                        //城市信息
                aMapLocation.setCityCode(item.getCityCode());                    //城市编码
                aMapLocation.setDistrict(item.getAdName());                      //区县信息
                // A PoiItem without a LatLonPoint throws here, and the catch turns that into a
                // null result.
                aMapLocation.setLatitude(item.getLatLonPoint().getLatitude());      //纬度
                aMapLocation.setLongitude(item.getLatLonPoint().getLongitude()); //经度
                aMapLocation.setPoiName(item.getTitle());
                aMapLocation.setProvince(item.getProvinceName());
                // The business area is stored as the street, and changeToPoiItem stores the street
                // back as the business area, so that field survives a round trip.
                aMapLocation.setStreet(item.getBusinessArea());
                return aMapLocation;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static PoiItem changeToPoiItem(AMapLocation amapLocation) {
        if (null != amapLocation) {
            try {
                //高德
                String title = amapLocation.getDescription();
                // TextUtils.isEmpty treats null and "" alike, so the title is the description,
                // then the POI name, then the street. For example, an empty description and POI
                // name X give title X.
                if (TextUtils.isEmpty(title)) {
                    title = amapLocation.getPoiName();
                }
                if (TextUtils.isEmpty(title)) {
                    title = amapLocation.getStreet();
                }
                if (TextUtils.isEmpty(title)) {
                    title = "[位置]";
                }
                // The building id becomes the POI id and the address becomes the snippet. After a
                // PoiItem to AMapLocation round trip, that address already holds province, city
                // and district, so the original snippet is not restored.
                PoiItem poiItem = new PoiItem(
                        amapLocation.getBuildingId(),
                        new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude()),
                        title,
                        amapLocation.getAddress()
                );
                poiItem.setAdCode(amapLocation.getAdCode());
                poiItem.setAdName(amapLocation.getDistrict());
                poiItem.setBusinessArea(amapLocation.getStreet());
                poiItem.setCityCode(amapLocation.getCityCode());
                poiItem.setCityName(amapLocation.getCity());
                poiItem.setProvinceName(amapLocation.getProvince());
                return poiItem;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static PoiItem changeToPoiItem(RegeocodeResult regeocodeResult) {
        if (null != regeocodeResult) {
            try {
                //高德
                String title = regeocodeResult.getRegeocodeAddress().getBuilding();
                // Applies the same null-or-empty fallback as the AMapLocation version, over
                // building, neighbourhood and township.
                if (TextUtils.isEmpty(title)) {
                    title = regeocodeResult.getRegeocodeAddress().getNeighborhood();
                }
                if (TextUtils.isEmpty(title)) {
                    title = regeocodeResult.getRegeocodeAddress().getTownship();
                }
                if (TextUtils.isEmpty(title)) {
                    title = "[位置]";
                }
                // The id is the raw building name even when the title fell back, and the
                // coordinates come from the query point rather than from the address.
                PoiItem poiItem = new PoiItem(
                        regeocodeResult.getRegeocodeAddress().getBuilding(),
                        regeocodeResult.getRegeocodeQuery().getPoint(),
                        title,
                        regeocodeResult.getRegeocodeAddress().getFormatAddress()
                );
                poiItem.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                poiItem.setAdName(regeocodeResult.getRegeocodeAddress().getDistrict());
                // The first business area is used; the field is left unset when there are none.
                if (!regeocodeResult.getRegeocodeAddress().getBusinessAreas().isEmpty()) {
                    poiItem.setBusinessArea(regeocodeResult.getRegeocodeAddress().getBusinessAreas().get(0).getName());
                }
                poiItem.setCityCode(regeocodeResult.getRegeocodeAddress().getCityCode());
                poiItem.setCityName(regeocodeResult.getRegeocodeAddress().getCity());
                poiItem.setProvinceName(regeocodeResult.getRegeocodeAddress().getProvince());
                return poiItem;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
