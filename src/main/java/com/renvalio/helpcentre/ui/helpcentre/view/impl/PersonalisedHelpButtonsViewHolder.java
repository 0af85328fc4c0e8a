/*
 * Row that renders personalised-help action buttons into a LinearLayout and also acts as the
 * ActionListener for those buttons. Each button is built by UiUtils with this holder as its
 * listener. Taps for login, phone calls, live chat, bot chat and opening an article go to the
 * HelpCentreUiListener. openLink, chapiGet and chapiPost are passed on to the wrapped
 * ActionListener. Deferred actions are handed to DeferredActionHandler with this holder as the
 * callback. Modal, email and end-of-flow actions do nothing, as do the loading, enabled and
 * disabled state calls.
 */
package com.renvalio.helpcentre.ui.helpcentre.view.impl;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.model.consumerhelp.Action;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListener;
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpButtonsView;
import com.renvalio.helpcentre.ui.order.chapi.ActionListener;
import com.renvalio.helpcentre.util.UiUtils;
import com.renvalio.justrecycle.InjectableViewHolder;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PersonalisedHelpButtonsViewHolder extends InjectableViewHolder implements PersonalisedHelpButtonsView, ActionListener {

    private final HelpCentreUiListener listener;
    /**
     * Receives only openLink, chapiGet and chapiPost; every other action is handled here or
     * dropped.
     */
    private final ActionListener actionListener;
    private final HelpCentreAnalytics analytics;
    /**
     * Used only by deferredAction.
     */
    private final DeferredActionHandler deferredActionHandler;
    private LinearLayout buttonsContainer;

    public PersonalisedHelpButtonsViewHolder(View view, final HelpCentreUiListener listener, final ActionListener actionListener,
                                             final HelpCentreAnalytics analytics, final DeferredActionHandler deferredActionHandler) {
        super(view);
        this.listener = listener;
        this.actionListener = actionListener;
        this.analytics = analytics;
        this.deferredActionHandler = deferredActionHandler;
    }

    @Override
    public void addDivider() {
        // Builds a divider in code that spans the container's width. Both its minimum height and
        // its layout height come from divider_thickness, and it gets a grid_16 margin above and
        // below.
        final Context context = buttonsContainer.getContext();
        final Resources resources = context.getResources();
        final View divider = new View(context);
        divider.setMinimumHeight(resources.getDimensionPixelSize(R.dimen.divider_thickness));
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.dividers_strokes_borders));
        final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.divider_thickness));
        final int margin = resources.getDimensionPixelSize(R.dimen.grid_16);
        dividerParams.setMargins(0, margin, 0, margin);
        buttonsContainer.addView(divider, dividerParams);
    }

    @Override
    public void clearContainer() {
        // Removes every child, dividers included, so this container keeps no fixed content, unlike
        // the row that keeps its first two children.
        buttonsContainer.removeAllViews();
    }

    @Override
    public void addButton(final Action action) {
        // Passes this holder rather than the wrapped actionListener, so button taps come back
        // through the ActionListener methods below and are routed from there.
        UiUtils.addActionButton(buttonsContainer, 1, action, analytics, this);
    }

    @Override
    public void showDefaultButton() {
        // DO NOTHING
    }

    @Override
    protected void injectViews(final View view) {
        buttonsContainer = (LinearLayout) view.findViewById(R.id.ll_buttons_container);
    }

    @Override
    public void login() {
        listener.onLoginButtonClicked();
    }

    @Override
    public void loadingCustomisation() {

    }

    @Override
    public void personalisedHelpEnabled() {

    }

    @Override
    public void personalisedHelpDisabled() {

    }

    @Override
    public void callPhoneNumber(@NonNull final String phoneNumber) {
        listener.onCallRestaurantClickedNoTracking(phoneNumber);
    }

    @Override
    public void startLivechat(@Nullable final String jittEnv, @Nullable final String jitt,
                              final String externalReference) {
        // externalReference is not forwarded; only the two nullable values reach the listener.
        listener.onStartLiveChatClickedNoTracking(jittEnv, jitt);
    }

    @Override
    public void startChatBot(@NonNull final String externalReference) {
        // Here the external reference is forwarded, which startLivechat does not do.
        listener.onStartBotChatClickedNoTracking(externalReference);
    }

    @Override
    public void openArticle(@NonNull final String articleId) {
        // Passes the bare article id string to the listener, not an Article model.
        listener.onArticleClicked(articleId);
    }

    @Override
    public void openModal(@NotNull final String s) {
    }

    @Override
    public void closeModal() {
    }

    @Override
    public void openLink(@NonNull final String url) {
        actionListener.openLink(url);
    }

    @Override
    public void sendEmail() {
    }

    @Override
    public void chapiGet(@NonNull final String url) {
        actionListener.chapiGet(url);
    }

    @Override
    public void chapiPost(@NonNull final String url, @NonNull final Map<String, ?> body) {
        actionListener.chapiPost(url, body);
    }

    @Override
    public void deferredAction(@NotNull final Action action) {
        // The handler receives the action plus this holder as its second argument, which is the
        // same ActionListener the buttons use.
        deferredActionHandler.getDeferredAction(action, this);
    }

    @Override
    public void endFlow() {
    }
}
