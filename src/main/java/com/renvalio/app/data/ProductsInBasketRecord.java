/*
 * An active record for one row of the products-in-basket content provider table, holding 27 column
 * values plus the row id. Records are built from a Cursor by fixed column positions, and every
 * field has a matching dirty flag: setters raise it, and fromCursor clears all of them after
 * loading, so a freshly read record starts with no pending changes. createBuilder turns only the
 * dirty fields into a contract values builder for the ActiveRecord base class. Parcelable support
 * copies every value and every dirty flag in one fixed order, so a record passed through a Bundle
 * still carries exactly its unsaved changes.
 */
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
 * Values live in plain fields and are paired one-to-one with the Dirty flags declared below; the
 * base class supplies the id through setId and getId.
 */
public class ProductsInBasketRecord extends ActiveRecord implements Parcelable {
    /**
     * Links the table URI, PROJECTION and fromCursor so that generic query code can turn cursor
     * rows into records of this type. Because create goes through fromCursor, every record it
     * yields starts with all dirty flags cleared.
     */
    private static ActiveRecordFactory<ProductsInBasketRecord> factory = new ActiveRecordFactory<ProductsInBasketRecord>() {
			@Override
			public Uri getContentUri() {
				return RenvaLioContract.ProductsInBasket.CONTENT_URI;
			}

			@Override
			public String[] getProjection() {
				return PROJECTION;
			}

			@Override
			public ProductsInBasketRecord create(Cursor cursor) {
				return fromCursor(cursor);
			}
		  };
    /**
     * Android calls this to rebuild a record from a Parcel through the private constructor, so
     * that constructor must read fields in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ProductsInBasketRecord> CREATOR 
        = new Parcelable.Creator<ProductsInBasketRecord>() {
        public ProductsInBasketRecord createFromParcel(Parcel in) {
            return new ProductsInBasketRecord(in);
        }

        public ProductsInBasketRecord[] newArray(int size) {
            return new ProductsInBasketRecord[size];
        }
    };
    /**
     * Column order here is a contract: Indices and setPropertiesFromCursor read cursor columns by
     * position, not by name. Adding a column therefore means appending it here, adding its index
     * to Indices, and extending the cursor, builder and parcel code to match.
     */
    public static String[] PROJECTION = {
      "_id",
      "restaurant_jeid",
      "menu_jeid",
      "category_jeid",
      "product_jeid",
      "group_key",
      "name",
      "description",
      "price",
      "is_complex",
      "has_synonyms",
      "contains_nuts",
      "is_spicy",
      "is_vegetarian",
      "quantity",
      "synonyms",
      "all_descriptions",
      "result",
      "status",
      "menu_sort_key",
      "descriptor",
      "has_removable_ingredients",
      "removed_ingredients",
      "previously_ordered",
      "is_favourite",
      "category_sort_order",
      "is_offline",
      "contains_alcohol"
    };
    
    /**
     * Positions of each column within PROJECTION. For example, PRICE = 8 because "price" is the
     * ninth entry, counting "_id" as 0.
     */
    public interface Indices {
      int _ID = 0;
      int RESTAURANT_JEID = 1;
      int MENU_JEID = 2;
      int CATEGORY_JEID = 3;
      int PRODUCT_JEID = 4;
      int GROUP_KEY = 5;
      int NAME = 6;
      int DESCRIPTION = 7;
      int PRICE = 8;
      int IS_COMPLEX = 9;
      int HAS_SYNONYMS = 10;
      int CONTAINS_NUTS = 11;
      int IS_SPICY = 12;
      int IS_VEGETARIAN = 13;
      int QUANTITY = 14;
      int SYNONYMS = 15;
      int ALL_DESCRIPTIONS = 16;
      int RESULT = 17;
      int STATUS = 18;
      int MENU_SORT_KEY = 19;
      int DESCRIPTOR = 20;
      int HAS_REMOVABLE_INGREDIENTS = 21;
      int REMOVED_INGREDIENTS = 22;
      int PREVIOUSLY_ORDERED = 23;
      int IS_FAVOURITE = 24;
      int CATEGORY_SORT_ORDER = 25;
      int IS_OFFLINE = 26;
      int CONTAINS_ALCOHOL = 27;
    }

