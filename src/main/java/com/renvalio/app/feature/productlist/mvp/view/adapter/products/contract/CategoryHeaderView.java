/*
 * Lets callers set a category heading's name, by list position, and its description.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract;

public interface CategoryHeaderView {
    void setName(String name, int position);
    void setDescription(String description);
}
