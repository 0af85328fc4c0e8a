/*
 * Shows the change-password form and relays input and outcomes between the user and a
 * ChangePasswordPresenter. During setup the fragment injects itself through a component built once
 * from the parent presenter-fragment component and a new AccountModule. It then attaches itself as
 * the presenter's view and registers the presenter with the presenter manager. Pressing save reads
 * the three fields and passes them to the presenter, which calls back the view methods to mark
 * field errors, toggle the form and progress, or report the result. A field's error clears as soon
 * as its text changes, and network, server and token failures offer a retry that saves again.
 */
package com.renvalio.app.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.app.R;
import com.renvalio.app.mvp.PresenterFragment;
import com.renvalio.app.ui.account.di.DaggerChangePasswordFragmentComponent;
import com.renvalio.app.ui.account.di.JEChangePasswordFragmentComponent;
import com.renvalio.app.ui.account.presenters.ChangePasswordPresenter;
import com.renvalio.app.ui.account.views.ChangePasswordView;
import com.renvalio.utilities.ui.Keyboard;

import javax.inject.Inject;

public class ChangePasswordFragment extends PresenterFragment implements ChangePasswordView {

    @Inject
    ChangePasswordPresenter presenter;

    @Inject
    Keyboard keyboard;

    @BindView(R.id.textinput_old_password)
    TextInputLayout mTextInputOldPassword;

    @BindView(R.id.textinput_new_password)
    TextInputLayout mTextInputNewPassword;

    @BindView(R.id.textinput_new_password_confirm)
    TextInputLayout mTextInputNewPasswordConfirm;

    @BindView(R.id.edittext_old_password)
    EditText mEditTextOldPassword;

    @BindView(R.id.edittext_new_password)
    EditText mEditTextNewPassword;

    @BindView(R.id.edittext_new_password_confirm)
    EditText mEditTextNewPasswordConfirm;

    @BindView(R.id.button_save)
    Button mButtonSave;

    @BindView(R.id.container_progress)
    ViewGroup mContainerProgress;

    @BindView(R.id.container_root)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * Built in injectDependencies only while still null, so one supplied earlier through
     * setChangePasswordFragmentComponent is used instead; once set it is reused for later
     * injections.
     */
    private JEChangePasswordFragmentComponent component;
    /**
     * Host activity cast in onActivityCreated; it stays null until then, so
     * onPasswordChangeSuccess needs the activity to have been created first.
     */
    private ChangePasswordListener listener;


    /**
     * The host activity must implement this, because onActivityCreated casts the activity to it.
     */
    public interface ChangePasswordListener {
        void onChangePasswordSuccess();
    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.fragment_change_password;
    }

    @Override protected void bind(View v) {
        ButterKnife.bind(this, v);
    }

    @Override protected void initPresenters() {
        presenter.setView(this);
        // The presenter is stored under this fixed string key, so any lookup through the presenter
        // manager has to use the same key.
        getPresenterManager().registerPresenter("com.renvalio.app.ui.account.AccountInfoFragment.KEY_PRESENTER_CHANGE_PASSWORD", presenter);
    }

