/*
 * UI event dispatched just before a refine overlay fragment is added.
 */
package com.renvalio.serp.screen.ui.event

class GoToRefineScreenEvent : UiEvent()
