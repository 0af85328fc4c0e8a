/*
 * Exposes a window of count rows of a wrapped cursor, starting at row offset, with window
 * positions shifted by offset.
 */
package com.renvalio.utilities.io;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Current positions to be relative to offset
 */
public class SubsetCursorWrapper extends CursorWrapper
{
    private final int offset;
    private final int count;

    public SubsetCursorWrapper(Cursor cursor, int offset, int count)
    {
        super(cursor);
        this.offset = offset;
        this.count = count;
    }

    @Override
    public int getCount()
    {
        return this.count;
    }

    @Override
    public boolean moveToPosition(int position)
    {
        return super.moveToPosition(position + offset);
    }

    @Override
    public int getPosition()
    {
        // Underlying rows before the window clamp to -1; with offset 10, underlying position 5
        // reports -1.
        return Math.max(super.getPosition() - offset, -1);
    }

    @Override
    public boolean moveToFirst()
    {
        return count > 0 && moveToPosition(0);
    }

    @Override
    public boolean moveToNext()
    {
        // Capped at count so the cursor parks just past the window; with count 3 at position 2,
        // next is 3, the move goes to underlying row offset+3, and false is returned even if that
        // row exists.
        int next = Math.min(getPosition() + 1, count);
        return moveToPosition(next) && next < count;
    }

    @Override
    public boolean isAfterLast()
    {
        return count == 0 || getPosition() >= count;
    }
}
