package com.renvalio.app.feature.notificationpreferences.mvp;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to connect the string keys used by the {@link TwoStatePreference}(s) and the {@link NotificationKey}
 * enum to each key.
 */
public class NotificationKeyLookup {

	private List<String> keyNames = new ArrayList<>();
	private String orderStatusPushName;
	private String  newsPushName;

	/**
	 * Resolves every key string once, so later lookups need no Resources.
	 */
	public NotificationKeyLookup(Resources res) {
		// Initialize the list in enum ordinal order
		for (NotificationKey keyName : NotificationKey.values())
			keyNames.add(res.getString(keyName.getStrResId()));

		// Keep hard lookups for the push notification names.
		orderStatusPushName = getKeyName(NotificationKey.ORDER_STATUS_PUSH);
		newsPushName = getKeyName(NotificationKey.NEWS_PUSH);
	}

	/** Gets the naming key for a given {@link NotificationKey} enum {@link String} name */
	public String getKeyName(NotificationKey k) {
		// Relies on keyNames having been filled in values() order, so index equals ordinal.
		return keyNames.get(k.ordinal());
	}

	/** Gets the name of the news/offers push notification key */
	public String getNewsPushName() {
		return newsPushName;
	}

	/** Gets the {@link NotificationKey} enum for the given {@link String} name */
	public NotificationKey getNotificationKey(String keyName) {
		for (int i = 0 ; i < keyNames.size() ; i++) {
			if (keyNames.get(i).contentEquals(keyName)) {
				return NotificationKey.values()[i];
			}
		}
		// Thrown for any key outside the six known toggles, including unrelated shared preference
		// keys.
		throw new IllegalStateException("Unexpected key " + keyName);
	}

	/** Gets the {@link String} name of the order status push notificaation key */
	public String getOrderStatusPushName() {
		return orderStatusPushName;
	}

	/** Returns if the given {@link String} name is for a push key */
	public boolean isPushNotification(String keyName) {
		return orderStatusPushName.contentEquals(keyName) || newsPushName.contentEquals(keyName);
	}
}
