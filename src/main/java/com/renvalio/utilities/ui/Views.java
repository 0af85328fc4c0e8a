/*
 * View helpers: finding views nested by a chain of ids, checking the list row whose cursor id
 * matches, adjusting top padding, switching an EditText between hidden and visible password input,
 * and scrolling a ListView one item on.
 */
package com.renvalio.utilities.ui;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

public class Views {
    public static <T extends View> T find(final View parent,final int... ids) {
        View current = parent;
        for (int i = 0; i < ids.length; i++)
        {
            // Each id is looked up inside the previous match, so find(root, a, b) returns view b
            // within view a, or null once any lookup fails; with no ids the parent itself is
            // returned.
            current = current.findViewById(ids[i]);
            if (current == null)
            {
                return null;
            }
        }

        return (T) current;
    }

    public static <T extends View> T find(final Activity parent,final int... ids) {
        if (ids.length == 0)
        {
            // Unlike the View overload, an empty id list gives null here rather than the parent.
            return null;
        }

        View current = parent.findViewById(ids[0]);
        if (current != null && ids.length > 1)
        {
            for (int i = 1; i < ids.length; i++)
            {
                current = current.findViewById(ids[i]);
                if (current == null)
                {
                    return null;
                }
            }
        }
        return (T) current;
    }

    public static void setListViewItemChecked(final ListView listView, final Cursor cursor, final int idIndex, final long idToSelect) {
        for (int i = 0; i < cursor.getCount(); i++) {
            // The cursor is left on the matching row, or on the last row when none matches and the
            // cursor has rows.
            cursor.moveToPosition(i);
            final long id = cursor.getLong(idIndex);
            if (id == idToSelect) {
                // Cursor positions exclude header views while ListView positions include them, so
                // the header count is added; only the first match is checked.
                listView.setItemChecked(i + listView.getHeaderViewsCount(), true);
                break;
            }
        }
    }

    public static void setPaddingTop(final View view, final int top) {
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Resets the edit text to a hidden password input without restoring the cursor position.
     */
    public static void setPasswordHidden(final EditText editText) {
        setPasswordVisibility(editText, false, false);
    }

    /**
     * Toggles the password visibility according to the passed value
     */
    public static void togglePasswordVisible(final EditText editText, final boolean makeVisible){
        setPasswordVisibility(editText, makeVisible, true);
    }

    private static void setPasswordVisibility(final EditText editText, final boolean makeVisible, final boolean restoreCursorPos) {
        // Selection and typeface are read before setInputType so both can be put back after the
        // input type changes.
        final int cursorPos = editText.getSelectionStart();
        final Typeface currentTypeFace = editText.getTypeface();
        if (makeVisible) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        if(currentTypeFace != null){
            editText.setTypeface(currentTypeFace);
        }

        // Set cursor back where it was
        if(restoreCursorPos) {
            editText.setSelection(cursorPos);
        }
    }

    /*
     * Scrolls one item further when the last visible position is within two items of itemCount
     */
    public static void trySmoothScrollToNextListItem(final ListView listView, final int itemCount){
        final int LIST_BEGIN = 0;
        final int AVAILABLE_SPACE = 2;
        // Scrolls when the last visible position minus itemCount is at most 2, e.g. last visible 5
        // with itemCount 4 gives 1 and scrolls to position 6.
        if((listView.getLastVisiblePosition() - itemCount) <= (LIST_BEGIN + AVAILABLE_SPACE)) {
            listView.smoothScrollToPosition(listView.getLastVisiblePosition() + 1);
        }
    }

    private Views(){}
}