    /**
     * The class loader must be set before getParcelable so the Bundle can find CREATOR when it
     * unmarshals the record. A key with no stored value yields null.
     */
    public static ProductsInBasketRecord fromBundle(Bundle bundle, String key) {
		bundle.setClassLoader(ProductsInBasketRecord.class.getClassLoader());
        return bundle.getParcelable(key);
    }

    /**
     * The cursor must already sit on a row. setPropertiesFromCursor goes through the public
     * setters, and each setter marks its field dirty. makeDirty(false) then clears every flag;
     * without it, saving an unchanged record would rewrite every column.
     */
    public static ProductsInBasketRecord fromCursor(Cursor cursor) {
    	    ProductsInBasketRecord res = new ProductsInBasketRecord();
    	    res.setPropertiesFromCursor(cursor);
    	    res.makeDirty(false);
    	    return res;
    }

	/**
	 * Queries the single-row URI formed by appending the id to the table URI, so id 42 queries
	 * CONTENT_URI/42. Returns null when the query finds no row, otherwise a clean record built
	 * from the first row.
	 */
	public static ProductsInBasketRecord get(long _id) {
		ContentResolver contentResolver = Mechanoid.getContentResolver();
		Cursor cursor = null;
		try {
			cursor = contentResolver.query(RenvaLioContract.ProductsInBasket.CONTENT_URI.buildUpon().appendPath(String.valueOf(_id)).build(),
				PROJECTION, null, null, null);
			// moveToFirst returns false only for an empty result, which is how a missing id is
			// reported.
			if (!cursor.moveToFirst()) {
				return null;
			} else {
				return ProductsInBasketRecord.fromCursor(cursor);
			}
		} finally {
			// Runs on both return paths, and also when fromCursor throws, so the cursor is
			// released in every case.
			Closeables.closeSilently(cursor);
		}
	}

	public static ActiveRecordFactory<ProductsInBasketRecord> getFactory() {
		return factory;
	}

	/**
	 * Returns the same array used by get and by the factory, so every read path uses the same
	 * column positions.
	 */
	@Override
	protected String[] _getProjection() {
		return PROJECTION;
	}

	/**
	 * Copies only fields whose dirty flag is set, so a write touches only changed columns. For
	 * example, after fromCursor followed by setQuantity(3), the builder holds only quantity. The
	 * _id column is never set here.
	 */
	@Override
	protected AbstractValuesBuilder createBuilder() {
		RenvaLioContract.ProductsInBasket.Builder builder = RenvaLioContract.ProductsInBasket.newBuilder();

		if (restaurantJeidDirty) {
			builder.setRestaurantJeid(restaurantJeid);
		}

		if (menuJeidDirty) {
			builder.setMenuJeid(menuJeid);
		}

		if (categoryJeidDirty) {
			builder.setCategoryJeid(categoryJeid);
		}

		if (productJeidDirty) {
			builder.setProductJeid(productJeid);
		}

		if (groupKeyDirty) {
			builder.setGroupKey(groupKey);
		}

		if (nameDirty) {
			builder.setName(name);
		}

		if (descriptionDirty) {
			builder.setDescription(description);
		}

		if (priceDirty) {
			builder.setPrice(price);
		}

		if (isComplexDirty) {
			builder.setIsComplex(isComplex);
		}

		if (hasSynonymsDirty) {
			builder.setHasSynonyms(hasSynonyms);
		}

		if (containsNutsDirty) {
			builder.setContainsNuts(containsNuts);
		}

		if (isSpicyDirty) {
			builder.setIsSpicy(isSpicy);
		}

		if (isVegetarianDirty) {
			builder.setIsVegetarian(isVegetarian);
		}

		if (quantityDirty) {
			builder.setQuantity(quantity);
		}

		if (synonymsDirty) {
			builder.setSynonyms(synonyms);
		}

		if (allDescriptionsDirty) {
			builder.setAllDescriptions(allDescriptions);
		}

		if (resultDirty) {
			builder.setResult(result);
		}

		if (statusDirty) {
			builder.setStatus(status);
		}

		if (menuSortKeyDirty) {
			builder.setMenuSortKey(menuSortKey);
		}

		if (descriptorDirty) {
			builder.setDescriptor(descriptor);
		}

		if (hasRemovableIngredientsDirty) {
			builder.setHasRemovableIngredients(hasRemovableIngredients);
		}

		if (removedIngredientsDirty) {
			builder.setRemovedIngredients(removedIngredients);
		}

		if (previouslyOrderedDirty) {
			builder.setPreviouslyOrdered(previouslyOrdered);
		}

		if (isFavouriteDirty) {
			builder.setIsFavourite(isFavourite);
		}

		if (categorySortOrderDirty) {
			builder.setCategorySortOrder(categorySortOrder);
		}

		if (isOfflineDirty) {
			builder.setIsOffline(isOffline);
		}

		if (containsAlcoholDirty) {
			builder.setContainsAlcohol(containsAlcohol);
		}

		return builder;
	}

