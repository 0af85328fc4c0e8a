/*
 * Turns article and contact-action results into calls on ArticleViewerView, and decides how a
 * tapped link is handled. observeActions turns each action type into a contact flag and passes
 * both the flags and the full action list to the view. observeArticle shows the article only on
 * success. onLinkClicked sends live-chat links to the chat and web or mailto links to the browser.
 */
package com.renvalio.helpcentre.ui.article

import android.net.MailTo
import android.util.Patterns

import com.renvalio.error.model.BoomResult
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.model.consumerhelp.ActionType
import com.renvalio.helpcentre.ui.article.view.ArticleViewerView
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil

import java.util.EnumSet

const val ZOPIM_LIVECHAT_URL = "v2.zopim.com/widget/livechat.html"

class ArticleViewerBinder(
    val view: ArticleViewerView,
    val helpCentreConfiguration: HelpCentreConfiguration
) {
    fun observeActions(result: BoomResult<List<Action>, HelpCentreCause>) {
        when (result) {
            is BoomResult.Success -> {
                val actions = result.unwrapSuccess()
                // Actions are hidden only when contact is configured hidden and the list is empty.
                // If contact is hidden but two actions arrive, the else branch still shows both.
                if (helpCentreConfiguration.shouldHideContact() && actions.isEmpty()) {
                    view.hideActions()
                } else {
                    // An EnumSet drops duplicates, so two MAIL actions give a single EMAIL flag.
                    // Types with no case here add no flag but still reach showActions.
                    val availableActions = EnumSet.noneOf(ContactUiUtil.Flag::class.java)
                    actions.forEach { action ->
                        when (action.type) {
                            ActionType.LIVECHAT -> availableActions.add(ContactUiUtil.Flag.LIVECHAT)
                            ActionType.CHATBOT -> availableActions.add(ContactUiUtil.Flag.BOT)
                            ActionType.MAIL -> availableActions.add(ContactUiUtil.Flag.EMAIL)
                            ActionType.CALL -> availableActions.add(ContactUiUtil.Flag.TELEPHONY)
                            else -> {}
                        }
                    }

                    view.setContactText(availableActions)
                    view.showActions(actions)
                }
            }
            is BoomResult.Loading -> view.showLoadingActions()
            is BoomResult.Error -> throw IllegalStateException("You shouldn't pass an error here! Did you get too many 🍺?")
        }
    }

    /**
     * Any result other than Success, whether Loading or Error, shows the no-article state.
     */
    fun observeArticle(data: BoomResult<Article, HelpCentreCause>) {
        if (data is BoomResult.Success) {
            view.setArticleView(data.value)
        } else {
            view.showNoArticle()
        }
    }

    fun onLinkClicked(url: String) {
        when {
            // This check comes first, so a live-chat URL that also matches the web pattern opens
            // chat rather than the browser. A URL that matches no case is ignored.
            url.contains(ZOPIM_LIVECHAT_URL) -> view.startLiveChat(null)
            Patterns.WEB_URL.matcher(url).matches() || MailTo.isMailTo(
                url
            ) -> view.goToLink(url)
        }
    }
}
