package com.renvalio.helpcentre.model.helpcentre

import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.model.articles.Article

/**
 * Featured articles are the ones labelled "featured_N"; they are shown with the help centre logo.
 */
object FeaturedArticle {

    /**
     * Every article gets default_logo; the argument is not read.
     */
    @JvmStatic
    fun getIconResourceId(article: Article): Int = R.drawable.default_logo
}
