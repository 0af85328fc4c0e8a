/*
 * Supplies an ArticleViewerViewModel to the AndroidX ViewModelProvider, handing it the
 * configuration, article repository and API service fixed when the factory is built.
 */
package com.renvalio.helpcentre.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.article.ArticleViewerViewModel;

public class ArticleViewModelFactory implements ViewModelProvider.Factory {

    private final HelpCentreConfiguration configuration;
    private final ArticleRepository articleRepository;
    private final ConsumerHelpApiService consumerHelpApiService;

    /**
     * Keeps the three references as given, with no null checks, so every view model this factory
     * creates shares the same instances.
     */
    public ArticleViewModelFactory(HelpCentreConfiguration configuration, ArticleRepository articleRepository, ConsumerHelpApiService consumerHelpApiService) {
        this.configuration = configuration;
        this.articleRepository = articleRepository;
        this.consumerHelpApiService = consumerHelpApiService;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // modelClass is never read, so any request yields a new ArticleViewerViewModel; because
        // the cast to T is unchecked, a caller asking for another type gets a ClassCastException
        // only where it uses the result.
        return (T) new ArticleViewerViewModel(configuration, articleRepository, consumerHelpApiService);
    }
}
