package com.renvalio.helpcentre.config

import java.util.Locale

/**
 * Configuration values required for Networking
 */
data class HelpCentreNetworkConfig(
    val consumerHelpApiUrl: String,
    val botDirectLineUrl: String,
    val botRenvaLioUrl: String,
    val zendeskArticleUrl: String,
    val botDirectLineToken: String,
    val zopimToken: String,
    val zendeskUrl: String,
    val zendeskAccountId: String,
    val zendeskOauthId: String,
    val zendeskSupportedLocales: List<Locale>
)
