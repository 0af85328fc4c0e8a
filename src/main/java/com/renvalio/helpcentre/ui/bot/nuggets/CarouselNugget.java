/*
 * Carousel row model: a CAROUSSEL-typed nugget holding the attachment list that CarouselBinder
 * turns into cards.
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import com.renvalio.helpcentre.model.bot.Attachment;

import java.util.List;

public class CarouselNugget extends BotNugget {

    private final List<Attachment> attachments;

    public CarouselNugget(String from, List<Attachment> attachments) {
        super(Type.CAROUSSEL, from);
        this.attachments = attachments;
    }

    public List<Attachment> getAttachmentList() {
        return attachments;
    }

    @Override
    public String toString() {
        // Shows only the card count, for example "Carousel: 3".
        return "Carousel: " + attachments.size();
    }
}
