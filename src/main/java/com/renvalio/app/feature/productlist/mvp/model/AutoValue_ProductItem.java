/*
 * Stores every field of one product-list row: ids, display texts, dietary and state flags,
 * counters, a ProductItemType and an optional image URL. It also gives the row value equality and
 * hashing, and supplies the Builder behind ProductItem.builder(). Values collect in the Builder's
 * boxed fields. build() then requires all fifteen non-string properties, while the five string
 * properties may stay null. The private constructor is the only place instances are made, so a
 * ProductItem can never change after build().
 */
package com.renvalio.app.feature.productlist.mvp.model;

import androidx.annotation.Nullable;

final class AutoValue_ProductItem extends ProductItem {

  private final long id;

  private final int index;

  private final String name;

  private final String description;

  private final String price;

  private final String removedIngredients;

  private final boolean complex;

  private final boolean containsNuts;

  private final boolean containsAlcohol;

  private final boolean spicy;

  private final boolean vegetarian;

  private final boolean hasRemovableIngredients;

  private final int quantity;

  private final int jeId;

  private final int resultCode;

  private final boolean previouslyOrdered;

  private final boolean favourite;

  /**
   * Unlike the string properties, type is never null: build() rejects a null type, and equals and
   * hashCode dereference it without a check.
   */
  private final ProductItemType type;

  private final boolean offline;

  private final String imageUrl;

