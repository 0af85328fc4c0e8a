/*
 * Declares the Dagger component for the help centre feature. It combines three modules with the
 * bindings exported by AppComponent, and injects fields into the listed activities, fragments and
 * the global configuration object. Because it is @FeatureScope, the configuration binding is
 * created once per built component and shared by every target injected through that instance.
 * Callers must give the builder an AppComponent before calling build.
 */
package com.renvalio.helpcentre.di

import com.renvalio.di.AppComponent
import com.renvalio.di.FeatureScope
import com.renvalio.helpcentre.injector.GlobalHelpCentreConfiguration
import com.renvalio.helpcentre.ui.article.ArticleSectionActivity
import com.renvalio.helpcentre.ui.article.ArticleSectionFragment
import com.renvalio.helpcentre.ui.article.ArticleViewerActivity
import com.renvalio.helpcentre.ui.article.ArticleViewerFragment
import com.renvalio.helpcentre.ui.bot.BotActivity
import com.renvalio.helpcentre.ui.bot.BotChatFragment
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreActivity
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreFragment
import com.renvalio.helpcentre.ui.livechat.ChatOfflineFragment
import com.renvalio.helpcentre.ui.livechat.LiveChatActivity
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowDialogFragment
import com.renvalio.helpcentre.ui.order.chapi.ConsumerHelpApiFlowFragment
import com.renvalio.helpcentre.ui.orderdetails.OrderDetailsPersonalisedHelpFragment
import com.renvalio.helpcentre.ui.orderdetails.dialog.HelpOptionSelectorFragment
import com.renvalio.helpcentre.ui.userform.UserInfoFormActivity
import com.renvalio.helpcentre.ui.userform.UserInfoFormFragment
import dagger.Component

@FeatureScope
@Component(
    modules = [HelpCentreApiModule::class,
        HelpCentreModule::class,
        BotChatModule::class],
    dependencies = [AppComponent::class]
)
/**
 * From AppComponent, only its provision methods are visible here, so any binding the modules need
 * from it must be exposed there.
 */
internal interface HelpCentreComponent {

    /**
     * Members injection follows the declared parameter type, so a subclass passed here gets only
     * the declared class's fields injected, and each new screen needs its own inject method.
     */
    fun inject(globalHelpCentreConfiguration: GlobalHelpCentreConfiguration)

    fun inject(articleSectionActivity: ArticleSectionActivity)

    fun inject(articleSectionFragment: ArticleSectionFragment)

    fun inject(articleViewerActivity: ArticleViewerActivity)

    fun inject(articleViewerFragment: ArticleViewerFragment)

    fun inject(botActivity: BotActivity)

    fun inject(botChatFragment: BotChatFragment)

    fun inject(helpCentreActivity: HelpCentreActivity)

    fun inject(helpCentreFragment: HelpCentreFragment)

    fun inject(chatOfflineFragment: ChatOfflineFragment)

    fun inject(liveChatActivity: LiveChatActivity)

    fun inject(consumerHelpApiFlowDialogFragment: ConsumerHelpApiFlowDialogFragment)

    fun inject(consumerHelpApiFlowFragment: ConsumerHelpApiFlowFragment)

    fun inject(orderDetailsPersonalisedHelpFragment: OrderDetailsPersonalisedHelpFragment)

    fun inject(helpOptionSelectorFragment: HelpOptionSelectorFragment)

    fun inject(userInfoFormActivity: UserInfoFormActivity)

    fun inject(userInfoFormFragment: UserInfoFormFragment)

    @Component.Builder
    interface Builder {
        // This call is required, because the generated build throws IllegalStateException when
        // appComponent was never set.
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): HelpCentreComponent
    }
}
