/*
 * Pairs a float balance with a list of history entries on success; on failure it carries only the
 * cancelled flag and error message passed to ApiEvent.
 */
package com.renvalio.api.events.consumer;

import com.renvalio.api.data.consumer.AccountCreditHistory;
import com.renvalio.api.events.ApiEvent;

import java.util.List;

public class AccountCreditHistoryEvent extends ApiEvent {

    private float balance;
    private List<AccountCreditHistory> history;

    public AccountCreditHistoryEvent(final boolean success, final float balance, final List<AccountCreditHistory> history) {
        super(success);
        this.balance = balance;
        this.history = history;
    }

    /**
     * Leaves balance at 0.0 and history null, so a failed event reads as a zero balance with no
     * list.
     */
    public AccountCreditHistoryEvent(final boolean success, final boolean cancelled, final String errorMessage) {
        super(success, cancelled, errorMessage);
    }

    public float getBalance() {
        return balance;
    }

    public List<AccountCreditHistory> getHistory() {
        return history;
    }
}
