/*
 * Full-screen dialog for picking a city from a list passed in its arguments, which also requests
 * the device location to show the current province. onCreate checks fine-location permission and
 * either starts AMap location updates or asks for the permission, and onRequestPermissionsResult
 * starts updates on grant or explains the denial. onViewCreated lays the cities out in a
 * four-column grid. Tapping a city posts a CityChangeEvent on EventBus and dismisses the dialog.
 * Each successful fix writes the province to the address view and to UserPreferences under
 * "address", and onDestroy stops the location client.
 */
package com.ixbetia.walk.sixwalk.ui.first;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.bean.CityMapperBean;
import com.ixbetia.walk.sixwalk.event.CityChangeEvent;
import com.ixbetia.walk.sixwalk.ui.first.adapter.FirstCityAdapter;
import com.ixbetia.walk.sixwalk.utils.UserPreferences;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 城市选择界面
 */

public class FirstCityFragment extends DialogFragment implements View.OnClickListener, AMapLocationListener {
    @BindView(R.id.text_title)
    TextView mTitle;
    @BindView(R.id.image_back_user)
    ImageView mBack;
    private FirstCityAdapter adapter;
    private RecyclerView recyclerView;
    private List<CityMapperBean.SysCitylist> cityList = new ArrayList<>();

    /**
     * Filled only from onLocationChanged with the province of a successful fix.
     */
    TextView addressView;
    //声明AMapLocationClient类对象  
    public AMapLocationClient locationClient;
    //声明AMapLocationClientOption对象  
    public AMapLocationClientOption locationOption = null;


    /**
     * The list is stored with a Serializable cast, so it must be a serializable implementation
     * such as ArrayList, or the cast throws ClassCastException.
     */
    public static FirstCityFragment newInstance(List<CityMapperBean.SysCitylist> cityList) {
        FirstCityFragment fragment = new FirstCityFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) cityList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NORMAL with a no-title theme makes the dialog cover the screen without a title
        // bar.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
        if (hasPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION})) {
            startLocation();
        } else {
            // Request code 10000 is the code onRequestPermissionsResult checks for.
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 10000);
        }
    }

    /**
     * Registers this fragment as the listener and requests a high-accuracy fix every 10000 ms, so
     * onLocationChanged runs repeatedly until onDestroy stops the client.
     */
    private void startLocation() {
        //初始化client  
        locationClient = new AMapLocationClient(getContext());
        //创建定位参数  
        locationOption = new AMapLocationClientOption();
        // 设置定位监听  
        locationClient.setLocationListener(this);
        // 设置高精度定位模式  
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒  
        locationOption.setInterval(10000);
        //设置定位参数  
        locationClient.setLocationOption(locationOption);
        // 启动定位  
        locationClient.startLocation();
    }

    /**
     * Returns false at the first permission not granted. An empty array returns true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            int ret = ContextCompat.checkSelfPermission(getContext(), permission);
            if (ret != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only informs the user where to grant the permission. Neither button does anything beyond
     * closing the dialog.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("获取地址位置，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setNegativeButton("", null);

        builder.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog, and in that case the slide
        // animation is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.dialogSlideAnim);
        }
        return inflater.inflate(R.layout.dialog_city, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unchecked cast back to the list that newInstance stored under "data".
        cityList = (List<CityMapperBean.SysCitylist>) getArguments().getSerializable("data");
        mTitle = view.findViewById(R.id.text_title);
        mTitle.setText(R.string.chose_city);
        mBack = view.findViewById(R.id.image_back_user);
        mBack.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recyclerView);
        addressView = view.findViewById(R.id.tv_address);
        adapter = new FirstCityAdapter(cityList);
        // Four columns with a span of 1 per item put one city in each cell, so 10 cities fill rows
        // of 4, 4 and 2.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityMapperBean.SysCitylist item = (CityMapperBean.SysCitylist) adapter.getItem(position);
                Log.i("Night", "---city--" + item.toString());
                // The selection reaches other screens only through this event, posted before the
                // dialog closes.
                EventBus.getDefault().post(new CityChangeEvent(item));
                dismiss();
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back_user:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 marks a successful fix. The latitude, longitude, accuracy and
            // time values read below are discarded.
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。  
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表  
                amapLocation.getLatitude();//获取纬度  
                amapLocation.getLongitude();//获取经度  
                amapLocation.getAccuracy();//获取精度信息  
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间  
                // The text view changes only for a non-empty province, but the preference below is
                // written either way.
                if (!TextUtils.isEmpty(amapLocation.getProvince())) {
                    addressView.setText(amapLocation.getProvince());
                }
                UserPreferences.getInstance().putString("address", amapLocation.getProvince());

            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。  
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is null when location permission was never granted.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10000) {
            boolean needEPermissionDialog = false;
            // Any denied entry shows the explanation dialog. An empty grantResults array leaves
            // the flag false, so location is started.
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    needEPermissionDialog = true;
                    break;
                }
            }
            if (!needEPermissionDialog) {
                startLocation();
                return;
            }
            showPermissionDialog();
        }
    }


}
