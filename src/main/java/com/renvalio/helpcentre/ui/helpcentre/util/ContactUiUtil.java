/*
 * Sets up the help-centre contact block: it shows or hides the telephony, email, bot and live-chat
 * buttons of a ContactView from HelpCentreConfiguration and picks the matching explanatory text.
 * Each initialise method starts an empty EnumSet of Flag, lets the configure helpers add one flag
 * per button they show, and then maps that set to a string resource in getContactText. Bot and
 * live chat share one slot: when the bot shows, live chat is hidden and never flagged.
 */
package com.renvalio.helpcentre.ui.helpcentre.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.ui.helpcentre.view.ContactView;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import kotlin.Pair;

public final class ContactUiUtil {

    /**
     * Only static helpers; the private constructor blocks instantiation.
     */
    private ContactUiUtil() {}

    // region "Configuration" section

    public enum Flag {
        /**
         * One flag for each contact channel whose button ended up visible.
         */
        TELEPHONY, LIVECHAT, BOT, EMAIL;
        /**
         * Preset combinations tested by getContactText; they are wrapped as unmodifiable so no
         * caller can alter these shared sets.
         */
        public static final Set<Flag>
                ALL_OPTS = Collections.unmodifiableSet(EnumSet.allOf(Flag.class)),
                TELEPHONY_BOT_OPTS = Collections.unmodifiableSet(EnumSet.of(TELEPHONY, BOT)),
                TELEPHONY_CHAT_OPTS = Collections.unmodifiableSet(EnumSet.of(TELEPHONY, LIVECHAT)),
                TELEPHONY_ONLY_OPTS = Collections.unmodifiableSet(EnumSet.of(TELEPHONY)),
                CHAT_ONLY_OPTS = Collections.unmodifiableSet(EnumSet.of(LIVECHAT));
    }

    /**
     * Shows live chat only when the configuration reports it both opened and enabled; otherwise
     * the button is hidden and LIVECHAT stays out of flags, which changes the chosen text.
     */
    private static void configureLivechatButton(@NonNull ContactView contactView,
                                                @NonNull HelpCentreConfiguration configuration,
                                                @NonNull Resources resources,
                                                @NonNull EnumSet<Flag> flags) {
        if (configuration.isLiveChatOpened() && configuration.isLivechatEnabled()) {
            contactView.setLivechatButtonText(resources.getString(R.string.button_contact_livechat));
            contactView.showLivechatButton();
            flags.add(Flag.LIVECHAT);
        } else {
            contactView.hideLivechatButton();
        }
    }

    /**
     * Email visibility follows isMailEnabled alone; EMAIL affects the text only when all four
     * flags are present, since no other preset includes it.
     */
    private static void configureEmailButton(@NonNull ContactView contactView,
                                             @NonNull HelpCentreConfiguration configuration,
                                             @NonNull Resources resources,
                                             @NonNull EnumSet<Flag> flags) {
        if (configuration.isMailEnabled()) {
            contactView.showEmailButton();
            contactView.setMailButtonText(resources.getString(R.string.button_contact_email_helpers));
            flags.add(Flag.EMAIL);
        } else {
            contactView.hideEmailButton();
        }
    }

    /**
     * Telephony visibility follows isTelephonyEnabled; TELEPHONY is in four of the five presets,
     * so its presence decides most of the text choice.
     */
    private static void configureTelephonyButton(@NonNull ContactView contactView,
                                                 @NonNull HelpCentreConfiguration configuration,
                                                 @NonNull Resources resources,
                                                 @NonNull EnumSet<Flag> flags) {
        if (configuration.isTelephonyEnabled()) {
            contactView.showTelephonyButton();
            contactView.setPhoneButtonText(resources.getString(R.string.button_contact_just_eat));
            flags.add(Flag.TELEPHONY);
        } else {
            contactView.hideTelephonyButton();
        }
    }

