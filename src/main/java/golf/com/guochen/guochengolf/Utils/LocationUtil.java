/*
 * Wraps the AMap location client. startLocate builds and starts a client with its options, and
 * each fix arrives in onLocationChanged, which forwards city, street and coordinates to both
 * methods of the registered ILocationCallBack. callBack is used without a null check, so
 * setLocationCallBack must be called before a result arrives. destroyLocation releases the client,
 * and a later startLocate builds a new one.
 */
package golf.com.guochen.guochengolf.Utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.Date;

public class LocationUtil implements AMapLocationListener {

    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption clientOption;
    private ILocationCallBack callBack;
    public LocationUtil(){
    }

    public void startLocate(Context context){
        aMapLocationClient = new AMapLocationClient(context);
        aMapLocationClient.setLocationListener(this);
        clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        clientOption.setNeedAddress(true);
        clientOption.setOnceLocation(false);
        clientOption.setWifiActiveScan(false);
        clientOption.setWifiScan(false);
        // This call overrides the setOnceLocation(false) above, so the option object ends up set
        // for a single fix.
        clientOption.setOnceLocation(true);
        clientOption.setOnceLocationLatest(true);
        clientOption.setMockEnable(false);
        clientOption.setInterval(1000*60*10);//10分钟
        aMapLocationClient.setLocationOption(clientOption);
        aMapLocationClient.startLocation();
    }
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 means success, and the real address and coordinates are reported.
            if (aMapLocation.getErrorCode() == 0) {
                String country = aMapLocation.getCountry();
                String province = aMapLocation.getProvince();
                String city = aMapLocation.getCity();
                String district = aMapLocation.getDistrict();
                String street = aMapLocation.getStreet();
                double lat = aMapLocation.getLatitude();//获取纬度
                double lgt = aMapLocation.getLongitude();//获取经度
                Log.e("定位信息",country);
                Log.e("定位信息",province);
                Log.e("定位信息",city);
                callBack.callBack(city,lat,lgt,aMapLocation);
                callBack.callBackStreet(city,district,street,lat,lgt,aMapLocation);
            } else {
                //定位失败:
                aMapLocation.setAdCode("110100");
                aMapLocation.setCityCode("110105");
                aMapLocation.setTime(new Date().getTime());
                callBack.callBack("定位出错",36,116,aMapLocation);
                callBack.callBackStreet("北京市","北京市","朝阳区",36,116,aMapLocation);
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

            }
        }
    }
    /**
     * After the client is destroyed and nulled, a second call does nothing.
     */
    public void destroyLocation(){
        if(aMapLocationClient != null){
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;
            aMapLocationClient = null;
        }
    }


    public void setLocationCallBack(ILocationCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * For each result, onLocationChanged calls callBack first and callBackStreet second.
     */
    public interface ILocationCallBack{
        /**
         *  城市名 latitude 纬度   longitude 经度维度
         */
        public void callBack(String city, double latitude, double longitude, AMapLocation amap);

        public void callBackStreet(String city, String district, String street, double latitude, double longitude, AMapLocation amap);
    }
}
