// Stands in for Braze/Appboy 3.x's CardCategory.
package com.appboy.enums;

public enum CardCategory {
    /**
     * Braze also defines ANNOUNCEMENTS, NEWS and SOCIAL; only these two exist here.
     */
    ADVERTISING, NO_CATEGORY
}
