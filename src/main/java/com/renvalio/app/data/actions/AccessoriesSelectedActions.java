/*
 * Lists the optional accessories (required=0) of one restaurant, product and selection group, and
 * marks those found in a caller's map of accessory ids with their quantities. createLoader packs
 * the three ids into URI query parameters and turns the map into an SQL CASE expression that
 * travels as the loader's selection string. query reads the parameters back and splices that
 * expression into the second half of a UNION as the quantity column. Both halves of the UNION,
 * PROJECTION and Index must keep the same eight columns in the same order.
 */
package com.renvalio.app.data.actions;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.SparseArray;

import androidx.loader.content.CursorLoader;

import com.renvalio.app.data.RenvaLioContract;
import com.norterex.mechanoid.db.ContentProviderActions;
import com.norterex.mechanoid.db.MechanoidContentProvider;

public class AccessoriesSelectedActions extends ContentProviderActions {

    /**
     * Column names shared by the URI parameters, the projection and the aliases in query;
     * QUANITITY holds "quantity", which is also the alias the second UNION half filters on.
     */
    public interface Columns {

        String _ID = "_id";

        String JEID = "jeid";

        String RESTAURANT_JEID = "restaurant_jeid";

        String PRODUCT_JEID = "product_jeid";

        String NAME = "name";

        String PRICE = "price";

        String QUANITITY = "quantity";

        String DESCRIPTOR = "descriptor";
    }

    public interface AccessoriesSelectedQuery {
        String[] PROJECTION = {
                AccessoriesSelectedActions.Columns._ID,
                AccessoriesSelectedActions.Columns.JEID,
                AccessoriesSelectedActions.Columns.RESTAURANT_JEID,
                AccessoriesSelectedActions.Columns.PRODUCT_JEID,
                AccessoriesSelectedActions.Columns.NAME,
                AccessoriesSelectedActions.Columns.PRICE,
                AccessoriesSelectedActions.Columns.QUANITITY,
                AccessoriesSelectedActions.Columns.DESCRIPTOR
        };

        /**
         * Cursor positions for reading rows: each value is the column's place in PROJECTION and in
         * both SELECT lists of query, so reordering one means reordering all three.
         */
        interface Index {
            int _ID = 0;
            int JEID = 1;
            int RESTAURANT_JEID = 2;
            int PRODUCT_JEID = 3;
            int NAME = 4;
            int PRICE = 5;
            int QUANTITY = 6;
            int DESCRIPTOR = 7;
        }
    }

    /**
     * Builds a loader whose URI carries the three ids and whose selection is a CASE expression
     * over the map. For keys 5 and 9 holding quantities 2 and 1 it yields " (CASE WHEN jeid=5 THEN
     * 2 WHEN jeid=9 THEN 1 ELSE NULL END)", so any other jeid gets NULL.
     */
    public static CursorLoader createLoader(final Context context,
                                            final long restaurantJeid,
                                            final long productJeId,
                                            final int selectionId,
                                            final SparseArray<AccessoryItem> values) {
        final Uri.Builder builder =
                RenvaLioContract.AccessoriesSelected.buildAccessoriesSelectedUri().buildUpon();

        builder.appendQueryParameter(AccessoriesSelectedActions.Columns.RESTAURANT_JEID, String.valueOf(restaurantJeid));
        builder.appendQueryParameter(AccessoriesSelectedActions.Columns.PRODUCT_JEID, String.valueOf(productJeId));
        builder.appendQueryParameter("selection_id", String.valueOf(selectionId));
        final Uri uri = builder.build();

        // A null or empty map leaves the literal NULL, so every row of the second UNION half gets
        // a NULL quantity.
        String quantity = "NULL";

        if(values != null && values.size() > 0) {
            final StringBuilder quantityBuilder = new StringBuilder();
            quantityBuilder.append(" (CASE ");
            // Keys are visited in SparseArray index order, which is ascending key order, and the
            // CASE text follows that order.
            for (int counter = 0; counter < values.size(); counter++) {
                int key = values.keyAt(counter);
                quantityBuilder.append("WHEN ");
                quantityBuilder.append(AccessoriesSelectedActions.Columns.JEID);
                quantityBuilder.append("=");
                quantityBuilder.append(key);
                quantityBuilder.append(" THEN ");
                quantityBuilder.append(values.get(key).getQuantity());
                quantityBuilder.append(" ");
            }
            quantityBuilder.append("ELSE NULL END)");
            quantity = quantityBuilder.toString();
        }

        // Projection and sort are left null because query builds its own column list and ORDER BY
        // and ignores both.
        return new CursorLoader(context, uri, null, quantity, null, null);
    }

    /**
     * Ignores selectProjection, selectionArgs and sortOrder; only the URI parameters and the
     * selection text shape the result.
     */
    @Override
    public Cursor query(MechanoidContentProvider provider, Uri uri, String[] selectProjection, String selection, String[] selectionArgs, String sortOrder) {
        final SQLiteDatabase db = provider.getOpenHelper().getWritableDatabase();

        // Reads back the parameters createLoader appended, so the names used here must match the
        // ones used there.
        final String restaurantJeid = uri.getQueryParameter(AccessoriesSelectedActions.Columns.RESTAURANT_JEID);
        final String productJeid = uri.getQueryParameter(AccessoriesSelectedActions.Columns.PRODUCT_JEID);
        final String selectionId = uri.getQueryParameter("selection_id");

        // The first half returns each matching accessory with descriptor 0 and a NULL quantity;
        // the second returns the same rows with descriptor 1 and the CASE result as quantity,
        // filtered by quantity!=0. Because descriptor differs, UNION never merges a row of one
        // half with a row of the other, and ORDER BY name sorts the combined result.
        String query = "SELECT "
                + "_id, "
                + "jeid, "
                + "restaurant_jeid, "
                + "product_jeid, "
                + "name, "
                + "price, "
                + "NULL as " + AccessoriesSelectedActions.Columns.QUANITITY + ", "
                + "0 as " + AccessoriesSelectedActions.Columns.DESCRIPTOR + " "
                + "FROM product_accessories "
                + "WHERE required=0 AND "
                + "restaurant_jeid=? AND "
                + "product_jeid=? AND "
                + "selection_id=?"
                + " UNION "
                + "SELECT "
                + "_id, "
                + "jeid, "
                + "restaurant_jeid, "
                + "product_jeid, "
                + "name, "
                + "price, "
                + selection + " AS " + AccessoriesSelectedActions.Columns.QUANITITY + ", "
                + "1 as " + AccessoriesSelectedActions.Columns.DESCRIPTOR + " "
                + "FROM product_accessories "
                + "WHERE required=0 AND "
                + "restaurant_jeid=? AND "
                + "product_jeid=? AND "
                + "selection_id=?"
                + " AND " + AccessoriesSelectedActions.Columns.QUANITITY + "!=0"
                + " ORDER BY name";

        // Six arguments bind the six placeholders, three per half in restaurant, product,
        // selection order; the second set repeats the first so both halves read the same rows.
        String[] queryArgs = new String[] { restaurantJeid, productJeid, selectionId, restaurantJeid, productJeid, selectionId};

        return db.rawQuery(query, queryArgs);
    }
}
