/*
 * Contract for a contact block with email, live chat, phone and bot buttons. Each button gets its
 * own label setter and its own show and hide pair, so buttons are toggled independently, and there
 * is one line of contact text.
 */
package com.renvalio.helpcentre.ui.helpcentre.view;

public interface ContactView {

    void setPhoneButtonText(String buttonText);

    void setMailButtonText(String buttonText);

    void setBotButtonText(String buttonText);

    void setLivechatButtonText(String buttonText);

    void setContactText(String contactText);

    void showEmailButton();

    void hideEmailButton();

    void showLivechatButton();

    void hideLivechatButton();

    void hideTelephonyButton();

    void showTelephonyButton();

    void hideBotButton();

    void showBotButton();
}
