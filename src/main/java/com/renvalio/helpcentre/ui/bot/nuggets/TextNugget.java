/*
 * Plain text row model built from a sender and text, or from a Message whose sender id and text
 * are read at construction.
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import com.renvalio.helpcentre.model.bot.Message;

public class TextNugget extends BotNugget {

    private String message;

    public TextNugget(String from, String message) {
        super(Type.TEXT, from);
        this.message = message;
    }

    public TextNugget(Message message) {
        // The sender comes from message.getFrom().getId(), so isFromBot compares that id.
        super(Type.TEXT, message.getFrom().getId());
        this.message = message.getText();
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
