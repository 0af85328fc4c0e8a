/*
 * Reads an integer cursor column as a boolean: any positive value is true, while zero and
 * negatives are false.
 */
package com.renvalio.utilities.io;

import android.database.Cursor;

public class Cursors
{
    private Cursors()
    {
    }

    public static boolean getBoolean(Cursor cursor, int index)
    {
        return cursor.getInt(index) > 0;
    }
}
