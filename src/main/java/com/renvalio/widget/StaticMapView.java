/*
 * Shows a Google Static Maps image sized to the view and loaded with Picasso, and builds an intent
 * that opens a map search for the centre location. loadMapImage stores the options and loader and
 * requests a layout. Each later onLayout with options set builds the request URL from the content
 * size and starts a load. Unless key errors occur, the URL is signed with HMAC-SHA1 using the
 * options' secret. Load success or failure is passed to an optional ImageLoadedCallback.
 */
package com.renvalio.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StaticMapView extends AppCompatImageView {

    /**
     * Both stay null until loadMapImage, and onLayout only loads once options is set.
     */
    private StaticMapViewLoadOptions options;
    private Picasso picasso;

    private ImageLoadedCallback loadCallback = null;

    public StaticMapView(final Context context)
    {
        super(context);
    }

    public StaticMapView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
    }

    private Uri buildStaticMapUri(final StaticMapViewLoadOptions options, final int mapWidth, final int mapHeight)
    {
        final Uri baseStaticMap = Uri.parse("https://maps.googleapis.com/maps/api/staticmap");

        final Uri.Builder builder = baseStaticMap.buildUpon();

        // The zoom defaults to 15 and the marker to a custom-marker string. Center is added only
        // when it is non-empty, so the map can be framed by the marker alone.
        builder.appendQueryParameter("zoom", String.valueOf(options.zoom));

        if (!TextUtils.isEmpty(options.centerLocation))
        {
            builder.appendQueryParameter("center", options.centerLocation);
        }

        builder.appendQueryParameter("size", String.format("%sx%s", mapWidth, mapHeight));
        builder.appendQueryParameter("markers", String.valueOf(options.markers));

        builder.appendQueryParameter("key", options.apiKey);
        builder.appendQueryParameter("sensor", String.valueOf(options.sensor));
        // With scale 2 the service returns twice the requested pixel size, so onLayout halves the
        // content size before it builds this URI.
        builder.appendQueryParameter("scale", String.valueOf(2L));

        final Uri mapUri = builder.build();

        try
        {
            // If signing fails on a missing algorithm or a bad key, the unsigned URI below is
            // used.
            return signUri(mapUri, options.apiSecret);
        }
        catch (final NoSuchAlgorithmException e)
        {
        }
        catch (final InvalidKeyException e)
        {
        }

        return mapUri;
    }

    /**
     * Returns null until loadMapImage has supplied options.
     */
    public Intent createMapIntent()
    {
        if (options == null)
        {
            return null;
        }

        final Uri.Builder mapParams = Uri.parse("https://maps.googleapis.com").buildUpon();

        mapParams.appendQueryParameter("q", options.centerLocation);

        final Uri mapUri = mapParams.build();

        return new Intent(Intent.ACTION_VIEW, mapUri);
    }

    public void loadMapImage(final StaticMapViewLoadOptions options, final Picasso picasso)
    {
        this.options = options;
        this.picasso = picasso;

        // Defers the load to onLayout, where the view's final size is known.
        requestLayout();
    }
    
    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        if (options != null)
        {
            // Content size is the bounds minus padding. For example, 720 by 300 gives a size of
            // 360x150, which scale 2 brings back to 720 by 300 pixels.
            final int width = right - left - (getPaddingLeft() + getPaddingRight());
            final int height = bottom - top - (getPaddingTop() + getPaddingBottom());

            String url = buildStaticMapUri(options, width / 2, height / 2).toString();
            picasso.load(url).noFade().into(this, picassoCallback);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Height is fixed at the width divided by 2.4 and rounded up; for example, 720 becomes
        // 300.
        int height = (int) Math.ceil(widthSize / 2.4f);
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    private class PicassoCallback implements Callback {

        @Override
        public void onError() {
            notifyImageLoaded(false);
        }

        @Override
        public void onSuccess() {
            notifyImageLoaded(true);
        }
    }
    /**
     * One callback instance is reused for every load.
     */
    PicassoCallback picassoCallback = new PicassoCallback();
    
    private Uri signUri(final Uri mapUri, final String key) throws InvalidKeyException, NoSuchAlgorithmException {
        final Uri.Builder builder = mapUri.buildUpon();

        // The signed string is the path plus "?" plus the still-encoded query, and any signature
        // parameter is left out because it is appended afterward.
        final String path = mapUri.getPath() + '?' + mapUri.getEncodedQuery();

        // The secret is URL-safe Base64 and is decoded to raw key bytes before HMAC.
        final byte[] binaryKey = Base64.decode(key, Base64.URL_SAFE);

        final SecretKeySpec sha1Key = new SecretKeySpec(binaryKey, "HmacSHA1");

        final Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(sha1Key);

        final byte[] bytes = mac.doFinal(path.getBytes());
        // Encoded with URL_SAFE and NO_WRAP, so no line break is added.
        final String signature = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);

        builder.appendQueryParameter("signature", signature);

        return builder.build();
    }

    public void setLoadCallback(ImageLoadedCallback callback) {
        this.loadCallback  = callback;
    }

    private void notifyImageLoaded(boolean success) {
        if (loadCallback != null) {
            loadCallback.onImageLoaded(success);
        }
    }

    public interface ImageLoadedCallback {
        void onImageLoaded(boolean success);
    }

    public static class StaticMapViewLoadOptions
    {
        public String centerLocation;
        public String apiKey;
        public String apiSecret;
        public String markers;
        public int zoom = 15;
        public boolean sensor = false;

        /**
         * Locale.UK makes %f always use a dot for decimals, with six places. For example, 51.5 and
         * -0.1 become 51.500000,-0.100000 after the icon part.
         */
        public void setCustomMarker(final double latitude, final double longitude)
        {
            final String markerIconUrl = "http://cdn.example/images/pin/pin_filled_xhdpi.png";
            markers = String.format(Locale.UK, "icon:%s|%f,%f", markerIconUrl, latitude, longitude);
        }

    }
}
