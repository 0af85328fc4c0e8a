/*
 * Turns a database cursor of products into the list of ProductItem rows this RecyclerView adapter
 * shows, optionally wrapped in a header and a footer item. Each row reports its ProductItemType id
 * as its view type, and the binder registrar uses the same id to pick a binder. The constructor
 * first gives itself to the view holder registrar, then has it register its view holder factories,
 * then installs the binders. Most setters only forward listeners, the callback, the preorder
 * checker and the recycler view to that registrar. The image manager is the one collaborator kept
 * here, and it is used while building each row.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.feature.productlist.mvp.model.ProductItem;
import com.renvalio.app.feature.productlist.mvp.model.ProductItemType;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderAvailabilityChecker;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.binder.CategoryHeaderBinder;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.binder.ItemBinder;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.binder.ItemComplexBinder;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.binder.ProductBinder;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.binder.ProductsListBinderRegistrar;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.callback.ProductsListAdapterCallback;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder.ProductsListViewHolderRegistrar;
import com.renvalio.app.widget.BasketFooterView;
import com.renvalio.app.widget.BasketHeaderView;
import com.renvalio.justrecycle.RecyclerAdapter;
import com.renvalio.utilities.type.Booleans;

import java.util.ArrayList;
import java.util.List;

/**
 * ProductsListAdapter
 */
public class ProductsListAdapter extends RecyclerAdapter<List<ProductItem>, ProductItem> {

    /**
     * Holds the listeners, callback, preorder checker and recycler view that the setters below
     * pass on; the adapter keeps no copy of them.
     */
    private ProductsListViewHolderRegistrar viewHolderRegistrar;

    /**
     * Stays null until setImageManager is called; buildProductItem dereferences it, so it must be
     * set before a cursor with rows is loaded.
     */
    private ProductImageManager imageManager;

    public ProductsListAdapter(ProductsListViewHolderRegistrar viewHolderRegistrar) {
        // The registrar receives this adapter before its factories are registered on the next
        // step.
        viewHolderRegistrar.setProductsListAdapter(this);
        this.viewHolderRegistrar = viewHolderRegistrar;
        setUpViewHolders();
        setUpBinderRegistrar();
    }

    private void setUpBinderRegistrar() {
        // Pairs one binder with each of four type ids: CATEGORY_HEADER, ITEM, ITEM_COMPLEX and
        // PRODUCT.
        setBinderRegistrar(new ProductsListBinderRegistrar(new CategoryHeaderBinder(), new ItemBinder(), new ItemComplexBinder(), new ProductBinder()));
    }

    private void setUpViewHolders() {
        viewHolderRegistrar.registerViewHolderFactories();
    }

    /**
     * The header row carries only its type; id, name and the other fields are left at the builder
     * defaults.
     */
    private void addCategoryHeader(List<ProductItem> source) {
        ProductItem productItem = ProductItem.builder()
                .setType(ProductItemType.HEADER)
                .build();
        source.add(productItem);
    }

    @Override
    protected int getSourceSize() {
        List<ProductItem> source = getSource();
        // A source that was never set counts as zero rows rather than failing.
        return (source != null) ?  source.size() : 0;
    }

    @Override
    protected int onGetItemViewType(int position) {
        // The view type is the numeric id of the row's ProductItemType, the same key the binder
        // registrar registers under.
        ProductItem productItem = getSource().get(position);
        return productItem.getType().getTypeId();
    }

    public void setBasketFooterViewListener(BasketFooterView.BasketFooterViewListener listener) {
        viewHolderRegistrar.setBasketFooterViewListener(listener);
    }

    public void setBasketHeaderViewListener(BasketHeaderView.BasketHeaderViewListener listener) {
        viewHolderRegistrar.setBasketHeaderViewListener(listener);
    }

    public void setCallback(ProductsListAdapterCallback callback) {
        viewHolderRegistrar.setCallback(callback);
    }

    public void setImageManager(ProductImageManager productImageManager) {
        this.imageManager = productImageManager;
    }

    public void setPreorderAvailabilityChecker(PreorderAvailabilityChecker preorderAvailabilityChecker, RestaurantsRecord restaurantRecord) {
        viewHolderRegistrar.setPreorderAvailabilityChecker(preorderAvailabilityChecker);
        viewHolderRegistrar.setRestaurantRecord(restaurantRecord);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        viewHolderRegistrar.setRecyclerView(recyclerView);
    }

