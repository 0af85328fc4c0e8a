package com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate;

import com.google.android.gms.maps.model.LatLng;

// 监听司机位置更新。
public interface DriverLocationListener {
    // 空实现，不做任何处理
    DriverLocationListener NO_OP = new DriverLocationListener() {
        // Both updates are dropped, so this constant is the default listener and the one restored
        // after unsubscribing, where events must not reach the UI.
        @Override public void onDriverLocationStatusChange(PubNubProviderState state) { /* no-op */ }
        @Override public void onNewLocation(LatLng location) { /* no-op */ }
    };

    /**
     * 司机位置状态变化时通知外界。
     * @param state 当前 PubNub 提供程序状态
     */
    void onDriverLocationStatusChange(PubNubProviderState state);

    /**
     * 收到新的司机位置时通知外界。
     * @param location 司机最新的地理位置坐标
     */
    void onNewLocation(LatLng location);
}
