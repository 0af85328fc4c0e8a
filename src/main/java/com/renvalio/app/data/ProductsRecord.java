/*
 * Maps one row of the products content provider to a Java object, reading it from a Cursor,
 * writing changed columns back through a values builder, and passing it between components as a
 * Parcelable. PROJECTION fixes the column order, and Indices and setPropertiesFromCursor depend on
 * that order, while writeToParcel and the Parcel constructor share their own field order. Every
 * value field has a paired dirty flag: setters raise it, makeDirty sets or clears all of them at
 * once, and createBuilder copies only flagged fields. Records loaded through fromCursor, get or
 * the factory start with every flag cleared, so a later builder carries only fields changed since
 * loading.
 */
package com.renvalio.app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.renvalio.app.data.RenvaLioContract.Products;
import com.renvalio.app.data.RenvaLioContract.Products.Builder;
import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.db.AbstractValuesBuilder;
import com.norterex.mechanoid.db.ActiveRecord;
import com.norterex.mechanoid.db.ActiveRecordFactory;
import com.norterex.mechanoid.util.Closeables;

public class ProductsRecord extends ActiveRecord implements Parcelable{

  /**
   * Returned by getFactory; it pairs the products content URI with PROJECTION and turns each
   * cursor row into a record through fromCursor, so every record it creates has all dirty flags
   * cleared.
   */
  private static ActiveRecordFactory<ProductsRecord> factory = new ActiveRecordFactory<ProductsRecord>() {
    
    @Override
    public Uri getContentUri() {
      return Products.CONTENT_URI;
    }
    
    @Override
    public String[] getProjection() {
    
      return PROJECTION;
    }
    
    @Override
    public ProductsRecord create(Cursor cursor) {
    
      return ProductsRecord.fromCursor(cursor);
    }
  };

  /**
   * Column positions in PROJECTION. For example NAME is 5 because "name" is the sixth entry, after
   * _id, jeid, restaurant_jeid, menu_jeid and category_jeid. A cursor queried with PROJECTION can
   * be read with these constants, and they must change together with PROJECTION.
   */
  public interface Indices {
    int _ID = 0;
    
    int JEID = 1;
    
    int RESTAURANT_JEID = 2;
    
    int MENU_JEID = 3;
    
    int CATEGORY_JEID = 4;
    
    int NAME = 5;
    
    int SYNONYM = 6;
    
    int DESCRIPTION = 7;
    
    int PRICE = 8;
    
    int QUANTITY_IN_BASKET = 9;
    
    int HAS_ACCESSORIES = 10;
    
    int HAS_COMBO_OPTIONS = 11;
    
    int HAS_REQUIRED_ACCESSORIES = 12;
    
    int CONTAINS_NUTS = 13;
    
    int IS_SPICY = 14;
    
    int IS_VEGETARIAN = 15;
    
    int IS_COMPLEX = 16;
    
    int IS_SYNONYM = 17;
    
    int MENU_NUMBER = 18;
    
    int MENU_NUMBER_CODE = 19;
    
    int GROUP_KEY = 20;
    
    int MENU_SORT_KEY = 21;
    
    int CREATED = 22;
    
    int IS_TIPS = 23;
    
    int PREVIOUSLY_ORDERED = 24;
    
    int IS_FAVOURITE = 25;
    
    int IS_OFFLINE = 26;
    
    int CONTAINS_ALCOHOL = 27;
    
  }
  
  /**
   * Restores a record stored in the Bundle under key. The class loader is set first so the Bundle
   * can find this class's CREATOR when it unparcels. Returns null when the key has no value, and
   * the cast throws if the key holds a different Parcelable type.
   */
  public static ProductsRecord fromBundle(Bundle bundle, String key) {
    bundle.setClassLoader(ProductsRecord.class.getClassLoader());
    return (ProductsRecord)bundle.getParcelable(key);
  }
  
