/*
 * Provides localized strings under named qualifiers and maps the bound Activity onto Context, so
 * those string providers read resources through the activity.
 */
package com.renvalio.menu.di

import android.app.Activity
import android.content.Context
import com.renvalio.menu.R
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class MenuModule {

    companion object {
        const val FROM_FORMAT = "price_format"
        const val DEFAULT_CROSS_SELL_TITLE = "default_cross_sell_title"

        @Provides
        @JvmStatic
        @Named(FROM_FORMAT)
        internal fun providesFromFormat(context: Context): String {
            return context.getString(R.string.from_value)
        }

        @Provides
        @Named(DEFAULT_CROSS_SELL_TITLE)
        @JvmStatic
        internal fun providesDefaultCrossSell(context: Context): String {
            return context.getString(R.string.cross_sell_default_title)
        }
    }

    /**
     * Any Context requested by the providers above resolves to the Activity passed to the
     * component builder.
     */
    @Binds
    abstract fun bindActivityContext(activity: Activity): Context
}
