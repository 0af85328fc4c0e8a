package com.renvalio.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.renvalio.app.R;
import com.renvalio.app.widget.CollapsibleTextViewForMenu;
import com.renvalio.app.widget.InfoMessageLayout;
import com.renvalio.widget.OfferBannerView;

public class MenuFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields. unbind sets it to null, which is how a second
   * call is detected.
   */
  private MenuFragment target;

  /**
   * Kept only so unbind can remove the click listener. The fragment's deliveryCollectionButton
   * field is cleared separately.
   */
  private View deliveryCollectionView;

  /**
   * The food allergy container has no fragment field, so this reference is the only handle used to
   * detach its listener.
   */
  private View foodAllergyView;

  /**
   * Every id looked up here must exist in source. If a view is missing, findRequiredView throws
   * IllegalStateException with the quoted field or method description, so a layout mismatch fails
   * at bind time.
   */
  @UiThread
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts. A view of the wrong class fails here rather than at first
    // use.
    target.menuOfferBanner = Utils.findRequiredViewAsType(source, R.id.menu_offer_banner, "field 'menuOfferBanner'", OfferBannerView.class);
    target.menuHeadingView = Utils.findRequiredViewAsType(source, R.id.heading_menu, "field 'menuHeadingView'", TextView.class);
    target.menuSubHeadingView = Utils.findRequiredViewAsType(source, R.id.subheading_menu, "field 'menuSubHeadingView'", TextView.class);
    // Bound as a plain View with no cast.
    target.menuHeaderDivider = Utils.findRequiredView(source, R.id.menu_list_header_divider, "field 'menuHeaderDivider'");
    target.menuDescriptionContainer = Utils.findRequiredView(source, R.id.container_menu_description, "field 'menuDescriptionContainer'");
    target.menuDescriptionView = Utils.findRequiredViewAsType(source, R.id.menu_description, "field 'menuDescriptionView'", CollapsibleTextViewForMenu.class);
    target.busyBannerView = Utils.findRequiredViewAsType(source, R.id.lengthy_delivery_time_banner, "field 'busyBannerView'", FrameLayout.class);
    target.busyBannerMessageView = Utils.findRequiredViewAsType(source, R.id.lengthy_delivery_time_banner_text, "field 'busyBannerMessageView'", TextView.class);
    target.brandedDeliveryBannerView = Utils.findRequiredViewAsType(source, R.id.branded_delivery_banner, "field 'brandedDeliveryBannerView'", FrameLayout.class);
    target.brandedDeliveryBannerTitleView = Utils.findRequiredViewAsType(source, R.id.branded_delivery_banner_title, "field 'brandedDeliveryBannerTitleView'", TextView.class);
    target.brandedDeliveryBannerMessageView = Utils.findRequiredViewAsType(source, R.id.branded_delivery_banner_text, "field 'brandedDeliveryBannerMessageView'", TextView.class);
    target.brandedDeliveryBannerImageView = Utils.findRequiredViewAsType(source, R.id.branded_delivery_icon, "field 'brandedDeliveryBannerImageView'", ImageView.class);
    target.etaMessageView = Utils.findRequiredViewAsType(source, R.id.text_eta, "field 'etaMessageView'", TextView.class);
    target.idRequired = Utils.findRequiredViewAsType(source, R.id.alcohol_id_required, "field 'idRequired'", InfoMessageLayout.class);
    // Found once, then used both for the Button field and as the click target.
    view = Utils.findRequiredView(source, R.id.button_delivery_collection, "field 'deliveryCollectionButton' and method 'onDeliveryCollectionButtonPressed'");
    target.deliveryCollectionButton = Utils.castView(view, R.id.button_delivery_collection, "field 'deliveryCollectionButton'", Button.class);
    deliveryCollectionView = view;
    // The debouncing listener ignores repeat clicks until it re-enables, so a fast double tap
    // reaches onDeliveryCollectionButtonPressed only once.
    InstrumentationCallbacks.setOnClickListenerCalled(deliveryCollectionView, new DebouncingOnClickListener() {

    @Override
      public void doClick(View v) {
      target.onDeliveryCollectionButtonPressed();
      }
    });
    // Used only as a click target. The description names just the method, and no fragment field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.food_allergy_container, "method 'onFoodAllergyInfoClicked'");
    foodAllergyView = view;
    InstrumentationCallbacks.setOnClickListenerCalled(foodAllergyView, new DebouncingOnClickListener() {

    @Override
      public void doClick(View v) {
      target.onFoodAllergyInfoClicked();
      }
    });
  }

  /**
   * The fragment's view fields are null after this returns. A second call throws because target
   * has already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call hits the guard above.
    this.target = null;

    target.menuOfferBanner = null;
    target.menuHeadingView = null;
    target.menuSubHeadingView = null;
    target.menuHeaderDivider = null;
    target.menuDescriptionContainer = null;
    target.menuDescriptionView = null;
    target.busyBannerView = null;
    target.busyBannerMessageView = null;
    target.brandedDeliveryBannerView = null;
    target.brandedDeliveryBannerTitleView = null;
    target.brandedDeliveryBannerMessageView = null;
    target.brandedDeliveryBannerImageView = null;
    target.etaMessageView = null;
    target.idRequired = null;
    target.deliveryCollectionButton = null;

    // Passing null clears the registration, so the listener, and through it the target, is no
    // longer held by the view.
    InstrumentationCallbacks.setOnClickListenerCalled(deliveryCollectionView, null);
    deliveryCollectionView = null;
    InstrumentationCallbacks.setOnClickListenerCalled(foodAllergyView, null);
    foodAllergyView = null;
  }
}
