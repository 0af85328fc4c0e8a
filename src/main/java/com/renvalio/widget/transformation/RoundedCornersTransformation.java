/*
 * Picasso transformation that copies the source into a new same-size bitmap clipped to a rounded
 * rectangle, optionally stroking a white border inside it, and gives Picasso a cache key built
 * from every setting.
 */
package com.renvalio.widget.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the image corners, with an optional white border.
 */
public class RoundedCornersTransformation implements Transformation {

    public enum CornerType {
        ALL
    }

    private static final int DEFAULT_RADIUS_DP = 4;

    private final int radius;
    private final int margin;
    private final CornerType cornerType;
    private final int borderWidth;

    public RoundedCornersTransformation(Context context) {
        // Default radius is 4 dp in pixels, e.g. 11 px at density 2.75 after rounding.
        this(context, Math.round(DEFAULT_RADIUS_DP * context.getResources().getDisplayMetrics().density), 0, CornerType.ALL, 0);
    }

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType, int borderWidth) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
        this.borderWidth = borderWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // ARGB_8888 keeps the cut-off corners and the margin transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // The margin is cut from each side, so a 100x100 source with margin 5 draws into 5..95.
        RectF rect = new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP shading draws the source pixels at their own positions inside the rounded
        // rectangle.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(Color.WHITE);
            // A stroke is centred on its path, so insetting by half its width keeps the border
            // inside the image: width 4 insets by 2.
            rect.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(rect, radius, radius, border);
        }
        // Picasso expects a transformation that returns a new bitmap to recycle the source it was
        // given.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Picasso caches results by this key, so each setting is part of it and different settings
        // never share an entry.
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ", cornerType="
                + cornerType.name() + ", borderWidth=" + borderWidth + ")";
    }
}
