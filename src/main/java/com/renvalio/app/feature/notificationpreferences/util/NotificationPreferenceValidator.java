/*
 * Decides whether a consumer preference response is complete enough to use: both the marketing and
 * transactional sections must be present, and each section's channel must have non-null email,
 * push and SMS values.
 */
package com.renvalio.app.feature.notificationpreferences.util;

import com.renvalio.api.data.preferences.Channel;
import com.renvalio.api.data.preferences.ConsumerPreferenceResponse;

public class NotificationPreferenceValidator {

    /**
     * Dereferences the marketing section without checking it, so callers must already know it is
     * non-null.
     */
    private static Channel getMarketingChannel(ConsumerPreferenceResponse consumerPreferenceResponse) {
        return consumerPreferenceResponse.getMarketing().getChannel();
    }

    private static Channel getTransactionalChannel(ConsumerPreferenceResponse consumerPreferenceResponse) {
        return consumerPreferenceResponse.getTransactional().getChannel();
    }
    
    /**
     * The && chain short-circuits in dependency order, so each getter runs only after the object
     * it reads has passed its null check. A null at any level therefore returns false rather than
     * throwing; for example, a response with a null transactional section returns false before any
     * channel is read.
     */
    public static boolean checkConsumerPreferenceResponseIsValid(ConsumerPreferenceResponse consumerPreferenceResponse) {
        return consumerPreferenceResponse != null
                && consumerPreferenceResponse.getMarketing() != null
                && consumerPreferenceResponse.getTransactional() != null
                && getMarketingChannel(consumerPreferenceResponse) != null
                && getTransactionalChannel(consumerPreferenceResponse) != null
                && getMarketingChannel(consumerPreferenceResponse).getEmail() != null
                && getMarketingChannel(consumerPreferenceResponse).getPush() != null
                && getMarketingChannel(consumerPreferenceResponse).getSms() != null
                && getTransactionalChannel(consumerPreferenceResponse).getEmail() != null
                && getTransactionalChannel(consumerPreferenceResponse).getPush() != null
                && getTransactionalChannel(consumerPreferenceResponse).getSms() != null;
    }
}
