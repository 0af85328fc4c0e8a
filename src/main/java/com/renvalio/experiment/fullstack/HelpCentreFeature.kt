/*
 * Describes the help centre feature for one country, pairing a flag shared by every country with a
 * per-country feature key. Its settings are properties delegated to featureVariableDelegate, each
 * named by a string key.
 */
package com.renvalio.experiment.fullstack

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.experiment.ExperimentManager
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import java.util.Locale

class HelpCentreFeature(
        override val experimentManager: ExperimentManager,
        override val featureFlagManager: FeatureFlagManager,
        val countryCode: CountryCode
) : Feature {

    override val featureFlag: Flag = Flag.HELPCENTRE_CONTACT_MAIL
    /**
     * Built from the country code's name, so "DE" gives "feature_helpcentre_de"; Locale.ROOT keeps
     * the lowercasing the same whatever the device locale.
     */
    override val optimizelyFeatureKey: String = "feature_helpcentre_${countryCode.name.toLowerCase(Locale.ROOT)}"

    /**
     * As delegated properties, these are read through their delegate on every access rather than
     * stored in fields of this class.
     */
    val defaultChatDepartment: String by featureVariableDelegate("defaultChatDepartment")
    val isTelephonyEnabled: Boolean by featureVariableDelegate("telephony")
    val isMailEnabled: Boolean by featureVariableDelegate("mail")
    val isLivechatEnabled: Boolean by featureVariableDelegate("livechat")
    val isChatbotEnabled: Boolean by featureVariableDelegate("chatbot")
    val zopimKey: String by featureVariableDelegate("zopim")
    val zendeskAccountId: String by featureVariableDelegate("zendeskAccountId")
    val zendeskOAuthId: String by featureVariableDelegate("zendeskOAuthId")
    val zendeskUrl: String by featureVariableDelegate("zendeskUrl")
}
