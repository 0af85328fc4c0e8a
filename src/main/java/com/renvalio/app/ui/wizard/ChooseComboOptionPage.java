/*
 * Lets the user pick one choice for a combo option group from locally stored rows, then fetches
 * that choice's details before the wizard moves on. The arguments set by createStep are read by
 * parseArgs, and those ids filter both the list loader and the detail lookup. A row click records
 * the choice id, name and accessory flags in fields. doSavePageState, getActiveState and the
 * static getResult* readers all use these fields through the same bundle keys. Next or Retry runs
 * the details operation: on success the flags are re-read from the store and the wizard advances,
 * and on failure the error pane is shown.
 */
package com.renvalio.app.ui.wizard;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductComboOptionChoicesRecord;
import com.renvalio.app.ops.net.AbstractGetComboOptionChoiceDetailsOperation;
import com.renvalio.app.util.Views;
import com.renvalio.utilities.type.Booleans;
import com.renvalio.utilities.ui.UIUtils;
import com.renvalio.widget.MultiView;
import com.renvalio.widget.StyledSnackBar;
import com.norterex.mechanoid.db.SQuery;
import com.norterex.mechanoid.ops.OperationExecutor;
import com.norterex.mechanoid.ops.OperationExecutorCallbacks;
import com.norterex.mechanoid.ops.OperationResult;

import javax.inject.Inject;

public class ChooseComboOptionPage extends ListWizardPage {

    /**
     * Column list for the choices loader. Index holds positions into this array, so reordering
     * COLUMNS means updating Index to match.
     */
    interface ComboOptionChoicesQuery {

        String[] COLUMNS = {
                "_id",
                "option_jeid",
                "name",
                "description",
                "contains_nuts",
                "is_spicy",
                "is_vegetarian",
                "has_accessories",
                "has_required_accessories",
                "is_offline"
        };

        /**
         * Only the columns this page reads have constants. For example, HAS_ACCESSORIES is 7
         * because "has_accessories" is the eighth entry of COLUMNS.
         */
        interface Index {
            int _ID = 0;
            int OPTION_JEID = 1;
            int NAME = 2;
            int DESCRIPTION = 3;
            int HAS_ACCESSORIES = 7;
            int HAS_REQUIRED_ACCESSORIES = 8;
            int IS_OFFLINE = 9;
        }
    }

    /**
     * Builds the step arguments. The group argument is stored under DISPLAY_RANK, which later
     * filters both the choices query and the detail lookup and is echoed back by
     * getResultDisplayRank.
     */
    public static WizardStepInfo createStep(long restaurantJeId, long menuJeId, long productJeId,
                                            int group) {
        Bundle args = new Bundle();
        args.putLong("RESTAURANT_JEID", restaurantJeId);
        args.putLong("MENU_JEID", menuJeId);
        args.putLong("PRODUCT_JEID", productJeId);
        args.putInt("DISPLAY_RANK", group);
        return new WizardStepInfo(1, ChooseComboOptionPage.class, args);
    }

    public static long getResultChoiceJeId(Bundle wizardResult) {
        return wizardResult.getLong("CHOICE_JEID");
    }

    public static String getResultChoiceName(Bundle wizardResult) {
        return wizardResult.getString("CHOICE_NAME");
    }

    public static int getResultDisplayRank(Bundle wizardResult) {
        return wizardResult.getInt("DISPLAY_RANK");
    }

    public static boolean getResultHasAccessories(Bundle wizardResult) {
        return wizardResult.getBoolean("HAS_ACCESSORIES");
    }

    public static boolean getResultHasRequiredAccessories(Bundle wizardResult) {
        return wizardResult.getBoolean("HAS_REQUIRED_ACCESSORIES");
    }

    /**
     * Writes the page result under the same keys the static getResult* readers use. Restaurant and
     * menu ids are not part of it.
     */
    public static void writeState(Bundle outState, long productJeId, int displayRank, long choiceJeId, String choiceName, boolean hasAccessories, boolean hasRequiredAccessories) {
        outState.putLong("PRODUCT_JEID", productJeId);
        outState.putInt("DISPLAY_RANK", displayRank);
        outState.putLong("CHOICE_JEID", choiceJeId);
        outState.putBoolean("HAS_ACCESSORIES", hasAccessories);
        outState.putBoolean("HAS_REQUIRED_ACCESSORIES", hasRequiredAccessories);
        outState.putString("CHOICE_NAME", choiceName);
    }

    @Inject Views views;

    private long restaurantJeId;
    private long menuJeId;
    private long productJeId;
    private int displayRank;

    /**
     * Zero means nothing has been chosen yet; isValid, onLoadFinished and updateNextButtonText all
     * test choiceJeId > 0.
     */
    private long choiceJeId;
    private String choiceName;
    private boolean hasAccessories;
    private boolean hasRequiredAccessories;

    private ComboOptionChoiceAdapter adapter;
    private OperationExecutor operationExecutor;

    private MultiView multiView;

    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            adapter.swapCursor(data);

