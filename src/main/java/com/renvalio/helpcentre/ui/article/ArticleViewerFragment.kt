/*
 * Shows one help-centre article in a WebView above a footer of contact actions, and sends the
 * contact buttons to live chat, an email form, a phone call or a bot chat. onCreateView inflates
 * the layout and caches its views. onActivityCreated then injects dependencies, builds the binder
 * and the view model, and observes article and action data, so the views exist before any data
 * arrives. The binder gets this fragment as its ArticleViewerView along with the observed data.
 * Each contact click logs an analytics event tagged with a screen name taken from the view model's
 * current article.
 */
package com.renvalio.helpcentre.ui.article

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renvalio.helpcentre.HelpCentreIntentCreator
import com.renvalio.helpcentre.R
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics
import com.renvalio.helpcentre.base.BaseFragment
import com.renvalio.helpcentre.data.chatbot.BotChatRepository
import com.renvalio.helpcentre.model.articles.Article
import com.renvalio.helpcentre.model.consumerhelp.Action
import com.renvalio.helpcentre.network.ConsumerHelpApiService
import com.renvalio.helpcentre.repository.article.ArticleRepository
import com.renvalio.helpcentre.ui.article.view.ArticleViewerView
import com.renvalio.helpcentre.ui.helpcentre.util.ContactUiUtil
import com.renvalio.helpcentre.ui.order.chapi.ContactOnlyActionListener
import com.renvalio.helpcentre.ui.viewmodel.ArticleViewModelFactory
import com.renvalio.helpcentre.util.MessageGenerator
import com.renvalio.helpcentre.util.UiUtils
import com.renvalio.logging.CrashLogger
import com.renvalio.logging.Logger
import com.renvalio.utilities.Preconditions
import com.renvalio.utilities.ui.PhoneUtils
import com.renvalio.widget.MultiView
import java.util.EnumSet
import javax.inject.Inject

class ArticleViewerFragment : BaseFragment(), ArticleViewerView, View.OnClickListener {

    @Inject
    lateinit var articleRepository: ArticleRepository

    @Inject
    lateinit var consumerHelpApiService: ConsumerHelpApiService

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var mAnalytics: HelpCentreAnalytics

    @Inject
    lateinit var messageGenerator: MessageGenerator

    /**
     * Created in onActivityCreated; the WebViewClient set up in onCreateView also calls it, which
     * works only because link clicks come after the activity is created.
     */
    private lateinit var binder: ArticleViewerBinder

    private lateinit var viewModel: ArticleViewerViewModel

    private lateinit var contactOnlyActionListener: ContactOnlyActionListener

    private lateinit var titleView: TextView
    private lateinit var articleView: WebView
    private lateinit var articleContainer: View
    private lateinit var progressContainer: View
    private lateinit var footerMultiView: MultiView
    private lateinit var actionsButtonsContainer: ViewGroup
    private lateinit var contactTextView: TextView

    /**
     * Reads the id again from the activity intent on every call instead of caching it.
     */
    override fun getArticleId(): Long {
        return resolveArticleId()
    }

    override fun goToLink(url: String) {
        Logger.d("clicked on url $url")
        startActivity(HelpCentreIntentCreator.newActionViewIntent(url))
    }

    override fun hideActions() {
        footerMultiView.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mHelpCentreConfiguration.helpCentreComponent.inject(this)
        contactOnlyActionListener = ContactOnlyActionListener(requireActivity())
        binder = ArticleViewerBinder(this, mHelpCentreConfiguration)

        // Scoped to the activity, not the fragment, so the same view model instance is shared with
        // anything else in that activity and survives configuration changes; the factory is used
        // only when no instance exists yet.
        viewModel = ViewModelProviders.of(
            requireActivity(), ArticleViewModelFactory(
                mHelpCentreConfiguration,
                articleRepository,
                consumerHelpApiService
            )
        ).get(ArticleViewerViewModel::class.java)
        // Both observers use the fragment's view lifecycle as owner, so they stay registered until
        // the view is destroyed. A null emission throws at the !! operator.
        viewModel.articlesData.observe(viewLifecycleOwner, Observer {
            binder.observeArticle(it!!)
        })

        viewModel.actionsData.observe(viewLifecycleOwner, Observer {
            binder.observeActions(it!!)
        })

        // Set after both observers are registered, so the view model's reaction to the id reaches
        // a binder that is already listening.
        viewModel.articleId.value = resolveArticleId()
    }

    /**
     * Clicks from views with any other id are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.bt_livechat -> openLiveChat()
            R.id.bt_email_helpers -> sendEmailForm()
            R.id.bt_call_just_eat -> callCustomerService()
            R.id.button_chat_to_bot -> startBotChat()
        }
    }

    private fun resolveOrderNumber(): String {
        val orderWrapper = mHelpCentreConfiguration.orderWrapper
        // Prefill messages get the literal "undefined" when the configuration has no order
        // attached.
        return if (orderWrapper == null) "undefined" else orderWrapper.orderNumber
    }

    private fun callCustomerService() {
        val phone = mHelpCentreConfiguration.customerServiceConfig.customerServicePhoneNumber
        // TextUtils.isEmpty treats null as empty, so a missing or blank configured number fails
        // this check before any dialing.
        Preconditions.checkArgument(!TextUtils.isEmpty(phone), "You need to define a valid value in HelpCentreConfig")
        PhoneUtils.dialPhoneNumber(requireActivity(), phone)
        mAnalytics.onClickCallRenvaLio(analyticsScreenName)
    }

    /**
     * Falls back to "/help/article/0/error" and leaves a breadcrumb when the view model has no
     * article yet, for example when a contact button is tapped before the article loads.
     */
    private val analyticsScreenName: String
        get() {
            val article = viewModel.article
            if (article == null) {
                crashLogger.logBreadcrumb("Intent Article null " + resolveArticleId())
                return "/help/article/0/error"
            }
            return mAnalytics.getArticleScreenName(article)
        }

