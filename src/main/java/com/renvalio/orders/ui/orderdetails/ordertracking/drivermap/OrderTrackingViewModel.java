/*
 * Exposes the order-status result as LiveData that refetches each time an order id is posted:
 * refreshOrderStatus sets the trigger, and switchMap moves to the repository's LiveData for that
 * id.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.drivermap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.renvalio.error.model.BoomResult;
import com.renvalio.error.model.ResponseWithHeaders;
import com.renvalio.ordersapi.model.StatusResponse;
import com.renvalio.ordersapi.paging.OrderCause;
import com.renvalio.ordersapi.repository.OrdersRepository;

public class OrderTrackingViewModel extends ViewModel {

    private LiveData<BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause>> orderStatus;
    private MutableLiveData<String> orderIdTrigger = new MutableLiveData<>();

    public OrderTrackingViewModel(OrdersRepository repository) {
        // switchMap stops following the previous repository source when a new id arrives, so only
        // the result for the latest id is emitted.
        orderStatus = Transformations.switchMap(orderIdTrigger, repository::getOrderStatus);
    }

    public LiveData<BoomResult<ResponseWithHeaders<StatusResponse>, OrderCause>> getOrderStatus() {
        return orderStatus;
    }

    public void refreshOrderStatus(String orderId) {
        orderIdTrigger.setValue(orderId);
    }
}
