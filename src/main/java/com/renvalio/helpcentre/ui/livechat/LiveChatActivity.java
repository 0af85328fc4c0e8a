/*
 * Hosts a live-chat session on the Zopim chat SDK and switches one fragment container between a
 * user info form, the SDK pre-chat and chat log fragments, and an offline message. onCreate
 * registers data-source observers, then either resumes a running chat or reads the launch extras
 * and shows the first screen. Account status drives the flow from there. ONLINE sends a one-time
 * note plus the initial message and reveals the rating button, while OFFLINE swaps in the offline
 * fragment. Chat state, launch extras and the close-action receiver live in shared fields, and the
 * observers are removed in onDestroy.
 */
package com.renvalio.helpcentre.ui.livechat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.renvalio.experiment.fullstack.HelpCentreFeature;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.base.BaseActivity;
import com.renvalio.helpcentre.log.BotLog;
import com.renvalio.helpcentre.log.HelpCentreLog;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.ui.notification.ChatNotification;
import com.renvalio.helpcentre.ui.notification.CloseActionBroadcastReceiver;
import com.renvalio.helpcentre.ui.userform.UserInfoFormFragment;
import com.renvalio.helpcentre.ui.userform.UserInfoFormListener;
import com.renvalio.logging.Logger;
import com.zopim.android.sdk.api.Chat;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.api.ZopimChatApi;
import com.zopim.android.sdk.chatlog.ZopimChatLogFragment;
import com.zopim.android.sdk.data.observers.AccountObserver;
import com.zopim.android.sdk.data.observers.AgentsObserver;
import com.zopim.android.sdk.data.observers.ConnectionObserver;
import com.zopim.android.sdk.model.Account;
import com.zopim.android.sdk.model.Agent;
import com.zopim.android.sdk.model.ChatLog;
import com.zopim.android.sdk.model.Connection;
import com.zopim.android.sdk.prechat.ChatListener;
import com.zopim.android.sdk.prechat.EmailTranscript;
import com.zopim.android.sdk.prechat.ZopimChatFragment;
import com.zopim.android.sdk.widget.ChatWidgetService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class LiveChatActivity extends BaseActivity implements
        ChatListener, View.OnClickListener, UserInfoFormListener, CloseActionBroadcastReceiver.OnCloseActionListener, OfflineChatListener {
    public static final String TAG_PLATFORM_ANDROID = "Android";
    /**
     * This template and the help-session and bot-chat templates each take one %s to build a chat
     * tag. Examples are an order id, a help-session id, or a bot conversation id or "no_id".
     */
    public static final String TAG_ASSUMED_ORDER_ID = "assumedOrderId_%s";
    public static final String TAG_HELP_SESSION_ID = "helpSessionId_%s";
    public static final String BACK_PRESSED = "BACK_PRESSED";
    public static final String CLOSE_BUTTON_PRESSED = "CLOSE_BUTTON_PRESSED";
    public static final String DESTROY_LIVECHAT = "DESTROY_LIVECHAT";
    public static final String TAG_BOT_CHAT = "bot_chat_%s";
    public static final String QUERY_LABEL = "Query: ";

    @Inject HelpCentreFeature helpCentreFeature;

    private View            chatFragmentContainer;
    private View            progressView;
    private Chat            chat;
    private String          initialMessage;
    /**
     * Set once the note has been sent, so repeated ONLINE account updates do not send the note and
     * initial message again.
     */
    private boolean         noteSent;
    private String          notice;
    private boolean         isBot;
    private String          botConversationId;

    private String initialQuery;
    private String origin;
    private String botTranscript;

    private String department;
    private BottomSheetDialog ratingDialog;
    private View rateChatButton;
    private CloseActionBroadcastReceiver closeActionReceiver;

    private ChatNotification chatNotification = new ChatNotification();

    /**
     * UI work coming from SDK observer callbacks is posted through this main-looper handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> tags;
    /**
     * True when a chat already in progress was resumed. It stops the initial note and message from
     * being sent into that chat.
     */
    private boolean chatResumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livechat);
        initToolbar();
        mHelpCentreConfiguration.getHelpCentreComponent().inject(this);
        chatFragmentContainer = findViewById(R.id.chat_fragment_container);
        progressView = findViewById(R.id.view_progress);
        rateChatButton = findViewById(R.id.button_rate_chat);
        rateChatButton.setVisibility(View.GONE);
        InstrumentationCallbacks.setOnClickListenerCalled(rateChatButton, this);
        // The progress view stays up until an ONLINE update, a form or the offline fragment calls
        // showContent.
        showProgress();
        // Observers are registered before the early returns, so restored and resumed instances
        // also react to account status.
        registerChatObservers();

        // After recreation the fragment manager restores the container, and the launch extras are
        // not read again here.
        if (savedInstanceState != null) {
            // UI is restored by the system
            // no action needed here
            return;
        }

        Intent stopIntent = new Intent(this, ChatWidgetService.class);

        // Stopping the widget service doubles as the check. A true result means the service was
        // running, which is taken to mean a chat is in progress.
        if (stopService(stopIntent)) {
            // chat in progress
            resumeChat();
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            if ("zopim.action.RESUME_CHAT".equals(intent.getAction())) {
                resumeChat();
                return;
            }

            initialMessage = intent.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_MESSAGE");
            notice = intent.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_NOTICE");
            botTranscript = intent.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_BOT_TRANSCRIPT");
            isBot = intent.getBooleanExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_BOT", false);
            botConversationId = intent.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_BOT_CONVERSATION_ID");
            initialQuery = intent.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_INITIAL_QUERY");
            origin = intent.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_ORIGIN");
            department = intent.getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_DEPARTMENT");

            // An empty or missing department falls back to the customer-service configuration.
            // Tags do the same below when they are null or empty.
            if (TextUtils.isEmpty(department)) {
                department = mHelpCentreConfiguration.getCustomerServiceConfig().getLivechatDepartment();
            }

            tags = intent.getStringArrayListExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_TAGS");
            if (tags == null || tags.isEmpty()) {
                tags = mHelpCentreConfiguration.getCustomerServiceConfig().getLivechatTags();
            }
        }
        // Bot hand-offs go straight to the SDK pre-chat form. Other launches first show the user
        // info form in mode 5.
        if (isBot) {
            showPreChatForm();
        } else {
            showUserInfoForm(5);
        }
    }

    /**
     * Reuses a chat log fragment already held by the manager under its class-name tag, or adds a
     * new one, then resumes the SDK chat. Setting chatResumed first blocks the initial note for
     * this session.
     */
    private void resumeChat() {
        chatResumed = true;
        FragmentManager fm = getSupportFragmentManager();
        Fragment zopimChatLogFragment = fm.findFragmentByTag(ZopimChatLogFragment.class.getName());

        if (zopimChatLogFragment == null) {
            zopimChatLogFragment = new ZopimChatLogFragment();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(com.zopim.android.sdk.R.id.chat_fragment_container, zopimChatLogFragment, ZopimChatLogFragment.class.getName());
            transaction.commit();
        }
        chat = ZopimChat.resume(this);
    }

    /**
     * Synchronization together with noteSent makes this method one-shot even when account updates
     * arrive on different threads. The note follows a priority order. A non-empty notice gives "-"
     * plus the notice. Otherwise a bot chat gives "--" followed by the order line, the upper-cased
     * query and the transcript. Anything else gives "---". For example, a bot chat with no order,
     * query "refund" and transcript T produces "--Query: REFUND\n\nT".
     */
    private synchronized void sendInitialNoteAndMessage() {
        if (!noteSent && chat != null && !chatResumed) {
            noteSent = true;
            String note;
            if (!TextUtils.isEmpty(notice)) {
                note = String.format(Locale.ROOT, "-%s", notice);
            } else if (isBot) {
                StringBuilder builder = new StringBuilder();
                builder.append("--");
                OrderWrapper orderWrapper = mHelpCentreConfiguration.getOrderWrapper();
                if (orderWrapper != null) {
                    builder.append(orderWrapper.toString());
                    builder.append("\n");
                }
                if (!TextUtils.isEmpty(initialQuery)) {
                    builder.append(QUERY_LABEL);
                    builder.append(initialQuery.toUpperCase(Locale.ROOT));
                    builder.append("\n");
                }
                if (!TextUtils.isEmpty(notice)) {
                    builder.append("\n");
                    builder.append(notice);
                } else if (!TextUtils.isEmpty(botTranscript)) {
                    builder.append("\n");
                    builder.append(botTranscript);
                }
                note = builder.toString();
            } else {
                note = "---";
            }
            // The note is set and logged before the initial message goes out, and the message is
            // sent only when it is non-empty.
            chat.setNote(note);
            mHelpCentreConfiguration.getKirk().log(BotLog.logNotes(botConversationId, note, notice, botTranscript, isBot, origin, initialMessage, initialQuery));
            if (!TextUtils.isEmpty(initialMessage)) {
                chat.send(initialMessage);
            }
        }
    }

    /**
     * The pre-chat fragment receives the session config, so tags and department are fixed at this
     * point.
     */
    private void showPreChatForm() {
        ZopimChatFragment preChatFragment = ZopimChatFragment.newInstance(buildSessionConfig());
        getSupportFragmentManager().beginTransaction()
                                   .replace(R.id.chat_fragment_container, preChatFragment, ZopimChatFragment.class.getName())
                                   .commit();
    }

    private void showOfflineFragment() {
        Fragment offlineChatFragment = ChatOfflineFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
                                   .replace(R.id.chat_fragment_container, offlineChatFragment, ChatOfflineFragment.class.getName())
                                   .commitAllowingStateLoss();
        showContent();
        chatNotification.dismissNotification(this);
    }

    private void showProgress() {
        chatFragmentContainer.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * @see ChatListener
     */

    @Override
    public void onChatInitialized() {
        Logger.d("LiveChatActivity", "onChatInitialized");
        chatNotification.showLiveChatNotification(this);
    }

    @Override
    public void onChatEnded() {
        Logger.d("LiveChatActivity", "onChatEnded");
        // The close receiver is always dropped. The screen only finishes when the account is still
        // online, so a chat that ends while the account is offline leaves the activity open.
        unregisterCloseReceiver();
        if (isAccountOnline()) {
            chatNotification.dismissNotification(this);
            finish();
        }
    }

    @Override
    public void onChatLoaded(Chat chat) {
        // Loading a chat clears the notification and any receiver, then registerCloseReceiver
        // registers a fresh one.
        dismissChatNotification();
        this.chat = chat;
        supportInvalidateOptionsMenu();
        registerCloseReceiver();
    }

    /**
     * @see android.view.View.OnClickListener
     */

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.button_rate_chat) {
            showRatingMenu();
        } else if (id == R.id.rate_chat_yes) {
            // sendRating maps 1 to GOOD and 0 to BAD.
            sendRating(1);
            showSnackbar(R.string.label_answer_rate_yes);
        } else if (id == R.id.rate_chat_no) {
            sendRating(0);
            showSnackbar(R.string.label_answer_rate_no);
        }

    }

    /**
     * @see CloseActionBroadcastReceiver.OnCloseActionListener
     */

    @Override
    public void onCloseAction() {
        logStatus(CLOSE_BUTTON_PRESSED);
        // chat stays null until a chat is resumed or loaded. In that case the activity just
        // finishes.
        if (chat != null) {
            chat.endChat();
            chat.disconnect();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        logStatus(BACK_PRESSED);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        logStatus(DESTROY_LIVECHAT);
        unregisterCloseReceiver();
        super.onDestroy();
        // deleteObservers clears every observer on the SDK data source, including those registered
        // in onCreate.
        clearChatObservers();
    }

    /**
     * @see OfflineChatListener
     */

    @Override
    public void onSendMailClick() {
        // The mail link in the offline message opens the user info form in mode 10 instead of
        // starting a chat.
        showUserInfoForm(10);
    }

    @Override
    public void onStartLiveChat(String initialMessage) {
        // The form's message is kept so that sendInitialNoteAndMessage sends it once the account
        // reports ONLINE.
        this.initialMessage = initialMessage;
        showPreChatForm();
    }

    private boolean isAccountOnline() {
        Account account = ZopimChatApi.getDataSource().getAccount();
        // A null account counts as offline.
        return account != null && Account.Status.OFFLINE != account.getStatus();
    }

    private void registerChatObservers() {
        ZopimChatApi.getDataSource().addAccountObserver(new AccountObserver() {
            @Override
            public void update(final Account account) {
                logStatus(String.format("Account Status : %s", account.getStatus()));
                if (account.getStatus() == Account.Status.OFFLINE) {
                    mainHandler.post(() -> showOfflineFragment());
                } else if (account.getStatus() == Account.Status.ONLINE) {
                    // This runs directly on the observer's thread, since it is synchronized and
                    // one-shot. Only the view changes below are posted to the main thread.
                    sendInitialNoteAndMessage();
                    mainHandler.post(() -> {
                        rateChatButton.setVisibility(View.VISIBLE);
                        showContent();
                    });
                }
            }
        });

        ZopimChatApi.getDataSource().addAgentsObserver(new AgentsObserver() {
            @Override
            protected void update(Map<String, Agent> agents) {
                if (agents.isEmpty()) {
                    logStatus("NO_AGENTS_AVAILABLE");
                }
            }
        });

        ZopimChatApi.getDataSource().addConnectionObserver(new ConnectionObserver() {
            @Override
            protected void update(Connection connection) {
                Connection.Status connectionStatus = connection.getStatus();
                logStatus(String.format("Connection status : %s", connectionStatus.getValue()));
            }
        });
    }

    private void registerCloseReceiver() {
        // unregisterCloseReceiver clears the field, so the null check that follows always creates
        // a new receiver, and the old one is never registered twice.
        unregisterCloseReceiver();
        if (closeActionReceiver == null) {
            closeActionReceiver = new CloseActionBroadcastReceiver(this);
        }
        IntentFilter intentFilter = new IntentFilter("com.renvalio.helpcentre.CLOSE_ACTIVITY");
        // From API 33 the export flag can be given. RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out of the close receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeActionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeActionReceiver, intentFilter);
        }
    }

    private void unregisterCloseReceiver() {
        // A null field means nothing is registered, so extra calls do nothing.
        if (closeActionReceiver != null) {
            unregisterReceiver(closeActionReceiver);
            closeActionReceiver = null;
        }
    }

    private void clearChatObservers() {
        ZopimChatApi.getDataSource().deleteObservers();
    }

    private void dismissChatNotification() {
        unregisterCloseReceiver();
        chatNotification.dismissNotification(this);
    }

    /**
     * Tags are built in this order: platform, origin (added even when null), the bot tag, the
     * order tag, the help-session tag, then the launch or configured tags. For example, a bot chat
     * without an id and with order 42 starts with Android, origin, bot_chat_no_id,
     * assumedOrderId_42.
     */
    private ZopimChat.SessionConfig buildSessionConfig() {
        ZopimChat.SessionConfig sessionConfig = new ZopimChat.SessionConfig().fileSending(true)
                                                         .emailTranscript(EmailTranscript.PROMPT);
        List<String> tagList = new ArrayList<>();
        tagList.add(TAG_PLATFORM_ANDROID);
        tagList.add(origin);

        if (isBot) {
            if (!TextUtils.isEmpty(botConversationId)) {
                tagList.add(String.format(Locale.ROOT, TAG_BOT_CHAT, botConversationId));
            } else {
                tagList.add(String.format(Locale.ROOT, TAG_BOT_CHAT, "no_id"));
            }
        }

        OrderWrapper orderWrapper = mHelpCentreConfiguration.getOrderWrapper();
        if (orderWrapper != null) {
            tagList.add(String.format(TAG_ASSUMED_ORDER_ID, orderWrapper.getOrderId()));
        }

        String helpSessionId = mHelpCentreConfiguration.getHelpSessionId();
        if (!TextUtils.isEmpty(helpSessionId)) {
            tagList.add(String.format(TAG_HELP_SESSION_ID, helpSessionId));
        }

        // The launch or configured department wins, and the feature's default department is used
        // only when that is empty.
        if (!TextUtils.isEmpty(department)) {
            sessionConfig.department(department);
        } else if (!TextUtils.isEmpty(helpCentreFeature.getDefaultChatDepartment())) {
            sessionConfig.department(helpCentreFeature.getDefaultChatDepartment());
        }

        if (tags != null) {
            tagList.addAll(tags);
        }

        String[] arrayOfTags = new String[tagList.size()];
        tagList.toArray(arrayOfTags);
        sessionConfig.tags(arrayOfTags);

        return sessionConfig;
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(R.string.button_contact_livechat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.iconography_navigation_up_active);
    }

    private void showSnackbar(@StringRes int messageRes) {
        Snackbar.make(chatFragmentContainer, messageRes, Snackbar.LENGTH_SHORT).show();
    }


    private void showUserInfoForm(int mode) {
        UserInfoFormFragment userInfoFormFragment = UserInfoFormFragment
                .newInstance(null, initialMessage, mode);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.chat_fragment_container, userInfoFormFragment, UserInfoFormFragment.class.getName())
                .commit();
        showContent();
    }

    private void showContent() {
        chatFragmentContainer.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    /**
     * ratingDialog is set by showRatingMenu, which is the only place the yes and no buttons get
     * this listener, so it exists whenever this runs.
     */
    private void sendRating(int rating) {
        if (chat != null) {
            chat.sendChatRating(
                    rating == 1 ? ChatLog.Rating.GOOD : ChatLog.Rating.BAD
            );
        }
        ratingDialog.dismiss();
    }

    private void showRatingMenu() {
        // A new dialog is built on each press, and its yes and no buttons route back to onClick.
        ratingDialog = new BottomSheetDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.fragment_bot_rate_bottom_menu, null);
        InstrumentationCallbacks.setOnClickListenerCalled(contentView.findViewById(R.id.rate_chat_yes), this);
        InstrumentationCallbacks.setOnClickListenerCalled(contentView.findViewById(R.id.rate_chat_no), this);
        ratingDialog.setContentView(contentView);
        ratingDialog.show();
    }

    /**
     * Every status entry carries the bot conversation id, the bot flag, the origin and the initial
     * query alongside the action.
     */
    private void logStatus(String action) {
        mHelpCentreConfiguration.getKirk().log(
            HelpCentreLog.logLivechatStatus(botConversationId, isBot, action, origin, initialQuery)
        );
    }
}
