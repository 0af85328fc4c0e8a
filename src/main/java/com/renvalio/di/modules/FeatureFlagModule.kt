/*
 * Builds a FeatureFlagManager that answers from the bundled features JSON for the country, unless
 * a debug preferences file overrides a flag.
 */
package com.renvalio.di.modules

import android.app.Application
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.api.R
import com.renvalio.configuration.flags.DebugPreferencesFlagStore
import com.renvalio.configuration.flags.Flag
import com.renvalio.configuration.flags.FlagValue
import com.renvalio.configuration.flags.FlagsFactory
import com.renvalio.configuration.flags.feature.FeatureFlagManager
import com.renvalio.configuration.flags.feature.JsonFlagStore
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
object FeatureFlagModule {

    @Provides
    @JvmStatic
    internal fun providesFeatureFlagManager(countryCode: CountryCode, application: Application): FeatureFlagManager {
        val flagValues = FlagsFactory.getFlagValues(application.resources, R.raw.features)
        val store = JsonFlagStore(flagValues)
        val debugStore = DebugPreferencesFlagStore(application, R.string.debug_feature_flags_file_name)
        return object : FeatureFlagManager(countryCode, store) {
            // A debug value of DISABLED means no override and defers to the JSON store. TRUE
            // forces the flag on, and any other value forces it off, even when the JSON enables
            // it.
            override fun isFlagEnabled(flag: Flag) = debugStore.getValue(flag.key).let {
                if (it == FlagValue.DISABLED) super.isFlagEnabled(flag) else it == FlagValue.TRUE
            }
        }
    }
}
