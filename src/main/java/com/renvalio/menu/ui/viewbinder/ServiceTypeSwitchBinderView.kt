/*
 * Receives the switch state from ServiceTypeSwitchBinder; a null drawable means the option is
 * shown without an icon.
 */
package com.renvalio.menu.ui.viewbinder

import android.graphics.drawable.Drawable

import com.renvalio.menu.domain.model.ServiceType

interface ServiceTypeSwitchBinderView {
    fun setServiceType(type: ServiceType)
    fun setCollectionInformation(text: String, drawable: Drawable?, enabled: Boolean)
    fun setDeliveryInformation(text: String, drawable: Drawable?, enabled: Boolean)
}