  /**
   * Builds a record from the cursor's current row, which must follow PROJECTION's column order.
   * setPropertiesFromCursor goes through the setters, which flag every field dirty, so
   * makeDirty(false) clears them afterwards; without it a builder from a freshly loaded record
   * would carry all 27 columns.
   */
  public static ProductsRecord fromCursor(Cursor cursor) {
    ProductsRecord result = new ProductsRecord();
    result.setPropertiesFromCursor(cursor);
    result.makeDirty(false);
    return result;
  }
  
  /**
   * Loads one product by its _id by querying the item URI CONTENT_URI/<id>, for example
   * CONTENT_URI/42 for id 42, with PROJECTION. Returns null when no row comes back, otherwise a
   * clean record built from the first row. The cursor is closed in finally on both paths and when
   * an exception is thrown.
   */
  public static ProductsRecord get(long productsId) {
    ContentResolver resolver = Mechanoid.getContentResolver();
    
    Cursor cursor = null;
    
    try {
      Uri.Builder builder = Products.CONTENT_URI.buildUpon();
      builder.appendPath(String.valueOf(productsId));
      
      cursor = resolver.query(builder.build(), PROJECTION, null, null, null);
      
      if (!cursor.moveToFirst())
        return null;
        
      return ProductsRecord.fromCursor(cursor);
    } finally {
        Closeables.closeSilently(cursor);
    }
  }
  
  public static ActiveRecordFactory<ProductsRecord> getFactory() {
    return factory;
  }
  
  /**
   * Column order shared by Indices, setPropertiesFromCursor, get and the factory; adding, removing
   * or reordering an entry needs the same change in Indices and in the literal indices of
   * setPropertiesFromCursor.
   */
  public static String[] PROJECTION = new String[] {
      "_id",
      "jeid",
      "restaurant_jeid",
      "menu_jeid",
      "category_jeid",
      "name",
      "synonym",
      "description",
      "price",
      "quantity_in_basket",
      "has_accessories",
      "has_combo_options",
      "has_required_accessories",
      "contains_nuts",
      "is_spicy",
      "is_vegetarian",
      "is_complex",
      "is_synonym",
      "menu_number",
      "menu_number_code",
      "group_key",
      "menu_sort_key",
      "created",
      "is_tips",
      "previously_ordered",
      "is_favourite",
      "is_offline",
      "contains_alcohol",
  };
  
  /**
   * Each persisted column except _id has a value field followed by its dirty flag; _id is held by
   * the base class through setId and getId and is not tracked here.
   */
  private long jeid;
  
  private boolean jeidDirty;
  
  private long restaurantJeid;
  
  private boolean restaurantJeidDirty;
  
  private long menuJeid;
  
  private boolean menuJeidDirty;
  
  private long categoryJeid;
  
  private boolean categoryJeidDirty;
  
  private String name;
  
  private boolean nameDirty;
  
  private String synonym;
  
  private boolean synonymDirty;
  
  private String description;
  
  private boolean descriptionDirty;
  
  private double price;
  
  private boolean priceDirty;
  
  private long quantityInBasket;
  
  private boolean quantityInBasketDirty;
  
  private boolean hasAccessories;
  
  private boolean hasAccessoriesDirty;
  
  private boolean hasComboOptions;
  
  private boolean hasComboOptionsDirty;
  
  private boolean hasRequiredAccessories;
  
  private boolean hasRequiredAccessoriesDirty;
  
  private boolean containsNuts;
  
  private boolean containsNutsDirty;
  
  private boolean isSpicy;
  
  private boolean isSpicyDirty;
  
  private boolean isVegetarian;
  
  private boolean isVegetarianDirty;
  
  private boolean isComplex;
  
  private boolean isComplexDirty;
  
  private boolean isSynonym;
  
  private boolean isSynonymDirty;
  
  private String menuNumber;
  
  private boolean menuNumberDirty;
  
  private String menuNumberCode;
  
  private boolean menuNumberCodeDirty;
  
