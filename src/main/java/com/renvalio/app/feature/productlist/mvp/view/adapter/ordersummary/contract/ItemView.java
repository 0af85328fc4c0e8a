/*
 * Contract through which the binders write name, price and quantity into a row; visibility
 * arguments are Android View constants such as View.VISIBLE or View.GONE.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.ordersummary.contract;

public interface ItemView {

    void setName(String name, boolean isIndent);

    void setNameVisibility(int visibility);

    void setPrice(double value);

    void setPriceVisibility(int visibility);

    void setQuantity(int quantity, double unitPrice);

    void setQuantityVisibility(int visibility);

}
