// Stands in for Braze/Appboy 3.x's CardType (value is the card's list view type).
package com.appboy.enums;

public enum CardType {
    DEFAULT(0), BANNER(1), CAPTIONED_IMAGE(2), SHORT_NEWS(3), TEXT_ANNOUNCEMENT(4), CONTROL(5);

    private final int value;

    CardType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
