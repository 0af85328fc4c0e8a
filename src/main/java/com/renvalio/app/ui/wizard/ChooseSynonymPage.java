/*
 * Lets the user pick one product variant ("synonym") from a list loaded for a given restaurant,
 * menu, category and group key, and keeps the chosen row's id, price and accessory/combo flags as
 * page state. A loader fills the list, and each click updates the fields and notifies the wizard.
 * Pressing Next does not advance at once: it starts a product-details fetch through the executor,
 * and the completion callback decides whether to go to the next step, close the wizard, or show
 * the error pane with a retry button. The same keys are used for arguments, saved page state and
 * the static result readers.
 */
package com.renvalio.app.ui.wizard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.ops.net.AbstractGetProductDetailsOperation;
import com.renvalio.app.util.Views;
import com.renvalio.utilities.type.Booleans;
import com.renvalio.widget.MultiView;
import com.norterex.mechanoid.db.SQuery;
import com.norterex.mechanoid.ops.OperationExecutor;
import com.norterex.mechanoid.ops.OperationExecutorCallbacks;
import com.norterex.mechanoid.ops.OperationResult;

import javax.inject.Inject;

public class ChooseSynonymPage extends ListWizardPage implements PriceProvider {

	/**
	 * Loads the product rows that match this page's arguments into the adapter and keeps the
	 * previously chosen row checked.
	 */
	private LoaderManager.LoaderCallbacks<Cursor> mLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
		@Override
		public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor data) {
			adapter.swapCursor(data);
			// A restored or earlier selection is re-checked only after the cursor arrives, because
			// the rows do not exist before that; zero means nothing has been chosen yet.
			if (mProductJeid > 0) {
				views.setListViewItemChecked((ListView) getListView(), data, ProductQuery.JEID, mProductJeid);
			}
            // The wizard is told again after every load, because the checked position that isValid
            // depends on can change here.
            getWizard().notifyWizardPageChanged(ChooseSynonymPage.this);
		}

		@Override
		public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
			// All four filters are equality matches, so only rows sharing restaurant, menu, group
			// key and category are listed.
			return SQuery.newQuery().expr("restaurant_jeid", " = ", mRestaurantJeid)
									.expr("menu_jeid", " = ", mMenuJeid)
									.expr("group_key", " = ", mProductGroupKey)
									.expr("category_jeid", " = ", mCategoryJeid)
									.createSupportLoader(RenvaLioContract.Products.CONTENT_URI, ProductQuery.PROJECTION);
		}

		@Override
		public void onLoaderReset(Loader<Cursor> cursorLoader) {
			// Drops the adapter's cursor so the list stops reading a cursor the loader is about to
			// release.
			adapter.swapCursor(null);
		}
	};
	
	private OperationExecutorCallbacks operationCallbacks = new OperationExecutorCallbacks() {

		@Override
		public boolean onOperationComplete(String operationName, OperationResult result) {

			// A detached fragment cannot touch its views or wizard, so the result is not handled
			// here.
			if(!isAdded()) {
				return false;
			}

			if (OP_GET_PRODUCT_DETAILS.equals(operationName)) {
				if (result.isOk()) {

					// Re-reads the chosen product after the details fetch, so the combo check
					// below sees the data that was just stored.
					ProductsRecord product = (ProductsRecord) SQuery.newQuery().expr("restaurant_jeid", " = ", mRestaurantJeid)
																.expr("menu_jeid", " = ", mMenuJeid)
																.expr("jeid", " = ", mProductJeid)
																.selectFirst(RenvaLioContract.Products.CONTENT_URI);

					// The wizard moves on when the product has no combo flag, or when it has the
					// flag and at least one combo option row exists; a flag with no rows means the
					// item cannot be ordered.
					if (!product.getHasComboOptions() || reallyHasComboOptions(product)) {
						// Cleared before advancing so shouldProvidePrice stops reporting this
						// selection as new once the wizard has moved past it.
						mSelectionChanged = false;
						getWizard().goNext();
					}
					else {
						Activity wizard = (AddComplexItemWizard) getActivity();
						if (wizard != null) {
							Toast.makeText(wizard, R.string.snackbar_item_unavailable, Toast.LENGTH_LONG).show();
							wizard.finish();
						}
					}
				}
				else {
					// A failed fetch shows the error container, whose retry button runs the same
					// fetch again.
					multiView.setActiveView(R.id.container_error);
				}
			}
			return true;
		}

		@Override
		public void onOperationPending(String operationName) {
			if (OP_GET_PRODUCT_DETAILS.equals(operationName)) {
				// Shows progress and disables the wizard buttons while the fetch runs, so Next
				// cannot start a second request.
				multiView.setActiveView(R.id.container_progress);
                getWizard().setButtonsEnabled(false);
			}
		}

	};

	/**
	 * Used both as the executor's name and to match callback operation names.
	 */
	private static final String OP_GET_PRODUCT_DETAILS = "OP_GET_PRODUCT_DETAILS";
	private static final String ARG_RESTAURANT_JEID = "RESTAURANT_JEID";
	private static final String ARG_MENU_JEID = "MENU_JEID";
	private static final String ARG_CATEGORY_JEID = "CATEGORY_JEID";
	private static final String ARG_GROUP_KEY = "PRODUCT_GROUP_KEY";
	private static final String ARG_PRODUCT_JEID = "PRODUCT_JEID";
	private static final String ARG_HAS_ACCESSORIES = "HAS_ACCESSORIES";
    private static final String ARG_HAS_REQUIRED_ACCESSORIES = "HAS_REQUIRED_ACCESSORIES";
	private static final String ARG_HAS_COMBO_OPTIONS = "HAS_COMBO_OPTIONS";
	private static final String ARG_PRICE = "PRICE";
	/**
	 * Key for mSelectionChanged in the fragment's instance state, kept apart from the page state
	 * bundle.
	 */
	private static final String ARG_CHANGED = "CHANGED";

    private ProductAdapter adapter;
    private OperationExecutor executor;

	@Inject
	MoneyFormatter moneyFormatter;

	@Inject
	Views views;

	private MultiView multiView;

	private long mRestaurantJeid;
	private long mMenuJeid;
	private long mCategoryJeid;
	private String mProductGroupKey;
    private long mProductJeid;
    private boolean mHasAccessories;
    private boolean mHasComboOptions;
    private boolean mHasRequiredAccessories;
    private double mPrice;
	private boolean mSelectionChanged;

	/**
	 * Builds the step descriptor whose arguments parseArgs reads back when the page is created.
	 */
	public static WizardStepInfo createStep(long restaurantJeid,
											long menuJeid,
											long categoryJeid,
											String group) {
		
		Bundle args = new Bundle();
		args.putLong(ARG_RESTAURANT_JEID, restaurantJeid);
		args.putLong(ARG_MENU_JEID, menuJeid);
		args.putLong(ARG_CATEGORY_JEID, categoryJeid);
		args.putString(ARG_GROUP_KEY, group);

		return new WizardStepInfo(0, ChooseSynonymPage.class, args);
	}

	/**
	 * The getResult readers use the keys writeState writes; a missing key yields 0 or false, as
	 * Bundle defaults.
	 */
	public static long getResultProductJeId(Bundle resultArgs) {
		return resultArgs.getLong(ARG_PRODUCT_JEID);
	}

	public static boolean getResultHasAccessories(Bundle resultArgs) {
		return resultArgs.getBoolean(ARG_HAS_ACCESSORIES);
	}

    public static boolean getResultHasComboOptions(Bundle resultArgs) {
        return resultArgs.getBoolean(ARG_HAS_COMBO_OPTIONS);
    }

   	public static double getResultPrice(Bundle resultArgs) {
		return resultArgs.getDouble(ARG_PRICE);
	}

    public static boolean getResultHasRequiredAccessories(Bundle resultArgs) {
        return resultArgs.getBoolean(ARG_HAS_REQUIRED_ACCESSORIES);
    }

   	/**
   	 * Writes the selection fields under the same keys that doRestorePageState and the getResult
   	 * readers use.
   	 */
   	public static void writeState(Bundle state,
                                      long productJeid,
                                      boolean hasAccessories,
                                      boolean hasRequiredAccessories,
                                      boolean hasComboOptions,
                                      double price) {

		state.putLong(ARG_PRODUCT_JEID, productJeid);
		state.putBoolean(ARG_HAS_ACCESSORIES, hasAccessories);
       	state.putBoolean(ARG_HAS_REQUIRED_ACCESSORIES, hasRequiredAccessories);
		state.putBoolean(ARG_HAS_COMBO_OPTIONS, hasComboOptions);
		state.putDouble(ARG_PRICE, price);
	}

    private View.OnClickListener retryClickListener
            = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            executeGetProductDetailsOperation();
        }
    };

	@Override
	protected void bind(View view) {
		super.bind(view);
		multiView = (MultiView)view;
	}

	@Override
	protected void doRestorePageState(Bundle state) {
		mProductJeid = state.getLong(ARG_PRODUCT_JEID);
		mHasAccessories = state.getBoolean(ARG_HAS_ACCESSORIES);
       	mHasRequiredAccessories = state.getBoolean(ARG_HAS_REQUIRED_ACCESSORIES);
		mHasComboOptions = state.getBoolean(ARG_HAS_COMBO_OPTIONS);
		mPrice = state.getDouble(ARG_PRICE);
	}

    @Override
    public void doSavePageState(Bundle state) {
        writeState(state, mProductJeid, mHasAccessories, mHasRequiredAccessories, mHasComboOptions, mPrice);
    }

    /**
     * Requests details for the currently chosen product; with no selection, mProductJeid is still
     * 0.
     */
    protected void executeGetProductDetailsOperation() {
        Intent intent = AbstractGetProductDetailsOperation.newIntent(mRestaurantJeid, mMenuJeid, mProductJeid);
        executor.execute(intent, 1);
    }

    @Override
    public Bundle getActiveState() {
        Bundle bundle = new Bundle();
        writeState(bundle, mProductJeid, mHasAccessories, mHasRequiredAccessories, mHasComboOptions, mPrice);
        return bundle;
    }

    @Override
	public double getPrice() {
		return mPrice;
	}

	@Override
	protected void injectDependencies() {
		getFragmentComponent().inject(this);
	}

	@Override
	public boolean isValid() {
		// Valid once the single-choice list has a checked row.
		return getListView().getCheckedItemPosition() != AdapterView.INVALID_POSITION;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Arguments must be parsed first, because the loader query and the product fetch read
		// these fields.
		parseArgs();

        if(savedInstanceState != null) {
            mSelectionChanged = savedInstanceState.getBoolean(ARG_CHANGED);
        }

        // Attaches the retry listener to the button nested inside the error container.
        InstrumentationCallbacks.setOnClickListenerCalled(views.findNestedViewById(multiView, R.id.container_error, R.id.error_pane_button_retry), retryClickListener);

		adapter = new ProductAdapter(getActivity(), moneyFormatter);
		setListAdapter(adapter);
		getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		getLoaderManager().initLoader(0, null, mLoaderCallbacks);

		setWizardPageTitle(getString(R.string.title_wizard_choose_synonym), false);
		ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
		    ab.setSubtitle(null);
        }
		// Casts the host wizard to read the product being assembled and shows its description on
		// this page.
		setWizardPageDescription(((AddComplexItemWizard)getWizard()).getProduct().getDescription());
		getWizard().setNextButtonText(getString(R.string.button_next));

        // On a fresh start the content view is shown; on recreation the active view is left
        // unchanged.
        if(savedInstanceState == null) {
            multiView.setActiveView(R.id.container_content);
        }

        // Created last and given savedInstanceState, so an operation started before recreation
        // reports to these callbacks.
        executor = new OperationExecutor(OP_GET_PRODUCT_DETAILS, savedInstanceState, operationCallbacks, false);
	}

	@Override
	protected void onListItemClick(AdapterView<?> l, View v, int position, long id) {
		// Reads the clicked row from the loader's cursor, using the ProductQuery column positions.
		Cursor cursor = (Cursor) getListView().getItemAtPosition(position);
		mPrice = cursor.getDouble(ProductQuery.PRICE);
		mProductJeid = cursor.getLong(ProductQuery.JEID);
		mHasAccessories = Booleans.fromInteger(cursor.getInt(ProductQuery.HAS_ACCESSORIES));
		mHasComboOptions = Booleans.fromInteger(cursor.getInt(ProductQuery.HAS_COMBO_OPTIONS));
       	mHasRequiredAccessories = Booleans.fromInteger(cursor.getInt(ProductQuery.HAS_REQUIRED_ACCESSORIES));
		// Marks the selection as new so shouldProvidePrice reports this row's price.
		mSelectionChanged = true;
        getWizard().notifyWizardPageChanged(ChooseSynonymPage.this);
	}

    @Override
    public boolean onNextButtonPressed() {
        executeGetProductDetailsOperation();
        // Returning false keeps the wizard from advancing here; goNext is called from
        // onOperationComplete after a successful fetch.
        return false; // No default
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The executor exists only after onActivityCreated, so state can be saved before it has
        // been created.
        if (null != executor) {
            executor.saveState(outState);
        }
        outState.putBoolean(ARG_CHANGED, mSelectionChanged);
    }

	protected void parseArgs() {
		Bundle args = getArguments();
		mRestaurantJeid = args.getLong(ARG_RESTAURANT_JEID);
		mMenuJeid = args.getLong(ARG_MENU_JEID);
		mCategoryJeid = args.getLong(ARG_CATEGORY_JEID);
		mProductGroupKey = args.getString(ARG_GROUP_KEY);
	}

	/**
	 * True when at least one combo option row exists for this restaurant and the selected product.
	 */
	protected boolean reallyHasComboOptions(ProductsRecord product) {

        return SQuery.newQuery().expr("restaurant_jeid", " = ", mRestaurantJeid)
                                .expr("product_jeid", " = ", mProductJeid)
				                .count(RenvaLioContract.ProductComboOptions.CONTENT_URI) > 0;
    }

	@Override
	public boolean shouldProvidePrice() {
		// True between a click in this list and a successful advance.
		return mSelectionChanged;
	}

    @Override
    public boolean selectionInvalidatesSubsequentPages() {
        return true;
    }

    interface ProductQuery {
		/**
		 * Column order fixes the index constants below: _id 0, jeid 1, synonym 2, description 3,
		 * price 4, and the three flags 5 to 7. The synonym column falls back to the product name
		 * when the synonym is empty.
		 */
		String[] PROJECTION = {
	            "_id",
	            "jeid",
	            "(CASE WHEN synonym='' THEN name ELSE synonym END) AS synonym",
	            "description",
	            "price",
	            "has_accessories",
	            "has_combo_options",
                "has_required_accessories",
	        };
	
		int ID = 0;
		int JEID = 1;
		int PRICE = 4;
		int HAS_ACCESSORIES = 5;
		int HAS_COMBO_OPTIONS = 6;
        int HAS_REQUIRED_ACCESSORIES = 7;
	}
	
	/**
	 * Binds each row's synonym and price to the item layout, and passes the price through the
	 * money formatter.
	 */
	private static class ProductAdapter extends SimpleCursorAdapter {
		
		private static final String[] FROM_COLUMNS = {
			"synonym",
			"price",
		};
		
        private static final int[] TO_VIEWS = {
        	R.id.title,
        	R.id.price
        };
        
        private MoneyFormatter moneyFormatter;
        
		public ProductAdapter(Context context, MoneyFormatter moneyFormatter) {
			// Starts with no cursor; the loader supplies one through swapCursor.
			super(context, R.layout.item_synonym, null, FROM_COLUMNS, TO_VIEWS, 0);
			this.moneyFormatter = moneyFormatter;
		}
		
		@Override
		public void setViewText(TextView v, String text) {
			switch (v.getId()) {
				case R.id.price:
					// The adapter passes the price column as text, so it is parsed back to a
					// double before formatting, for example "4.5" becomes 4.5 and is then handed
					// to formatMoney.
					v.setText(moneyFormatter.formatMoney(Double.valueOf(text)));
					break;
	
				default:
					super.setViewText(v, text);
					break;
			}
        }
	}
}
