/*
 * Defines the contract shared by the network and in-memory article stores. It covers lookups by
 * article and section id, saving, resetting, and an asynchronous load whose outcome arrives
 * through LoadArticlesCallback.
 */
package com.renvalio.helpcentre.repository.article.source

import android.util.LongSparseArray
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section

interface ArticleSource {

    fun getArticleById(articleId: Long): Article?

    fun getArticlesForSectionId(sectionId: Long): List<Article>

    val sections: LongSparseArray<Section>

    fun getSectionForId(sectionId: Long): Section?

    fun hasArticles(): Boolean

    /**
     * Loads the remote articles.
     *
     * @param callback the callback
     */
    fun loadArticles(callback: LoadArticlesCallback)

    @Throws(IllegalAccessException::class)
    fun reset()

    fun saveArticles(articles: List<Article>)

    val articles: List<Article>

    companion object {

        const val SOURCE_MEMORY = "MEMORY"

        const val SOURCE_NETWORK = "NETWORK"
    }

    /**
     * The network source calls one of these per load: loaded on success, not available for an
     * unsuccessful HTTP code, and failure for a thrown error.
     */
    interface LoadArticlesCallback {

        fun onArticlesLoaded(articles: List<Article>)

        fun onArticlesNotAvailable()

        fun onFailure(t: Throwable)
    }
}
