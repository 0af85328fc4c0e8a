/*
 * Func0 that hands back the one list it was given on every call rather than a new one.
 */
package com.renvalio.app.feature.removeingredients.mvp.model.util;

import java.util.ArrayList;

import rx.functions.Func0;

public final class ArrayListSupplier implements Func0 {

    private final ArrayList list;

    public ArrayListSupplier(ArrayList list) {
        this.list = list;
    }

    @Override
    public final Object call() {
        return this.list;
    }
}
