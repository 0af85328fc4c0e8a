package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

private const val DISPATCHER = "dispatcher"
private const val OFFER_LIST = "offers-list"

class OfferListDispatcher @Inject constructor() : Dispatcher.OfferList {

    override fun createOfferListIntent(context: Context): Intent {
        val uri = Uri.Builder().scheme(DISPATCHER)
                .authority(OFFER_LIST)
                .build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Reuses an existing offer list instance and clears any screens above it in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.setPackage(context.packageName)

        return intent
    }

    override fun goToOfferListScreen(context: Context) {
        context.startActivity(createOfferListIntent(context))
    }
}
