/*
 * Declares what a restaurant cursor adapter must provide on top of JESimpleCursorAdapter: a loader
 * built from filter and sort inputs, an open check for a cursor row, an edit switch, and launching
 * the restaurant activity for a row.
 */
package com.renvalio.app.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.Loader;

import java.util.List;

public abstract class RestaurantsAdapter extends JESimpleCursorAdapter {

    public RestaurantsAdapter(final Context context, final int layout, final Cursor c, final String[] from, final int[] to, final int flags) {
        super(context, layout, c, from, to, flags);
    }

    /**
     * Subclasses alone decide how the filter arguments and the int sortType are interpreted.
     */
    public abstract Loader<Cursor> createRestaurantsCursorLoader(
            final String cuisines,
            final List<String> offers,
            final int sortType,
            final String autocompleteString);

    public abstract boolean isRestaurantOpen(final Cursor cursor);

    public abstract void setEdit(boolean restaurantEdit);

    public abstract void startRestaurantActivity(final Activity parentActivity, final Cursor cursor);

    public abstract void startRestaurantActivity(final Activity parentActivity, final Cursor cursor, final boolean resultCursor);
}
