/*
 * Renders an Error as a card. The constructor inflates either the layout given through the layout
 * styleable attribute or the default je_error_view, then caches the child views by id. Calling
 * show stores the Error, fills or hides each child according to which fields are set, scales the
 * card in with an overshoot, and starts the image if its drawable is animatable. The cached views
 * must exist before show runs, so a custom layout has to contain every id looked up in
 * findChildViews.
 */
package com.renvalio.widget.error;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.widget.R;

/**
 * Card that renders one Error. Child views are looked up after inflation, so a custom layout
 * must supply every id used there or binding will fail.
 */
public class JEErrorView extends CardView {

    private ImageView imageView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView codeView;
    private Button primaryButton;
    private Button secondaryButton;
    /**
     * The last Error passed to show; null until show is first called.
     */
    private Error errorData;
    private LinearLayout buttonContainer;

    public JEErrorView(Context context) {
        this(context, null);
    }

    public JEErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JEErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads only this view's own styleable attributes; the TypedArray is recycled once the
        // layout id has been taken.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.JEErrorView);

        if (attributes.hasValue(R.styleable.JEErrorView_layout)) {
            // The -1 default is not reached, because hasValue was checked first.
            int layoutId = attributes.getResourceId(R.styleable.JEErrorView_layout, -1);
            LayoutInflater.from(context).inflate(layoutId, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.je_error_view, this);
        }
        attributes.recycle();
        // Runs after inflation so the lookups find the children just added to this card.
        findChildViews();
    }


    /**
     * Order matters: binding puts the drawable on imageView before startImageAnimation inspects
     * it. Calling show again replaces the displayed content and replays both animations.
     */
    public void show(@NonNull Error errorData) {
        this.errorData = errorData;
        bindErrorContent();
        playEntranceAnimation();
        startImageAnimation();
    }

    /**
     * Repeats the lookup once XML inflation finishes, so the fields point at the views present at
     * that point.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildViews();
    }

    private void findChildViews() {
        imageView = (ImageView) findViewById(R.id.errorImage);
        titleView = (TextView) findViewById(R.id.errorTitle);
        descriptionView = (TextView) findViewById(R.id.errorDescription);
        codeView = (TextView) findViewById(R.id.errorCode);
        buttonContainer = (LinearLayout) findViewById(R.id.buttonContainer);
        primaryButton = (Button) findViewById(R.id.primaryErrorButton);
        secondaryButton = (Button) findViewById(R.id.secondaryErrorButton);
    }

    private void bindErrorContent() {
        Drawable errorImage = errorData.getErrorImage();
        // A null image hides the view rather than leaving a previously shown image visible.
        if (errorImage == null) {
            imageView.setVisibility(View.GONE);
        } else {
            // The image is tinted with the error_color resource before it is displayed.
            DrawableCompat.setTint(DrawableCompat.wrap(errorImage), getResources().getColor(R.color.error_color));
            imageView.setImageDrawable(errorImage);
            imageView.setVisibility(View.VISIBLE);
        }

        setTextOrHide(titleView, errorData.getErrorTitle());
        setTextOrHide(descriptionView, errorData.getErrorDescription());
        setTextOrHide(codeView, errorData.getErrorCode());
        setTextOrHide(descriptionView, errorData.getErrorDescription());

        // A button is shown only when its text is non-empty, and only then is its listener
        // attached through InstrumentationCallbacks; with null or empty text the button is hidden.
        if (!TextUtils.isEmpty(errorData.getPrimaryButtonText())) {
            primaryButton.setText(errorData.getPrimaryButtonText());
            primaryButton.setVisibility(View.VISIBLE);
            InstrumentationCallbacks.setOnClickListenerCalled(primaryButton, errorData.getPrimaryButtonOnClickListener());
        } else {
            primaryButton.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(errorData.getSecondaryButtonText())) {
            secondaryButton.setText(errorData.getSecondaryButtonText());
            secondaryButton.setVisibility(View.VISIBLE);
            InstrumentationCallbacks.setOnClickListenerCalled(secondaryButton, errorData.getSecondaryButtonOnClickListener());
        } else {
            secondaryButton.setVisibility(View.GONE);
        }

        // The container is shown when at least one button is. For example, primary text "Retry"
        // with no secondary text leaves only the primary button inside a visible container.
        if (!TextUtils.isEmpty(errorData.getPrimaryButtonText()) || !TextUtils.isEmpty(errorData.getSecondaryButtonText())) {
            buttonContainer.setVisibility(VISIBLE);
        } else {
            buttonContainer.setVisibility(GONE);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both hide the view; the view's old text stays
     * in place but is not visible.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Starts at 80% size and animates to full size. The overshoot tension of 1.5 makes the card
     * grow slightly past 1.0 before settling. Because the scale is reset to 0.8 on every call,
     * repeated show calls replay the effect.
     */
    private void playEntranceAnimation() {
        setScaleX(0.8f);
        setScaleY(0.8f);
        animate()
                .setInterpolator(new OvershootInterpolator(1.5f))
                .scaleX(1.0f)
                .scaleY(1.0f);
    }

    /**
     * Only drawables that implement Animatable, such as animated vectors, are started; static
     * drawables are left unchanged.
     */
    private void startImageAnimation() {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

}
