/*
 * Builds MenuViewModel instances for the ViewModelProvider, so the framework can create the view
 * model without knowing its many dependencies. Injection supplies the repository, basket cache,
 * basket use cases, display mappers, loggers, timer and a named SharedPreferences through the
 * constructor. create passes them on unchanged in a fixed positional order. It ignores modelClass
 * and returns a new MenuViewModel cast to the requested type.
 */
package com.renvalio.menu.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renvalio.analytics.EventLogger
import com.renvalio.basketapi.repository.BasketCache
import com.renvalio.logging.CrashLogger
import com.renvalio.menu.domain.AddToBasketUseCase
import com.renvalio.menu.domain.CrossSellUseCase
import com.renvalio.menu.domain.GetBasketUseCase
import com.renvalio.menu.domain.RemoveFromBasketUseCase
import com.renvalio.menu.domain.SwitchMenuUseCase
import com.renvalio.menu.domain.SwitchServiceTypeUseCase
import com.renvalio.menu.domain.UpdateBasketUseCase
import com.renvalio.menu.domain.mapper.ServiceTypeHintMapper
import com.renvalio.menu.model.mapper.DisplayBasketMapper
import com.renvalio.menu.model.mapper.DisplayBasketTrayMapper
import com.renvalio.menu.model.mapper.DisplayCategoryQuantitiesMapper
import com.renvalio.menu.model.mapper.DisplayCheckoutDataMapper
import com.renvalio.menu.model.mapper.DisplayComplexItemMapper
import com.renvalio.menu.model.mapper.DisplayErrorMapper
import com.renvalio.menu.model.mapper.DisplayItemsMapper
import com.renvalio.menu.model.mapper.DisplayMenuMapper
import com.renvalio.menu.model.mapper.DisplayMenuOverrideMapper
import com.renvalio.menu.model.mapper.DisplayReviewsMapper
import com.renvalio.menu.repository.MenuRepository
import com.renvalio.menu.ui.util.TimerWrapper

import javax.inject.Inject
import javax.inject.Named

/**
 * Every constructor parameter is held only to be forwarded into MenuViewModel. The Named qualifier
 * selects the SharedPreferences bound as CommonSharedPreferences, so that binding must exist in
 * the injection graph.
 */
class MenuViewModelFactory @Inject constructor(
    private val menuRepository: MenuRepository,
    private val basketCache: BasketCache,
    private val getBasketUseCase: GetBasketUseCase,
    private val addToBasketUseCase: AddToBasketUseCase,
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val removeFromBasketUseCase: RemoveFromBasketUseCase,
    private val switchServiceTypeUseCase: SwitchServiceTypeUseCase,
    private val switchMenuUseCase: SwitchMenuUseCase,
    private val crossSellUseCase: CrossSellUseCase,
    private val displayMenuMapper: DisplayMenuMapper,
    private val menuOverrideMapper: DisplayMenuOverrideMapper,
    private val displayItemsMapper: DisplayItemsMapper,
    private val displayBasketTrayMapper: DisplayBasketTrayMapper,
    private val displayBasketMapper: DisplayBasketMapper,
    private val displayCategoryQuantitiesMapper: DisplayCategoryQuantitiesMapper,
    private val displayReviewsDataMapper: DisplayReviewsMapper,
    private val displayCheckoutDataMapper: DisplayCheckoutDataMapper,
    private val displayComplexItemMapper: DisplayComplexItemMapper,
    private val displayErrorMapper: DisplayErrorMapper,
    private val crashLogger: CrashLogger,
    private val eventLogger: EventLogger,
    private val serviceTypeHintMapper: ServiceTypeHintMapper,
    private val timerWrapper: TimerWrapper,
    @param:Named("CommonSharedPreferences") private val sharedPreferences: SharedPreferences
) : ViewModelProvider.Factory {

    /**
     * The suppression covers the cast to T below, which the compiler cannot verify because T is
     * erased at runtime.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Arguments are positional, so their order must match MenuViewModel's constructor. Adding
        // or reordering a dependency means changing the constructor above, this call and the view
        // model together.
        return MenuViewModel(
            menuRepository, basketCache, getBasketUseCase,
            addToBasketUseCase, updateBasketUseCase, removeFromBasketUseCase,
            switchServiceTypeUseCase, switchMenuUseCase, crossSellUseCase,
            displayMenuMapper, menuOverrideMapper, displayItemsMapper,
            displayBasketTrayMapper, displayBasketMapper, displayCategoryQuantitiesMapper,
            displayReviewsDataMapper, displayCheckoutDataMapper, displayComplexItemMapper,
            displayErrorMapper, crashLogger, eventLogger, serviceTypeHintMapper, timerWrapper, sharedPreferences
        ) as T
    }
}
