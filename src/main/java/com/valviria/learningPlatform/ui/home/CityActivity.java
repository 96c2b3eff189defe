/*
 * Lets the user pick a current city, either from a server-supplied list or from the device's
 * location, and saves the choice through LewisSettingManager before closing. initView builds a
 * vertical list of provinces with a header holding the located city, a retry button and a wrapping
 * grid of hot cities, and initData then fetches the city data and fills both adapters. Location
 * runs as a chain: getGPS asks for both location permissions, getLocation picks a provider and
 * either uses a last known fix or registers locationListener, and getAddress sends the coordinates
 * to the Baidu geocode API and writes the city name into the header. onDestroy unregisters the
 * listener.
 */
package com.valviria.learningPlatform.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.hjq.http.EasyHttp;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.app.AppActivity;
import com.valviria.learningPlatform.bean.CityBean;
import com.valviria.learningPlatform.bean.CityList;
import com.valviria.learningPlatform.http.LewisHttpCallback;
import com.valviria.learningPlatform.http.api.BaiduGeocodeApi;
import com.valviria.learningPlatform.http.api.CityListApi;
import com.valviria.learningPlatform.http.model.BaiduHttpData;
import com.valviria.learningPlatform.http.model.HttpData;
import com.valviria.learningPlatform.other.PermissionCallback;
import com.valviria.learningPlatform.utils.LewisSettingManager;
import com.valviria.learningPlatform.widget.dialog.BaseDialog;
import com.valviria.learningPlatform.widget.dialog.MessageDialog;

import java.util.List;

/**
 * 城市列表选择
 */
public class CityActivity extends AppActivity {
    private static String TAG = "CityActivity";
    private CityListAdapter adapter;
    private HotCityAdapter hot_adapter;
    private TextView tv_city, tv_no_gps, tv_no_gps2;
    private ViewGroup ll_gps;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initData() {
        // The success callback writes into hot_adapter and adapter, so both must already have been
        // created by initView when the response arrives.
        EasyHttp.post(this).api(new CityListApi()).request(new LewisHttpCallback<HttpData<CityList>>(this) {
            @Override
            public void onHttpSuccess(HttpData<CityList> result) {
                hot_adapter.setList(result.getData().getHot());
                adapter.setList(result.getData().getList());
            }
        });


    }

    @Override
    protected void initView() {
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter = new CityListAdapter());
        View top = LayoutInflater.from(this).inflate(R.layout.headview_city, rv, false);
        // The header is added as a header view of the city list so it scrolls together with the
        // provinces.
        adapter.addHeaderView(top);
        tv_city = top.findViewById(R.id.tv_city);
        ll_gps = top.findViewById(R.id.ll_gps);
        tv_no_gps = top.findViewById(R.id.tv_no_gps);
        tv_no_gps2 = top.findViewById(R.id.tv_no_gps2);

        TextView tv_gps_replay = top.findViewById(R.id.tv_gps_replay);
        // Retry re-runs the permission request, which leads to a new location attempt once every
        // permission is granted.
        tv_gps_replay.setOnClickListener(v -> getGPS());

        RecyclerView rv_hot = top.findViewById(R.id.rv_hot);
        // Flex direction ROW lays the hot city chips in rows that wrap.
        rv_hot.setLayoutManager(new FlexboxLayoutManager(this,FlexDirection.ROW, FlexWrap.WRAP));
        rv_hot.setAdapter(hot_adapter = new HotCityAdapter());


