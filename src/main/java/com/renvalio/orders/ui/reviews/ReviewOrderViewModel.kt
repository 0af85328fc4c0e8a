/*
 * Turns each review send into a repository call. sendReview puts the order id and review into a
 * trigger. The switchMap on that trigger starts the call and exposes its result.
 */
package com.renvalio.orders.ui.reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.renvalio.error.model.BoomResult
import com.renvalio.ordersapi.model.ConsumerReview
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository

/**
 * Sends the consumer's review of an order; each send switches reviewResult to that request.
 */
class ReviewOrderViewModel(private val ordersRepository: OrdersRepository) : ViewModel() {

    private val reviewTrigger = MutableLiveData<Pair<String, ConsumerReview>>()

    /**
     * switchMap runs only while reviewResult has an active observer, and it drops the result of a
     * request that a newer one replaced.
     */
    val reviewResult: LiveData<BoomResult<Unit, OrderCause>> =
        Transformations.switchMap(reviewTrigger) { (orderId, review) ->
            ordersRepository.sendConsumerReview(orderId, review)
        }

    fun sendReview(orderId: String, review: ConsumerReview) {
        // setValue must run on the main thread. Sending the same pair twice still starts a second
        // call.
        reviewTrigger.value = orderId to review
    }
}
