package com.renvalio.location.util;

/**
 * A contract that determines whether to use certain
 * source of location suggestion by country.
 */
public interface SuggestionSourceChecker {

  /**
   * More than one method may return true for the same country; callers decide which one takes
   * precedence.
   */
  @Deprecated
  boolean isAreaSearch();

  @Deprecated
  boolean isGooglePlaces();

  @Deprecated
  boolean isPostcode();
}
