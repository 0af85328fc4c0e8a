/*
 * Static helpers for menu products and basket items: building a group key, reading option flags
 * from ContentValues and testing for fixed tag values.
 */
package com.renvalio.app.ops.net;

import android.content.ContentValues;
import android.text.TextUtils;

import com.renvalio.api.data.order.BasketItem;
import com.renvalio.app.net.FullMenuProduct;
import com.renvalio.app.net.ProductTag;

import java.util.List;

public class ParseUtil {
	/**
	 * Private so the class is never instantiated.
	 */
	private ParseUtil() {
	}

    public static String formatProductGroupKey(FullMenuProduct product) {
        // Menu number alone when a synonym is set, otherwise menu number, hyphen and product id:
        // menu 12 and product 345 without a synonym give "12-345".
        return TextUtils.isEmpty(product.getSynonym()) ? product.getMenuNumber() + "-" + String.valueOf(product.getProductId()) : product.getMenuNumber();
    }

    public static boolean hasExtraOptions(ContentValues values) {

        // Each of the three keys must hold a non-null value, since unboxing a missing Boolean
        // throws a NullPointerException.
        final boolean comboOptions = values.getAsBoolean("has_combo_options");
        final boolean accessories = values.getAsBoolean("has_accessories");
        final boolean required = values.getAsBoolean("has_required_accessories");

        return accessories || comboOptions || required;
    }

	public static boolean hasTag(List<ProductTag> tags, String value) {
		for(ProductTag tag : tags) {
			// Exact, case-sensitive match; an empty list gives false.
			if(tag.getValue().equals(value)) {
				return true;
			}
		}
		return false;
	}
	
	public static boolean isProductAlcohol(List<ProductTag> tags) {
		return hasTag(tags, "Alcohol");
	}
	public static boolean isProductNuts(List<ProductTag> tags) {
		return hasTag(tags, "Nuts");
	}
	public static boolean isProductSpicy(List<ProductTag> tags) {
		return hasTag(tags, "Spicy");
	}
	public static boolean isProductVegetarian(List<ProductTag> tags) {
		return hasTag(tags, "Vegetarian");
	}

    /**
     * Same rule as the product overload, using the menu card number.
     */
    public static String formatProductGroupKey(BasketItem data) {
        return TextUtils.isEmpty(data.getSynonym()) ? data.getMenuCardNumber() + "-" + String.valueOf(data.getProductId()) : data.getMenuCardNumber();
    }
}
