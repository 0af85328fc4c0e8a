/*
 * Shows one restaurant menu's products as a list, filtered to one category, to favourites, or by
 * free-text search. The launch intent supplies the restaurant, menu and category ids. bindData
 * restarts a cursor loader whose query is built from those ids plus searchText and
 * showAllCategories, and onLoadFinished reshapes the rows into a MatrixCursor for the recycler
 * view. The search view in the options menu drives searchText through the query listener, and
 * closing it restores the category view and scroll position. Product taps come back through the
 * adapter callback into addProduct or the pre-order dialog, and basket events reload the list with
 * a snackbar.
 */
package com.renvalio.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.Dialogs;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.MoneyFormatter;
import com.renvalio.app.R;
import com.renvalio.app.basket.BasketChangedException;
import com.renvalio.app.basket.BasketFullException;
import com.renvalio.app.basket.BasketManager;
import com.renvalio.app.basket.BasketTimedOutException;
import com.renvalio.app.data.BasketRepository;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.data.OrderItem;
import com.renvalio.app.data.ProductsRecord;
import com.renvalio.app.data.RestaurantsRecord;
import com.renvalio.app.feature.productlist.mvp.model.ProductItemType;
import com.renvalio.app.feature.productlist.mvp.model.image.ProductImageManager;
import com.renvalio.app.feature.productlist.mvp.model.preorder.PreorderAvailabilityChecker;
import com.renvalio.app.feature.productlist.mvp.view.ProductsRecyclerView;
import com.renvalio.app.feature.productlist.mvp.view.adapter.products.callback.ProductsListAdapterCallbackDefault;
import com.renvalio.app.module.PreorderAvailabilityCheckerModule;
import com.renvalio.app.ui.base.JEFragment;
import com.renvalio.app.ui.component.DaggerProductListFragmentComponent;
import com.renvalio.app.ui.component.JEProductListFragmentComponent;
import com.renvalio.app.util.Views;
import com.renvalio.configuration.DynamicConfig;
import com.renvalio.configuration.flags.Flag;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.dialogs.JEStyledDialogFragment;
import com.renvalio.logging.Logger;
import com.renvalio.utilities.type.Booleans;
import com.renvalio.widget.MultiView;
import com.norterex.mechanoid.db.SQuery;
import com.squareup.otto.Bus;

import icepick.State;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The Products fragment, used to display a list of products, either filtered by category, or as part of a search
 */
