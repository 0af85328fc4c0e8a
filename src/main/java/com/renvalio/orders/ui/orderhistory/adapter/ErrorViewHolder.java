/*
 * Row holder that shows an error state in the order-history list. It renders a Cause through Boom,
 * with a retry action that calls back the UI listener.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import android.view.View;

import com.renvalio.error.Boom;
import com.renvalio.error.cause.Cause;
import com.renvalio.error.widget.ErrorView;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.orders.R;
import com.renvalio.orders.error.OrderHistoryAction;
import com.renvalio.orders.ui.orderhistory.OrderHistoryUiListener;

public class ErrorViewHolder extends InjectableViewHolder{

  private ErrorView errorView;
  private final OrderHistoryUiListener orderHistoryUiListener;
  private final Boom boom;

  ErrorViewHolder(View view, Boom boom, OrderHistoryUiListener orderHistoryUiListener) {
    super(view);
    this.boom = boom;
    this.orderHistoryUiListener = orderHistoryUiListener;
  }

  @Override
  protected void injectViews(View view) {
    errorView = view.findViewById(R.id.boom_error_view);
  }

  /**
   * Each call builds a fresh Boom error for the cause and renders it into errorView. The view is
   * then forced visible, so a holder whose error view was hidden still shows the error. Retry is
   * only reported to the listener, not performed here.
   */
  public void bind(Cause cause) {
    boom.error(cause).addAction(OrderHistoryAction.RETRY, action -> orderHistoryUiListener.retryOrderHistoryAfterError())
        .showIn(errorView);
    errorView.setVisibility(View.VISIBLE);
  }
}
