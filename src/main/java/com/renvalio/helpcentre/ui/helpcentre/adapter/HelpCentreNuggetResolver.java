/*
 * Builds the ordered lists of nuggets that the help centre screens show, using the configuration
 * (account, personalised-help flag, customisation, current order) and the article repository.
 * resolveHelpCentreNuggets assembles the main screen in a fixed order. That order is: the
 * HelpArticlesNugget when an account exists, then personalised help or featured articles, then a
 * header with one nugget per section, then a contact nugget. resolveArticleListNuggets and
 * resolveSectionListNuggets return flat article lists, for the whole repository or for one
 * section. Every call builds a new list, and the class keeps no state between calls beyond its
 * injected collaborators.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter;

import android.content.res.Resources;
import android.util.LongSparseArray;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.model.OrderWrapper;
import com.renvalio.helpcentre.model.articles.Article;
import com.renvalio.helpcentre.model.articles.Section;
import com.renvalio.helpcentre.model.consumerhelp.Customisation;
import com.renvalio.helpcentre.repository.article.ArticleRepository;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ArticleSectionNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.ContactByChapiNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.FeaturedArticleNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HeaderNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpArticlesNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpButtonsNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpLoginNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpNoOrderNugget;
import com.renvalio.helpcentre.ui.helpcentre.nuggets.PersonalisedHelpNugget;
import com.renvalio.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HelpCentreNuggetResolver {
    private final HelpCentreConfiguration configuration;
    private Resources resources;
    private final ArticleRepository articleRepository;

    public HelpCentreNuggetResolver(HelpCentreConfiguration configuration, Resources resources, ArticleRepository articleRepository) {
        this.configuration = configuration;
        this.resources = resources;
        this.articleRepository = articleRepository;
    }

    /**
     * Appends one ArticleSectionNugget per section. LongSparseArray indexes are ordered by
     * ascending key, so sections come out sorted by their key rather than by insertion order.
     */
    private void addSectionNuggets(@NonNull List<HelpCentreNugget> nuggets) {
        LongSparseArray<Section> sections = articleRepository.getSections();
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.valueAt(i);
            nuggets.add(createSectionNugget(section));
        }
    }

    private HelpCentreNugget createHelpArticlesNugget() {
        return new HelpArticlesNugget();
    }

    /**
     * Returns an empty list when the repository has no articles, otherwise one ArticleNugget per
     * article in the order getArticles yields them.
     */
    public List<HelpCentreNugget> resolveArticleListNuggets() {
        List<HelpCentreNugget> nuggets = new ArrayList<>();
        if (articleRepository.hasArticles()) {
            for (Article article : articleRepository.getArticles()) {
                nuggets.add(createArticleNugget(article));
            }
        }
        return nuggets;
    }

    public List<HelpCentreNugget> resolveHelpCentreNuggets() {
        List<HelpCentreNugget> nuggets = new ArrayList<>();
        OrderWrapper orderWrapper = configuration.getOrderWrapper();

        if (configuration.hasAccount()) {
            nuggets.add(createHelpArticlesNugget());
        }

        // The order wrapper may be null here; resolvePersonalisedHelp turns that case into a
        // no-order nugget.
        List<HelpCentreNugget> helpNuggets = resolvePersonalisedHelp(orderWrapper);

        // Featured articles replace personalised help only when articles exist and personalised
        // help produced nothing. For example, with the feature disabled and no articles, the else
        // branch adds the empty list and this block contributes nothing.
        if (articleRepository.hasArticles() && helpNuggets.isEmpty()) {
            addFeaturedArticleNuggets(nuggets);
        } else {
            nuggets.addAll(helpNuggets);
        }

        // The section header text depends on login state, and the header plus sections appear only
        // when articles exist.
        if (articleRepository.hasArticles()) {
            if (configuration.hasAccount()) {
                nuggets.add(createHeaderNugget(R.string.title_section_article_question_logged_in));
            } else {
                nuggets.add(createHeaderNugget(R.string.title_section_article_question));
            }
            addSectionNuggets(nuggets);
        }

        // A logged-in user always gets the contact block, and shouldHideContact applies only to
        // logged-out users.
        if (configuration.hasAccount() || !configuration.shouldHideContact()) {
            nuggets.add(createContactNugget());
        }
        return nuggets;
    }

    /**
     * Returns an empty list when personalised help is disabled. A logged-out user gets a single
     * login nugget. A logged-in user gets two nuggets: the order summary (or a no-order
     * placeholder when orderWrapper is null) followed by the buttons nugget.
     */
    @NonNull
    public List<HelpCentreNugget> resolvePersonalisedHelp(OrderWrapper orderWrapper) {
        List<HelpCentreNugget> nuggets = new ArrayList<>();
        if (configuration.isPersonalisedHelpEnabled()) {
            if (configuration.hasAccount()) {
                nuggets.add(orderWrapper != null ? new PersonalisedHelpNugget(orderWrapper) : new PersonalisedHelpNoOrderNugget());
                PersonalisedHelpButtonsNugget personalisedHelpButtonsNugget = new PersonalisedHelpButtonsNugget();
                // Without a customisation, the buttons nugget is added with its actions and
                // call-restaurant action left unset.
                if (configuration.getCustomisation() != null) {
                    personalisedHelpButtonsNugget.setActions(configuration.getCustomisation().getPersonalisation().getOrderActions());
                    personalisedHelpButtonsNugget.setCallRestaurantAction(configuration.getCustomisation().getPersonalisation().getCallRestaurantAction());
                }
                nuggets.add(personalisedHelpButtonsNugget);
            } else {
                nuggets.add(new PersonalisedHelpLoginNugget());
            }
        }
        return nuggets;
    }

    /**
     * Builds one ArticleNugget per article the repository returns for this section id, keeping the
     * repository's order.
     */
    public List<HelpCentreNugget> resolveSectionListNuggets(@NonNull Long sectionId) {
        List<Article> articlesForSectionId = articleRepository.getArticlesForSectionId(sectionId);
        List<HelpCentreNugget> nuggets = new ArrayList<>();
        for (Article articleForSection : articlesForSectionId) {
            nuggets.add(createArticleNugget(articleForSection));
        }
        return nuggets;
    }

    /**
     * Collects articles with a label starting with "featured_", compared case-insensitively with
     * Locale.ROOT. It keys each one by the number in the label, so the featured order follows
     * those numbers. An article with two such labels is added twice.
     */
    private void addFeaturedArticleNuggets(@NonNull List<HelpCentreNugget> nuggets) {
        SparseArray<Article> foundArticles = new SparseArray<>();

        if (articleRepository.hasArticles()) {
            for (Article article : articleRepository.getArticles()) {
                for (String label : article.getLabels()) {
                    if (label.toLowerCase(Locale.ROOT).startsWith("featured_")) {
                        try {
                            // Strips every non-digit and subtracts one to get a zero-based slot:
                            // "Featured_2" gives 1, "featured_1a2" gives 11. A label with no
                            // digits parses "" and throws, as does a number too large for an int;
                            // both are logged and skipped. If two labels share a slot, the later
                            // article overwrites the earlier one.
                            int parseInt = Integer.parseInt(label.replaceAll("\\D+", "")) - 1;
                            foundArticles.put(parseInt, article);
                        } catch (NumberFormatException e) {
                            Logger.e(e);
                        }
                    }
                }
            }
        }

        // SparseArray keys iterate in ascending order, so slots 0, 4 and 9 become the first three
        // nuggets, with gaps closed up.
        for (int index = 0; index < foundArticles.size(); index++) {
            int key = foundArticles.keyAt(index);
            nuggets.add(new FeaturedArticleNugget(foundArticles.get(key)));
        }
    }

    private HelpCentreNugget createSectionNugget(Section section) {
        return new ArticleSectionNugget(section);
    }

    private HelpCentreNugget createArticleNugget(Article article) {
        return new ArticleNugget(article);
    }

    /**
     * The action-driven contact nugget needs both a customisation and personalised help enabled;
     * otherwise a plain CONTACT-type nugget is returned.
     */
    private HelpCentreNugget createContactNugget() {
        Customisation customisation = configuration.getCustomisation();
        if (customisation != null && configuration.isPersonalisedHelpEnabled()) {
            return new ContactByChapiNugget(customisation.getTopLevelActions());
        } else {
            return new HelpCentreNugget(HelpCentreNugget.Type.CONTACT);
        }
    }

    /**
     * The title string is resolved at build time from the resources given to the constructor.
     */
    private HelpCentreNugget createHeaderNugget(int resourceId) {
        return new HeaderNugget(resources.getString(resourceId));
    }
}
