package com.renvalio.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** What a screen shows to the user: the texts of its shown text views in layout order (lists laid out first), and the view showing a text. */
public final class Screen {

    private Screen() {
    }

    public static List<String> shown(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            // lists are laid out first, tall enough to show all their rows
            view.measure(0, 0);
            view.layout(0, 0, 1080, 5000);
        }
        // isShown is false if this view or any ancestor is not visible, so hidden texts are left
        // out.
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Searches depth first and returns the first shown text view whose text equals the given text
     * exactly, or null.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
