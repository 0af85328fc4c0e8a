/*
 * Loads a restaurant's reviews page by page from reviewsApi, keeps the loaded reviews in one list,
 * and tells the view what to show. requestData either replays that list or fetches the current
 * page, and each response goes through setupView, which appends reviews and reports the new range.
 * loadNextPage fetches the following page only while isThereNextPage holds. getState and
 * restoreState carry the page number, page size and list across recreation. setRestaurantId must
 * come before any load, since loadPage sends that id.
 */
package com.renvalio.app.ui.review;

import android.os.Bundle;

import com.renvalio.api.RxGetRestaurantReviews;
import com.renvalio.api.data.review.Review;
import com.renvalio.api.data.review.ReviewResponse;
import com.renvalio.app.data.review.ReviewCacheItem;
import com.renvalio.app.mvp.BasePresenter;
import com.renvalio.app.util.LifecycleHandler;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class RestaurantReviewsPresenter extends BasePresenter<RestaurantReviewsView> {
    // Set after restoreState so the next requestData shows the cached reviews instead of loading
    private boolean hasRestoredState = false;

    private final RxGetRestaurantReviews reviewsApi;
    private final LifecycleHandler<FragmentEvent> lifecycleHandler;

    private long restaurantId;

    private int currentPageNumber = 0;
    private int currentPageSize = 0;

    private List<Review> loadedReviews = new ArrayList<>();

    public RestaurantReviewsPresenter(RxGetRestaurantReviews reviewsApi, LifecycleHandler<FragmentEvent> lifecycleHandler) {
        this.reviewsApi = reviewsApi;
        this.lifecycleHandler = lifecycleHandler;
    }

    /**
     * The subscription ends at the fragment's PAUSE event and results are handled on the main
     * thread; only page 0 switches the screen to the loading pane, and any error goes to
     * showLoadingError.
     */
    private void loadPage(int pageNumber) {
        reviewsApi
                .getReviews(restaurantId, pageNumber)
                .compose(lifecycleHandler.bindUntilEvent(FragmentEvent.PAUSE))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    if (pageNumber == 0) {
                        getView().showLoading();
                    }
                })
                .subscribe(this::setupView,
                        throwable -> getView().showLoadingError());
    }

    private void showLoadedReviews() {
        // Replays the whole list as one range starting at 0.
        getView().addReviews(loadedReviews, isThereNextPage(), 0, loadedReviews.size());
        getView().showContent();
    }

    @Override
    public Bundle getState() {
        Bundle savedState = new Bundle();

        savedState.putSerializable("RestaurantReviewsPresenter.BundleCachedData", new ReviewCacheItem(currentPageNumber, currentPageSize, loadedReviews));

        return savedState;
    }

    /**
     * True while the list holds exactly pageSize times (pageNumber + 1) reviews, as when every
     * page so far was full: with a size of 20, 20 reviews after page 0 give true, while 35 after
     * page 1 give false since 40 was expected. Before any load, 0 equals 0 and it is true.
     */
    public boolean isThereNextPage() {
        return loadedReviews.size() == currentPageSize * nextPageNumber();
    }

    @Override
    public void pause() {
        super.pause();
    }

    public void requestData() {
        if (hasRestoredState) {
            if (!loadedReviews.isEmpty()) {
                showLoadedReviews();
            } else {
                getView().showEmptyScreen();
            }
            // Cleared so later calls take the normal cache-or-load path.
            hasRestoredState = false;
        } else {
            if (loadedReviews.isEmpty()) {
                loadPage(currentPageNumber);
            } else {
                showLoadedReviews();
            }
        }
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        ReviewCacheItem cacheItem = (ReviewCacheItem) savedState.getSerializable("RestaurantReviewsPresenter.BundleCachedData");
        // A bundle without the cache leaves the current state and the flag untouched.
        if (cacheItem == null) {
            return;
        }
        this.currentPageSize = cacheItem.currentPageSize;
        this.currentPageNumber = cacheItem.currentPageNumber;
        this.loadedReviews = cacheItem.loadedReviews;

        hasRestoredState = true;
    }

    @Override
    public void resume() {
        // Each resume redraws from the cache or loads the current page.
        requestData();
    }

    public void setCurrentPageNumber(int currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public void setCurrentPageSize(int currentPageSize) {
        this.currentPageSize = currentPageSize;
    }

    public void setLoadedReviews(List<Review> loadedReviews) {
        this.loadedReviews = loadedReviews;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setupView(ReviewResponse response) {
        this.currentPageNumber = response.getPageNumber();
        this.currentPageSize = response.getPageSize();

        // An empty later page only updates the page number and size, which then makes
        // isThereNextPage false; an empty first page shows the empty screen.
        if (response.getReviews().isEmpty()) {
            if (currentPageNumber > 0) {
                return;
            }
            getView().showEmptyScreen();
        } else {
            // The range starts at the old list size: 20 loaded plus 20 new gives positionStart 20
            // and itemCount 20.
            int positionStart = !loadedReviews.isEmpty() ? loadedReviews.size() : 0;
            loadedReviews.addAll(response.getReviews());
            int itemCount = response.getReviews().size();
            getView().addReviews(loadedReviews, isThereNextPage(), positionStart, itemCount);
            getView().showContent();
        }
    }

    void loadNextPage() {
        if (isThereNextPage()) {
            loadPage(nextPageNumber());
        }
    }

    private int nextPageNumber() {
        return currentPageNumber + 1;
    }

}
