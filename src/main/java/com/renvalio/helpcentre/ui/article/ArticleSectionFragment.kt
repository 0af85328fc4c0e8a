/*
 * Shows the articles of one help-centre section as a list. The section id comes from the hosting
 * activity's intent and is looked up in the article repository. If the section cannot be resolved,
 * onStart finishes the activity, and loading shows an error whose OK action also finishes it.
 * Views are bound in onCreateView; dependencies are injected and the list is configured in
 * onActivityCreated, with the progress view shown; onUserLoaded then builds the list from the
 * repository. Tapping an article records analytics and opens it in its own activity.
 */
package com.renvalio.helpcentre.ui.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.error.Boom
import com.renvalio.error.action.BaseAction
import com.renvalio.error.action.handler.FinishActivityActionHandler
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.base.BaseFragment
import com.renvalio.helpcentre.chapi.DeferredActionHandler
import com.renvalio.helpcentre.error.HelpCentreCause
import com.renvalio.helpcentre.model.UserWrapper
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.articles.Section
import com.renvalio.helpcentre.repository.article.ArticleRepository
import com.renvalio.helpcentre.ui.helpcentre.HelpCentreUiListenerAdapter
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreAdapter
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreBinderRegistrar
import com.renvalio.helpcentre.ui.helpcentre.adapter.HelpCentreNuggetResolver
import com.renvalio.helpcentre.ui.helpcentre.adapter.decoration.DividerItemDecoration
import com.renvalio.helpcentre.ui.helpcentre.adapter.decoration.VerticalSpaceItemDecoration
import com.renvalio.helpcentre.ui.helpcentre.nuggets.HelpCentreNugget
import com.renvalio.helpcentre.ui.order.chapi.ActionListener
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ArticleSectionFragment : BaseFragment() {

    @Inject
    lateinit var analytics: HelpCentreAnalytics

    @Inject
    lateinit var articleRepository: ArticleRepository

    @Inject
    lateinit var deferredActionHandler: DeferredActionHandler

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressContainer: View
    @Inject
    lateinit var helpCentreBinderRegistrar: HelpCentreBinderRegistrar
    @Inject
    lateinit var helpCentreNuggetResolver: HelpCentreNuggetResolver
    @Inject
    lateinit var picasso: Picasso

    /**
     * Only article clicks are handled: the click is passed to analytics before the viewer activity
     * is started with the article's id.
     */
    private val uiListener: HelpCentreUiListenerAdapter = object : HelpCentreUiListenerAdapter() {
        override fun onArticleClicked(article: Article) {
            analytics.onClickArticle(article)
            startActivity(HelpCentreIntentCreator.newViewArticleIdIntent(activity, article.id))
        }
    }

    /**
     * Resolves the section from the activity's intent extra; a missing
     * extra becomes id 0.
     */
    private fun resolveSection(): Section? {
        return if (requireActivity().intent != null) {
            val item = requireActivity().intent.getLongExtra("com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_SECTION_ID", 0L)
            articleRepository.getSectionForId(item)
        } else {
            return null
        }
    }

    /**
     * The checks run in order. A missing section shows the section error and stops; a section
     * without articles shows the not-found error; otherwise the section's nuggets fill the list.
     * In both error cases showContent is not called, so the list stays hidden.
     */
    private fun loadSectionContent() {
        val section: Section? = resolveSection()
        if (section == null) {
            showNoSectionError()
            return
        }

        // Only emptiness is checked here; the rows shown are built by the nugget resolver from the
        // section id, not from this list.
        val articles = articleRepository.getArticlesForSectionId(section.id)
        if (articles.isEmpty()) {
            showNoArticleFound()
        } else {
            val nuggets = helpCentreNuggetResolver.resolveSectionListNuggets(section.id)
            showNuggets(nuggets)
            showContent()
        }
    }

    /**
     * The OK action finishes the hosting activity, so the user leaves the screen instead of
     * staying on an empty list.
     */
    private fun showNoSectionError() {
        Boom
                .with(context)
                .error(HelpCentreCause.NO_SECTION_AVAILABLE)
                .addAction(BaseAction.OK, FinishActivityActionHandler(activity))
                .showIn(view)
    }

    private fun showNoArticleFound() {
        Boom
                .with(context)
                .error(HelpCentreCause.NO_ARTICLE_FOUND)
                .addAction(BaseAction.OK, FinishActivityActionHandler(activity))
                .showIn(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection happens here, after onCreateView, so the injected fields cannot be used in
        // onCreateView. The lines below depend on onCreateView having already assigned
        // recyclerView.
        mHelpCentreConfiguration.helpCentreComponent.inject(this)
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // One hairline of vertical space plus a divider drawable separate the rows.
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(recyclerView.resources.getDimensionPixelSize(R.dimen.ui_hairline)))
        recyclerView.addItemDecoration(DividerItemDecoration(activity, R.drawable.divider))
        // The list stays hidden until loadSectionContent finds articles and calls showContent.
        showProgress()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_article_section, container, false)
        recyclerView = rootView.findViewById(R.id.rv_article_section)
        progressContainer = rootView.findViewById(R.id.container_progress)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Runs after onActivityCreated, so analytics and articleRepository are already injected.
        // The section is resolved again here only to track the screen.
        val section: Section? = resolveSection()
        if (section != null) {
            analytics.trackArticleSectionScreen(section)
        } else {
            requireActivity().finish()
        }
    }

    override fun onUserLoaded(userWrapper: UserWrapper?) {
        loadSectionContent()
    }

    /**
     * showContent and showProgress switch the list and the progress container as a pair, so after
     * either call exactly one of the two is visible.
     */
    fun showContent() {
        recyclerView.visibility = View.VISIBLE
        progressContainer.visibility = View.GONE
    }

    fun showProgress() {
        recyclerView.visibility = View.GONE
        progressContainer.visibility = View.VISIBLE
    }

    private fun showNuggets(nuggets: List<HelpCentreNugget>) {
        // A new adapter is built on every call, so a repeated user load replaces the whole list
        // rather than updating it.
        val adapter = HelpCentreAdapter(
                uiListener,
                ActionListener.NO_OP,
                mHelpCentreConfiguration,
                analytics,
                picasso,
                deferredActionHandler
        )
        adapter.configureWithDefaultHolderFactories(LayoutInflater.from(activity))
        // The registrar gets the current user before it is attached to the adapter and before the
        // nuggets are set as the source.
        helpCentreBinderRegistrar.setUser(user)
        adapter.setBinderRegistrar(helpCentreBinderRegistrar)
        adapter.setSource(nuggets)
        recyclerView.adapter = adapter
    }
}
