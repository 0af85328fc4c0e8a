/*
 * Extends the Appboy content cards fragment with injected update and binding handlers, a custom
 * item decoration, a custom empty-state adapter and voucher copy handling. onCreateView wires the
 * click listener and handlers before the superclass builds the view. It then swaps the library
 * divider decoration for ContentCardItemDecoration. onViewCreated sets NoContentCardsAdapter by
 * reflection and registers an action listener that reports dismissals to analytics. Tapping a
 * voucher card copies its code to the clipboard and shows one confirmation dialog.
 */
package com.renvalio.offers.ui.contentcards

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

import com.appboy.models.cards.Card
import com.appboy.ui.AppboyContentCardsFragment
import com.appboy.ui.actions.IAction
import com.appboy.ui.contentcards.AppboyContentCardsManager
import com.appboy.ui.contentcards.listeners.IContentCardsActionListener
import com.appboy.ui.contentcards.recycler.ContentCardsDividerItemDecoration
import com.renvalio.logging.Logger
import com.renvalio.offers.analytics.CardAnalytics
import com.renvalio.offers.ui.contentcards.model.CustomCard
import com.renvalio.offers.ui.contentcards.model.VoucherCard
import com.renvalio.offers.ui.contentcards.model.toCustomCard
import com.renvalio.widget.RenvaLioDialog
import com.renvalio.widget.RenvaLioDialogCallback

import javax.inject.Inject

public open class ContentCardListFragment : AppboyContentCardsFragment(), RenvaLioDialogCallback {

    /**
     * These must be injected before onCreateView runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    internal lateinit var analytics: CardAnalytics
    @Inject
    internal lateinit var updateHandler: ContentCardsUpdateHandler
    @Inject
    internal lateinit var bindingHandler: ContentCardsViewBindingHandler

    /**
     * Every click is reported to analytics. Only voucher cards also copy their code and show the
     * dialog; other cards do nothing further.
     */
    private val cardClickListener: (CustomCard) -> Unit = { customCard ->
        analytics.cardSelected(customCard)
        when (customCard) {
            is VoucherCard -> {
                copyVoucherCode(customCard)
                showVoucherDialog()
            }
            else -> Unit
        }
    }

    /**
     * Removes only the first ContentCardsDividerItemDecoration found and appends the replacement.
     * The break stops the loop before it reads indices that the removal shifted.
     */
    private fun replaceDividerDecoration(contentCards: RecyclerView) {
        val itemDecorations = contentCards.itemDecorationCount
        for (decorationIndex in 0 until itemDecorations) {
            val itemDecoration = contentCards.getItemDecorationAt(decorationIndex)
            if (itemDecoration is ContentCardsDividerItemDecoration) {
                contentCards.removeItemDecorationAt(decorationIndex)
                contentCards.addItemDecoration(ContentCardItemDecoration(resources))
                break
            }
        }
    }

    /**
     * Sets the superclass's private empty-state adapter field by name via reflection. If the field
     * is missing or inaccessible, the failure is logged and the library's own adapter stays.
     */
    private fun replaceEmptyContentCardsAdapter() {
        runCatching {
            val field = AppboyContentCardsFragment::class.java.getDeclaredField(EMPTY_ADAPTER_FIELD)
            field.isAccessible = true
            field.set(this, NoContentCardsAdapter())
        }.onFailure { Logger.e(it) }
    }

    private fun showVoucherDialog() {
        // Without a fragment manager no dialog is shown. A dialog already shown under the tag
        // blocks a duplicate on repeated taps.
        val fragmentManager = fragmentManager ?: return
        if (fragmentManager.findFragmentByTag(VOUCHER_DIALOG_TAG) != null) {
            return
        }
        val dialog = RenvaLioDialog.newInstance(
            RenvaLioDialog.createArguments(
                title = getString(com.renvalio.offers.R.string.copy_offer_title),
                primaryCta = getString(com.renvalio.offers.R.string.copy_offer_action),
                customViewLayout = com.renvalio.offers.R.layout.dialog_custom_view
            )
        )
        // Dialog callbacks are delivered to this fragment through RenvaLioDialogCallback.
        dialog.setTargetFragment(this, 0)
        dialog.show(fragmentManager, VOUCHER_DIALOG_TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before calling the superclass, so they are in place when it creates the list
        // view.
        bindingHandler.cardClickListener = cardClickListener
        setContentCardsViewBindingHandler(bindingHandler)
        setContentCardUpdateHandler(updateHandler)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // If the view or the recycler is absent, the library divider decoration is left in place.
        view?.findViewById<RecyclerView>(com.appboy.ui.R.id.com_appboy_content_cards_recycler)
            ?.let(::replaceDividerDecoration)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        replaceEmptyContentCardsAdapter()
        // The listener is set on the instance returned by AppboyContentCardsManager.getInstance(),
        // not on this fragment.
        registerContentCardsActionListener()
    }

    /**
     * Public entry point for reloading cards through the superclass onRefresh.
     */
    public fun refreshState() {
        onRefresh()
    }

    private fun registerContentCardsActionListener() {
        val instance = AppboyContentCardsManager.getInstance()
        instance.setContentCardsActionListener(object : IContentCardsActionListener {
            // Returns false for every click, so this listener consumes none; click analytics come
            // from cardClickListener.
            override fun onContentCardClicked(
                context: Context,
                card: Card,
                cardAction: IAction?
            ): Boolean = false

            override fun onContentCardDismissed(context: Context, card: Card) {
                // Cards that toCustomCard turns into null are not reported.
                card.toCustomCard()?.let(analytics::cardDismissed)
            }
        })
    }

    /**
     * requireContext throws if the fragment is not attached. The clip is labelled with a string
     * resource and holds the voucher code.
     */
    private fun copyVoucherCode(card: VoucherCard) {
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            getString(com.renvalio.offers.R.string.offer_voucher_copy_code_label),
            card.voucherCode
        )
        clipboardManager.setPrimaryClip(clip)
    }

    public companion object {
        /**
         * Name of the superclass's private field that replaceEmptyContentCardsAdapter overwrites.
         * If the library renames it, the swap fails and is only logged.
         */
        @VisibleForTesting
        const val EMPTY_ADAPTER_FIELD = "mEmptyContentCardsAdapter"

        /**
         * Tag used to find a voucher dialog that is already shown.
         */
        private const val VOUCHER_DIALOG_TAG = "VoucherDialogTag"

        public fun newInstance(): ContentCardListFragment = ContentCardListFragment()
    }
}
