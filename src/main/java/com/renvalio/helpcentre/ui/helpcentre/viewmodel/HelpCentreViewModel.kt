/*
 * Gathers the help centre's articles, order-based personalised help and customisation into
 * separate LiveData, plus a combined Triple stream for the view. loadAll starts both chains.
 * Articles load through ArticleRepository. Orders go through a switchMap on a refresh trigger,
 * whose observer is attached in init; it picks an order, publishes personalised help and then
 * requests customisation. The customisation callbacks republish article nuggets and clear the
 * order id and message kept from loadAll.
 */
package com.renvalio.helpcentre.ui.helpcentre.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.renvalio.error.model.BoomResult
import com.renvalio.helpcentre.AuthenticationListener
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.OrderWrapper
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.network.listener.CustomisationListener
import com.renvalio.helpcentre.repository.article.ArticleRepository
import com.renvalio.helpcentre.repository.article.source.ArticleSource
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderHistoryResponse
import com.renvalio.ordersapi.paging.OrderCause
import com.renvalio.ordersapi.repository.OrdersRepository
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider
import com.renvalio.utilities.formatting.OrdersDateTimeResolver
import com.renvalio.utilities.livedata.combineLatest
import org.threeten.bp.Clock

class HelpCentreViewModel(
    application: Application,
    private val articleRepository: ArticleRepository,
    private val helpCentreConfiguration: HelpCentreConfiguration,
    private val nuggetResolver: HelpCentreNuggetResolver,
    private val consumerHelpApiService: ConsumerHelpApiService,
    private val ordersRepository: OrdersRepository,
    clock: Clock
) : AndroidViewModel(application), AuthenticationListener, CustomisationListener {

    private val orderDisplayInfoProvider =
        NewOrderDisplayInfoProvider(getApplication<Application>(), OrdersDateTimeResolver(clock))

    /**
     * Order id and message from the latest loadAll call; both are cleared again once a
     * customisation result arrives.
     */
    private var orderMessage : String? = null
    private var orderId: String? = null

    private val orderResultLiveData = MutableLiveData<OrderResult>()
    private val customisationLiveData = MutableLiveData<Customisation>()
    private val articleResultLiveData = MutableLiveData<BoomResult<List<HelpCentreNugget>, HelpCentreCause>>()
    private val helpCentreLiveData: LiveData<Triple<BoomResult<List<HelpCentreNugget>, HelpCentreCause>?, OrderResult, Customisation?>> =
            combineLatest(articleResultLiveData, orderResultLiveData, customisationLiveData)

    private val orderRefreshTrigger = MutableLiveData<String>()
    private var orderHistoryLiveData: LiveData<BoomResult<OrderHistoryResponse, OrderCause>>? = null
    /**
     * Runs for each order history result. A null result publishes an error and returns before
     * loadCustomisation, while every other path publishes success and then loads customisation.
     */
    private val orderHistoryObserver = object : Observer<BoomResult<OrderHistoryResponse, OrderCause>> {
        override fun onChanged(result: BoomResult<OrderHistoryResponse, OrderCause>?) {

            when {
                result == null -> {
                    orderResultLiveData.value = OrderResult.error()
                    return
                }

                result.getStatus() == BoomResult.Status.SUCCESS -> {
                    val (_, _, orders) = result.unwrapSuccess()
                    if (orders.isNotEmpty()) {
                        val orderWrapper = findSelectedOrderWrapper(orders)
                        val data = nuggetResolver.resolvePersonalisedHelp(orderWrapper)
                        orderResultLiveData.value = OrderResult.success(data)

                        // Stored after the result is published but before loadCustomisation below,
                        // which reads this wrapper's orderId for the fetch.
                        helpCentreConfiguration.setCurrentOrderWrapper(orderWrapper)
                    } else {
                        val data = nuggetResolver.resolvePersonalisedHelp(null)
                        orderResultLiveData.value = OrderResult.success(data)
                    }
                }
                else -> {
                    // Any non-success status is handled like an empty order list, so personalised
                    // help is resolved without an order.
                    val data = nuggetResolver.resolvePersonalisedHelp(null)
                    orderResultLiveData.value = OrderResult.success(data)
                }
            }

            loadCustomisation()
        }
    }

    /**
     * Picks the loadAll id first, then the configured current order's id, then the first order.
     * With orders [A, B], no loadAll id and B configured, B is returned; with nothing configured,
     * A is. Only non-empty lists reach here, as orders[0] would throw.
     */
    private fun findSelectedOrderWrapper(orders: List<Order>): OrderWrapper {
        val currentHelpCentreOrder = helpCentreConfiguration.orderWrapper

        val selectedOrderId: String? =  orderId ?: currentHelpCentreOrder?.orderId

        val selectedOrder = orders.find { it.id == selectedOrderId } ?: orders[0]
        return OrderWrapper.mapFromOrder(selectedOrder, orderDisplayInfoProvider)
    }

    val articleLiveData: LiveData<BoomResult<List<HelpCentreNugget>, HelpCentreCause>>
        get() = articleResultLiveData

    val customisationData: LiveData<Customisation>
        get() = customisationLiveData

    val helpCentreData: LiveData<Triple<BoomResult<List<HelpCentreNugget>, HelpCentreCause>?, OrderResult, Customisation?>>
        get() = helpCentreLiveData

    val orderData: LiveData<OrderResult>
        get() = orderResultLiveData

    init {
        observeOrderHistory()
    }

    /**
     * Setting any value, even null, fires the switchMap in observeOrderHistory, which fetches a
     * fresh order history LiveData.
     */
    fun forceRefreshOrders() {
        orderRefreshTrigger.value = null
    }

    private fun observeOrderHistory() {
        // Kept in a field so onCleared can detach the observer, since observeForever has no
        // lifecycle owner and stays attached until then.
        orderHistoryLiveData = Transformations.switchMap(orderRefreshTrigger) {
            ordersRepository.getOrderHistoryList(false)
        }.also {
            it.observeForever(orderHistoryObserver)
        }
    }

    /**
     * Articles load regardless of connectivity. When offline, orders are marked noConnection and
     * the configured customisation is used without calling the orders repository.
     */
    @JvmOverloads
    fun loadAll(orderId: String? =  null, message: String? = null) {
        this.orderId =  orderId
        this.orderMessage = message

        loadArticles()

        if (helpCentreConfiguration.isConnectedToNetwork) {
            loadOrder()
        } else {
            orderResultLiveData.value = OrderResult.noConnection()
            customisationLiveData.value = helpCentreConfiguration.customisation
        }
    }

    override fun onAuthenticationSuccessful() {
        loadAll()
    }

    override fun onAuthenticationFailed() { /* no-op */ }

    /**
     * Success nuggets come from the resolver rather than from the loaded list, and unavailable and
     * failure map to different HelpCentreCause values.
     */
    fun loadArticles() {
        articleRepository.loadArticles(object: ArticleSource.LoadArticlesCallback {
            override fun onArticlesLoaded(articles: List<Article>) {
                val data = nuggetResolver.resolveHelpCentreNuggets()
                articleResultLiveData.postValue(BoomResult.success(data))
            }

            override fun onArticlesNotAvailable() {
                articleResultLiveData.postValue(BoomResult.error(HelpCentreCause.NETWORK_ERROR_LOADING_ARTICLES))
            }

            override fun onFailure(t: Throwable) {
                articleResultLiveData.postValue(BoomResult.error(HelpCentreCause.ERROR_LOADING_ARTICLES))
            }
        })
    }

    /**
     * With personalised help on, fetches customisation for the configuration's current order and
     * answers through onCustomisationLoaded or onCustomisationError. The message goes along only
     * when the loadAll id matches: loadAll("42", "hi") with current order 42 sends "hi", with 17
     * sends null.
     */
    fun loadCustomisation() {
        if (helpCentreConfiguration.isPersonalisedHelpEnabled) {
            val currentOrderId = helpCentreConfiguration.orderWrapper?.orderId
            val customisationMessage = if (orderId == currentOrderId)  orderMessage else null
            consumerHelpApiService.fetchCustomisation(currentOrderId, customisationMessage, false, "HelpCentre", this)
        } else {
            customisationLiveData.postValue(helpCentreConfiguration.customisation)
        }
    }

    /**
     * With an account, marks orders loading and triggers a history refresh whose observer later
     * loads customisation. Without one, it skips orders and resolves personalised help with no
     * order.
     */
    fun loadOrder() {
            if (helpCentreConfiguration.hasAccount()) {
                orderResultLiveData.value = OrderResult.loading()
                forceRefreshOrders()
            } else {
               loadCustomisation()
               val data = nuggetResolver.resolvePersonalisedHelp(null)
               orderResultLiveData.value = OrderResult.success(data)
            }
    }

    fun getArticleNuggets(): List<HelpCentreNugget> = nuggetResolver.resolveArticleListNuggets()

    override fun onCleared() {
        super.onCleared()
        orderHistoryLiveData!!.removeObserver(orderHistoryObserver)
    }

    /**
     * Posting success here can overwrite an earlier article error. Nulling orderId means the next
     * loadCustomisation compares the current order against null.
     */
    override fun onCustomisationLoaded(customisation: Customisation) {
        customisationLiveData.postValue(customisation)
        val data = nuggetResolver.resolveHelpCentreNuggets()
        articleResultLiveData.postValue(BoomResult.success(data))
        orderId = null
        orderMessage = null
    }

    override fun onCustomisationError() {
        customisationLiveData.postValue(helpCentreConfiguration.customisation)
        val data = nuggetResolver.resolveHelpCentreNuggets()
        articleResultLiveData.postValue(BoomResult.success(data))
        orderId = null
        orderMessage = null
    }
}
