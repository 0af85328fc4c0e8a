/*
 * Runs a two-step pick. The inherited address chooser reports a choice, this activity pushes a
 * refinement screen over the content, and only a completed refinement is saved and handed on to
 * the inherited onAddressChosen.
 */
package com.renvalio.location.ui.autocomplete;

import android.os.Bundle;

import com.renvalio.location.R;

import javax.inject.Inject;

/**
 * Lets the user pick an address, then refine it; the refined location is kept in the storage.
 */
public class SelectLocationActivity extends ChooseAddressActivity implements LocationRefinementFragment.Listener {

    @Inject SelectedLocationStorage addressStorage;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // addressStorage stays null until this call, so it can be used only after super.onCreate
        // returns.
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_location;
    }

    @Override
    public void onAddressChosen() {
        ChooseAddressFragment fragment = (ChooseAddressFragment)
                getSupportFragmentManager().findFragmentById(R.id.auto_complete_search_box);
        // Passes the number of locations already stored along with the chosen address. Adding to
        // the back stack lets Back remove the refinement screen.
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LocationRefinementFragment.Companion.newInstance(fragment.mAddress,
                        addressStorage.getCount()), LocationRefinementFragment.TAG)
                .addToBackStack(LocationRefinementFragment.TAG)
                .commit();
    }

    @Override
    public void onAddressRefinedCompleted(SelectedLocationStorage.RefinedLocation location) {
        // Saves before calling the parent's handling, so the storage already holds this location
        // when that runs.
        addressStorage.saveLocation(location);
        super.onAddressChosen();
    }

    @Override
    public void onAddressRefinedCancelled() {
    }
}
