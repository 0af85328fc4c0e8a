/*
 * Supplies custom action objects for the accessories-selected route and for the table and by-id
 * basket-items routes. Both basket-items action objects call the default actions for every write
 * and then, if shouldNotify allows, also notify observers of the ProductCategoriesWithCount URI,
 * so anything watching that URI hears about basket row changes. Queries are not overridden and
 * trigger no extra notification. shouldNotify reads the mechdb_notify query parameter of the
 * request URI.
 */
package com.renvalio.app.data;

import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;

import com.renvalio.app.data.actions.AccessoriesSelectedActions;
import com.norterex.mechanoid.db.ContentProviderActions;
import com.norterex.mechanoid.db.DefaultContentProviderActions;
import com.norterex.mechanoid.db.MechanoidContentProvider;

public class RenvaLioContentProvider extends AbstractRenvaLioContentProvider {
    @Override
    protected ContentProviderActions createAccessoriesSelectedActions() {
        // Uses the dedicated AccessoriesSelectedActions class in place of a default actions
        // object.
        return new AccessoriesSelectedActions();
    }

    @Override
    protected ContentProviderActions createBasketItemsActions() {
        // Table-wide basket_items actions; the by-id variant below differs only in passing true
        // instead of false as the second constructor argument.
        return new DefaultContentProviderActions("basket_items", false, BasketItemsRecord.getFactory()) {
            @Override
            public int bulkInsert(MechanoidContentProvider provider, Uri uri, ContentValues[] values) {
                // The write runs first so the extra notification follows the change; the row count
                // is returned as the base produced it.
                int result = super.bulkInsert(provider, uri, values);

                if(RenvaLioContentProvider.this.shouldNotify(uri)) {
                    // A null observer means no registered observer on the category-count URI is
                    // skipped.
                    provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
                }

                return result;
            }

            @Override
            public int delete(MechanoidContentProvider provider, Uri uri, String selection, String[] selectionArgs) {
                int result = super.delete(provider, uri, selection, selectionArgs);

                if(RenvaLioContentProvider.this.shouldNotify(uri)) {
                    provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
                }

                return result;
            }

            @Override
            public Uri insert(MechanoidContentProvider provider, Uri uri, ContentValues values) {

                // The base insert supplies the new row's URI, which the notification step leaves
                // untouched.
                Uri result = super.insert(provider, uri, values);

                if(RenvaLioContentProvider.this.shouldNotify(uri)) {
                    provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
                }

                return result;
            }

            @Override
            public int update(MechanoidContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                int result = super.update(provider, uri, values, selection, selectionArgs);

                if(RenvaLioContentProvider.this.shouldNotify(uri)) {
                    provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
                }

                return result;
            }
        };
    }

    @Override
    protected ContentProviderActions createBasketItemsByIdActions() {
        // Same four write overrides as the table-wide actions, copied here, so any change to the
        // notification rule has to be made in both places.
        return new DefaultContentProviderActions("basket_items", true, BasketItemsRecord.getFactory()) {
            @Override
            public int bulkInsert(MechanoidContentProvider provider, Uri uri, ContentValues[] values) {
                int result = super.bulkInsert(provider, uri, values);

                if(RenvaLioContentProvider.this.shouldNotify(uri)) {
                    provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
                }

                return result;
            }

            @Override
            public int delete(MechanoidContentProvider provider, Uri uri, String selection, String[] selectionArgs) {
                int result = super.delete(provider, uri, selection, selectionArgs);

                if(RenvaLioContentProvider.this.shouldNotify(uri)) {
                    provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
                }

                return result;
            }

            @Override
            public Uri insert(MechanoidContentProvider provider, Uri uri, ContentValues values) {

                Uri result = super.insert(provider, uri, values);

                if(RenvaLioContentProvider.this.shouldNotify(uri)) {
                    provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
                }

                return result;
            }

            @Override
            public int update(MechanoidContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                int result = super.update(provider, uri, values, selection, selectionArgs);

                if(RenvaLioContentProvider.this.shouldNotify(uri)) {
                    provider.getContext().getContentResolver().notifyChange(RenvaLioContract.ProductCategoriesWithCount.CONTENT_URI, null);
                }

                return result;
            }
        };
    }

    /**
     * Notifies unless the request opts out: an absent or empty mechdb_notify passes, as does
     * exactly "true"; values like "false", "0" or "TRUE" suppress it, since equals is
     * case-sensitive.
     */
    protected boolean shouldNotify(Uri uri) {
        return TextUtils.isEmpty(uri.getQueryParameter("mechdb_notify")) || "true".equals(uri.getQueryParameter("mechdb_notify"));
    }
}
