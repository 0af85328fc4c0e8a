/*
 * Decides whether order-history paging has finished by comparing the number of items loaded so far
 * with the maxResults query parameter of the stored path. The path is parsed anew on each call,
 * and a missing path or a missing parameter both count as finished.
 */
package com.renvalio.app.ui.orders.utils;

import android.net.Uri;

public class OrderHistoryPagerUtils {

    private int itemCount;
    private String urlPath;

    public OrderHistoryPagerUtils(int itemCount, String urlPath) {
        this.itemCount = itemCount;
        this.urlPath = urlPath;
    }

    /**
     * The "https:/" prefix supplies a scheme so the path parses as a hierarchical URI whose query
     * can be read.
     */
    private Uri buildUri(String path) {
        if (path == null) {
            return null;
        }
        return Uri.parse("https:/" + path);
    }

    public boolean finishedPaging() {
        final String maxResults = getQueryParameterValue("maxResults");
        // Example: 15 items with maxResults=20 gives true, and 20 items gives false. A value that
        // is not an integer makes parseInt throw NumberFormatException.
        return maxResults == null || itemCount < Integer.parseInt(maxResults);
    }

    public String getQueryParameterValue(String key) {
        Uri uri = buildUri(urlPath);
        return uri == null ? null : uri.getQueryParameter(key);
    }
}
