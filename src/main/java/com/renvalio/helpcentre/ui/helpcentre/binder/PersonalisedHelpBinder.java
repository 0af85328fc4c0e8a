/*
 * Fills the order summary card for a personalised-help nugget. Restaurant name, icon and order
 * number are always set. The status and date layout then depends on which OrderActionButton set
 * the order status maps to. The three live-order sets use a large status with a big date view, and
 * any other set uses a separate status line with a small date. The status description is handled
 * the same way in both layouts.
 */
package com.renvalio.helpcentre.ui.helpcentre.binder;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.model.OrderActionButton;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpNugget;
import com.renvalio.helpcentre.ui.helpcentre.view.PersonalisedHelpView;
import com.renvalio.justrecycle.Binder;
import com.renvalio.utilities.formatting.Strings;

import java.util.Set;

public class PersonalisedHelpBinder implements Binder<PersonalisedHelpNugget, PersonalisedHelpView> {

    /**
     * Hides the date when the order time is null or empty; otherwise shows it in the small date
     * style.
     */
    private void updateOrderDate(PersonalisedHelpView personalisedHelpView, OrderWrapper orderWrapper) {
        if (Strings.isNullOrEmpty(orderWrapper.getOrderTime())) {
            personalisedHelpView.hideOrderDate();
        } else {
            personalisedHelpView.setOrderDateView(orderWrapper.getOrderTime());
            personalisedHelpView.setSmallDateView();
        }
    }

    /**
     * R.string.empty serves as the marker for "no status title", and the status view is hidden in
     * that case.
     */
    private void updateOrderStatus(PersonalisedHelpView personalisedHelpView, OrderWrapper orderWrapper) {
        if (orderWrapper.getOrderStatusTitle() == R.string.empty) {
            personalisedHelpView.hideOrderStatus();
        } else {
            personalisedHelpView.setOrderStatus(orderWrapper.getOrderStatusTitle());
        }
    }

    /**
     * The same R.string.empty marker hides the description view.
     */
    private void updateOrderStatusDescription(PersonalisedHelpView personalisedHelpView, OrderWrapper orderWrapper) {
        if (orderWrapper.getOrderStatusDescription() == R.string.empty) {
            personalisedHelpView.hideOrderStatusDescription();
        } else {
            personalisedHelpView.setOrderStatusDescription(orderWrapper.getOrderStatusDescription());
        }
    }

    /**
     * In the large layout the status title is shown only when an order time exists, and the title
     * and big date are set together.
     */
    private void updateLargeOrderStatus(PersonalisedHelpView personalisedHelpView, OrderWrapper orderWrapper) {
        if (Strings.isNullOrEmpty(orderWrapper.getOrderTime())) {
            personalisedHelpView.hideOrderStatus();
        } else {
            personalisedHelpView.setOrderStatus(orderWrapper.getOrderStatusTitle());
            personalisedHelpView.setOrderDateView(orderWrapper.getOrderTime());
            personalisedHelpView.setBigDateView();
        }

    }

    @Override
    public void bind(PersonalisedHelpNugget nugget, PersonalisedHelpView view) {
        OrderWrapper orderWrapper = nugget.getOrderWrapper();
        view.setRestaurantName(orderWrapper.getRestaurantName());
        view.setRestaurantIcon(orderWrapper.getRestaurantIcon());
        view.setOrderNumberView(orderWrapper.getOrderNumber());

        // Maps the order's status to the set of action buttons that applies to it; only which set
        // comes back is used here.
        Set<OrderActionButton> actionButtons = OrderActionButton.getActionButtonsSet(orderWrapper.getStatus());

        // Compared with ==, so this branch runs only when getActionButtonsSet returns one of these
        // three constant objects itself, not an equal copy.
        if (OrderActionButton.LIVE_ORDER_NOT_ACCEPTED == actionButtons ||
                OrderActionButton.LIVE_ORDER_ACCEPTED_NOT_LATE == actionButtons ||
                OrderActionButton.LIVE_ORDER_ACCEPTED_LATE == actionButtons) {
            updateLargeOrderStatus(view, orderWrapper);
            updateOrderStatusDescription(view, orderWrapper);
        } else {
            updateOrderStatus(view, orderWrapper);
            updateOrderDate(view, orderWrapper);
            updateOrderStatusDescription(view, orderWrapper);
        }
    }
}
