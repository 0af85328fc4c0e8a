/*
 * Lists the accessories that can be added to a product in the add-item wizard and keeps a
 * per-accessory quantity map that drives both the list and the page's result. A cursor loader
 * queries rows for the restaurant, product and selection ids taken from the fragment arguments,
 * and the current selection map is passed into the query. The nested adapter shows each row in one
 * of two layouts, chosen by a flag column. Add and remove clicks change the map, notify the wizard
 * and restart the loader, so the list is rebuilt from a fresh query. writeState packs the
 * selection into a bundle that the static result getters read back.
 */
package com.renvalio.app.ui.wizard;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.TextViewCompat;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.data.actions.AccessoriesSelectedActions;
import com.renvalio.app.data.actions.AccessoryItem;
import com.renvalio.app.util.Views;
import com.renvalio.utilities.type.Bundles;
import com.renvalio.widget.MultiView;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChooseAccessoriesPage extends ListWizardPage {
    /**
     * Columns are read both by name (FROM_COLUMNS, for the standard binding) and by fixed index: 1
     * accessory id, 4 name, 5 unit price, 6 quantity and 7 the flag tested by isUnavailable, so
     * the loader's cursor must keep that column order.
     */
    private static class AccessoriesAdapter extends SimpleCursorAdapter {
        private static final String[] FROM_COLUMNS = new String[] {
                "name",
                "price",
                "quantity"
        };

        private static final int[] TO_VIEW_IDS = new int[] {
                R.id.title,
                R.id.price,
                R.id.quantity
        };

        /**
         * Back reference to the page that supplies the money formatter and both click listeners.
         */
        private ChooseAccessoriesPage wizardPage;
        private LayoutInflater inflater;

        /**
         * Starts with a null cursor and flags 0, so nothing shows until the loader delivers a
         * cursor through swapCursor; the inflater comes from the page's activity, which must
         * already be attached.
         */
        public AccessoriesAdapter(ChooseAccessoriesPage wizardPage) {
            super(wizardPage.getActivity(), R.layout.item_accessory, null, FROM_COLUMNS, TO_VIEW_IDS, 0);
            this.wizardPage = wizardPage;
            this.inflater = (LayoutInflater)
                    this.wizardPage.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            super.bindView(view, context, cursor);

            // For the price view of a row that is not unavailable, the binder shows quantity times
            // unit price; for example, quantity 3 and price 2.5 give "+" followed by
            // formatMoney(7.5). Every other column returns false and falls through to setViewText.
            setViewBinder(new SimpleCursorAdapter.ViewBinder() {
                @Override
                public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
                    int viewId = view.getId();
                    if(viewId == R.id.price && !isUnavailable(cursor)) {
                        // The quantity is read as an int and widened, so the multiplication is
                        // done in double.
                        double quantity = cursor.getInt(6);
                        double price = (quantity * cursor.getDouble(columnIndex));
                        ((TextView) view).setText("+" + wizardPage.moneyFormatter.formatMoney(price));
                        return true;
                    }

                    // return false to finish the binding in setViewText.
                    return false;
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // As a side effect this moves the shared cursor to the requested row, so code that
            // uses the cursor afterwards sees that row.
            Cursor cursor = getCursor();
            cursor.moveToPosition(position);

            // Type 0 is for rows whose column 7 is 0 and type 1 for all others; both values must
            // stay below getViewTypeCount (2), because ListView recycles views by type.
            return isUnavailable(cursor) ? 0 : 1;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = null;
            // The type is taken from the cursor's current position, and getItemViewType moves the
            // cursor back to that same row, so binding still reads the right row.
            final int itemViewType = getItemViewType(cursor.getPosition());

            // Type 0 rows get the full layout with the add listener on the whole container; type 1
            // rows get the simple layout with a remove button and a tick drawable before the
            // price.
            if(itemViewType != 1) {
                view = inflater.inflate(R.layout.item_accessory, parent, false);
                InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.accessory_container), wizardPage.addAccessoryClickListener);
            }
            else {
                view = inflater.inflate(R.layout.item_accessory_simple, parent, false);
                InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.button_remove), wizardPage.removeAccessoryClickListener);

                TextView textView = view.findViewById(R.id.price);
                // The null check covers a simple layout that has no price view.
                if(textView != null) {

                    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, R.drawable.iconography_tick_success, 0, 0, 0);
                }
            }

            return view;
        }

        @Override
        public void setViewText(TextView v, String text) {
            if(v.getId() == R.id.price) {
                double price = Double.valueOf(text);
                v.setText("+" + wizardPage.moneyFormatter.formatMoney(price));
            }
            else {
                super.setViewText(v, text);
            }
        }

        protected boolean isUnavailable(Cursor cursor) {
            // True when column 7 holds 0; the same test picks the layout in getItemViewType and
            // skips the quantity-times-price display in the binder.
            return cursor.getInt(7) == 0;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    /**
     * Bundle keys shared by the step arguments, the saved page state and the result bundle; the
     * two SELECTED keys hold the sparse array split into its int keys and its item list, which the
     * result getters read back as an int array and a parcelable list.
     */
    private static final String KEY_PRODUCT_JEID = "PRODUCT_JEID";
    private static final String KEY_SELECTION_ID = "SELECTION_ID";
    private static final String KEY_SELECTED_ACCESSORY_JEIDS = "SELECTED_ACCESSORY_JEIDS";
    private static final String KEY_SELECTED_ACCESSORY_ITEMS = "SELECTED_ACCESSORY_ITEMS";
    private static final String KEY_RESTAURANT_JEID = "RESTAURANT_JEID";

    /**
     * Package-visible so ChooseAccessoriesPage_MembersInjector can assign them; they are set by
     * the component call in injectDependencies.
     */
    @Inject
    Views views;
    @Inject
    MoneyFormatter moneyFormatter;

    /**
     * Switches between the progress container and the content container; it is assigned in bind,
     * so it is null before then.
     */
    private MultiView multiView;
    private long restaurantJeId,productJeId;
    private int selectionId;
    private AccessoriesAdapter accessoriesAdapter;
    /**
     * Keyed by accessory id; an entry is created on the first add for that id and dropped when a
     * remove brings its quantity to 0, and the whole map is replaced when page state is restored.
     */
    SparseArray<AccessoryItem> selectedAccessories = new SparseArray<>();

    View.OnClickListener addAccessoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(canAddAccessory()) {
               final ListView list = (ListView) getListView();
               // getPositionForView counts list headers, so they are subtracted to get the adapter
               // position.
               int position = list.getPositionForView(view) - list.getHeaderViewsCount();
               // getItem moves the adapter's cursor to that row, so the columns read next belong
               // to the clicked accessory.
               final Cursor cursor = (Cursor)accessoriesAdapter.getItem(position);
               final int accessoryJeId = cursor.getInt(1);
               double price = cursor.getDouble(5);
               final String title = cursor.getString(4);

               // Name and unit price are refreshed from the row on every add before the quantity
               // goes up by one; a first click on an accessory also creates and stores its item.
               AccessoryItem item = getAccessoryItem(accessoryJeId);
               item.setName(title);
               item.setUnitPrice(price);
               item.setQuantity(item.getQuantity() + 1);

                views.trySmoothScrollToNextListItem(list, position);

               getWizard().notifyWizardPageChanged(ChooseAccessoriesPage.this);
               // Restarting loader 0 drops the old query and builds a new one, so the list is read
               // again with the updated selection.
               getLoaderManager().restartLoader(0, null, accessoriesLoaderCallbacks);
           }
           else {
              // Shown instead of adding once canAddAccessory reports the total cap reached.
              Toast.makeText(getContext(), getString(R.string.error_max_accessories), Toast.LENGTH_LONG).show();
           }
        }
    };

    View.OnClickListener removeAccessoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ListView list = (ListView) getListView();
            int position = list.getPositionForView(view) - list.getHeaderViewsCount();
            int accessoryJeId = ((Cursor) accessoriesAdapter.getItem(position)).getInt(1);
            AccessoryItem item = getAccessoryItem(accessoryJeId);
            item.setQuantity(item.getQuantity() - 1);
            // An accessory whose quantity reaches 0 is taken out of the map, so it no longer
            // appears in the saved state or the results.
            if(item.getQuantity() == 0) {
                selectedAccessories.remove(accessoryJeId);
            }

            getWizard().notifyWizardPageChanged(ChooseAccessoriesPage.this);

            getLoaderManager().restartLoader(0, null, accessoriesLoaderCallbacks);
        }
    };

    private LoaderManager.LoaderCallbacks<Cursor> accessoriesLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // The content view replaces the progress view only once data arrives; swapCursor does
            // not close the previous cursor, which stays owned by the loader.
            multiView.setActiveView(R.id.container_content);
            accessoriesAdapter.swapCursor(data);
            getWizard().notifyWizardPageChanged(ChooseAccessoriesPage.this);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Uses the ids set by parseArgs, so those must be read before the loader first starts;
            // the current selectedAccessories map is handed over on every rebuild.
            return AccessoriesSelectedActions.createLoader(getActivity(), restaurantJeId, productJeId, selectionId, selectedAccessories);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            // Drops the adapter's reference to the cursor the loader is about to release.
            accessoriesAdapter.swapCursor(null);
        }
    };

    /**
     * Packs the three ids into the fragment arguments that parseArgs later reads; the step info is
     * built with the fixed value 2 and this page's class.
     */
    public static WizardStepInfo createStep(long restaurantJeId, long productJeId, int selectionTypeJeId) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_RESTAURANT_JEID, restaurantJeId);
        bundle.putLong(KEY_PRODUCT_JEID, productJeId);
        bundle.putInt(KEY_SELECTION_ID, selectionTypeJeId);

        return new WizardStepInfo(2, ChooseAccessoriesPage.class, bundle);
    }

    /**
     * These read a bundle laid out by writeState; getLong and getInt return 0 for an absent key
     * and getIntArray returns null.
     */
    public static long getResultProductJeId(Bundle results) {
        return results.getLong(KEY_PRODUCT_JEID);
    }

    public static int getResultSelectionId(Bundle results) {
        return results.getInt(KEY_SELECTION_ID);
    }

    public static int[] getResultSelectedAccessoryIds(Bundle results) {
        return results.getIntArray(KEY_SELECTED_ACCESSORY_JEIDS);
    }

    /**
     * The class loader must be set before unparcelling the AccessoryItem list, or the items cannot
     * be recreated. A null bundle gives null.
     */
    public static ArrayList<AccessoryItem> getResultAccessoryItems(Bundle results) {
        if (results != null) {
            results.setClassLoader(AccessoryItem.class.getClassLoader());
        }

        return results != null ? results.getParcelableArrayList(KEY_SELECTED_ACCESSORY_ITEMS) : null;
    }

    /**
     * Shared by doSavePageState and getActiveState, so the saved state and the results have one
     * layout; the restaurant id is not written.
     */
    public static void writeState(Bundle outState, long productJeId, int selectionId, SparseArray<AccessoryItem> selectedAccessories) {
        Bundles.putSparseParcelableArray(outState, selectedAccessories,
                KEY_SELECTED_ACCESSORY_JEIDS, KEY_SELECTED_ACCESSORY_ITEMS);
        outState.putLong(KEY_PRODUCT_JEID, productJeId);
        outState.putInt(KEY_SELECTION_ID, selectionId);
    }

    @Override
    protected void bind(View view) {
        super.bind(view);

        // The page's root view must be a MultiView, or this cast throws ClassCastException.
        multiView = (MultiView)view;
    }

    @Override
    protected void doRestorePageState(Bundle savedInstanceState) {
        // Replaces the whole map with the restored one, discarding any entries made before the
        // restore.
        selectedAccessories = Bundles.getSparseParcelableArray(savedInstanceState, KEY_SELECTED_ACCESSORY_JEIDS, KEY_SELECTED_ACCESSORY_ITEMS);
    }

    @Override
    protected void doSavePageState(Bundle outState) {
        writeState(outState, productJeId, selectionId, selectedAccessories);
    }

    /**
     * Returns the stored item for the id, or creates, stores and returns a new one tagged with
     * this page's selectionId as its group id; a lookup therefore also adds an entry when none
     * exists.
     */
    public AccessoryItem getAccessoryItem(int accessoryJeId) {
        AccessoryItem item = selectedAccessories.get(accessoryJeId);

        if(item == null) {
            item = new AccessoryItem();
            item.setAccessoryJeId(accessoryJeId);
            item.setGroupJeId(selectionId);
            selectedAccessories.put(accessoryJeId, item);
        }

        return item;
    }

    @Override
    public Bundle getActiveState() {
        // Builds a new bundle on each call, so a caller can keep or change it without touching the
        // page.
        Bundle state = new Bundle();
        writeState(state, productJeId, selectionId, selectedAccessories);
        return state;
    }

    @Override
    protected void injectDependencies() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The arguments must be parsed before initLoader, because onCreateLoader reads the ids.
        parseArgs();

        multiView.setActiveView(R.id.container_progress);

        // The adapter must exist before the loader starts, since onLoadFinished swaps the cursor
        // into it.
        accessoriesAdapter = new AccessoriesAdapter(this);
        setListAdapter(accessoriesAdapter);

        // initLoader reuses an existing loader with id 0 if there is one, for example after a
        // configuration change, instead of querying again.
        getLoaderManager().initLoader(0, null, accessoriesLoaderCallbacks);

        setWizardPageTitle(getString(R.string.title_wizard_choose_accessories), false);
        trySetSubtitleForGroup();
        updateNextButtonText();
        // The wizard must be an AddComplexItemWizard whose getProduct returns a non-null product,
        // or this cast or call fails.
        setWizardPageDescription(((AddComplexItemWizard)getWizard()).getProduct().getDescription());
    }

    @Override
    protected void onAddToBreadcrumbContainer(ViewGroup container) {
        AddComplexItemWizard.tryAddBreadcrumbs(getWizard(), container);
    }

    protected void parseArgs() {
        // The arguments come from createStep; if the page is created without them, getArguments
        // returns null and this throws.
        final Bundle args = getArguments();
        restaurantJeId = args.getLong(KEY_RESTAURANT_JEID);
        productJeId = args.getLong(KEY_PRODUCT_JEID);
        selectionId = args.getInt(KEY_SELECTION_ID);
    }

    // True while the total quantity of selected accessories is below 10.
    private boolean canAddAccessory() {
        // Example: quantities 4 and 5 sum to 9, so one more add is allowed; after it the total is
        // 10 and further adds show the toast.
        int totalAccessories = 0;
        SparseArray<AccessoryItem> items = selectedAccessories;
        for(int index = 0; index < items.size(); ++index) {
            final int key = items.keyAt(index);
            totalAccessories += items.get(key).getQuantity();
        }

        return totalAccessories < 10;
    }

    private void updateNextButtonText() {
        WizardStepInfo current = getWizard().getCurrentStepInfo();
        WizardStepInfo next = getWizard().getNextStepInfo();

        // Group 0 gets Next; in any other group Done is shown when this is the last step or the
        // next step is in a different group, so current group 3 with next group 3 gives Next, and
        // with next group 4 gives Done.
        if(current.group == 0) {
            getWizard().setNextButtonText(getString(R.string.button_next));
        }
        else if(next == null){
            getWizard().setNextButtonText(getString(R.string.button_option_done));
        }
        else if(next.group != current.group) {
            getWizard().setNextButtonText(getString(R.string.button_option_done));
        }
        else {
            getWizard().setNextButtonText(getString(R.string.button_next));
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean selectionInvalidatesSubsequentPages() {
        return false;
    }
}
