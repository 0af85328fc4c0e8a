package com.renvalio.orders.config

/**
 * Per-country orders settings; a null id or URL means the feature is not configured there.
 */
data class CountryOrdersConfig(
    val requirePostcodeValidation: Boolean = false,
    val notificationCenterAvailable: Boolean = false,
    val plasticWasteInfoURL: String? = null,
    val lorroviaOrderDetailsCampaignId: String? = null,
    val lorroviaTrackingMapFormId: String? = null
)