    @Override protected void injectDependencies() {
        super.injectDependencies();
        // The null check gives precedence to a component passed in through
        // setChangePasswordFragmentComponent over building one here.
        if (component == null) {
            component = DaggerChangePasswordFragmentComponent.builder()
                    .jEPresenterFragmentComponent(getPresenterFragmentComponent())
                    .accountModule(new AccountModule())
                    .build();
        }
        component.inject(this);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the host activity does not implement
        // ChangePasswordListener.
        listener = (ChangePasswordListener) getActivity();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Passing null to setError removes the error text shown under each input layout.
     */
    @Override public void clearFormErrors() {
        mTextInputOldPassword.setError(null);
        mTextInputNewPassword.setError(null);
        mTextInputNewPasswordConfirm.setError(null);
    }

    @Override public void disableForm() {
        mEditTextOldPassword.setEnabled(false);
        mEditTextNewPassword.setEnabled(false);
        mEditTextNewPasswordConfirm.setEnabled(false);
        mButtonSave.setEnabled(false);
    }

    @Override public void enableForm() {
        mEditTextOldPassword.setEnabled(true);
        mEditTextNewPassword.setEnabled(true);
        mEditTextNewPasswordConfirm.setEnabled(true);
        mButtonSave.setEnabled(true);
    }

    @Override public void hideProgress() {
        mContainerProgress.setVisibility(View.GONE);
    }

    /**
     * Focus moves to the old-password field and its error is shown; the snackbar has no retry
     * action, unlike the network, server and token error cases.
     */
    @Override public void onPasswordChangeIncorrectPassword() {
        mEditTextOldPassword.requestFocus();
        mTextInputOldPassword.setError(getString(R.string.password_change_incorrect_old_password_error));

        showSnackbar(R.string.password_change_incorrect_old_password_toast, false);
    }

    /**
     * The message argument is not displayed; a fixed string with a retry action is shown instead.
     */
    @Override public void onPasswordChangeNetworkError(String message) {
        showSnackbar(R.string.password_change_network_error, true);
    }

    @Override public void onPasswordChangeServerError(String message) {
        showSnackbar(R.string.password_change_server_error, true);
    }

    /**
     * Reuses the network error text and retry action of onPasswordChangeNetworkError.
     */
    @Override public void onPasswordChangeTokenError() {
        showSnackbar(R.string.password_change_network_error, true);
    }

    @Override public void onPasswordChangeSuccess() {
        Toast.makeText(getActivity(), R.string.password_change_success, Toast.LENGTH_LONG).show();
        listener.onChangePasswordSuccess();
    }

    @Override public void onDetach() {
        // Hides the soft keyboard, using the old-password field as its anchor, before the fragment
        // leaves its activity.
        keyboard.hideSoftKeyboard(mEditTextOldPassword);
        super.onDetach();
    }

    /**
     * Each validation setter puts the error on the layout and moves focus to the matching field.
     * The unmatched-passwords case targets this same confirm field with a different message.
     */
    @Override public void setNewPasswordConfirmValidationError() {
        mTextInputNewPasswordConfirm.setError(getString(R.string.new_password_invalid));
        mEditTextNewPasswordConfirm.requestFocus();
    }

    @Override public void setNewPasswordValidationError() {
        mTextInputNewPassword.setError(getString(R.string.new_password_invalid));
        mEditTextNewPassword.requestFocus();
    }

    @Override public void setOldPasswordValidationError() {
        mTextInputOldPassword.setError(getString(R.string.password_invalid));
        mEditTextOldPassword.requestFocus();
    }

    @Override public void setUnmatchedPasswordsError() {
        mTextInputNewPasswordConfirm.setError(getString(R.string.password_not_matching));
        mEditTextNewPasswordConfirm.requestFocus();
    }

    @Override public void showProgress() {
        mContainerProgress.setVisibility(View.VISIBLE);
    }

    /**
     * The snackbar retry action also calls this. A retry therefore sends whatever the fields
     * contain at that moment, not the values of the failed attempt.
     */
    @OnClick(R.id.button_save) public void onSave() {
        String oldPassword = mEditTextOldPassword.getText().toString();
        String newPassword = mEditTextNewPassword.getText().toString();
        String confirmPassword = mEditTextNewPasswordConfirm.getText().toString();

        presenter.changePassword(oldPassword, newPassword, confirmPassword);
    }

    /**
     * Any edit clears this field's error, so a validation message disappears once the user starts
     * correcting it; the editable argument is unused.
     */
    @OnTextChanged(R.id.edittext_old_password) public void onEditTextOldPasswordTextChanged(Editable editable) {
        mTextInputOldPassword.setError(null);

    }

    @OnTextChanged(R.id.edittext_new_password) public void onEditTextNewPasswordTextChanged(Editable editable) {
        mTextInputNewPassword.setError(null);

    }

    @OnTextChanged(R.id.edittext_new_password_confirm) public void onEditTextNewPasswordConfirmTextChanged(Editable editable) {
        mTextInputNewPasswordConfirm.setError(null);

    }

    /**
     * Shows a long snackbar in the root coordinator layout. When hasRetry is true, its action
     * button calls onSave again.
     */
    private void showSnackbar(int res, boolean hasRetry) {
        Snackbar snackbar = Snackbar.make(mCoordinatorLayout, res, Snackbar.LENGTH_LONG);
        if(hasRetry) {
            snackbar.setAction(R.string.retry, new View.OnClickListener() {
                @Override public void onClick(View v) {
                    onSave();
                }
            });
        }
        snackbar.show();
    }

    /**
     * Takes effect only if called before injectDependencies, since the builder there runs only
     * while component is null.
     */
    public void setChangePasswordFragmentComponent(JEChangePasswordFragmentComponent component) {
        this.component = component;
    }
}
