/*
 * Renders a menu category heading and its optional description, and opens the allergy info dialog
 * when the allergy container is tapped. The constructor captures the dialog's inputs: preferences,
 * logger, titles, the two experiment features, and the activity's fragment manager. bindViews
 * attaches the views and resolves the two spacing dimensions. After that, setName and
 * setDescription can be called, and setName chooses the heading's top padding from the row
 * position.
 */
package com.renvalio.app.feature.productlist.mvp.view.adapter.products.viewholder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.R;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.contract.CategoryHeaderView;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.app.ui.allergy.AllergyInfoDialogHelper;
import com.renvalio.app.widget.CollapsibleTextView;
import com.renvalio.experiment.fullstack.AllergyDialogPhoneNumberFeature;
import com.renvalio.experiment.fullstack.AllergyDialogUrlFeature;
import com.renvalio.justrecycle.InjectableViewHolder;
import com.renvalio.utilities.formatting.Strings;

public class CategoryHeaderViewHolder extends InjectableViewHolder implements CategoryHeaderView {

    @BindView(R.id.heading_menu)
    TextView headingTextView;

    @BindView(R.id.container_menu_description)
    View menuDescriptionContainerView;

    @BindView(R.id.menu_description)
    CollapsibleTextView menuDescriptionView;

    /**
     * Top padding in pixels for every heading after the first row, resolved during binding.
     */
    @BindDimen(R.dimen.grid_24)
    int spacingMedium;

    /**
     * Top padding in pixels for the heading at position 0 or below.
     */
    @BindDimen(R.dimen.grid_8)
    int spacingSmall;

    private final Context context;
    private final RenvaLioPreferences preferences;
    private final EventLogger eventLogger;
    private final String allergyInfoTitle;
    private final String allergyInfoSubtitle;
    private final FragmentManager fragmentManager;
    private final AllergyDialogPhoneNumberFeature phoneNumberFeature;
    private final AllergyDialogUrlFeature urlFeature;

    public CategoryHeaderViewHolder(View view, RenvaLioPreferences preferences, EventLogger eventLogger,
                                    AllergyDialogPhoneNumberFeature phoneNumberFeature, AllergyDialogUrlFeature urlFeature,
                                    String allergyInfoTitle, String allergyInfoSubtitle) {
        super(view);
        context = view.getContext();
        // The view's context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException, because the dialog needs its support fragment manager.
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        this.preferences = preferences;
        this.eventLogger = eventLogger;
        this.allergyInfoTitle = allergyInfoTitle;
        this.allergyInfoSubtitle = allergyInfoSubtitle;
        this.phoneNumberFeature = phoneNumberFeature;
        this.urlFeature = urlFeature;
    }

    @Override
    protected void injectViews(View view) {

    }

    public void bindViews() {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Marked optional, so layouts without food_allergy_container still bind and the heading simply
     * has no click handler.
     */
    @Optional
    @OnClick(R.id.food_allergy_container)
    void onFoodAllergyInfoClicked() {
        // The feature flags are read at click time, not at construction, so each tap reflects
        // their current state.
        AllergyInfoDialogHelper.showAllergyInfoDialog(context, fragmentManager, preferences, eventLogger, allergyInfoTitle,
                allergyInfoSubtitle, phoneNumberFeature.isFeatureEnabled(), urlFeature.isFeatureEnabled(), false, null);
    }

    @Override
    public void setDescription(String description) {
        // A blank description hides the container with GONE so it takes no space; otherwise the
        // container is shown again, which matters for a recycled row that was hidden before.
        if (Strings.isNullOrEmptyTrimmed(description)) {
            menuDescriptionContainerView.setVisibility(View.GONE);
        } else {
            menuDescriptionContainerView.setVisibility(View.VISIBLE);
            // The description is parsed as HTML, so markup in it is rendered rather than shown as
            // literal text.
            menuDescriptionView.setText(Html.fromHtml(description));
        }
    }

    @Override
    public void setName(String name, int position) {
        headingTextView.setText(name);

        int verticalPadding;
        // For example, position 0 gets the grid_8 pixel size as top padding, while position 3 gets
        // the grid_24 size, which separates later categories more from the rows above them.
        if (position > 0) {
            verticalPadding = spacingMedium;
        } else {
            verticalPadding = spacingSmall;
        }

        // Only the top padding changes; the left, right and bottom values are read back from the
        // view and kept.
        headingTextView.setPadding(headingTextView.getPaddingLeft(), verticalPadding,
                headingTextView.getPaddingRight(), headingTextView.getPaddingBottom());
    }
}
