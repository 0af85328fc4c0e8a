/*
 * Builds help centre tracking events and sends each one through EventLogger after merging two
 * shared maps into its data: first the flow data gathered from help flow events, then the sticky
 * data. Keys the event already carries win, and flow data beats sticky data for the same key. Flow
 * data keeps accumulating across every updateEventFactoryAndSend call until resetFactory empties
 * it. setStickyData replaces the sticky map as a whole. Some actions also report to Zopim.
 */
package com.renvalio.helpcentre.analytics;

import androidx.annotation.Nullable;

import com.renvalio.analytics.AnalyticsConstants;
import com.renvalio.analytics.EventKey;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.helpcentre.events.ZopimTrackingEvent;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.model.consumerhelp.ButtonEvent;
import com.renvalio.helpcentre.model.consumerhelp.Event;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Tracks the help centre screens and clicks. The data layer set by the consumer-help API (sticky
 * data) and the one of the current help flow are added to every event.
 */
public class HelpCentreAnalytics {

    private static final String SCREEN_HELP = "/help";
    private static final String CATEGORY = "help";

    private final HelpCentreConfiguration configuration;
    private final EventLogger logger;
    private final ZopimAnalytics zopimAnalytics;
    /**
     * Replaced as a whole by setStickyData; read by send for each event.
     */
    private final Map<String, Object> stickyData = new HashMap<>();
    /**
     * Accumulates: a later data layer overwrites earlier values for the same key but never removes
     * keys.
     */
    private final Map<String, Object> flowData = new HashMap<>();

    public HelpCentreAnalytics(HelpCentreConfiguration configuration, EventLogger logger, ZopimAnalytics zopimAnalytics) {
        this.configuration = configuration;
        this.logger = logger;
        this.zopimAnalytics = zopimAnalytics;
    }

    /**
     * Also used for the screen tracked by onArticleViewed; for example, article id 42 gives
     * "/help/article/42".
     */
    public String getArticleScreenName(Article article) {
        return SCREEN_HELP + "/article/" + article.getId();
    }

    /**
     * Null clears the sticky data. The entries are copied in, so later changes to the passed map
     * aren't seen here.
     */
    public void setStickyData(@Nullable Map<String, Object> data) {
        stickyData.clear();
        if (data != null) {
            stickyData.putAll(data);
        }
    }

    public void resetFactory() {
        flowData.clear();
    }

    /**
     * Only an event that has a data layer updates the flow data and sends anything. The
     * help-centre event it sends carries no screen name or country, only the merged layers.
     */
    public void updateEventFactoryAndSend(@Nullable Event event) {
        if (event != null && event.getDataLayer() != null) {
            flowData.putAll(event.getDataLayer());
            send(TrackingEvent.builder().setType(AnalyticsConstants.EventType.SCREEN_HELP_CENTRE));
        }
    }

    public void trackHelpCentreScreen() {
        trackScreen(SCREEN_HELP);
    }

    public void trackArticleSectionScreen(Section section) {
        trackScreen(SCREEN_HELP + "/section/" + section.getId());
    }

    /**
     * Built with screen, so it also carries the country, plus whether the chat screen is open.
     */
    public void trackChapiFromOrderDetails(boolean isInChatScreen) {
        send(screen("/order_details/help").addData("isInChatScreen", isInChatScreen));
    }

    public void onArticleViewed(Article article) {
        trackScreen(getArticleScreenName(article));
        zopimAnalytics.trackEvent(String.format(Locale.UK, ZopimTrackingEvent.ARTICLE_VIEW, article.getTitle()));
    }

    public void onHelpCentreStarted() {
        zopimAnalytics.trackEvent(ZopimTrackingEvent.START_HELPCENTRE);
    }

    /**
     * Sent as a click on "/order_details" with both order flags attached.
     */
    public void onHelpCentreStartedFromOrderDetails(boolean isOrderInflight, boolean isOrderConfirmation) {
        trackOrderClick("open_helpcentre", isOrderInflight, isOrderConfirmation);
    }

    public void onHowCanWeHelpPressed(boolean isOrderInflight, boolean isOrderConfirmation) {
        trackOrderClick("how_can_we_help", isOrderInflight, isOrderConfirmation);
    }

    public void onClickArticle(Article article) {
        trackClick(SCREEN_HELP, "click_article", article.getTitle());
    }

    public void onSearchArticleClick(Article article) {
        trackClick(SCREEN_HELP, "click_search_article", article.getTitle());
    }

    /**
     * No label: click leaves EVENT_LABEL out when the label is null rather than sending an empty
     * value.
     */
    public void onSearchStarted() {
        trackClick(SCREEN_HELP, "search_start", null);
    }

