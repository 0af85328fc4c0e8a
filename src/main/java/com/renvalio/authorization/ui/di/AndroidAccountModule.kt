/*
 * Supplies the platform AccountManager from the Application context; since it is unscoped, each
 * injection calls AccountManager.get again.
 */
package com.renvalio.authorization.ui.di

import android.accounts.AccountManager
import android.app.Application
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object AndroidAccountModule {

    @Provides
    @JvmStatic
    internal fun provideAccountManager(application: Application): AccountManager {
        return AccountManager.get(application)
    }
}
