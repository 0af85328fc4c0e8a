/*
 * Dagger module that answers PushConfiguration requests with FirebasePushConfiguration; being
 * unscoped, every injection builds a fresh instance.
 */
package com.renvalio.notifications.di

import com.renvalio.notifications.FirebasePushConfiguration
import com.renvalio.notifications.PushConfiguration
import dagger.Module
import dagger.Provides

@Module
class PushConfigurationModule {

    @Provides
    fun providePushConfiguration(): PushConfiguration {
        return FirebasePushConfiguration()
    }

}
