/*
 * Contract for the main help centre screen. It switches between loading, content, not-found and
 * connection-error states, and it receives the nuggets to render, which may be null, plus a
 * separate non-null list for personalised help. It applies a customisation and refreshes the
 * toolbar menu. It also takes over navigation: opening an article or a section, sending mail with
 * a subject, calling a number, starting live chat and logging in.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;

import java.util.List;

public interface HelpCentreView {

    void showContentView();

    void showLoadingView();

    void setArticles(@Nullable List<HelpCentreNugget> articles);

    void showNoArticleFound();

    void setCustomisation(@NonNull Customisation customisation);

    void showArticleNotFound();

    void showConnectionError();

    void startArticleActivity(Article article);

    void startArticleSectionActivity(Section section);

    void sendHelpMail(String subject);

    void callPhoneNumber(String phoneNumber);

    void startLiveChatActivity();

    void login();

    void refreshToolbarMenu();

    void setPersonalisedHelpSource(@NonNull final List<HelpCentreNugget> nuggets);
}
