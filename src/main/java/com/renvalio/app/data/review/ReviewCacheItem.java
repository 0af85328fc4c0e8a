/*
 * Serializable snapshot of paged review loading: the current page number, the page size and the
 * reviews loaded so far. They sit in public mutable fields, and the list reference is stored as
 * given.
 */
package com.renvalio.app.data.review;

import com.renvalio.api.data.review.Review;

import java.io.Serializable;
import java.util.List;

public class ReviewCacheItem implements Serializable {

    public int currentPageNumber;
    public int currentPageSize;
    public List<Review> loadedReviews;

    public ReviewCacheItem(int currentPageNumber, int currentPageSize, List<Review> loadedReviews) {
        this.currentPageNumber = currentPageNumber;
        this.currentPageSize = currentPageSize;
        this.loadedReviews = loadedReviews;
    }

}