  /**
   * Only Builder.build() calls this, after making sure every primitive property and type were set;
   * the five string parameters may be null.
   */
  private AutoValue_ProductItem(
      long id,
      int index,
      @Nullable String name,
      @Nullable String description,
      @Nullable String price,
      @Nullable String removedIngredients,
      boolean complex,
      boolean containsNuts,
      boolean containsAlcohol,
      boolean spicy,
      boolean vegetarian,
      boolean hasRemovableIngredients,
      int quantity,
      int jeId,
      int resultCode,
      boolean previouslyOrdered,
      boolean favourite,
      ProductItemType type,
      boolean offline,
      @Nullable String imageUrl) {
    this.id = id;
    this.index = index;
    this.name = name;
    this.description = description;
    this.price = price;
    this.removedIngredients = removedIngredients;
    this.complex = complex;
    this.containsNuts = containsNuts;
    this.containsAlcohol = containsAlcohol;
    this.spicy = spicy;
    this.vegetarian = vegetarian;
    this.hasRemovableIngredients = hasRemovableIngredients;
    this.quantity = quantity;
    this.jeId = jeId;
    this.resultCode = resultCode;
    this.previouslyOrdered = previouslyOrdered;
    this.favourite = favourite;
    this.type = type;
    this.offline = offline;
    this.imageUrl = imageUrl;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getDescription() {
    return description;
  }

  @Nullable
  @Override
  public String getPrice() {
    return price;
  }

  @Nullable
  @Override
  public String getRemovedIngredients() {
    return removedIngredients;
  }

  /**
   * Each accessor name matches the abstract method in ProductItem exactly, mixing the is and get
   * prefixes, so a rename there must be repeated here.
   */
  @Override
  public boolean isComplex() {
    return complex;
  }

  @Override
  public boolean getContainsNuts() {
    return containsNuts;
  }

  @Override
  public boolean getContainsAlcohol() {
    return containsAlcohol;
  }

  @Override
  public boolean isSpicy() {
    return spicy;
  }

  @Override
  public boolean isVegetarian() {
    return vegetarian;
  }

  @Override
  public boolean getHasRemovableIngredients() {
    return hasRemovableIngredients;
  }

  @Override
  public int getQuantity() {
    return quantity;
  }

  @Override
  public int getJeId() {
    return jeId;
  }

  @Override
  public int getResultCode() {
    return resultCode;
  }

  @Override
  public boolean getPreviouslyOrdered() {
    return previouslyOrdered;
  }

  @Override
  public boolean isFavourite() {
    return favourite;
  }

  @Override
  public ProductItemType getType() {
    return type;
  }

  @Override
  public boolean isOffline() {
    return offline;
  }

  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * Prints all twenty properties in declaration order, and a null string shows as "null". The
   * format is for logs and debugging; equality does not depend on it.
   */
  @Override
  public String toString() {
    return "ProductItem{"
        + "id=" + id + ", "
        + "index=" + index + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "price=" + price + ", "
        + "removedIngredients=" + removedIngredients + ", "
        + "complex=" + complex + ", "
        + "containsNuts=" + containsNuts + ", "
        + "containsAlcohol=" + containsAlcohol + ", "
        + "spicy=" + spicy + ", "
        + "vegetarian=" + vegetarian + ", "
        + "hasRemovableIngredients=" + hasRemovableIngredients + ", "
        + "quantity=" + quantity + ", "
        + "jeId=" + jeId + ", "
        + "resultCode=" + resultCode + ", "
        + "previouslyOrdered=" + previouslyOrdered + ", "
        + "favourite=" + favourite + ", "
        + "type=" + type + ", "
        + "offline=" + offline + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  /**
   * Works like OrderSummaryItem's equals: any ProductItem is accepted and read through its
   * getters. Strings are compared null-safely and every other property with ==, except type. A
   * single differing property, such as favourite true against false, makes two items unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductItem) {
      ProductItem that = (ProductItem) o;
      return (this.id == that.getId())
           && (this.index == that.getIndex())
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
           && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
           && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()))
           && ((this.removedIngredients == null) ? (that.getRemovedIngredients() == null) : this.removedIngredients.equals(that.getRemovedIngredients()))
           && (this.complex == that.isComplex())
           && (this.containsNuts == that.getContainsNuts())
           && (this.containsAlcohol == that.getContainsAlcohol())
           && (this.spicy == that.isSpicy())
           && (this.vegetarian == that.isVegetarian())
           && (this.hasRemovableIngredients == that.getHasRemovableIngredients())
           && (this.quantity == that.getQuantity())
           && (this.jeId == that.getJeId())
           && (this.resultCode == that.getResultCode())
           && (this.previouslyOrdered == that.getPreviouslyOrdered())
           && (this.favourite == that.isFavourite())
           && (this.type.equals(that.getType()))
           && (this.offline == that.isOffline())
           && ((this.imageUrl == null) ? (that.getImageUrl() == null) : this.imageUrl.equals(that.getImageUrl()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR scheme as equals, covering all twenty properties in
   * the same order. Any property added to equals needs a line here as well, or equal items could
   * hash differently.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the long id into an int the way Long.hashCode does: for id 1, (1 >>> 32) ^ 1 gives 1.
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    h$ *= 1000003;
    h$ ^= this.index;
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : this.description.hashCode();
    h$ *= 1000003;
    h$ ^= (price == null) ? 0 : this.price.hashCode();
    h$ *= 1000003;
    h$ ^= (removedIngredients == null) ? 0 : this.removedIngredients.hashCode();
    h$ *= 1000003;
    // Each boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h$ ^= complex ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= containsNuts ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= containsAlcohol ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= spicy ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= vegetarian ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= hasRemovableIngredients ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.quantity;
    h$ *= 1000003;
    h$ ^= this.jeId;
    h$ *= 1000003;
    h$ ^= this.resultCode;
    h$ *= 1000003;
    h$ ^= previouslyOrdered ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= favourite ? 1231 : 1237;
    h$ *= 1000003;
    // No null guard, for the same reason as in equals: type is always set.
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= offline ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    return h$;
  }

  /**
   * Fields are boxed or reference types, so null means the setter was never called. The five
   * strings are the only fields build() lets stay null.
   */
  static final class Builder extends ProductItem.Builder {
    private Long id;
    private Integer index;
    private String name;
    private String description;
    private String price;
    private String removedIngredients;
    private Boolean complex;
    private Boolean containsNuts;
    private Boolean containsAlcohol;
    private Boolean spicy;
    private Boolean vegetarian;
    private Boolean hasRemovableIngredients;
    private Integer quantity;
    private Integer jeId;
    private Integer resultCode;
    private Boolean previouslyOrdered;
    private Boolean favourite;
    /**
     * ProductItem.builder() gives this field no default, unlike the other required properties.
     */
    private ProductItemType type;
    private Boolean offline;
    private String imageUrl;
    Builder() {
    }
    @Override
    public ProductItem.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public ProductItem.Builder setIndex(int index) {
      this.index = index;
      return this;
    }
    @Override
    public ProductItem.Builder setName(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public ProductItem.Builder setDescription(@Nullable String description) {
      this.description = description;
      return this;
    }
    @Override
    public ProductItem.Builder setPrice(@Nullable String price) {
      this.price = price;
      return this;
    }
    @Override
    public ProductItem.Builder setRemovedIngredients(@Nullable String removedIngredients) {
      this.removedIngredients = removedIngredients;
      return this;
    }
    @Override
    public ProductItem.Builder setComplex(boolean complex) {
      this.complex = complex;
      return this;
    }
    @Override
    public ProductItem.Builder setContainsNuts(boolean containsNuts) {
      this.containsNuts = containsNuts;
      return this;
    }
    @Override
    public ProductItem.Builder setContainsAlcohol(boolean containsAlcohol) {
      this.containsAlcohol = containsAlcohol;
      return this;
    }
    @Override
    public ProductItem.Builder setSpicy(boolean spicy) {
      this.spicy = spicy;
      return this;
    }
    @Override
    public ProductItem.Builder setVegetarian(boolean vegetarian) {
      this.vegetarian = vegetarian;
      return this;
    }
    @Override
    public ProductItem.Builder setHasRemovableIngredients(boolean hasRemovableIngredients) {
      this.hasRemovableIngredients = hasRemovableIngredients;
      return this;
    }
    @Override
    public ProductItem.Builder setQuantity(int quantity) {
      this.quantity = quantity;
      return this;
    }
    @Override
    public ProductItem.Builder setJeId(int jeId) {
      this.jeId = jeId;
      return this;
    }
    @Override
    public ProductItem.Builder setResultCode(int resultCode) {
      this.resultCode = resultCode;
      return this;
    }
    @Override
    public ProductItem.Builder setPreviouslyOrdered(boolean previouslyOrdered) {
      this.previouslyOrdered = previouslyOrdered;
      return this;
    }
    @Override
    public ProductItem.Builder setFavourite(boolean favourite) {
      this.favourite = favourite;
      return this;
    }
    @Override
    public ProductItem.Builder setType(ProductItemType type) {
      this.type = type;
      return this;
    }
    @Override
    public ProductItem.Builder setOffline(boolean offline) {
      this.offline = offline;
      return this;
    }
    @Override
    public ProductItem.Builder setImageUrl(@Nullable String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    /**
     * Collects the names of every unset required property before throwing, so one exception
     * reports all of them rather than just the first.
     */
    @Override
    public ProductItem build() {
      // Names are appended with a leading space, so a builder missing only index and type throws
      // "Missing required properties: index type".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.index == null) {
        missing += " index";
      }
      if (this.complex == null) {
        missing += " complex";
      }
      if (this.containsNuts == null) {
        missing += " containsNuts";
      }
      if (this.containsAlcohol == null) {
        missing += " containsAlcohol";
      }
      if (this.spicy == null) {
        missing += " spicy";
      }
      if (this.vegetarian == null) {
        missing += " vegetarian";
      }
      if (this.hasRemovableIngredients == null) {
        missing += " hasRemovableIngredients";
      }
      if (this.quantity == null) {
        missing += " quantity";
      }
      if (this.jeId == null) {
        missing += " jeId";
      }
      if (this.resultCode == null) {
        missing += " resultCode";
      }
      if (this.previouslyOrdered == null) {
        missing += " previouslyOrdered";
      }
      if (this.favourite == null) {
        missing += " favourite";
      }
      // Type is the only required property that ProductItem.builder() leaves unset, so a builder
      // from there fails here unless setType was called.
      if (this.type == null) {
        missing += " type";
      }
      if (this.offline == null) {
        missing += " offline";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the wrapper fields into primitive parameters cannot throw NullPointerException
      // here, because every boxed required field was checked above.
      return new AutoValue_ProductItem(
          this.id,
          this.index,
          this.name,
          this.description,
          this.price,
          this.removedIngredients,
          this.complex,
          this.containsNuts,
          this.containsAlcohol,
          this.spicy,
          this.vegetarian,
          this.hasRemovableIngredients,
          this.quantity,
          this.jeId,
          this.resultCode,
          this.previouslyOrdered,
          this.favourite,
          this.type,
          this.offline,
          this.imageUrl);
    }
  }

}
