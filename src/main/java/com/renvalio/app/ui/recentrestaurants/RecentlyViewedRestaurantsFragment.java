/*
 * Lists recently viewed restaurants from a content provider loader, newest access first, and lets
 * the user select rows and delete them. A MultiView switches between progress, content and empty
 * panels as load results arrive, and the options menu's group 0 is shown only when there are rows.
 * Long-press or the edit item calls startActionMode, which sets the adapter's edit flag, switches
 * the list to multiple choice and opens a contextual action bar. Its callback deletes checked ids
 * and resets that state when the mode ends. The saved mActionModeActive flag reopens the mode
 * after the next load.
 */
package com.renvalio.app.ui.recentrestaurants;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.app.IntentCreator;
import com.renvalio.app.R;
import com.renvalio.app.data.JEProviderUtils;
import com.renvalio.app.data.RenvaLioContract;
import com.renvalio.app.ui.RestaurantsAdapter;
import com.renvalio.app.ui.RestaurantsCursorAdapter;
import com.renvalio.app.ui.base.JEListFragment;
import com.renvalio.app.ui.component.DaggerRecentlyViewedRestaurantsFragmentComponent;
import com.renvalio.app.ui.component.JERecentlyViewedRestaurantsFragmentComponent;
import com.renvalio.app.ui.module.RestaurantsAdapterModule;
import com.renvalio.widget.MultiView;
import com.norterex.mechanoid.db.SQuery;

import icepick.State;

import javax.inject.Inject;

public class RecentlyViewedRestaurantsFragment extends JEListFragment {

  public static final String TAG = RecentlyViewedRestaurantsFragment.class.getSimpleName();

  @Inject IntentCreator intentCreator;

  @Inject RestaurantsAdapter restaurantsAdapter;

  @State boolean mActionModeActive;

  private Menu menu;
  private JERecentlyViewedRestaurantsFragmentComponent component;
  private MultiView multiView;
  private ActionMode actionMode;

  private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks =
          new LoaderManager.LoaderCallbacks<Cursor>() {

            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {

              // Keeps rows whose recently_viewed_id is not null, ordered by last access newest
              // first, using the cursor adapter's projection.
              return SQuery.newQuery()
                      .exprNotNull("recently_viewed_id")
                      .createSupportLoader(RenvaLioContract.RestaurantsAndBasket.CONTENT_URI,
                              RestaurantsCursorAdapter.PROJECTION,
                              "recently_viewed_last_accessed desc"
                      );
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

              // A closed or empty cursor shows the empty panel; if the menu does not exist yet,
              // onCreateOptionsMenu sets the group from the adapter count instead.
              if (!data.isClosed() && data.getCount() > 0) {
                multiView.setActiveView(R.id.container_content);
                if (menu != null) {
                  menu.setGroupVisible(0, true);
                }
              } else {
                multiView.setActiveView(R.id.container_empty);
                if (menu != null) {
                  menu.setGroupVisible(0, false);
                }
              }

              restaurantsAdapter.swapCursor(data);
              // After recreation the restored flag is true while actionMode is null, so this
              // reopens the selection mode once the data is in place.
              getActivity().runOnUiThread(() -> {
                if (mActionModeActive) {
                  startActionMode();
                }
              });

            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
              restaurantsAdapter.swapCursor(null);
            }

          };

  private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {

      actionMode.getMenuInflater().inflate(R.menu.menu_cab_recently_viewed_restaurants, menu);
      // Redraws visible rows so they pick up the edit flag set in startActionMode.
      getListView().invalidateViews();

      return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {

      if (menuItem.getItemId() == R.id.menu_delete) {
        // Disabling the item keeps a further tap from issuing a second delete before the mode
        // closes.
        menuItem.setEnabled(false);
        long[] checkedItemIds = getListView().getCheckedItemIds();

        // With nothing checked the delete is skipped, but the mode still closes.
        if (checkedItemIds.length > 0) {
          JEProviderUtils.deleteRecentlyViewedRestaurantsByJeIds(checkedItemIds);
        }

        restaurantsAdapter.setEdit(false);

        // finish() also triggers onDestroyActionMode, which repeats these resets and clears the
        // list choices.
        RecentlyViewedRestaurantsFragment.this.actionMode.finish();
        RecentlyViewedRestaurantsFragment.this.actionMode = null;
        mActionModeActive = false;

        return false;
      }

      return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
      // Returning false tells the framework the menu was not changed.
      return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
      RecentlyViewedRestaurantsFragment.this.actionMode = null;
      mActionModeActive = false;
      restaurantsAdapter.setEdit(false);
      // Leaving multiple choice mode lets taps open restaurants again in onListItemClick;
      // clearChoices and the invalidation redraw rows without checks.
      getListView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
      getListView().clearChoices();
      restaurantsAdapter.notifyDataSetInvalidated();
    }
  };

