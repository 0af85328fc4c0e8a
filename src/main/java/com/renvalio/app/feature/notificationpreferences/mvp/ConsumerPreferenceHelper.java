/*
 * Converts between the six notification toggles and the ConsumerPreferenceResponse payload, in
 * both directions. It uses a NotificationKeyLookup to match each NotificationKey with its toggle's
 * string key. createConsumerPreferenceWith turns one changed toggle into a response holding a
 * single-channel Marketing or Transactional group. saveConsumerPrefs goes the other way and sets
 * every toggle on the view from a fetched response. The same lookup is handed to callers through
 * getNotificationKeyLookup.
 */
package com.renvalio.app.feature.notificationpreferences.mvp;

import com.renvalio.api.data.preferences.Channel;
import com.renvalio.api.data.preferences.ConsumerPreferenceResponse;
import com.renvalio.api.data.preferences.Marketing;
import com.renvalio.api.data.preferences.Transactional;

public class ConsumerPreferenceHelper {

	private NotificationKeyLookup keyLookup;

	public ConsumerPreferenceHelper(NotificationKeyLookup keyLookup) {
		this.keyLookup = keyLookup;
	}

	/**
	 * Turns the enum into its resource-backed key string, finds that toggle on the view and sets
	 * its checked state.
	 */
	private void setKeyChecked(NotificationPreferencesMvp.View view, NotificationKey key, boolean value) {
        view.getTwoStatePreference(keyLookup.getKeyName(key)).setChecked(value);
    }

	/**
	 * The string key is first turned back into a NotificationKey, so an unknown key throws there
	 * before the switch. Each call builds a fresh Channel with only one field set. For example,
	 * the NEWS_PUSH key with true gives Channel(push=true) wrapped in a Marketing group.
	 */
	public ConsumerPreferenceResponse createConsumerPreferenceWith(String key, Boolean value) {

		NotificationKey k = keyLookup.getNotificationKey(key);
		Channel.Builder channelBuilder = new Channel.Builder();

		ConsumerPreferenceResponse response;

		// The cases cover all six NotificationKey constants, so the default throw fires only for a
		// constant that has no case here.
		switch (k) {
			case NEWS_TEXT:
				response = createMarketingResponse(channelBuilder.sms(value).build());
				break;
			case NEWS_PUSH:
				response = createMarketingResponse(channelBuilder.setPush(value).build());
				break;
			case NEWS_EMAIL:
				response = createMarketingResponse(channelBuilder.email(value).build());
				break;
			case ORDER_STATUS_TEXT:
				response = createTransactionalResponse(channelBuilder.sms(value).build());
				break;
			case ORDER_STATUS_PUSH:
				response = createTransactionalResponse(channelBuilder.setPush(value).build());
				break;
			case ORDER_STATUS_EMAIL:
				response = createTransactionalResponse(channelBuilder.email(value).build());
				break;
			default:
				throw new IllegalStateException("Illegal key was passed into createConsumerPreferenceWith(k,v): " + key);
		}

		return response;
	}

	private ConsumerPreferenceResponse createMarketingResponse(Channel channel) {
		return new ConsumerPreferenceResponse(new Marketing(channel));
	}

	private ConsumerPreferenceResponse createTransactionalResponse(Channel channel) {
		return new ConsumerPreferenceResponse(new Transactional(channel));
	}

	public NotificationKeyLookup getNotificationKeyLookup() {
		return keyLookup;
	}

	/**
	 * Expects both the transactional and marketing groups to be present in prefs. Each group's
	 * email, sms and push flags are copied onto the matching order-status or news toggle.
	 */
	public void saveConsumerPrefs(ConsumerPreferenceResponse prefs, NotificationPreferencesMvp.View view) {
        // These 2 groups are all we need
        Channel t = prefs.getTransactional().getChannel();
        Channel m = prefs.getMarketing().getChannel();

        setKeyChecked(view, NotificationKey.ORDER_STATUS_EMAIL, t.getEmail());
        setKeyChecked(view, NotificationKey.ORDER_STATUS_TEXT, t.getSms());
        setKeyChecked(view, NotificationKey.ORDER_STATUS_PUSH, t.getPush());

        setKeyChecked(view, NotificationKey.NEWS_EMAIL, m.getEmail());
        setKeyChecked(view, NotificationKey.NEWS_TEXT, m.getSms());
        setKeyChecked(view, NotificationKey.NEWS_PUSH, m.getPush());
    }
}
