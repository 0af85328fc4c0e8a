/*
 * Draws a restaurant logo with a thin grey frame and a fallback logo when no image is set. Status
 * overlays go on top: a back-soon decor, a closed banner with custom or default text, a
 * collection-only or delivery-only decor, and a new decor. The set methods only change boolean
 * flags and keep them partly exclusive, and draw reads the flags on each pass. Apart from
 * setTypeface none of them invalidates, so callers must ask for a redraw. onMeasure sizes every
 * rectangle and drawable bound from the measured size and padding; in edit mode no decor drawables
 * are loaded or drawn.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.renvalio.app.R;

public class RestaurantImageView extends AppCompatImageView {

    private Drawable deliveryDecor;
    private Drawable collectionDecor;
    private Drawable backSoonDecor;
    private Drawable newDecor;
    private Drawable defaultLogo;

    private boolean closedFlag;
    private boolean backSoonFlag;
    private boolean newFlag;
    private boolean deliveryOnlyFlag;
    private boolean collectionOnlyFlag;

    private Paint backgroundPaint;
    private Paint strokePaint;
    private Paint textPaint;

    private String closedText;

    private Rect imageRect;
    private Rect contentRect;
    private Rect strokeRect;
    private RectF bannerRect;

    private float density;

    public RestaurantImageView(Context context) {
        super(context);
        init();
    }

    public RestaurantImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RestaurantImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void initStrokePaint() {
        strokePaint = new Paint();
        strokePaint.setColor(Color.GRAY);
        // A 1-pixel normal blur softens the edge of the 1-pixel frame.
        strokePaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1);
    }

    private void initBackgroundPaint() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.bg_offer));
        backgroundPaint.setAntiAlias(true);
    }

    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draw the 1 pixel stroke around the perimeter of the ImageView
        canvas.drawRect(strokeRect, strokePaint);

        // The fallback logo appears only when no image drawable is set, and it is bounded to the
        // padded content area.
        if (!isInEditMode() && getDrawable() == null) {
            defaultLogo.draw(canvas);
        }

        super.draw(canvas);

        if (isInEditMode()) {
            return;
        }

        if (backSoonFlag) {
            backSoonDecor.draw(canvas);
        }

        if (closedFlag) {
            if (TextUtils.isEmpty(closedText)) {
                drawClosedLabel(canvas);
            } else {
                drawClosedText(canvas);
            }
        }

        // Collection-only wins over delivery-only here, though each setter already clears the
        // other flag when set to true.
        if (collectionOnlyFlag) {
            collectionDecor.draw(canvas);
        } else if (deliveryOnlyFlag) {
            deliveryDecor.draw(canvas);
        }

        if (newFlag) {
            newDecor.draw(canvas);
        }
    }

    private void drawClosedText(Canvas canvas) {
        drawBannerText(canvas, closedText);
    }

    private void drawClosedLabel(Canvas canvas) {
        // Used when no custom closed text is set; the label is upper-cased using the default
        // locale.
        String text = getResources().getString(R.string.label_closed).toUpperCase();
        drawBannerText(canvas, text);
    }

    private void drawBannerText(Canvas canvas, String text) {
        canvas.save();
        // With density 2 the banner is shifted up 10 px and drawn with 4 px corner radii, and the
        // text baseline sits 6 px below the banner centre. Save and restore keep the shift from
        // reaching the decors drawn after it.
        canvas.translate(0, -5 * density);
        canvas.drawRoundRect(bannerRect, 2 * density, 2 * density, backgroundPaint);
        canvas.drawText(text, bannerRect.centerX(), bannerRect.centerY() + 3 * density, textPaint);
        canvas.restore();
    }

    /**
     * Called from every constructor. It is public, so a second call would replace all drawables,
     * rectangles and paints.
     */
    public void init() {
        if (!isInEditMode()) {
            Context context = getContext();
            backSoonDecor = ContextCompat.getDrawable(context, R.drawable.serp_back_soon_decor);
            collectionDecor = ContextCompat.getDrawable(context, R.drawable.serp_collection_decor);
            deliveryDecor = ContextCompat.getDrawable(context, R.drawable.serp_delivery_decor);
            newDecor = ContextCompat.getDrawable(context, R.drawable.serp_new_decor);
            defaultLogo = ContextCompat.getDrawable(context, R.drawable.default_logo);
        }

        imageRect = new Rect();
        strokeRect = new Rect();
        contentRect = new Rect();
        bannerRect = new RectF();
        density = getResources().getDisplayMetrics().density;

        initStrokePaint();
        initBackgroundPaint();
        initTextPaint();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        imageRect.set(0, 0, width, height);

        // The frame lies 1 pixel outside the padded content area. A 100x100 view with padding 4
        // gives strokeRect (3,3,97,97) and contentRect (4,4,96,96).
        strokeRect.set(getPaddingLeft() - 1,
                getPaddingTop() - 1,
                width - getPaddingRight() + 1,
                height - getPaddingBottom() + 1);

        contentRect.set(getPaddingLeft(),
                getPaddingTop(),
                width - getPaddingRight(),
                height - getPaddingBottom());

        // Decors cover the whole view including padding, while the fallback logo is limited to the
        // content area.
        if (!isInEditMode()) {
            backSoonDecor.setBounds(imageRect);
            collectionDecor.setBounds(imageRect);
            deliveryDecor.setBounds(imageRect);
            newDecor.setBounds(imageRect);
            defaultLogo.setBounds(contentRect);
        }

        // The banner is 20 dp tall at the bottom and reaches paddingLeft past the left edge and
        // paddingRight past the right edge. With width and height 100, padding 4 and density 2 it
        // is (-4, 60, 104, 100) before draw shifts it up.
        bannerRect.set(-getPaddingLeft(), height - 20 * density, width + getPaddingRight(), height);

        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_xsmall));

    }

    /**
     * Set the restaurant to be closed/back soon
     *
     * @param backSoon True if the restaurant should be shown as back soon, false otherwise
     */
    public void setBackSoon(final boolean backSoon) {

        // Back soon overrides every other state, so closed, collection-only, delivery-only and new
        // are all cleared. Passing false clears only this flag.
        if (backSoon) {
            closedFlag = false;
            collectionOnlyFlag = false;
            deliveryOnlyFlag = false;
            newFlag = false;
        }

        backSoonFlag = backSoon;
    }

    /**
     * Set the restaurant to be closed
     *
     * @param closed True if the restaurant is closed, false otherwise
     */
    public void setClosed(final boolean closed, final String customText) {

        // Closed clears collection-only, delivery-only and back soon but leaves new. customText is
        // stored even when closed is false, and an empty or null text falls back to the default
        // label when drawing.
        if (closed) {
            collectionOnlyFlag = false;
            deliveryOnlyFlag = false;
            backSoonFlag = false;
        }

        closedFlag = closed;
        closedText = customText;
    }

    /**
     * Set the restaurant to be collection only
     *
     * @param collectionOnly True if the restaurant is collection only, false otherwise
     */
    public void setCollectionOnly(final boolean collectionOnly) {

        // Turning this on clears closed and delivery-only; false only clears this flag.
        if (collectionOnly) {
            closedFlag = false;
            deliveryOnlyFlag = false;
        }

        collectionOnlyFlag = collectionOnly;
    }

    /**
     * Set the restaurant to be delivery only
     *
     * @param deliveryOnly True if the restaurant is delivery only, false otherwise
     */
    public void setDeliveryOnly(final boolean deliveryOnly) {

        // Works like setCollectionOnly: true clears closed and collection-only.
        if (deliveryOnly) {
            closedFlag = false;
            collectionOnlyFlag = false;
        }

        deliveryOnlyFlag = deliveryOnly;
    }

    /**
     * Set the restaurant to be new
     *
     * @param isNew True if the restaurant is new, false otherwise
     */
    public void setNew(final boolean isNew) {

        // New excludes only back soon, so it can show alongside closed or either service decor.
        if (isNew) {
            backSoonFlag = false;
        }

        newFlag = isNew;
    }

    /**
     * Unlike the flag setters, this triggers a redraw straight away.
     */
    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }
}
