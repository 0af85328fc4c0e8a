/*
 * Binds one data item onto one view or holder; NO_OP is a raw-typed binder that ignores both
 * arguments.
 */
package com.renvalio.justrecycle;

public interface Binder<ITEM, VIEW> {
    void bind(ITEM item, VIEW view);

    Binder NO_OP = new Binder() {
        @Override
        public void bind(Object item, Object holder) {

        }
    };
}
