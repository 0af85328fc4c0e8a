/*
 * Supplies an unscoped PresenterManager, so every request for one constructs a fresh instance.
 */
package com.renvalio.app.di;

import com.renvalio.app.mvp.PresenterManager;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterManagerModule {

    @Provides
    PresenterManager providePresenterManager() {
        return new PresenterManager();
    }
}
