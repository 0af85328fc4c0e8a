/*
 * Callback through which the offline chat screen hands a mail-link click to its host.
 */
package com.renvalio.helpcentre.ui.livechat;

public interface OfflineChatListener {

    void onSendMailClick();

}