  private String groupKey;
  
  private boolean groupKeyDirty;
  
  private String menuSortKey;
  
  private boolean menuSortKeyDirty;
  
  private long created;
  
  private boolean createdDirty;
  
  private boolean isTips;
  
  private boolean isTipsDirty;
  
  private boolean previouslyOrdered;
  
  private boolean previouslyOrderedDirty;
  
  private boolean isFavourite;
  
  private boolean isFavouriteDirty;
  
  private boolean isOffline;
  
  private boolean isOfflineDirty;
  
  private boolean containsAlcohol;
  
  private boolean containsAlcoholDirty;
  
  /**
   * Creates an empty record bound to the products URI; all dirty flags start false, so
   * createBuilder returns an empty builder until setters are called.
   */
  public ProductsRecord() {
    super(Products.CONTENT_URI);
  }
  
  /**
   * Rebuilds a record from a Parcel written by writeToParcel, reading values in exactly the order
   * they were written; any mismatch in order or type would shift every later value. Booleans come
   * back from ints, where 1 gives true and 0 false. Fields are assigned directly rather than
   * through setters so the dirty flags are not raised here but restored from the parcel below.
   */
  private ProductsRecord(Parcel in) {
    super(Products.CONTENT_URI);
    
    this.setId(in.readLong());
    
    this.jeid = in.readLong();
    this.restaurantJeid = in.readLong();
    this.menuJeid = in.readLong();
    this.categoryJeid = in.readLong();
    this.name = in.readString();
    this.synonym = in.readString();
    this.description = in.readString();
    this.price = in.readDouble();
    this.quantityInBasket = in.readLong();
    this.hasAccessories = in.readInt() > 0;
    this.hasComboOptions = in.readInt() > 0;
    this.hasRequiredAccessories = in.readInt() > 0;
    this.containsNuts = in.readInt() > 0;
    this.isSpicy = in.readInt() > 0;
    this.isVegetarian = in.readInt() > 0;
    this.isComplex = in.readInt() > 0;
    this.isSynonym = in.readInt() > 0;
    this.menuNumber = in.readString();
    this.menuNumberCode = in.readString();
    this.groupKey = in.readString();
    this.menuSortKey = in.readString();
    this.created = in.readLong();
    this.isTips = in.readInt() > 0;
    this.previouslyOrdered = in.readInt() > 0;
    this.isFavourite = in.readInt() > 0;
    this.isOffline = in.readInt() > 0;
    this.containsAlcohol = in.readInt() > 0;
    
    // Receives the 27 dirty flags that writeToParcel writes last; its length must equal the
    // written array's length. Positions follow the field order, for example index 4 is nameDirty
    // and index 26 is containsAlcoholDirty.
    boolean[] checkPersistedProperties = new boolean[27];
    
    in.readBooleanArray(checkPersistedProperties);
    
    this.jeidDirty = checkPersistedProperties[0];
    this.restaurantJeidDirty = checkPersistedProperties[1];
    this.menuJeidDirty = checkPersistedProperties[2];
    this.categoryJeidDirty = checkPersistedProperties[3];
    this.nameDirty = checkPersistedProperties[4];
    this.synonymDirty = checkPersistedProperties[5];
    this.descriptionDirty = checkPersistedProperties[6];
    this.priceDirty = checkPersistedProperties[7];
    this.quantityInBasketDirty = checkPersistedProperties[8];
    this.hasAccessoriesDirty = checkPersistedProperties[9];
    this.hasComboOptionsDirty = checkPersistedProperties[10];
    this.hasRequiredAccessoriesDirty = checkPersistedProperties[11];
    this.containsNutsDirty = checkPersistedProperties[12];
    this.isSpicyDirty = checkPersistedProperties[13];
    this.isVegetarianDirty = checkPersistedProperties[14];
    this.isComplexDirty = checkPersistedProperties[15];
    this.isSynonymDirty = checkPersistedProperties[16];
    this.menuNumberDirty = checkPersistedProperties[17];
    this.menuNumberCodeDirty = checkPersistedProperties[18];
    this.groupKeyDirty = checkPersistedProperties[19];
    this.menuSortKeyDirty = checkPersistedProperties[20];
    this.createdDirty = checkPersistedProperties[21];
    this.isTipsDirty = checkPersistedProperties[22];
    this.previouslyOrderedDirty = checkPersistedProperties[23];
    this.isFavouriteDirty = checkPersistedProperties[24];
    this.isOfflineDirty = checkPersistedProperties[25];
    this.containsAlcoholDirty = checkPersistedProperties[26];
  }
  
