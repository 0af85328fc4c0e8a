/*
 * Builds the Intents that open the help centre's screens (home, article sections and viewer, bot
 * chat, live chat and the user info form) plus plain view and dial intents. Each method creates a
 * new Intent and fills extras under the EXTRA_ keys declared here, which the receiving activities
 * read. Many methods start from a simpler sibling and then add or overwrite extras, so the value
 * that counts for a key is the one put last. Only the bot builders based on newBotActivity touch
 * shared state, by calling BotChatRepository.reset().
 */
package com.renvalio.helpcentre;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.data.chatbot.BotChatRepository;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.ui.article.ArticleSectionActivity;
import com.renvalio.helpcentre.ui.article.ArticleViewerActivity;
import com.renvalio.helpcentre.ui.bot.BotActivity;
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity;
import com.renvalio.helpcentre.ui.livechat.LiveChatActivity;
import com.renvalio.helpcentre.ui.userform.UserInfoFormActivity;

import java.util.ArrayList;

public class HelpCentreIntentCreator {

    /**
     * Keys carry this class's full name as prefix so they stay apart from extras that other code
     * puts on the same Intent.
     */
    public static final String EXTRA_INFO_TITLE = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_INFO_TITLE";
    public static final String EXTRA_MESSAGE = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_MESSAGE";
    public static final String EXTRA_NOTICE = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_NOTICE";
    public static final String EXTRA_ORDER = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_ORDER";
    public static final String EXTRA_ORIGIN = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_ORIGIN";
    public static final String EXTRA_DEPARTMENT = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_DEPARTMENT";
    public static final String EXTRA_TAGS = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_TAGS";
    public static final String EXTRA_BOT = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_BOT";
    public static final String EXTRA_BOT_TRANSCRIPT = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_BOT_TRANSCRIPT";
    public static final String EXTRA_BOT_CONVERSATION_ID = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_BOT_CONVERSATION_ID";
    public static final String EXTRA_MESSAGE_TYPE = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_MESSAGE_TYPE";
    public static final String EXTRA_ARTICLE = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_ARTICLE";
    public static final String EXTRA_SECTION_ID = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_SECTION_ID";
    public static final String EXTRA_TYPE = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_TYPE";
    public static final String EXTRA_ARTICLE_ID = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_ARTICLE_ID";
    public static final String EXTRA_INITIAL_QUERY = "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_INITIAL_QUERY";


    /**
     * Values meant for the EXTRA_ORIGIN extra; newLivechatIntentFromNotification uses
     * ORIGIN_NOTIFICATION itself.
     */
    public static final String ORIGIN_ALLERGY = "allergy";
    public static final String ORIGIN_HELPCENTRE_CONTACT = "helpcentre_contact";
    public static final String ORIGIN_NOTIFICATION = "notification";
    public static final String ORIGIN_BOT = "bot";
    public static final String ORIGIN_ORDER_DETAILS = "order_details";
    public static final String ORIGIN_CONSUMER_HELP_FLOW = "chapi_flow";
    public static final String ORIGIN_HELPCENTRE_ARTICLE = "helpcentre_article";
    public static final String ORIGIN_PERSONALISED_HELP = "personalised_help";
    /**
     * Default for EXTRA_INITIAL_QUERY in the bot intents, replaced by the event and message
     * variants.
     */
    public static final String QUERY_FREE_TEXT = "free_text";


    /**
     * Private constructor: the class offers only static builders.
     */
    private HelpCentreIntentCreator() {}

    public static Intent newActionViewIntent(String url) {
        // No package is set, so the system may resolve this to any app that handles the URL;
        // Uri.parse does not validate the string.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent newArticleSectionIntent(Context context, Section section) {
        Intent intent = new Intent(context, ArticleSectionActivity.class);
        // Only the section's id travels in the Intent, so section must be non-null.
        intent.putExtra(HelpCentreIntentCreator.EXTRA_SECTION_ID, section.getId());
        return intent;
    }

    public static Intent newBotActivity(Context context) {
        // The reset happens when the Intent is built, not when it is started, and it also runs for
        // the event and message variants that call this method.
        BotChatRepository.reset();
        Intent intent = new Intent(context, BotActivity.class);
        intent.putExtra(EXTRA_INITIAL_QUERY, QUERY_FREE_TEXT);
        intent.putExtra(EXTRA_MESSAGE_TYPE, "message");
        return intent;
    }

    public static Intent newBotActivityFromNotification(Context context) {
        // Unlike newBotActivity, this skips the repository reset and sets no message type.
        Intent intent = new Intent(context, BotActivity.class);
        intent.putExtra(EXTRA_INITIAL_QUERY, QUERY_FREE_TEXT);
        return intent;
    }