        // Tapping the label saves it as the chosen city only when its text no longer contains 定位;
        // while it does, the tap shows a toast and starts a location attempt instead.
        tv_city.setOnClickListener(v->{
            if(tv_city.getText().toString().contains("定位")){
                toast("请先定位!");
                getGPS();
            }else{
                LewisSettingManager.saveCity(tv_city.getText().toString());
                toast("切换到"+tv_city.getText().toString());
                finish();
            }
        });

    }

    /**
     * 申请GPS获取定位
     */
    private void getGPS() {
        // Fine and coarse location are requested together; getLocation runs only when all of them
        // are granted, while a partial grant shows the no-GPS state and a toast.
        XXPermissions.with(CityActivity.this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new PermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            updateGpsUI(true);
                            getLocation();
                        } else {
                            updateGpsUI(false);
                            toast("未获得全部定位权限");
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial hides the located-city views, then shows a dialog that cannot be
                        // dismissed by tapping outside, whose confirm button opens the system
                        // permission page for the denied permissions.
                        updateGpsUI(false);
                        new MessageDialog.Builder(CityActivity.this)
                                .setTitle("权限提醒")
                                .setMessage("请前往系统设置开启定位权限")
                                // 确定按钮文本
                                .setConfirm(R.string.common_web_location_permission_allow)
                                .setCancelable(false)
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        XXPermissions.startPermissionActivity(CityActivity.this, permissions);
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        toast("获取定位权限失败");
                                    }
                                }).show();
                    }
                });

    }

    /**
     * One flag switches two groups in opposite directions: the two no-GPS notices against the city
     * label and the GPS row.
     */
    private void updateGpsUI(boolean isGranted) {
        tv_no_gps.setVisibility(isGranted ? View.GONE : View.VISIBLE);
        tv_no_gps2.setVisibility(isGranted ? View.GONE : View.VISIBLE);
        tv_city.setVisibility(isGranted ? View.VISIBLE : View.GONE);
        ll_gps.setVisibility(isGranted ? View.VISIBLE : View.GONE);
    }

    private String locationProvider = null;
    private LocationManager locationManager;

    /**
     * The MissingPermission lint warning is suppressed because this method is called only from
     * onGranted after all requested permissions were granted.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // getProviders(true) returns only enabled providers; GPS is preferred over network,
            // and with neither the label falls back to a fixed city name, the no-GPS state is
            // shown and no listener is registered.
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
                Log.v(TAG, "定位方式GPS");
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
                Log.v(TAG, "定位方式Network");
            } else {
                tv_city.setText("海口");
                toast("没有可用的位置提供器,请确保手机了打开定位功能");
                updateGpsUI(false);
                return;
            }

            // A cached fix, when present, is geocoded at once and no updates are requested.
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                Log.v(TAG, "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                getAddress(location);
            } else {
                // Without a cached GPS fix, the network provider's cached fix is tried next, and
                // updates from GPS are still registered below whether or not that fix exists; when
                // the network provider was chosen, this second lookup is skipped.
                if (locationProvider == LocationManager.GPS_PROVIDER) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    // 不为空,显示地理位置经纬度
                    if (location != null) {
                        Log.v(TAG, "从网络获取经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                        getAddress(location);
                    } else {
                        tv_city.setText("海口");
                        toast("正在努力搜索定位信号中,请稍后...");


                    }
                }

                Log.v(TAG, "获取不到上次的位置");

                // Asks for updates at most every 3000 ms or after 1 m of movement;
                // locationListener removes itself on its first callback.
                locationManager.requestLocationUpdates(locationProvider, 3000, 1, locationListener);
            }
        } catch (Exception e) {
            // Any exception during provider lookup or registration leaves the fixed fallback city
            // in the label.
            tv_city.setText("海口");
            e.printStackTrace();
        }
    }

    /**
     * 根据经纬度获取地址
     *
     * @param location 经纬度
     */
    private void getAddress(Location location) {
        try {
            // The Baidu request receives "latitude,longitude", e.g. a fix at latitude 20.0 and
            // longitude 110.3 is sent as "20.0,110.3".
            EasyHttp.post(this).api(new BaiduGeocodeApi()
                    .setLocation(location.getLatitude() + "," + location.getLongitude())).request(new LewisHttpCallback<BaiduHttpData>(this) {

                @Override
                public void onHttpSuccess(BaiduHttpData result) {
                    try {
                        String city = "";
                        city = result.getResult().getAddressComponent().getCity();
                        // Every 市 character is removed from the returned name before display; a
                        // null city makes contains throw, which is caught and leaves the label
                        // unchanged.
                        if (city.contains("市")) {
                            city = city.replace("市", "");
                        }

                        tv_city.setText(city);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // locationManager stays null when getLocation never ran, so removal is skipped then.
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same listener object must be passed to both requestLocationUpdates and removeUpdates for
     * the removal to match the registration.
     */
    public LocationListener locationListener = new LocationListener() {
        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            Log.v(TAG, "onLocationChanged-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            try {
                // Unregisters after the first fix, so at most one update is delivered per request,
                // and turns that fix into the city.
                locationManager.removeUpdates(locationListener);
                getAddress(location);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //provider被用户关闭时触发此函数，参数为provider的名字
        @Override
        public void onProviderDisabled(String provider) {
            Log.v(TAG, "onProviderDisabled:" + provider);
        }

        //provider被用户开启时触发，参数为provider的名字
        @Override
        public void onProviderEnabled(String provider) {
            Log.v(TAG, "onProviderEnabled:" + provider);
        }

        //当provider可用、不可用或者处于临时不可用状态时调用
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.v(TAG, "onStatusChanged:provider:" + provider + "--status:" + status);
        }
    };


    /**
     * Each row shows a province name above a nested wrapping grid of that province's child cities.
     */
    class CityListAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

        public CityListAdapter() {
            super(R.layout.item_city);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
            holder.setText(R.id.tv_sheng, item.getName());

            RecyclerView rv_city = holder.getView(R.id.rv_city);
            // The inner RecyclerView gets its layout manager and adapter only the first time it is
            // seen; recycled rows keep both and only swap the list through setList.
            if (rv_city.getLayoutManager() == null) {
                rv_city.setLayoutManager(new FlexboxLayoutManager(CityActivity.this,FlexDirection.ROW, FlexWrap.WRAP));
            }
            if (rv_city.getAdapter() == null) {
                rv_city.setAdapter(new HotCityAdapter());
            }
            ((HotCityAdapter) rv_city.getAdapter()).setList(item.getChildren());
        }
    }

    /**
     * Serves both the hot-city grid and every province's child grid; tapping any city saves its
     * name, shows a toast and closes the activity.
     */
    class HotCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

        public HotCityAdapter() {
            super(R.layout.item_history);
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    LewisSettingManager.saveCity(getItem(position).getName());
                    toast("切换到"+getItem(position).getName());
                    finish();
                }
            });
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
            holder.setText(R.id.tv_name, item.getName());
        }

    }
}
