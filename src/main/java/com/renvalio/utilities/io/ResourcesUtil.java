/*
 * Resource helpers: splitting a color resource into its red, green and blue parts, and reading a
 * raw resource as text.
 */
package com.renvalio.utilities.io;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.renvalio.logging.Logger;

import java.io.InputStream;

public class ResourcesUtil
{
    public static int[] getRGBComponents(Context context, @ColorRes int colorResId)
    {
        // Index 0 is red, 1 green and 2 blue, each 0 to 255; alpha is dropped.
        int[] rgbValues = new int[3];

        final int color = ContextCompat.getColor(context, colorResId);

        rgbValues[0] = Color.red(color);
        rgbValues[1] = Color.green(color);
        rgbValues[2] = Color.blue(color);

        return rgbValues;
    }

    public static String readStringFromRawResource(int rawResId, Context appContext)
    {
        // Returned as is when any exception is caught and logged, so a failure yields an empty
        // string.
        String response = "";

        try
        {
            Resources res = appContext.getResources();
            InputStream in = res.openRawResource(rawResId);
            try
            {
                response = Streams.readAllText(in);
            }
            finally
            {
                // Runs even if reading throws, so the stream is always closed once opened.
                in.close();
            }
        }
        catch (Exception e)
        {
            Logger.e(e);
        }

        return response;
    }
}