    public static Intent newBotActivityWithEventAndEntryPoint(Context context, String message, String entryPoint) {
        Intent intent = newBotActivity(context);
        // These puts replace what newBotActivity set: the message type goes from "message" to
        // "event" and the initial query from free_text to entryPoint.
        intent.putExtra(EXTRA_MESSAGE_TYPE, "event");
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_INITIAL_QUERY, entryPoint);
        return intent;
    }

    public static Intent newBotActivityWithMessage(Context context, String message) {
        Intent intent = newBotActivity(context);
        // The message is stored both as the message and as the initial query; the message type
        // stays "message".
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_INITIAL_QUERY, message);
        return intent;
    }

    public static Intent newHelpCentreActivity(Context context) {
        return new Intent(context, HelpCentreActivity.class);
    }

    public static Intent newHelpCentreActivityWithOrder(Context context, OrderWrapper orderWrapper) {
        Intent intent = newHelpCentreActivity(context);
        intent.putExtra(EXTRA_ORDER, orderWrapper);
        return intent;
    }

    public static Intent newRenvaLioActionViewIntent(Context context, String url, OrderWrapper orderWrapper) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Limiting the package to the app's own name means only this app's activities can resolve
        // the URL; with a null orderWrapper the order extra is left out.
        intent.setPackage(context.getApplicationContext().getPackageName());
        if (orderWrapper != null)
            intent.putExtra(EXTRA_ORDER, orderWrapper);
        return intent;
    }

    public static Intent newLiveChatIntentWithDepartment(Context context, String origin, String department, ArrayList<String> tags) {
        Intent intent = new Intent(context, LiveChatActivity.class);
        intent.putExtra(EXTRA_ORIGIN, origin);
        intent.putExtra(EXTRA_DEPARTMENT, department);
        // Tags go in as a string ArrayList, so the receiver reads them with
        // getStringArrayListExtra.
        intent.putStringArrayListExtra(EXTRA_TAGS, tags);
        return intent;
    }

    public static Intent newLivechatIntent(Context context, String origin) {
        Intent intent = new Intent(context, LiveChatActivity.class);
        intent.putExtra(EXTRA_ORIGIN, origin);
        return intent;
    }

    public static Intent newLivechatIntentFromBot(Context context, String origin, String notice, String transcript, String userMessage, String initialQuery, String conversationId) {
        // Through the four-argument overload, notice lands in EXTRA_NOTICE and userMessage in
        // EXTRA_MESSAGE; EXTRA_BOT is then set true, whereas the five-argument newLivechatIntent
        // sets it false.
        Intent intent = newLivechatIntent(context, origin, notice, userMessage);
        intent.putExtra(EXTRA_BOT, true);
        intent.putExtra(EXTRA_BOT_CONVERSATION_ID, conversationId);
        intent.putExtra(EXTRA_BOT_TRANSCRIPT, transcript);
        intent.putExtra(EXTRA_INITIAL_QUERY, initialQuery);
        return intent;
    }

    public static Intent newLivechatIntentFromNotification(Context context) {
        Intent intent = new Intent(context, LiveChatActivity.class);
        intent.putExtra(EXTRA_ORIGIN, ORIGIN_NOTIFICATION);
        return intent;
    }

    public static Intent newPhoneEvent(String phoneNumber) {
        // The number is appended as it is, e.g. "0123" becomes the URI tel:0123; ACTION_DIAL opens
        // the dialer with it rather than placing the call.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    }

    public static Intent newUserInfoFormIntent(Context context, String origin, int type) {
        Intent intent = new Intent(context, UserInfoFormActivity.class);
        // The origin goes under EXTRA_MESSAGE, not EXTRA_ORIGIN, so UserInfoFormActivity has to
        // read it from that key; the int type goes under EXTRA_TYPE.
        intent.putExtra(HelpCentreIntentCreator.EXTRA_MESSAGE, origin);
        intent.putExtra(HelpCentreIntentCreator.EXTRA_TYPE, type);
        return intent;
    }

    public static Intent newViewArticleIdIntent(Context context, @NonNull Long id) {
        Intent intent = new Intent(context, ArticleViewerActivity.class);
        // The String overload below parses its id and stores it under this same key, so either one
        // can open an article.
        intent.putExtra(HelpCentreIntentCreator.EXTRA_ARTICLE_ID, id);
        return intent;
    }

    public static Intent newLivechatIntent(Context context, String origin, String status) {
        Intent intent = newLivechatIntent(context, origin);
        // status is stored as EXTRA_MESSAGE, the key the longer overloads also use for their
        // status and userMessage arguments.
        intent.putExtra(EXTRA_MESSAGE, status);
        return intent;
    }

    public static Intent newViewArticleIdIntent(Context context, @NonNull String id) {
        Intent intent = new Intent(context, ArticleViewerActivity.class);
        // Long.parseLong throws NumberFormatException for text that is not a decimal long, e.g.
        // "12a", while "42" gives 42.
        intent.putExtra(HelpCentreIntentCreator.EXTRA_ARTICLE_ID, Long.parseLong(id));
        return intent;
    }

    public static Intent newLivechatIntent(Context context, String origin, String notice, String status) {
        Intent intent = newLivechatIntent(context, origin, status);
        intent.putExtra(EXTRA_NOTICE, notice);
        return intent;
    }

    /**
     * Creates intent for live chat
     * @param context the context used to build the intent
     * @param origin the origin where the live chat was launched
     * @param notice the notice
     * @param status the message
     * @param entryPoint the department
     * @return the livechat intent
     */
    public static Intent newLivechatIntent(Context context, String origin, String notice, String status, String entryPoint) {
        // The chain runs through every shorter overload: origin to EXTRA_ORIGIN, status to
        // EXTRA_MESSAGE, notice to EXTRA_NOTICE, then entryPoint to EXTRA_DEPARTMENT with
        // EXTRA_BOT false.
        Intent intent = newLivechatIntent(context, origin, notice, status);
        intent.putExtra(EXTRA_DEPARTMENT, entryPoint);
        intent.putExtra(EXTRA_BOT, false);
        return intent;
    }
}
