/*
 * Contract for a product row, covering title, image URL, price with an optional "from" label,
 * offline state, description, and visibility toggles for the vegetarian, spicy, alcohol and peanut
 * icons.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract;

public interface ProductView {
  void setTitle(String title);
  void setImageUrl(String imageUrl);
  void setLabelFrom(boolean isTextFrom);
  void setPrice(String price);
  void setOffline(boolean isOffline);
  void setDescription(String description);
  void setVegetarianIcon(boolean visible);
  void setSpicyIcon(boolean visible);
  void setAlcoholIcon(boolean visible);
  void setPeanutIcon(boolean visible);
}
