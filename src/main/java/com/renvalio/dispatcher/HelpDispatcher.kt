package com.renvalio.dispatcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/**
 * An implementation of Dispatcher.Help.
 *
 */
class HelpDispatcher @Inject constructor() : Dispatcher.Help {

    override fun createHelpArticleScreenIntent(context: Context, articleId: String): Intent {
        val b = Uri.Builder()
        b.scheme("dispatcher")
                .authority("help_article")
                .appendQueryParameter(QUERY_PARAM_ARTICLE_ID, articleId)

        val intent = Intent(Intent.ACTION_VIEW, b.build())
        // SINGLE_TOP reuses the activity if it is already on top and delivers the new article id
        // to it; there is no CLEAR_TOP, so activities below are left alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.`package` = context.packageName
        return intent
    }

    override fun goToHelpArticleScreen(context: Context, articleId: String) {
        context.startActivity(createHelpArticleScreenIntent(context, articleId))
    }

    /**
     * A null orderId or msg leaves its key out of the URI, so the receiver reads it as absent.
     */
    override fun createHelpCentreScreenIntent(context: Context, orderId: String?, msg: String?): Intent {
        val b = Uri.Builder()
        b.scheme("dispatcher")
                .authority("help")
        orderId?.let { b.appendQueryParameter(QUERY_PARAM_ORDER_ID, it) }
        msg?.let { b.appendQueryParameter(QUERY_PARAM_MESSAGE, it) }

        val intent = Intent(Intent.ACTION_VIEW, b.build())
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.`package` = context.packageName
        return intent
    }

    override fun goToHelpScreen(context: Context, orderId: String?, msg: String?) {
        context.startActivity(createHelpCentreScreenIntent(context, orderId, msg))
    }

    companion object {
        const val QUERY_PARAM_ARTICLE_ID = "articleId"
        const val QUERY_PARAM_ORDER_ID = "orderId"
        const val QUERY_PARAM_MESSAGE = "message"
    }
}
