/*
 * Shows the account credit balance, a credit history list and a form for redeeming a paycode, all
 * driven by AccountCreditPresenter through the AccountCreditView callbacks. injectDependencies
 * builds a Dagger component lazily and fills the @Inject fields, bind wires the views, and
 * onActivityCreated attaches the list adapter and the host listener. The presenter switches the
 * progress, network error, form and list containers on and off, and it reports paycode outcomes,
 * which become an inline field error or a snackbar. A server error while reading history opens a
 * dialog whose positive button makes the host activity finish.
 */
package com.renvalio.app.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.renvalio.api.data.consumer.AccountCreditHistory;
import com.renvalio.app.Dialogs;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.mvp.PresenterFragment;
import com.renvalio.app.ui.account.di.DaggerAccountCreditFragmentComponent;
import com.renvalio.app.ui.account.di.JEAccountCreditFragmentComponent;
import com.renvalio.app.ui.account.presenters.AccountCreditPresenter;
import com.renvalio.app.ui.account.views.AccountCreditView;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.utilities.ui.Keyboard;

import java.util.Currency;
import java.util.List;

import javax.inject.Inject;

public class AccountCreditFragment extends PresenterFragment implements AccountCreditView, JEStyledDialogFragment.ConfirmDialogListener {

    /**
     * Must be implemented by the host activity. onActivityCreated casts the activity to this type,
     * so a host that doesn't implement it fails with ClassCastException.
     */
    public interface AccountCreditListener {
        void onReadAccountCreditError();
    }

    /**
     * Bundle key for the list layout manager's state. It is written in onSaveInstanceState and
     * read back in onViewStateRestored, so the list's scroll position survives recreation.
     */
    private static final String STATE_KEY_LIST = "AccountCreditFragment.ListStateKey";

    @Inject Keyboard keyboard;
    @Inject MoneyFormatter moneyFormatter;
    @Inject DynamicConfig dynamicConfig;

    @Inject AccountCreditPresenter presenter;

    @BindView(R.id.container_root)          CoordinatorLayout coordinatorLayout;
    @BindView(R.id.container_list)          ViewGroup containerList;
    @BindView(R.id.container_form)          ViewGroup containerForm;
    @BindView(R.id.container_progress_read) View containerProgress;
    @BindView(R.id.container_error_network) ViewGroup containerErrorNetwork;
    @BindView(R.id.text_balance)            TextView textBalance;
    @BindView(R.id.list_history)            RecyclerView accountHistoryListView;
    @BindView(R.id.list_header)             ViewGroup listHeader;
    @BindView(R.id.edittext_paycode)        EditText editTextPaycode;
    @BindView(R.id.button_apply_paycode)    TextView buttonApplyPaycode;

    private LinearLayoutManager layoutManager;
    private AccountCreditListAdaptor listAdapter;
    private AccountCreditListener listener;
    private JEAccountCreditFragmentComponent fragmentComponent;

    public static AccountCreditFragment newInstance() {
        return new AccountCreditFragment();
    }

    @Override protected void injectDependencies() {
        super.injectDependencies();
        // A component is built only if none is present, so one supplied earlier through
        // setAccountCreditFragmentComponent is used for injection instead.
        if (fragmentComponent == null) {
             fragmentComponent = DaggerAccountCreditFragmentComponent
                    .builder()
                    .jEPresenterFragmentComponent(getPresenterFragmentComponent())
                    .accountModule(new AccountModule())
                    .build();
        }
        // The keyboard, formatter, config and presenter fields stay null until this runs.
        fragmentComponent.inject(this);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.fragment_account_credit;
    }