    public void onClickLogin() {
        trackClick(SCREEN_HELP, "click_login", null);
    }

    public void onClickStartBot(String screenName) {
        trackClick(screenName, "click_start_bot", null);
        zopimAnalytics.trackEvent(ZopimTrackingEvent.BOT_CHAT);
    }

    public void onClickStartLivechat(String screenName) {
        trackClick(screenName, "click_start_livechat", null);
        zopimAnalytics.trackEvent(ZopimTrackingEvent.CUSTOMER_SERVICE_CHAT);
    }

    public void onClickCallRenvaLio(String screenName) {
        trackClick(screenName, "click_call", null);
        zopimAnalytics.trackEvent(ZopimTrackingEvent.CALL_JUST_EAT);
    }

    public void onClickEmailForm(String screenName) {
        trackClick(screenName, "click_email_form", null);
        zopimAnalytics.trackEvent(ZopimTrackingEvent.SEND_MAIL);
    }

    public void onEmailFormSubmitted() {
        trackClick(SCREEN_HELP + "/contact", "email_form_submitted", null);
        zopimAnalytics.trackEvent(ZopimTrackingEvent.MAIL_SUBMITTED);
    }

    public void trackBotToLivechat() {
        trackClick(SCREEN_HELP + "/bot", "transfer_to_livechat", null);
    }

    /**
     * The error url is sent as the event's screen and the label as its label.
     */
    public void logChapiError(String errorUrl, String label) {
        trackClick(errorUrl, "chapi_error", label);
    }

    /**
     * Unlike click, this adds no screen and no default category. Only the button's non-null fields
     * are sent, and the value becomes a string, so 3 is sent as "3".
     */
    public void onClickActionButton(ButtonEvent buttonEvent) {
        TrackingEvent.Builder builder = TrackingEvent.builder().setType(AnalyticsConstants.EventType.HELP);
        if (buttonEvent.getCategory() != null) builder.addData(EventKey.Complex.EVENT_CATEGORY, buttonEvent.getCategory());
        if (buttonEvent.getAction() != null) builder.addData(EventKey.Complex.EVENT_ACTION, buttonEvent.getAction());
        if (buttonEvent.getLabel() != null) builder.addData(EventKey.Complex.EVENT_LABEL, buttonEvent.getLabel());
        if (buttonEvent.getValue() != null) builder.addData(EventKey.Complex.EVENT_VALUE, String.valueOf(buttonEvent.getValue()));
        send(builder);
    }

    private void trackOrderClick(String action, boolean isOrderInflight, boolean isOrderConfirmation) {
        send(click("/order_details", action, null)
                .addData("isOrderInflight", isOrderInflight)
                .addData("isOrderConfirmation", isOrderConfirmation));
    }

    private void trackScreen(String screenName) {
        send(screen(screenName));
    }

    private void trackClick(String screenName, String action, @Nullable String label) {
        send(click(screenName, action, label));
    }

    /**
     * Screen events carry the screen name and the configured country code as text.
     */
    private TrackingEvent.Builder screen(String screenName) {
        return TrackingEvent.builder()
                .setType(AnalyticsConstants.EventType.SCREEN_HELP_CENTRE)
                .addData(EventKey.Screen.NAME, screenName)
                .addData("country", configuration.getCountryCode().toString());
    }

    /**
     * Every click has category "help"; callers can't change it.
     */
    private TrackingEvent.Builder click(String screenName, String action, @Nullable String label) {
        TrackingEvent.Builder builder = TrackingEvent.builder()
                .setType(AnalyticsConstants.EventType.HELP)
                .addData(EventKey.Complex.EVENT_SCREEN, screenName)
                .addData(EventKey.Complex.EVENT_CATEGORY, CATEGORY)
                .addData(EventKey.Complex.EVENT_ACTION, action);
        if (label != null) {
            builder.addData(EventKey.Complex.EVENT_LABEL, label);
        }
        return builder;
    }

    /**
     * The layers are written into the built event's own data map, so this relies on getData
     * returning a mutable map that the logged event then reads.
     */
    private void send(TrackingEvent.Builder builder) {
        TrackingEvent event = builder.build();
        Map<String, Object> data = event.getData();
        // Order matters. Flow {step: 2} with sticky {step: 1} sends step 2, unless the event set
        // step itself.
        for (Map<String, Object> layer : new Map[]{flowData, stickyData}) {
            for (Map.Entry<String, Object> entry : layer.entrySet()) {
                // Neither layer ever overwrites a key the event already has.
                if (!data.containsKey(entry.getKey())) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
        }
        logger.logEvent(event);
    }
}
