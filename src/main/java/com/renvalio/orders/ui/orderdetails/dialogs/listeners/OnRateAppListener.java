/*
 * Defines the three outcomes of the rate app dialog (cancel, negative, positive), plus a shared
 * do-nothing instance that callers can hold instead of null.
 */
package com.renvalio.orders.ui.orderdetails.dialogs.listeners;

// 监听应用评分对话框的用户操作。
public interface OnRateAppListener {
    // 空实现，不做任何处理
    OnRateAppListener NO_OP = new OnRateAppListener() {
        // Each method of NO_OP ignores the event.
        @Override public void onRateAppDialogCancel() { /* no-op */ }
        @Override public void onRateAppDialogClickNegative() { /* no-op */ }
        @Override public void onRateAppDialogClickPositive() { /* no-op */ }
    };

    /**
     * 对话框被取消时调用。
     */
    void onRateAppDialogCancel();

    /**
     * 点击否定按钮时调用。
     */
    void onRateAppDialogClickNegative();

    /**
     * 点击肯定按钮时调用。
     */
    void onRateAppDialogClickPositive();
}
