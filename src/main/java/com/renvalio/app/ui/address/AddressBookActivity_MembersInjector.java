/*
 * Injects an AddressBookActivity's intentCreator field from a provider. injectMembers takes one
 * value from the provider on each call and passes it to the static injectIntentCreator. That
 * method writes the package-visible field directly, which the language only allows from the same
 * package.
 */
package com.renvalio.app.ui.address;

import com.renvalio.app.IntentCreator;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookActivity_MembersInjector implements MembersInjector<AddressBookActivity> {
  private final Provider<IntentCreator> intentCreatorProvider;

  public AddressBookActivity_MembersInjector(Provider<IntentCreator> intentCreatorProvider) {
    this.intentCreatorProvider = intentCreatorProvider;
  }

  public static MembersInjector<AddressBookActivity> create(Provider<IntentCreator> intentCreatorProvider) {
    return new AddressBookActivity_MembersInjector(intentCreatorProvider);
  }

  @Override
  public void injectMembers(AddressBookActivity instance) {
    injectIntentCreator(instance, intentCreatorProvider.get());
  }

  public static void injectIntentCreator(AddressBookActivity instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }
}
