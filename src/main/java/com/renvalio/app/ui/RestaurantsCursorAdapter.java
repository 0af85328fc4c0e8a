/*
 * Supplies the restaurant list from the RestaurantsAndBasket content URI. The loader built here
 * feeds cursors that the base adapter binds into two-line activated rows. A tap is turned into an
 * intent that opens the restaurant by its jeid, and the open state is read from the is_open_now
 * column.
 */
package com.renvalio.app.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.renvalio.app.IntentCreator;
import com.renvalio.app.content.RenvaLioPreferences;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.RestaurantsAndBasketRecord;
import com.renvalio.app.util.PrettyDateFormatter;

import java.util.List;

/**
 * Restaurant rows (name and cuisines) read from RestaurantsAndBasket; a tap opens the restaurant.
 */
public class RestaurantsCursorAdapter extends RestaurantsAdapter {

    /**
     * Whatever this lists, the cursor needs name, cuisines, jeid and is_open_now for the binding
     * and lookups in this class.
     */
    public static final String[] PROJECTION = RestaurantsAndBasketRecord.PROJECTION;

    private static final String[] FROM = {"name", "cuisines"};
    private static final int[] TO = {android.R.id.text1, android.R.id.text2};

    private final Context context;
    private final RenvaLioPreferences preferences;
    private final IntentCreator intentCreator;
    private final PrettyDateFormatter prettyDateFormatter;
    private boolean edit;

    public RestaurantsCursorAdapter(Context context, RenvaLioPreferences preferences, IntentCreator intentCreator,
                                    PrettyDateFormatter prettyDateFormatter) {
        super(context, android.R.layout.simple_list_item_activated_2, null, FROM, TO, 0);
        this.context = context;
        this.preferences = preferences;
        this.intentCreator = intentCreator;
        this.prettyDateFormatter = prettyDateFormatter;
    }

    @Override
    public Loader<Cursor> createRestaurantsCursorLoader(String cuisines, List<String> offers, int sortType,
                                                        String autocompleteString) {
        // With no selection, every row the provider returns for the URI is loaded, ordered by
        // default_display_rank.
        return new CursorLoader(context, RenvaLioContract.RestaurantsAndBasket.CONTENT_URI, PROJECTION,
                null, null, "default_display_rank");
    }

    @Override
    public boolean isRestaurantOpen(Cursor cursor) {
        // An integer flag: any non-zero value means open, and 0 means closed.
        return cursor.getInt(cursor.getColumnIndexOrThrow("is_open_now")) != 0;
    }

    @Override
    public void setEdit(boolean restaurantEdit) {
        edit = restaurantEdit;
        // Makes visible rows rebind so they reflect the new edit state.
        notifyDataSetChanged();
    }

    @Override
    public void startRestaurantActivity(Activity parentActivity, Cursor cursor) {
        startRestaurantActivity(parentActivity, cursor, false);
    }

    @Override
    public void startRestaurantActivity(Activity parentActivity, Cursor cursor, boolean resultCursor) {
        // Throws if the cursor has no jeid column. The cursor must already be moved to the tapped
        // row.
        long jeid = cursor.getLong(cursor.getColumnIndexOrThrow("jeid"));
        parentActivity.startActivity(intentCreator.newRestaurantActivityIntent(parentActivity, jeid));
    }
}
