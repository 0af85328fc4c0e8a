/*
 * Builds image URIs for a restaurant from the API base URL, language header, restaurant id and
 * image type, with optional width and height query parameters. The three public methods reject
 * non-positive sizes, then pass -1 for an omitted dimension to buildImageUri. A missing
 * restaurant, an id of 0, a bad size or a parse failure each yield a packaged drawable URI
 * instead.
 */
package com.renvalio.app;

import android.net.Uri;

import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.configuration.network.NetworkConfiguration;

public class RemoteRestaurantImageProvider implements RestaurantImageProvider {
    private final String baseUri;
    private final String apiUrl;
    private final String apiLanguageHeader;

    public RemoteRestaurantImageProvider(String packageName, NetworkConfiguration networkConfiguration) {
        baseUri = "android.resource://" + packageName;
        apiUrl = networkConfiguration.getApiUrl();
        apiLanguageHeader = networkConfiguration.getApiLanguageHeader();
    }

    private Uri buildImageUri(RestaurantsRecord restaurant, String type, int width, int height) {

        if (restaurant == null || restaurant.getJeid() == 0) {
            return getFallbackImage(type);
        }

        String pathFormat = "/images/%s/%s/%s/%s";
        String imageFormat = String.format(pathFormat,
                apiLanguageHeader,
                "restaurant",
                String.valueOf(restaurant.getJeid()),
                type);
        String uriString = apiUrl + imageFormat;

        // -1 marks an omitted dimension. With width 300 and height 200 the result is apiUrl +
        // "/images/<lang>/restaurant/<id>/banner?width=300&height=200&mode=crop". With only height
        // 200 it ends "?height=200" and has no crop mode.
        if (width != -1) {
            uriString += "?width=" + String.valueOf(width);

            if (height != -1) {
                uriString += "&height=" + String.valueOf(height);
            }
        } else {
            uriString += "?height=" + String.valueOf(height);
        }

        if(width != -1 && height != -1) {
            uriString += "&mode=crop";
        }

        try {
            return Uri.parse(uriString);
        } catch (Exception e) {
            return getFallbackImage(type);
        }
    }

    @Override
    public Uri getImageWithHeightForType(RestaurantsRecord restaurant, String type, int height) {
        if (height <= 0) {
            return getFallbackImage(type);
        }
        return buildImageUri(restaurant, type, -1, height);
    }

    @Override
    public Uri getImageWithWidthAndHeightForType(RestaurantsRecord restaurant, String type, int width, int height) {
        if (width <= 0 || height <= 0) {
            return getFallbackImage(type);
        }
        return buildImageUri(restaurant, type, width, height);
    }

    @Override
    public Uri getImageWithWidthForType(RestaurantsRecord restaurant, String type, int width) {
        if (width <= 0) {
            return getFallbackImage(type);
        }
        return buildImageUri(restaurant, type, width, -1);
    }

    private Uri getFallbackImage(String type) {
        switch (type) {
            case RestaurantImageProvider.TYPE_BANNER:
            default:
                return Uri.parse(baseUri + "/drawable/cuisine_generic_1");
        }
    }
}
