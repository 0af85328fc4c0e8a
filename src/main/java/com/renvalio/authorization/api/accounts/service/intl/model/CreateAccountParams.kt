/*
 * Builds the form fields for creating an international user from account details and a country
 * code. The constructor fills one mutable map with four entries, and toMap returns that same map
 * rather than a copy. The four private fields all point at that one map, so every put writes to
 * it.
 */
package com.renvalio.authorization.api.accounts.service.intl.model

import com.renvalio.authorization.api.AccountDetails
import com.renvalio.configuration.CountryCode

class CreateAccountParams(
        accountDetails: AccountDetails,
        countryCode: CountryCode,
        private val params: MutableMap<String, String> = HashMap(4)
) {
    private val tenantParams = params
    private val emailParams = params
    private val passwordParams = params
    private val acrValuesParams = params

    init {
        putTenant(countryCode.name)
        // For a country code constant named DE, acr_values becomes tenant:DE and Tenant becomes
        // DE.
        putAcrValues("tenant:${countryCode.name}")
        putEmailAddress(accountDetails.emailAddress)
        putPassword(accountDetails.password)
    }

    fun toMap(): Map<String, String> {
        return params
    }

    private fun putAcrValues(tenantCode: String) {
        acrValuesParams.put("acr_values", tenantCode)
    }

    private fun putEmailAddress(emailAddress: String) {
        emailParams.put("EmailAddress", emailAddress)
    }

    private fun putPassword(password: String) {
        passwordParams.put("Password", password)
    }

    private fun putTenant(tenant: String) {
        tenantParams.put("Tenant", tenant)
    }
}
