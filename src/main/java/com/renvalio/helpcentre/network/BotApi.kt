/*
 * Retrofit declarations for the chat bot's Direct Line endpoints, each returning an RxJava
 * Observable: open a conversation, read its activities, and post activities to it.
 */
package com.renvalio.helpcentre.network

import com.renvalio.helpcentre.model.bot.Conversation
import com.renvalio.helpcentre.model.bot.DeleteUserDataMessage
import com.renvalio.helpcentre.model.bot.Message
import com.renvalio.helpcentre.model.bot.MessageSet
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Direct Line API of the chat bot.
 */
interface BotApi {

    @POST("conversations")
    fun initConversation(): Observable<Conversation>

    /**
     * When watermark is null, Retrofit leaves the query parameter out.
     */
    @GET("conversations/{conversationId}/activities")
    fun getMessages(
        @Path("conversationId") conversationId: String,
        @Query("watermark") watermark: String?
    ): Observable<MessageSet>

    @POST("conversations/{conversationId}/activities")
    fun sendMessage(@Path("conversationId") conversationId: String?, @Body message: Message): Observable<Message>

    /**
     * Posts to the same activities path as sendMessage; only the body type differs.
     */
    @POST("conversations/{conversationId}/activities")
    fun sendClearUserData(
        @Path("conversationId") conversationId: String?,
        @Body message: DeleteUserDataMessage
    ): Observable<Message>
}
