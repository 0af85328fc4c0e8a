/*
 * Dagger Factory that turns the module's provider method into a Provider of BasketsRecordWrapper.
 * It rejects a null result, and the static create and helper methods let callers use it with or
 * without a factory instance.
 */
package com.renvalio.app.wrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketsRecordWrapperModule_ProvideBasketsRecordWrapperModuleFactory implements Factory<BasketsRecordWrapper> {

    private final BasketsRecordWrapperModule module;

    public BasketsRecordWrapperModule_ProvideBasketsRecordWrapperModuleFactory(BasketsRecordWrapperModule basketsRecordWrapperModule) {
        this.module = basketsRecordWrapperModule;
    }

    public static BasketsRecordWrapperModule_ProvideBasketsRecordWrapperModuleFactory create(BasketsRecordWrapperModule basketsRecordWrapperModule) {
        return new BasketsRecordWrapperModule_ProvideBasketsRecordWrapperModuleFactory(basketsRecordWrapperModule);
    }

    public static BasketsRecordWrapper provideBasketsRecordWrapperModule(BasketsRecordWrapperModule basketsRecordWrapperModule) {
        // Throws a NullPointerException with this message if the module returns null, because the
        // provider method is not marked @Nullable.
        return Preconditions.checkNotNull(basketsRecordWrapperModule.provideBasketsRecordWrapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public BasketsRecordWrapper get() {
        // Each call goes back to the module, so it yields a fresh wrapper every time; nothing is
        // cached here.
        return provideBasketsRecordWrapperModule(this.module);
    }
}
