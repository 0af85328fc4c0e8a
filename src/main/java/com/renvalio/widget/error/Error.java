/*
 * Holds the content of one error screen: an image, a title, a description, a code and up to two
 * labelled buttons with click listeners. Fields are set only through the private constructor.
 * Callers start from Builder.newBuilder with an image, chain setters in any order, and call build,
 * which copies the builder's current values into a new Error. JEErrorView then reads them through
 * the getters to decide what to show. Type separately maps each error kind to a pair of drawable
 * resources.
 */
package com.renvalio.widget.error;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvalio.utilities.Preconditions;
import com.renvalio.widget.R;

/**
 * Values cannot change once an instance is built; a null or empty text field makes JEErrorView
 * hide the matching view.
 */
public class Error {
    private Drawable errorImage = null;
    private String title;
    private String description;
    private String errorCode;
    private String primaryButtonText;
    private View.OnClickListener primaryButtonOnClickListener;
    private String secondaryButtonText;
    private View.OnClickListener secondaryButtonOnClickListener;

    /**
     * Returns the same value as getPrimaryButtonText.
     */
    @Deprecated
    public String getButtonText() {
        return primaryButtonText;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }

    public Drawable getErrorImage() {
        return errorImage;
    }

    public String getErrorTitle() {
        return title;
    }

    /**
     * Prefer to use {@link #getPrimaryButtonOnClickListener()} instead
     */
    @Deprecated
    public View.OnClickListener getOnClickListener() {
        return primaryButtonOnClickListener;
    }

    public View.OnClickListener getPrimaryButtonOnClickListener() {
        return primaryButtonOnClickListener;
    }

    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    public View.OnClickListener getSecondaryButtonOnClickListener() {
        return secondaryButtonOnClickListener;
    }

    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    /**
     * Private, so within this code an instance is created only by Builder.build.
     */
    private Error(Drawable errorImage, String title, String description, String errorCode, String primaryButtonText, View.OnClickListener primaryButtonOnClickListener, String secondaryButtonText, View.OnClickListener secondaryButtonOnClickListener) {
        this.errorImage = errorImage;
        this.title = title;
        this.description = description;
        this.errorCode = errorCode;
        this.primaryButtonText = primaryButtonText;
        this.primaryButtonOnClickListener = primaryButtonOnClickListener;
        this.secondaryButtonText = secondaryButtonText;
        this.secondaryButtonOnClickListener = secondaryButtonOnClickListener;
    }

    /**
     * Collects values before build; any field whose setter is never called stays null. A builder
     * can be reused: each build call captures the values set so far, and later setter calls
     * reassign only the builder's fields, not those of an Error already built.
     */
    public static class Builder {
        private String title;
        private String description;
        private String errorCode;
        private Drawable errorImage;
        private String primaryButtonText;
        private View.OnClickListener primaryButtonOnClickListener;
        private String secondaryButtonText;
        private View.OnClickListener secondaryButtonOnClickListener;

        /**
         * The image is the only value required up front; construction goes through newBuilder.
         */
        private Builder(@NonNull Drawable errorImage) {
            this.errorImage = errorImage;
        }

        public static Builder newBuilder(@NonNull Drawable errorImage) {
            return new Builder(errorImage);
        }

        public Error build() {
            return new Error(errorImage, title, description, errorCode, primaryButtonText, primaryButtonOnClickListener, secondaryButtonText, secondaryButtonOnClickListener);
        }

        /**
         * Prefer to use {@link #setPrimaryButton(String, View.OnClickListener)} instead
         */
        @Deprecated
        public Builder setButtonEnabled(@Nullable String text, @NonNull View.OnClickListener onClickListener) {
            // Delegates, so it gets the same listener check and field assignments as
            // setPrimaryButton.
            return setPrimaryButton(text, onClickListener);
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        /**
         * The listener is checked before either field is assigned. Text may be null, but
         * JEErrorView shows the button only when the text is non-empty, so a null text stores a
         * listener that is never attached.
         */
        public Builder setPrimaryButton(@Nullable String text, @NonNull View.OnClickListener onClickListener) {
            Preconditions.checkNotNull(onClickListener);

            this.primaryButtonText = text;
            this.primaryButtonOnClickListener = onClickListener;
            return this;
        }

        /**
         * Same rules as setPrimaryButton, applied to the second button.
         */
        public Builder setSecondaryButton(@Nullable String text, @NonNull View.OnClickListener onClickListener) {
            Preconditions.checkNotNull(onClickListener);

            this.secondaryButtonText = text;
            this.secondaryButtonOnClickListener = onClickListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    /**
     * Each constant pairs a static and an animated drawable resource id; for example, CONNECTION
     * holds ic_error_offline and av_error_offline.
     */
    public enum Type {
        CONNECTION(R.drawable.ic_error_offline, R.drawable.av_error_offline),
        GENERIC(R.drawable.ic_error_generic, R.drawable.av_error_generic);
        private final int mStaticAsset;
        private final int mAnimatedAsset;

        Type(@DrawableRes int staticAsset, @DrawableRes int animatedAsset ) {
            mStaticAsset = staticAsset;
            mAnimatedAsset = animatedAsset;
        }

        /**
         * Returns the animated resource id of the pair.
         */
        @DrawableRes
        public int getAsset() {
            return mAnimatedAsset;
        }
    }
}
