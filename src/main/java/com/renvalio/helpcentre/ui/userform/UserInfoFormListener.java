package com.renvalio.helpcentre.ui.userform;

/**
 * A listener interface for users to be able to handle Livechat on their side.
 */
public interface UserInfoFormListener {
    /**
     * Receives the order id when the host handles live chat itself.
     */
    void onStartLiveChat(String orderId);
}
