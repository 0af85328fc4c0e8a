/*
 * TextView and app helpers. They toggle strike-through through paint flags, load vector drawables
 * and text appearances in a backward-compatible way, and read the app's version name.
 */
package com.renvalio.utilities.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.TextViewCompat;

/**
 * Small view helpers shared by the screens.
 */
public final class UIUtils {

    private UIUtils() {
    }

    public static void strikeTextView(TextView textView) {
        // OR sets only the strike-through bit and keeps the other paint flags, such as
        // anti-aliasing.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void removeStrikeTextView(TextView textView) {
        // AND with the inverted flag clears only that bit, so text that is not struck through
        // stays as it was.
        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Vector drawables need AppCompatResources below API 21, so the drawable is loaded here.
     */
    public static void setVectorCompoundDrawableLeft(Context context, TextView textView, @DrawableRes int drawableRes) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableRes);
        // Bounds come from the drawable's intrinsic size. Passing null clears the top, right and
        // bottom drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setTextAppearance(TextView textView, Context context, @StyleRes int style) {
        // TextViewCompat applies the style through the right method for the device's API level, so
        // callers need no version check.
        TextViewCompat.setTextAppearance(textView, style);
    }

    /**
     * The version name, or "" when the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            // versionName is null when the manifest sets none. Only a missing package falls back
            // to "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
