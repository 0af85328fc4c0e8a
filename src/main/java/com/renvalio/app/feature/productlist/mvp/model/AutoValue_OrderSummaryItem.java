/*
 * Holds one immutable order-summary row: two int ids, an optional name, unit price, quantity, an
 * optional sort key and an int type. It also gives the row value equality and hashing, and
 * supplies the Builder that OrderSummaryItem.builder() returns. The nested Builder keeps values in
 * boxed fields so that build() can tell an unset property from a zero. build() then checks the
 * required properties and passes all seven values to the private constructor, which is the only
 * place instances are made.
 */
package com.renvalio.app.feature.productlist.mvp.model;

import androidx.annotation.Nullable;

final class AutoValue_OrderSummaryItem extends OrderSummaryItem {

  private final int id;

  private final int jeId;

  private final String name;

  private final double unitPrice;

  private final int quantity;

  private final String sortKey;

  private final int type;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected unset
   * primitive properties; name and sortKey may arrive null.
   */
  private AutoValue_OrderSummaryItem(
      int id,
      int jeId,
      @Nullable String name,
      double unitPrice,
      int quantity,
      @Nullable String sortKey,
      int type) {
    this.id = id;
    this.jeId = jeId;
    this.name = name;
    this.unitPrice = unitPrice;
    this.quantity = quantity;
    this.sortKey = sortKey;
    this.type = type;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public int getJeId() {
    return jeId;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Override
  public double getUnitPrice() {
    return unitPrice;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  @Nullable
  @Override
  public String getSortKey() {
    return sortKey;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public String toString() {
    return "OrderSummaryItem{"
        + "id=" + id + ", "
        + "jeId=" + jeId + ", "
        + "name=" + name + ", "
        + "unitPrice=" + unitPrice + ", "
        + "quantity=" + quantity + ", "
        + "sortKey=" + sortKey + ", "
        + "type=" + type
        + "}";
  }

  /**
   * Accepts any OrderSummaryItem and reads it through its getters, not its fields. Strings are
   * compared null-safely, and the price is compared by its raw bits, so two NaN prices count as
   * equal while 0.0 and -0.0 do not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderSummaryItem) {
      OrderSummaryItem that = (OrderSummaryItem) o;
      return (this.id == that.getId())
           && (this.jeId == that.getJeId())
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && (Double.doubleToLongBits(this.unitPrice) == Double.doubleToLongBits(that.getUnitPrice()))
           && (this.quantity == that.getQuantity())
           && ((this.sortKey == null) ? (that.getSortKey() == null) : this.sortKey.equals(that.getSortKey()))
           && (this.type == that.getType());
    }
    return false;
  }

  /**
   * Folds the properties into h$ in the same order equals checks them: multiply by 1000003, then
   * XOR in the property's hash, with a null string adding 0. Equal items must hash alike, so a
   * property added to equals needs a matching line here.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.jeId;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    // Mixes the price the way Double.hashCode does, XORing the high 32 bits of its raw bits into
    // the low 32 bits.
    h$ ^= (int) ((Double.doubleToLongBits(this.unitPrice) >>> 32) ^ Double.doubleToLongBits(this.unitPrice));
    h$ *= 1000003;
    h$ ^= this.quantity;
    h$ *= 1000003;
    h$ ^= (sortKey == null) ? 0 : this.sortKey.hashCode();
    h$ *= 1000003;
    h$ ^= this.type;
    return h$;
  }

  /**
   * Boxed fields stay null until their setter runs, which is how build() detects unset properties;
   * name and sortKey are never checked and may stay null.
   */
  static final class Builder extends OrderSummaryItem.Builder {
    private Integer id;
    private Integer jeId;
    private String name;
    private Double unitPrice;
    private Integer quantity;
    private String sortKey;
    private Integer type;
    Builder() {
    }
    @Override
    public OrderSummaryItem.Builder setId(int id) {
      this.id = id;
      return this;
    }
    @Override
    public OrderSummaryItem.Builder setJeId(int jeId) {
      this.jeId = jeId;
      return this;
    }
    @Override
    public OrderSummaryItem.Builder setName(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public OrderSummaryItem.Builder setUnitPrice(double unitPrice) {
      this.unitPrice = unitPrice;
      return this;
    }
    @Override
    public OrderSummaryItem.Builder setQuantity(int quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public OrderSummaryItem.Builder setSortKey(@Nullable String sortKey) {
      this.sortKey = sortKey;
      return this;
    }
    @Override
    public OrderSummaryItem.Builder setType(int type) {
      this.type = type;
      return this;
    }
    @Override
    public OrderSummaryItem build() {
      // Each unset required property is appended with a leading space, so with jeId and type unset
      // the exception reads "Missing required properties: jeId type".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.jeId == null) {
        missing += " jeId";
      }
      if (this.unitPrice == null) {
        missing += " unitPrice";
      }
      if (this.quantity == null) {
        missing += " quantity";
      }
      // Type is the one required property that OrderSummaryItem.builder() does not pre-fill, so a
      // builder from there fails here unless setType was called.
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrderSummaryItem(
          this.id,
          this.jeId,
          this.name,
          this.unitPrice,
          this.quantity,
          this.sortKey,
          this.type);
    }
  }

}
