package com.renvalio.ordersapi.paging

import com.renvalio.error.cause.Cause

/**
 * A plain PagingNetworkState class which can be used to enrich our web service calls, by providing the state
 * which has been achieved during a page request.
 */
class PagingNetworkState(val status: Status) {


    /**
     * Set only through the error factories; stays null for loading, success and none.
     */
    var cause: Cause? = null
        private set

    /**
     * Returns the same instance so a factory can build and attach a cause in one expression.
     */
    private fun withCause(cause: Cause): PagingNetworkState {
        this.cause = cause
        return this
    }

    companion object {

        fun none(): PagingNetworkState {
            return PagingNetworkState(Status.NONE)
        }

        fun success(): PagingNetworkState {
            return PagingNetworkState(Status.SUCCESS)
        }

        fun loadingInitial(): PagingNetworkState {
            return PagingNetworkState(Status.LOADING_INITIAL)
        }

        fun loadingAfter(): PagingNetworkState {
            return PagingNetworkState(Status.LOADING_AFTER)
        }

        /**
         * Failure of the first page load, which carries the cause that stopped it.
         */
        fun errorInitial(cause: Cause): PagingNetworkState {
            return PagingNetworkState(Status.ERROR_INITIAL).withCause(cause)
        }

        /**
         * Failure of a later page load, with its cause; pages already loaded stay in place.
         */
        fun errorAfter(cause: Cause): PagingNetworkState {
            return PagingNetworkState(Status.ERROR_AFTER).withCause(cause)
        }

    }

    /**
     * INITIAL values refer to the first page and AFTER values to pages appended afterwards, so
     * each state can be shown in its own place.
     */
    enum class Status {
        LOADING_INITIAL,
        LOADING_AFTER,
        SUCCESS,
        ERROR_INITIAL,
        ERROR_AFTER,
        /**
         * Idle state with no request running and no result to report.
         */
        NONE
    }

}
