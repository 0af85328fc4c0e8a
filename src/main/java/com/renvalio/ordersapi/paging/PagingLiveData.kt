package com.renvalio.ordersapi.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import com.renvalio.ordersapi.model.Order

/**
 * Pairs one paged list with the paging network state current when it was emitted, so observers get
 * both in a single value.
 */
data class PagingLiveData(
        val pagedOrders: PagedList<Order>,
        val pagingNetworkState: PagingNetworkState
) {
    companion object {
        /**
         * This creates a live data instance which basically zips the emissions of a live data of type [PagedList] and a
         * live data of type [PagingNetworkState].
         * @param a source of paged orders
         * @param b source of paging network states
         *
         * @return  a live data object of type  [PagingLiveData] which could return an object of the latest
         * emissions of type [PagedList] and [PagingNetworkState] and combine them in an object [PagingLiveData].
         * No [PagingLiveData] is emitted until both sources have emitted at least once.
         */
        @JvmStatic
        fun combine(
                a: LiveData<PagedList<Order>>,
                b: LiveData<PagingNetworkState>
        ): LiveData<PagingLiveData> {
            return MediatorLiveData<PagingLiveData>().apply {
                // Latest value from each source, kept across emissions so either source can
                // re-emit with the other's last value.
                var pagedList: PagedList<Order>? = null
                var networkState: PagingNetworkState? = null
                // Emits only when both sides are non-null, so no value appears until each source
                // has emitted at least once.
                val update = {
                    val pagedListValue = pagedList
                    val networkStateValue = networkState
                    if (pagedListValue != null && networkStateValue != null) {
                        value = PagingLiveData(pagedListValue, networkStateValue)
                    }
                }
                // A new paged list re-emits with the last known network state, not waiting for a
                // fresh one.
                addSource(a) { newList ->
                    pagedList = newList
                    update()
                }
                // A new network state re-emits with the last known paged list.
                addSource(b) { state ->
                    networkState = state
                    update()
                }
            }
        }
    }
}
