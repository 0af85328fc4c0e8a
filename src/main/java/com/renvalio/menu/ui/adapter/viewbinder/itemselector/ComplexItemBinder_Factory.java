package com.renvalio.menu.ui.adapter.viewbinder.itemselector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplexItemBinder_Factory implements Factory<ComplexItemBinder> {
  /**
   * The factory keeps providers rather than instances so that each get() can ask them anew. Their
   * order here matches the constructor's parameter order.
   */
  private final Provider<HeaderBinder> headerBinderProvider;

  private final Provider<VariationHeaderBinder> variationHeaderBinderProvider;

  private final Provider<VariationBinder> variationBinderProvider;

  private final Provider<ModifierSingleBinder> modifierSingleBinderProvider;

  private final Provider<ModifierMultipleBinder> modifierMultipleBinderProvider;

  private final Provider<ModifierHeaderBinder> modifierHeaderBinderProvider;

  private final Provider<DealVariationBinder> dealVariationBinderProvider;

  private final Provider<DealVariationMultipleBinder> dealVariationMultipleBinderProvider;

  private final Provider<QuantityModifierBinder> quantityModifierBinderProvider;

  private final Provider<RemoveItemBinder> removeItemBinderProvider;

  /**
   * Only stores the providers. None of them is called, so no sub-binder exists until get() runs.
   */
  public ComplexItemBinder_Factory(Provider<HeaderBinder> headerBinderProvider,
      Provider<VariationHeaderBinder> variationHeaderBinderProvider,
      Provider<VariationBinder> variationBinderProvider,
      Provider<ModifierSingleBinder> modifierSingleBinderProvider,
      Provider<ModifierMultipleBinder> modifierMultipleBinderProvider,
      Provider<ModifierHeaderBinder> modifierHeaderBinderProvider,
      Provider<DealVariationBinder> dealVariationBinderProvider,
      Provider<DealVariationMultipleBinder> dealVariationMultipleBinderProvider,
      Provider<QuantityModifierBinder> quantityModifierBinderProvider,
      Provider<RemoveItemBinder> removeItemBinderProvider) {
    this.headerBinderProvider = headerBinderProvider;
    this.variationHeaderBinderProvider = variationHeaderBinderProvider;
    this.variationBinderProvider = variationBinderProvider;
    this.modifierSingleBinderProvider = modifierSingleBinderProvider;
    this.modifierMultipleBinderProvider = modifierMultipleBinderProvider;
    this.modifierHeaderBinderProvider = modifierHeaderBinderProvider;
    this.dealVariationBinderProvider = dealVariationBinderProvider;
    this.dealVariationMultipleBinderProvider = dealVariationMultipleBinderProvider;
    this.quantityModifierBinderProvider = quantityModifierBinderProvider;
    this.removeItemBinderProvider = removeItemBinderProvider;
  }

  /**
   * Every call yields a new ComplexItemBinder, even when some providers return shared sub-binders.
   */
  @Override
  public ComplexItemBinder get() {
    // Java evaluates arguments left to right, so the providers are called in this order, starting
    // with the header binder and ending with the remove-item binder. If one throws, the later ones
    // are not called and no ComplexItemBinder is made.
    return new ComplexItemBinder(
        headerBinderProvider.get(),
        variationHeaderBinderProvider.get(),
        variationBinderProvider.get(),
        modifierSingleBinderProvider.get(),
        modifierMultipleBinderProvider.get(),
        modifierHeaderBinderProvider.get(),
        dealVariationBinderProvider.get(),
        dealVariationMultipleBinderProvider.get(),
        quantityModifierBinderProvider.get(),
        removeItemBinderProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the providers taken in the same order.
   */
  public static ComplexItemBinder_Factory create(Provider<HeaderBinder> headerBinderProvider,
      Provider<VariationHeaderBinder> variationHeaderBinderProvider,
      Provider<VariationBinder> variationBinderProvider,
      Provider<ModifierSingleBinder> modifierSingleBinderProvider,
      Provider<ModifierMultipleBinder> modifierMultipleBinderProvider,
      Provider<ModifierHeaderBinder> modifierHeaderBinderProvider,
      Provider<DealVariationBinder> dealVariationBinderProvider,
      Provider<DealVariationMultipleBinder> dealVariationMultipleBinderProvider,
      Provider<QuantityModifierBinder> quantityModifierBinderProvider,
      Provider<RemoveItemBinder> removeItemBinderProvider) {
    // Returns a new factory on each call. Unlike the zero-argument factories in this package, no
    // shared factory instance is kept.
    return new ComplexItemBinder_Factory(
        headerBinderProvider,
        variationHeaderBinderProvider,
        variationBinderProvider,
        modifierSingleBinderProvider,
        modifierMultipleBinderProvider,
        modifierHeaderBinderProvider,
        dealVariationBinderProvider,
        dealVariationMultipleBinderProvider,
        quantityModifierBinderProvider,
        removeItemBinderProvider);
  }

  /**
   * Bypasses the providers: the ten ready sub-binders go to the constructor unchanged, in the same
   * order that get() uses.
   */
  public static ComplexItemBinder newInstance(HeaderBinder headerBinder,
      VariationHeaderBinder variationHeaderBinder,
      VariationBinder variationBinder,
      ModifierSingleBinder modifierSingleBinder,
      ModifierMultipleBinder modifierMultipleBinder,
      ModifierHeaderBinder modifierHeaderBinder,
      DealVariationBinder dealVariationBinder,
      DealVariationMultipleBinder dealVariationMultipleBinder,
      QuantityModifierBinder quantityModifierBinder,
      RemoveItemBinder removeItemBinder) {
    return new ComplexItemBinder(
        headerBinder,
        variationHeaderBinder,
        variationBinder,
        modifierSingleBinder,
        modifierMultipleBinder,
        modifierHeaderBinder,
        dealVariationBinder,
        dealVariationMultipleBinder,
        quantityModifierBinder,
        removeItemBinder);
  }
}
