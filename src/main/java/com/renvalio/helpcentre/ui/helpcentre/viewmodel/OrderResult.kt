/*
 * Pairs a load status with the personalised help nuggets for the order section. Only success
 * carries a list; loading, noConnection and error all leave data null, so readers check data
 * before use.
 */
package com.renvalio.helpcentre.ui.helpcentre.viewmodel

import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget

data class OrderResult(val status: Status, public val data: List<HelpCentreNugget>?) {
    companion object {

        @JvmStatic
        fun success(data: List<HelpCentreNugget>) =
                OrderResult(Status.SUCCESS, data)

        @JvmStatic
        fun loading() =
                OrderResult(Status.LOADING, null)

        @JvmStatic
        fun noConnection() =
                OrderResult(Status.NO_CONNECTION, null)

        @JvmStatic
        fun error() =
                OrderResult(Status.ERROR, null)
    }
    enum class Status {
        SUCCESS,
        LOADING,
        NO_CONNECTION,
        ERROR
    }
}
