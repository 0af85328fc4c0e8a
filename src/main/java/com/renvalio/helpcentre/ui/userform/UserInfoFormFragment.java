/*
 * Form that collects a name, email and message and, on send, either starts a live chat or files a
 * Zendesk ticket, as the destination argument decides. newInstance stores the title, message and
 * destination in the fragment arguments, and onCreateView binds the views and clears field errors
 * on typing. onActivityCreated injects dependencies, builds UserInfoViewModel, observes it through
 * UserInfoBinder, then sets up validation, which needs the views. onClick validates, disables the
 * send button and calls the view model; the error callbacks enable the button again and the
 * success callback finishes the activity. When a user is loaded, populateForm fills and locks name
 * and email.
 */
package com.renvalio.helpcentre.ui.userform;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.ZendeskUserWrapper;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.base.BaseFragment;
import com.renvalio.helpcentre.model.UserWrapper;
import com.renvalio.helpcentre.ui.userform.view.UserInfoFormView;
import com.renvalio.helpcentre.ui.viewmodel.UserInfoViewModelFactory;
import com.renvalio.kirk.Kirk;
import com.renvalio.utilities.Preconditions;
import com.renvalio.utilities.text.TextWatcherAdapter;
import com.renvalio.utilities.time.TimeProvider;
import com.renvalio.utilities.validation.FieldValidator;
import com.renvalio.utilities.validation.FormValidator;
import com.zendesk.sdk.feedback.ZendeskFeedbackConnector;

import javax.inject.Inject;

/**
 * A fragment that ask the user to input its name and email to start a ticket using zendesk feedback API
 */
public class UserInfoFormFragment extends BaseFragment implements UserInfoFormView, View.OnClickListener {

    /**
     * Keys for the values newInstance puts into the argument bundle and the getters read back.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_DESTINATION = "ARG_DESTINATION";
    /**
     * Destination codes: onClick tests for CHAT and populateForm tests for MAIL, so the two agree
     * only when the destination is one of these two values.
     */
    public static final int CHAT = 5;
    public static final int MAIL = 10;
    private TextInputLayout nameInputLayout;
    private TextInputLayout emailInputLayout;
    private TextInputLayout messageInputLayout;
    private EditText nameEditText;
    private AutoCompleteTextView emailEditText;
    private EditText messageEditText;
    private Button sendButton;
    private UserInfoViewModel viewModel;
    private UserInfoFormListener formListener;
    private FormValidator formValidator;
    private ScrollView scrollView;
    private TextView titleView;

    @Inject
    HelpCentreAnalytics analytics;

    @Inject
    Kirk kirkLogger;

    @Inject
    TimeProvider timeProvider;

