/*
 * UI event sent by onBackPressed when no refine overlay remains.
 */
package com.renvalio.serp.screen.ui.event

class GoBackToHomeScreen : UiEvent()
