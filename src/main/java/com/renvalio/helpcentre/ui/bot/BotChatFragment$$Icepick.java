/*
 * Copies the fragment's @State fields into a Bundle and back for the Icepick library. save writes
 * five strings and one int under keys named after each field, and restore reads the same keys
 * back, so the two key lists must stay matched.
 */
package com.renvalio.helpcentre.ui.bot;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class BotChatFragment$$Icepick<T extends BotChatFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * The helper is built with this class name as its key prefix and the shared bundler map, and
   * every get and put call below goes through it.
   */
  private static final Injector.Helper H = new Injector.Helper("com.renvalio.helpcentre.ui.bot.BotChatFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved bundle there is nothing to read, so the fields keep their current values and
    // the superclass restore is skipped too.
    if (state == null) {
      return;
    }
    target.mConsumerId = H.getString(state, "mConsumerId");
    target.mConsumerToken = H.getString(state, "mConsumerToken");
    target.mJEConversationId = H.getString(state, "mJEConversationId");
    target.mBotNoticeInfo = H.getString(state, "mBotNoticeInfo");
    target.mSendingMessageText = H.getString(state, "mSendingMessageText");
    target.mErrorShown = H.getInt(state, "mErrorShown");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "mConsumerId", target.mConsumerId);
    H.putString(state, "mConsumerToken", target.mConsumerToken);
    H.putString(state, "mJEConversationId", target.mJEConversationId);
    H.putString(state, "mBotNoticeInfo", target.mBotNoticeInfo);
    H.putString(state, "mSendingMessageText", target.mSendingMessageText);
    H.putInt(state, "mErrorShown", target.mErrorShown);
  }
}