    /**
     * Create a new instance of the fragment with the given title, message and destination.
     *
     * @return A new instance of {@link UserInfoFormFragment}.
     */
    public static UserInfoFormFragment newInstance(String title, String description, int type) {
        // Values go in arguments rather than fields so they are restored when the system recreates
        // the fragment.
        UserInfoFormFragment fragment = new UserInfoFormFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, description);
        args.putInt(ARG_DESTINATION, type);
        fragment.setArguments(args);
        return fragment;
    }

    public int getDestination() {
        // Falls back to CHAT when no destination was stored.
        return getArguments().getInt(ARG_DESTINATION, CHAT);
    }

    @NonNull
    public String getMessage() {
        // Null when no message was stored; the value fills the message field in populateForm.
        return getArguments().getString(ARG_MESSAGE, null);
    }

    @NonNull
    public String getTitle() {
        return getArguments().getString(ARG_TITLE, null);
    }

    @Override
    public void goToLiveChat(String order) {
        // formListener is set in onAttach only when the host activity implements
        // UserInfoFormListener; otherwise the live chat intent is started from here, tagged
        // helpcentre_contact.
        if (formListener == null) {
            // no listener set: start the live chat directly and close this screen
             requireActivity().startActivity( HelpCentreIntentCreator.newLivechatIntent(getActivity(), "helpcentre_contact", order));
             requireActivity().finish();
        } else {
            formListener.onStartLiveChat(order);
        }
    }

    @Override
    protected void initPresenters() {
        super.initPresenters();
        // The getters call getArguments without a null check, so the fragment must have been made
        // through newInstance.
        Preconditions.checkNotNull(getArguments());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come first, because kirkLogger and timeProvider are passed to the view
        // model factory just below.
        mHelpCentreConfiguration.getHelpCentreComponent().inject(this);

        UserInfoBinder binder = new UserInfoBinder(this);
        viewModel = new UserInfoViewModelFactory(
                ZendeskUserWrapper.INSTANCE,
                mHelpCentreConfiguration,
                kirkLogger,
                timeProvider
        ).create(UserInfoViewModel.class);
        // Observed with the activity as lifecycle owner, so the observer lives until the activity
        // is destroyed, not just the fragment's view.
        viewModel.getLivedata().observe(requireActivity(), binder::observe);

        // onActivityCreated runs after onCreateView, so the edit texts the validator wraps already
        // exist.
        setupValidation();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hosts that don't implement the listener leave formListener null, and goToLiveChat then
        // starts the chat itself.
        if(activity instanceof UserInfoFormListener){
            formListener = (UserInfoFormListener) activity;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_send_info) {
            if(formValidator.validate()) {
                // Disabled before the request so a second tap can't send twice;
                // onSendingTicketError and showNoConnectionError enable it again.
                sendButton.setEnabled(false);
                String name = nameInputLayout.getEditText().getText().toString();
                String email = emailInputLayout.getEditText().getText().toString();
                String issue = messageInputLayout.getEditText().getText().toString();
                // Any destination other than CHAT sends a ticket, for example MAIL (10).
                if(getDestination() == CHAT) {
                    viewModel.startLiveChat(name, email, issue);
                } else {
                    // The connector is built from the feedback configuration for this form's
                    // title.
                    ZendeskFeedbackConnector connector = ZendeskFeedbackConnector.defaultConnector(getContext(), viewModel.getFeedbackConfiguration(getTitle()), null);
                    viewModel.sendTicketToZendesk(name, email, issue, connector);
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the activity's inflater rather than the one passed in; attachToRoot is
        // false because the fragment manager adds the view to container.
        LayoutInflater uninjectedInflater = requireActivity().getLayoutInflater();
        View userInfoFormView = uninjectedInflater
            .inflate(R.layout.fragment_user_info_form, container, false);

        scrollView = userInfoFormView.findViewById(R.id.sv_user_info_form);
        titleView = userInfoFormView.findViewById(R.id.tv_user_info_form_title);
        nameInputLayout = userInfoFormView.findViewById(R.id.til_name);
        emailInputLayout = userInfoFormView.findViewById(R.id.til_email);
        messageInputLayout = userInfoFormView.findViewById(R.id.til_message);
        messageInputLayout.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus) {
                // Posted so the scroll runs after the pending layout pass, bringing the message
                // field into view when it gains focus.
                scrollView.post(() -> scrollView.smoothScrollTo(0, scrollView.getBottom()));
            }
        });

        nameEditText = userInfoFormView.findViewById(R.id.et_name);
        emailEditText = userInfoFormView.findViewById(R.id.et_email);
        messageEditText = userInfoFormView.findViewById(R.id.et_message);

        sendButton = userInfoFormView.findViewById(R.id.bt_send_info);
        sendButton.setOnClickListener(this);

        // Each of the three watchers clears its field's error as soon as the text changes, so a
        // message from the last failed validate disappears while the user types.
        nameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(nameInputLayout.isErrorEnabled()) {
                    nameInputLayout.setErrorEnabled(false);
                }

            }
        });

        emailEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(emailInputLayout.isErrorEnabled()) {
                    emailInputLayout.setErrorEnabled(false);
                }

            }
        });

        messageEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(messageInputLayout.isErrorEnabled()) {
                    messageInputLayout.setErrorEnabled(false);
                }
            }
        });
        return userInfoFormView;
    }

    @Override
    public void onSendingTicketError() {
        // getView is the form root; the button is enabled again so the user can retry.
        Snackbar.make(getView(), R.string.toast_mail_sent_error, Snackbar.LENGTH_SHORT).show();
        sendButton.setEnabled(true);
    }

    @Override
    public void onSendingTicketSuccess() {
        Toast.makeText(getActivity(), R.string.toast_mail_sent_success, Toast.LENGTH_SHORT).show();
        // Finishing the host ends the flow after a successful send.
        requireActivity().finish();
    }

    @Override
    protected void onUserLoaded(UserWrapper user) {
        super.onUserLoaded(user);
        // A loaded user fills the name and email fields; populateForm also handles a null user.
        populateForm(user);
    }

    @Override
    public void sendingTicket() {
        // Change Text
        sendButton.setText(R.string.button_sending_ticket);
        // Logs the form submission to analytics once the sending label is shown.
        analytics.onEmailFormSubmitted();
    }

    @Override
    public void setUserInfoFormEnabled(boolean isEnabled) {
        // Only name and email are locked; the message field always stays editable.
        nameInputLayout.setEnabled(isEnabled);
        emailInputLayout.setEnabled(isEnabled);
    }

    @Override
    public void showNoConnectionError() {
        Snackbar.make(getView(), R.string.no_connection_error_message, Snackbar.LENGTH_SHORT).show();
        sendButton.setEnabled(true);
    }

    private void setupValidation() {
        formValidator = new FormValidator();
        formValidator.addField(nameEditText).addValidationRule(new FieldValidator.ValidationRule<EditText>() {
            @Override
            public boolean isSatisfied(EditText s) {
                // Fails only when the name is empty, so a single space passes.
                return !TextUtils.isEmpty(s.getText().toString());
            }

            @Override
            public void onError(EditText s) {
                if (TextUtils.isEmpty(s.getText().toString())) {
                    nameInputLayout.setError(getString(R.string.label_form_error_field_mandatory));
                } else {
                    nameInputLayout.setError(getString(R.string.label_form_error_invalid_name));
                }
            }
        });
        formValidator.addField(emailEditText).addValidationRule(new FieldValidator.ValidationRule<AutoCompleteTextView>() {
            @Override
            public boolean isSatisfied(AutoCompleteTextView view) {
                return Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString()).matches();
            }

            @Override
            public void onError(AutoCompleteTextView view) {
                // The email text watcher turns error display off on typing, and this turns it back
                // on before the message is set.
                emailInputLayout.setErrorEnabled(true);
                emailInputLayout.setError(getString(R.string.label_form_error_invalid_email));
            }
        });
        formValidator.addField(messageEditText).addValidationRule(new FieldValidator.ValidationRule<EditText>() {
            @Override
            public boolean isSatisfied(EditText view) {
                // Checks the CharSequence directly: empty text fails and whitespace passes.
                return !TextUtils.isEmpty(view.getText());
            }

            @Override
            public void onError(EditText view) {
                messageInputLayout.setError(getString(R.string.error_form_invalid_message));
            }
        });
    }

    private void populateForm(@Nullable UserWrapper user) {
        // Empty defaults leave the fields untouched when there is no user.
        String name = "";
        String email = "";

        if(user == null) {
            setUserInfoFormEnabled(true);
        } else {
            // make the form not editable if the user is already populated.
            name = user.getName();
            email = user.getEmail();
            // Locking name and email keeps the loaded account values as they will be sent.
            setUserInfoFormEnabled(false);
        }

        // Populate email / name
        if(!TextUtils.isEmpty(name)) {
            // Empty values from the user are skipped, so the field keeps what it already holds.
            nameInputLayout.getEditText().setText(name);
        }
        if(!TextUtils.isEmpty(email)) {
            emailInputLayout.getEditText().setText(email);
        }

        // Each call wraps whatever hint is current in the required-field template.
        nameInputLayout.setHint(getString(R.string.required_field_template, nameInputLayout.getHint()));
        emailInputLayout.setHint(getString(R.string.required_field_template, emailInputLayout.getHint()));

        // The message argument prefills the message field; a null argument leaves it empty.
        messageInputLayout.getEditText().setText(getMessage());
        // MAIL chooses the mail texts; every other destination, CHAT included, gets the chat
        // texts.
        if (getDestination() == MAIL) {
            titleView.setText(R.string.text_user_info_mail_text);
            sendButton.setText(R.string.button_send_email);
        } else {
            titleView.setText(R.string.text_user_info_chat_text);
            sendButton.setText(R.string.button_start_chat);
        }
    }
}