    /**
     * Sets a new source to this adapter and notifies data set has changed.
     *
     * @param cursor               the source cursor for underlying items
     * @param hasCategoryAndFooter the flag determines whether adapter has header and footer
     */
    public void setSourceFromCursor(Cursor cursor, boolean hasCategoryAndFooter) {
        // A fresh list replaces the old source on every call, so no earlier rows survive; a null
        // or empty cursor yields an empty list with no header or footer.
        List<ProductItem> familySource = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (hasCategoryAndFooter) {
                addCategoryHeader(familySource);
            }
            // Rewinds to before the first row so the loop reads every row even if the cursor was
            // moved earlier; with three rows and the flag set, the list becomes header, three
            // products, footer, which is five items.
            cursor.moveToPosition(-1);

            while (cursor.moveToNext()) {
                ProductItem productItem = buildProductItem(cursor);
                familySource.add(productItem);
            }
            if (hasCategoryAndFooter) {
                addFooter(familySource);
            }
        }
        setSource(familySource);
        notifyDataSetChanged();
    }
    /**
     * Same loading as setSourceFromCursor, but a non-empty cursor always gets a FAVOURITES_HEADER
     * first and never a footer.
     */
    public void setSourceFromCursorForFavourites(Cursor cursor) {
        List<ProductItem> familySource = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            addFavouritesHeader(familySource);
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                ProductItem productItem = buildProductItem(cursor);
                familySource.add(productItem);
            }

        }
        setSource(familySource);
        notifyDataSetChanged();
    }
    private ProductItemType readItemType(Cursor cursor) {
        // The row's type id comes from the DESCRIPTOR column (position 10) and is mapped back to
        // its enum.
        int typeId = cursor.getInt(CursorIndices.DESCRIPTOR);
        return ProductItemType.mapIdToType(typeId);
    }

    @Override
    protected ProductItem getItemAtPosition(int position) {
        List<ProductItem> source = getSource();
        return (source != null) ? source.get(position) : null;
    }

    private void addFavouritesHeader(List<ProductItem> familySource) {
        ProductItem productItem = ProductItem.builder()
                .setType(ProductItemType.FAVOURITES_HEADER)
                .build();
        familySource.add(productItem);
    }
    private void addFooter(List<ProductItem> familySource) {
        ProductItem productItem = ProductItem.builder()
                .setType(ProductItemType.FOOTER)
                .build();
        familySource.add(productItem);
    }

    /**
     * The index is the row's cursor position, not its list position, so with a header in slot 0,
     * cursor row 0 sits at list position 1. Flag columns are read as strings and converted by
     * Booleans.fromIntInString, and the image URL is looked up from PRODUCT_JEID.
     */
    private ProductItem buildProductItem(Cursor cursor) {
        return ProductItem.builder()
                .setId(cursor.getLong(CursorIndices.ID))
                .setIndex(cursor.getPosition())
                .setName(cursor.getString(CursorIndices.NAME))
                .setDescription(cursor.getString(CursorIndices.DESCRIPTION))
                .setPrice(cursor.getString(CursorIndices.PRICE))
                .setRemovedIngredients(cursor.getString(CursorIndices.REMOVED_INGREDIENTS))
                .setComplex(Booleans.fromIntInString(cursor.getString(CursorIndices.IS_COMPLEX)))
                .setContainsNuts(Booleans.fromIntInString(cursor.getString(CursorIndices.CONTAINS_NUTS)))
                .setSpicy(Booleans.fromIntInString(cursor.getString(CursorIndices.IS_SPICY)))
                .setVegetarian(Booleans.fromIntInString(cursor.getString(CursorIndices.IS_VEGETARIAN)))
                .setContainsAlcohol(Booleans.fromIntInString(cursor.getString(CursorIndices.CONTAINS_ALCOHOL)))
                .setHasRemovableIngredients(Booleans.fromIntInString(cursor.getString(CursorIndices.HAS_REMOVABLE_INGREDIENTS)))
                .setQuantity(cursor.getInt(CursorIndices.QUANTITY))
                .setJeId(cursor.getInt(CursorIndices.PRODUCT_JEID))
                .setResultCode(cursor.getInt(CursorIndices.RESULT))
                .setPreviouslyOrdered(Booleans.fromIntInString(cursor.getString(CursorIndices.PREVIOUSLY_ORDERED)))
                .setFavourite(Booleans.fromIntInString(cursor.getString(CursorIndices.IS_FAVOURITE)))
                .setType(readItemType(cursor))
                .setOffline(Booleans.fromIntInString(cursor.getString(CursorIndices.IS_OFFLINE)))
                .setImageUrl(imageManager.getProductImageUrl(cursor.getInt(CursorIndices.PRODUCT_JEID)))
                .build();
    }

    /**
     * Zero-based column positions in the product query result; the query must return its columns
     * in exactly this order, or every getter in buildProductItem reads the wrong column.
     */
    public interface CursorIndices {
        int ID = 0;
        int NAME = 1;
        int PRICE = 2;
        int DESCRIPTION = 3;
        int IS_COMPLEX = 4;
        int CONTAINS_NUTS = 5;
        int IS_SPICY = 6;
        int IS_VEGETARIAN = 7;
        int QUANTITY = 8;
        int PRODUCT_JEID = 9;
        int DESCRIPTOR = 10;
        int RESTAURANT_JEID = 11;
        int MENU_JEID = 12;
        int CATEGORY_JEID = 13;
        int RESULT = 14;
        int HAS_REMOVABLE_INGREDIENTS = 15;
        int REMOVED_INGREDIENTS = 16;
        int PREVIOUSLY_ORDERED = 17;
        int IS_FAVOURITE = 18;
        int CATEGORY_SORT_ORDER = 19;
        int IS_OFFLINE = 20;
        int CONTAINS_ALCOHOL = 21;
    }
}
