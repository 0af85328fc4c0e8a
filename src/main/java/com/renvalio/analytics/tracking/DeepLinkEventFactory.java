/*
 * Builds "Deeplink" tracking events. create starts a builder holding only the type, and the
 * optional withCampaignParams and withDeepLinkScreenName add keys to that same builder before
 * build produces the event.
 */
package com.renvalio.analytics.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.analytics.events.TrackingEvent;

public class DeepLinkEventFactory {

    private final TrackingEvent.Builder builder;

    private DeepLinkEventFactory() {
        builder = TrackingEvent.builder().setType("Deeplink");
    }

    public static DeepLinkEventFactory create() {
        return new DeepLinkEventFactory();
    }

    public TrackingEvent build() {
        return builder.build();
    }

    public DeepLinkEventFactory withCampaignParams(@Nullable final String source,
                                                   @Nullable final String medium,
                                                   @Nullable final String campaignName,
                                                   @Nullable final String creative,
                                                   @Nullable final String keyword,
                                                   @Nullable final String gclid,
                                                   @Nullable final String referrer) {

        // All seven values go to addData as given, nulls included. creative is stored as
        // campaignData_adContent and campaignName as campaignData_campaign.
        builder.addData("campaignData_source", source)
                .addData("campaignData_medium", medium)
                .addData("campaignData_campaign", campaignName)
                .addData("campaignData_adContent", creative)
                .addData("campaignData_keyword", keyword)
                .addData("campaignData_gclid", gclid)
                .addData("campaignData_referrer", referrer);

        return this;
    }

    public DeepLinkEventFactory withDeepLinkScreenName(@NonNull final String screenName) {
        // Stored under "screen", while ComplexEventFactory uses the "screenName" key.
        builder.addData("screen", screenName);
        return this;
    }
}
