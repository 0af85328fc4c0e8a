/*
 * Credit history response: the current balance and its list of entries, both final; getHistory
 * returns the stored list itself.
 */
package com.renvalio.api.data.consumer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountCreditHistoryResponse {
    @SerializedName("Balance")
    private final float balance;
    @SerializedName("Entries")
    private final List<AccountCreditHistory> history;

    public AccountCreditHistoryResponse(float balance, List<AccountCreditHistory> history) {
        this.balance = balance;
        this.history = history;
    }

    public float getBalance() {
        return balance;
    }

    public List<AccountCreditHistory> getHistory() {
        return history;
    }
}
