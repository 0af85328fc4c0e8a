/*
 * Lets the user pick exactly one required accessory for a product selection and hands it back as
 * an AccessoryItem. Arguments from createStep supply the restaurant, product and selection ids,
 * which filter a loader over required accessories only. A row click copies the row's id, name and
 * price into selectedAccessoryItem and price. doSavePageState, getActiveState and
 * getResultSelectedAccessoryItem all exchange these through the same bundle keys. Validity follows
 * the list's checked row, so the loader re-checks a restored choice and then notifies the wizard.
 */
package com.renvalio.app.ui.wizard;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.actions.AccessoryItem;
import com.renvalio.app.util.Views;
import com.renvalio.widget.MultiView;
import com.norterex.mechanoid.db.SQuery;

import javax.inject.Inject;

public class ChooseRequiredAccessoriesPage extends ListWizardPage {

    /**
     * Index constants are positions in COLUMNS and must follow its order.
     */
    interface AccessoriesQuery {

        String[] COLUMNS = {
                "_id",
                "jeid",
                "name",
                "price"
        };

        interface Index {
            int ID = 0;
            int JEID = 1;
            int NAME = 2;
            int PRICE = 3;
        }
    }

    /**
     * The selection id filters the accessory query and is also stored in the AccessoryItem built
     * on click.
     */
    public static WizardStepInfo createStep(long restaurantJeId, long productJeId, int selectionId) {
        Bundle args = new Bundle();
        args.putLong("RESTAURANT_JEID", restaurantJeId);
        args.putLong("PRODUCT_JEID", productJeId);
        args.putInt("SELECTION_ID", selectionId);
        return new WizardStepInfo(3, ChooseRequiredAccessoriesPage.class, args);
    }

    public static AccessoryItem getResultSelectedAccessoryItem(Bundle wizardResult) {
        if (wizardResult != null) {
            // Sets the class loader so the AccessoryItem parcelable can be unmarshalled; a null
            // bundle gives null.
            wizardResult.setClassLoader(AccessoryItem.class.getClassLoader());
        }

        return wizardResult != null ? wizardResult.getParcelable("SELECTED_ACCESSORY_ITEM") : null;
    }

    /**
     * The item is written only when one exists, so getResultSelectedAccessoryItem returns null
     * before any selection. PRICE repeats the chosen row's unit price.
     */
    public static void writeState(Bundle outState, long productJeId, int selectionId, AccessoryItem selectedAccessoryItem, double price) {
        outState.putInt("SELECTION_ID", selectionId);

        if (selectedAccessoryItem != null) {
            outState.putParcelable("SELECTED_ACCESSORY_ITEM", selectedAccessoryItem);
        }

        outState.putLong("PRODUCT_JEID", productJeId);
        outState.putDouble("PRICE", price);
    }
    @Inject Views views;
    @Inject MoneyFormatter moneyFormatter;

    private long restaurantJeId;
    private long productJeId;
    private int selectionId;
    private double price;

    /**
     * Null until the first click or until state is restored.
     */
    private AccessoryItem selectedAccessoryItem;

    private AccessoriesAdapter adapter;
    private MultiView multiView;
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

            // The content pane is activated only once data has arrived.
            multiView.setActiveView(R.id.container_content);

            adapter.swapCursor(data);

            // A restored item gets its row checked by JEID. Notifying the wizard afterwards lets
            // it re-evaluate isValid, which reads the list's checked position.
            if (selectedAccessoryItem != null) {
                views.setListViewItemChecked((ListView) getListView(), data, AccessoriesQuery.Index.JEID, selectedAccessoryItem.getAccessoryJeId());
            }

