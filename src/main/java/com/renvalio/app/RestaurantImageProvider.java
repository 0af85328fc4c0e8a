/*
 * Contract for resolving a restaurant's image URI by type and by requested height, width or both;
 * TYPE_BANNER names the banner image type.
 */
package com.renvalio.app;

import android.net.Uri;

import com.renvalio.app.data.RestaurantsRecord;

public interface RestaurantImageProvider {
    String TYPE_BANNER = "banner";

    Uri getImageWithHeightForType(RestaurantsRecord restaurant, String type, int height);

    Uri getImageWithWidthAndHeightForType(RestaurantsRecord restaurant, String type, int width, int height);

    Uri getImageWithWidthForType(RestaurantsRecord restaurant, String type, int width);
}
