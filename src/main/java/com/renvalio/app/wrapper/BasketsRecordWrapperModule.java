/*
 * Dagger module that returns a new BasketsRecordWrapper each time its provider method is called.
 */
package com.renvalio.app.wrapper;

import dagger.Provides;

@dagger.Module
public class BasketsRecordWrapperModule {

    @Provides
    BasketsRecordWrapper provideBasketsRecordWrapper() {
        return new BasketsRecordWrapper();
    }
}
