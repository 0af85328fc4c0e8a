/*
 * Declares private function types that produce an AutoCompleteEmailHandler or a
 * SuggestedEmailsHelper.
 */
package com.renvalio.authorization.ui.autocomplete

private typealias AutocompleteEmailFactoryI = () -> AutoCompleteEmailHandler

private typealias SuggestedEmailsHelperFactoryI = () -> SuggestedEmailsHelper
