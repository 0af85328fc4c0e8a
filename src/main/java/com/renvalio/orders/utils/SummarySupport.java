/*
 * Answers two questions about an order's payment lines: paysWithCash checks a list for a cash
 * payment, and the nested comparator orders payment items by searching a fixed array of method
 * strings. Neither keeps any state between calls, so one injected instance can serve any number of
 * callers.
 */
package com.renvalio.orders.utils;

import com.renvalio.ordersapi.model.PaymentItem;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class SummarySupport {

    @Inject
    public SummarySupport() {
    }

    /**
     * Stops at the first item whose method equals the cash value and returns true; a null or empty
     * list returns false. Calling equals on the constant means an item with a null method does not
     * throw.
     */
    public boolean paysWithCash(List<PaymentItem> paymentItems) {
        if (null != paymentItems) {
            for(PaymentItem item : paymentItems) {
                if (PaymentMethod.CASH.getValue().equals(item.getPaymentMethod())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static class PaymentLinesComparator implements Comparator<PaymentItem> {
        /**
         * Payment methods order we want to use for displaying the payment method lines
         */
        static final String [] paymentMethodOrder = {
                PaymentMethod.VOUCHER.getValue(),
                PaymentMethod.ACCOUNT_CREDIT.getValue(),
                PaymentMethod.CARD.getValue(),
                PaymentMethod.CASH.getValue()
        };

        @Override
        public int compare(PaymentItem item1, PaymentItem item2) {
            // A null method is given -1 and is treated the same as a negative search result.
            int index1 = item1.getPaymentMethod() == null ? -1
                    : Arrays.binarySearch(paymentMethodOrder, item1.getPaymentMethod());
            int index2 = item2.getPaymentMethod() == null ? -1
                    : Arrays.binarySearch(paymentMethodOrder, item2.getPaymentMethod());
            // Two negative results count as equal. Otherwise the lower index sorts first, so an
            // item with a negative result sorts ahead of any item with a non-negative one.
            if ((index1 < 0) && (index2 < 0)) {
                return 0;
            } else if (index1 < index2) {
                return -1;
            } else if (index1 == index2){
                return 0;
            } else {
                return 1;
            }
        }
    }
}
