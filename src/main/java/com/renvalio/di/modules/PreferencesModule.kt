/*
 * Supplies preference stores to Dagger. The CommonSharedPreferences binding opens a private file
 * that the network module's header and experiment interceptors read. The other two bindings return
 * instances from getInstance.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.renvalio.app.prefs.DebugPreferences
import com.renvalio.app.prefs.RenvaLioPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class PreferencesModule {

    @Provides
    @Named("CommonSharedPreferences")
    internal fun providesPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. Android caches preferences by name, so this
        // unscoped provider still hands out one shared instance.
        return application.getSharedPreferences("RenvaLioSharedPreferences", Context.MODE_PRIVATE)
    }

    @Provides
    internal fun provideRenvaLioPreferences(): RenvaLioPreferences {
        return RenvaLioPreferences.getInstance()
    }

    @Provides
    internal fun provideRenvaLioDebugPreferences(): DebugPreferences {
        return DebugPreferences.getInstance()
    }
}
