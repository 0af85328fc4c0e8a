/*
 * Per-country customer-service settings, with opening hours given as a pair of strings per day.
 * Article IDs, live-chat departments and tags are optional and default to empty.
 */
package com.renvalio.helpcentre.config

import org.threeten.bp.DayOfWeek

internal data class CustomerServiceConfig(
    val timezoneId: String,
    val timeFormat: String,
    val openingHours: MutableMap<DayOfWeek, Pair<String, String>>,
    val customerServicePhoneNumber: String,
    val allergyArticleId: String = "",
    val howDoIOrderArticleId: String = "",
    val livechatDepartment: String = "",
    val delcoLivechatDepartment: String = "",
    val livechatTags: List<String> = listOf(),
    val delcoLivechatTags: List<String> = listOf()
)