  @Override
  protected String[] _getProjection() {
    return PROJECTION;
  }
  
  /**
   * Copies into a products values builder only the fields whose dirty flag is set. A clean record
   * yields an empty builder, and a loaded record where only setPrice was then called yields a
   * builder holding just price. The _id is never added here.
   */
  @Override
  protected AbstractValuesBuilder createBuilder() {
    Builder builder = Products.newBuilder();
    
    if(this.jeidDirty) builder.setJeid(jeid);
    if(this.restaurantJeidDirty) builder.setRestaurantJeid(restaurantJeid);
    if(this.menuJeidDirty) builder.setMenuJeid(menuJeid);
    if(this.categoryJeidDirty) builder.setCategoryJeid(categoryJeid);
    if(this.nameDirty) builder.setName(name);
    if(this.synonymDirty) builder.setSynonym(synonym);
    if(this.descriptionDirty) builder.setDescription(description);
    if(this.priceDirty) builder.setPrice(price);
    if(this.quantityInBasketDirty) builder.setQuantityInBasket(quantityInBasket);
    if(this.hasAccessoriesDirty) builder.setHasAccessories(hasAccessories);
    if(this.hasComboOptionsDirty) builder.setHasComboOptions(hasComboOptions);
    if(this.hasRequiredAccessoriesDirty) builder.setHasRequiredAccessories(hasRequiredAccessories);
    if(this.containsNutsDirty) builder.setContainsNuts(containsNuts);
    if(this.isSpicyDirty) builder.setIsSpicy(isSpicy);
    if(this.isVegetarianDirty) builder.setIsVegetarian(isVegetarian);
    if(this.isComplexDirty) builder.setIsComplex(isComplex);
    if(this.isSynonymDirty) builder.setIsSynonym(isSynonym);
    if(this.menuNumberDirty) builder.setMenuNumber(menuNumber);
    if(this.menuNumberCodeDirty) builder.setMenuNumberCode(menuNumberCode);
    if(this.groupKeyDirty) builder.setGroupKey(groupKey);
    if(this.menuSortKeyDirty) builder.setMenuSortKey(menuSortKey);
    if(this.createdDirty) builder.setCreated(created);
    if(this.isTipsDirty) builder.setIsTips(isTips);
    if(this.previouslyOrderedDirty) builder.setPreviouslyOrdered(previouslyOrdered);
    if(this.isFavouriteDirty) builder.setIsFavourite(isFavourite);
    if(this.isOfflineDirty) builder.setIsOffline(isOffline);
    if(this.containsAlcoholDirty) builder.setContainsAlcohol(containsAlcohol);
    
    return builder;
  }
  
  /**
   * Getters return the in-memory value, which reflects any setter call even before it is written
   * back; on a new, unloaded record a String field is null and a numeric or boolean field is 0 or
   * false.
   */
  public long getJeid() {
    return this.jeid;
  }
  
  public long getRestaurantJeid() {
    return this.restaurantJeid;
  }
  
  public long getMenuJeid() {
    return this.menuJeid;
  }
  
  public long getCategoryJeid() {
    return this.categoryJeid;
  }
  
  public String getName() {
    return this.name;
  }
  
  public String getSynonym() {
    return this.synonym;
  }
  
