/*
 * Fills a receipt row from the nugget's attachment content: it clears the view, sets the title,
 * maps key/value facts to receipt fields, adds each item in list order, then sets the total. Facts
 * are matched by exact key string, and unknown keys are ignored.
 */
package com.renvalio.helpcentre.ui.bot.binder;

import androidx.annotation.Nullable;

import com.renvalio.helpcentre.model.bot.AttachmentContent;
import com.renvalio.helpcentre.model.bot.ReceiptFact;
import com.renvalio.helpcentre.model.bot.ReceiptItem;
import com.renvalio.helpcentre.ui.bot.nuggets.ReceiptNugget;
import com.renvalio.helpcentre.ui.bot.view.ReceiptView;
import com.renvalio.utilities.formatting.Strings;

import java.util.List;

public class ReceiptBinder extends BaseBotBinder<ReceiptNugget, ReceiptView> {

    /**
     * A null list skips all fact handling, including the hides below.
     */
    private void addFacts(ReceiptView view, @Nullable List<ReceiptFact> factList) {
        if (factList != null) {
            // Both optional lines are hidden first, so they stay hidden unless a matching fact
            // with a value shows them.
            view.hideDeliveryCharge();
            view.hideDiscount();
            for (ReceiptFact receiptFact : factList) {
                String receiptFactValue = receiptFact.getValue();
                // Switching on a String key throws NullPointerException if a fact's key is null.
                switch (receiptFact.getKey()) {
                    case "orderNumber":
                        view.setOrderNumber(receiptFactValue);
                        break;
                    case "logoUrl":
                        view.setIcon(receiptFactValue);
                        break;
                    case "subTotal":
                        view.setSubtotal(receiptFactValue);
                        break;
                    case "deliveryCharge":
                        // A null or empty value hides the line, and a later fact with the same key
                        // overrides an earlier one; for example deliveryCharge "" followed by
                        // "2.50" ends up showing 2.50.
                        if (Strings.isNullOrEmpty(receiptFactValue)) {
                            view.hideDeliveryCharge();
                        } else {
                            view.setDeliveryCharge(receiptFactValue);
                        }
                        break;
                    case "discount":
                        if (Strings.isNullOrEmpty(receiptFactValue)) {
                            view.hideDiscount();
                        } else {
                            view.setDiscount(receiptFactValue);
                        }
                        break;
                    default:
                        //Do not bother about unknown fact keys
                }
            }
        }
    }

    /**
     * A null list adds nothing; otherwise each item is passed to the view in list order.
     */
    private void addItems(ReceiptView view, @Nullable List<ReceiptItem> itemList) {
        if (itemList != null) {
            for (ReceiptItem receiptItem : itemList) {
                view.addItem(receiptItem);
            }
        }
    }

    @Override
    public void bind(ReceiptNugget receiptNugget, ReceiptView view) {
        super.bind(receiptNugget, view);
        AttachmentContent content = receiptNugget.getAttachment().getContent();
        // Clearing runs before anything is set, so a recycled view keeps nothing from a previous
        // receipt.
        view.clearAll();
        view.setTitle(content.getTitle());
        addFacts(view, content.getFactList());
        addItems(view, content.getItemList());
        view.setTotal(content.getTotal());
    }
}
