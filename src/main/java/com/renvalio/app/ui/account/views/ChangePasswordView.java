/*
 * Callbacks driven by ChangePasswordPresenter: progress and form toggles from setViewState, one
 * validation error per failed check in changePassword, and one outcome callback per password
 * change result or failed token refresh.
 */
package com.renvalio.app.ui.account.views;

public interface ChangePasswordView {

    void showProgress();

    void hideProgress();

    void enableForm();

    void disableForm();

    void clearFormErrors();

    void setOldPasswordValidationError();

    void setNewPasswordValidationError();

    void setNewPasswordConfirmValidationError();

    void setUnmatchedPasswordsError();

    void onPasswordChangeSuccess();

    void onPasswordChangeIncorrectPassword();

    void onPasswordChangeServerError(String errorMessage);

    void onPasswordChangeNetworkError(String errorMessage);

    void onPasswordChangeTokenError();
}
