/*
 * Chat row contract for an order receipt with header fields, line items added one at a time, and
 * amount lines. The delivery charge and discount lines can be hidden instead of set. clearAll lets
 * a reused row be emptied before it is filled again.
 */
package com.renvalio.helpcentre.ui.bot.view;

import com.renvalio.helpcentre.model.bot.ReceiptItem;

public interface ReceiptView extends ChatView {
    void setTitle(String title);

    void setIcon(String icon);

    void setOrderNumber(String orderNumber);

    void clearAll();

    void addItem(ReceiptItem item);

    void setSubtotal(String subtotal);

    void setDeliveryCharge(String deliveryCharge);

    void hideDeliveryCharge();

    void setDiscount(String discount);

    void hideDiscount();

    void setTotal(String total);
}
