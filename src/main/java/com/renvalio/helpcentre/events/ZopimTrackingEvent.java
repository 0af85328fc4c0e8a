/*
 * Holds the event names sent to tracking as string constants. With SOURCE retention the annotation
 * itself is dropped at compile time, so only the constants matter. ARTICLE_VIEW is a format
 * template with one %s slot.
 */
package com.renvalio.helpcentre.events;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ZopimTrackingEvent {
    String START_HELPCENTRE = "Helpcentre Started";
    String ARTICLE_VIEW = "Article : %s";
    String BOT_CHAT = "Bot Chat";
    String CUSTOMER_SERVICE_CHAT = "Customer Service Chat";
    String SEND_MAIL = "Send Mail";
    String MAIL_SUBMITTED = "Mail Ticket Submitted";
    String CALL_RESTAURANT = "Call Restaurant";
    String CALL_JUST_EAT = "Call Customer Service";
}
