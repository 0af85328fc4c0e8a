/*
 * Binds one restaurant's data into a list row. That covers the name, cuisines, postcode or
 * distance, ratings, the offer, sponsored and menu del dia labels, a basket summary, a cuisine
 * banner, and a RestaurantImageView whose status flags it sets. Child views are looked up in
 * onFinishInflate, and Picasso, the money formatter, the basket manager and the image loader are
 * injected in init, so setters need both to have happened. The row is Checkable: its checked state
 * feeds the drawable state and is mirrored into an inner CheckBox, and taps on that CheckBox reach
 * the nearest ancestor ListView. Banner loading switches the text to a white shadowed style and
 * swaps which rating bar shows.
 */
package com.renvalio.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MarginLayoutParamsCompat;

import com.renvalio.app.JEBaseApplication;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.net.SpecialOffer;
import com.renvalio.media.ImageLoader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import kotlin.Unit;

public class RestaurantInfoView extends RelativeLayout implements Checkable {

    /**
     * Extra drawable state added while the row is checked, so a selector background can style
     * checked rows.
     */
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private RatingBar ratingBar;
    private RatingBar secondaryRatingBar;

    /**
     * Kept so setOffline(false) can put the cuisines back after the offline message has replaced
     * them.
     */
    private CharSequence cuisines;

    private View dividerView;
    private TextView basketPriceView;
    private TextView cuisineView;
    private ImageView cuisineBannerView;
    private View cuisineOverlay;
    private TextView basketCountView;
    private ImageView basketIndicatorView;
    private CheckBox checkbox;
    private TextView preorderInfoView;
    private TextView nameView;
    private TextView numRatingsView;
    private TextView offerView;
    private boolean hasOffer;
    private TextView menuDelDiaView;
    private boolean menuDelDia;
    private boolean sponsored;
    private TextView postcodeView;
    private TextView sponsoredView;
    private RestaurantImageView restaurantImage;
    private boolean checked;
    /**
     * showingBannerPlaceholder is set when the generic banner is shown instead of a loaded one.
     * bannerLoaded is set once any banner style has been applied, and it decides which rating bar
     * setOffline(false) shows.
     */
    private boolean showingBannerPlaceholder;
    private boolean bannerLoaded;

    @Inject
    Picasso picasso;

    @Inject
    MoneyFormatter moneyFormatter;

    @Inject
    BasketManager basketManager;

    @Inject
    ImageLoader imageLoader;

    public RestaurantInfoView(Context context) {
        super(context);
        init(context);
    }

