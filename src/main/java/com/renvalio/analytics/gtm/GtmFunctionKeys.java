/*
 * String key constants for a provider name and an event name; the annotation is source-retained.
 */
package com.renvalio.analytics.gtm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GtmFunctionKeys {
    String PROVIDER_NAME = "providerName";
    String EVENT_NAME = "eventName";
}
