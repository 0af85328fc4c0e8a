/*
 * Abstract base adapter that binds cursor columns to views, passing every constructor argument
 * straight through to the androidx SimpleCursorAdapter.
 */
package com.renvalio.app.ui;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

public abstract class JESimpleCursorAdapter extends SimpleCursorAdapter {

    public JESimpleCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
    }

}
