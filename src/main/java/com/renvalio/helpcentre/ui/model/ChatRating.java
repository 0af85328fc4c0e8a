/*
 * Two chat rating values, NEGATIVE 0 and POSITIVE 1, plus a source-retained IntDef that restricts
 * annotated ints to them.
 */
package com.renvalio.helpcentre.ui.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ChatRating {

    int NEGATIVE = 0;
    int POSITIVE = 1;

    @IntDef({NEGATIVE, POSITIVE})
    @Retention(RetentionPolicy.SOURCE)
    @interface Rating {
    }
}
