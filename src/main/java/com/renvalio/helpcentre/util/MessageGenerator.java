package com.renvalio.helpcentre.util;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvalio.helpcentre.R;

import javax.inject.Inject;

public class MessageGenerator {

    private final Resources resources;

    @Inject
    public MessageGenerator(Resources resources) {
        this.resources = resources;
    }

    /**
     * Generate standard template form an article request
     *
     * @param articleSubject Help Centre article title
     * @param message User text message to be entered
     * @param orderId Order ID
     * @return Formatted string
     */
    public String fromArticle(@Nullable String articleSubject, @Nullable String message, @Nullable String orderId) {

        // The intro always comes first; an empty or null subject is passed as "" so the template
        // never shows "null".
        StringBuilder finalMessage = new StringBuilder(resources.getString(R.string.text_generated_message_intro, (TextUtils.isEmpty(articleSubject) ? "" : articleSubject) ));

        // The literal "undefined" counts as no order, the same as null or empty, so no order line
        // is added.
        if (!TextUtils.isEmpty(orderId) && !"undefined".equals(orderId)) {
            // A space separator is added before each optional part because the intro string ends
            // without one.
            finalMessage.append(" " + resources.getString(R.string.text_generated_message_order_number, orderId));
        }

        if (!TextUtils.isEmpty(message)) {
            finalMessage.append(" " + resources.getString(R.string.text_generated_message_action, message));
        }

        return finalMessage.toString();
    }

    /**
     * Generate standard template from an order selected
     *
     * @param orderId order ID
     * @return Formatted string
     */
    public String fromOrderNumber(@Nullable String orderId) {

        // The intro is filled with an empty subject, because there is no article in this path.
        StringBuilder finalMessage = new StringBuilder(resources.getString(R.string.text_generated_message_intro, "" ));

        // Null is mapped to "undefined" so both cases skip the order line in the check below.
        if (orderId == null) {
            orderId = "undefined";
        }

        if (!"undefined".equals(orderId)) {
            // Unlike fromArticle, no leading space is added here, so the order text follows the
            // intro directly.
            finalMessage.append(resources.getString(R.string.text_generated_message_order_number, orderId));
        }

        return finalMessage.toString();
    }
}
