/*
 * Callbacks a presenter uses to drive the account credit screen: one outcome per paycode
 * redemption result, show or hide and enable or disable toggles for the form, progress and network
 * error, and display of the balance and credit history.
 */
package com.renvalio.app.ui.account.views;

import com.renvalio.api.data.consumer.AccountCreditHistory;

import java.util.List;

public interface AccountCreditView {

    void onPaycodeSuccess();

    void onPaycodeInvalid();

    void onPaycodeNotFound();

    void onPaycodeExpired();

    void onPaycodeAlreadyUsed();

    void onPaycodeInactive();

    void onPaycodeServerError();

    void showForm();

    void hideForm();

    void showProgress();

    void hideProgress();

    void enableForm();

    void disableForm();

    void showNetworkError();

    void hideNetworkError();

    void showBalance(float balance);

    void showHistory(List<AccountCreditHistory> accountCreditHistoryList);

    void hideHistory();

    void onReadAccountCreditHistoryServerError();
}
