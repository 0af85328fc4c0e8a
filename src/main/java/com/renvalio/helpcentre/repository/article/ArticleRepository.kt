/*
 * Combines an in-memory and a network article source behind one ArticleSource. Lookups by id, the
 * sections and hasArticles read memory only, so they return data only after articles have been
 * saved. loadArticles serves memory when it has articles; otherwise it loads from the network,
 * saves the result to memory and then passes it on, so later lookups are answered from memory.
 */
package com.renvalio.helpcentre.repository.article

import android.util.LongSparseArray
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.repository.article.source.ArticleSource

class ArticleRepository(
    private val memoryArticleSource: ArticleSource,
    private val networkArticleSource: ArticleSource)
    : ArticleSource {

    override fun getArticleById(articleId: Long) = memoryArticleSource.getArticleById(articleId)

    /**
     * Unlike loadArticles, this network fallback does not save to memory, so repeated reads keep
     * going to the network until a save happens.
     */
    override val articles: List<Article> get() = if (memoryArticleSource.hasArticles()) {
        memoryArticleSource.articles
    } else {
        networkArticleSource.articles
    }

    override fun getArticlesForSectionId(sectionId: Long) = memoryArticleSource.getArticlesForSectionId(sectionId)

    override fun getSectionForId(sectionId: Long) = memoryArticleSource.getSectionForId(sectionId)

    override val sections: LongSparseArray<Section> get() = memoryArticleSource.sections

    override fun hasArticles(): Boolean = memoryArticleSource.hasArticles()

    override fun loadArticles(callback: ArticleSource.LoadArticlesCallback) {
        if (memoryArticleSource.hasArticles()) {
            callback.onArticlesLoaded(memoryArticleSource.articles)
        } else {
            networkArticleSource.loadArticles(object : ArticleSource.LoadArticlesCallback {
                override fun onArticlesLoaded(articles: List<Article>) {
                    // Saving before notifying lets the callback rely on memory-backed lookups such
                    // as getArticleById.
                    saveArticles(articles)
                    callback.onArticlesLoaded(articles)
                }

                override fun onArticlesNotAvailable() {
                    callback.onArticlesNotAvailable()
                }

                override fun onFailure(t: Throwable) {
                    callback.onFailure(t)
                }
            })
        }
    }

    @Throws(IllegalAccessException::class)
    override fun reset() {
        // If the network reset throws, the memory reset is skipped.
        networkArticleSource.reset()
        memoryArticleSource.reset()
    }

    override fun saveArticles(articles: List<Article>) {
        memoryArticleSource.saveArticles(articles)
    }
}
