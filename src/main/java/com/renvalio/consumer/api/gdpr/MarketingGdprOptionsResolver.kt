package com.renvalio.consumer.api.gdpr

import com.renvalio.configuration.CountryCode

class MarketingGdprOptionsResolver(private val countryCode: CountryCode) {

    /**
     * Countries whose user marketing preferences get updated. Each of them also appears in
     * preOptOutCountries or onlyOptInCountries, so resolveMarketingAction does not throw for them.
     */
    private val marketingUpdateCountries: List<CountryCode> = listOf(
        CountryCode.AU,
        CountryCode.DK,
        CountryCode.IE,
        CountryCode.IT,
        CountryCode.NZ,
        CountryCode.NO,
        CountryCode.ES,
    )

    /**
     * Checked before onlyOptInCountries. If a country were in both lists, it would resolve to
     * PRE_OPT_OUT_THEN_OPT_IN.
     */
    private val preOptOutCountries = listOf(
        CountryCode.NO,
        CountryCode.IE,
        CountryCode.IT,
        CountryCode.ES,
    )

    private val onlyOptInCountries = listOf(
        CountryCode.AU,
        CountryCode.NZ,
        CountryCode.DK,
    )

    /**
     * Separate from the action lists. UK shows the opt-out field but has no marketing action.
     */
    private val optOutFieldCountries = listOf(
        CountryCode.UK,
        CountryCode.IE,
        CountryCode.IT,
        CountryCode.NO,
        CountryCode.ES,
    )

    private fun isPreOptOutCountry(): Boolean {
        return preOptOutCountries.contains(countryCode)
    }

    private fun isOnlyOptInCountry(): Boolean {
        return onlyOptInCountries.contains(countryCode)
    }

    /**
     * Resolves the [MarketingAction] for [countryCode].
     *
     * @throws IllegalStateException if [countryCode] is in neither [preOptOutCountries] nor [onlyOptInCountries].
     * @return Returns a [MarketingAction].
     */
    fun resolveMarketingAction(): MarketingAction {
        // The order matters: the pre-opt-out check wins when a country is in both lists. A country
        // in neither list, such as UK, reaches error() and throws IllegalStateException.
        return when {
            isPreOptOutCountry() -> MarketingAction.PRE_OPT_OUT_THEN_OPT_IN
            isOnlyOptInCountry() -> MarketingAction.ONLY_OPT_IN_WITH_FALSE
            else -> error("A country should not belong in both collections.")
        }
    }

    /**
     * Whether or not the marketing opt out field should be shown for [countryCode].
     *
     * @return Returns [Boolean].
     */
    fun shouldShowMarketingOptOutField(): Boolean {
        return optOutFieldCountries.contains(countryCode)
    }

    /**
     * Whether or not the user's marketing preferences should be updated for [countryCode].
     *
     * @return Returns [Boolean].
     */
    fun shouldUpdateUserMarketingPreferences(): Boolean {
        return marketingUpdateCountries.contains(countryCode)
    }
}
