/*
 * Shows a list of offer cards, or one of several empty-state screens, under the control of an
 * injected presenter. The presenter is started in onStart and stopped in onStop; start receives a
 * main-thread coroutine context and this fragment twice. The overridden OfferListView and
 * CardListener methods let the presenter swap cards, empty states and the loading bar, open a copy
 * dialog and write to the clipboard. Views are bound in onCreateView and the adapter is built in
 * onViewCreated, so callbacks must not arrive before both have run. onDestroy releases the adapter
 * and the presenter.
 */
package com.renvalio.offers.ui.offerslist.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.appboy.models.cards.Card
import com.renvalio.configuration.DynamicConfig
import com.renvalio.dispatcher.Dispatcher
import com.renvalio.dispatcher.HomeDispatcher
import com.renvalio.logging.Logger
import com.renvalio.media.ImageLoader
import com.renvalio.offers.R
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.ui.offerslist.CardListener
import com.renvalio.offers.ui.offerslist.OfferListAdapter
import com.renvalio.offers.ui.offerslist.OfferListPresenter
import com.renvalio.offers.ui.offerslist.OfferListView
import com.renvalio.utilities.ui.SpannableBuilder
import com.renvalio.widget.RenvaLioDialog
import com.renvalio.widget.RenvaLioDialogCallback
import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class OfferListFragment : Fragment(), OfferListView, CardListener, RenvaLioDialogCallback,
    CoroutineScope {

    @Inject
    lateinit var accountDispatcher: Dispatcher.Account

    @Inject
    lateinit var cardAnalytics: CardAnalytics

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var dynamicConfig: DynamicConfig

    @Inject
    lateinit var offerListPresenter: OfferListPresenter

    @Inject
    lateinit var homeDispatcher: HomeDispatcher

    @Inject
    lateinit var picasso: Picasso

    /**
     * Parent job for every coroutine started through coroutineContext; as a supervisor, one
     * failing child does not cancel its siblings.
     */
    private val supervisorJob = SupervisorJob()

    private lateinit var offersAdapter: OfferListAdapter
    private lateinit var emptyOffersListView: View
    private lateinit var offersListView: ListView
    private lateinit var progressBar: View
    private lateinit var emptyOffersText: TextView

    private lateinit var emptyOffersListTitle: TextView
    private lateinit var emptyOffersListSubTitle: TextView
    private lateinit var emptyOffersListButton: Button

    /**
     * Built anew on each read but always around the same job, and on Dispatchers.Main, so
     * presenter work started in it runs on the UI thread.
     */
    override val coroutineContext: CoroutineContext
        get() = supervisorJob + Dispatchers.Main

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_offer_list, container, false)
        offersListView = view.findViewById(R.id.offerListLv)
        emptyOffersListView = view.findViewById(R.id.noCardsLayout)
        progressBar = view.findViewById(R.id.progressBar)
        emptyOffersText = view.findViewById(R.id.noOffersTv)

        emptyOffersListTitle = view.findViewById(R.id.txtNoOffersTitle)
        emptyOffersListSubTitle = view.findViewById(R.id.txtNoOffersSubTitle)
        emptyOffersListButton = view.findViewById(R.id.btnOffersAction)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs offersListView, which onCreateView has already bound.
        setUpAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Detaches the adapter from the list before the adapter is cleared and destroyed, then
        // shuts down the presenter.
        offersListView.adapter = null
        offersAdapter.clear()
        offersAdapter.destroy()
        offerListPresenter.destroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Hides any empty-state layout left from an earlier start until the presenter picks a
        // state again.
        emptyOffersListView.visibility = View.GONE
        offerListPresenter.start(coroutineContext, this, this)
    }

    override fun onStop() {
        super.onStop()
        offerListPresenter.stop()
    }

    override fun displayCards(cards: List<Card>) {
        // Replaces the adapter contents rather than appending. An empty list leaves the list
        // blank, so whichever emptyView was set last is shown.
        offersAdapter.clear()
        offersAdapter.addAll(cards)
    }

    private fun buildNoOffersText(): Spannable {

        // The light face is used for sections one and three and the regular face for section two,
        // joined by single spaces.
        val fontPrimary =
            TypefaceUtils.load(activity?.assets, getString(R.string.font_primary_light))
        val fontBold =
            TypefaceUtils.load(activity?.assets, getString(R.string.font_primary_regular))
        val primarySpan = CalligraphyTypefaceSpan(fontPrimary)
        val boldSpan = CalligraphyTypefaceSpan(fontBold)

        return SpannableBuilder()
            .append(getString(R.string.no_offers_section_1), primarySpan)
            .append(" ")
            .append(getString(R.string.no_offers_section_2), boldSpan)
            .append(" ")
            .append(getString(R.string.no_offers_section_3), primarySpan)
            .build()
    }

    private fun setUpAdapter() {
        // Starts with an empty list; cards arrive only through displayCards.
        offersAdapter = OfferListAdapter(
            context,
            ArrayList<Card>(),
            this,
            cardAnalytics,
            picasso,
            imageLoader
        )
        offersListView.adapter = offersAdapter
    }

    override fun showNoCardsView() {
        // Clears the cards so the ListView falls back to emptyOffersText as its empty view.
        offersAdapter.clear()
        emptyOffersText.text = buildNoOffersText()
        offersListView.emptyView = emptyOffersText
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun showLoggedInNoCardsView() {
        offersAdapter.clear()
        // Made visible explicitly because onStart set it to GONE, and then registered as the
        // list's empty view.
        emptyOffersListView.visibility = View.VISIBLE
        offersListView.emptyView = emptyOffersListView

        emptyOffersListTitle.text = getString(R.string.offer_not_available_title)
        emptyOffersListSubTitle.text = getString(R.string.offer_not_available_subtitle)
        emptyOffersListButton.text = getString(R.string.offer_find_takeaway)
        // Replaces any listener set by showLoggedOutView, since both states share this button.
        emptyOffersListButton.setOnClickListener {
            homeDispatcher.goToHomeScreen(requireActivity(), true)
        }
    }

    override fun showLoggedOutView() {
        offersAdapter.clear()
        emptyOffersListView.visibility = View.VISIBLE
        offersListView.emptyView = emptyOffersListView

        emptyOffersListTitle.text = getString(R.string.offer_user_not_logged_in_title)
        emptyOffersListSubTitle.text = getString(R.string.offer_user_not_logged_in_subtitle)
        emptyOffersListButton.text = getString(R.string.offer_login_signup)
        emptyOffersListButton.setOnClickListener {
            // Starts login for a result under REQUEST_CODE_LOGIN, which is 100.
            accountDispatcher.goToLoginScreenForResult(requireActivity(), REQUEST_CODE_LOGIN)
        }
    }

    override fun cardSelected(card: Card) {
        offerListPresenter.cardSelected(card)
    }

    fun refreshContentForAuthenticationChangedState() {
        // Runs start again with the same context and views so the list reflects the new sign-in
        // state.
        offerListPresenter.start(coroutineContext, this, this)
    }

    override fun openCopyInfoDialog(voucherCode: String) {
        // Returns early when the fragment is not attached to a fragment manager.
        val fragmentManager = fragmentManager ?: return

        val existingDialog = fragmentManager.findFragmentByTag(TAG_COPY_INFO_DIALOG)

        // The tag lookup stops repeated calls from stacking a second dialog on top of one already
        // shown.
        if (existingDialog == null) {
            val arguments = RenvaLioDialog.createArguments(
                title = getString(R.string.copy_offer_title),
                primaryCta = getString(R.string.copy_offer_action),
                customViewLayout = R.layout.dialog_custom_view
            )

            RenvaLioDialog.newInstance(arguments).apply {
                // Setting this fragment as target lets the dialog report its button click through
                // onDialogPrimaryButtonClick.
                setTargetFragment(this@OfferListFragment, 0)
                show(fragmentManager, TAG_COPY_INFO_DIALOG)
            }
        }
    }

    override fun onDialogPrimaryButtonClick(fragmentTag: String?, payload: Bundle?) {
        // Only logs the confirmation; the copy itself happens in copyToClipboard.
        Logger.d(TAG, "Copy info confirmed")
    }

    fun refresh() {
        // Delegates to the presenter, which decides how the list is reloaded.
        offerListPresenter.refreshRequest()
    }

    override fun copyToClipboard(voucherCode: String) {
        val clipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label string names the clip, and the voucher code is its plain-text content.
        val clip = ClipData.newPlainText(
            getString(R.string.offer_voucher_copy_code_label),
            voucherCode
        )
        clipboardManager.setPrimaryClip(clip)
    }

    companion object {
        val TAG: String = OfferListFragment::class.java.simpleName
        const val REQUEST_CODE_LOGIN = 100
        /**
         * Tag under which the copy dialog is added and looked up, so at most one is found at a
         * time.
         */
        const val TAG_COPY_INFO_DIALOG = "offer.copy.code.dialog"

        fun newInstance(): OfferListFragment {
            return OfferListFragment()
        }
    }
}
