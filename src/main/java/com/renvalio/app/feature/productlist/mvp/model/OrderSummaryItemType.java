/*
 * Names the int codes for kinds of order-summary rows. The Type annotation lets lint check that an
 * annotated int holds one of these ten values.
 */
package com.renvalio.app.feature.productlist.mvp.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Each code from 0 to 9 is used exactly once, but not in declaration order, so a new code must be
 * checked against all of them.
 */
public class OrderSummaryItemType{
    public static final int HEADER = 0;
    public static final int FOOTER = 1;
    public static final int SUMMARY_TOTAL = 8;
    public static final int ITEM = 2;
    public static final int ITEM_ACCESSORY = 3;
    public static final int ITEM_MEALPART = 4;
    public static final int ITEM_MEALPART_ACCESSORY = 5;
    public static final int SUMMARY_LINE = 6;
    public static final int SEPARATOR = 9;
    public static final int SUMMARY_LINE_DISCOUNT = 7;

    /**
     * SOURCE retention keeps the annotation for compile-time checks only; nothing remains at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({HEADER, FOOTER, SUMMARY_TOTAL, ITEM, ITEM_ACCESSORY,
            ITEM_MEALPART, ITEM_MEALPART_ACCESSORY, SUMMARY_LINE,
            SUMMARY_LINE_DISCOUNT, SEPARATOR
    })
    public @interface Type {
    }
}
