/*
 * Supplies view models built from the two held dependencies. create builds a new
 * ConsumeHelpApiFlowViewModel on each call and casts it to the requested type without consulting
 * modelClass.
 */
package com.renvalio.helpcentre.ui.helpcentre.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.ui.order.chapi.viewmodel.ConsumeHelpApiFlowViewModel
import com.renvalio.kirk.Kirk

class ViewModelFactory(private val chApiService: ConsumerHelpApiService,
                       private val kirk: Kirk) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            ConsumeHelpApiFlowViewModel(chApiService, kirk) as T
}