    /**
     * isComplex and hasRemovableIngredients are held as booleans converted from integer columns.
     * The other flag-like columns stay as Strings, exactly as the cursor returns them.
     */
    private long restaurantJeid;
    private long menuJeid;
    private long categoryJeid;
    private long productJeid;
    private String groupKey;
    private String name;
    private String description;
    private double price;
    private boolean isComplex;
    private String hasSynonyms;
    private String containsNuts;
    private String isSpicy;
    private String isVegetarian;
    private long quantity;
    private String synonyms;
    private String allDescriptions;
    private long result;
    private long status;
    private String menuSortKey;
    private long descriptor;
    private boolean hasRemovableIngredients;
    private String removedIngredients;
    private String previouslyOrdered;
    private String isFavourite;
    private long categorySortOrder;
    private String isOffline;
    private String containsAlcohol;
    
    /**
     * One flag per persisted field, excluding the id. Each flag is true when its field has been
     * set since the last makeDirty(false) and so is still pending a write.
     */
    private boolean restaurantJeidDirty;
    private boolean menuJeidDirty;
    private boolean categoryJeidDirty;
    private boolean productJeidDirty;
    private boolean groupKeyDirty;
    private boolean nameDirty;
    private boolean descriptionDirty;
    private boolean priceDirty;
    private boolean isComplexDirty;
    private boolean hasSynonymsDirty;
    private boolean containsNutsDirty;
    private boolean isSpicyDirty;
    private boolean isVegetarianDirty;
    private boolean quantityDirty;
    private boolean synonymsDirty;
    private boolean allDescriptionsDirty;
    private boolean resultDirty;
    private boolean statusDirty;
    private boolean menuSortKeyDirty;
    private boolean descriptorDirty;
    private boolean hasRemovableIngredientsDirty;
    private boolean removedIngredientsDirty;
    private boolean previouslyOrderedDirty;
    private boolean isFavouriteDirty;
    private boolean categorySortOrderDirty;
    private boolean isOfflineDirty;
    private boolean containsAlcoholDirty;
    
	public String getAllDescriptions() {
      return allDescriptions;
    }

	public long getCategoryJeid() {
      return categoryJeid;
    }

	public long getCategorySortOrder() {
      return categorySortOrder;
    }

	public String getContainsAlcohol() {
      return containsAlcohol;
    }

	public String getContainsNuts() {
      return containsNuts;
    }

	public String getDescription() {
      return description;
    }

	public long getDescriptor() {
      return descriptor;
    }

	public String getGroupKey() {
      return groupKey;
    }

	public boolean getHasRemovableIngredients() {
      return hasRemovableIngredients;
    }

	public String getHasSynonyms() {
      return hasSynonyms;
    }

	public boolean getIsComplex() {
      return isComplex;
    }

	public String getIsFavourite() {
      return isFavourite;
    }

	public String getIsOffline() {
      return isOffline;
    }

	public String getIsSpicy() {
      return isSpicy;
    }

	public String getIsVegetarian() {
      return isVegetarian;
    }

	public long getMenuJeid() {
      return menuJeid;
    }

	public String getMenuSortKey() {
      return menuSortKey;
    }

	public String getName() {
      return name;
    }

	public String getPreviouslyOrdered() {
      return previouslyOrdered;
    }

	public double getPrice() {
      return price;
    }

	public long getProductJeid() {
      return productJeid;
    }

	public long getQuantity() {
      return quantity;
    }

