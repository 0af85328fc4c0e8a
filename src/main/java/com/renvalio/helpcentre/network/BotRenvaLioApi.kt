/*
 * Retrofit declaration of a single call that fetches the bot's availability as an Observable.
 */
package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.model.bot.BotAvailability
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * RenvaLio's own bot service.
 */
interface BotRenvaLioApi {

    @GET("availability")
    fun getBotAvailability(): Observable<BotAvailability>
}
