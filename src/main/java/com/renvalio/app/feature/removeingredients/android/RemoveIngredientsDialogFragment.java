/*
 * Shows a dialog where the user edits the list of ingredients to remove. OK strips prefixes from
 * the text, using the localized no string, validates the stripped value, and then either passes it
 * to the listener and closes or shows the returned error on the input. The screen event is logged
 * once, with its flag saved and restored so recreation does not log it again, and the dialog is
 * dismissed whenever it pauses.
 */
package com.renvalio.app.feature.removeingredients.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.R;
import com.renvalio.app.feature.removeingredients.di.component.DaggerRemoveIngredientDialogFragmentComponent;
import com.renvalio.app.feature.removeingredients.di.component.JERemoveIngredientsDialogFragmentComponent;
import com.renvalio.app.feature.removeingredients.di.module.IngredientsLogicModule;
import com.renvalio.app.feature.removeingredients.di.module.InteractorModule;
import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.renvalio.app.feature.removeingredients.mvp.contract.RemovedIngredientsListener;
import com.renvalio.app.ui.base.JEDialogFragment;

import javax.inject.Inject;

import rx.Single;

public class RemoveIngredientsDialogFragment extends JEDialogFragment {

    public static final String TAG = RemoveIngredientsDialogFragment.class.getSimpleName();

    @Inject
    Interactor.ValidateIngredient validateIngredient;

    @Inject
    Interactor.RemovePrefixes removePrefixes;

    @Inject
    EventLogger eventLogger;

    private JERemoveIngredientsDialogFragmentComponent component;

    @BindView(R.id.remove_ingredients_text_input_layout)
    TextInputLayout removeIngredientsTextInputLayout;

    @BindView(R.id.remove_ingredients_edit_text)
    TextInputEditText removeIngredientsEditText;

    @BindString(R.string.no)
    String noString;

    /**
     * Optional; if none is set, a valid entry still closes the dialog but is delivered nowhere.
     */
    private RemovedIngredientsListener listener;

    private boolean screenEventLogged = false;

    /**
     * noString is passed as the prefix text to strip; it is filled in when the view is bound, so
     * this must only run after onCreateView.
     */
    private Single<String> stripPrefixes(String value) {
        return removePrefixes.execute(value, noString);
    }

    public static RemoveIngredientsDialogFragment newInstance(String removedIngredients) {
        Bundle args = new Bundle();
        // The key must match the one onCreateView reads to prefill the input.
        args.putString("ARGS_REMOVED_INGREDIENTS", removedIngredients);
        RemoveIngredientsDialogFragment fragment = new RemoveIngredientsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.ok_button)
    public void addRemovedIngredientButtonClicked() {
        // The stripped text is paired with its validation code so onValidationResult gets both the
        // text to deliver and the outcome.
        stripPrefixes(removeIngredientsEditText.getText().toString())
                .flatMap(value -> validateIngredient.execute(value).map(validationResult -> Pair.create(value, validationResult)))
                .subscribe(stringIntegerPair -> onValidationResult(stringIntegerPair.first, stringIntegerPair.second));
    }

    @OnClick(R.id.cancel_button)
    public void cancelButtonClicked() {
        dismiss();
    }

    @Override
    protected void injectDependencies() {
        // The component is built on the first call and reused, so any later injection goes through
        // the same component.
        if (component == null) {
            component = DaggerRemoveIngredientDialogFragmentComponent.builder()
                    .jEFragmentComponent(getFragmentComponent())
                    .interactorModule(new InteractorModule())
                    .ingredientsLogicModule(new IngredientsLogicModule())
                    .build();
        }
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Title removal is requested on the dialog window before the content view is returned.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Touches outside the dialog do not cancel it, so it closes through its buttons, a valid
        // entry or a pause.
        getDialog().setCanceledOnTouchOutside(false);

        // Restoring the flag keeps onStart from logging the screen again after recreation.
        if (savedInstanceState != null) {
            screenEventLogged = savedInstanceState.getBoolean("ICICLE_WAS_SCREEN_EVENT_LOGGED");
        }

        View view = inflater.inflate(R.layout.fragment_remove_ingredients_dialog, container, false);

        ButterKnife.bind(this, view);

        removeIngredientsTextInputLayout.setCounterEnabled(true);

        // Prefills the input with the text passed to newInstance.
        removeIngredientsEditText.setText(getArguments().getString("ARGS_REMOVED_INGREDIENTS"));

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("ICICLE_WAS_SCREEN_EVENT_LOGGED", screenEventLogged);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!screenEventLogged) {
            screenEventLogged = true;
            eventLogger.logEvent(TrackingEvent.builder().setType("Screen").addData("screen", "/remove_ingredients_dialog").build());
        }
    }

    public void setListener(RemovedIngredientsListener listener) {
        this.listener = listener;
    }

    private void onValidationResult(String stripped, int result) {
        // 0 means valid; any other value is passed to getString as a string resource id for the
        // error, so the validator must return either 0 or a real resource id.
        if (result == 0) {
            if (listener != null) {
                listener.onRemovedIngredientsChanged(stripped);
            }

            dismiss();
        } else {
            removeIngredientsTextInputLayout.setError(getString(result));
        }
    }
}
