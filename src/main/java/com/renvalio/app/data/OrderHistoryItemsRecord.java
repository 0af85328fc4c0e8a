package com.renvalio.app.data;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.norterex.mechanoid.Mechanoid;
import com.norterex.mechanoid.db.AbstractValuesBuilder;
import com.norterex.mechanoid.db.ActiveRecord;
import com.norterex.mechanoid.db.ActiveRecordFactory;
import com.norterex.mechanoid.util.Closeables;

/**
 * The Class OrderHistoryItemsRecord.
 */
public class OrderHistoryItemsRecord extends ActiveRecord implements
        Parcelable {

    /**
     * The Interface Indices.
     */
    public interface Indices {

        /** The Constant _ID. */
        public static final int _ID = 0;

        /** The Constant BASKET_JEID. */
        public static final int BASKET_JEID = 1;

        /** The Constant BASKET_ITEM_JEID. */
        public static final int BASKET_ITEM_JEID = 2;

        /** The Constant RESTAURANT_JEID. */
        public static final int RESTAURANT_JEID = 3;

        /** The Constant MENU_JEID. */
        public static final int MENU_JEID = 4;

        /** The Constant CATEGORY_JEID. */
        public static final int CATEGORY_JEID = 5;

        /** The Constant PRODUCT_JEID. */
        public static final int PRODUCT_JEID = 6;

        /** The Constant IS_COMPLEX. */
        public static final int IS_COMPLEX = 7;

        /** The Constant PRODUCT_NAME. */
        public static final int PRODUCT_NAME = 8;

        /** The Constant PRODUCT_SYNONYM. */
        public static final int PRODUCT_SYNONYM = 9;

        /** The Constant PRODUCT_HAS_ACCESSORIES. */
        public static final int PRODUCT_HAS_ACCESSORIES = 10;

        /** The Constant PRODUCT_HAS_COMBO_OPTIONS. */
        public static final int PRODUCT_HAS_COMBO_OPTIONS = 11;

        /** The Constant DESCRIPTION. */
        public static final int DESCRIPTION = 12;

        /** The Constant PRODUCT_PRICE. */
        public static final int PRODUCT_PRICE = 13;

        /** The Constant TOTAL_PRICE. */
        public static final int TOTAL_PRICE = 14;

        /** The Constant IS_TIPS. */
        public static final int IS_TIPS = 15;

        /** The Constant MENU_SORT_KEY. */
        public static final int MENU_SORT_KEY = 16;

        /** The Constant GROUP_KEY. */
        public static final int GROUP_KEY = 17;
    }

    /**
     * Shared factory that lets generic code query this table and turn each cursor row into a
     * record through fromCursor, using the same column list as get.
     */
    private static ActiveRecordFactory<OrderHistoryItemsRecord> factory = new ActiveRecordFactory<OrderHistoryItemsRecord>() {
        @Override
        public Uri getContentUri() {
            return RenvaLioContract.OrderHistoryItems.CONTENT_URI;
        }

        @Override
        public String[] getProjection() {
            return PROJECTION;
        }

        @Override
        public OrderHistoryItemsRecord create(Cursor cursor) {
            return fromCursor(cursor);
        }
    };

    /** The Constant CREATOR. */
    public static final Parcelable.Creator<OrderHistoryItemsRecord> CREATOR = new Parcelable.Creator<OrderHistoryItemsRecord>() {
        @Override
        public OrderHistoryItemsRecord createFromParcel(Parcel source) {
            return new OrderHistoryItemsRecord(source);
        }

        @Override
        public OrderHistoryItemsRecord[] newArray(int size) {
            return new OrderHistoryItemsRecord[size];
        }
    };

    /**
     * From bundle.
     * 
     * @param bundle
     *            the bundle
     * @param key
     *            the key
     * @return the order history items record
     */
    public static OrderHistoryItemsRecord fromBundle(Bundle bundle, String key) {
        // The class loader must be set before reading, or unmarshalling the parcelable record can
        // fail with a class-not-found error when the bundle came from another process or was
        // restored.
        bundle.setClassLoader(OrderHistoryItemsRecord.class.getClassLoader());
        return bundle.getParcelable(key);
    }

    /**
     * From cursor.
     * 
     * @param cursor
     *            the cursor
     * @return the order history items record
     */
    public static OrderHistoryItemsRecord fromCursor(Cursor cursor) {
        // A record built from a cursor starts with every field flagged as set by the setters in
        // setPropertiesFromCursor.
        OrderHistoryItemsRecord rec = new OrderHistoryItemsRecord();
        rec.setPropertiesFromCursor(cursor);
        // Clearing the flags marks the freshly loaded values as unchanged, so a later save only
        // writes the fields changed after loading instead of every column.
        rec.makeDirty(false);
        return rec;
    }

    /**
     * Loads the record with the given id.
     * 
     * @param id
     *            the id
     * @return the order history items record, or null if none was found
     */
    public static OrderHistoryItemsRecord get(long id) {
        // Looks up a single row by appending the id to the table URI, for example id 42 gives the
        // content URI followed by "/42".
        ContentResolver cr = Mechanoid.getContentResolver();
        Cursor c = null;
        try {
            Uri uri = RenvaLioContract.OrderHistoryItems.CONTENT_URI.buildUpon()
                    .appendPath(String.valueOf(id)).build();

            c = cr.query(uri, PROJECTION, null, null, null);
            // An empty cursor means no row has this id, so null is returned rather than a record
            // with default values.
            if (!c.moveToFirst()) {
                return null;
            }
            return fromCursor(c);
        } finally {
            // Runs on every path, including the early null return and exceptions, so the cursor is
            // never left open; the call is made even when the query did not assign c.
            Closeables.closeSilently(c);
        }
    }

    /**
     * Gets the factory.
     * 
     * @return the factory
     */
    public static ActiveRecordFactory<OrderHistoryItemsRecord> getFactory() {
        return factory;
    }

    /**
     * Column order here must match both the Indices constants and the positional reads in
     * setPropertiesFromCursor; reordering or inserting a column shifts every index after it.
     */
    public static String[] PROJECTION = new String[] {
            "_id",
            "basket_jeid",
            "basket_item_jeid",
            "restaurant_jeid",
            "menu_jeid",
            "category_jeid",
            "product_jeid",
            "is_complex",
            "product_name",
            "product_synonym",
            "product_has_accessories",
            "product_has_combo_options",
            "description",
            "product_price",
            "total_price",
            "is_tips",
            "menu_sort_key",
            "group_key" };

    @Override
    protected String[] _getProjection() {
        return PROJECTION;
    }

    /**
     * Only fields whose set flag is true go into the builder, so an insert or update touches just
     * the columns assigned since the record was loaded or last marked clean.
     */
    @Override
    protected AbstractValuesBuilder createBuilder() {
        RenvaLioContract.OrderHistoryItems.Builder builder = RenvaLioContract.OrderHistoryItems
                .newBuilder();

        // The id has no flag here; it is not passed to the builder and is handled by the base
        // record.
        if (basketJeidSet) {
            builder.setBasketJeid(basketJeid);
        }
        if (basketItemJeidSet) {
            builder.setBasketItemJeid(basketItemJeid);
        }
        if (restaurantJeidSet) {
            builder.setRestaurantJeid(restaurantJeid);
        }
        if (menuJeidSet) {
            builder.setMenuJeid(menuJeid);
        }
        if (categoryJeidSet) {
            builder.setCategoryJeid(categoryJeid);
        }
        if (productJeidSet) {
            builder.setProductJeid(productJeid);
        }
        if (isComplexSet) {
            builder.setIsComplex(isComplex);
        }
        if (productNameSet) {
            builder.setProductName(productName);
        }
        if (productSynonymSet) {
            builder.setProductSynonym(productSynonym);
        }
        if (productHasAccessoriesSet) {
            builder.setProductHasAccessories(productHasAccessories);
        }
        if (productHasComboOptionsSet) {
            builder.setProductHasComboOptions(productHasComboOptions);
        }
        if (descriptionSet) {
            builder.setDescription(description);
        }
        if (productPriceSet) {
            builder.setProductPrice(productPrice);
        }
        if (totalPriceSet) {
            builder.setTotalPrice(totalPrice);
        }
        if (isTipsSet) {
            builder.setIsTips(isTips);
        }
        if (menuSortKeySet) {
            builder.setMenuSortKey(menuSortKey);
        }
        if (groupKeySet) {
            builder.setGroupKey(groupKey);
        }

        return builder;
    }

    /**
     * Gets the basket item jeid.
     * 
     * @return the basket item jeid
     */
    public String getBasketItemJeid() {
        return basketItemJeid;
    }

    /**
     * Gets the basket jeid.
     * 
     * @return the basket jeid
     */
    public String getBasketJeid() {
        return basketJeid;
    }

    /**
     * Gets the category jeid.
     * 
     * @return the category jeid
     */
    public long getCategoryJeid() {
        return categoryJeid;
    }

    /**
     * Gets the description.
     * 
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the group key.
     * 
     * @return the group key
     */
    public String getGroupKey() {
        return groupKey;
    }

    /**
     * Gets the checks if is complex.
     * 
     * @return the checks if is complex
     */
    public boolean getIsComplex() {
        return isComplex;
    }

    /**
     * Gets the checks if is tips.
     * 
     * @return the checks if is tips
     */
    public boolean getIsTips() {
        return isTips;
    }

    /**
     * Gets the menu jeid.
     * 
     * @return the menu jeid
     */
    public long getMenuJeid() {
        return menuJeid;
    }

    /**
     * Gets the menu sort key.
     * 
     * @return the menu sort key
     */
    public String getMenuSortKey() {
        return menuSortKey;
    }

    /**
     * Gets the product has accessories.
     * 
     * @return the product has accessories
     */
    public boolean getProductHasAccessories() {
        return productHasAccessories;
    }

    /**
     * Gets the product has combo options.
     * 
     * @return the product has combo options
     */
    public boolean getProductHasComboOptions() {
        return productHasComboOptions;
    }

    /**
     * Gets the product jeid.
     * 
     * @return the product jeid
     */
    public long getProductJeid() {
        return productJeid;
    }

    /**
     * Gets the product name.
     * 
     * @return the product name
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Gets the product price.
     * 
     * @return the product price
     */
    public double getProductPrice() {
        return productPrice;
    }

    /**
     * Gets the product synonym.
     * 
     * @return the product synonym
     */
    public String getProductSynonym() {
        return productSynonym;
    }

    /**
     * Gets the restaurant jeid.
     * 
     * @return the restaurant jeid
     */
    public long getRestaurantJeid() {
        return restaurantJeid;
    }

    /**
     * Gets the total price.
     * 
     * @return the total price
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Passing true marks every column for writing, false marks the record as matching the stored
     * row; the id is not affected.
     */
    @Override
    public void makeDirty(boolean dirty) {
        basketJeidSet = dirty;
        basketItemJeidSet = dirty;
        restaurantJeidSet = dirty;
        menuJeidSet = dirty;
        categoryJeidSet = dirty;
        productJeidSet = dirty;
        isComplexSet = dirty;
        productNameSet = dirty;
        productSynonymSet = dirty;
        productHasAccessoriesSet = dirty;
        productHasComboOptionsSet = dirty;
        descriptionSet = dirty;
        productPriceSet = dirty;
        totalPriceSet = dirty;
        isTipsSet = dirty;
        menuSortKeySet = dirty;
        groupKeySet = dirty;
    }

    /**
     * Sets the basket item jeid.
     * 
     * @param basketItemJeid
     *            the new basket item jeid
     */
    public void setBasketItemJeid(String basketItemJeid) {
        this.basketItemJeid = basketItemJeid;
        basketItemJeidSet = true;
    }

    /**
     * Sets the basket jeid.
     * 
     * @param basketJeid
     *            the new basket jeid
     */
    public void setBasketJeid(String basketJeid) {
        this.basketJeid = basketJeid;
        basketJeidSet = true;
    }

    /**
     * Sets the category jeid.
     * 
     * @param categoryJeid
     *            the new category jeid
     */
    public void setCategoryJeid(long categoryJeid) {
        this.categoryJeid = categoryJeid;
        categoryJeidSet = true;
    }

    /**
     * Sets the description.
     * 
     * @param description
     *            the new description
     */
    public void setDescription(String description) {
        this.description = description;
        descriptionSet = true;
    }

    /**
     * Sets the group key.
     * 
     * @param groupKey
     *            the new group key
     */
    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
        groupKeySet = true;
    }

    /**
     * Sets the checks if is complex.
     * 
     * @param isComplex
     *            the new checks if is complex
     */
    public void setIsComplex(boolean isComplex) {
        this.isComplex = isComplex;
        isComplexSet = true;
    }

    /**
     * Sets the checks if is tips.
     * 
     * @param isTips
     *            the new checks if is tips
     */
    public void setIsTips(boolean isTips) {
        this.isTips = isTips;
        isTipsSet = true;
    }

    /**
     * Sets the menu jeid.
     * 
     * @param menuJeid
     *            the new menu jeid
     */
    public void setMenuJeid(long menuJeid) {
        this.menuJeid = menuJeid;
        menuJeidSet = true;
    }

    /**
     * Sets the menu sort key.
     * 
     * @param menuSortKey
     *            the new menu sort key
     */
    public void setMenuSortKey(String menuSortKey) {
        this.menuSortKey = menuSortKey;
        menuSortKeySet = true;
    }

    /**
     * Sets the product has accessories.
     * 
     * @param productHasAccessories
     *            the new product has accessories
     */
    public void setProductHasAccessories(boolean productHasAccessories) {
        this.productHasAccessories = productHasAccessories;
        productHasAccessoriesSet = true;
    }

    /**
     * Sets the product has combo options.
     * 
     * @param productHasComboOptions
     *            the new product has combo options
     */
    public void setProductHasComboOptions(boolean productHasComboOptions) {
        this.productHasComboOptions = productHasComboOptions;
        productHasComboOptionsSet = true;
    }

    /**
     * Sets the product jeid.
     * 
     * @param productJeid
     *            the new product jeid
     */
    public void setProductJeid(long productJeid) {
        this.productJeid = productJeid;
        productJeidSet = true;
    }

    /**
     * Sets the product name.
     * 
     * @param productName
     *            the new product name
     */
    public void setProductName(String productName) {
        this.productName = productName;
        productNameSet = true;
    }

    /**
     * Sets the product price.
     * 
     * @param productPrice
     *            the new product price
     */
    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
        productPriceSet = true;
    }

    /**
     * Sets the product synonym.
     * 
     * @param productSynonym
     *            the new product synonym
     */
    public void setProductSynonym(String productSynonym) {
        this.productSynonym = productSynonym;
        productSynonymSet = true;
    }

    /**
     * Columns are read by position, so these indices must stay in step with PROJECTION, for
     * example index 13 must remain product_price.
     */
    @Override
    protected void setPropertiesFromCursor(Cursor c) {
        // setId is used for the id, while each other column goes through its public setter, which
        // also raises that field's set flag; fromCursor clears the flags afterwards.
        setId(c.getLong(0));

        setBasketJeid(c.getString(1));
        setBasketItemJeid(c.getString(2));
        setRestaurantJeid(c.getLong(3));
        setMenuJeid(c.getLong(4));
        setCategoryJeid(c.getLong(5));
        setProductJeid(c.getLong(6));
        // Booleans are stored as integers, so any positive value reads as true and 0 reads as
        // false.
        setIsComplex(c.getInt(7) > 0);
        setProductName(c.getString(8));
        setProductSynonym(c.getString(9));
        setProductHasAccessories(c.getInt(10) > 0);
        setProductHasComboOptions(c.getInt(11) > 0);
        setDescription(c.getString(12));
        // Prices are doubles, so values like 2.10 may not be exact; anything that sums or compares
        // them should allow for rounding.
        setProductPrice(c.getDouble(13));
        setTotalPrice(c.getDouble(14));
        setIsTips(c.getInt(15) > 0);
        setMenuSortKey(c.getString(16));
        setGroupKey(c.getString(17));
    }

    /**
     * Sets the restaurant jeid.
     * 
     * @param restaurantJeid
     *            the new restaurant jeid
     */
    public void setRestaurantJeid(long restaurantJeid) {
        this.restaurantJeid = restaurantJeid;
        restaurantJeidSet = true;
    }

    /**
     * Sets the total price.
     * 
     * @param totalPrice
     *            the new total price
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        totalPriceSet = true;
    }

    /** The basket jeid. */
    private String basketJeid;

    /** The basket item jeid. */
    private String basketItemJeid;

    /** The restaurant jeid. */
    private long restaurantJeid;

    /** The menu jeid. */
    private long menuJeid;

    /** The category jeid. */
    private long categoryJeid;

    /** The product jeid. */
    private long productJeid;

    /** The is complex. */
    private boolean isComplex;

    /** The product name. */
    private String productName;

    /** The product synonym. */
    private String productSynonym;

    /** The product has accessories. */
    private boolean productHasAccessories;

    /** The product has combo options. */
    private boolean productHasComboOptions;

    /** The description. */
    private String description;

    /** The product price. */
    private double productPrice;

    /** The total price. */
    private double totalPrice;

    /** The is tips. */
    private boolean isTips;

    /** The menu sort key. */
    private String menuSortKey;

    /** The group key. */
    private String groupKey;

    private boolean basketJeidSet;

    private boolean basketItemJeidSet;

    private boolean restaurantJeidSet;

    private boolean menuJeidSet;

    private boolean categoryJeidSet;

    private boolean productJeidSet;

    private boolean isComplexSet;

    private boolean productNameSet;

    private boolean productSynonymSet;

    private boolean productHasAccessoriesSet;

    private boolean productHasComboOptionsSet;

    private boolean descriptionSet;

    private boolean productPriceSet;

    private boolean totalPriceSet;

    private boolean isTipsSet;

    private boolean menuSortKeySet;

    private boolean groupKeySet;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the parcel constructor exactly, since a
     * parcel carries no field names and a mismatch silently shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeString(basketJeid);
        dest.writeString(basketItemJeid);

        dest.writeLong(restaurantJeid);
        dest.writeLong(menuJeid);
        dest.writeLong(categoryJeid);
        dest.writeLong(productJeid);

        // Booleans are written as ints 1 or 0 and read back as "greater than 0".
        dest.writeInt(isComplex ? 1 : 0);

        dest.writeString(productName);
        dest.writeString(productSynonym);

        dest.writeInt(productHasAccessories ? 1 : 0);
        dest.writeInt(productHasComboOptions ? 1 : 0);

        dest.writeString(description);

        dest.writeDouble(productPrice);
        dest.writeDouble(totalPrice);

        dest.writeInt(isTips ? 1 : 0);

        dest.writeString(menuSortKey);
        dest.writeString(groupKey);

        // The set flags travel with the values so that a record passed between components still
        // saves only the fields that were changed; the array order must match the bv indices in
        // the parcel constructor.
        dest.writeBooleanArray(new boolean[] { basketJeidSet, basketItemJeidSet,
                restaurantJeidSet, menuJeidSet, categoryJeidSet,
                productJeidSet, isComplexSet, productNameSet,
                productSynonymSet, productHasAccessoriesSet,
                productHasComboOptionsSet, descriptionSet, productPriceSet,
                totalPriceSet, isTipsSet, menuSortKeySet, groupKeySet

        });
    }

    /**
     * Instantiates a new order history items record.
     */
    public OrderHistoryItemsRecord() {
        super(RenvaLioContract.OrderHistoryItems.CONTENT_URI);
    }

    /**
     * Instantiates a new order history items record.
     * 
     * @param p
     *            the parcel to read from
     */
    private OrderHistoryItemsRecord(Parcel p) {
        // Fields are assigned directly rather than through the setters so the set flags are not
        // all raised; they are restored from the parcel instead.
        super(RenvaLioContract.OrderHistoryItems.CONTENT_URI);

        setId(p.readLong());

        basketJeid = p.readString();
        basketItemJeid = p.readString();

        restaurantJeid = p.readLong();
        menuJeid = p.readLong();
        categoryJeid = p.readLong();
        productJeid = p.readLong();

        isComplex = p.readInt() > 0;

        productName = p.readString();
        productSynonym = p.readString();

        productHasAccessories = p.readInt() > 0;
        productHasComboOptions = p.readInt() > 0;

        description = p.readString();

        productPrice = p.readDouble();
        totalPrice = p.readDouble();

        isTips = p.readInt() > 0;

        menuSortKey = p.readString();
        groupKey = p.readString();

        // The array length 17 must equal the number of flags written in writeToParcel; adding a
        // column means changing both places and every bv index after it.
        boolean[] bv = new boolean[17];
        p.readBooleanArray(bv);
        basketJeidSet = bv[0];
        basketItemJeidSet = bv[1];
        restaurantJeidSet = bv[2];
        menuJeidSet = bv[3];
        categoryJeidSet = bv[4];
        productJeidSet = bv[5];
        isComplexSet = bv[6];
        productNameSet = bv[7];
        productSynonymSet = bv[8];
        productHasAccessoriesSet = bv[9];
        productHasComboOptionsSet = bv[10];
        descriptionSet = bv[11];
        productPriceSet = bv[12];
        totalPriceSet = bv[13];
        isTipsSet = bv[14];
        menuSortKeySet = bv[15];
        groupKeySet = bv[16];
    }
}
