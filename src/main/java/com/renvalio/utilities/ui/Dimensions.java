/*
 * Converts a dp value to pixels with the display density, e.g. 16 at density 2.0 gives 32.
 */
package com.renvalio.utilities.ui;

import android.content.res.Resources;
import android.util.TypedValue;

public class Dimensions {

    public float convertDensityToPixel(float densityPixel, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, densityPixel, resources.getDisplayMetrics());
    }
}
