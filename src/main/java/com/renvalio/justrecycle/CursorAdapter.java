/*
 * Adapts a Cursor to RecyclerAdapter, using the cursor itself as each item by moving it to the
 * requested row. Subclasses name an id column and a view-type column; setSource looks up their
 * indexes once and the other methods reuse them. A null or closed cursor reads as an empty list,
 * with NO_ID as the id and -1 as the view type.
 */
package com.renvalio.justrecycle;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorAdapter<CURSOR extends Cursor> extends RecyclerAdapter<CURSOR, CURSOR> {
    /**
     * Index of the column whose int value is a row's view type, cached by setSource and left
     * unchanged when the source is set to null.
     */
    private int descriptorColumnIndex;
    private int idColumnIndex;

    @Override
    public long getItemId(int position) {
        Cursor source = getSource();
        if (source != null && !source.isClosed()) {
            source.moveToPosition(position);
            return source.getInt(idColumnIndex);
        }
        return RecyclerView.NO_ID;
    }

    @Override
    protected int onGetItemViewType(int position) {
        Cursor source = getSource();
        if (source != null && !source.isClosed()) {
            source.moveToPosition(position);
            return source.getInt(descriptorColumnIndex);
        }
        return -1;
    }

    @Override
    public int getSourceSize() {
        Cursor source = getSource();
        if (source != null && !source.isClosed()) {
            return source.getCount();
        }
        return 0;
    }

    /**
     * Returns the shared cursor moved to the row, not a copy, so a caller must read it before any
     * other method moves it again.
     */
    @Override
    protected CURSOR getItemAtPosition(int position) {
        CURSOR source = getSource();
        if (source != null && !source.isClosed()) {
            source.moveToPosition(position);
            return source;
        }
        return null;
    }

    @Override
    public void setSource(CURSOR source) {
        // Bindings are rebuilt inside this super call, before the column indexes below are
        // refreshed.
        super.setSource(source);

        if (source != null) {
            // Cursor.getColumnIndex gives -1 when the named column is not in the result set.
            descriptorColumnIndex = source.getColumnIndex(getDescriptorColumnName());
            idColumnIndex = source.getColumnIndex(getIdColumnName());
        }
    }

    protected abstract String getDescriptorColumnName();

    protected abstract String getIdColumnName();

}
