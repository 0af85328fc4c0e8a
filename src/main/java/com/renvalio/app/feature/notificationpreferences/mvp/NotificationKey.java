/*
 * Lists the six notification toggles, one for each topic (news and offers, or order updates) and
 * channel (text, push or email). Each constant is tied to the string resource that holds its
 * preference key.
 */
package com.renvalio.app.feature.notificationpreferences.mvp;

import androidx.annotation.StringRes;

import com.renvalio.app.R;

public enum NotificationKey {

	NEWS_TEXT(R.string.notification_preferences_key_get_news_and_offers_by_text_message),
	NEWS_PUSH(R.string.notification_preferences_key_get_news_and_offers_by_app_notifications),
	NEWS_EMAIL(R.string.notification_preferences_key_get_news_and_offers_by_email),
	ORDER_STATUS_TEXT(R.string.notification_preferences_key_get_order_updates_by_text_message),
	ORDER_STATUS_PUSH(R.string.notification_preferences_key_get_order_updates_by_app_notifications),
	ORDER_STATUS_EMAIL(R.string.notification_preferences_key_get_order_updates_by_email);

	/**
	 * NotificationKeyLookup resolves these ids to strings in values() order and indexes that list
	 * by ordinal().
	 */
	private int strResId;

	NotificationKey(@StringRes int strResId) {
		this.strResId = strResId;
	}

	public @StringRes int getStrResId() {
		return strResId;
	}
}
