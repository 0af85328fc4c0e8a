/*
 * Provides the app-scoped ImageLoader, which pairs Picasso with an ImageProvider, and the
 * ImageProvider itself. UI test runs read images from the app's bundled assets through
 * LocalImageProvider. Otherwise a Cloudinary-backed provider is used, configured by country and
 * network configuration.
 */
package com.renvalio.di.modules

import android.app.Application
import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.NetworkConfiguration
import com.renvalio.di.AppScope
import com.renvalio.di.RunningUiTest
import com.renvalio.imageprovider.CloudinaryImageProvider
import com.renvalio.imageprovider.ImageProvider
import com.renvalio.imageprovider.LocalImageProvider
import com.renvalio.media.ImageLoader
import com.renvalio.media.PicassoImageLoader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides

@Module
class MediaModule {

    @AppScope
    @Provides
    fun providesImageLoader(picasso: Picasso, imageProvider: ImageProvider): ImageLoader {
        return PicassoImageLoader(picasso, imageProvider)
    }

    @AppScope
    @Provides
    fun providesImageUriProvider(countryCode: CountryCode,
                                 application: Application,
                                 networkConfiguration: NetworkConfiguration,
                                 @RunningUiTest isRunningUiRests: Boolean): ImageProvider {
        return if (isRunningUiRests) {
            LocalImageProvider(countryCode, application.assets)
        } else {
            // A rebuilt graph (the debug screen's reset) initialises MediaManager again.
            CloudinaryImageProvider.resetCloudinarySdk()
            CloudinaryImageProvider(countryCode, application, networkConfiguration)
        }
    }
}
