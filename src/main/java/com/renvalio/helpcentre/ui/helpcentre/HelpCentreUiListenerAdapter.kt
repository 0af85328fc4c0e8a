/*
 * Implements every HelpCentreUiListener callback as an empty body, so a subclass overrides only
 * the actions it handles and the rest are ignored. A method added to HelpCentreUiListener needs a
 * matching empty override here, or every subclass must implement it.
 */
package com.renvalio.helpcentre.ui.helpcentre

import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section

abstract class HelpCentreUiListenerAdapter : HelpCentreUiListener {

    override fun onActionButtonClicked(article: Article) {}
    override fun onArticleClicked(article: Article) {}
    override fun onArticleClicked(articleId: String) {}
    override fun onCallRenvaLioClicked() {}
    override fun onCallRestaurantClickedNoTracking(phoneNumber: String) {}
    override fun onLoginButtonClicked() {}
    override fun onSectionClicked(section: Section) {}
    override fun onSendMailClicked() {}
    override fun onStartBotChatClicked() {}
    override fun onStartBotChatClicked(message: String) {}
    override fun onStartBotChatClickedNoTracking(message: String) {}
    override fun onStartLiveChatClicked() {}
    override fun onStartLiveChatClickedNoTracking(message: String?, department: String?) {}
}
