/*
 * Builds the HelpCentreViewModel for the AndroidX ViewModelProvider, holding the Application,
 * article and orders repositories, help centre configuration, nugget resolver, API service and a
 * threetenbp Clock. The constructor only stores these, and create passes all seven on unchanged.
 */
package com.renvalio.helpcentre.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver;
import com.renvalio.helpcentre.ui.helpcentre.viewmodel.HelpCentreViewModel;
import com.renvalio.ordersapi.repository.OrdersRepository;

import org.threeten.bp.Clock;

public class ViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;
    private final ArticleRepository articleRepository;
    private final HelpCentreConfiguration helpCentreConfiguration;
    private final HelpCentreNuggetResolver nuggetResolver;
    private final ConsumerHelpApiService consumerHelpApiService;
    private final OrdersRepository ordersRepository;
    /**
     * Time comes from this injected Clock rather than the system, so the view model sees whatever
     * clock the caller supplies, such as a fixed one.
     */
    private final Clock clock;

    /**
     * Nothing is validated or copied; each created view model receives the very instances passed
     * here.
     */
    public ViewModelFactory(Application application,
                            ArticleRepository articleRepository,
                            HelpCentreConfiguration helpCentreConfiguration,
                            HelpCentreNuggetResolver nuggetResolver,
                            ConsumerHelpApiService consumerHelpApiService,
                            OrdersRepository ordersRepository,
                            Clock clock) {
        this.application = application;
        this.articleRepository = articleRepository;
        this.helpCentreConfiguration = helpCentreConfiguration;
        this.nuggetResolver = nuggetResolver;
        this.consumerHelpApiService = consumerHelpApiService;
        this.ordersRepository = ordersRepository;
        this.clock = clock;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and a new HelpCentreViewModel is built on each call, with
        // arguments in the constructor's exact order; asking this factory for any other ViewModel
        // type makes the unchecked cast fail with ClassCastException where the caller uses the
        // result as T.
        return (T) new HelpCentreViewModel(application, articleRepository, helpCentreConfiguration,
            nuggetResolver, consumerHelpApiService, ordersRepository, clock);
    }
}