  public String getDescription() {
    return this.description;
  }
  
  public double getPrice() {
    return this.price;
  }
  
  public long getQuantityInBasket() {
    return this.quantityInBasket;
  }
  
  public boolean getHasAccessories() {
    return this.hasAccessories;
  }
  
  public boolean getHasComboOptions() {
    return this.hasComboOptions;
  }
  
  public boolean getHasRequiredAccessories() {
    return this.hasRequiredAccessories;
  }
  
  public boolean getContainsNuts() {
    return this.containsNuts;
  }
  
  public boolean getIsSpicy() {
    return this.isSpicy;
  }
  
  public boolean getIsVegetarian() {
    return this.isVegetarian;
  }
  
  public boolean getIsComplex() {
    return this.isComplex;
  }
  
  public boolean getIsSynonym() {
    return this.isSynonym;
  }
  
  public String getMenuNumber() {
    return this.menuNumber;
  }
  
  public String getMenuNumberCode() {
    return this.menuNumberCode;
  }
  
  public String getGroupKey() {
    return this.groupKey;
  }
  
  public String getMenuSortKey() {
    return this.menuSortKey;
  }
  
  public long getCreated() {
    return this.created;
  }
  
  public boolean getIsTips() {
    return this.isTips;
  }
  
  public boolean getPreviouslyOrdered() {
    return this.previouslyOrdered;
  }
  
  public boolean getIsFavourite() {
    return this.isFavourite;
  }
  
  public boolean getIsOffline() {
    return this.isOffline;
  }
  
  public boolean getContainsAlcohol() {
    return this.containsAlcohol;
  }
  
  /**
   * Every setter stores the value and raises its dirty flag, even when the new value equals the
   * old one, so the field stays in createBuilder's output until makeDirty(false) clears it.
   */
  public void setJeid(long value) {
    this.jeid = value;
    this.jeidDirty = true;
  }
  
  public void setRestaurantJeid(long value) {
    this.restaurantJeid = value;
    this.restaurantJeidDirty = true;
  }
  
  public void setMenuJeid(long value) {
    this.menuJeid = value;
    this.menuJeidDirty = true;
  }
  
  public void setCategoryJeid(long value) {
    this.categoryJeid = value;
    this.categoryJeidDirty = true;
  }
  
  public void setName(String value) {
    this.name = value;
    this.nameDirty = true;
  }
  
  public void setSynonym(String value) {
    this.synonym = value;
    this.synonymDirty = true;
  }
  
  public void setDescription(String value) {
    this.description = value;
    this.descriptionDirty = true;
  }
  
  public void setPrice(double value) {
    this.price = value;
    this.priceDirty = true;
  }
  
  public void setQuantityInBasket(long value) {
    this.quantityInBasket = value;
    this.quantityInBasketDirty = true;
  }
  
  public void setHasAccessories(boolean value) {
    this.hasAccessories = value;
    this.hasAccessoriesDirty = true;
  }
  
  public void setHasComboOptions(boolean value) {
    this.hasComboOptions = value;
    this.hasComboOptionsDirty = true;
  }
  
  public void setHasRequiredAccessories(boolean value) {
    this.hasRequiredAccessories = value;
    this.hasRequiredAccessoriesDirty = true;
  }
  
  public void setContainsNuts(boolean value) {
    this.containsNuts = value;
    this.containsNutsDirty = true;
  }
  
  public void setIsSpicy(boolean value) {
    this.isSpicy = value;
    this.isSpicyDirty = true;
  }
  
  public void setIsVegetarian(boolean value) {
    this.isVegetarian = value;
    this.isVegetarianDirty = true;
  }
  
  public void setIsComplex(boolean value) {
    this.isComplex = value;
    this.isComplexDirty = true;
  }
  
  public void setIsSynonym(boolean value) {
    this.isSynonym = value;
    this.isSynonymDirty = true;
  }
  
