/*
 * Receipt row model wrapping one attachment whose content ReceiptBinder reads; it overrides the
 * artificial delay with 1_000 instead of the base zero.
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import android.text.TextUtils;

import com.renvalio.helpcentre.model.bot.Attachment;
import com.renvalio.helpcentre.model.bot.AttachmentContent;

public class ReceiptNugget extends BotNugget {

    private final Attachment attachment;

    public ReceiptNugget(String from, Attachment attachment) {
        super(Type.RECEIPT, from);
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return attachment;
    }

    @Override
    public int getArtificialDelay() {
        return 1_000;
    }

    @Override
    public String toString() {
        AttachmentContent content = attachment.getContent();
        // Null or empty text gives "Receipt shown " with a trailing space.
        return "Receipt shown " + (!TextUtils.isEmpty(content.getText()) ? content.getText() : "");
    }
}
