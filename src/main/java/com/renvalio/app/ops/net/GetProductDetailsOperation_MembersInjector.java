/*
 * Fills three fields of a GetProductDetailsOperation from Dagger providers. The constructor and
 * create only keep the providers, so nothing is resolved until injectMembers runs. Each
 * injectMembers call calls get on every provider once and passes the value to a static setter.
 * That setter assigns one package-visible field of the operation directly. The setters can also be
 * called on their own to set a single field, and their names do not match the fields they write.
 */
package com.renvalio.app.ops.net;

import com.renvalio.app.net.JEServiceClient;
import com.renvalio.experiment.fullstack.OfflineMealItemsFeature;
import com.renvalio.utilities.formatting.HtmlSanitizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetProductDetailsOperation_MembersInjector implements MembersInjector<GetProductDetailsOperation> {
  private final Provider<JEServiceClient> jeServiceClientProvider;
  private final Provider<HtmlSanitizer> htmlSanitizerProvider;
  private final Provider<OfflineMealItemsFeature> offlineMealItemsFeatureProvider;

  public GetProductDetailsOperation_MembersInjector(Provider<JEServiceClient> jeServiceClientProvider, Provider<HtmlSanitizer> htmlSanitizerProvider, Provider<OfflineMealItemsFeature> offlineMealItemsFeatureProvider) {
    this.jeServiceClientProvider = jeServiceClientProvider;
    this.htmlSanitizerProvider = htmlSanitizerProvider;
    this.offlineMealItemsFeatureProvider = offlineMealItemsFeatureProvider;
  }

  public static MembersInjector<GetProductDetailsOperation> create(Provider<JEServiceClient> jeServiceClientProvider, Provider<HtmlSanitizer> htmlSanitizerProvider, Provider<OfflineMealItemsFeature> offlineMealItemsFeatureProvider) {
    return new GetProductDetailsOperation_MembersInjector(jeServiceClientProvider, htmlSanitizerProvider, offlineMealItemsFeatureProvider);
  }

  @Override
  public void injectMembers(GetProductDetailsOperation instance) {
    // Assignment order is client, sanitizer, feature; each get call may yield a new or a shared
    // object depending on how that dependency is bound.
    injectMApi(instance, jeServiceClientProvider.get());
    injectMHtmlSanitizer(instance, htmlSanitizerProvider.get());
    injectMOfflineMealItemsFeature(instance, offlineMealItemsFeatureProvider.get());
  }

  /**
   * Writes the serviceClient field despite the mApi naming of the setter and its parameter.
   */
  public static void injectMApi(GetProductDetailsOperation instance, JEServiceClient mApi) {
    instance.serviceClient = mApi;
  }

  public static void injectMHtmlSanitizer(GetProductDetailsOperation instance, HtmlSanitizer mHtmlSanitizer) {
    instance.htmlSanitizer = mHtmlSanitizer;
  }

  public static void injectMOfflineMealItemsFeature(GetProductDetailsOperation instance, OfflineMealItemsFeature mOfflineMealItemsFeature) {
    instance.offlineMealItemsFeature = mOfflineMealItemsFeature;
  }
}
