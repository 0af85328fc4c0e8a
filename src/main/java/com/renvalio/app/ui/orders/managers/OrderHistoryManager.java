/*
 * Contract for loading order history for a screen. It offers plain and login-forcing fetches that
 * report through OrderHistoryManagerCallback, plus clearing stored history, a login check, and
 * lifecycle hooks that attachTo drives from a LifecycleOwner.
 */
package com.renvalio.app.ui.orders.managers;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.renvalio.app.ui.orders.utils.OrderHistoryPagerUtils;

public interface OrderHistoryManager {

    void attachTo(LifecycleOwner lifecycleOwner);

    void clearOrderHistory();

    void getOrderHistory(@NonNull OrderHistoryPagerUtils pagerUtils, @NonNull OrderHistoryManagerCallback callback);

    void getOrderHistoryWithLogin(@NonNull OrderHistoryPagerUtils pagerUtils, @NonNull OrderHistoryManagerCallback managerCallback);

    /**
     * @deprecated Use {@link OrderHistoryManager#attachTo(LifecycleOwner)}
     */
    @Deprecated
    void onCreate();

    /**
     * @deprecated Use {@link OrderHistoryManager#attachTo(LifecycleOwner)}
     */
    @Deprecated
    void onDestroy();

    boolean requiresLogin();
}
