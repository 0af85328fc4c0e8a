/*
 * Lists every account the AccountManager reports, whatever its type, as AccountWrapper values.
 */
package com.renvalio.authorization.ui.autocomplete

import android.accounts.AccountManager
import android.annotation.SuppressLint

class AccountManagerWrapper(private val accountManager: AccountManager) {

  /**
   * The missing-permission lint check is off here. The list has one entry per account, in
   * AccountManager order, with duplicates kept.
   */
  @SuppressLint("MissingPermission")
  fun getAvailableAccountsOfAnyType(): ArrayList<AccountWrapper> =
      accountManager
          .accounts
          .fold(arrayListOf(), { emails, account ->
            emails.apply { add(AccountWrapper(account.name)) }
          })
}
