/*
 * Loads the signed-in consumer's details and updates their marketing consent through
 * ConsumerService, choosing UK or international endpoints by the injected country code. Reads
 * await the deferred HTTP response, map the region-specific body into one shared Consumer model,
 * and turn any non-200 status or thrown error into GetConsumerResult.Error. For writes, the GDPR
 * resolver picks which international consent calls run, and in what order, on the io context.
 * Write failures are only logged and never reach the caller.
 */
package com.renvalio.consumer.api.repository

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.coroutines.CoroutineContexts
import com.renvalio.consumer.api.gdpr.MarketingAction
import com.renvalio.consumer.api.gdpr.MarketingGdprOptionsResolver
import com.renvalio.consumer.api.repository.model.Consumer
import com.renvalio.consumer.api.repository.model.GetConsumerResult
import com.renvalio.consumer.api.service.ConsumerService
import com.renvalio.consumer.api.service.model.IntlConsumer
import com.renvalio.consumer.api.service.model.UkConsumer
import com.renvalio.logging.Logger
import kotlinx.coroutines.withContext

class ConsumerRepository(
    private val countryCode: CountryCode,
    private val marketingGdprResolver: MarketingGdprOptionsResolver,
    private val consumerService: ConsumerService,
    private val coroutineContexts: CoroutineContexts
) {
    /**
     * Only CountryCode.UK uses the UK endpoint; every other country code falls through to the
     * international one.
     */
    suspend fun getConsumer(): GetConsumerResult = if (countryCode == CountryCode.UK) {
        getConsumerUk()
    } else {
        getConsumerIntl()
    }

    suspend fun updateMarketingPreferences(optedIn: Boolean): Unit = withContext(coroutineContexts.io) {
        when (marketingGdprResolver.resolveMarketingAction()) {
            // The pre-opt-out flag is the inverse of the choice, so optedIn = true sends false;
            // the opt-in call follows only if this first request returns 200.
            MarketingAction.PRE_OPT_OUT_THEN_OPT_IN -> updateMarketingPreOptOutIntl(optedIn.not())
            MarketingAction.ONLY_OPT_IN_WITH_FALSE -> updateMarketingUserOptInIntl()
            else -> Unit
        }
    }

    private suspend fun getConsumerIntl(): GetConsumerResult = try {
        val result = consumerService.getUserDetailsIntlAsync().await()
        // Only an exact 200 counts as success; for example, 204 yields Error.
        if (result.code() != 200) {
            GetConsumerResult.Error
        } else {
            // A null body throws here, and the catch below turns that into Error.
            val remoteConsumerIntl = result.body()!!
            val consumer = mapIntlConsumer(remoteConsumerIntl)
            GetConsumerResult.Success(consumer)
        }
    } catch (e: Throwable) {
        Logger.d(TAG, e.localizedMessage)
        GetConsumerResult.Error
    }

    private suspend fun getConsumerUk(): GetConsumerResult = try {
        val result = consumerService.getUserDetailsUkAsync().await()
        if (result.code() != 200) {
            GetConsumerResult.Error
        } else {
            val remoteConsumerUk = result.body()!!
            val consumer = mapUkConsumer(remoteConsumerUk)
            GetConsumerResult.Success(consumer)
        }
    } catch (e: Throwable) {
        GetConsumerResult.Error
    }

    private suspend fun updateMarketingPreOptOutIntl(optOutValue: Boolean) =
        withContext(coroutineContexts.io) {
            try {
                val result = consumerService.updateMarketingUserPreOptOutPreferenceIntlAsync(optOutValue).await()
                if (result.code() != 200) {
                    Logger.d(TAG, "Failed")
                } else {
                    // Opt-in is sent only after the pre-opt-out request succeeds, so a failed
                    // first step skips it.
                    updateMarketingUserOptInIntl()
                }
            } catch (e: Throwable) {
                Logger.d(
                    TAG,
                    "Error when calling endpoint /consumer/me/preoptout: ${e.localizedMessage}"
                )
            }
        }

    private suspend fun updateMarketingUserOptInIntl() =
        withContext(coroutineContexts.io) {
            try {
                // The opt-in flag sent is the literal false, whatever the caller chose.
                val result = consumerService.updateMarketingUserOptInPreferenceIntlAsync(false).await()
                if (result.code() != 200) {
                    Logger.d(TAG, "Failed")
                } else {
                    Logger.d(TAG, "Success")
                }
            } catch (e: Throwable) {
                Logger.d(
                    TAG,
                    "Error when calling endpoint /consumer/me/optin: ${e.localizedMessage}"
                )
            }
        }

    private fun mapIntlConsumer(
        remoteConsumerIntl: IntlConsumer
    ): Consumer {
        val name = remoteConsumerIntl.name
        val emailAddress = remoteConsumerIntl.email
        val canChangePhoneNumber = remoteConsumerIntl.canChangePhoneNumber
        val phoneNumber = remoteConsumerIntl.phoneNumber
        val wantsNewsletter = remoteConsumerIntl.wantsNewsletter
        val consumerStatus = remoteConsumerIntl.consumerStatus
        // Fields not passed here, such as id and dateOfBirth, take Consumer's default values.
        return Consumer(
            emailAddress = emailAddress,
            name = name,
            phoneNumber = phoneNumber,
            consumerStatus = consumerStatus,
            canChangePhoneNumber = canChangePhoneNumber,
            wantsNewsletter = wantsNewsletter
        )
    }

    private fun mapUkConsumer(
        remoteConsumerUk: UkConsumer
    ): Consumer {
        val id = remoteConsumerUk.id
        // Full name is the first and last name joined by one space; for example, "Ann" and "Lee"
        // become "Ann Lee".
        val name = "${remoteConsumerUk.firstName} ${remoteConsumerUk.lastName}"
        val createdDate = remoteConsumerUk.createdDate
        val emailAddress = remoteConsumerUk.emailAddress
        val phoneNumber = remoteConsumerUk.phoneNumber
        val dateOfBirth = remoteConsumerUk.dateOfBirth
        val termsAndConditionsId = remoteConsumerUk.termsAndConditionsId
        val consumerStatus = remoteConsumerUk.consumerStatus
        // wantsNewsletter and canChangePhoneNumber keep Consumer's defaults for UK consumers.
        return Consumer(
            id = id,
            createdDate = createdDate,
            emailAddress = emailAddress,
            name = name,
            phoneNumber = phoneNumber,
            dateOfBirth = dateOfBirth,
            termsAndConditionsId = termsAndConditionsId,
            consumerStatus = consumerStatus
        )
    }
}
