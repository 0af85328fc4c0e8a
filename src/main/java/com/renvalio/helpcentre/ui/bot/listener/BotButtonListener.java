/*
 * Single-method callback interface whose implementers handle onDisableRow, which takes no
 * arguments.
 */
package com.renvalio.helpcentre.ui.bot.listener;

public interface BotButtonListener {
    void onDisableRow();
}
