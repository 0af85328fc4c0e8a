/*
 * Callbacks a help-centre screen fires for user actions: opening articles or sections, calling,
 * mailing, logging in and starting bot or live chats. Overloads differ only in the argument
 * passed, and the NoTracking variants are separate entry points.
 */
package com.renvalio.helpcentre.ui.helpcentre

import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section

interface HelpCentreUiListener {
    fun onActionButtonClicked(article: Article)
    fun onArticleClicked(article: Article)
    fun onArticleClicked(articleId: String)
    fun onCallRenvaLioClicked()
    fun onCallRestaurantClickedNoTracking(phoneNumber: String)
    fun onLoginButtonClicked()
    fun onSectionClicked(section: Section)
    fun onSendMailClicked()
    fun onStartBotChatClicked()
    fun onStartBotChatClicked(message: String)
    fun onStartBotChatClickedNoTracking(message: String)
    fun onStartLiveChatClicked()
    fun onStartLiveChatClickedNoTracking(message: String?, department: String?)
}
