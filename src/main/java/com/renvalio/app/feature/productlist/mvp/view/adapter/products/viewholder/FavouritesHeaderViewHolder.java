/*
 * Holds the favourites header row, whose only behaviour is opening the allergy info dialog when
 * food_allergy_container is tapped. Everything the dialog needs is captured at construction:
 * preferences, logger, title and subtitle, the two experiment features, and the activity's
 * fragment manager. bindViews must run to attach the click listener; until then, taps do nothing.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.R;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.allergy.AllergyInfoDialogHelper;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.justrecycle.InjectableViewHolder;

class FavouritesHeaderViewHolder extends InjectableViewHolder {

    private final Context context;
    private final RenvaLioPreferences preferences;
    private final EventLogger eventLogger;
    private final String allergyInfoTitle;
    private final String allergyInfoSubtitle;
    private final FragmentManager fragmentManager;
    private final AllergyDialogPhoneNumberFeature phoneNumberFeature;
    private final AllergyDialogUrlFeature urlFeature;

    FavouritesHeaderViewHolder(View view, RenvaLioPreferences preferences, EventLogger eventLogger,
                               AllergyDialogPhoneNumberFeature phoneNumberFeature, AllergyDialogUrlFeature urlFeature,
                               String allergyInfoTitle, String allergyInfoSubtitle) {
        super(view);
        context = view.getContext();
        // The view's context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        this.preferences = preferences;
        this.eventLogger = eventLogger;
        this.allergyInfoTitle = allergyInfoTitle;
        this.phoneNumberFeature = phoneNumberFeature;
        this.urlFeature = urlFeature;
        this.allergyInfoSubtitle = allergyInfoSubtitle;
    }

    @Override
    protected void injectViews(View view) {

    }

    public void bindViews() {
        // Binding here only installs the allergy click handler, since this holder has no bound
        // view fields.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Unlike the category header, this handler is not optional, so the layout must contain
     * food_allergy_container or binding fails.
     */
    @OnClick(R.id.food_allergy_container)
    void onFoodAllergyLinkClicked() {
        // The feature flags are read on each tap, so the dialog reflects their current state
        // rather than their state at construction.
        AllergyInfoDialogHelper.showAllergyInfoDialog(context, fragmentManager, preferences, eventLogger, allergyInfoTitle,
                allergyInfoSubtitle, phoneNumberFeature.isFeatureEnabled(), urlFeature.isFeatureEnabled(), false, null);
    }
}
