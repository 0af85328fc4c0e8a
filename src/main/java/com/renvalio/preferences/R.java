package com.renvalio.preferences;

public final class R {
    private R() {}
}
