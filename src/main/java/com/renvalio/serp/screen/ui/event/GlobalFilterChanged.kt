/*
 * UI event reporting that a global filter was checked or unchecked.
 */
package com.renvalio.serp.screen.ui.event

import com.renvalio.serp.otherfilters.model.GlobalFilter

data class GlobalFilterChanged(val checked: Boolean, val globalFilter: GlobalFilter) : UiEvent()
