/*
 * Binds menu category rows from a cursor into two-line list items and recolours each name after
 * the default binding.
 */
package com.renvalio.app.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvalio.app.R;

/**
 * Menu category rows: the category name and its special offer. With favourites highlighted, the
 * favourites row (jeid -1) is drawn in coral.
 */
class MenuAdapter extends JESimpleCursorAdapter {

    /**
     * FROM and TO pair by index: name goes to text1 and special_offer to text2.
     */
    private static final String[] FROM = {"name", "special_offer"};
    private static final int[] TO = {android.R.id.text1, android.R.id.text2};

    private boolean highlightFavourite;

    MenuAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_2, null, FROM, TO, 0);
    }

    /**
     * Applies only to rows bound later, because nothing here asks the list to rebind.
     */
    void setHighlightFavourite(boolean highlightFavourite) {
        this.highlightFavourite = highlightFavourite;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        super.bindView(view, context, cursor);
        TextView name = view.findViewById(android.R.id.text1);
        // Both branches set a colour because list rows are reused, so a row once coloured for
        // favourites must be reset. A missing jeid column throws.
        boolean favourites = highlightFavourite && cursor.getLong(cursor.getColumnIndexOrThrow("jeid")) == -1;
        name.setTextColor(favourites ? ContextCompat.getColor(context, R.color.je_coral_red)
                : ContextCompat.getColor(context, android.R.color.primary_text_light));
    }
}
