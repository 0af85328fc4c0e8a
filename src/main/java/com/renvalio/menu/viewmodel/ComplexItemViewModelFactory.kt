/*
 * Creates ComplexItemViewModel instances for ViewModelProvider, passing on the six dependencies it
 * receives through its injected constructor in the same order.
 */
package com.renvalio.menu.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.renvalio.analytics.EventLogger
import com.renvalio.menu.domain.mapper.BasketChangesMapper
import com.renvalio.menu.model.mapper.DisplayComplexItemButtonMapper
import com.renvalio.menu.model.mapper.DisplayComplexItemSelectorMapper
import com.renvalio.menu.model.mapper.DisplayItemQualifiedResolver
import javax.inject.Inject

class ComplexItemViewModelFactory
@Inject constructor(private val selectorMapper: DisplayComplexItemSelectorMapper,
                    private val stateHandler: DisplayComplexItemStateHandler,
                    private val basketChangesMapper: BasketChangesMapper,
                    private val buttonMapper: DisplayComplexItemButtonMapper,
                    private val qualifiedResolver: DisplayItemQualifiedResolver,
                    private val eventLogger: EventLogger
) : ViewModelProvider.Factory {

    // modelClass is ignored, and every call builds a new ComplexItemViewModel. Because of erasure,
    // the unchecked cast does not fail here if another class is requested; the mismatch only
    // appears where the result is used as that type.
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ComplexItemViewModel(
                selectorMapper,
                stateHandler,
                basketChangesMapper,
                buttonMapper,
                qualifiedResolver,
                eventLogger) as T
    }
}
