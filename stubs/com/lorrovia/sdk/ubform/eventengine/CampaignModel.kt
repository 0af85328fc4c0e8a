// Stand-in for the SDK's campaign record, as stored in the campaigns table.
package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition

data class CampaignModel(
    val campaignId: String,
    val campaignStatus: String,
    var timesShown: Int,
    val targetingId: String,
    val campaignFormId: String,
    val createdAt: String,
    val bannerPosition: BannerPosition,
    val targetingOptions: TargetingOptionsModel?
)