    @Override protected void bind(View view) {
        ButterKnife.bind(this, view);
        layoutManager = new LinearLayoutManager(getActivity());
        accountHistoryListView.setLayoutManager(layoutManager);
        accountHistoryListView.setHasFixedSize(true);
        // Keeps the apply button enabled only while the field holds at least one character; for
        // example, deleting "AB" down to "" disables it.
        editTextPaycode.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                buttonApplyPaycode.setEnabled(!TextUtils.isEmpty(editTextPaycode.getText().toString()));
            }
        });
        // The keyboard's Go action submits exactly as the apply button does. Returning false for
        // any other action leaves it to default handling.
        editTextPaycode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                applyPaycode();
                return true;
            }

            return false;
        });
    }

    @Override public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fails with ClassCastException if the activity does not implement AccountCreditListener.
        listener = (AccountCreditListener) getActivity();
        // The adapter needs the injected moneyFormatter, so injection must already have run.
        listAdapter = new AccountCreditListAdaptor(getActivity(), moneyFormatter);
        // After the adapter is attached, the header's amount column title gets the symbol of the
        // configured currency code; Currency.getInstance throws IllegalArgumentException for a
        // code it doesn't recognise.
        accountHistoryListView.setAdapter(listAdapter);
        ((TextView) listHeader.findViewById(R.id.credit_history_amount)).setText(getString(
            R.string.account_credit_history_balance,
            Currency.getInstance(dynamicConfig.getMoneyCurrencyCode()).getSymbol()));
    }

    @Override protected void initPresenters() {
        presenter.setView(this);
        // Stores the presenter in the presenter manager under a fixed string key.
        getPresenterManager().registerPresenter(
            "com.renvalio.app.ui.account.AccountInfoFragment.KEY_PRESENTER_ACCOUNT_CREDIT", presenter);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on bind having created layoutManager.
        outState.putParcelable(STATE_KEY_LIST, layoutManager.onSaveInstanceState());
    }

    @Override public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // First launches have no bundle, and layoutManager exists only after bind, so all three
        // conditions are checked before restoring the list position.
        if (savedInstanceState != null && layoutManager != null && savedInstanceState.containsKey(STATE_KEY_LIST)) {
            layoutManager.onRestoreInstanceState(savedInstanceState.getParcelable(STATE_KEY_LIST));
        }
    }

    @Override public void onDetach() {
        // Closes the soft keyboard tied to the paycode field before the fragment leaves its
        // activity.
        keyboard.hideSoftKeyboard(editTextPaycode);
        super.onDetach();
    }

    @OnClick(R.id.error_pane_button_retry) public void onRetry() {
        // The network error pane's retry button calls the same presenter method as the snackbar's
        // Retry action.
        presenter.retryOperation();
    }

    @OnClick(R.id.button_apply_paycode) public void onApplyPaycode() {
        applyPaycode();
    }

    // AccountCreditView
    @Override public void hideProgress() {
        containerProgress.setVisibility(View.GONE);
    }

    // AccountCreditView
    @Override public void showProgress() {
        containerProgress.setVisibility(View.VISIBLE);
    }

    // AccountCreditView
    @Override public void hideNetworkError() {
        containerErrorNetwork.setVisibility(View.GONE);
    }

    // AccountCreditView
    @Override public void showNetworkError() {
        containerErrorNetwork.setVisibility(View.VISIBLE);
    }

    // AccountCreditView
    @Override public void showForm() {
        containerForm.setVisibility(View.VISIBLE);
    }

    // AccountCreditView
    @Override public void hideForm() {
        containerForm.setVisibility(View.GONE);
    }

    // AccountCreditView
    @Override public void showBalance(final float balance) {
        // Passes true as the formatter flag, while history rows pass false for their amounts.
        textBalance.setText(moneyFormatter.formatMoney(balance, true).toString());
    }

    // AccountCreditView
    @Override public void showHistory(List<AccountCreditHistory> creditHistory) {
        // Rows are redrawn from the new list before the container becomes visible.
        listAdapter.setHistory(creditHistory);
        containerList.setVisibility(View.VISIBLE);
    }

    // AccountCreditView
    @Override public void hideHistory() {
        containerList.setVisibility(View.GONE);
    }

    // AccountCreditView
    @Override public void onReadAccountCreditHistoryServerError() {
        // Passes this fragment as the dialog listener, so the dialog's buttons come back to
        // onDialogPositiveButtonPressed and onDialogNegativeButtonPressed.
        Dialogs.showAccountInfoErrorDialog(
            R.string.account_credit_history_error_message,
            getActivity(),
            getActivity().getSupportFragmentManager(),
            this);
    }

    /**
     * Locks both the field and the button; enableForm reverses this.
     */
    @Override public void disableForm() {
        editTextPaycode.setEnabled(false);
        buttonApplyPaycode.setEnabled(false);
    }

    @Override public void enableForm() {
        editTextPaycode.setEnabled(true);
        // Applies the text watcher's rule again, so the button returns only if the field is
        // non-empty.
        buttonApplyPaycode.setEnabled(!TextUtils.isEmpty(editTextPaycode.getText().toString()));
    }

    // AccountCreditView
    @Override public void onPaycodeSuccess() {
        showSnackbar(R.string.account_credit_paycode_success, false);
    }

    // AccountCreditView
    @Override public void onPaycodeInvalid() {
        showPaycodeError(R.string.account_credit_paycode_invalid);
    }

    // AccountCreditView
    @Override public void onPaycodeExpired() {
        showPaycodeError(R.string.account_credit_paycode_expired);
    }

    // AccountCreditView
    @Override public void onPaycodeInactive() {
        // An inactive paycode shows the same message as an invalid one.
        onPaycodeInvalid();
    }

    // AccountCreditView
    @Override public void onPaycodeAlreadyUsed() {
        showPaycodeError(R.string.account_credit_paycode_already_used);
    }

    // AccountCreditView
    @Override public void onPaycodeNotFound() {
        // An unknown paycode also shows the invalid message.
        onPaycodeInvalid();
    }

    // AccountCreditView
    @Override public void onPaycodeServerError() {
        // A server failure gets a snackbar with a Retry action rather than a field error.
        showSnackbar(R.string.account_credit_paycode_server_error, true);
    }

    // JEStyledDialogFragment.ConfirmDialogListener
    @Override public void onDialogPositiveButtonPressed(final JEStyledDialogFragment fragment, final int dialogID, final Bundle dialogData) {
        // The host activity finishes when it receives this call.
        listener.onReadAccountCreditError();
    }

    // JEStyledDialogFragment.ConfirmDialogListener
    @Override public void onDialogNegativeButtonPressed(final JEStyledDialogFragment fragment, final int dialogID, final Bundle dialogData) {
        // Do nothing.
    }

    /**
     * Takes effect only if called before injectDependencies, which otherwise builds its own
     * component.
     */
    public void setAccountCreditFragmentComponent(final JEAccountCreditFragmentComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    // Hides the keyboard and submits the entered paycode.
    private void applyPaycode() {
        keyboard.hideSoftKeyboard(editTextPaycode);
        presenter.applyPaycode(editTextPaycode.getText().toString());
    }

    /**
     * Shows the message as the field's error indicator and moves focus to the field so the user
     * sees it.
     */
    private void showPaycodeError(@StringRes int stringRes) {
        editTextPaycode.setError(getString(stringRes));
        editTextPaycode.requestFocus();
    }

    /**
     * Shows a long snackbar anchored to the coordinator root. When addRetry is true, its action
     * calls presenter.retryOperation.
     */
    private void showSnackbar(final int messageRes, boolean addRetry) {
        Snackbar snackbar = Snackbar.make(coordinatorLayout, messageRes, Snackbar.LENGTH_LONG);
        if (addRetry) {
            snackbar.setAction(R.string.retry, (View view) -> presenter.retryOperation());
        }
        snackbar.show();
    }
}
