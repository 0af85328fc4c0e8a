/*
 * Defines the three outcomes of the push notification consent dialog (cancel, negative, positive),
 * plus a shared do-nothing instance that callers can hold instead of null.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.listeners;

// 监听推送通知同意对话框的用户操作。
public interface OnConsentListener {
    // 空实现，不做任何处理
    OnConsentListener NO_OP = new OnConsentListener() {
        // Each method of NO_OP ignores the event, so the dialog needs no null checks.
        @Override public void onPushNotificationConsentDialogCancel() { /* no-op */ }
        @Override public void onPushNotificationConsentDialogClickNegative() { /* no-op */ }
        @Override public void onPushNotificationConsentDialogClickPositive() { /* no-op */ }
    };

    /**
     * 对话框被取消时调用。
     */
    void onPushNotificationConsentDialogCancel();

    /**
     * 点击否定按钮时调用。
     */
    void onPushNotificationConsentDialogClickNegative();

    /**
     * 点击肯定按钮时调用。
     */
    void onPushNotificationConsentDialogClickPositive();
}
