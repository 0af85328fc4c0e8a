/*
 * Accumulates one service info line in a single StringBuilder through chained append calls and
 * returns it with build(). The builder keeps its text between calls, so clear() is needed before
 * starting a new line. Every append except appendInitialLabel adds its own leading separator: a
 * space, "/", or " • ". For example,
 * appendInitialLabel("Delivery").appendDeliveryCharge("Free").appendAdditionalLabel("Min") yields
 * "Delivery Free • Min".
 */
package com.renvalio.menu.ui.util

import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

class ServiceInfoBuilder @Inject constructor(private val moneyFormatter: MoneyFormatter) {

    private val stringBuilder = StringBuilder()

    fun appendAdditionalDeliveryCharge(deliveryCharge: Double): ServiceInfoBuilder {
        // The charge follows a slash with no space, directly after the preceding text.
        stringBuilder.append("/").append(moneyFormatter.formatMoney(deliveryCharge, true, true))
        return this
    }

    fun appendAdditionalLabel(infoLabel: String): ServiceInfoBuilder {
        stringBuilder.append(" \u2022 ").append(infoLabel)
        return this
    }

    fun appendDeliveryCharge(deliveryCharge: Double): ServiceInfoBuilder {
        stringBuilder.append(" ").append(moneyFormatter.formatMoney(deliveryCharge, true, true))
        return this
    }

    fun appendDeliveryCharge(deliveryCharge: String): ServiceInfoBuilder {
        stringBuilder.append(" ").append(deliveryCharge)
        return this
    }

    fun appendInitialLabel(infoLabel: String): ServiceInfoBuilder {
        stringBuilder.append(infoLabel)
        return this
    }

    fun appendMinOrder(minOrderValue: Double): ServiceInfoBuilder {
        stringBuilder.append(" ").append(moneyFormatter.formatMoney(minOrderValue, true, true))
        return this
    }

    fun appendTime(label: String, fromTime: String): ServiceInfoBuilder {
        stringBuilder.append(" ").append(label).append(" ").append(fromTime)
        return this
    }

    fun build(): String {
        return stringBuilder.toString()
    }

    fun clear(): ServiceInfoBuilder {
        // setLength(0) empties the text but keeps the buffer's capacity for reuse.
        stringBuilder.setLength(0)
        return this
    }
}
