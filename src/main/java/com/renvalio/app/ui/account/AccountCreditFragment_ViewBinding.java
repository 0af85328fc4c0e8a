/*
 * Copies views from an inflated fragment layout into AccountCreditFragment's fields and wires two
 * click handlers. The constructor looks up each id in source with findRequiredView or
 * findRequiredViewAsType, which throw if the id is missing or the view has another type. unbind
 * sets every bound field to null and removes both click listeners. It may run only once; a second
 * call throws IllegalStateException.
 */
package com.renvalio.app.ui.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;

public class AccountCreditFragment_ViewBinding implements Unbinder {
  private AccountCreditFragment target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View viewApplyPaycode;

  private View viewRetry;

  @UiThread
  public AccountCreditFragment_ViewBinding(final AccountCreditFragment target, View source) {
    this.target = target;

    target.accountHistoryListView = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'accountHistoryListView'", RecyclerView.class);
    target.editTextPaycode = Utils.findRequiredViewAsType(source, R.id.edittext_paycode, "field 'editTextPaycode'", EditText.class);
    target.textBalance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'textBalance'", TextView.class);
    View view;
    // The apply button is both a field and a click target, so it is looked up once, then cast to
    // TextView and given a listener.
    view = Utils.findRequiredView(source, R.id.button_apply_paycode, "field 'buttonApplyPaycode' and method 'onApplyPaycode'");
    target.buttonApplyPaycode = Utils.castView(view, R.id.button_apply_paycode, "field 'buttonApplyPaycode'", TextView.class);
    viewApplyPaycode = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap submits the paycode once.
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onApplyPaycode();
      }
    });
    target.listHeader = Utils.findRequiredViewAsType(source, R.id.list_header, "field 'listHeader'", ViewGroup.class);
    target.containerForm = Utils.findRequiredViewAsType(source, R.id.container_form, "field 'containerForm'", ViewGroup.class);
    target.containerList = Utils.findRequiredViewAsType(source, R.id.container_list, "field 'containerList'", ViewGroup.class);
    target.containerProgress = Utils.findRequiredView(source, R.id.container_progress_read, "field 'containerProgress'");
    target.containerErrorNetwork = Utils.findRequiredViewAsType(source, R.id.container_error_network, "field 'containerErrorNetwork'", ViewGroup.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The retry button has no field; only its click listener is bound, and it calls onRetry.
    view = Utils.findRequiredView(source, R.id.error_pane_button_retry, "method 'onRetry'");
    viewRetry = view;
    InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCreditFragment target = this.target;
    // this.target is cleared straight after this check, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountHistoryListView = null;
    target.editTextPaycode = null;
    target.textBalance = null;
    target.buttonApplyPaycode = null;
    target.listHeader = null;
    target.containerForm = null;
    target.containerList = null;
    target.containerProgress = null;
    target.containerErrorNetwork = null;
    target.coordinatorLayout = null;

    InstrumentationCallbacks.setOnClickListenerCalled(viewApplyPaycode, null);
    viewApplyPaycode = null;
    InstrumentationCallbacks.setOnClickListenerCalled(viewRetry, null);
    viewRetry = null;
  }
}
