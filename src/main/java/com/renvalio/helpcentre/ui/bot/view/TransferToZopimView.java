/*
 * Marker interface with no members of its own; implementers gain only the message style setter
 * from ChatView.
 */
package com.renvalio.helpcentre.ui.bot.view;

public interface TransferToZopimView extends ChatView {
}