public class ProductListFragment extends JEFragment implements JEStyledDialogFragment.ConfirmDialogListener,
    PreOrderDialogFragment.OnButtonClickListener, ProductsListAdapterCallbackDefault.PreorderCallback {

  /**
   * Sentinel categoryId meaning the list shows favourite products with their category headers
   * instead of one category; the query applies no category filter in this mode.
   */
  public static final long CATEGORY_ID_FOR_DISPLAYING_FAVOURITES = -9000;

  @Inject
  Bus bus;
  @Inject
  BasketManager basketManager;
  @Inject
  protected IntentCreator intents;
  @Inject
  MoneyFormatter moneyFormatter;
  @Inject
  DynamicConfig dynamicConfig;
  @Inject
  Views views;
  @Inject
  BasketRepository basketRepository;
  @Inject
  FeatureFlagManager featureFlagManager;
  @Inject
  PreorderAvailabilityChecker preorderAvailabilityChecker;
  @Inject
  ProductImageManager productImageManager;

  @BindView(R.id.list)
  ProductsRecyclerView productsRecyclerView;

  /**
   * Built on the first injectDependencies call and reused afterwards.
   */
  private JEProductListFragmentComponent component;
  private Unbinder unbinder;

  /**
   * Read from the launch intent in parseIntent; each defaults to 0 when the extra is absent.
   */
  protected long restaurantId;
  protected long menuId;
  protected long categoryId;

  /**
   * Kept across recreation; null or empty means no search is active.
   */
  @State
  String searchText;
  /**
   * When true the loader query drops the category filter, so every category is listed.
   */
  @State
  boolean showAllCategories;
  /**
   * Taken from the launch intent; makes onCreateOptionsMenu expand the search view straight away.
   */
  private boolean openForSearch;

  private MultiView multiView;
  private SearchView searchView;

  /**
   * First visible adapter position captured by openSearch and restored by resetSearch.
   */
  private int savedScrollPosition;

  private MenuItem searchMenuItem;
  private MenuItem voiceSearchMenuItem;
  private MenuItem basketMenuItem;

  /**
   * Projection for the loader and for every MatrixCursor built here; the positional getters below
   * depend on this order, e.g. index 10 is descriptor, 13 is category_jeid and 18 is is_favourite.
   */
  private static String[] columns = {
      "_id",
      "name",
      "price",
      "description",
      "is_complex",
      "contains_nuts",
      "is_spicy",
      "is_vegetarian",
      "quantity",
      "product_jeid",
      "descriptor",
      "restaurant_jeid",
      "menu_jeid",
      "category_jeid",
      "result",
      "has_removable_ingredients",
      "removed_ingredients",
      "previously_ordered",
      "is_favourite",
      "category_sort_order",
      "is_offline",
      "contains_alcohol"
  };

  protected RestaurantsRecord restaurantRecord;
  private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {

    // Each space-separated term becomes its own group matching name, synonyms or all_descriptions
    // with a LIKE substring pattern, so "chicken curry" adds two groups. Two consecutive spaces
    // yield an empty term whose pattern %% matches any non-null value.
    private void addSearchTerms(SQuery query, String searchText) {
      for (String searchTerm : searchText.split(" ")) {
        SQuery singleSearchQuery = SQuery.newQuery();
        singleSearchQuery.expr("name", " LIKE ", "%" + searchTerm + "%")
            .or()
            .expr("synonyms", " LIKE ", "%" + searchTerm + "%")
            .or().expr("all_descriptions", " LIKE ", "%" + searchTerm + "%")
            .or();
        query.expr(singleSearchQuery);
      }
    }

    // The result combines two branches: matching products for this restaurant and menu, and every
    // category row (descriptor 0) for the same menu, all sorted by category_sort_order so headers
    // sit among their products.
    @Override public Loader<Cursor> onCreateLoader(int id, Bundle args) {
      SQuery queryProductsInCurrentCategory = SQuery.newQuery()
          .expr("restaurant_jeid", " = ", restaurantId)
          .expr("menu_jeid", " = ", menuId);
      // args always comes from bindData; a null or empty search_text skips text matching.
      String searchText = args.getString("search_text");
      if (!TextUtils.isEmpty(searchText)) {
        addSearchTerms(queryProductsInCurrentCategory, searchText);
        // Keeps category rows out of the search branch; they still arrive through the category
        // branch.
        queryProductsInCurrentCategory.expr("descriptor", " != ", 0);
      }

      // Favourites mode and show-all mode both list every category, so only the single-category
      // view filters by categoryId.
      if (!isFavouritesCategory() && !showAllCategories) {
        queryProductsInCurrentCategory.expr("category_jeid", " = ", categoryId);
      }

      SQuery queryCategories = SQuery.newQuery()
          .expr("restaurant_jeid", " = ", restaurantId)
          .expr("menu_jeid", " = ", menuId)
          .expr("descriptor", " = ", 0);

      return SQuery.newQuery().expr(queryProductsInCurrentCategory).or().expr(queryCategories)
          .createSupportLoader(RenvaLioContract.ProductsInBasket.CONTENT_URI, columns, "category_sort_order asc");
    }

    // Clears the list's data when the loader's cursor is about to become invalid; the view may
    // already be unbound by then.
    @Override public void onLoaderReset(Loader<Cursor> loader) {
      if (productsRecyclerView != null) {
        productsRecyclerView.setProductsSourceFromCursor(null, false);
      }
    }

    // The list is handed a freshly built MatrixCursor rather than the loader's cursor.
    @Override public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
      productsRecyclerView.setImageManager(productImageManager);
      MatrixCursor currentCategoryProductsCursor;
      if (isFavouritesCategory()) {
        currentCategoryProductsCursor = buildFavouritesCursor(cursor);
      } else {
        currentCategoryProductsCursor = buildProductsCursor(cursor);
      }

      // The empty container shows whenever no rows survive filtering, including when only headers
      // without products came back.
      multiView.setActiveView(
          currentCategoryProductsCursor.getCount() > 0 ? R.id.container_content : R.id.container_empty);
      if (isFavouritesCategory()) {
        productsRecyclerView.setProductsSourceFromCursorForFavourites(currentCategoryProductsCursor);
      } else {
        productsRecyclerView.setProductsSourceFromCursor(currentCategoryProductsCursor, false);
      }
      // The list jumps to a category's header only when all categories are shown for a chosen
      // category and no search is active.
      if (shouldScrollToCategory()) {
        int adapterPosition = findCategoryHeaderPosition(categoryId, currentCategoryProductsCursor);
        productsRecyclerView.getRecyclerView().scrollToPosition(adapterPosition);
      }
    }
  };

  /**
   * categoryId > -1 excludes the favourites sentinel; it also holds for the default 0.
   */
  private boolean shouldScrollToCategory() {
    return showAllCategories && categoryId > -1 && TextUtils.isEmpty(searchText);
  }

  /**
   * hasSearchQuery lets a change through when either the new text or the stored searchText is
   * non-empty. So clearing the field from "pizza" to "" still reloads with an empty search that
   * shows all categories.
   */
  private SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
    @Override public boolean onQueryTextChange(String newText) {
      if (hasSearchQuery(newText)) {
        scrollToTop();
        applySearchText(newText);
      }
      return true;
    }

    // Submitting also drops focus from the field; returning true marks the event as handled here.
    @Override public boolean onQueryTextSubmit(String query) {
      if (hasSearchQuery(query)) {
        scrollToTop();
        applySearchText(query);
      }
      searchView.clearFocus();
      return true;
    }

  };

  /**
   * Runs before the new search text is stored, while searchText may still be empty, so the jump to
   * the top happens only when moving from the category view into a search.
   */
  private void scrollToTop() {
    if (shouldScrollToCategory()) {
      productsRecyclerView.getRecyclerView().scrollToPosition(0);
    }
  }

  /**
   * These two events record whether the product being added belongs to the favourites group or to
   * none.
   */
  private void trackFavouritesGroup() {
    getEventLogger().logEvent(TrackingEvent.builder()
        .setType("UpdateDataLayer")
        .addData("menuItemData_itemGroup", "favourites").build());
  }

  private void trackNoItemGroup() {
    getEventLogger().logEvent(TrackingEvent.builder()
        .setType("UpdateDataLayer")
        .addData("menuItemData_itemGroup", "none").build());
  }

  /**
   * Basket resets and missing products reload the list so the basket quantities are current, then
   * explain the change in a snackbar on the root view; the other callbacks are ignored.
   */
  private BasketManager.BasketListener basketListener = new BasketManager.BasketListener() {
    @Override public void onBasketInfoChanged(long restaurantId, double subtotal, int itemCount) {
    }

    @Override public void onBasketReset() {
      bindData();
      Snackbar.make(multiView, R.string.dialog_message_basket_timed_out, Snackbar.LENGTH_SHORT).show();
    }

    @Override public void onBasketProductNotFound() {
      bindData();
      Snackbar.make(multiView, R.string.snackbar_item_unavailable, Snackbar.LENGTH_SHORT).show();
    }

    @Override public void onBasketSyncStateChanged(BasketManager.BasketSyncState newState) {
    }

    @Override public void onRequestSync() {
    }
  };

  /**
   * The callback receives the restaurant record and ids, so it must be created after parseIntent
   * and loadRestaurantsRecord have run.
   */
  private void setupAdapterCallback() {
    final ProductsListAdapterCallbackDefault adapterCallback =
        new ProductsListAdapterCallbackDefault(this, basketManager, intents, basketRepository,
            preorderAvailabilityChecker, restaurantRecord, restaurantId, menuId);

    this.productsRecyclerView.setProductsListAdapterCallback(adapterCallback);
  }

  private void openSearch() {
    // Records the scroll position before search changes the list, so resetSearch can return to it.
    savedScrollPosition = ((LinearLayoutManager) productsRecyclerView.getRecyclerView().getLayoutManager())
        .findFirstVisibleItemPosition();
    // IME_FLAG_NO_EXTRACT_UI keeps the keyboard from opening a full-screen editor in landscape.
    searchView.setImeOptions(searchView.getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    searchView.setQueryHint(getResources().getString(R.string.hint_search_products));
    searchView.requestFocus();
    setShowAllCategories(true);
    voiceSearchMenuItem.setVisible(true);
    basketMenuItem.setVisible(false);
  }

  /**
   * Needs an attached activity; showAllCategories starts true only when the screen was opened for
   * search.
   */
  private void parseIntent() {
    Intent intent = getActivity().getIntent();
    restaurantId = intent.getLongExtra("com.renvalio.app.extras.RESTAURANT_JEID", 0);
    menuId = intent.getLongExtra("com.renvalio.app.extras.MENU_JEID", 0);
    categoryId = intent.getLongExtra("com.renvalio.app.extras.CATEGORY_JEID", 0);
    openForSearch = intent.getBooleanExtra("com.renvalio.app.extras.OPEN_FOR_SEARCH", false);
    setShowAllCategories(openForSearch);
  }

  /**
   * Logs the item group, then either opens the customize wizard for complex products or adds the
   * product straight to the basket.
   */
  @Override
  public void addProduct(String productName, long productId, double productPrice, boolean isComplex,
      boolean isFavourite) {
    if (isFavouritesCategory() || (isFavourite)) {
      trackFavouritesGroup();
    } else {
      trackNoItemGroup();
    }

    if (isComplex) {
      getEventLogger().logEvent(TrackingEvent.builder()
          .setType("Screen")
          .addData("screen", "/menu/item_modal").build());

      startActivity(intents.newCustomizeWizardActivityIntent(getActivity(), restaurantId, menuId,
          productId));
    } else {
      try {
        basketManager.addItem(
            restaurantId,
            menuId,
            productId,
            productPrice,
            productName,
            false
        );
      } catch (BasketChangedException e) {
        // A basket change here is treated as impossible, so it is logged and rethrown unchecked.
        Logger.e(e);
        throw new RuntimeException("This should never happen!");
      } catch (BasketTimedOutException e) {
        // Avoids stacking a second timed-out dialog if one is already showing.
        if (!Dialogs.isDialogShowing(getActivity(), getFragmentManager(), R.id.dialog_basket_timed_out)) {
          Dialogs.showBasketTimedOutDialog(getActivity(), getFragmentManager());
        }
      } catch (BasketFullException e) {
        Toast.makeText(getContext(), getString(R.string.error_full_basket), Toast.LENGTH_LONG).show();
      }
    }
  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.fragment_list_products;
  }

  /**
   * The component is built once, but injection runs on every call using the same component.
   */
  @Override protected void injectDependencies() {
    if (component == null) {
      component = DaggerProductListFragmentComponent.builder()
          .jEFragmentComponent(getFragmentComponent())
          .preorderAvailabilityCheckerModule(new PreorderAvailabilityCheckerModule())
          .build();
    }
    component.inject(this);
  }

  @Override protected void bind(View view) {
    // The layout root is the MultiView that switches between the content and empty containers.
    multiView = (MultiView) view;
    unbinder = ButterKnife.bind(this, view);
  }

  /**
   * Order matters: the ids are parsed before the restaurant is loaded by id, and the record must
   * exist before the title, the preorder checker and the adapter callback use it.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    parseIntent();
    restaurantRecord = loadRestaurantsRecord();
    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(restaurantRecord.getName());
    }

    multiView.setActiveView(R.id.container_content);

    productsRecyclerView.setupView(getActivity());
    productsRecyclerView.setAdapterType(ProductsRecyclerView.AdapterType.PRODUCTS_LIST);
    productsRecyclerView.setPreorderAvailabilityChecker(preorderAvailabilityChecker, restaurantRecord);
    setupAdapterCallback();
  }

  private static final int RESULT_SPEECH = 1001;

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Puts the first recognized phrase into the search view and submits it, which runs
    // onQueryTextSubmit.
    if (requestCode == RESULT_SPEECH && resultCode == Activity.RESULT_OK) {

      ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
      searchView.setQuery(text.get(0), true);
    }
  }

  /**
   * Reads the first restaurant row whose jeid equals restaurantId.
   */
  protected RestaurantsRecord loadRestaurantsRecord() {
    return (RestaurantsRecord) SQuery.newQuery()
        .expr("jeid", " = ", restaurantId)
        .selectFirst(RenvaLioContract.Restaurants.CONTENT_URI);
  }

  /**
   * Runs after the user confirms replacing the basket: it switches to this restaurant's basket,
   * re-reads the product from the id in args, then adds it or offers pre-order.
   */
  protected void onConfirmSwitchBasketDialog(Bundle args) {
    basketManager.switchBasket(restaurantId, menuId);

    final long productId = args.getLong("productjeid");

    ProductsRecord product = (ProductsRecord) SQuery.newQuery()
        .expr("jeid", " = ", productId)
        .expr("restaurant_jeid", " = ", restaurantId)
        .selectFirst(RenvaLioContract.Products.CONTENT_URI);

    addProductOrShowPreOrder(product.getName(), productId,
        product.getPrice(), product.getIsComplex(), product.getIsFavourite());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    menuInflater.inflate(R.menu.menu_product_list, menu);

    // Menu items are looked up before setupSearchView, which reads the search item's action view.
    basketMenuItem = menu.findItem(R.id.menu_basket);
    voiceSearchMenuItem = menu.findItem(R.id.menu_voice_search);
    searchMenuItem = menu.findItem(R.id.menu_search_products);
    setupSearchView();

    // Captured before the local TextView below shadows the searchText field. The query is posted
    // so it is set after the expansion is processed, and false keeps it from being submitted.
    final String text = searchText;
    final boolean hasSearchText = !TextUtils.isEmpty(text);
    if (openForSearch || hasSearchText) {
      searchView.setIconified(false);
      if (!TextUtils.isEmpty(text)) {
        searchView.post(() -> searchView.setQuery(text, false));
      }
    }

    // Fixed text appearance
    TextView searchText = (TextView) searchView.findViewById(R.id.search_src_text);
    // Overrides the search field's text size with the header dimension, passed as pixels because
    // getDimension returns pixels.
    if (searchText != null) {
      float textSize = searchText.getContext()
          .getResources()
          .getDimension(R.dimen.text_size_headers);
      searchText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
  }

  @Override public void onDestroyView() {
    // Scroll listeners are cleared while the bound view still exists; unbinding comes last.
    productsRecyclerView.getRecyclerView().clearOnScrollListeners();
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override public void onDialogNegativeButtonPressed(JEStyledDialogFragment fragment, int buttonId,
      Bundle args) {
    fragment.dismiss();
  }

  @Override public void onDialogPositiveButtonPressed(JEStyledDialogFragment fragment,
      int buttonId, Bundle args) {
    // Only the switch-basket dialog is handled; other positive buttons leave the dialog open.
    if (buttonId == R.id.dialog_switch_basket) {
      onConfirmSwitchBasketDialog(args);
      fragment.dismiss();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_search_products:
        openSearch();
        getEventLogger().logEvent(TrackingEvent.builder()
            .setType("Simple")
            .addData("screen", "/menu/productlist")
            .addData("eventAction", "tap")
            .addData("eventExtra", "search")
            .build());
        return true;
      case R.id.menu_voice_search:
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            getResources().getConfiguration().locale.toString());

        // Devices without a speech recognition activity make startActivityForResult throw, and a
        // snackbar is shown instead.
        try {
          startActivityForResult(intent, RESULT_SPEECH);
        } catch (Exception e) {
          Snackbar.make(multiView, R.string.error_initializing_stt_engine, Snackbar.LENGTH_LONG)
              .show();
        }
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onPreOrderButtonClicked(OrderItem item) {
    // Logs that the overlay was closed by choosing pre-order, then adds the product the normal
    // way.
    trackPreOrderClosed("pre-order");

    addProduct(item.getName(), item.getJeid(), item.getPrice(), item.isComplex(), item.isFavourite());
  }

  @Override public void onResume() {
    super.onResume();

    // A PreOrderDialogFragment restored by the fragment manager after recreation is found by tag
    // and pointed back at this fragment before the list reloads.
    PreOrderDialogFragment preOrderDialog = (PreOrderDialogFragment)
        getActivity().getSupportFragmentManager().findFragmentByTag(PreOrderDialogFragment.TAG);

    if (preOrderDialog != null) {
      preOrderDialog.setListener(this);
    }

    bindData();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override public void onShowRestaurantsButtonClicked() {
    trackPreOrderClosed("find other restaurants");

    goBackToSerpScreen();
  }

  /**
   * With the places-search flag on, the restaurant's search query must hold latitude and longitude
   * separated by a space, e.g. "51.5 -0.12" gives 51.5 and -0.12; otherwise the raw query string
   * is passed on.
   */
  protected void goBackToSerpScreen() {
    Intent mainIntent;
    if (featureFlagManager.isFlagEnabled(Flag.GOOGLE_PLACES_SEARCH)) {
      String fullSearchQuery = restaurantRecord.getSearchQuery();
      String[] parts = fullSearchQuery.split(" ");
      double latitude = Double.valueOf(parts[0]);
      double longitude = Double.valueOf(parts[1]);
      mainIntent = intents.newFindRestaurantResultsActivityIntent(getActivity(),
          restaurantRecord.getPostcode(), restaurantRecord.getCity(),
          restaurantRecord.getAddress(), "", latitude, longitude);
    } else {
      mainIntent = intents.newFindRestaurantResultsActivityIntent(getActivity(),
          restaurantRecord.getSearchQuery());
    }
    startActivity(mainIntent);
  }

  @Override public void onStart() {
    super.onStart();

    // Paired with the unregister in onStop, so basket events reach the list only while the
    // fragment is started.
    basketManager.registerBasketChangedListener(basketListener);
  }

  @Override public void onStop() {
    super.onStop();

    basketManager.unregisterBasketChangedListener(basketListener);
  }

  @Override public void showPreOrderDialog(String productName, long productId, double productPrice,
      boolean isComplex, boolean isFavourite) {
    // Shown with the activity's fragment manager under the TAG that onResume uses to find it
    // again.
    PreOrderDialogFragment preOrderDialog = PreOrderDialogFragment.newInstance(new OrderItem(productName,
        productId, productPrice, isComplex, isFavourite));
    preOrderDialog.setListener(this);
    preOrderDialog.show(getActivity().getSupportFragmentManager(), PreOrderDialogFragment.TAG);
  }

  private void resetSearch() {
    // Closing search returns to show-all only when no category came from the intent (categoryId
    // 0). It also clears searchText and reloads at the position saved by openSearch.
    setShowAllCategories(categoryId == 0);
    searchText = null;
    productsRecyclerView.getRecyclerView().scrollToPosition(savedScrollPosition);
    bindData();
    voiceSearchMenuItem.setVisible(false);
    basketMenuItem.setVisible(true);
  }

  private void setupSearchView() {
    searchView = (SearchView) (searchMenuItem.getActionView());
    // Expanding the search view goes through openSearch; the close listener returns false so the
    // view still performs its own collapse.
    searchView.setOnQueryTextListener(queryTextListener);
    searchView.setOnSearchClickListener((view) ->
        openSearch()
    );
    searchView.setOnCloseListener(() -> {
      resetSearch();
      return false;
    });

    // Resources are only read while the fragment is attached.
    if (isAdded()) {
      searchView.setMaxWidth(
          getResources().getDimensionPixelSize(R.dimen.menu_search_products_width));
    }
  }

  /*
  check if the current category is the "favourites" category
   */
  private boolean isFavouritesCategory() {
    return categoryId == CATEGORY_ID_FOR_DISPLAYING_FAVOURITES;
  }

  private int getProductType(Cursor productCursor) {
    // Maps the raw descriptor in column 10 to a ProductItemType id by adding 2, e.g. a category
    // row with descriptor 0 maps to 2.
    return productCursor.getInt(10) + 2;
  }

  /**
   * This method builds a cursor with the favourite products and the category headers
   */
  private MatrixCursor buildFavouritesCursor(Cursor products) {
    // Rows are copied with the raw descriptor and then passed through buildProductsCursor, which
    // maps types and drops headers left without favourites. For example, header A, favourite in A,
    // header B, non-favourite in B keeps only header A and its favourite.
    MatrixCursor cursor = new MatrixCursor(columns);
    while (products.moveToNext()) {
      int type = getProductType(products);
      boolean productIsFavourite = Booleans.fromInteger(products.getInt(18));
      /*
      All category headers are added, otherwise only the favourite products
       */
      if (type != ProductItemType.CATEGORY_HEADER.getTypeId() && productIsFavourite ||
              (type == ProductItemType.CATEGORY_HEADER.getTypeId())) {
        cursor.addRow(toRowValues(products, true));
      }
    }
    //Rewind the cursor to before the first row
    cursor.moveToPosition(-1);
    return buildProductsCursor(cursor);
  }

  private boolean hasSearchQuery(String newText) {
    return !TextUtils.isEmpty(searchText) || !TextUtils.isEmpty(newText);
  }

  private void setShowAllCategories(boolean showAllCategories) {
    this.showAllCategories = showAllCategories;
  }

  private void setSearchText(String newText) {
    searchText = newText;
    bindData();
  }

  /**
   * Scans the built cursor, whose column 10 already holds mapped types, for the header of
   * searchedCategoryId and returns NO_POSITION if it is absent. The scan moves the cursor, so its
   * position afterwards is not preserved.
   */
  private int findCategoryHeaderPosition(long searchedCategoryId, Cursor cursor) {
    if (cursor == null) {
      return RecyclerView.NO_POSITION;
    }

    int position = 0;
    for (; position < cursor.getCount(); position++) {
      cursor.moveToPosition(position);
      int productType = cursor.getInt(10);
      if (productType == ProductItemType.CATEGORY_HEADER.getTypeId() && searchedCategoryId == cursor.getLong(
          13)) {
        return position;
      }
    }

    return RecyclerView.NO_POSITION;
  }

  private void trackPreOrderClosed(String event) {
    getEventLogger().logEvent(TrackingEvent.builder()
        .setType("Simple")
        .addData("screen", "/menu/preorder")
        .addData("eventAction", "tap - closed tr overlay")
        .addData("eventExtra", event)
        .build());
  }

  protected void bindData() {
    // Restarting loader 0 discards the previous query's results and runs a new one with the
    // current searchText and category flags.
    Bundle loaderBundle = new Bundle();
    loaderBundle.putString("search_text", searchText);
    getLoaderManager().restartLoader(0, loaderBundle, loaderCallbacks);
  }

  /*
    Copies the rows, dropping category headers that are not followed by a product of the same category
  */
  private MatrixCursor buildProductsCursor(Cursor products) {
    MatrixCursor cursor = new MatrixCursor(columns);
    while (products.moveToNext()) {
      // For example, with header 5, header 6, then a product in 6, header 5 is skipped because the
      // next row is in category 6.
      if (getProductType(products) == ProductItemType.CATEGORY_HEADER.getTypeId() && !hasNextInSameCategory(products)) {
        continue;
      }
      cursor.addRow(toRowValues(products, false));
    }
    // Rewound so consumers iterating with moveToNext start at the first row.
    cursor.moveToPosition(-1);
    return cursor;
  }

  /*
    Copies the current row; unless considerFavourited is set, the descriptor is mapped to the product type
  */
  @NonNull private Object[] toRowValues(Cursor products, boolean considerFavourited) {
    // Values are read in the order of columns, so any change to that projection must be mirrored
    // here.
    return new Object[] { products.getLong(0),
        products.getString(1),
        products.getDouble(2),
        products.getString(3),
        products.getInt(4),
        products.getString(5),
        products.getString(6),
        products.getString(7),
        products.getLong(8),
        products.getLong(9),
        considerFavourited ?
            products.getInt(10) :
            getProductType(products),
        products.getLong(11),
        products.getLong(12),
        products.getLong(13),
        products.getInt(14),
        products.getString(15),
        products.getString(16),
        products.getInt(17),
        products.getInt(18),
        products.getInt(19),
        products.getInt(20),
        products.getString(21)
    };
  }

  private boolean hasNextInSameCategory(Cursor products) {
    // Peeks at the following row's category_jeid and moves back, leaving the cursor where it was;
    // the last row has no successor and returns false.
    long currentCategory = products.getLong(13);
    long nextCategory = -1;
    if (!products.isLast()) {
      products.moveToNext();
      nextCategory = products.getLong(13);
      products.moveToPrevious();
    }
    return (nextCategory != -1) && (currentCategory == nextCategory);
  }

  private void applySearchText(String newText) {
    // Any non-null query, even an empty one, shows every category; the text is then stored and the
    // list reloaded.
    setShowAllCategories(newText != null);
    setSearchText(newText);
  }

  private void addProductOrShowPreOrder(String name, long id, double price, boolean isComplex,
      boolean isFavourite) {
    // A closed restaurant with no active basket (id 0) or an empty one gets the pre-order dialog;
    // otherwise the product is added directly.
    if (!restaurantRecord.getIsOpenNow()
        && (basketManager.getActiveBasketId() == 0
        || basketRepository.countBasketItems(basketManager.getActiveBasketId()) <= 0)) {
      showPreOrderDialog(name, id, price, isComplex, isFavourite);
    } else {
      addProduct(name, id, price, isComplex, isFavourite);
    }
  }
}
