/*
 * Base model for one chat row. It holds a fixed type, the sender id, a mutable send state and a
 * buttons-enabled flag, and binders read these to style and fill views. Subclasses choose the type
 * in their constructors and may override getArtificialDelay.
 */
package com.renvalio.helpcentre.ui.bot.nuggets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BotNugget {

    public enum Type {
        CAROUSSEL,
        RECEIPT,
        TEXT,
        COMPLEX_IMAGE,
        BUTTONS_CAROUSEL,
        BUTTONS_FLOWLAYOUT,
        BOT_TYPING_INDICATOR,
        TRANSFER_TO_ZOPIM,
        CARD_THUMBNAIL,
        CARD_EMPTY_ORDER,
        CARD_ORDER,
        CARD_PHONE_CALL
    }

    public enum SendState {
        SENDING, SENT, ERROR_SENDING, RETRYING, UNKNOWN
    }

    /**
     * Source-retention annotation used only as a holder for the two sender id constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface From {
        String BOT = "justeathelpchatbot";
        String USER = "user";
    }

    private final Type type;
    private String from;
    private SendState sendState;
    /**
     * Defaults to false, so buttons stay off until setButtonEnabled(true) is called.
     */
    private boolean buttonsEnabled;

    public BotNugget(Type type, String from) {
        this.type = type;
        this.from = from;
    }

    public boolean areButtonsEnabled() {
        return buttonsEnabled;
    }

    public String getFrom() {
        return from;
    }

    public SendState getSendState() {
        // Null maps to UNKNOWN, so callers can switch on the result without a null check.
        return sendState == null ? SendState.UNKNOWN : sendState;
    }

    public Type getType() {
        return type;
    }

    public boolean isFromBot() {
        // Prefix match: any sender id starting with the bot id counts as the bot, and a null
        // sender throws here.
        return from.startsWith(From.BOT);
    }

    public void setButtonEnabled(boolean buttonsEnabled) {
        this.buttonsEnabled = buttonsEnabled;
    }

    public void setSendState(SendState sendState) {
        this.sendState = sendState;
    }

    public int getArtificialDelay() {
        // The base delay is zero; ReceiptNugget overrides it with 1_000.
        return 0;
    }
}
