/*
 * Wraps the article list that Gson reads from the "Articles" key.
 */
package com.renvalio.helpcentre.model.articles

import com.google.gson.annotations.SerializedName

data class ArticleResponse(@SerializedName("Articles") val articles: List<Article>)
