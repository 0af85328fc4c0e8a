/*
 * Sorts a restaurant list for the chosen SortingType and returns the result as an Observable. sort
 * picks one private method per type. Each method streams the list through Observable.fromIterable
 * and composes the shared transformer with a ChainComparator of keys. Every chain starts with
 * StatusComparator, so status always outranks the type-specific keys, and most chains end with
 * DisplayRankComparator as a final tiebreak. The returned Observable emits one sorted list and
 * then completes.
 */
package com.renvalio.serp.restaurantslist.model.sorter

import com.renvalio.serp.restaurantslist.model.sorter.comparator.ChainComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.DealRankComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.DeliveryChargeMaxComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.DeliveryChargeMinComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.DisplayRankComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.DriveDistanceComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.LabelFreeDeliveryComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.MinOrderComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.RatingComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.ServiceTypeCollectionOnlyComparator
import com.renvalio.serp.restaurantslist.model.sorter.comparator.StatusComparator
import com.renvalio.serp.screen.model.Model
import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.ui.event.SortingType
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.util.Comparator
import javax.inject.Inject

private typealias RestaurantComparator = Comparator<Restaurant>

class RestaurantsSorter @Inject constructor() : Model.RestaurantsSorter {

    // The when has no else branch, so adding a SortingType constant will not compile until it gets
    // a case here.
    override fun sort(
        restaurants: List<Restaurant>,
        sortingType: SortingType
    ): Observable<List<Restaurant>> =
        when (sortingType) {
            SortingType.BEST_MATCH   -> bestMatchSort(restaurants)
            SortingType.OFFERS       -> offersSort(restaurants)
            SortingType.NEAREST      -> nearestSort(restaurants)
            SortingType.RATING       -> ratingSort(restaurants)
            SortingType.MIN_ORDER    -> minOrderSort(restaurants)
            SortingType.DELIVERY_FEE -> deliveryFeeSort(restaurants)
        }

    // sorted buffers every restaurant until the source completes, then emits them in comparator
    // order. toList gathers them back into one list, and toObservable turns that Single into an
    // Observable that emits it once. An empty input still emits one empty list.
    private fun transformer(comparator: RestaurantComparator): ObservableTransformer<Restaurant, List<Restaurant>> =
        ObservableTransformer { restaurantsObservable ->
            restaurantsObservable
                .sorted(comparator)
                .toList()
                .toObservable()
        }

    private fun bestMatchSort(list: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(list)
            .compose(
                transformer(
                    ChainComparator(StatusComparator(), DisplayRankComparator())
                )
            )

    // Offers: after status, a higher dealDisplayRank comes first, then a lower defaultDisplayRank.
    private fun offersSort(list: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(list)
            .compose(
                transformer(
                    ChainComparator(StatusComparator(), DealRankComparator(), DisplayRankComparator())
                )
            )

    // Nearest: after status, shorter driveDistance comes first, and a null distance goes after
    // every known distance.
    private fun nearestSort(list: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(list)
            .compose(transformer(ChainComparator(StatusComparator(), DriveDistanceComparator())))

    private fun ratingSort(list: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(list)
            .compose(transformer(ChainComparator(StatusComparator(), RatingComparator())))

    private fun minOrderSort(list: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(list)
            .compose(
                transformer(
                    ChainComparator(
                        StatusComparator(),
                        MinOrderComparator(),
                        DisplayRankComparator()
                    )
                )
            )

    // Delivery fee keys apply in this order: service type, free-delivery label first, lower
    // deliveryChargeMin, lower deliveryChargeMax, then defaultDisplayRank. Example: two
    // restaurants tie on status, service type, label and a minimum charge of 0, but their maximums
    // are 1 and 2, so the one at 1 comes first.
    private fun deliveryFeeSort(list: List<Restaurant>): Observable<List<Restaurant>> =
        Observable.fromIterable(list)
            .compose(
                transformer(
                    ChainComparator(
                        StatusComparator(),
                        ServiceTypeCollectionOnlyComparator(),
                        LabelFreeDeliveryComparator(),
                        DeliveryChargeMinComparator(),
                        DeliveryChargeMaxComparator(),
                        DisplayRankComparator()
                    )
                )
            )
}
