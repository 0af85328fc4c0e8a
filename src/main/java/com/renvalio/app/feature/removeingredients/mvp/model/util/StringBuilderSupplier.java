/*
 * Func0 that returns the same StringBuilder it was built with on every call, never a new builder.
 */
package com.renvalio.app.feature.removeingredients.mvp.model.util;

import rx.functions.Func0;

public final class StringBuilderSupplier implements Func0 {

    private final StringBuilder builder;

    public StringBuilderSupplier(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object call() {
        return this.builder;
    }
}