    /**
     * Tests presets from most to least inclusive and returns the first match, so the order
     * matters: TELEPHONY_ONLY_OPTS would also match a set with TELEPHONY and BOT. Example:
     * {TELEPHONY, EMAIL, BOT} fails ALL_OPTS for lack of LIVECHAT and matches TELEPHONY_BOT_OPTS,
     * giving the call-and-bot text.
     */
    public static String getContactText(@NonNull Set<Flag> flags,
                                        @NonNull Resources resources,
                                        @NonNull HelpCentreConfiguration configuration) {
        final String text;
        if (flags.containsAll(Flag.ALL_OPTS)) {
            text = resources.getString(R.string.help_centre_contact_text_call_bot_livechat);
        } else if (flags.containsAll(Flag.TELEPHONY_BOT_OPTS)) {
            text = resources.getString(R.string.help_centre_contact_text_call_bot);
        } else if (flags.containsAll(Flag.TELEPHONY_CHAT_OPTS)) {
            text = resources.getString(R.string.help_centre_contact_text_call_livechat);
        } else if (flags.containsAll(Flag.TELEPHONY_ONLY_OPTS)) {
            text = resources.getString(R.string.help_centre_contact_text_call_only);
        } else if (flags.containsAll(Flag.CHAT_ONLY_OPTS)) {
            text = resources.getString(R.string.help_centre_contact_text_chat_only);
        } else {
            // Reached when neither TELEPHONY nor LIVECHAT is flagged, for example {EMAIL} or
            // {BOT}; the text is then formatted with today's opening and closing times from the
            // configuration.
            final Pair<String, String> todayOpeningClosingTime = configuration.getTodayOpeningClosingTime();
            final String opens = todayOpeningClosingTime.getFirst();
            final String closes = todayOpeningClosingTime.getSecond();
            text = resources.getString(R.string.help_centre_contact_text_not_available, opens, closes);
        }
        return text;
    }

    /**
     * Configures telephony and email first, then bot or live chat, then the text. Example:
     * telephony on, mail off and bot visible give {TELEPHONY, BOT}, showing the phone and bot
     * buttons with the call-and-bot text.
     */
    public static void initialiseContactBlock(@NonNull ContactView contactView,
                                              @NonNull HelpCentreConfiguration configuration,
                                              @NonNull Resources resources) {
        final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
        configureTelephonyButton(contactView, configuration, resources, flags);
        configureEmailButton(contactView, configuration, resources, flags);
        // The bot takes the chat slot: live chat is hidden directly and configureLivechatButton is
        // skipped, so LIVECHAT is never flagged alongside BOT.
        if (configuration.isBotVisible()) {
            contactView.setBotButtonText(resources.getString(R.string.button_contact_livechat_bot));
            contactView.showBotButton();
            flags.add(Flag.BOT);
            contactView.hideLivechatButton();
        } else {
            configureLivechatButton(contactView, configuration, resources, flags);
            contactView.hideBotButton();
        }
        updateContactText(contactView, flags, resources, configuration);
    }

    /**
     * Same as initialiseContactBlock except that the caller can suppress the bot; with
     * shouldBotButtonBeVisible false the live-chat rules apply even when the configuration would
     * show the bot.
     */
    public static void initialiseContactBlockForArticle(@NonNull ContactView contactView,
                                                        @NonNull HelpCentreConfiguration configuration,
                                                        @NonNull Resources resources,
                                                        boolean shouldBotButtonBeVisible) {
        final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
        configureTelephonyButton(contactView, configuration, resources, flags);
        configureEmailButton(contactView, configuration, resources, flags);
        if (shouldBotButtonBeVisible && configuration.isBotVisible()) {
            contactView.setBotButtonText(resources.getString(R.string.button_contact_livechat_bot));
            contactView.showBotButton();
            flags.add(Flag.BOT);
            contactView.hideLivechatButton();
        } else {
            configureLivechatButton(contactView, configuration, resources, flags);
            contactView.hideBotButton();
        }
        updateContactText(contactView, flags, resources, configuration);
    }

    /**
     * Touches only the bot and live-chat buttons and leaves telephony and email as they were, so
     * flags holds at most BOT or LIVECHAT and the text is either the chat-only message or the
     * opening-hours fallback.
     */
    public static void initialiseOrderDetailsBlock(@NonNull ContactView contactView,
                                              @NonNull HelpCentreConfiguration configuration,
                                              @NonNull Resources resources) {
        final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
        if (configuration.isBotVisible()) {
            contactView.setBotButtonText(resources.getString(R.string.button_contact_livechat_bot));
            contactView.showBotButton();
            flags.add(Flag.BOT);
            contactView.hideLivechatButton();
        } else {
            configureLivechatButton(contactView, configuration, resources, flags);
            contactView.hideBotButton();
        }
        updateContactText(contactView, flags, resources, configuration);
    }

    /**
     * Every initialise method calls this last, so the text reflects all the flags the helpers
     * added.
     */
    private static void updateContactText(@NonNull ContactView contactView,
                                          @NonNull Set<Flag> flags,
                                          @NonNull Resources resources,
                                          @NonNull HelpCentreConfiguration configuration) {
        contactView.setContactText(getContactText(flags, resources, configuration));
    }

    // endregion
}