    public RestaurantInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Walks up the parents to the nearest ListView and sets this row's position there to the given
     * checked state; outside a ListView nothing happens.
     */
    private void setItemChecked(boolean checked) {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ListView)) {
            parent = parent.getParent();
        }
        if (parent == null) {
            return;
        }
        ListView parentListView = (ListView) parent;
        parentListView.setItemChecked(parentListView.getPositionForView(this), checked);
    }

    /**
     * Open rows get the standard list background and closed rows the closed variant. It is applied
     * to the restaurant_details child rather than to this layout. From API 23 the two-argument
     * getDrawable is used with no theme.
     */
    private void setListItemBackground(boolean isOpen) {
        //noinspection ConstantConditions
        final Drawable bg = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ?
                (isOpen ? getResources().getDrawable(R.drawable.list_item_standard, null) : getResources().getDrawable(R.drawable.list_item_tr_closed, null))
                :
                (isOpen ? getResources().getDrawable(R.drawable.list_item_standard) : getResources().getDrawable(R.drawable.list_item_tr_closed));

        View restaurantDetails = findViewById(R.id.restaurant_details);
        restaurantDetails.setBackground(bg);
    }

    /**
     * Called for both a loaded banner and the placeholder, so the text stays readable over an
     * image. The main rating bar goes INVISIBLE rather than GONE, so it keeps its space while the
     * secondary one shows.
     */
    private void applyBannerStyle() {
        bannerLoaded = true;
        cuisineBannerView.setVisibility(View.VISIBLE);
        cuisineOverlay.setVisibility(View.VISIBLE);
        final Resources resources = getResources();
        final float shadowOffsetX = resources.getDimensionPixelSize(R.dimen.restaurant_banner_shadow_x);
        final float shadowOffsetY = resources.getDimensionPixelSize(R.dimen.restaurant_banner_shadow_y);
        final float shadowRadius = resources.getDimensionPixelSize(R.dimen.restaurant_banner_shadow_radius);
        int shadowColor;
        int textColor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shadowColor = resources.getColor(R.color.black_alpha_50, null);
            textColor = resources.getColor(android.R.color.white, null);
        } else {
            shadowColor = resources.getColor(R.color.black_alpha_50);
            textColor = resources.getColor(android.R.color.white);
        }
        nameView.setTextColor(textColor);
        nameView.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);

        cuisineView.setTextColor(textColor);
        cuisineView.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);

        postcodeView.setTextColor(textColor);
        postcodeView.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);

        numRatingsView.setTextColor(textColor);
        numRatingsView.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetY, shadowColor);
        ratingBar.setVisibility(View.INVISIBLE);
        secondaryRatingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes showBasketIndicator, bringing back the sponsored label that method hides, but only if
     * the row is sponsored.
     */
    public void hideBasketIndicator() {
        if (sponsored) {
            sponsoredView.setVisibility(View.VISIBLE);
        }

        basketPriceView.setVisibility(View.GONE);
        basketIndicatorView.setVisibility(View.GONE);
        basketCountView.setVisibility(View.GONE);
    }

    public void init(Context context) {
        // Injection is skipped in the layout editor, leaving the four injected fields null there.
        if (!isInEditMode()) {
            JEBaseApplication.get(context).getApplicationComponent().inject(this);
        }
    }

    public void invalidateRestaurantImage() {
        restaurantImage.invalidate();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    public boolean isShowingBannerPlaceholder() {
        return showingBannerPlaceholder;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // + 1 here as we require a bigger array to store the drawable states
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending banner load so it does not finish into this view after the view has left
        // the window.
        picasso.cancelRequest(cuisineBannerView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nameView = (TextView) findViewById(R.id.name);
        cuisineView = (TextView) findViewById(R.id.cuisine);
        postcodeView = (TextView) findViewById(R.id.postcode);
        ratingBar = (RatingBar) findViewById(R.id.rating);
        secondaryRatingBar = (RatingBar) findViewById(R.id.rating_secondary);
        restaurantImage = (RestaurantImageView) findViewById(R.id.image);
        sponsoredView = (TextView) findViewById(R.id.sponsored);
        menuDelDiaView = (TextView) findViewById(R.id.menu_del_dia);
        offerView = (TextView) findViewById(R.id.offer);
        numRatingsView = (TextView) findViewById(R.id.num_ratings);
        basketIndicatorView = (ImageView) findViewById(R.id.basket_indicator);
        basketCountView = (TextView) findViewById(R.id.basket_count);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        // The listener field is already set here because field initialisers run before any
        // constructor body.
        checkbox.setOnCheckedChangeListener(itemCheckedListener);
        basketPriceView = (TextView) findViewById(R.id.basket_price);
        preorderInfoView = (TextView) findViewById(R.id.preorder_info);
        cuisineBannerView = (ImageView) findViewById(R.id.cuisine_banner);
        cuisineOverlay = findViewById(R.id.cuisine_overlay);
        dividerView = findViewById(R.id.restaurant_divider);
    }

    public void setCheckboxVisible(boolean visible) {
        checkbox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChecked(final boolean checked) {
        // The drawable state is refreshed only on a real change; setting true when already true
        // skips it.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
        // The listener is detached while the CheckBox is updated. That way a change from code,
        // such as from toggle or the ListView, does not call back into setItemChecked.
        checkbox.setOnCheckedChangeListener(null);
        checkbox.setChecked(checked);
        checkbox.setOnCheckedChangeListener(itemCheckedListener);
    }

    public void setCuisineBanner(final long restaurantId, final String bannerUrl) {
        // The callback applies the banner style whatever the result and falls back to the generic
        // placeholder when loading failed. Unit.INSTANCE satisfies the Kotlin function type the
        // loader takes.
        imageLoader.loadRestaurantImage(cuisineBannerView, restaurantId, bannerUrl, isLoaded -> {
            applyBannerStyle();
            if (!isLoaded) {
                setCuisineBannerPlaceholder();
            }
            return Unit.INSTANCE;
        });
    }

    public void setCuisineBannerPlaceholder() {
        // noFade shows the generic banner at once instead of fading it in.
        picasso
                .load(R.drawable.cuisine_generic_1)
                .centerCrop()
                .fit()
                .noFade()
                .into(cuisineBannerView);
        applyBannerStyle();
        showingBannerPlaceholder = true;
    }

    public void setCuisineBannerUri(Uri bannerUri) {
        picasso
                .load(bannerUri)
                .centerCrop()
                .fit()
                .error(R.drawable.cuisine_generic_1)
                .into(cuisineBannerView, new Callback() {
                    @Override
                    public void onError() {
                        applyBannerStyle();
                        showingBannerPlaceholder = true;
                    }

                    @Override
                    public void onSuccess() {
                        applyBannerStyle();
                    }
                });
    }

    public void setCuisines(CharSequence cuisines) {
        this.cuisines = cuisines;
        cuisineView.setText(cuisines);
    }

    public void setDeliveryAndCollectionFlags(boolean isDelivery, boolean isCollection) {
        // Collection only gives setCollectionOnly(true) and delivery only gives
        // setDeliveryOnly(true). Both clears both flags, and neither leaves the image flags as
        // they were.
        if (isCollection && !isDelivery) {
            restaurantImage.setCollectionOnly(true);
        } else if (isDelivery && !isCollection) {
            restaurantImage.setDeliveryOnly(true);
        } else if (isDelivery) {
            restaurantImage.setDeliveryOnly(false);
            restaurantImage.setCollectionOnly(false);
        }
    }

    public void setDividerIsFull(boolean isFull) {
        final RelativeLayout.LayoutParams layoutParams = (LayoutParams) dividerView.getLayoutParams();
        // A full divider has no start margin; otherwise it starts serp_divider_margin in. The
        // start margin is set alongside the left margin so right-to-left layouts get the same
        // inset.
        final int leftMargin = isFull
                ? 0
                : getResources().getDimensionPixelSize(R.dimen.serp_divider_margin);
        layoutParams.setMargins(leftMargin, 0, 0, 0);
        MarginLayoutParamsCompat.setMarginStart(layoutParams, leftMargin);
        dividerView.setLayoutParams(layoutParams);
    }

    public void setDriveDistance(double driveDistance) {
        // The drive distance replaces the postcode text in the same view, formatted through
        // label_drive_distance.
        postcodeView.setText(getContext().getString(R.string.label_drive_distance, driveDistance));
    }

    public void setHasDivider(boolean hasDivider) {
        dividerView.setVisibility(hasDivider ? VISIBLE : GONE);
    }

    public void setHasOffer(boolean hasOffer, SpecialOffer special, long percentage, double amount) {
        // Stored so setOffline(false) can restore the offer view's visibility.
        this.hasOffer = hasOffer;
        offerView.setVisibility(hasOffer ? VISIBLE : GONE);

        StringBuilder builder = new StringBuilder();

        // Percentage wins over amount: 15 and 2.5 gives "15%", 0 and 2.5 gives the formatted
        // amount, and 0 and 0 gives the generic offer label. The text is set even when the offer
        // view is hidden.
        if (percentage == 0 && amount == 0) {
            builder.append(getResources().getString(R.string.label_offer_serp));
        } else {
            if (percentage != 0) {
                builder.append(percentage).append("%");
            } else {
                builder.append(moneyFormatter.formatMoneyWithSymbolAndFractionDigitsWhenPresent(amount));
            }
        }
        offerView.setText(builder.toString());
    }

    public void setMenuDelDia(boolean menuDelDia) {
        this.menuDelDia = menuDelDia;
        menuDelDiaView.setVisibility(menuDelDia ? VISIBLE : GONE);
    }

    public void setNew(boolean isNew) {
        restaurantImage.setNew(isNew);
    }

    public void setNumRatings(int numRatings) {
        numRatingsView.setText(getResources().getString(R.string.ratings_number_label, numRatings));
    }

    public void setOffline(boolean offline) {
        // Offline shows back soon on the image, which clears its other status flags. It also hides
        // the ratings, postcode and offer, and puts an offline message where the cuisines were.
        restaurantImage.setBackSoon(offline);
        if (offline) {
            ratingBar.setVisibility(GONE);
            secondaryRatingBar.setVisibility(GONE);
            numRatingsView.setVisibility(GONE);
            postcodeView.setVisibility(GONE);
            offerView.setVisibility(GONE);
            cuisineView.setText(R.string.label_currently_offline);
        } else {
            // Coming back online restores views from the stored state: the rating bars follow
            // bannerLoaded as in applyBannerStyle, the offer follows hasOffer, and the cuisines
            // come from the stored text.
            if (bannerLoaded) {
                secondaryRatingBar.setVisibility(VISIBLE);
                ratingBar.setVisibility(INVISIBLE);
            } else {
                ratingBar.setVisibility(VISIBLE);
                secondaryRatingBar.setVisibility(GONE);
            }
            postcodeView.setVisibility(VISIBLE);
            offerView.setVisibility(hasOffer ? VISIBLE : GONE);
            numRatingsView.setVisibility(VISIBLE);
            cuisineView.setText(cuisines);
        }
    }

    public void setOpen(boolean isOpen, final String customText, boolean updateBackground) {
        // customText is passed on even when the row is open; the image shows it only while closed.
        restaurantImage.setClosed(!isOpen, customText);
        if (updateBackground) {
            setListItemBackground(isOpen);
        }
    }

    public void setPostCode(CharSequence postCode) {
        postcodeView.setText(postCode);
    }

    public void setPreorderInfoVisibility(boolean preorderInfoVisibility) {
        preorderInfoView.setVisibility(preorderInfoVisibility ? VISIBLE : GONE);
    }

    public void setRestaurantImageUrl(String url) {
        // An empty or null URL starts no load and leaves the current image. When the image has no
        // drawable, RestaurantImageView paints its fallback logo.
        if (!TextUtils.isEmpty(url)) {
            picasso.load(url)
                    .noFade()
                    .into(restaurantImage);
        }
    }

    public void setRestaurantName(CharSequence name) {
        nameView.setText(name);
    }

    public void setRestaurantRating(float rating) {
        ratingBar.setRating(rating);
        // Both bars get the rating so either can be shown without setting it again.
        secondaryRatingBar.setRating(rating);
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
        sponsoredView.setVisibility(sponsored ? VISIBLE : GONE);
    }

    public void setSponsoredText(String text) {
        sponsoredView.setText(text);
    }

    public void showBasketIndicator(int numOrdersInBasket) {
        // Uses the injected formatter and the current basket subtotal from BasketManager.
        showBasketIndicator(numOrdersInBasket, basketManager.calculateSubtotalBasketPrice(), moneyFormatter);
    }

    public void showBasketIndicator(int numOrdersInBasket, double basketSubtotal, MoneyFormatter moneyFormatter) {
        sponsoredView.setVisibility(View.GONE);
        basketIndicatorView.setVisibility(View.VISIBLE);
        basketCountView.setVisibility(View.VISIBLE);
        basketCountView.setText(Integer.toString(numOrdersInBasket));

        // With a null formatter the price view is neither shown nor updated, so it keeps its
        // earlier text and visibility.
        if (moneyFormatter != null) {
            basketPriceView.setVisibility(View.VISIBLE);
            basketPriceView.setText(moneyFormatter.formatMoney(basketSubtotal));
        }
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so the CheckBox follows without the change reaching the
        // ListView.
        setChecked(!checked);
    }

    /**
     * Passes user changes of the CheckBox on to the enclosing ListView's checked state.
     */
    private final CompoundButton.OnCheckedChangeListener itemCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            setItemChecked(checked);
        }
    };

}