	public String getRemovedIngredients() {
      return removedIngredients;
    }

	public long getRestaurantJeid() {
      return restaurantJeid;
    }

	public long getResult() {
      return result;
    }

	public long getStatus() {
      return status;
    }

	public String getSynonyms() {
      return synonyms;
    }

	/**
	 * Sets all 27 flags at once. Passing true makes the next createBuilder include every column;
	 * fromCursor passes false right after loading.
	 */
	@Override
    public void makeDirty(boolean val) {

	  restaurantJeidDirty = val;
      menuJeidDirty = val;
      categoryJeidDirty = val;
      productJeidDirty = val;
      groupKeyDirty = val;
      nameDirty = val;
      descriptionDirty = val;
      priceDirty = val;
      isComplexDirty = val;
      hasSynonymsDirty = val;
      containsNutsDirty = val;
      isSpicyDirty = val;
      isVegetarianDirty = val;
      quantityDirty = val;
      synonymsDirty = val;
      allDescriptionsDirty = val;
      resultDirty = val;
      statusDirty = val;
      menuSortKeyDirty = val;
      descriptorDirty = val;
      hasRemovableIngredientsDirty = val;
      removedIngredientsDirty = val;
      previouslyOrderedDirty = val;
      isFavouriteDirty = val;
      categorySortOrderDirty = val;
      isOfflineDirty = val;
      containsAlcoholDirty = val;
    }

	/**
	 * Each setter marks its field dirty even when the new value equals the old one, so it will be
	 * written on the next save.
	 */
	public void setAllDescriptions(String value) {
	    allDescriptions = value;
      	allDescriptionsDirty = true;
	}
	public void setCategoryJeid(long value) {
	    categoryJeid = value;
      	categoryJeidDirty = true;
	}
	public void setCategorySortOrder(long value) {
	    categorySortOrder = value;
      	categorySortOrderDirty = true;
	}
	public void setContainsAlcohol(String value) {
	    containsAlcohol = value;
      	containsAlcoholDirty = true;
	}
	public void setContainsNuts(String value) {
	    containsNuts = value;
      	containsNutsDirty = true;
	}
	public void setDescription(String value) {
	    description = value;
      	descriptionDirty = true;
	}
	public void setDescriptor(long value) {
	    descriptor = value;
      	descriptorDirty = true;
	}
	public void setGroupKey(String value) {
	    groupKey = value;
      	groupKeyDirty = true;
	}
	public void setHasRemovableIngredients(boolean value) {
	    hasRemovableIngredients = value;
      	hasRemovableIngredientsDirty = true;
	}
	public void setHasSynonyms(String value) {
	    hasSynonyms = value;
      	hasSynonymsDirty = true;
	}
	public void setIsComplex(boolean value) {
	    isComplex = value;
      	isComplexDirty = true;
	}
	public void setIsFavourite(String value) {
	    isFavourite = value;
      	isFavouriteDirty = true;
	}
	public void setIsOffline(String value) {
	    isOffline = value;
      	isOfflineDirty = true;
	}
	public void setIsSpicy(String value) {
	    isSpicy = value;
      	isSpicyDirty = true;
	}
	public void setIsVegetarian(String value) {
	    isVegetarian = value;
      	isVegetarianDirty = true;
	}
	public void setMenuJeid(long value) {
	    menuJeid = value;
      	menuJeidDirty = true;
	}
	public void setMenuSortKey(String value) {
	    menuSortKey = value;
      	menuSortKeyDirty = true;
	}
	public void setName(String value) {
	    name = value;
      	nameDirty = true;
	}

	public void setPreviouslyOrdered(String value) {
	    previouslyOrdered = value;
      	previouslyOrderedDirty = true;
	}

	public void setPrice(double value) {
	    price = value;
      	priceDirty = true;
	}
	public void setProductJeid(long value) {
	    productJeid = value;
      	productJeidDirty = true;
	}