  public void setMenuNumber(String value) {
    this.menuNumber = value;
    this.menuNumberDirty = true;
  }
  
  public void setMenuNumberCode(String value) {
    this.menuNumberCode = value;
    this.menuNumberCodeDirty = true;
  }
  
  public void setGroupKey(String value) {
    this.groupKey = value;
    this.groupKeyDirty = true;
  }
  
  public void setMenuSortKey(String value) {
    this.menuSortKey = value;
    this.menuSortKeyDirty = true;
  }
  
  public void setCreated(long value) {
    this.created = value;
    this.createdDirty = true;
  }
  
  public void setIsTips(boolean value) {
    this.isTips = value;
    this.isTipsDirty = true;
  }
  
  public void setPreviouslyOrdered(boolean value) {
    this.previouslyOrdered = value;
    this.previouslyOrderedDirty = true;
  }
  
  public void setIsFavourite(boolean value) {
    this.isFavourite = value;
    this.isFavouriteDirty = true;
  }
  
  public void setIsOffline(boolean value) {
    this.isOffline = value;
    this.isOfflineDirty = true;
  }
  
  public void setContainsAlcohol(boolean value) {
    this.containsAlcohol = value;
    this.containsAlcoholDirty = true;
  }
  
  /**
   * Copies the current cursor row into the record using literal positions that match PROJECTION
   * and Indices. Because it calls the setters, every field ends up dirty; fromCursor clears that
   * afterwards. Integer columns become booleans by testing greater than zero, so 1 gives true and
   * 0 gives false.
   */
  @Override
  protected void setPropertiesFromCursor(Cursor cursor) {
    this.setId(cursor.getLong(0));
    this.setJeid(cursor.getLong(1));
    this.setRestaurantJeid(cursor.getLong(2));
    this.setMenuJeid(cursor.getLong(3));
    this.setCategoryJeid(cursor.getLong(4));
    this.setName(cursor.getString(5));
    this.setSynonym(cursor.getString(6));
    this.setDescription(cursor.getString(7));
    this.setPrice(cursor.getDouble(8));
    this.setQuantityInBasket(cursor.getLong(9));
    this.setHasAccessories(cursor.getInt(10) > 0);
    this.setHasComboOptions(cursor.getInt(11) > 0);
    this.setHasRequiredAccessories(cursor.getInt(12) > 0);
    this.setContainsNuts(cursor.getInt(13) > 0);
    this.setIsSpicy(cursor.getInt(14) > 0);
    this.setIsVegetarian(cursor.getInt(15) > 0);
    this.setIsComplex(cursor.getInt(16) > 0);
    this.setIsSynonym(cursor.getInt(17) > 0);
    this.setMenuNumber(cursor.getString(18));
    this.setMenuNumberCode(cursor.getString(19));
    this.setGroupKey(cursor.getString(20));
    this.setMenuSortKey(cursor.getString(21));
    this.setCreated(cursor.getLong(22));
    this.setIsTips(cursor.getInt(23) > 0);
    this.setPreviouslyOrdered(cursor.getInt(24) > 0);
    this.setIsFavourite(cursor.getInt(25) > 0);
    this.setIsOffline(cursor.getInt(26) > 0);
    this.setContainsAlcohol(cursor.getInt(27) > 0);
  }
  
