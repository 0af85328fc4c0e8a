/*
 * Shows a restaurant's reviews in a paged list and switches a MultiView between progress, content,
 * empty and error panes as the presenter reports. Dagger injects the presenter and the date
 * formatter, and initPresenters hands the presenter this view and the restaurant id from the
 * arguments; the presenter then calls addReviews and the show methods. addReviews builds the
 * adapter on its first call and afterwards only notifies inserted ranges. Load-more is wired to
 * loadNextPage and footer retry to requestData. Results go to the hosting activity when it
 * implements RestaurantDataListener, and the list's scroll position is saved and restored across
 * recreation.
 */
package com.renvalio.app.ui.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvalio.api.data.review.Review;
import com.renvalio.app.R;
import com.renvalio.app.data.review.RestaurantInfoBundle;
import com.renvalio.app.mvp.PresenterFragment;
import com.renvalio.app.ui.RestaurantActivity;
import com.renvalio.app.ui.RestaurantDataListener;
import com.renvalio.app.ui.component.DaggerRestaurantReviewsFragmentComponent;
import com.renvalio.app.ui.component.JERestaurantReviewsFragmentComponent;
import com.renvalio.app.ui.module.RestaurantReviewsModule;
import com.renvalio.app.ui.module.RestaurantReviewsPresenterModule;
import com.renvalio.app.util.PrettyDateFormatter;
import com.renvalio.widget.MultiView;

import java.util.List;

import javax.inject.Inject;

public class RestaurantReviewsFragment extends PresenterFragment
        implements RestaurantReviewsView {
    /**
     * Arguments key for the RestaurantInfoBundle that newInstance stores and getRestaurantInfo
     * reads.
     */
    public static final String KEY_RESTAURANT_INFO_BUNDLE =
            "RestaurantReviewsFragment.RestaurantInfoBundle";

    /**
     * Key under which the presenter stays registered with the presenter manager from
     * initPresenters until onStop.
     */
    private static final String KEY_PRESENTER_REVIEWS = "RestaurantReviewsFragment.KeyPresenterReviews";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.container_restaurant_results_root)
    MultiView multiView;

    @Inject
    RestaurantReviewsPresenter presenter;

    @Inject
    PrettyDateFormatter dateFormatter;

    private RestaurantReviewsAdapter adapter;
    private RestaurantDataListener listener;
    private LinearLayoutManager layoutManager;

    /**
     * Either supplied through setRestaurantReviewsFragmentComponent or built on first injection,
     * and kept so later injections reuse it.
     */
    private JERestaurantReviewsFragmentComponent component;

    private static final String KEY_SAVED_STATE_LIST_STATE = "RestaurantReviewsFragment.ListStateKey";

    /**
     * Posting to a Handler defers the insert notification and the footer update to a later turn of
     * the current thread's message loop, after addReviews has returned.
     */
    private void insertReviews(int positionStart, int itemCount, boolean hasMore) {
        new Handler().post(() -> {
            adapter.notifyItemRangeInserted(positionStart, itemCount);
            if (hasMore) {
                adapter.onDataReady(true);
            } else {
                // With no further page, the footer is switched off before onDataReady reports the
                // end.
                adapter.setUseFooter(false);
                adapter.onDataReady(false);
            }
        });
    }

    public static RestaurantReviewsFragment newInstance(RestaurantInfoBundle bundle) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_RESTAURANT_INFO_BUNDLE, bundle);

        RestaurantReviewsFragment fragment = new RestaurantReviewsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void notifyLoadingComplete(RestaurantActivity.RestaurantDataResult result) {
        if (listener != null) {
            listener.onLoadingComplete(this, result);
        }
    }

    @Override
    public void addReviews(List<Review> reviews, boolean hasMore, int positionStart, int itemCount) {
        if (adapter == null) {
            // Created once, from the first list the presenter passes; later calls ignore the
            // reviews argument and rely on that same list object having grown.
            adapter = new RestaurantReviewsAdapter(reviews, getRestaurantInfo(), getResources(), dateFormatter, presenter::loadNextPage, presenter::requestData);
        }
        // Reattaches the existing adapter when the RecyclerView is a new one, such as after the
        // view is rebuilt.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        insertReviews(positionStart, itemCount, hasMore);
    }

    @Override
    protected void bind(View view) {
        // Bind all injected views
        ButterKnife.bind(this, view);
        recyclerView.setHasFixedSize(true);
        // Kept in a field because its state is saved in onSaveInstanceState and restored in
        // onViewStateRestored.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public RestaurantInfoBundle getRestaurantInfo() {
        // Expects the arguments set by newInstance; without them getArguments returns null and
        // this throws.
        return (RestaurantInfoBundle) getArguments().getSerializable(KEY_RESTAURANT_INFO_BUNDLE);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_restaurant_reviews;
    }

    @Override
    protected void initPresenters() {
        presenter.setView(this);
        presenter.setRestaurantId(getRestaurantInfo().getRestaurantID());
        getPresenterManager().registerPresenter(KEY_PRESENTER_REVIEWS, presenter);
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();

        // Don't recreate the component and MVP components in case it's already been set
        if (component == null) {
            component = DaggerRestaurantReviewsFragmentComponent.builder()
                    .jEPresenterFragmentComponent(getPresenterFragmentComponent())
                    .restaurantReviewsPresenterModule(new RestaurantReviewsPresenterModule(this))
                    .restaurantReviewsModule(new RestaurantReviewsModule())
                    .build();
        }

        component.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a listening activity, notifyLoadingComplete does nothing.
        if (getActivity() instanceof RestaurantDataListener) {
            this.listener = (RestaurantDataListener) getActivity();
        }
    }

    @OnClick(R.id.error_pane_button_retry)
    public void onRetryClick() {
        presenter.requestData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_SAVED_STATE_LIST_STATE, layoutManager.onSaveInstanceState());
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenterManager().unregisterPresenter(KEY_PRESENTER_REVIEWS);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Needs both a saved bundle and the layout manager from bind; a bundle without the list
        // key leaves the scroll position as it is.
        if (savedInstanceState != null && layoutManager != null) {
            if (savedInstanceState.containsKey(KEY_SAVED_STATE_LIST_STATE)) {
                Parcelable state = savedInstanceState.getParcelable(KEY_SAVED_STATE_LIST_STATE);
                layoutManager.onRestoreInstanceState(state);
            }
        }
    }

    /**
     * Takes effect only before injectDependencies, since the builder is skipped only when a
     * component is already present.
     */
    public void setRestaurantReviewsFragmentComponent(JERestaurantReviewsFragmentComponent component) {
        this.component = component;
    }

    @Override
    public void showContent() {
        multiView.setActiveView(R.id.container_content);
        notifyLoadingComplete(RestaurantActivity.RestaurantDataResult.SUCCESS);
    }

    @Override
    public void showEmptyScreen() {
        multiView.setActiveView(R.id.container_empty);
        // An empty result still counts as a successful load for the activity.
        notifyLoadingComplete(RestaurantActivity.RestaurantDataResult.SUCCESS);
    }

    @Override
    public void showLoading() {
        // No completion is reported while loading.
        multiView.setActiveView(R.id.container_progress);
    }

    @Override
    public void showLoadingError() {
        // With no reviews shown yet, the whole screen becomes the error pane and the activity is
        // told of the failure; once rows exist, only the footer switches to its retry button.
        if (adapter == null || adapter.getRealItemCount() == 0) {
            multiView.setActiveView(R.id.container_error);
            notifyLoadingComplete(RestaurantActivity.RestaurantDataResult.FAIL);
        } else {
            adapter.setFooterError(true);
        }
    }
}