            getWizard().notifyWizardPageChanged(ChooseRequiredAccessoriesPage.this);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Limited to rows flagged required for this restaurant, product and selection.
            return SQuery.newQuery()
                    .expr("restaurant_jeid", " = ", restaurantJeId)
                    .expr("product_jeid", " = ", productJeId)
                    .expr("selection_id", " = ", selectionId)
                    .expr("required", " = ", true)
                    .createSupportLoader(RenvaLioContract.ProductAccessories.CONTENT_URI, AccessoriesQuery.COLUMNS);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            adapter.swapCursor(null);
        }
    };

    @Override
    protected void bind(View view) {
        super.bind(view);
        multiView = (MultiView) view;
    }


    @Override
    protected void doRestorePageState(Bundle state) {
        selectedAccessoryItem = state.getParcelable("SELECTED_ACCESSORY_ITEM");
        price = state.getDouble("PRICE");
    }


    @Override
    protected void doSavePageState(Bundle outState) {
        writeState(outState, productJeId, selectionId, selectedAccessoryItem, price);
    }

    @Override
    public Bundle getActiveState() {
        Bundle outState = new Bundle();
        writeState(outState, productJeId, selectionId, selectedAccessoryItem, price);
        return outState;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public boolean isValid() {
        // Validity comes from the list's checked row rather than from selectedAccessoryItem, so a
        // restored item counts only after the loader has checked its row.
        return getListView().getCheckedItemPosition() != ListView.INVALID_POSITION;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Ids are parsed before the loader starts, since onCreateLoader reads them.
        parseArgs();

        adapter = new AccessoriesAdapter(getActivity(), moneyFormatter);
        setListAdapter(adapter);
        getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        getLoaderManager().initLoader(0, null, loaderCallbacks);

        setWizardPageTitle(getString(R.string.title_wizard_choose_required_accessories), false);
        trySetSubtitleForGroup();
        setWizardPageDescription(((AddComplexItemWizard) getWizard()).getProduct().getDescription());
        updateNextButtonText();
    }

    @Override
    protected void onAddToBreadcrumbContainer(ViewGroup container) {
        AddComplexItemWizard.tryAddBreadcrumbs(getWizard(), container);
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (getListView().getCheckedItemPosition() == ListView.INVALID_POSITION) {
            return;
        }

        Cursor accessory = (Cursor) getListView().getItemAtPosition(position);
        long accessoryJeId = accessory.getLong(AccessoriesQuery.Index.JEID);
        String name = accessory.getString(AccessoriesQuery.Index.NAME);
        double unitPrice = accessory.getDouble(AccessoriesQuery.Index.PRICE);
        // price and the item's unit price both take the clicked row's price.
        price = unitPrice;

        // The first click creates the item. Later clicks overwrite the id, name and unit price on
        // the same object, so its selection id is kept.
        if (selectedAccessoryItem == null) {
            selectedAccessoryItem = AccessoryItem.createForRequiredAccessory(selectionId, accessoryJeId, name, unitPrice);
        } else {
            selectedAccessoryItem.setAccessoryJeId(accessoryJeId);
            selectedAccessoryItem.setName(name);
            selectedAccessoryItem.setUnitPrice(unitPrice);
        }

        getWizard().notifyWizardPageChanged(ChooseRequiredAccessoriesPage.this);
    }

    protected void parseArgs() {
        Bundle args = getArguments();
        restaurantJeId = args.getLong("RESTAURANT_JEID");
        productJeId = args.getLong("PRODUCT_JEID");
        selectionId = args.getInt("SELECTION_ID");
    }

    /**
     * Group 0 always shows Next. Otherwise the button shows the done text when this is the last
     * step or the next step belongs to another group: current group 2 with next group 3 gives
     * done, and next group 2 gives Next.
     */
    private void updateNextButtonText() {
        WizardStepInfo currentStepInfo = getWizard().getCurrentStepInfo();
        WizardStepInfo nextStepInfo = getWizard().getNextStepInfo();

        int group = currentStepInfo.group;

        if (group == 0) {
            getWizard().setNextButtonText(getString(R.string.button_next));
        } else {
            if (nextStepInfo == null) {
                getWizard().setNextButtonText(getString(R.string.button_option_done));
            } else {
                if (nextStepInfo.group != group) {
                    getWizard().setNextButtonText(getString(R.string.button_option_done));
                } else {
                    getWizard().setNextButtonText(getString(R.string.button_next));
                }
            }
        }
    }

    @Override
    public boolean selectionInvalidatesSubsequentPages() {
        return false;
    }

    /**
     * Shows each accessory's name and price; the price text is formatted in setViewText.
     */
    private static class AccessoriesAdapter extends SimpleCursorAdapter {

        private static final String[] PROJECTION = {
                "name",
                "price"
        };

        private static final int[] VIEW_IDS = {
                R.id.title,
                R.id.price
        };

        private MoneyFormatter moneyFormatter;

        public AccessoriesAdapter(Context context, MoneyFormatter moneyFormatter) {
            super(context, R.layout.item_required_accessory, null, PROJECTION, VIEW_IDS, 0);
            this.moneyFormatter = moneyFormatter;
        }

        @Override
        public void setViewText(TextView v, String text) {
            // The price column arrives as text and is parsed as a double. "1.5" shows as "+"
            // followed by the formatted amount, while "0" hides the view. Visibility is set in
            // both branches because list rows are recycled.
            if (v.getId() == R.id.price) {
                double doubleValue = Double.valueOf(text);
                if (doubleValue > 0.0) {
                    v.setVisibility(View.VISIBLE);
                    v.setText("+" + moneyFormatter.formatMoney(doubleValue));
                } else {
                    v.setVisibility(View.GONE);
                }
            } else {
                super.setViewText(v, text);
            }
        }
    }
}
