/*
 * Declares the callbacks a ticket form screen implements: toggling input, connection, send
 * progress and result states, and opening a chat URL.
 */
package com.renvalio.helpcentre.ui.userform.view;

public interface UserInfoFormView {

    void setUserInfoFormEnabled(boolean enabled);

    void showNoConnectionError();

    void onSendingTicketSuccess();

    void onSendingTicketError();

    void goToLiveChat(String chatUrl);

    void sendingTicket();
}
