/*
 * Keeps articles and their sections in memory. saveArticles replaces the article list and adds
 * sections taken from the articles, the getters search these two collections, and reset empties
 * both. loadArticles is a no-op, so articles only arrive through saveArticles.
 */
package com.renvalio.helpcentre.repository.article.source

import android.util.LongSparseArray
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section

class ArticleMemorySource : ArticleSource {

    override val articles: MutableList<Article> = ArrayList()

    override val sections: LongSparseArray<Section> = LongSparseArray()

    /**
     * Linear scan in list order: with duplicate ids the first saved article wins, and an unknown
     * id gives null.
     */
    override fun getArticleById(articleId: Long): Article? {
        for (article in articles) {
            if (article.id == articleId) {
                return article
            }
        }
        return null
    }

    /**
     * Returns a new list in saved order, which is empty when nothing is stored or no article
     * matches.
     */
    override fun getArticlesForSectionId(sectionId: Long): List<Article> {
        val sectionArticles = ArrayList<Article>()
        if (hasArticles()) {
            for (catArt in articles) {
                if (catArt.sectionId == sectionId) {
                    sectionArticles.add(catArt)
                }
            }
        }
        return sectionArticles
    }


    override fun getSectionForId(sectionId: Long): Section? {
        return sections.get(sectionId)
    }

    override fun hasArticles(): Boolean {
        return !articles.isEmpty()
    }

    override fun reset() {
        articles.clear()
        sections.clear()
    }

    override fun saveArticles(articles: List<Article>) {
        // Articles are replaced as a whole, but sections are not: saving [a in section 1] and then
        // [b in section 2] leaves only b, yet keeps sections 1 and 2.
        this.articles.clear()
        this.articles.addAll(articles)
        // Only sections not yet known are added; existing ones are kept
        val newSectionArticles = articles.filter { sections.get(it.sectionId) == null }
        // The filter runs before any put, so two new articles with the same unknown section id
        // both pass and the later one's name is stored. Sections are removed only by reset.
        for (article in newSectionArticles) {
            sections.put(article.sectionId, Section(article.sectionId, article.sectionName))
        }
    }

    /**
     * Never calls the callback, so a caller waiting on it gets no result.
     */
    override fun loadArticles(callback: ArticleSource.LoadArticlesCallback) {
        // Do nothing
    }
}
