/*
 * UI event without data; plain class, so no structural equality applies.
 */
package com.renvalio.serp.screen.ui.event

class RetrySearchEvent : UiEvent()