	/**
	 * Reads each column by its Indices position and stores it through the setters, which leaves
	 * every flag dirty until the caller clears them. Integer columns become booleans by testing >
	 * 0, so 1 gives true and 0 or any negative value gives false.
	 */
	@Override
	protected void setPropertiesFromCursor(Cursor cursor) {
	    // The id goes through the base class rather than a field here, and it has no dirty flag.
	    setId(cursor.getLong(Indices._ID));
	    
	    setRestaurantJeid(cursor.getLong(Indices.RESTAURANT_JEID));
	    setMenuJeid(cursor.getLong(Indices.MENU_JEID));
	    setCategoryJeid(cursor.getLong(Indices.CATEGORY_JEID));
	    setProductJeid(cursor.getLong(Indices.PRODUCT_JEID));
	    setGroupKey(cursor.getString(Indices.GROUP_KEY));
	    setName(cursor.getString(Indices.NAME));
	    setDescription(cursor.getString(Indices.DESCRIPTION));
	    setPrice(cursor.getDouble(Indices.PRICE));
	    setIsComplex(cursor.getInt(Indices.IS_COMPLEX) > 0);
	    setHasSynonyms(cursor.getString(Indices.HAS_SYNONYMS));
	    setContainsNuts(cursor.getString(Indices.CONTAINS_NUTS));
	    setIsSpicy(cursor.getString(Indices.IS_SPICY));
	    setIsVegetarian(cursor.getString(Indices.IS_VEGETARIAN));
	    setQuantity(cursor.getLong(Indices.QUANTITY));
	    setSynonyms(cursor.getString(Indices.SYNONYMS));
	    setAllDescriptions(cursor.getString(Indices.ALL_DESCRIPTIONS));
	    setResult(cursor.getLong(Indices.RESULT));
	    setStatus(cursor.getLong(Indices.STATUS));
	    setMenuSortKey(cursor.getString(Indices.MENU_SORT_KEY));
	    setDescriptor(cursor.getLong(Indices.DESCRIPTOR));
	    setHasRemovableIngredients(cursor.getInt(Indices.HAS_REMOVABLE_INGREDIENTS) > 0);
	    setRemovedIngredients(cursor.getString(Indices.REMOVED_INGREDIENTS));
	    setPreviouslyOrdered(cursor.getString(Indices.PREVIOUSLY_ORDERED));
	    setIsFavourite(cursor.getString(Indices.IS_FAVOURITE));
	    setCategorySortOrder(cursor.getLong(Indices.CATEGORY_SORT_ORDER));
	    setIsOffline(cursor.getString(Indices.IS_OFFLINE));
	    setContainsAlcohol(cursor.getString(Indices.CONTAINS_ALCOHOL));
	}

	public void setQuantity(long value) {
	    quantity = value;
      	quantityDirty = true;
	}

	public void setRemovedIngredients(String value) {
	    removedIngredients = value;
      	removedIngredientsDirty = true;
	}
	public void setRestaurantJeid(long value) {
	    restaurantJeid = value;
      	restaurantJeidDirty = true;
	}
	public void setResult(long value) {
	    result = value;
      	resultDirty = true;
	}
	public void setStatus(long value) {
	    status = value;
      	statusDirty = true;
	}

	public void setSynonyms(String value) {
	    synonyms = value;
      	synonymsDirty = true;
	}

	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	public int describeContents() {
      return 0;
    }

	/**
	 * A Parcel is read back strictly in sequence, so this write order must match the private
	 * constructor line for line. Booleans are written as 1 or 0 ints, and the dirty flags follow
	 * all values as a single array.
	 */
	public void writeToParcel(Parcel dest, int flags) {

      dest.writeLong(getId());
      dest.writeLong(restaurantJeid);
      dest.writeLong(menuJeid);
      dest.writeLong(categoryJeid);
      dest.writeLong(productJeid);
      dest.writeString(groupKey);
      dest.writeString(name);
      dest.writeString(description);
      dest.writeDouble(price);
      dest.writeInt(isComplex ? 1 : 0 );
      dest.writeString(hasSynonyms);
      dest.writeString(containsNuts);
      dest.writeString(isSpicy);
      dest.writeString(isVegetarian);
      dest.writeLong(quantity);
      dest.writeString(synonyms);
      dest.writeString(allDescriptions);
      dest.writeLong(result);
      dest.writeLong(status);
      dest.writeString(menuSortKey);
      dest.writeLong(descriptor);
      dest.writeInt(hasRemovableIngredients ? 1 : 0 );
      dest.writeString(removedIngredients);
      dest.writeString(previouslyOrdered);
      dest.writeString(isFavourite);
      dest.writeLong(categorySortOrder);
      dest.writeString(isOffline);
      dest.writeString(containsAlcohol);

      // Entry order defines the index each flag gets back in the private constructor, from
      // restaurantJeidDirty at 0 to containsAlcoholDirty at 26.
      boolean[] isDirty = new boolean[]{
        restaurantJeidDirty,
        menuJeidDirty,
        categoryJeidDirty,
        productJeidDirty,
        groupKeyDirty,
        nameDirty,
        descriptionDirty,
        priceDirty,
        isComplexDirty,
        hasSynonymsDirty,
        containsNutsDirty,
        isSpicyDirty,
        isVegetarianDirty,
        quantityDirty,
        synonymsDirty,
        allDescriptionsDirty,
        resultDirty,
        statusDirty,
        menuSortKeyDirty,
        descriptorDirty,
        hasRemovableIngredientsDirty,
        removedIngredientsDirty,
        previouslyOrderedDirty,
        isFavouriteDirty,
        categorySortOrderDirty,
        isOfflineDirty,
        containsAlcoholDirty
      };

      dest.writeBooleanArray(isDirty);
	}
	
