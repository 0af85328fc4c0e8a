/*
 * Supplies the application Context and a private SharedPreferences file named voucher.store. It
 * then wraps that file in VoucherStateRepositoryImpl, which serves as the VoucherStateRepository
 * binding.
 */
package com.renvalio.offers.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.renvalio.offers.persistence.VoucherStateRepository
import com.renvalio.offers.persistence.VoucherStateRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlin.jvm.JvmStatic

@Module
internal object OfferPersistenceModule {

    @Provides
    @JvmStatic
    fun providesContext(application: Application): Context {
        return application.applicationContext
    }

    @Provides
    @JvmStatic
    internal fun providesVoucherStateRecorder(@Named("voucher prefs") prefs: SharedPreferences): VoucherStateRepository {
        return VoucherStateRepositoryImpl(prefs)
    }

    @Provides
    @JvmStatic
    @Named("voucher prefs")
    internal fun providesVoucherStateStore(context: Context): SharedPreferences =
        context.getSharedPreferences(
            "voucher.store",
            Context.MODE_PRIVATE
        )
}
