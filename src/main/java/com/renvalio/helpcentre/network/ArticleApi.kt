/*
 * Declares a Retrofit GET for a per-locale help article JSON file, e.g. locale "en" requests
 * "en-helparticles.json".
 */
package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.model.articles.ArticleResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ArticleApi {

    @GET("{locale}-helparticles.json")
    fun fetchArticles(@Path("locale") locale: String): Call<ArticleResponse>
}
