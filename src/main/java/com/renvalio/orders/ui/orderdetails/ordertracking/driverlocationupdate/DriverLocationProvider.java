/*
 * Declares the lifecycle of a driver location source: initialize with a channel and cipher key,
 * subscribe a listener, swap the listener if needed, unsubscribe, then destroy. In
 * PubNubDriverLocationProvider, subscribe does nothing until initialize has set a non-empty
 * channel.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate;

/**
 * 司机位置提供者接口，负责管理司机位置的订阅、更新和销毁。
 */
public interface DriverLocationProvider {
    // 空实现，不做任何处理
    DriverLocationProvider NO_OP = new DriverLocationProvider() {
        // Every NO_OP method ignores its call, including initialize, so this instance never sends
        // a location or a state change.
        @Override public void initialize(String eventChannel, String cipherKey) { /* no-op */ }
        @Override public void subscribe(DriverLocationListener listener) { /* no-op */ }
        @Override public void unsubscribe() { /* no-op */ }
        @Override public void setLocationListener(DriverLocationListener listener) { /* no-op */ }
        @Override public void destroy() { /* no-op */ }
    };

    /**
     * 初始化提供者，设置事件频道和加密密钥。
     */
    void initialize(String eventChannel, String cipherKey);

    /**
     * 订阅司机位置更新。
     */
    void subscribe(DriverLocationListener locationListener);

    /**
     * 取消订阅司机位置更新。
     */
    void unsubscribe();

    /**
     * 设置新的位置监听器，替换当前的监听器。
     */
    void setLocationListener(DriverLocationListener locationListener);

    /**
     * 销毁提供者，释放资源。
     */
    void destroy();
}
