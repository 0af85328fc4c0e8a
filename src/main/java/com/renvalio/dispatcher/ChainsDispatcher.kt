package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri

import javax.inject.Inject

class ChainsDispatcher @Inject constructor() : Dispatcher.Chains {
    override fun goToChainsScreen(context: Context, chainsSeoName: String) {
        val builder = Uri.Builder()
            .scheme("dispatcher")
            .path(chainsSeoName)
            .authority(URI_CHAIN)
        val intent = Intent(Intent.ACTION_VIEW, builder.build())
        intent.setPackage(context.packageName)
        context.startActivity(intent)
    }
}
