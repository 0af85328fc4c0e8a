// Stands in for the Zopim chat SDK's chat data source: the account state and its observers, in memory.
package com.zopim.android.sdk.data;

import com.zopim.android.sdk.data.observers.AccountObserver;
import com.zopim.android.sdk.data.observers.AgentsObserver;
import com.zopim.android.sdk.data.observers.ConnectionObserver;
import com.zopim.android.sdk.model.Account;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Agents and connection observers are only stored and never called here, unlike the SDK, which
 * reports agent and connection changes to them.
 */
public class DataSource {
    private final List<AccountObserver> accountObservers = new CopyOnWriteArrayList<>();
    private final List<AgentsObserver> agentsObservers = new CopyOnWriteArrayList<>();
    private final List<ConnectionObserver> connectionObservers = new CopyOnWriteArrayList<>();
    private volatile Account account;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
        for (AccountObserver observer : accountObservers) {
            observer.update(account);
        }
    }

    public void addAccountObserver(AccountObserver observer) {
        accountObservers.add(observer);
    }

    public void addAgentsObserver(AgentsObserver observer) {
        agentsObservers.add(observer);
    }

    public void addConnectionObserver(ConnectionObserver observer) {
        connectionObservers.add(observer);
    }

    public void deleteObservers() {
        accountObservers.clear();
        agentsObservers.clear();
        connectionObservers.clear();
    }
}
