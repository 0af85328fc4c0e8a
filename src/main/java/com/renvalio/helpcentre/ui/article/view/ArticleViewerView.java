/*
 * Callbacks a presenter drives on the article viewer screen: loading, article and no-article
 * states, an action list with its own loading and hidden states, contact text built from flags,
 * and navigation to a link or live chat. getArticleId lets the presenter ask which article to
 * load.
 */
package com.renvalio.helpcentre.ui.article.view;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil;

import java.util.EnumSet;
import java.util.List;

public interface ArticleViewerView {

    void goToLink(String url);

    void startLiveChat(String uri);

    Long getArticleId();

    void showLoading();

    void setArticleView(@NonNull Article article);

    void showActions(@NonNull List<Action> actions);

    void hideActions();

    void showNoArticle();

    void setContactText(@NonNull EnumSet<ContactUiUtil.Flag> importantFlagsExcludingEmail);

    void showLoadingActions();
}
