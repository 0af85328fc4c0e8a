/*
 * Builds the bot chat object graph for Dagger. The HelpCentreConfiguration and OkHttpClient feed
 * the two API holders. Those holders feed BotChatRemoteSource, which BotChatRepository joins with
 * BotChatMemorySource. The repository, together with Resources, reaches BotChatPresenter. No
 * provider here carries a scope, so Dagger calls each one again for every injection request.
 */
package com.renvalio.helpcentre.di

import android.app.Application
import android.content.res.Resources
import com.renvalio.helpcentre.data.chatbot.BotChatRepository
import com.renvalio.helpcentre.data.chatbot.source.memory.BotChatMemorySource
import com.renvalio.helpcentre.data.chatbot.source.remote.BotChatRemoteSource
import com.renvalio.helpcentre.injector.HelpCentreConfiguration
import com.renvalio.helpcentre.network.BotApiHolder
import com.renvalio.helpcentre.network.BotRenvaLioApi
import com.renvalio.helpcentre.network.BotRenvaLioHolder
import com.renvalio.helpcentre.ui.bot.presenter.BotChatPresenter
import com.renvalio.logging.CrashLogger
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
internal class BotChatModule {

    @Provides
    fun providesBotApiHolder(
        helpCentreConfiguration: HelpCentreConfiguration,
        okHttpClient: OkHttpClient
    ): BotApiHolder {
        return BotApiHolder(okHttpClient, helpCentreConfiguration)
    }

    @Provides
    fun providesBotChatMemorySource(): BotChatMemorySource {
        return BotChatMemorySource.get()
    }

    /**
     * Since this provider is unscoped, each fragment or activity that injects a presenter gets its
     * own new instance, built around a repository from BotChatRepository.get.
     */
    @Provides
    fun providesBotChatPresenter(
        helpCentreConfiguration: HelpCentreConfiguration,
        resources: Resources,
        botChatRepository: BotChatRepository,
        crashLogger: CrashLogger
    ): BotChatPresenter {
        return BotChatPresenter(helpCentreConfiguration, resources, botChatRepository, crashLogger)
    }

    /**
     * botApiHolder.getDefault() runs each time this provider is called, and its result is passed
     * alongside the holder it came from.
     */
    @Provides
    fun providesBotChatRemoteSource(
        botApiHolder: BotApiHolder,
        botRenvaLioApi: BotRenvaLioApi
    ): BotChatRemoteSource =
        BotChatRemoteSource.get(
            botApiHolder,
            botApiHolder.getDefault(),
            botRenvaLioApi
        )

    @Provides
    fun providesBotChatRepository(
        botChatRemoteSource: BotChatRemoteSource,
        botChatMemorySource: BotChatMemorySource
    ): BotChatRepository =
        BotChatRepository.get(botChatRemoteSource, botChatMemorySource)

    @Provides
    fun providesBotRenvaLioApi(
        helpCentreConfiguration: HelpCentreConfiguration,
        okHttpClient: OkHttpClient
    ): BotRenvaLioApi {
        return BotRenvaLioHolder.getDefault(okHttpClient, helpCentreConfiguration)
    }

    /**
     * Resources are taken from the Application, not from an Activity context, so the presenter
     * never holds onto an Activity.
     */
    @Provides
    fun providesResources(application: Application): Resources {
        return application.resources
    }
}
