/*
 * Null-safe equality: same reference, both null included, or oL.equals(oR).
 */
package com.renvalio.utilities.type;

import androidx.annotation.Nullable;

public class ObjectUtils {
    public static boolean equal(@Nullable Object oL, @Nullable Object oR)
    {
        return oL == oR || (oL != null && oL.equals(oR));
    }
}
