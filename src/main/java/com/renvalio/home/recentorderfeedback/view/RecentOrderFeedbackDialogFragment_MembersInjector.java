/*
 * Fills the two injectable fields of RecentOrderFeedbackDialogFragment. injectMembers takes one
 * value from each stored provider and writes it into the fragment through the static field
 * setters.
 */
package com.renvalio.home.recentorderfeedback.view;

import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentOrderFeedbackDialogFragment_MembersInjector implements MembersInjector<RecentOrderFeedbackDialogFragment> {
  private final Provider<RecentOrderFeedbackViewModelFactory> recentOrderFeedbackViewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  public RecentOrderFeedbackDialogFragment_MembersInjector(
      Provider<RecentOrderFeedbackViewModelFactory> recentOrderFeedbackViewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    this.recentOrderFeedbackViewModelFactoryProvider = recentOrderFeedbackViewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Must run on an existing fragment before the fragment reads either field; the view-model
   * factory is assigned before the Picasso instance.
   */
  @Override
  public void injectMembers(RecentOrderFeedbackDialogFragment instance) {
    injectRecentOrderFeedbackViewModelFactory(instance, recentOrderFeedbackViewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Returns a new injector over the given providers; they are only stored here and are not called
   * until injectMembers runs.
   */
  public static MembersInjector<RecentOrderFeedbackDialogFragment> create(
      Provider<RecentOrderFeedbackViewModelFactory> recentOrderFeedbackViewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    return new RecentOrderFeedbackDialogFragment_MembersInjector(recentOrderFeedbackViewModelFactoryProvider, picassoProvider);
  }

  public static void injectRecentOrderFeedbackViewModelFactory(
      RecentOrderFeedbackDialogFragment instance,
      RecentOrderFeedbackViewModelFactory recentOrderFeedbackViewModelFactory) {
    // Assigns the field directly, so the field must stay visible from this package; a null
    // argument is stored as is.
    instance.recentOrderFeedbackViewModelFactory = recentOrderFeedbackViewModelFactory;
  }

  public static void injectPicasso(RecentOrderFeedbackDialogFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
