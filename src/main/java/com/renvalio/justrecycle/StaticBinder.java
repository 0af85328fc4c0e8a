/*
 * Binds a view that needs no item data, as header and footer rows do; NO_OP leaves the view
 * unchanged.
 */
package com.renvalio.justrecycle;

public interface StaticBinder<VIEW> {
    void bind(VIEW view);

    StaticBinder NO_OP = new StaticBinder() {
        @Override
        public void bind(Object view) {
        }
    };
}
