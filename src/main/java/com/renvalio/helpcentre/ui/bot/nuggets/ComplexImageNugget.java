/*
 * Image row model that wraps one attachment and exposes its content URL, which ComplexImageBinder
 * passes to the view.
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import com.renvalio.helpcentre.model.bot.Attachment;

public class ComplexImageNugget extends BotNugget {

    private Attachment attachment;

    public ComplexImageNugget(String from, Attachment attachment) {
        super(Type.COMPLEX_IMAGE, from);
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    /**
     * The URL is read from the attachment on each call, not cached.
     */
    public String getUrl() {
        return attachment.getContentUrl();
    }

    @Override
    public String toString() {
        return "Complex image shown: " + getUrl();
    }
}
