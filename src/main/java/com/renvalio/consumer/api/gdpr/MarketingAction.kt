/*
 * Marketing consent update strategies a country can resolve to.
 */
package com.renvalio.consumer.api.gdpr

enum class MarketingAction {
    PRE_OPT_OUT_THEN_OPT_IN,
    ONLY_OPT_IN_WITH_FALSE
}
