/*
 * Supplies a home-screen carousel description that shows recent orders in a recycler view.
 * createDescription first injects this provider's fields through a Dagger component built on the
 * app component. It then builds a recyclerViewDescription: the order history LiveData is the data,
 * OrdersCarouselViewHolder is the outer view, and one OrderViewHolder is made per order card. The
 * card layout depends on the glaze feature flag. getItemCount caps the number of cards at
 * MAX_ORDERS_TO_DISPLAY and gives zero for any result that is not a success, and a reload swaps in
 * a freshly fetched LiveData.
 */
package com.renvalio.orders.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import com.renvalio.analytics.Analytics
import com.renvalio.di.AppComponent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.model.BoomResult
import com.renvalio.experiment.fullstack.OrderItAgainSeeMoreFeature
import com.renvalio.experiment.fullstack.ReorderGlazeFeature
import com.renvalio.jubako.ContentDescription
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.data.EmptyLiveData
import com.renvalio.jubako.extensions.recyclerViewDescription
import com.renvalio.orders.carousel.di.DaggerOrdersCarouselComponent
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.utilities.formatting.MoneyFormatter
import com.squareup.picasso.Picasso
import javax.inject.Inject

class OrdersCarouselContentDescriptionProvider : ContentDescriptionProvider<BoomResult<OrderHistoryResponse, OrderCause>> {

    @Inject lateinit var ordersDispatcher: Dispatcher.Orders
    @Inject lateinit var ordersRepository: OrdersRepository
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var ordersCardProductsFormatter: OrdersCardProductsFormatter
    @Inject lateinit var environmentInfo: EnvironmentInfo
    @Inject lateinit var seeMoreFeature: OrderItAgainSeeMoreFeature
    @Inject lateinit var reorderGlazeFeature: ReorderGlazeFeature

    private fun fetchOrderHistory(): LiveData<BoomResult<OrderHistoryResponse, OrderCause>> {
        // Falls back to EmptyLiveData when the repository returns null, so the description always
        // gets a LiveData to observe. Loading states are not requested.
        return ordersRepository.getOrderHistoryList(receiveLoadingState = false) ?: EmptyLiveData()
    }

    override fun createDescription(): ContentDescription<BoomResult<OrderHistoryResponse, OrderCause>> {

        // Injection must run before anything else here, because fetchOrderHistory is called while
        // the arguments below are built. Reading any lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        DaggerOrdersCarouselComponent.builder()
                .appComponent(AppComponent.instance)
                .build()
                .inject(this)

        return recyclerViewDescription(
                createView = { parent -> OrdersCarouselViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.carousel_orders, parent, false), ordersDispatcher, analytics, seeMoreFeature, environmentInfo) },
                viewId = R.id.ordersCarousel,
                data = fetchOrderHistory(),
                getItem = { data, index -> data.unwrapSuccess().orders[index] },
                getItemCount = { data -> getItemCount(data) },
                createViewHolder = { parent ->
                    if (reorderGlazeFeature.isFeatureEnabled()) {
                        createOrderViewHolder(parent, R.layout.item_order_card_glaze)
                    } else {
                        createOrderViewHolder(parent, R.layout.item_order_card)
                    }
                },
                onBindViewHolder = { holder, order -> holder.bind(order) },
                onReloadData = { description, _ -> description.data = fetchOrderHistory() }
        )
    }

    /**
     * Example: a Success holding 15 orders gives min(10, 15) = 10 cards, 3 orders give 3, and an
     * Error or any other result gives 0.
     */
    @VisibleForTesting
    internal fun getItemCount(data: BoomResult<OrderHistoryResponse, OrderCause>) = when (data) {
        is BoomResult.Success -> minOf(MAX_ORDERS_TO_DISPLAY, data.unwrapSuccess().orders.size)
        else -> 0
    }

    /**
     * Inflates with attachToRoot false, so the new view is not added to the parent here.
     */
    private fun createOrderViewHolder(group: ViewGroup, layout: Int): OrderViewHolder {
      return OrderViewHolder(
                      itemView = LayoutInflater.from(group.context).inflate(layout, group, false),
                      picasso = picasso,
                      moneyFormatter = moneyFormatter,
                      ordersCardProductsFormatter = ordersCardProductsFormatter,
                      analytics = analytics,
                      environmentInfo = environmentInfo,
                      ordersDispatcher = ordersDispatcher)
    }
}
