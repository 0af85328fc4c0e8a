/*
 * Loads an article and its contact actions each time articleId receives a value. Both public
 * LiveData streams are switchMap'd from articleId, so nothing loads until an id is set and the
 * stream is observed. Each loader posts into one private MutableLiveData and returns that same
 * instance, so a later id replaces earlier results. The article field is filled as a side effect
 * of loading articles, and articleTitle reads it.
 */
package com.renvalio.helpcentre.ui.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.renvalio.error.model.BoomResult
import com.renvalio.error.model.toSuccess
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.repository.article.ArticleRepository
import com.renvalio.helpcentre.repository.article.source.ArticleSource
import com.renvalio.utilities.BaseViewModel

import kotlinx.coroutines.launch

class ArticleViewerViewModel(
    private val helpCentreConfiguration: HelpCentreConfiguration,
    private val articleRepository: ArticleRepository,
    private val consumerHelpApi: ConsumerHelpApiService
) : BaseViewModel() {

    /**
     * Written by the loadArticles callback. It is null before loading finishes and after a lookup
     * miss.
     */
    var article: Article? = null
    val articleId = MutableLiveData<Long>()

    private val actionsLiveData = MutableLiveData<BoomResult<List<Action>, HelpCentreCause>>()
    /**
     * switchMap calls loadActions again for every new id. Because the same actionsLiveData comes
     * back each time, observers stay attached to one stream.
     */
    val actionsData: LiveData<BoomResult<List<Action>, HelpCentreCause>> =
            Transformations.switchMap(articleId) { loadActions(it) }

    private val articlesLiveData = MutableLiveData<BoomResult<Article, HelpCentreCause>>()
    val articlesData: LiveData<BoomResult<Article, HelpCentreCause>> =
            Transformations.switchMap(articleId) { loadArticles(it) }

    val articleTitle: String get() = article?.title ?: ""

    /**
     * With personalised help enabled, it fetches this article's customisation in a coroutine.
     * Otherwise it posts the cached top-level actions straight away. Both cached paths require
     * helpCentreConfiguration.customisation to be non-null, or the !! throws.
     */
    private fun loadActions(id: Long): MutableLiveData<BoomResult<List<Action>, HelpCentreCause>> {
        if (helpCentreConfiguration.isPersonalisedHelpEnabled) {
            launch {
                // The first fold branch ignores its argument and falls back to the configuration's
                // cached top-level actions.
                consumerHelpApi.getArticleCustomisation(id).fold(
                        {
                            actionsLiveData.postValue(helpCentreConfiguration.customisation!!.topLevelActions.toSuccess())
                        },
                        { customisation ->
                            actionsLiveData.postValue(customisation.topLevelActions.toSuccess())
                        }
                )
            }
        } else {
            // Use cached data
            actionsLiveData.postValue(helpCentreConfiguration.customisation!!.topLevelActions.toSuccess())
        }

        return actionsLiveData
    }

    /**
     * Loads the whole article list and then picks the requested id from it. It posts success,
     * NO_ARTICLE_FOUND, a network error or a generic error, depending on the callback.
     */
    private fun loadArticles(id: Long): MutableLiveData<BoomResult<Article, HelpCentreCause>> {
        articleRepository.loadArticles(object : ArticleSource.LoadArticlesCallback {
            override fun onArticlesLoaded(articles: List<Article>) {
                // The field is overwritten even on a miss, so articleTitle becomes an empty string
                // when the id isn't found.
                article = articleRepository.getArticleById(id)

                if (this@ArticleViewerViewModel.article != null) {
                    articlesLiveData.postValue(BoomResult.success(article!!))
                } else {
                    articlesLiveData.postValue(BoomResult.error(HelpCentreCause.NO_ARTICLE_FOUND))
                }
            }

            override fun onArticlesNotAvailable() {
                articlesLiveData.postValue(BoomResult.error(HelpCentreCause.NETWORK_ERROR_LOADING_ARTICLES))
            }

            override fun onFailure(t: Throwable) {
                articlesLiveData.postValue(BoomResult.error(HelpCentreCause.ERROR_LOADING_ARTICLES))
            }
        })

        return articlesLiveData
    }
}
