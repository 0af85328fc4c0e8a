/*
 * Shows a chat with a bot and acts as the view that the injected presenter drives through
 * BotChatView callbacks. Messages are held as nuggets in the adapter's source list, which is
 * created lazily on the first batch or message and then appended to, either all at once or in
 * timed steps. Those steps, and the hand-overs to live chat, are posted on one Handler and tracked
 * in a CompositeRunnable so onDestroy can cancel them. Conversation ids, the token, the pending
 * text and the shown error survive recreation through the @State fields. Ending a conversation
 * unregisters the close receiver, tells the presenter and finishes the activity. Injection happens
 * in onActivityCreated, and the presenter gets this view only in onUserLoaded.
 */
package com.renvalio.helpcentre.ui.bot;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.error.Boom;
import com.renvalio.error.BoomOptions;
import com.renvalio.error.action.Action;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.base.BaseFragment;
import com.renvalio.helpcentre.error.BotCause;
import com.renvalio.helpcentre.error.BotErrorAction;
import com.renvalio.helpcentre.error.HelpCentreAction;
import com.renvalio.helpcentre.log.BotLog;
import com.renvalio.helpcentre.model.CompositeRunnable;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.model.bot.ChannelAccount;
import com.renvalio.helpcentre.model.bot.Message;
import com.renvalio.helpcentre.ui.helpcentre.adapter.decoration.VerticalSpaceItemDecoration;
import com.renvalio.helpcentre.ui.bot.adapter.BotChatAdapter;
import com.renvalio.helpcentre.ui.bot.adapter.BotChatBinderRegistrar;
import com.renvalio.helpcentre.ui.bot.binder.ButtonsBinder;
import com.renvalio.helpcentre.ui.bot.binder.CarouselBinder;
import com.renvalio.helpcentre.ui.bot.binder.ComplexImageBinder;
import com.renvalio.helpcentre.ui.bot.binder.ReceiptBinder;
import com.renvalio.helpcentre.ui.bot.binder.TextBinder;
import com.renvalio.helpcentre.ui.bot.listener.BotActionListener;
import com.renvalio.helpcentre.ui.bot.nuggets.BotNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.BotTypingIndicatorNugget;
import com.renvalio.helpcentre.ui.bot.nuggets.TextNugget;
import com.renvalio.helpcentre.ui.bot.presenter.BotChatPresenter;
import com.renvalio.helpcentre.ui.bot.view.BotChatView;
import com.renvalio.helpcentre.ui.notification.ChatNotification;
import com.renvalio.helpcentre.ui.notification.CloseActionBroadcastReceiver;
import com.renvalio.utilities.text.TextWatcherAdapter;
import com.renvalio.utilities.type.Optional;
import com.renvalio.utilities.ui.Keyboard;
import com.renvalio.utilities.ui.UIUtils;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BotChatFragment extends BaseFragment implements BotChatView, View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, BotActionListener, CloseActionBroadcastReceiver.OnCloseActionListener {

  /**
   * Base gap of 1200 ms between revealed bot messages. toMillis on a millisecond value returns it
   * unchanged.
   */
  private static final long MESSAGE_DELAY_MILLIS = TimeUnit.MILLISECONDS.toMillis(1200);
  /**
   * Wait of 4000 ms before a scheduled hand-over to a live agent runs.
   */
  public static final long DELAY_TRANSFER_TO_AGENT = TimeUnit.SECONDS.toMillis(4);
  /**
   * A no-argument Handler binds to the Looper of the thread that constructs the fragment, so every
   * delayed runnable runs on that thread.
   */
  private Handler handler;
  /**
   * Holds the delayed runnables this class posts, so onDestroy can remove all of them from the
   * handler in one call.
   */
  private CompositeRunnable pendingRunnables;
  /**
   * These fields are saved and restored through the Icepick injector. A non-empty
   * mSendingMessageText marks a message still waiting to be sent and blocks new sends. mErrorShown
   * records which error was shown, so onStart can show it again.
   */
  @State String mConsumerId;
  @State String mConsumerToken;
  @State String mJEConversationId;
  @State String mBotNoticeInfo;
  @State String mSendingMessageText;
  @State int mErrorShown;
  private RecyclerView messageList;
  private BotChatAdapter adapter;
  private SwipeRefreshLayout refreshLayout;
  private AppCompatEditText messageInput;
  private View sendButton;
  private View liveChatButton;
  private View progressContainer;
  private View botContainer;
  private ChatNotification chatNotification;
  private CloseActionBroadcastReceiver closeActionReceiver;

  /**
   * A single shared indicator instance. showTypingIndicator removes it before adding it again, so
   * the list holds at most one copy.
   */
  private BotTypingIndicatorNugget typingIndicatorNugget = new BotTypingIndicatorNugget();

  /**
   * Injected in onActivityCreated, so these fields are null before that callback runs.
   */
  @Inject BotChatPresenter presenter;
  @Inject HelpCentreAnalytics analytics;

  public BotChatFragment() {
    handler = new Handler();
  }

  /**
   * Creates the receiver lazily, then registers it for the close-activity broadcast on each
   * onStart. From Android 13 on it passes RECEIVER_NOT_EXPORTED, so broadcasts from other apps do
   * not reach it.
   */
  private void registerCloseReceiver() {
    if (closeActionReceiver == null) {
      closeActionReceiver = new CloseActionBroadcastReceiver(this);
    }
    IntentFilter filter = new IntentFilter("com.renvalio.helpcentre.CLOSE_ACTIVITY");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      getActivity().registerReceiver(closeActionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      getActivity().registerReceiver(closeActionReceiver, filter);
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Injection happens here rather than in onCreate, so presenter and analytics can be used only
    // from this point on.
    mHelpCentreConfiguration.getHelpCentreComponent().inject(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // The composite is given the same handler that the runnables are posted to, so it can cancel
    // them there.
    pendingRunnables = new CompositeRunnable(handler);
    chatNotification = new ChatNotification();
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_bot_chat, container, false);
    progressContainer = rootView.findViewById(R.id.container_progress);
    botContainer = rootView.findViewById(R.id.rl_bot_container);
    messageList = (RecyclerView) rootView.findViewById(R.id.rv_bot_list);
    messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
    refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.srl_bot_chat_container);
    refreshLayout.setOnRefreshListener(this);
    // The swipe gesture stays disabled. The layout is still used for its refreshing spinner, which
    // several callbacks switch off.
    refreshLayout.setEnabled(false);
    sendButton = rootView.findViewById(R.id.iv_send_message);
    // Send stays disabled until setupInputListeners checks the input text in onStart.
    sendButton.setEnabled(false);
    InstrumentationCallbacks.setOnClickListenerCalled(sendButton, this);
    liveChatButton = rootView.findViewById(R.id.action_button_livechat);
    InstrumentationCallbacks.setOnClickListenerCalled(liveChatButton, this);
    messageInput = (AppCompatEditText) rootView.findViewById(R.id.et_bot_chat);
    return rootView;
  }

  @Override public void onDestroy() {
    // Cancels every pending reveal, action run or transfer so none of them fires after
    // destruction. The receiver is unregistered here only if endBotConversation has not already
    // done so and nulled the field.
    if (pendingRunnables != null) {
      pendingRunnables.removeAll();
    }
    if (closeActionReceiver != null && getActivity() != null) {
      getActivity().unregisterReceiver(closeActionReceiver);
      closeActionReceiver = null;
    }
    super.onDestroy();
  }

  @Override public void onStart() {
    super.onStart();
    setupInputListeners();
    chatNotification.showBotNotification(getActivity());
    registerCloseReceiver();
    // After recreation, mErrorShown comes back from the saved state, so the unauthorized error is
    // shown again.
    showUnauthorizedErrorIfNeeded();
  }

  private void showUnauthorizedErrorIfNeeded() {
    if (mErrorShown == BotCause.UNAUTHORIZED_LOOP.getId()) {
      showErrorDueToUnauthorizedToken();
    }
  }

  /**
   * Blocks on the user details call to get the name for the intro message. The live chat intent
   * also carries the notice info, the presenter's transcript, the initial text and the
   * conversation id.
   */
  private void startLiveChatActivity() {
    analytics.trackBotToLivechat();
    String userName = "";
    Optional<UserWrapper> user = mHelpCentreConfiguration.getUserDetails().blockingGet();
    // An empty Optional leaves userName as the empty string.
    if (user.get() != null) {
      userName = user.get().getName();
    }
    startActivity(HelpCentreIntentCreator.newLivechatIntentFromBot(getContext(), "bot",
        mBotNoticeInfo, presenter.getTranscript(), getString(R.string.bot_to_agent_intro_message, userName),
        getInitialText(), getJEConversationId()));
  }

  /**
   * Clears the spinner and typing indicator and removes the newest user text nugget before adding
   * the bot's batch. The first batch builds the adapter at once, and later batches are revealed in
   * timed steps. Presenter actions are then scheduled to run after the reveal.
   */
  @Override public void showNewMessagesWithDelay(List<BotNugget> newElements) {
    refreshLayout.setRefreshing(false);
    removeTypingIndicator();
    removeLastUserTextNugget();
    if (adapter == null) {
      setupAdapter(newElements);
    } else {
      postMessageToUiWithDelay(newElements);
    }
    executeBotActionsWithDelay(newElements);
    refreshLayout.setRefreshing(false);
  }

  @Override public void onMessageSent() {
    mSendingMessageText = "";
  }

  /**
   * Only a resumed fragment starts the delayed hand-over. Otherwise the chat is closed without a
   * transfer.
   */
  @Override public void onMessageSentError() {
    if (this.isResumed()) {
      transferToAgentDueToBotUnavailability("MESSAGE_SENT_ERROR");
    } else {
      // Not transferring to live chat as fragment is no longer in foreground
      closeChat();
    }
  }

  @Override public void onSendingMessage() {
    liveChatButton.setEnabled(false);
  }

  /**
   * Marks the newest user nugget as sent and calls setLastNonEditableItem on the adapter. Input is
   * re-enabled only if the field holds text and no send is pending.
   */
  @Override public void onMessageSentSuccess() {
    setLastUserNuggetSendState(BotNugget.SendState.SENT);
    adapter.setLastNonEditableItem();
  }

  /**
   * The log tag joins the two parts with an underscore, so the error MESSAGE_SENT_ERROR gives
   * TRANSFER_DUE_BOT_UNAVAILABLE_MESSAGE_SENT_ERROR. The hand-over then runs after 4 s without a
   * visibility check.
   */
  @Override public void transferToAgentDueToBotUnavailability(String error) {
    mHelpCentreConfiguration.getKirk().log(BotLog.logBotStatus(mJEConversationId,
        String.format("%s_%s", "TRANSFER_DUE_BOT_UNAVAILABLE", error)));
    removeTypingIndicator();
    Runnable runnable = new Runnable() {
      @Override public void run() {
        transferToAgentNow();
      }
    };
    pendingRunnables.add(runnable);
    handler.postDelayed(runnable, DELAY_TRANSFER_TO_AGENT);
  }

  /**
   * Stores the notice info so startLiveChatActivity passes it on. After 4 s it transfers only if
   * the fragment is still visible, and the runnable removes itself from the tracked set either
   * way.
   */
  @Override public void transferToAgentFromAction(String botNoticeInfo) {
    mHelpCentreConfiguration.getKirk().log(BotLog.logBotStatus(mJEConversationId, "TRANSFER_FROM_ACTION"));
    mBotNoticeInfo = botNoticeInfo;
    Runnable runnable = new Runnable() {
      @Override public void run() {
        if (isVisible()) {
          transferToAgentNow();
        }
        pendingRunnables.remove(this);
      }
    };
    pendingRunnables.add(runnable);
    handler.postDelayed(runnable, DELAY_TRANSFER_TO_AGENT);
  }

  /**
   * The live chat activity is started before endBotConversation finishes this activity.
   */
  @Override public void transferToAgentNow() {
    hideKeyboard();
    startLiveChatActivity();
    endBotConversation();
  }

  /**
   * Called by the close broadcast receiver registered in onStart.
   */
  @Override public void onCloseAction() {
    endBotConversation();
  }

  @Override public void onRefresh() {
    presenter.getNewMessages();
  }

  /**
   * If no app can handle the phone intent, a non-animated text message containing the number is
   * added to the chat instead.
   */
  @Override public void callRestaurant(String phoneNumber) {
    try {
      startActivity(HelpCentreIntentCreator.newPhoneEvent(phoneNumber));
    } catch (ActivityNotFoundException e) {
      addChatTextMessage(false, "justeathelpchatbot", getString(R.string.label_no_telephony_detected, phoneNumber));
    }
  }

  /**
   * A null user shows the unauthorized error and leaves the presenter unattached. Otherwise the
   * token is stored, and the presenter gets this view and is registered with the presenter manager
   * under a fixed key.
   */
  @Override protected void onUserLoaded(UserWrapper user) {
    if (user == null) {
      showErrorDueToUnauthorizedToken();
      return;
    }
    mConsumerToken = user.getToken();
    presenter.setView(this);
    getPresenterManager().registerPresenter("com.renvalio.helpcentre.ui.bot.BotChatFragment.KEY_BOT_PRESENTER", presenter);
  }

  /**
   * Builds an empty adapter if none exists, so the indicator can be shown before any message
   * arrives. It is then appended as the last row.
   */
  @Override public void showTypingIndicator() {
    if (adapter == null) {
      setupAdapter(new ArrayList<BotNugget>());
    }
    removeTypingIndicator();
    adapter.getSource().add(typingIndicatorNugget);
    adapter.notifyDataSetChanged();
  }

  /**
   * Re-adds a pending user message, such as one restored into mSendingMessageText, and shows the
   * typing indicator after it.
   */
  @Override public void showSendingMessageIfNeeded() {
    if (!TextUtils.isEmpty(mSendingMessageText)) {
      addChatTextMessage(true, "user", mSendingMessageText);
    }
  }

  @Override public void hideLoadingIndicators() {
    refreshLayout.setRefreshing(false);
    removeTypingIndicator();
  }

  /**
   * True when no adapter exists yet or its source list is empty.
   */
  @Override public boolean isEmpty() {
    return getAdapter() == null || getAdapter().getSource().isEmpty();
  }

  /**
   * Resends the pending text and then clears it, so canSendMessage allows new input again.
   */
  @Override public void resendMessage() {
    if (!TextUtils.isEmpty(mSendingMessageText)) {
      presenter.sendMessage(mSendingMessageText);
      mSendingMessageText = "";
    }
  }

  @Override public void sendingMessage(String sendingMessageText) {
    mSendingMessageText = sendingMessageText;
  }

  /**
   * Nulling the field means the receiver is unregistered at most once. The presenter's
   * conversation is then ended and the activity finished.
   */
  @Override public void endBotConversation() {
    if (closeActionReceiver != null && getActivity() != null) {
      getActivity().unregisterReceiver(closeActionReceiver);
      closeActionReceiver = null;
    }
    presenter.endConversation();
    closeChat();
  }

  /**
   * Send and the live chat button both go through sendAndShowMessage. The live chat button logs
   * debug state and then sends a fixed string resource instead of transferring directly.
   */
  @Override public void onClick(View view) {
    int viewId = view.getId();
    if (viewId == R.id.iv_send_message) {
      presenter.sendAndShowMessage(messageInput.getText().toString());
    } else if (viewId == R.id.bt_transfer_to_agent) {
      transferToAgentNow();
    } else if (viewId == R.id.bt_transfer_cancel) {
      endBotConversation();
    } else if (viewId == R.id.action_button_livechat) {
      logDebugBotState();
      presenter.sendAndShowMessage(getString(R.string.label_bot_chat_with_human));
    }
  }

  /**
   * The root view takes focus so it receives key events. Releasing Back ends the conversation, and
   * returning false leaves the event to the normal Back handling.
   */
  @Override public void onResume() {
    super.onResume();
    getView().setFocusableInTouchMode(true);
    getView().requestFocus();
    getView().setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            endBotConversation();
          }
        }
        return false;
      }
    });
  }

  /**
   * Hides the chat and shows an error whose Retry action asks the presenter to check the bot
   * again.
   */
  @Override public void showConnectionError() {
    botContainer.setVisibility(View.GONE);
    Boom.with(getContext())
        .error(BotCause.NO_INTERNET)
        .addAction(HelpCentreAction.RETRY, new Action.Listener() {
          @Override public void onClick(Action action) {
            presenter.checkIfBotIsReady();
          }
        })
        .showIn(getView());
  }

  /**
   * While live chat is open, the error offers Chat with human and No thanks. Otherwise it offers
   * only Close, with an out-of-hours description. Every action ends the conversation. mErrorShown
   * is set so onStart shows the error again after recreation.
   */
  @Override public void showErrorDueToUnauthorizedToken() {
    String description;
    BoomOptions.Builder boomBuilder = Boom.with(getContext()).error(BotCause.UNAUTHORIZED_LOOP);
    description = getResources().getString(BotCause.UNAUTHORIZED_LOOP.getDescription());
    if (mHelpCentreConfiguration.isLiveChatOpened()) {
      boomBuilder.addAction(BotErrorAction.CHAT_WITH_HUMAN, new Action.Listener() {
        @Override public void onClick(Action action) {
          transferToAgentNow();
          endBotConversation();
        }
      });
      boomBuilder.addAction(BotErrorAction.NO_THANKS, new Action.Listener() {
        @Override public void onClick(Action action) {
          endBotConversation();
        }
      });
    } else {
      description = getResources().getString(R.string.error_unauthorized_bot_out_of_hours);
      boomBuilder.addAction(BotErrorAction.CLOSE, new Action.Listener() {
        @Override public void onClick(Action action) {
          endBotConversation();
        }
      });
    }
    boomBuilder.withDescription(description);
    boomBuilder.showIn(getView());
    mErrorShown = BotCause.UNAUTHORIZED_LOOP.getId();
  }

  @Override public void onThumbnailClicked(String uriAsString) {
    // No-op
  }

  /**
   * The sender is used as both values of the ChannelAccount. The message is saved through the
   * presenter and appended as a TextNugget, building the adapter if needed. When animateMessage is
   * true, the typing indicator follows it.
   */
  @Override public void addChatTextMessage(boolean animateMessage, String from, String message) {
    Message textMessage =
        new Message(new ChannelAccount(from, from), message, "message");
    presenter.saveMessageToRepository(textMessage);
    TextNugget textNugget = new TextNugget(textMessage);
    if (adapter == null) {
      List<BotNugget> newElements = new ArrayList<>();
      newElements.add(textNugget);
      setupAdapter(newElements);
    } else {
      adapter.getSource().add(textNugget);
      // This passes the new item's index.
      adapter.notifyItemInserted(adapter.getSource().size() - 1);
    }
    if (animateMessage) {
      showTypingIndicator();
    }
    scrollToBottomIfNeeded();
    refreshLayout.setRefreshing(false);
  }

  @Override public void openRenvaLioWebUrl(String uriAsString) {
    startActivity(HelpCentreIntentCreator.newRenvaLioActionViewIntent(requireContext(),uriAsString, null));
  }

  @Override public void openWebUrl(String uriAsString) {
    startActivity(HelpCentreIntentCreator.newActionViewIntent(uriAsString));
  }

  /**
   * Returns an empty string instead of null, so callers such as the live chat intent never receive
   * null.
   */
  @Override public String getJEConversationId() {
    return mJEConversationId != null ? mJEConversationId : "";
  }

  @Override public void setJEConversationId(String jeConversationId) {
    mJEConversationId = jeConversationId;
  }

  @Override public boolean hasInitialText() {
    return !TextUtils.isEmpty(getInitialText());
  }

  @Override public void clearText() {
    messageInput.getEditableText().clear();
  }

  @Override public void hideKeyboard() {
    Keyboard.hideKeyboard(messageInput);
  }

  /**
   * Scrolls to the last index, so 5 items scroll to position 4. It does nothing before both the
   * list and the adapter exist.
   */
  @Override public void scrollToBottomIfNeeded() {
    if (messageList != null && adapter != null) {
      messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
    }
  }

  @Override public void enableInput() {
    messageInput.setEnabled(true);
    sendButton.setEnabled(true);
  }

  /**
   * Only the send button is disabled and the text field stays editable, while enableInput turns
   * both on.
   */
  @Override public void disableInput() {
    sendButton.setEnabled(false);
  }

  @Override public void showProgress() {
    botContainer.setVisibility(View.GONE);
    progressContainer.setVisibility(View.VISIBLE);
    liveChatButton.setVisibility(View.GONE);
  }

  @Override public void resetView() {
    if (adapter != null && adapter.getSource() != null) {
      adapter.getSource().clear();
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Shows the chat, hides the progress view and sets the live chat button's visibility from
   * configuration.
   */
  @Override public void showContent() {
    refreshLayout.setRefreshing(false);
    botContainer.setVisibility(View.VISIBLE);
    progressContainer.setVisibility(View.GONE);
    onBotChatInitialised();
  }

  @Override public void onBotChatInitialised() {
    if (mHelpCentreConfiguration.getCustomisation().getConfig().getShowTransferButtonOnChatbot()) {
      liveChatButton.setVisibility(View.VISIBLE);
    } else {
      liveChatButton.setVisibility(View.GONE);
    }
  }

  /**
   * The item at position is cast to TextNugget. It is marked as sending, its message is resent and
   * that row is redrawn. Nothing happens before the adapter exists.
   */
  @Override public void showRetryMessageAtPosition(int position) {
    if (adapter != null) {
      TextNugget item = (TextNugget) adapter.getSource().get(position);
      item.setSendState(BotNugget.SendState.SENDING);
      presenter.sendMessage(item.getMessage());
      adapter.notifyItemChanged(position);
    }
  }

  @Override public BotChatAdapter getAdapter() {
    return adapter;
  }

  /**
   * The value is read from the hosting activity's intent extras and is null when the extra is
   * absent.
   */
  @Override public String getInitialText() {
    return getActivity().getIntent().getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_MESSAGE");
  }

  @Override public String getInitialQuery() {
    return getActivity().getIntent().getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_INITIAL_QUERY");
  }

  @Override public String getInitialMessageType() {
    return getActivity().getIntent().getStringExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_MESSAGE_TYPE");
  }

  @Override public String getConsumerId() {
    return mConsumerId;
  }

  @Override public void setConsumerId(String consumerId) {
    mConsumerId = consumerId;
  }

  @Override public String getConsumerToken() {
    return mConsumerToken;
  }

  @Override public void setConsumerToken(String consumerToken) {
    mConsumerToken = consumerToken;
  }

  @Override public String getAppVersion() {
    return UIUtils.getAppVersion(getContext());
  }

  @Override public String[] getBotWelcomeMessages() {
    return getResources().getStringArray(R.array.bot_welcome_world);
  }

  @Override public void onButtonClicked(String text) {
    presenter.sendAndShowMessage(text);
  }

  /**
   * Schedules presenter.executeActions for after the batch is revealed, removing the runnable once
   * it runs. The last element is read, so the list must hold at least one. With 4 elements and a
   * last delay d, 3 > 1, so the extra delay is d + 3600 and the wait is d + 4800 ms. With 1 or 2
   * elements the wait is 1200 ms.
   */
  protected void executeBotActionsWithDelay(List<BotNugget> newElements) {
    final BotNugget lastNugget = newElements.get(newElements.size() - 1);
    final int lastNuggetDelay = lastNugget.getArtificialDelay();
    final Runnable runnable = new Runnable() {
      @Override public void run() {
        presenter.executeActions();
        pendingRunnables.remove(this);
      }
    };
    pendingRunnables.add(runnable);
    long extraDelay = 0;
    if (newElements.size() - 1 > 1) {
      extraDelay = lastNuggetDelay + (newElements.size() - 1) * MESSAGE_DELAY_MILLIS;
    }
    handler.postDelayed(runnable, extraDelay + MESSAGE_DELAY_MILLIS);
  }

  /**
   * Posts one runnable per nugget. Elements 0 and 1 appear at once. Element i from 2 on waits i ×
   * 1200 ms plus the artificial delay of element i−1, so i = 2 waits 2400 ms plus element 1's
   * delay. Each run appends its nugget, redraws the previous last row, scrolls down, and enables
   * the live chat button only for the last element.
   */
  protected void postMessageToUiWithDelay(final List<BotNugget> newElements) {
    int delayMs = 0;
    for (int i = 0; i < newElements.size(); i++) {
      final boolean isLastElement = i == newElements.size() - 1;
      final BotNugget newElement = newElements.get(i);

      long delayElement;
      if (i <= 1) {
        delayElement = 0;
      } else {
        delayElement = i * MESSAGE_DELAY_MILLIS + delayMs;
      }
      // Read after the delay is computed, so the next element adds this element's artificial
      // delay.
      delayMs = newElement.getArtificialDelay();

      final Runnable runnable = new Runnable() {
        @Override public void run() {
          final int position = adapter.getSource().size();
          adapter.getSource().add(newElement);
          adapter.notifyItemChanged(position - 1);
          adapter.notifyItemRangeInserted(position, 1);
          scrollToBottomIfNeeded();
          pendingRunnables.remove(this);
          liveChatButton.setEnabled(isLastElement);
        }
      };
      pendingRunnables.add(runnable);
      handler.postDelayed(runnable, delayElement);
    }
  }

  /**
   * Does the same cleanup as the delayed variant, but appends the whole batch at once and runs the
   * presenter actions immediately.
   */
  @Override public void showNewMessagesWithoutDelay(List<BotNugget> newElements) {
    refreshLayout.setRefreshing(false);
    removeTypingIndicator();
    removeLastUserTextNugget();
    if (adapter == null) {
      setupAdapter(newElements);
    } else {
      final int position = adapter.getSource().size();
      adapter.getSource().addAll(newElements);
      adapter.notifyItemRangeInserted(position, newElements.size());
      scrollToBottomIfNeeded();
    }
    presenter.executeActions();
    refreshLayout.setRefreshing(false);
  }

  @Override public void showNoContent() {
    refreshLayout.setRefreshing(false);
  }

  /**
   * Registers the text, receipt, carousel, complex image and button binders that the adapter uses
   * to render nuggets.
   */
  private BotChatBinderRegistrar createBinderRegistrar() {
    return new BotChatBinderRegistrar(new TextBinder(), new ReceiptBinder(),
        new CarouselBinder(), new ComplexImageBinder(), new ButtonsBinder());
  }

  /**
   * Scans from the end and removes only the newest user TextNugget, notifying its index. User
   * nuggets of other types are passed over.
   */
  private void removeLastUserTextNugget() {
    if (adapter != null && adapter.getSource() != null) {
      List<BotNugget> data = adapter.getSource();
      for (int i = data.size() - 1; i >= 0; i--) {
        BotNugget nugget = data.get(i);
        if (!nugget.isFromBot() && nugget instanceof TextNugget) {
          data.remove(i);
          adapter.notifyItemRemoved(i);
          break;
        }
      }
    }
  }

  /**
   * Returns the index of the newest non-bot nugget of any type, or −1 when there is none or no
   * adapter.
   */
  private int findLastUserNuggetIndex() {
    if (adapter != null) {
      List<BotNugget> data = adapter.getSource();
      for (int i = data.size() - 1; i >= 0; i--) {
        BotNugget nugget = data.get(i);
        if (!nugget.isFromBot()) {
          return i;
        }
      }
    }
    return -1;
  }

  /**
   * Called on each onStart. The editor listener sends on the IME Send action or an Enter key
   * event, and only when canSendMessage passes. Returning false leaves the event to default
   * handling. The text watcher and the final check keep the send button in step with the text.
   */
  private void setupInputListeners() {
    messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Will skip all the actions if we can not send a message for any reason
        if (canSendMessage(messageInput.getText().toString())) {
          // IME_MASK_ACTION isolates the action bits, so extra IME flags in actionId do not hide
          // IME_ACTION_SEND.
          if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEND) {
            presenter.sendAndShowMessage(messageInput.getText().toString());
            return true;
          }

          if (event != null) {
            switch (event.getKeyCode()) {
              case KeyEvent.KEYCODE_ENTER:
              case KeyEvent.KEYCODE_NUMPAD_ENTER:
                presenter.sendAndShowMessage(messageInput.getText().toString());
                return true;
              default:
                break;
            }
          }
        }
        return false;
      }
    });
    messageInput.addTextChangedListener(new TextWatcherAdapter() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
          sendButton.setEnabled(false);
        } else {
          sendButton.setEnabled(canSendMessage(s.toString()));
        }
      }
    });
    if (TextUtils.isEmpty(messageInput.getText())) {
      sendButton.setEnabled(false);
    } else {
      sendButton.setEnabled(canSendMessage(messageInput.getText().toString()));
    }
  }

  /**
   * Logs the presenter's debug state only when the adapter exists and no conversation id has been
   * set yet.
   */
  private void logDebugBotState() {
    if (adapter != null && TextUtils.isEmpty(mJEConversationId)) {
      mHelpCentreConfiguration.getKirk().log(presenter.getDebugBotLog(adapter.getItemCount()));
    }
  }

  private void removeTypingIndicator() {
    if (typingIndicatorNugget != null) {
      removeNugget(typingIndicatorNugget);
    }
  }

  /**
   * Input re-enabling is attempted after the update, whether or not a user nugget was found.
   */
  private void setLastUserNuggetSendState(BotNugget.SendState newState) {
    if (adapter != null) {
      final List<BotNugget> data = adapter.getSource();
      final int lastUserIndex = findLastUserNuggetIndex();
      if (lastUserIndex != -1) {
        data.get(lastUserIndex).setSendState(newState);
        adapter.notifyItemChanged(lastUserIndex);
      }
    }
    enableSendIfValid();
  }

  private void enableSendIfValid() {
    if (canSendMessage(messageInput.getText().toString())) {
      enableInput();
    }
  }

  /**
   * Requires non-empty text and no pending message. While mSendingMessageText holds an unsent
   * message, sending is blocked even if the field has text.
   */
  private boolean canSendMessage(String text) {
    return !TextUtils.isEmpty(text) && TextUtils.isEmpty(mSendingMessageText);
  }

  /**
   * The index is looked up before removal, so the adapter can be told which row was removed.
   */
  private void removeNugget(BotNugget botNugget) {
    if (adapter != null && adapter.getSource() != null
        && adapter.getSource().contains(botNugget)) {
      final int index = adapter.getSource().indexOf(botNugget);
      adapter.getSource().remove(botNugget);
      adapter.notifyItemRemoved(index);
    }
  }

  /**
   * Called only while adapter is null, from the first batch, message or typing indicator. Later
   * nuggets are added through getSource() instead of through this method.
   */
  private void setupAdapter(List<BotNugget> newElements) {
    adapter = new BotChatAdapter(this);
    adapter.configureWithDefaultHolderFactories(LayoutInflater.from(getActivity()));
    adapter.setBinderRegistrar(createBinderRegistrar());
    messageList.addItemDecoration(new VerticalSpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.grid_8)));
    messageList.setItemAnimator(new DefaultItemAnimator());
    adapter.setSource(newElements);
    adapter.setLastNonEditableItem();
    messageList.setAdapter(adapter);
  }

  /**
   * Closes the chat by dismissing the notification and
   * finishing the activity.
   */
  private void closeChat() {
    // Does nothing once the fragment is detached from its activity.
    if (getActivity() != null) {
      chatNotification.dismissNotification(getActivity());
      getActivity().finish();
    }
  }
}