            // Only a restored or earlier choice needs re-checking. On a fresh start choiceJeId is
            // 0 and the list stays unchecked.
            if (choiceJeId > 0) {
                views.setListViewItemChecked((ListView) getListView(), data, ComboOptionChoicesQuery.Index.OPTION_JEID, choiceJeId);
            }
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Lists only the choices matching this restaurant, product and display rank. parseArgs
            // must have run first, which onActivityCreated ensures by calling it before
            // initLoader.
            return SQuery.newQuery()
                    .expr("restaurant_jeid", " = ", restaurantJeId)
                    .expr("product_jeid", " = ", productJeId)
                    .expr("display_rank", " = ", displayRank)
                    .createSupportLoader(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI, ComboOptionChoicesQuery.COLUMNS);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            adapter.swapCursor(null);
        }

    };

    private OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {

        @Override
        public void onOperationPending(String operationName) {
            // Only the details operation is handled here. While it runs, the progress pane
            // replaces the list and the wizard buttons are disabled.
            if ("OP_GET_COMBO_CHOICE_DETAILS".equals(operationName)) {
                multiView.setActiveView(R.id.container_progress);
                getWizard().setButtonsEnabled(false);
            }
        }

        @Override
        public boolean onOperationComplete(String operationName, OperationResult result) {

            // Once the fragment is detached, no views or wizard calls are made and false is
            // returned.
            if (!isAdded()) {
                return false;
            }

            if ("OP_GET_COMBO_CHOICE_DETAILS".equals(operationName)) {
                if (result.isOk()) {
                    // The accessory flags are re-read from the store after the operation, before
                    // goNext, so the flags recorded at click time are not relied on.
                    ensureCorrectSelectedDetails();
                    getWizard().goNext();
                } else {
                    // On failure the error pane is shown. Its retry button, wired in
                    // onActivityCreated, runs the same operation again.
                    multiView.setActiveView(R.id.container_error);
                }
            }

            return true;
        }

    };

    @Override
    protected void bind(View view) {
        super.bind(view);
        multiView = (MultiView) view;
    }

    @Override
    protected void doRestorePageState(Bundle state) {
        choiceJeId = state.getLong("CHOICE_JEID");
        hasAccessories = state.getBoolean("HAS_ACCESSORIES");
        hasRequiredAccessories = state.getBoolean("HAS_REQUIRED_ACCESSORIES");
        choiceName = state.getString("CHOICE_NAME");
    }

    @Override
    protected void doSavePageState(Bundle outState) {
        writeState(outState, productJeId, displayRank, choiceJeId, choiceName, hasAccessories, hasRequiredAccessories);
    }

    /**
     * Re-reads the accessory flags for the chosen option from the content provider. The wizard is
     * notified only when either flag differs from the values taken from the clicked row; for
     * example, a click recording hasAccessories false followed by a stored row with true triggers
     * notifyWizardPageChanged.
     */
    protected void ensureCorrectSelectedDetails() {
        boolean previousHasAccessories = hasAccessories;
        boolean previousHasRequiredAccessories = hasRequiredAccessories;

        // Uses the same restaurant, product and rank filters as the list, plus the chosen option
        // id.
        ProductComboOptionChoicesRecord optionDetails = SQuery.newQuery()
                .expr("restaurant_jeid", " = ", restaurantJeId)
                .expr("product_jeid", " = ", productJeId)
                .expr("option_jeid", " = ", choiceJeId)
                .expr("display_rank", " = ", displayRank)
                .selectFirst(RenvaLioContract.ProductComboOptionChoices.CONTENT_URI);

        hasAccessories = optionDetails.getHasAccessories();
        hasRequiredAccessories = optionDetails.getHasRequiredAccessories();

        if (previousHasAccessories != hasAccessories || previousHasRequiredAccessories != hasRequiredAccessories) {
            getWizard().notifyWizardPageChanged(this);
        }
    }

    @Override
    public Bundle getActiveState() {
        Bundle outState = new Bundle();
        writeState(outState, productJeId, displayRank, choiceJeId, choiceName, hasAccessories, hasRequiredAccessories);
        return outState;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public boolean isValid() {
        // Valid as soon as a choice id is stored, whether it came from a click or from restored
        // state.
        return choiceJeId > 0;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Ids must be parsed before initLoader, because onCreateLoader reads them.
        parseArgs();

        multiView.setActiveView(R.id.container_content);

        // The adapter must exist before the loader starts, since onLoadFinished swaps its cursor
        // into it.
        adapter = new ComboOptionChoiceAdapter(getActivity());
        setListAdapter(adapter);
        getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Retry on the error pane repeats the same details request that Next sends.
        InstrumentationCallbacks.setOnClickListenerCalled(views.findNestedViewById(multiView, R.id.container_error, R.id.error_pane_button_retry), onClickListener);

        getLoaderManager().initLoader(0, null, loaderCallbacks);

        setWizardPageTitle(getString(R.string.title_wizard_choose_combo_option), false);
        trySetSubtitleForGroup();
        setWizardPageDescription(((AddComplexItemWizard) getWizard()).getProduct().getDescription());
        updateNextButtonText();
        getWizard().notifyWizardPageChanged(this);

        // Built with savedInstanceState so a pending details operation can be picked up again
        // after recreation. onSaveInstanceState writes its state back.
        operationExecutor = new OperationExecutor("OP_GET_COMBO_CHOICE_DETAILS", savedInstanceState, operationCallbacks, false);
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Ignores the click when the list reports no checked row.
        if (getListView().getCheckedItemPosition() == ListView.INVALID_POSITION) {
            return;
        }

        Cursor choice = (Cursor) getListView().getItemAtPosition(position);
        choiceJeId = choice.getLong(ComboOptionChoicesQuery.Index.OPTION_JEID);
        hasAccessories = Booleans.fromInteger(choice.getInt(ComboOptionChoicesQuery.Index.HAS_ACCESSORIES));
        hasRequiredAccessories = Booleans.fromInteger(choice.getInt(ComboOptionChoicesQuery.Index.HAS_REQUIRED_ACCESSORIES));
        // The stored name comes from the description column, which is the same column the adapter
        // shows as the row title.
        choiceName = choice.getString(ComboOptionChoicesQuery.Index.DESCRIPTION);

        // When the choice has accessories still to pick the button reads Next; otherwise it shows
        // the option-done text.
        if (hasAccessories) {
            getWizard().setNextButtonText(getString(R.string.button_next));
        } else {
            getWizard().setNextButtonText(getString(R.string.button_option_done));
        }

        getWizard().notifyWizardPageChanged(this);
    }

    @Override
    public boolean onNextButtonPressed() {
        // Returns false. The page moves forward only through goNext in onOperationComplete, after
        // the details operation succeeds.
        executeDetailsOperation(1);
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // operationExecutor exists only after onActivityCreated, so a save before that point skips
        // it.
        if (operationExecutor != null) {
            operationExecutor.saveState(outState);
        }
    }

    protected void parseArgs() {
        Bundle args = getArguments();
        restaurantJeId = args.getLong("RESTAURANT_JEID");
        productJeId = args.getLong("PRODUCT_JEID");
        menuJeId = args.getLong("MENU_JEID");
        displayRank = args.getInt("DISPLAY_RANK");
    }

    /**
     * Group 0 always shows Next. In other groups the button shows the done text only when a choice
     * is stored and it has no accessories: group 2 with choiceJeId 15 and hasAccessories false
     * gives done, while choiceJeId 0 gives Next.
     */
    private void updateNextButtonText() {
        if (getWizard().getCurrentStepInfo().group == 0) {
            getWizard().setNextButtonText(getString(R.string.button_next));
        } else {
            if (choiceJeId > 0 && !hasAccessories) {
                getWizard().setNextButtonText(getString(R.string.button_option_done));
            } else {
                getWizard().setNextButtonText(getString(R.string.button_next));
            }
        }
    }

    /**
     * Sends the restaurant, menu, display rank, product and chosen option ids. The group argument
     * is passed to the executor unchanged.
     */
    private void executeDetailsOperation(int group) {
        Intent restaurantOp = AbstractGetComboOptionChoiceDetailsOperation.newIntent(restaurantJeId, menuJeId, displayRank, productJeId, choiceJeId);
        operationExecutor.execute(restaurantOp, group);
    }

    /**
     * Binds only the description column to the title view, and marks offline choices with
     * strike-through.
     */
    private static class ComboOptionChoiceAdapter extends SimpleCursorAdapter {

        private static final String[] PROJECTION = {
                "description"
        };

        private static final int[] VIEW_IDS = {
                R.id.title
        };

        public ComboOptionChoiceAdapter(Context context) {
            super(context, R.layout.item_combo_option, null, PROJECTION, VIEW_IDS, 0);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            super.bindView(view, context, cursor);
            final TextView title = (TextView) view.findViewById(R.id.title);
            // Rows are recycled, so both branches reset strike-through and clickability. An
            // offline row is made clickable with its own listener, so a tap shows the offline
            // snackbar instead of reaching the list's item click; other rows are made
            // non-clickable, so the list handles their taps.
            if (Booleans.fromCursorColumn(cursor, ComboOptionChoicesQuery.Index.IS_OFFLINE)) {
                UIUtils.strikeTextView(title);
                view.setClickable(true);
                InstrumentationCallbacks.setOnClickListenerCalled(view, v -> showOfflineSnackBar(v));
            } else {
                view.setClickable(false);
                UIUtils.removeStrikeTextView(title);
            }
        }

        private void showOfflineSnackBar(View v) {
            StyledSnackBar.make(v, R.string.item_offline_snackbar, 0).show();
        }

    }

    /**
     * Retry handler for the error pane, using the same group value as onNextButtonPressed.
     */
    private View.OnClickListener onClickListener = v -> executeDetailsOperation(1);

    @Override
    public boolean selectionInvalidatesSubsequentPages() {
        return false;
    }

}