	/**
	 * A new record has every flag false and default field values, so nothing is pending until a
	 * setter runs.
	 */
	public ProductsInBasketRecord() {
		super(RenvaLioContract.ProductsInBasket.CONTENT_URI);;
	}

    /**
     * Fields are assigned directly rather than through setters, so reading values does not touch
     * the dirty flags. The flags are restored separately from the trailing array, leaving the
     * record with the same pending changes it had when written.
     */
    private ProductsInBasketRecord(Parcel in) {
      super(RenvaLioContract.ProductsInBasket.CONTENT_URI);;
      setId(in.readLong());
      restaurantJeid = in.readLong();
      menuJeid = in.readLong();
      categoryJeid = in.readLong();
      productJeid = in.readLong();
      groupKey = in.readString();
      name = in.readString();
      description = in.readString();
      price = in.readDouble();
      // Matches the 1 or 0 int written in writeToParcel, so any positive value restores true.
      isComplex = in.readInt() > 0;
      hasSynonyms = in.readString();
      containsNuts = in.readString();
      isSpicy = in.readString();
      isVegetarian = in.readString();
      quantity = in.readLong();
      synonyms = in.readString();
      allDescriptions = in.readString();
      result = in.readLong();
      status = in.readLong();
      menuSortKey = in.readString();
      descriptor = in.readLong();
      hasRemovableIngredients = in.readInt() > 0;
      removedIngredients = in.readString();
      previouslyOrdered = in.readString();
      isFavourite = in.readString();
      categorySortOrder = in.readLong();
      isOffline = in.readString();
      containsAlcohol = in.readString();

      // The length must equal the 27 flags writeToParcel wrote, and each index below must match
      // that array's order.
      boolean[] isDirty = new boolean[27];
      in.readBooleanArray(isDirty);
      restaurantJeidDirty = isDirty[0];
      menuJeidDirty = isDirty[1];
      categoryJeidDirty = isDirty[2];
      productJeidDirty = isDirty[3];
      groupKeyDirty = isDirty[4];
      nameDirty = isDirty[5];
      descriptionDirty = isDirty[6];
      priceDirty = isDirty[7];
      isComplexDirty = isDirty[8];
      hasSynonymsDirty = isDirty[9];
      containsNutsDirty = isDirty[10];
      isSpicyDirty = isDirty[11];
      isVegetarianDirty = isDirty[12];
      quantityDirty = isDirty[13];
      synonymsDirty = isDirty[14];
      allDescriptionsDirty = isDirty[15];
      resultDirty = isDirty[16];
      statusDirty = isDirty[17];
      menuSortKeyDirty = isDirty[18];
      descriptorDirty = isDirty[19];
      hasRemovableIngredientsDirty = isDirty[20];
      removedIngredientsDirty = isDirty[21];
      previouslyOrderedDirty = isDirty[22];
      isFavouriteDirty = isDirty[23];
      categorySortOrderDirty = isDirty[24];
      isOfflineDirty = isDirty[25];
      containsAlcoholDirty = isDirty[26];
    }
}
