/*
 * Loads a restaurant's details, hygiene result and name-lookup match for the UI, and holds the
 * latest load error. Two query LiveData act as inputs. Setting restaurantIdQuery starts both the
 * info load and the hygiene load through switchMap, and setting restaurantSeoNameQuery starts the
 * name lookup. Mappers then turn the raw responses into display models, and loads run only while
 * something observes the resulting LiveData.
 */
package com.renvalio.restaurantinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.renvalio.restaurantinfo.domain.GetRestaurantBySeoNameUseCase
import com.renvalio.restaurantinfo.domain.GetRestaurantFsaResultUseCase
import com.renvalio.restaurantinfo.domain.GetRestaurantInfoUseCase
import com.renvalio.restaurantinfo.model.DisplayRestaurant
import com.renvalio.restaurantinfo.model.DisplayRestaurantInfo
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantInfoMapper
import com.renvalio.restaurantinfo.model.mapper.DisplayRestaurantMapper
import com.renvalio.restaurantinfo.network.model.HygieneResult
import com.renvalio.restaurantinfo.network.model.RestaurantInfo
import com.renvalio.restaurantinfo.network.model.SeoRestaurantResponse
import com.renvalio.restaurantinfo.repository.InfoError
import com.renvalio.restaurantinfo.ui.event.RetryShowInfoByRestaurantIdEvent
import com.renvalio.restaurantinfo.ui.event.RetryShowInfoByRestaurantSeoNameEvent
import com.renvalio.restaurantinfo.ui.event.UiEvent
import com.renvalio.utilities.BaseViewModel
import com.renvalio.utilities.livedata.runAsyncLiveData
import com.renvalio.utilities.livedata.runAsyncLiveDataErrorNull

class RestaurantInfoViewModel(
    private val getRestaurantInfoUseCase: GetRestaurantInfoUseCase,
    private val getRestaurantBySeoNameUseCase: GetRestaurantBySeoNameUseCase,
    private val getRestaurantFsaResultUseCase: GetRestaurantFsaResultUseCase,
    private val displayRestaurantInfoMapper: DisplayRestaurantInfoMapper,
    private val displayRestaurantMapper: DisplayRestaurantMapper
) : BaseViewModel() {

    /**
     * Holds the last failure from the info or name load. Retries reset it to null before
     * re-querying, so observers must handle null values too.
     */
    private val errorMessage = MutableLiveData<InfoError>()
    val errorMessageData: LiveData<InfoError> get() = errorMessage

    //by residing in the ViewModel the same query is not requested again once it has a value
    private val restaurantIdQuery = MutableLiveData<String>()
    private val restaurantSeoNameQuery = MutableLiveData<String>()

    /**
     * Shares restaurantIdQuery with restaurantInfoData, so one id triggers both requests. No
     * errorHandler is passed here, so hygiene failures never reach errorMessage.
     */
    val hygieneResultData: LiveData<HygieneResult> = Transformations.switchMap(restaurantIdQuery) { restaurantId ->
        runAsyncLiveDataErrorNull { getRestaurantFsaResultUseCase(restaurantId) }
    }

    /**
     * switchMap drops the previous inner LiveData when the id changes, so a late response for an
     * old id is no longer delivered.
     */
    private val restaurantInfoData: LiveData<RestaurantInfo> = Transformations.switchMap(restaurantIdQuery) { restaurantId ->
        runAsyncLiveData(::errorHandler) { getRestaurantInfoUseCase(restaurantId) }
    }

    private val seoRestaurantData: LiveData<SeoRestaurantResponse> =
        Transformations.switchMap(restaurantSeoNameQuery) { restaurantId ->
            runAsyncLiveData(::errorHandler) { getRestaurantBySeoNameUseCase(restaurantId) }
        }

    val displayRestaurantInfoData: LiveData<DisplayRestaurantInfo> =
        Transformations.map(restaurantInfoData) { displayRestaurantInfoMapper.map(it) }

    /**
     * Only the first match is mapped. A null or empty restaurants list gives null rather than an
     * error.
     */
    val displayRestaurantData: LiveData<DisplayRestaurant?> =
        Transformations.map(seoRestaurantData) { it.restaurants?.firstOrNull()?.let { displayRestaurantMapper.map(it) } }


    /**
     * postValue may be called from any thread, unlike assigning value, and the new error reaches
     * observers on a later main-thread pass.
     */
    private fun errorHandler(error: InfoError) {
        errorMessage.postValue(error)
    }

    private fun retryShowInfoByRestaurantId(restaurantId: String) {
        // Assigning the query again re-emits it even when the string is unchanged, so switchMap
        // restarts the load. This is how retry gets past the null check in showInfoByRestaurantId.
        // Assigning value must happen on the main thread.
        errorMessage.value = null
        restaurantIdQuery.value = restaurantId
    }


    private fun retryShowInfoByRestaurantSeoName(restaurantSeoName: String) {
        errorMessage.value = null
        restaurantSeoNameQuery.value = restaurantSeoName
    }


    /**
     * Event types other than the two retry events are ignored.
     */
    fun dispatchUiEvent(event: UiEvent) {
        if (event is RetryShowInfoByRestaurantIdEvent) {
            retryShowInfoByRestaurantId(event.restaurantId)
        } else if (event is RetryShowInfoByRestaurantSeoNameEvent) {
            retryShowInfoByRestaurantSeoName(event.restaurantSeoName)
        }
    }

    fun showInfoByRestaurantId(restaurantIdQuery: String) {
        // Only the first call sets the query. Repeated calls, for example from a recreated view,
        // reuse the loaded data instead of refetching, and a later different id is ignored as
        // well.
        if (this.restaurantIdQuery.value == null) {
            this.restaurantIdQuery.value = restaurantIdQuery
        }
    }

    fun showInfoByRestaurantSeoName(restaurantSeoNameQuery: String) {
        if (this.restaurantSeoNameQuery.value == null) {
            this.restaurantSeoNameQuery.value = restaurantSeoNameQuery
        }
    }


}
