/*
 * Maps an Order onto any OrderItemView. bind fills the classic row with name, logo, total, rating,
 * date and status. bindGlaze does the same for the Glaze row and also chooses the status style and
 * which actions to show, based on row position and order status. Date and status text come from
 * OrderDisplayInfoProvider, and money text from MoneyFormatter.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import com.renvalio.orders.utils.OrderDisplayInfo;
import com.renvalio.orders.utils.OrderDisplayInfoProvider;
import com.renvalio.orders.utils.OrderStatusUtils;
import com.renvalio.ordersapi.model.BasketInfo;
import com.renvalio.ordersapi.model.Order;
import com.renvalio.ordersapi.model.RestaurantInfo;
import com.renvalio.ordersapi.model.ReviewInfo;
import com.renvalio.utilities.formatting.MoneyFormatter;

import javax.inject.Inject;

public class OrderItemBinder {

  private OrderDisplayInfoProvider orderDisplayInfoProvider;
  private final MoneyFormatter moneyFormatter;

  @Inject
  public OrderItemBinder(OrderDisplayInfoProvider orderDisplayInfoProvider,
                         MoneyFormatter moneyFormatter) {
    this.orderDisplayInfoProvider = orderDisplayInfoProvider;
    this.moneyFormatter = moneyFormatter;
  }

  public void bind(Order order, OrderItemView view) {
    RestaurantInfo restaurantInfo = order.getRestaurantInfo();
    view.setName(restaurantInfo.getDisplayName());
    // Every getter in these chains, such as images, thumbnail, basket items and payment totals,
    // must return non-null, since nothing here checks them.
    view.setLogo(restaurantInfo.getRestaurantImages().getThumbnail().getUri());
    view.setTotal(order.getBasketInfo().getItems().size(),
        moneyFormatter.formatMoney(order.getPaymentInfo().getTotals().getTotalToPay()));

    final ReviewInfo reviewInfo = order.getReviewInfo();
    // The average score may be null, and passing null to showRating's float parameter would throw
    // on unboxing. So a reviewed order with no score hides the rating, just like an unreviewed
    // one.
    if (reviewInfo.isReviewed() && reviewInfo.getAverageScore() != null) {
      view.showRating(reviewInfo.getAverageScore());
    } else {
      view.hideRating();
    }

    final OrderDisplayInfo orderDisplayInfo = orderDisplayInfoProvider.getOrderDetailsForOrderHistory(order);
    view.setDate(orderDisplayInfo.getTime());
    view.setStatus(orderDisplayInfo.getStatus());
  }

  public void bindGlaze(int position, Order order, OrderItemView view) {
    RestaurantInfo restaurantInfo = order.getRestaurantInfo();
    view.setName(restaurantInfo.getDisplayName());
    view.setLogo(restaurantInfo.getRestaurantImages().getThumbnail().getUri());
    BasketInfo basketInfo = order.getBasketInfo();

    // Only position 0 gets the header background. Every other row hides it explicitly, so a reused
    // holder that once showed row 0 does not keep it.
    if (position == 0) {
      view.showHeaderBackground();
    } else {
      view.hideHeaderBackground();
    }

    view.setNumItems(basketInfo.getItems().size());
    view.setTotal(basketInfo.getItems().size(), moneyFormatter.formatMoney(order.getPaymentInfo().getTotals().getTotalToPay()));

    final ReviewInfo reviewInfo = order.getReviewInfo();
    if (reviewInfo.isReviewed() && reviewInfo.getAverageScore() != null) {
      view.showRating(reviewInfo.getAverageScore());
    } else {
      view.hideRating();
    }

    final OrderDisplayInfo orderDisplayInfo = orderDisplayInfoProvider.getOrderDetailsForOrderHistory(order);
    view.setDate(orderDisplayInfo.getTime());

    // Both branches set every toggled view (status, menu link, view-order and order-again
    // buttons), so a reused holder carries nothing over from its previous order.
    if (OrderStatusUtils.isComplete(order.getStatusInfo().getStatus())) {
      // The completed label is plain text, so toString drops any styling spans the status carried.
      view.setCompletedStatus(orderDisplayInfo.getStatus().toString());
      view.hideStatus();
      view.showViewMenuLink();
      view.hideViewOrderButton();
      // Order again needs a complete, successful status and the order's own reorder flag. A
      // complete but unsuccessful order, or one whose canReorder is false, hides the button.
      if (OrderStatusUtils.isSuccess(order.getStatusInfo().getStatus()) && order.getInformation().getCanReorder()) {
        view.showOrderAgainButton();
      } else {
        view.hideOrderAgainButton();
      }
    } else {
      view.hideViewMenuLink();
      view.setStatus(orderDisplayInfo.getStatus());
      view.showViewOrderButton();
      view.hideOrderAgainButton();
    }
  }
}
