/*
 * Fetches help articles over the network through the injected API service and offers nothing else.
 * Every member apart from loadArticles throws IllegalAccessException, so callers must keep and
 * query the results in another ArticleSource, such as the in-memory one. loadArticles formats the
 * configured locale, sends one asynchronous request and reports the outcome through the supplied
 * callback.
 */
package com.renvalio.helpcentre.repository.article.source

import android.util.LongSparseArray
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.ArticleResponse
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.network.ArticleApiService
import com.renvalio.helpcentre.util.ArticleUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Amazon S3 source. Note: Only has a remote implementation. Any local implementation must be done in memory, disk, or
 * both and not used in this source.
 */
class ArticleAmazonS3Source(private val apiService: ArticleApiService, private val helpCentreConfiguration: HelpCentreConfiguration)
    : ArticleSource {

    /**
     * Lookups, saving, reset and the two collections are not supported by this source; each of
     * them throws IllegalAccessException instead of returning a value.
     */
    override fun getArticleById(articleId: Long): Article? {
        throw IllegalAccessException()
    }

    override fun getSectionForId(sectionId: Long): Section? {
        throw IllegalAccessException()
    }

    override val sections: LongSparseArray<Section>
        get() = throw IllegalAccessException()

    override fun hasArticles(): Boolean {
        throw IllegalAccessException()
    }

    override fun loadArticles(callback: ArticleSource.LoadArticlesCallback) {
        // The configured locale is converted to the server's format before it is used as the
        // request parameter.
        val locale = ArticleUtils.formatLocaleForServer(helpCentreConfiguration.articleLocale)
        // enqueue returns at once, and Retrofit later calls exactly one of onResponse or
        // onFailure, so the callback cannot be relied on to have fired when loadArticles returns.
        apiService.default.fetchArticles(locale).enqueue(object : Callback<ArticleResponse> {

            override fun onResponse(call: Call<ArticleResponse>, response: Response<ArticleResponse>) {
                // isSuccessful covers HTTP codes 200 to 299; any other code, such as 404 or 500,
                // is reported as articles not being available rather than as a failure.
                if (response.isSuccessful) {
                    callback.onArticlesLoaded(response.body()!!.articles)
                } else {
                    callback.onArticlesNotAvailable()
                }
            }

            // Reached when no usable HTTP response is obtained, for example on an I/O error; the
            // throwable is passed on unchanged.
            override fun onFailure(call: Call<ArticleResponse>, t: Throwable) {
                callback.onFailure(t)
            }
        })
    }

    @Throws(IllegalAccessException::class)
    override fun reset() {
        throw IllegalAccessException()
    }

    override fun saveArticles(articles: List<Article>) {
        throw IllegalAccessException()
    }

    override val articles: ArrayList<Article>
        get() = throw IllegalAccessException()

    override fun getArticlesForSectionId(sectionId: Long): ArrayList<Article> {
        throw IllegalAccessException()
    }
}
