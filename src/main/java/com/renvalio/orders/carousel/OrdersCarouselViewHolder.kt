/*
 * Binds the carousel's outer view to an order history result. It shows or hides the empty card,
 * the error card and the see-more button according to whether the result is Success, Error or
 * neither. It also sets the click handlers for retry and see-more. Retry triggers reload and
 * disables the error card, and the next bind enables it again. Every view is looked up as
 * nullable, so a layout that lacks one of them just skips its step.
 */
package com.renvalio.orders.carousel

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.error.model.BoomResult
import com.renvalio.experiment.fullstack.OrderItAgainSeeMoreFeature
import com.renvalio.jubako.extensions.JubakoRecyclerViewHolder
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.utilities.ui.goneUnless
import com.renvalio.utilities.ui.invisibleIf

class OrdersCarouselViewHolder(
        itemView: View,
        private val ordersDispatcher: Dispatcher.Orders,
        private val eventLogger: EventLogger,
        private val seeMoreFeature: OrderItAgainSeeMoreFeature,
        private val environmentInfo: EnvironmentInfo
) : JubakoRecyclerViewHolder<BoomResult<OrderHistoryResponse, OrderCause>, Order, OrderViewHolder>(itemView) {
    private val ordersRecyclerView: RecyclerView? = itemView.findViewById(R.id.ordersCarousel)
    private val emptyOrdersCardView: View? = itemView.findViewById(R.id.emptyOrdersCardView)
    private val errorOrdersCardView: View? = itemView.findViewById(R.id.errorOrdersCardView)
    private val errorOrdersRetryButton: Button? = itemView.findViewById(R.id.errorOrdersRetryButton)
    private val seeMoreButton: View? = itemView.findViewById(R.id.seeMoreButton)

    /**
     * Opens order history for the current country code and environment, then logs the see-more
     * click event.
     */
    fun goToOrderHistory() {
        ordersDispatcher.goToOrdersHistory(this.itemView.context,
                environmentInfo.countryCode,
                environmentInfo.environment)

        eventLogger.logEvent(TrackingEvent.builder()
                .setType("Simple")
                .addData("screen", "home")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "click_order_again_see_more")
                .build())
    }

    override fun bind(data: BoomResult<OrderHistoryResponse, OrderCause>?) {
        super.bind(data)
        ordersRecyclerView?.isNestedScrollingEnabled = false
        errorOrdersCardView?.apply {
            // Enabled again on every bind, because a tap on the card or the retry button disables
            // it.
            isEnabled = true
            setOnClickListener {
                reload()
                isEnabled = false
            }
        }
        errorOrdersRetryButton?.setOnClickListener {
            reload()
            errorOrdersCardView?.isEnabled = false
        }

        seeMoreButton?.setOnClickListener {
            goToOrderHistory()
        }

        // The empty card is updated only for Success results. For an Error, a null result or any
        // other result, it keeps its previous visibility.
        if (data is BoomResult.Success) {
            emptyOrdersCardView?.goneUnless(data.value.orders.isEmpty())
        }

        errorOrdersCardView?.goneUnless(data is BoomResult.Error)
        // Hidden for Error results or when the see-more feature is off. For a null or other
        // non-error result, it shows if the feature is on.
        seeMoreButton?.invisibleIf(data is BoomResult.Error || !seeMoreFeature.isFeatureEnabled())
    }
}
