/*
 * Shows a basket item's removed ingredients as a clickable text line and drives their
 * edit-and-sync cycle. setupView must run first with a JEActivity, because it stores the activity
 * and injects the interactors, converter and basket manager that every later step uses.
 * setBasketItemId must also run before an edit is saved. A click opens the edit dialog with the
 * text after the prefix, and the dialog reports back through onRemovedIngredientsChanged. That
 * call looks up the item's remote id on the computation scheduler, then on the main thread updates
 * the text, marks the basket as syncing, hands the joined string to the update interactor and
 * posts the prefixed list, setting the sync state to IDLE or ERROR when the post ends.
 */
package com.renvalio.app.feature.removeingredients.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.app.R;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.feature.removeingredients.android.RemoveIngredientsDialogFragment;
import com.renvalio.app.feature.removeingredients.di.component.DaggerRemoveIngredientViewComponent;
import com.renvalio.app.feature.removeingredients.di.component.JERemoveIngredientViewComponent;
import com.renvalio.app.feature.removeingredients.di.module.IngredientsLogicModule;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.renvalio.app.feature.removeingredients.mvp.contract.RemoveIngredientsMvp;
import com.renvalio.app.feature.removeingredients.mvp.contract.RemovedIngredientsListener;
import com.renvalio.app.feature.removeingredients.mvp.model.util.IngredientsListConverter;
import com.renvalio.app.ui.base.JEActivity;
import com.squareup.otto.Bus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RemoveIngredientsView extends FrameLayout implements RemoveIngredientsMvp.View,
        RemovedIngredientsListener {

    @BindView(R.id.remove_ingredients_text_view)
    TextView removeIngredientTextView;

    /**
     * Set only by setupView, and must be set before injectDependencies runs or a click opens the
     * dialog.
     */
    private JEActivity activity;

    @Inject
    Interactor.GetBasketItemRemoteId getBasketItemRemoteIdInteractor;

    @Inject
    Interactor.UpdateRemovedIngredients updateRemovedIngredientsInteractor;

    @Inject
    Interactor.PostRemovedIngredients postRemovedIngredientsInteractor;

    @Inject
    IngredientsListConverter ingredientsListConverter;

    @Inject
    BasketManager basketManager;

    @Inject
    Bus bus;

    /**
     * Built once and kept, so a repeated setupView reuses the same component and only re-injects
     * the fields.
     */
    private JERemoveIngredientViewComponent injectorComponent;

    /**
     * Local row id used to look up the remote id; it stays 0 until setBasketItemId is called.
     */
    private long basketItemId;

    public RemoveIngredientsView(Context context) {
        super(context);
        initialize(context, R.layout.view_remove_ingredients);
    }

    public RemoveIngredientsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, R.layout.view_remove_ingredients);
    }

    public RemoveIngredientsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, R.layout.view_remove_ingredients);
    }

    /**
     * Also marks the basket as syncing; postRemovedIngredients later moves it to IDLE or ERROR.
     */
    private void showIngredientsPrefix(String removedIngredients) {
        this.removeIngredientTextView.setText(
                getContext().getString(R.string.remove_ingredients_text_view_prefix, removedIngredients));
        basketManager.setSyncState(BasketManager.BasketSyncState.SYNCING);
    }

    /**
     * The component is built from the activity's component, so activity must already be set.
     */
    private void injectDependencies() {
        if (injectorComponent == null) {
            injectorComponent = DaggerRemoveIngredientViewComponent
                    .builder()
                    .jEActivityComponent(activity.getActivityComponent())
                    .interactorModule(new InteractorModule())
                    .ingredientsLogicModule(new IngredientsLogicModule())
                    .build();
        }
        injectorComponent.inject(RemoveIngredientsView.this);
    }

    @Override
    public void initialize(Context context, @LayoutRes int layout) {
        // Skips inflation and binding in the layout editor, where removeIngredientTextView stays
        // unbound.
        if (!isInEditMode()) {
            LayoutInflater layoutInflater =
                    (LayoutInflater) getContext()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The inflated layout is attached to this FrameLayout; binding against it fills
            // removeIngredientTextView and wires the click handler.
            View contentView = layoutInflater.inflate(layout, this, true);
            ButterKnife.bind(this, contentView);
        }
    }

    @Override
    public void onRemovedIngredientsChanged(String removedIngredientsString) {
        syncRemovedIngredients(removedIngredientsString);
    }

    /**
     * Set the id of the basket item
     *
     * @param basketItemId id of basket item
     */
    @Override
    public void setBasketItemId(long basketItemId) {
        this.basketItemId = basketItemId;
    }

    /**
     * Set the removed ingredients text
     *
     * @param removedIngredients removed ingredients, may be null
     */
    @Override
    public void setRemovedIngredients(String removedIngredients) {
        // Null becomes "", so the prefix is shown with nothing after it rather than "null".
        if (removedIngredients == null) {
            removedIngredients = "";
        }

        removeIngredientTextView.setText(
                getContext().getString(R.string.remove_ingredients_text_view_prefix, removedIngredients)
        );
    }

    /**
     * Setup Remove Ingredients edit component
     *
     * @param context activity context
     */
    @Override
    public void setupView(Activity context) {
        // Any other Activity is rejected, because injection needs the JEActivity's component.
        if (context instanceof JEActivity) {
            this.activity = (JEActivity) context;
            injectDependencies();
        } else {
            throw new ClassCastException(context.toString() + " must extend JEActivity");
        }
    }

    /**
     * Open the dialog to edit the ingredients
     */
    @OnClick(R.id.remove_ingredients_text_view)
    public void showRemoveIngredientsComponent() {
        // The shown text is the prefix followed by the ingredients, and the cut is made two
        // characters after the first ':'. For "Remove: garlic, onion" indexOf is 6, so
        // substring(8) gives "garlic, onion"; for "Remove:" 6+1 equals the length of 7, and the
        // empty string is kept.
        String text = removeIngredientTextView.getText().toString();
        // remove prefix so it won't be visible. ensures no duplicated prefixes.
        String substring = "";
        if (text.indexOf(":") + 1 == text.length()) {
            // nothing follows the prefix
        } else {
            substring = text.substring(text.indexOf(":") + 2);
        }

        RemoveIngredientsDialogFragment removeIngredientsDialogFragment =
                RemoveIngredientsDialogFragment.newInstance(substring);
        // Registers this view so the dialog's result arrives in onRemovedIngredientsChanged.
        removeIngredientsDialogFragment.setListener(this);
        removeIngredientsDialogFragment.show(activity.getSupportFragmentManager(),
                RemoveIngredientsDialogFragment.TAG);
    }

    /**
     * Add prefixes to the removed ingredients and post them for the basket item
     */
    private void postRemovedIngredients(List<String> removedIngredients, String basketItemRemoteId) {
        // The active basket record's jeid is passed as the offerId argument. Emitted items are
        // ignored, and only the terminal event sets the sync state, observed on the main thread.
        ingredientsListConverter
                .addPrefixesToIngredientsList(removedIngredients)
                .flatMap(ingredientsList -> postRemovedIngredientsInteractor.execute(
                        ingredientsList, basketManager.getActiveBasketRecord().getBasketJeid(), basketItemRemoteId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        next -> {
                        },
                        error -> RemoveIngredientsView.this.basketManager.setSyncState(
                                BasketManager.BasketSyncState.ERROR),
                        () -> basketManager.setSyncState(BasketManager.BasketSyncState.IDLE)
                );
    }

    /**
     * Get the remote id of the basket item and, if it is present, show the removed ingredients,
     * update the local database and post them
     *
     * @param removedIngredients comma separated removed ingredients
     */
    private void syncRemovedIngredients(String removedIngredients) {
        // The lookup runs on the computation scheduler and its result is handled on the main
        // thread, which setText and Toast need.
        getBasketItemRemoteIdInteractor.execute(basketItemId)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basketItemRemoteId -> {
                    // When the lookup yields null, nothing is stored or posted; only a toast is
                    // shown.
                    if (basketItemRemoteId != null) {
                        showIngredientsPrefix(removedIngredients);
                        // derive list of string from ingredients string
                        List<String> removedIngredientsList = Arrays.asList(removedIngredients.split(","));
                        // The local update and the post are separate subscriptions; neither waits
                        // for the other.
                        updateLocalIngredients(removedIngredientsList, basketItemRemoteId);
                        postRemovedIngredients(removedIngredientsList, basketItemRemoteId);

                    } else {
                        Toast.makeText(getContext(), R.string.remove_ingredients_basket_item_not_synced,
                                Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    // The lookup failed, so nothing is stored or posted.
                });
    }

    /**
     * Convert list to string and update local database content
     *
     * @param removedIngredients list of string that represents removed ingredients
     */
    private void updateLocalIngredients(List<String> removedIngredients, String basketItemRemoteId) {
        // Items and errors are both dropped here, so the sync state reflects only the post.
        ingredientsListConverter
                .convertIngredientsListToString(removedIngredients)
                .flatMap(removedIngredientsString -> updateRemovedIngredientsInteractor
                        .execute(removedIngredientsString, basketItemRemoteId).toObservable())
                .subscribeOn(Schedulers.computation())
                .subscribe(
                        next -> {
                        },
                        error -> {
                        }
                );
    }
}
