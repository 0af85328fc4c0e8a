/*
 * Binds a SearchResultListFragment to its inflated layout: the constructor looks up seven views in
 * the source view and copies eight strings from resources into the fragment, and unbind later
 * clears the view fields. Construct it only after the layout exists, and call unbind once per
 * binding.
 */
package com.renvalio.serp.restaurantslist.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvalio.serp.R;
import com.renvalio.widget.OfferBannerView;

public final class SearchResultListFragment_ViewBinding implements Unbinder {
  private SearchResultListFragment target;

  @UiThread
  public SearchResultListFragment_ViewBinding(SearchResultListFragment target, View source) {
    this.target = target;

    // Each required lookup fails here with an exception naming the field if the id is absent or
    // the view has another type, so a layout missing any of these views breaks at bind time
    // instead of later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_serp, "field 'recyclerView'", RecyclerView.class);
    target.errorOrEmptyView = Utils.findRequiredViewAsType(source, R.id.serp_empty_or_error, "field 'errorOrEmptyView'", LinearLayout.class);
    target.errorOrEmptyImage = Utils.findRequiredViewAsType(source, R.id.serp_empty_or_error_image, "field 'errorOrEmptyImage'", ImageView.class);
    target.errorOrEmptyText = Utils.findRequiredViewAsType(source, R.id.serp_empty_or_error_text, "field 'errorOrEmptyText'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.skipOfferBanner = Utils.findRequiredViewAsType(source, R.id.skip_offer_banner, "field 'skipOfferBanner'", OfferBannerView.class);
    // Only a plain View is needed here, so the lookup checks presence and no particular type.
    target.skipClosedLayout = Utils.findRequiredView(source, R.id.skip_closed_layout, "field 'skipClosedLayout'");
    // Strings come from the source view's context, so they follow that context's locale and
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.bestMatchSortingType = res.getString(R.string.title_menu_sort_best_match);
    target.deliveryFeeSortingType = res.getString(R.string.title_menu_sort_delivery_fee);
    target.distanceSortingType = res.getString(R.string.title_menu_sort_distance);
    target.minimumOrderSortingType = res.getString(R.string.title_menu_sort_minimum_order);
    target.offerSortingType = res.getString(R.string.title_menu_sort_offer);
    target.ratingSortingType = res.getString(R.string.title_menu_sort_rating);
    target.skipOrderNowLink = res.getString(R.string.skip_order_now_link);
    target.skipFaqLink = res.getString(R.string.skip_faq_link);
  }

  @Override
  public void unbind() {
    SearchResultListFragment target = this.target;
    // A second unbind on the same binding throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; the eight strings stay on the fragment after unbind because
    // they hold no view references.
    target.recyclerView = null;
    target.errorOrEmptyView = null;
    target.errorOrEmptyImage = null;
    target.errorOrEmptyText = null;
    target.swipeRefreshLayout = null;
    target.skipOfferBanner = null;
    target.skipClosedLayout = null;
  }
}
