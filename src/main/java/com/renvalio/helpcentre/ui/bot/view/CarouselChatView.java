/*
 * Chat row contract for a carousel of attachment cards: cards are added in batches, refresh
 * redraws them, reset empties the carousel, and button enabling is set for the carousel as a
 * whole.
 */
package com.renvalio.helpcentre.ui.bot.view;

import com.renvalio.helpcentre.model.bot.Attachment;

import java.util.List;

public interface CarouselChatView extends ChatView {
    void addCards(List<Attachment> attachments);

    void refresh();

    void reset();

    void setButtonsEnabled(boolean enabled);
}
