/*
 * Copies the date, description and amount TextViews of a credit history row into
 * AccountCreditListAdaptor.ViewHolder, throwing if an id is missing or has another type. unbind
 * sets them to null and may run only once; a second call throws IllegalStateException.
 */
package com.renvalio.app.ui.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.app.R;

public class AccountCreditListAdaptor$ViewHolder_ViewBinding implements Unbinder {
  private AccountCreditListAdaptor.ViewHolder target;

  @UiThread
  public AccountCreditListAdaptor$ViewHolder_ViewBinding(AccountCreditListAdaptor.ViewHolder target,
      View source) {
    this.target = target;

    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.credit_history_date, "field 'textViewDate'", TextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.credit_history_description, "field 'textViewDescription'", TextView.class);
    target.textViewAmount = Utils.findRequiredViewAsType(source, R.id.credit_history_amount, "field 'textViewAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCreditListAdaptor.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used up.
    this.target = null;

    target.textViewDate = null;
    target.textViewDescription = null;
    target.textViewAmount = null;
  }
}
