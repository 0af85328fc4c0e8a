/*
 * Callbacks a view implements to show network, unauthorized or unknown errors.
 */
package com.renvalio.app.feature.checkout.customerdetails;

public interface GeneralErrorView {
    void showNetworkError();

    void showUnauthorizedError();

    void showUnknownError();
}
