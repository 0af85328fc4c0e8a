/*
 * Collects campaign-tracking data for an incoming deep link: the target URI, its utm_* and gclid
 * query values, and the app that referred the launch. create fills every field. An instance made
 * with the bare constructor leaves targetUri uninitialized, and reading it then throws.
 */
package com.renvalio.links.tracking

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.ParseException
import android.net.Uri
import android.os.Build

import com.renvalio.links.GlobalDeepLinkIntegration

class CampaignInfo {

    var referrerUri: Uri? = null
    lateinit var targetUri: Uri

    var source: String? = null
    var medium: String? = null
    var campaign: String? = null
    var content: String? = null
    var keyword: String? = null
    var gclid: String? = null

    companion object {

        fun create(activity: Activity, link: GlobalDeepLinkIntegration.DeepLink) : CampaignInfo {
            return CampaignInfo().also {
                val uri = link.uri
                it.targetUri = uri
                it.referrerUri = extractReferrer(activity, link.intent)
                // Each value is the decoded query parameter, or null when it is absent. For
                // example, ?utm_source=news&gclid=abc gives source "news" and gclid "abc", and the
                // rest stay null.
                it.source = uri.getQueryParameter("utm_source")
                it.medium = uri.getQueryParameter("utm_medium")
                it.campaign = uri.getQueryParameter("utm_campaign")
                it.content = uri.getQueryParameter("utm_content")
                it.keyword = uri.getQueryParameter("utm_term")
                it.gclid = uri.getQueryParameter("gclid")
            }
        }

        @SuppressLint("InlinedApi")
        private fun extractReferrer(activity: Activity, intent: Intent): Uri? {
            // From API 22, the Activity's own referrer is returned as is, even when it is null.
            // The intent extras below are read only on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                return activity.referrer
            }

            val referrer: Uri? = intent.getParcelableExtra(Intent.EXTRA_REFERRER)
            if (referrer != null) {
                return referrer
            }

            // Last fallback is the referrer name given as a string, parsed into a Uri. A parse
            // failure gives null.
            val referrerName: String? = intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)
            return if (referrerName != null) {
                try {
                    Uri.parse(referrerName)

                } catch (ignored: ParseException) {
                    null
                }

            } else null

        }

    }

}
