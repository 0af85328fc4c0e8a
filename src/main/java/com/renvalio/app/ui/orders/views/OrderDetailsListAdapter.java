/*
 * Turns the rows of an order-summary cursor into TitlePriceLayout rows showing name, quantity and
 * unit price. The DESCRIPTOR column sets how far each row is indented and whether it shows a
 * bullet. The adapter starts without a cursor, so data arrives through the cursor-swapping methods
 * of CursorAdapter.
 */
package com.renvalio.app.ui.orders.views;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.widget.TitlePriceLayout;

public class OrderDetailsListAdapter extends CursorAdapter {

    /**
     * Fixed column positions. The cursor's projection must list its columns in exactly this order,
     * because values are read by index and not by name.
     */
    public interface Indices {

        int _ID = 0;

        int PRODUCT_JEID = 1;

        int ITEM_NAME = 2;

        int UNIT_PRICE = 3;

        int QUANTITY = 4;

        int DESCRIPTOR = 5;
    }


    protected static final int VIEW_TYPE_ITEM = 0;
    protected static final int VIEW_TYPE_ITEM_ACCESSORY = 1;
    protected static final int VIEW_TYPE_ITEM_MEALPART = 2;
    protected static final int VIEW_TYPE_ITEM_MEALPART_ACCESSORY = 3;

    /**
     * Given to each row when the row is created, so it has to be set before the list first builds
     * its views; rows built earlier keep the formatter they had.
     */
    private MoneyFormatter moneyFormatter;

    public OrderDetailsListAdapter(Context context) {
        super(context, null, 0);
    }

    /**
     * Moves the adapter's cursor to the position and converts the stored 1-based descriptor to
     * 0-based. A stored 3, for example, yields 2, which means indented with no bullet.
     */
    private int getDescriptorLevel(int position) {
        Cursor cursor = getCursor();
        cursor.moveToPosition(position);
        return cursor.getInt(Indices.DESCRIPTOR) - 1;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Views of any other type are left untouched.
        if (!(view instanceof TitlePriceLayout)) {
            return;
        }

        int descriptor = getDescriptorLevel(cursor.getPosition());

        TitlePriceLayout layout = (TitlePriceLayout) view;
        String itemName = cursor.getString(Indices.ITEM_NAME);
        double unitPrice = cursor.getDouble(Indices.UNIT_PRICE);
        int quantity = cursor.getInt(Indices.QUANTITY);
        layout.setTitle(itemName);
        layout.setQuantity(quantity);
        layout.setPrice(unitPrice);

        // Cases 0 to 3 set both indent and bullet because row views are reused. A descriptor
        // outside 1 to 4 matches no case, so the row keeps whatever indent and bullet its reused
        // view had before.
        switch (descriptor) {
            case 0: {
                layout.setShowBullet(false);
                layout.setIndent(0);
                break;
            }
            case 1: {
                layout.setIndent(0);
                layout.setShowBullet(true);
                layout.setBulletIndent(mContext.getResources()
                        .getDimensionPixelSize(R.dimen.grid_24));
                break;
            }
            case 2: {
                layout.setShowBullet(false);
                layout.setIndent(mContext.getResources()
                        .getDimensionPixelSize(R.dimen.grid_24));
                break;
            }
            case 3: {
                layout.setIndent(mContext.getResources()
                        .getDimensionPixelSize(R.dimen.grid_24));
                layout.setShowBullet(true);
                layout.setBulletIndent(mContext.getResources()
                        .getDimensionPixelSize(R.dimen.grid_24));
                break;
            }
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        TitlePriceLayout layout = new TitlePriceLayout(context);
        layout.setMoneyFormatter(moneyFormatter);
        // Rows show prices without a currency symbol.
        layout.setShowMoneySymbol(false);
        return layout;
    }


    public void setMoneyFormatter(MoneyFormatter moneyFormatter) {
        this.moneyFormatter = moneyFormatter;
    }
}