  /**
   * No file descriptors are written, so no special content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the id, then every field in a fixed order, then all dirty flags as one boolean array;
   * the Parcel constructor reads the same sequence, so both must change together. Booleans are
   * written as the ints 1 or 0.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getId());
    
    dest.writeLong(jeid);
    dest.writeLong(restaurantJeid);
    dest.writeLong(menuJeid);
    dest.writeLong(categoryJeid);
    dest.writeString(name);
    dest.writeString(synonym);
    dest.writeString(description);
    dest.writeDouble(price);
    dest.writeLong(quantityInBasket);
    dest.writeInt(hasAccessories? 1 : 0);
    dest.writeInt(hasComboOptions? 1 : 0);
    dest.writeInt(hasRequiredAccessories? 1 : 0);
    dest.writeInt(containsNuts? 1 : 0);
    dest.writeInt(isSpicy? 1 : 0);
    dest.writeInt(isVegetarian? 1 : 0);
    dest.writeInt(isComplex? 1 : 0);
    dest.writeInt(isSynonym? 1 : 0);
    dest.writeString(menuNumber);
    dest.writeString(menuNumberCode);
    dest.writeString(groupKey);
    dest.writeString(menuSortKey);
    dest.writeLong(created);
    dest.writeInt(isTips? 1 : 0);
    dest.writeInt(previouslyOrdered? 1 : 0);
    dest.writeInt(isFavourite? 1 : 0);
    dest.writeInt(isOffline? 1 : 0);
    dest.writeInt(containsAlcohol? 1 : 0);
    
    // Flag order matches the checkPersistedProperties indices in the Parcel constructor, so the
    // dirty state survives a parcel round trip.
    dest.writeBooleanArray(new boolean[] {
      jeidDirty,
      restaurantJeidDirty,
      menuJeidDirty,
      categoryJeidDirty,
      nameDirty,
      synonymDirty,
      descriptionDirty,
      priceDirty,
      quantityInBasketDirty,
      hasAccessoriesDirty,
      hasComboOptionsDirty,
      hasRequiredAccessoriesDirty,
      containsNutsDirty,
      isSpicyDirty,
      isVegetarianDirty,
      isComplexDirty,
      isSynonymDirty,
      menuNumberDirty,
      menuNumberCodeDirty,
      groupKeyDirty,
      menuSortKeyDirty,
      createdDirty,
      isTipsDirty,
      previouslyOrderedDirty,
      isFavouriteDirty,
      isOfflineDirty,
      containsAlcoholDirty,
    });
  }
  
  /**
   * Sets all 27 dirty flags at once: true makes createBuilder include every field, false makes it
   * return an empty builder. The id is not affected.
   */
  @Override
  public void makeDirty(boolean isDirty) {
    this.jeidDirty = isDirty;
    this.restaurantJeidDirty = isDirty;
    this.menuJeidDirty = isDirty;
    this.categoryJeidDirty = isDirty;
    this.nameDirty = isDirty;
    this.synonymDirty = isDirty;
    this.descriptionDirty = isDirty;
    this.priceDirty = isDirty;
    this.quantityInBasketDirty = isDirty;
    this.hasAccessoriesDirty = isDirty;
    this.hasComboOptionsDirty = isDirty;
    this.hasRequiredAccessoriesDirty = isDirty;
    this.containsNutsDirty = isDirty;
    this.isSpicyDirty = isDirty;
    this.isVegetarianDirty = isDirty;
    this.isComplexDirty = isDirty;
    this.isSynonymDirty = isDirty;
    this.menuNumberDirty = isDirty;
    this.menuNumberCodeDirty = isDirty;
    this.groupKeyDirty = isDirty;
    this.menuSortKeyDirty = isDirty;
    this.createdDirty = isDirty;
    this.isTipsDirty = isDirty;
    this.previouslyOrderedDirty = isDirty;
    this.isFavouriteDirty = isDirty;
    this.isOfflineDirty = isDirty;
    this.containsAlcoholDirty = isDirty;
  }
  
  /**
   * Required by the Parcelable mechanism to rebuild records; createFromParcel delegates to the
   * private Parcel constructor and newArray allocates an array of the requested size with null
   * entries.
   */
  public static final Parcelable.Creator<ProductsRecord> CREATOR = new Parcelable.Creator<ProductsRecord>() {
    @Override
    public ProductsRecord createFromParcel(Parcel in) {
      return new ProductsRecord(in);
    }

    @Override
    public ProductsRecord[] newArray(int size) {
      return new ProductsRecord[size];
    }
  };
}
