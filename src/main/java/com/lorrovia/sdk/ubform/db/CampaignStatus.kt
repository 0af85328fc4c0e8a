/*
 * Campaign states, each paired with the lowercase text it carries.
 */
package com.lorrovia.sdk.ubform.db

enum class CampaignStatus(val status: String) {
    ACTIVE("active"),
    INACTIVE("inactive"),
    INVALID("invalid");
}
