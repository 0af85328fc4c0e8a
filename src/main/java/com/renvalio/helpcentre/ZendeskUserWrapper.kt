/*
 * Starts the Zopim chat and Zendesk SDKs and keeps their visitor identity in step with the user.
 * init chooses each of four credentials, taking the feature value first and falling back to the
 * current network config. It checks that none is empty and then starts both SDKs. init should run
 * before the visitor methods, because they push identity into the SDK singletons. The last
 * VisitorInfo sent to chat is kept in visitorInfo.
 */
package com.renvalio.helpcentre

import android.content.Context
import android.text.TextUtils
import com.renvalio.experiment.fullstack.HelpCentreFeature
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.logging.Logger
import com.renvalio.utilities.Preconditions
import com.renvalio.utilities.formatting.Strings
import com.zendesk.sdk.model.access.AnonymousIdentity
import com.zendesk.sdk.model.access.Identity
import com.zendesk.sdk.network.impl.ZendeskConfig
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.widget.ChatWidgetService

object ZendeskUserWrapper {

    /**
     * Last VisitorInfo pushed to ZopimChat, written by both visitor setters and null until one of
     * them runs.
     */
    private var visitorInfo: VisitorInfo? = null

    /**
     * Empty strings and the literal NOT FOUND count as unset, so a feature zopimKey of NOT FOUND
     * falls back to networkConfig.zopimToken.
     */
    private fun isValidValue(string: String) = string.isNotEmpty() && string != "NOT FOUND"

    fun init(context: Context, configuration: HelpCentreConfiguration, helpCentreFeature: HelpCentreFeature) {
        val networkConfig = configuration.currentNetworkConfig
        val zopimKey: String
        val zendeskUrl: String
        val zendeskOAuth: String
        val zendeskAccount: String

        // All four values follow the same rule: a usable feature value wins, otherwise the
        // currentNetworkConfig value is taken unchecked.
        if (isValidValue(helpCentreFeature.zopimKey)) {
            zopimKey = helpCentreFeature.zopimKey
        } else {
            zopimKey = networkConfig.zopimToken
        }

        if (isValidValue(helpCentreFeature.zendeskUrl)) {
            zendeskUrl = helpCentreFeature.zendeskUrl
        } else {
            zendeskUrl = networkConfig.zendeskUrl
        }

        if (isValidValue(helpCentreFeature.zendeskOAuthId)) {
            zendeskOAuth = helpCentreFeature.zendeskOAuthId
        } else {
            zendeskOAuth = networkConfig.zendeskOauthId
        }

        if (isValidValue(helpCentreFeature.zendeskAccountId)) {
            zendeskAccount = helpCentreFeature.zendeskAccountId
        } else {
            zendeskAccount = networkConfig.zendeskAccountId
        }

        // Only a fallback value can still be empty here, because feature values already passed
        // isValidValue. These checks come before any SDK init call.
        Preconditions.checkArgument(!TextUtils.isEmpty(zopimKey), "Invalid Zopim SDK Config Key (HelpCentreConfig)")
        Preconditions.checkArgument(!TextUtils.isEmpty(zendeskUrl), "Invalid Zendesk Config URL (HelpCentreConfig)")
        Preconditions.checkArgument(!TextUtils.isEmpty(zendeskOAuth), "Invalid Zendesk Config OAuth ID (HelpCentreConfig)")
        Preconditions.checkArgument(!TextUtils.isEmpty(zendeskAccount), "Invalid Zendesk Config Account ID (HelpCentreConfig)")

        // Zopim is initialised and its chat widget service disabled before Zendesk is configured.
        ZopimChat.init(zopimKey)
        ChatWidgetService.disable()
        ZendeskConfig.INSTANCE.init(context, zendeskUrl, zendeskOAuth, zendeskAccount)
    }

    /**
     * Resets both SDKs to an unnamed visitor: Zendesk gets a bare anonymous identity and Zopim
     * gets an empty VisitorInfo.
     */
    fun setVisitorAsGuest() {
        setAnonymousIdentity()
        visitorInfo = VisitorInfo.Builder().build()
        ZopimChat.setVisitorInfo(visitorInfo)
    }

    fun setVisitorInfo(username: String?, email: String) {
        val isUsernameNullOrEmpty = TextUtils.isEmpty(username)

        if (!isUsernameNullOrEmpty) {
            visitorInfo = VisitorInfo.Builder()
                .name(username)
                .email(email)
                .build()
            ZopimChat.setVisitorInfo(visitorInfo)
            setIdentityFromVisitor(username, email)
        } else {
            setVisitorAsGuest()
        }
    }

    private fun setAnonymousIdentity() {
        Logger.d(ZendeskUserWrapper::class.java.simpleName,
            "Updating existing anonymous identity with anonymous identity")
        val anonymousIdentity: Identity = AnonymousIdentity.Builder().build()
        ZendeskConfig.INSTANCE.setIdentity(anonymousIdentity)
    }

    /**
     * Builds an anonymous Zendesk identity carrying the email and, when present, the name.
     * setVisitorInfo calls it only after its own username check, so the name test here repeats
     * that check.
     */
    private fun setIdentityFromVisitor(username: String?, emailAddress: String) {
        Logger.d(ZendeskUserWrapper::class.java.simpleName, "Updating existing anonymous identity with an email address $emailAddress")
        val anonymousIdentityBuilder = AnonymousIdentity.Builder().withEmailIdentifier(emailAddress)
        if (!Strings.isNullOrEmpty(username)) {
            anonymousIdentityBuilder.withNameIdentifier(username)
        }
        val anonymousIdentity = anonymousIdentityBuilder.build()
        ZendeskConfig.INSTANCE.setIdentity(anonymousIdentity)
    }
}
