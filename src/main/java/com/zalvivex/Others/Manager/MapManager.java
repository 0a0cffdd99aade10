/*
 * Wraps location permission checks, a one-shot AMap location fix and a live weather lookup for the
 * device's city. getWeather calls getLocation, which puts a listener on the lazily created client
 * and starts a single fix. On the first callback that listener forwards the fix, then stops,
 * destroys and drops the client, so the next call builds a fresh one. Permission requests and
 * result handling share one request code.
 */
package com.zalvivex.Others.Manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.zalvivex.healthy.MyApplication;

import io.rong.imkit.utilities.PermissionCheckUtil;

public class MapManager {
    
    private static final int OPEN_SET_REQUEST_CODE = 100;
    
    private final String[] permissions = new String[] {
            android.Manifest.permission.ACCESS_FINE_LOCATION
    };
    
    public Boolean checkPermission(Context context) {
        return PermissionCheckUtil.checkPermissions(context, permissions);
    }
    
    public void registerPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, permissions, OPEN_SET_REQUEST_CODE);
    }
    
    public void registerPermission(Fragment fragment) {
        fragment.requestPermissions(permissions, OPEN_SET_REQUEST_CODE);
    }
    
    /**
     * Any other request code gives false. Otherwise it rechecks the permissions passed in, which
     * shadow the field, so the caller decides which names are tested.
     */
    public Boolean handleRegisterPermission(Context context, int requestCode, String[] permissions) {
        if(requestCode != OPEN_SET_REQUEST_CODE) return false;
        return PermissionCheckUtil.checkPermissions(context, permissions);
    }
    
    private AMapLocationClient mLocationClient;
    public AMapLocationClient getLocationClient() {
        // Created when none is held, on the application instance rather than a caller's context.
        if(mLocationClient == null) {
            mLocationClient =  new AMapLocationClient(MyApplication.getInstance());
        }
        return mLocationClient;
    }
    
    public void getLocation(AMapLocationListener listener) {
        // The teardown runs after forwarding even when the listener is null. Clearing the field
        // makes the next getLocationClient call create a new client.
        getLocationClient().setLocationListener(aMapLocation -> {
            if(listener != null) {
                listener.onLocationChanged(aMapLocation);
            }
            getLocationClient().stopLocation();
            getLocationClient().onDestroy();
            mLocationClient = null;
        });
        // The option is applied before startLocation, so the fix is one-time and tagged with the
        // sport purpose.
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        //设置为单次
        clientOption.setOnceLocation(true);
        //运动
        clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Sport);
        //应用方法
        getLocationClient().setLocationOption(clientOption);
        //启动定位
        getLocationClient().startLocation();
    }
    
    public void getWeather(WeatherSearch.OnWeatherSearchListener listener) {
        
        getLocation(aMapLocation -> {
            
            // Only error code 0 goes on to the weather query. Any other code is logged and the
            // weather listener is never called. The city name loses every "市" character, so "杭州市"
            // is queried as "杭州".
            if (aMapLocation.getErrorCode() == 0){
                //可在其中解析aMapLocation获取相应内容。
                String city = aMapLocation.getCity().replace("市","");
                WeatherSearchQuery weatherSearchQuery = new WeatherSearchQuery(city,WeatherSearchQuery.WEATHER_TYPE_LIVE);//检索参数为城市和天气类型，实时天气为1、天气预报为2
                // The search is built on the application instance, and its results reach the
                // caller's listener asynchronously through searchWeatherAsyn.
                WeatherSearch weatherSearch = new WeatherSearch(MyApplication.getInstance());
                weatherSearch.setOnWeatherSearchListener(listener);
                weatherSearch.setQuery(weatherSearchQuery);
                weatherSearch.searchWeatherAsyn(); //异步搜索
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError","location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        });
        
        
        
    }
    
    
}
