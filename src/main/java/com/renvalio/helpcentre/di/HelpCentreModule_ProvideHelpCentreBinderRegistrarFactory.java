/*
 * Assembles a HelpCentreBinderRegistrar by collecting eleven binders and passing them to
 * HelpCentreModule in a fixed order, from the welcome block through the four personalised-help
 * variants. The constructor only records the providers, so no binder is obtained until get runs.
 * Each get resolves every provider once, in field order, and routes the instances through the
 * static helper, which rejects a null registrar. Because all eleven binders are fetched again on
 * each get, the registrar receives whatever instances the providers yield at that moment.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar;
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ArticleSectionBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.ContactByChapiBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.FeaturedArticlesBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.HeaderBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpButtonsBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpLoginBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpNoOrderBinder;
import com.renvalio.helpcentre.ui.helpcentre.binder.WelcomeBlockBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCentreModule_ProvideHelpCentreBinderRegistrarFactory implements Factory<HelpCentreBinderRegistrar> {
  /**
   * The eleven provider fields are listed in the same order as the parameters of the constructor,
   * create and the module method. Keeping that order aligned is what lets get pass them by
   * position.
   */
  private final Provider<WelcomeBlockBinder> welcomeBlockBinderProvider;

  private final Provider<FeaturedArticlesBinder> featuredArticlesBinderProvider;

  private final Provider<ArticleSectionBinder> articleSectionBinderProvider;

  private final Provider<ArticleBinder> articleBinderProvider;

  private final Provider<ContactBinder> contactBinderProvider;

  private final Provider<ContactByChapiBinder> contactByChapiBinderProvider;

  private final Provider<HeaderBinder> headerBinderProvider;

  /**
   * The four personalised-help providers (general, buttons, no-order and login) are separate
   * bindings, so each variant's binder is resolved independently of the others.
   */
  private final Provider<PersonalisedHelpBinder> personalisedHelpBinderProvider;

  private final Provider<PersonalisedHelpButtonsBinder> personalisedHelpButtonsBinderProvider;

  private final Provider<PersonalisedHelpNoOrderBinder> personalisedHelpNoOrderBinderProvider;

  private final Provider<PersonalisedHelpLoginBinder> personalisedHelpLoginBinderProvider;

  /**
   * Stores the providers without calling them, so building the factory does not call any binder
   * binding.
   */
  public HelpCentreModule_ProvideHelpCentreBinderRegistrarFactory(
      Provider<WelcomeBlockBinder> welcomeBlockBinderProvider,
      Provider<FeaturedArticlesBinder> featuredArticlesBinderProvider,
      Provider<ArticleSectionBinder> articleSectionBinderProvider,
      Provider<ArticleBinder> articleBinderProvider,
      Provider<ContactBinder> contactBinderProvider,
      Provider<ContactByChapiBinder> contactByChapiBinderProvider,
      Provider<HeaderBinder> headerBinderProvider,
      Provider<PersonalisedHelpBinder> personalisedHelpBinderProvider,
      Provider<PersonalisedHelpButtonsBinder> personalisedHelpButtonsBinderProvider,
      Provider<PersonalisedHelpNoOrderBinder> personalisedHelpNoOrderBinderProvider,
      Provider<PersonalisedHelpLoginBinder> personalisedHelpLoginBinderProvider) {
    this.welcomeBlockBinderProvider = welcomeBlockBinderProvider;
    this.featuredArticlesBinderProvider = featuredArticlesBinderProvider;
    this.articleSectionBinderProvider = articleSectionBinderProvider;
    this.articleBinderProvider = articleBinderProvider;
    this.contactBinderProvider = contactBinderProvider;
    this.contactByChapiBinderProvider = contactByChapiBinderProvider;
    this.headerBinderProvider = headerBinderProvider;
    this.personalisedHelpBinderProvider = personalisedHelpBinderProvider;
    this.personalisedHelpButtonsBinderProvider = personalisedHelpButtonsBinderProvider;
    this.personalisedHelpNoOrderBinderProvider = personalisedHelpNoOrderBinderProvider;
    this.personalisedHelpLoginBinderProvider = personalisedHelpLoginBinderProvider;
  }

  /**
   * Does the same as the constructor and adds no caching, so two calls give two separate
   * factories.
   */
  public static HelpCentreModule_ProvideHelpCentreBinderRegistrarFactory create(
      Provider<WelcomeBlockBinder> welcomeBlockBinderProvider,
      Provider<FeaturedArticlesBinder> featuredArticlesBinderProvider,
      Provider<ArticleSectionBinder> articleSectionBinderProvider,
      Provider<ArticleBinder> articleBinderProvider,
      Provider<ContactBinder> contactBinderProvider,
      Provider<ContactByChapiBinder> contactByChapiBinderProvider,
      Provider<HeaderBinder> headerBinderProvider,
      Provider<PersonalisedHelpBinder> personalisedHelpBinderProvider,
      Provider<PersonalisedHelpButtonsBinder> personalisedHelpButtonsBinderProvider,
      Provider<PersonalisedHelpNoOrderBinder> personalisedHelpNoOrderBinderProvider,
      Provider<PersonalisedHelpLoginBinder> personalisedHelpLoginBinderProvider) {
    return new HelpCentreModule_ProvideHelpCentreBinderRegistrarFactory(welcomeBlockBinderProvider, featuredArticlesBinderProvider, articleSectionBinderProvider, articleBinderProvider, contactBinderProvider, contactByChapiBinderProvider, headerBinderProvider, personalisedHelpBinderProvider, personalisedHelpButtonsBinderProvider, personalisedHelpNoOrderBinderProvider, personalisedHelpLoginBinderProvider);
  }

  /**
   * Can be called with binders that are already built; they are forwarded unchanged and in order
   * to the module method, and a null registrar from it raises NullPointerException with the
   * message below.
   */
  public static HelpCentreBinderRegistrar provideHelpCentreBinderRegistrar(
      WelcomeBlockBinder welcomeBlockBinder, FeaturedArticlesBinder featuredArticlesBinder,
      ArticleSectionBinder articleSectionBinder, ArticleBinder articleBinder,
      ContactBinder contactBinder, ContactByChapiBinder contactByChapiBinder,
      HeaderBinder headerBinder, PersonalisedHelpBinder personalisedHelpBinder,
      PersonalisedHelpButtonsBinder personalisedHelpButtonsBinder,
      PersonalisedHelpNoOrderBinder personalisedHelpNoOrderBinder,
      PersonalisedHelpLoginBinder personalisedHelpLoginBinder) {
    return Preconditions.checkNotNull(HelpCentreModule.provideHelpCentreBinderRegistrar(welcomeBlockBinder, featuredArticlesBinder, articleSectionBinder, articleBinder, contactBinder, contactByChapiBinder, headerBinder, personalisedHelpBinder, personalisedHelpButtonsBinder, personalisedHelpNoOrderBinder, personalisedHelpLoginBinder), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a registrar on each call; whether repeated calls share one depends on the module method
   * and on any scoping applied where this factory is used.
   */
  @Override
  public HelpCentreBinderRegistrar get() {
    // All eleven providers are called left to right before the module method runs. If
    // headerBinderProvider.get() throws, for example, the personalised-help providers are never
    // queried and no registrar is built. Because each get repeats this, calling get twice asks
    // every provider twice.
    return provideHelpCentreBinderRegistrar(welcomeBlockBinderProvider.get(), featuredArticlesBinderProvider.get(), articleSectionBinderProvider.get(), articleBinderProvider.get(), contactBinderProvider.get(), contactByChapiBinderProvider.get(), headerBinderProvider.get(), personalisedHelpBinderProvider.get(), personalisedHelpButtonsBinderProvider.get(), personalisedHelpNoOrderBinderProvider.get(), personalisedHelpLoginBinderProvider.get());
  }
}
