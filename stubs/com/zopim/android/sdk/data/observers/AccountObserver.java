// Stands in for the Zopim chat SDK's AccountObserver.
package com.zopim.android.sdk.data.observers;

import com.zopim.android.sdk.model.Account;

public abstract class AccountObserver {
    public abstract void update(Account account);
}
