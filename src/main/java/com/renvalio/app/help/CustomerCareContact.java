/*
 * Declares a single operation that starts customer-care contact from a given activity.
 */
package com.renvalio.app.help;

import android.app.Activity;

public interface CustomerCareContact {
    void contactCustomerCare(final Activity activity);
}