    private fun sendEmailForm() {
        // The email prefill passes an empty body, while live chat passes whatever body it was
        // given.
        val prefillText = messageGenerator.fromArticle(
            viewModel.articleTitle,
            "",
            resolveOrderNumber()
        )
        startActivity(
            HelpCentreIntentCreator.newUserInfoFormIntent(
                activity,
                prefillText,
                10
            )
        )

        mAnalytics.onClickEmailForm(analyticsScreenName)
    }

    private fun openLiveChat() {
        startLiveChat(null)
    }

    private fun startBotChat() {
        // Called before the bot activity is started, so the repository is reset before the new
        // activity is created.
        BotChatRepository.reset()

        crashLogger.logBreadcrumb("Bot reset article button")
        startActivity(
            HelpCentreIntentCreator.newBotActivityWithMessage(
                activity,
                viewModel.articleTitle
            )
        )
        mAnalytics.onClickStartBot(analyticsScreenName)
    }

    override fun initPresenters() {
        // Nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_article_viewer, container, false)

        titleView = view.findViewById(R.id.tv_article_title)
        articleView = view.findViewById(R.id.tv_article_body)

        // Turning off scroll-container behaviour lets the WebView take the height of its content
        // instead of scrolling inside itself.
        articleView.isScrollContainer = false
        articleView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from following the link itself; the binder decides
            // what to do with the URL.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binder.onLinkClicked(url)
                return true
            }

            // Each page load hides the article and shows the progress view until onPageFinished
            // reverses this.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                articleContainer.visibility = View.GONE
                progressContainer.visibility = View.VISIBLE
            }

            override fun onPageFinished(webView: WebView, url: String) {
                // Setting the height back to WRAP_CONTENT after the load makes the WebView grow to
                // fit the loaded article.
                val layoutParams = webView.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                webView.layoutParams = layoutParams
                super.onPageFinished(webView, url)
                articleContainer.visibility = View.VISIBLE
                progressContainer.visibility = View.GONE
            }
        }

        footerMultiView = view.findViewById(R.id.view_contact_footer)
        contactTextView = view.findViewById(R.id.contact_text)
        // These two lookups throw away their results; the ids are used only as MultiView children
        // in showLoadingActions and showActions.
        view.findViewById<View>(R.id.view_actions_loading)
        view.findViewById<ViewGroup>(R.id.view_actions_container)
        actionsButtonsContainer = view.findViewById(R.id.ll_buttons_container)

        articleContainer = view.findViewById(R.id.container_article)
        progressContainer = view.findViewById(R.id.container_progress)

        // Removes the footer's left and right padding and keeps its top and bottom padding.
        view.findViewById<View>(R.id.view_contact_footer).apply {
            setPadding(0, paddingTop, 0, paddingBottom)
        }
        return view
    }

    override fun setArticleView(article: Article) {
        titleView.text = article.title

        mAnalytics.onArticleViewed(article)

        val styledContent =
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"help_center_article_style.css\" />" + article.body
        articleView.loadDataWithBaseURL("file:///android_asset/", styledContent, "text/html", "UTF-8", null)
    }

    override fun setContactText(buttonFlag: EnumSet<ContactUiUtil.Flag>) {
        val contactText = ContactUiUtil.getContactText(buttonFlag, resources, mHelpCentreConfiguration)
        contactTextView.text = contactText
    }

    override fun showActions(actions: List<Action>) {
        // Clearing first means a repeat call replaces the buttons instead of adding a second set.
        actionsButtonsContainer.removeAllViews()
        actions.forEach {
            UiUtils.addActionButton(
                actionsButtonsContainer,
                1,
                it,
                mAnalytics,
                contactOnlyActionListener
            )
        }

        // The footer MultiView switches from its loading child to the buttons container, and the
        // footer is shown in case hideActions had hidden it.
        footerMultiView.setActiveView(R.id.view_actions_container)
        footerMultiView.visibility = View.VISIBLE
    }

    override fun showLoading() {
        progressContainer.visibility = View.VISIBLE
        articleContainer.visibility = View.GONE
    }

    override fun showLoadingActions() {
        footerMultiView.setActiveView(R.id.view_actions_loading)
        footerMultiView.visibility = View.VISIBLE
    }

    /**
     * With no article there is nothing to show, so the whole host activity is closed, not just
     * this fragment.
     */
    override fun showNoArticle() {
        requireActivity().finish()
    }

    /**
     * body is null when the live chat button is used, and is passed through unchanged to the
     * prefill message.
     */
    override fun startLiveChat(body: String?) {
        startActivity(
            HelpCentreIntentCreator.newLivechatIntent(
                activity,
                "helpcentre_article",
                messageGenerator.fromArticle(viewModel.articleTitle, body, resolveOrderNumber())
            )
        )
        mAnalytics.onClickStartLivechat(analyticsScreenName)
    }

    // A deep link carries the id as a query parameter; otherwise it comes from the intent extra.
    private fun resolveArticleId(): Long {
        // For example, a deep link with articleId=42 gives 42. A non-numeric value, or a URI with
        // no such parameter, makes toLongOrNull or getQueryParameter return null, so the extra is
        // used instead. That returns 0 when the extra is also absent.
        val deepLinkData = requireActivity().intent.data
        return deepLinkData?.getQueryParameter(
            "articleId"
        )?.toLongOrNull()
            ?: requireActivity().intent.getLongExtra(
                "com.renvalio.helpcentre.HelpCentreIntentCreator.EXTRA_ARTICLE_ID",
                0L
            )
    }
}