  @Override
  protected void bind(View root) {

    super.bind(root);

    // The layout root must be a MultiView; the cast fails otherwise.
    multiView = (MultiView) root;
    InstrumentationCallbacks
            .setOnClickListenerCalled(multiView.findViewById(R.id.button_no_recently_viewed_restaurants), view -> {
              startActivity(intentCreator.newHomeActivityIntent(getActivity()));
            });

    // startActionMode runs first because setItemChecked has no effect while the list is in
    // CHOICE_MODE_NONE; returning true consumes the long press so no click follows.
    getListView().setOnItemLongClickListener((adapterView, view, position, id) -> {
      startActionMode();
      getListView().setItemChecked(position, true);
      return true;
    });
  }

  @Override
  protected void injectDependencies() {

    // The component is built once and reused, but injection repeats on each call.
    if (this.component == null) {
      this.component = DaggerRecentlyViewedRestaurantsFragmentComponent.builder()
              .jEFragmentComponent(getFragmentComponent())
              .restaurantsAdapterModule(new RestaurantsAdapterModule())
              .build();
    }

    this.component.inject(this);
  }

  @Override
  protected int getLayoutResourceId() {
    return R.layout.fragment_list_recently_viewed_restaurants;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

    if (actionBar != null) {
      actionBar.setTitle(R.string.title_recently_viewed);
    }

    setListAdapter(restaurantsAdapter);

    // initLoader with id 0 reconnects to an existing loader after recreation instead of starting a
    // new one.
    getLoaderManager().initLoader(0, null, loaderCallbacks);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // Trimming happens on a fresh start, not when restoring saved state.
    if (savedInstanceState == null) {
      trimRecentlyViewedRestaurants();
    }

    setHasOptionsMenu(true);
    setExpires(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    inflater.inflate(R.menu.menu_recently_viewed_restaurants, menu);

    this.menu = menu;
    // The adapter may still be empty if no load has finished, hiding the group until
    // onLoadFinished shows it.
    this.menu.setGroupVisible(0, restaurantsAdapter != null && restaurantsAdapter.getCount() > 0);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                           final Bundle savedInstanceState) {

    View root = super.onCreateView(inflater, container, savedInstanceState);
    // The progress panel stays until the first load result picks content or empty.
    multiView.setActiveView(R.id.container_progress);

    return root;
  }

  @Override
  protected void onListItemClick(AdapterView<?> l, View v, int position, long id) {

    // In selection mode a tap toggles the row's check instead of opening the restaurant.
    if (getListView().getChoiceMode() == AbsListView.CHOICE_MODE_MULTIPLE) {
      return;
    }

    restaurantsAdapter
            .startRestaurantActivity(getActivity(), (Cursor) mListView.getItemAtPosition(position),
                    true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menu_edit) {
      startActionMode();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onStart() {
    super.onStart();

    getEventLogger().logEvent(
            TrackingEvent.builder()
                    .setType("Screen")
                    .addData("screen", "/recently_viewed")
                    .build()
    );
  }

  protected void startActionMode() {
    // The null check stops a second action mode from opening; the flag is set here so Icepick
    // saves it.
    if (actionMode == null) {
      mActionModeActive = true;
      restaurantsAdapter.setEdit(true);
      getListView().setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
      actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
    }
  }

  // Deletes all recently viewed entries except the ten most recently accessed.
  private void trimRecentlyViewedRestaurants() {

    // The subquery keeps the ten newest ids and every other row is deleted; for example, with 14
    // entries the four least recently accessed go.
    SQuery.newQuery().expr("_id", " not in ",
            new SQuery.Literal("(select recently_viewed_id from restaurants_and_basket where recently_viewed_id not null order by recently_viewed_last_accessed desc limit 10)"))
        .delete(RenvaLioContract.RecentlyViewedRestaurants.CONTENT_URI);
  }

}
