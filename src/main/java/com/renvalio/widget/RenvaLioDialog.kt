/*
 * Shows a dialog fragment whose title, body, optional custom layout and up to four actions are all
 * read from an arguments Bundle, which createArguments builds and newInstance attaches.
 * onViewCreated fills the inflated layout, hides the body and any button whose string is absent,
 * and turns listed phrases in the body into clickable spans. Each click handler passes the
 * fragment tag to the callback chosen by resolveCallBack and then dismisses, so onDismiss reports
 * a further dismissed event. A host must implement RenvaLioDialogCallback in the target fragment
 * or the activity before any click or dismissal.
 */
package com.renvalio.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.renvalio.logging.CrashLogger
import java.util.ArrayList

/**
 * Keys for the arguments Bundle: createArguments writes each of them and onViewCreated reads each
 * of them, so both sides stay in step through these constants.
 */
private const val KEY_TITLE = "title"
private const val KEY_BODY = "body"
private const val KEY_CUSTOM_VIEW = "dialog.custom_view"
private const val KEY_CTA_LINK = "cta_link"
private const val KEY_CTA_LINK_IN_DESCRIPTION = "cta_link_in_description"
private const val KEY_CTA_LINK_URL_IN_DESCRIPTION = "cta_link_url_in_description"
private const val KEY_CTA_PRIMARY = "cta_primary"
private const val KEY_CTA_SECONDARY = "cta_secondary"
private const val KEY_CTA_TERTIARY = "cta_tertiary"

open class RenvaLioDialog : DialogFragment() {

    private lateinit var titleTextView: TextView
    private lateinit var bodyTextView: TextView

    /**
     * Set only by the two-argument newInstance; while it is null, createLinkedBody skips its
     * breadcrumb.
     */
    private var crashLogger: CrashLogger? = null
    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Clears the window background so only the inflated layout's own background shows; dialog is
     * null when the fragment is not shown as a dialog, and then this step is skipped.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return inflater.inflate(R.layout.fragment_renvalio_dialog, container, false)
    }

    /**
     * Runs from a body link span with a Bundle that holds the URL under KEY_URL; like the other
     * handlers, it reports first and then dismisses, which in turn fires onDismiss.
     */
    open fun onDialogDescriptionLinkClick(payload: Bundle) {
        resolveCallBack().onDialogDescriptionLinkClicked(
            tag,
            payload
        )
        dismiss()
    }

    open fun onDialogLinkClick() {
        resolveCallBack().onDialogLinkClicked(tag, null)
        dismiss()
    }

    /**
     * Uses the same target-then-activity order as resolveCallBack, but throws when neither
     * implements the callback, so any dismissal without a registered host, back press included,
     * fails here.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (targetFragment is RenvaLioDialogCallback) {
            (targetFragment as RenvaLioDialogCallback).onDialogDismissed(tag, null)
        } else if (activity is RenvaLioDialogCallback) {
            (activity as RenvaLioDialogCallback).onDialogDismissed(
                tag,
                null
            )
        } else {
            throw Exception("You have not registered a listener for the dialog actions")
        }
    }

    /**
     * One click yields two callbacks: this button event, then onDialogDismissed from onDismiss
     * once dismiss() runs.
     */
    open fun onPrimaryButtonClick() {
        resolveCallBack().onDialogPrimaryButtonClick(tag, null)
        dismiss()
    }

    open fun onSecondaryButtonClick() {
        resolveCallBack().onDialogSecondaryButtonClick(tag, null)
        dismiss()
    }

    open fun onTertiaryButtonClick() {
        resolveCallBack().onDialogTertiaryButtonClick(tag, null)
        dismiss()
    }

    /**
     * Binds the arguments to views in a fixed order; the body text set here is replaced later by
     * the linked version when the body is non-empty, and with no arguments nothing is bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleTextView = view.findViewById(R.id.title)!!
        bodyTextView = view.findViewById(R.id.body)!!
        val args = arguments

        args?.let {

            titleTextView.text = it.getString(KEY_TITLE)


            val body = it.getString(KEY_BODY)

            // A missing body hides the view, while an empty string keeps it visible with no text.
            when (body) {
                null -> {
                    hideView(bodyTextView)
                }
                else -> {
                    bodyTextView.text = body
                }
            }

            // The stored value is a layout resource id; it is inflated against customViewContainer
            // with attachToRoot false and then added, so the container's layout params apply.
            if (it.containsKey(KEY_CUSTOM_VIEW)) {
                val customViewContainer: FrameLayout = requireView().findViewById(R.id.customViewContainer)!!
                val customView = LayoutInflater.from(
                    context
                ).inflate(
                    it.getInt(KEY_CUSTOM_VIEW),
                    customViewContainer,
                    false
                )
                customViewContainer.addView(customView)
            }

            // The link button stays hidden unless a link label was supplied, and the same
            // present-or-hide rule repeats for each CTA below.
            val linkedCta = it.getString(KEY_CTA_LINK)
            when (linkedCta) {
                null -> {
                    val button: Button = requireView().findViewById(R.id.buttonLink)!!
                    hideView(button)
                }

                else -> {
                    val button: Button = requireView().findViewById(R.id.buttonLink)!!
                    button.text = linkedCta
                    button.setOnClickListener { onDialogLinkClick() }
                }
            }

            val linkedCtaInDescription = it.getStringArrayList(KEY_CTA_LINK_IN_DESCRIPTION)

            // Runs even when no description links were given; createLinkedBody then returns the
            // plain body, but LinkMovementMethod is still installed.
            if (body != null && body.isNotEmpty()) {
                val linkedCtaUrlInDescription = it.getStringArrayList(KEY_CTA_LINK_URL_IN_DESCRIPTION)
                bodyTextView.text = createLinkedBody(body, linkedCtaInDescription ?: arrayListOf(), linkedCtaUrlInDescription ?: arrayListOf())
                bodyTextView.movementMethod = LinkMovementMethod.getInstance()
            }

            val primaryCta = it.getString(KEY_CTA_PRIMARY)
            when (primaryCta) {
                null -> {
                    val button: Button = requireView().findViewById(R.id.buttonPrimary)!!
                    hideView(button)
                }
                else -> {
                    val button: Button = requireView().findViewById(R.id.buttonPrimary)!!
                    button.text = primaryCta
                    button.setOnClickListener { onPrimaryButtonClick() }
                }
            }

            val secondaryCta = it.getString(KEY_CTA_SECONDARY)
            when (secondaryCta) {
                null -> {
                    val button: Button = requireView().findViewById(R.id.buttonSecondary)!!
                    hideView(button)
                }

                else -> {
                    val button: Button = requireView().findViewById(R.id.buttonSecondary)!!
                    button.text = secondaryCta
                    button.setOnClickListener { onSecondaryButtonClick() }
                }
            }

            val tertiaryCta = it.getString(KEY_CTA_TERTIARY)
            when (tertiaryCta) {
                null -> {
                    val button: Button = requireView().findViewById(R.id.buttonTertiary)!!
                    hideView(button)
                }

                else -> {
                    val button: Button = requireView().findViewById(R.id.buttonTertiary)!!
                    button.text = tertiaryCta
                    button.setOnClickListener { onTertiaryButtonClick() }
                }
            }
        }
    }

    /**
     * The target fragment takes precedence over the hosting activity. The dialog only works while
     * one of them implements RenvaLioDialogCallback.
     */
    open fun resolveCallBack(): RenvaLioDialogCallback {
        val callback: RenvaLioDialogCallback
        if (targetFragment is RenvaLioDialogCallback) {
            callback = targetFragment as RenvaLioDialogCallback
        } else if (activity is RenvaLioDialogCallback) {
            callback = activity as RenvaLioDialogCallback
        } else {
            throw Exception("You have not registered a listener for the dialog actions")
        }

        return callback
    }

    /**
     * Links only the first case-insensitive match of each phrase and pairs phrase i with URL i.
     * For the body "Read the Terms", the phrase "terms" gives start 9 and end 14, and that span
     * carries URL 0. Phrases that are not found get no span.
     */
    private fun createLinkedBody(
        body: String,
        ctaLinksInDescription: ArrayList<String>,
        ctaLinksUrlInDescription: ArrayList<String>
    ): SpannableString {

        if (ctaLinksInDescription.isEmpty()) {
            return SpannableString(body)
        }

        val spanableBody = SpannableString(body)
        ctaLinksInDescription.forEachIndexed { index, link ->
            val start = body.indexOf(link, 0, true)
            val end = start + link.length
            // end is at most 0 only for an empty phrase (start 0, end 0) or a missing
            // one-character phrase (start -1, end 0), and these cases are logged. A missing longer
            // phrase, for example one of length 5 giving end 4, skips the span without a
            // breadcrumb.
            if (end <= 0) {
                crashLogger?.logBreadcrumb(
                    "RenvaLioDialog Crumbs",
                    "Dialog Links; body:|{$body}| link:|{$link}| start:$start end:$end"
                )
            }

            // When there are fewer URLs than phrases, the extra phrases get an empty URL rather
            // than an index error.
            val url = getLinkUrl(ctaLinksUrlInDescription, index)
            if (start >= 0 && end > 0) {
                spanableBody.setSpan(createLinkSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spanableBody
    }

    private fun getLinkUrl(ctaLinksUrlInDescription: ArrayList<String>, index: Int) =
        if (ctaLinksUrlInDescription.isEmpty() || index >= ctaLinksUrlInDescription.size) "" else ctaLinksUrlInDescription[index]

    /**
     * Each span captures its own Bundle, so a tap passes that span's URL under KEY_URL to
     * onDialogDescriptionLinkClick; getLinkUrl never returns null, so the key is always present
     * here.
     */
    private fun createLinkSpan(url: String?): ClickableSpan {
        val args: Bundle = Bundle()
        if (url != null) {
            args.putString(KEY_URL, url)
        }

        return object : ClickableSpan() {
            override fun onClick(view: View) {
                onDialogDescriptionLinkClick(
                    args
                )
            }

            /**
             * Colours link text with text_color_link and removes the default underline;
             * requireContext throws if this runs after the fragment detaches.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds?.color = ContextCompat.getColor(requireContext(), R.color.text_color_link)
                ds?.isUnderlineText = false
            }
        }
    }

    companion object {
        const val KEY_URL = "KEY_URL"

        /**
         * Optional strings that are absent are left out of the Bundle, so onViewCreated hides
         * those parts. Both link lists are always stored, empty by default, and are matched by
         * index.
         */
        @JvmStatic
        fun createArguments(
            title: String,
            body: String? = null,
            primaryCta: String? = null,
            secondaryCta: String? = null,
            tertiaryCta: String? = null,
            linkCta: String? = null,
            linkInDescriptionCta: ArrayList<String> = arrayListOf(),
            linkUrlInDescriptionCta: ArrayList<String> = arrayListOf(),
            customViewLayout: Int? = null
        ): Bundle {

            val dialogArgs = Bundle()
            dialogArgs.putString(KEY_TITLE, title)

            body?.let { dialogArgs.putString(KEY_BODY, body) }
            primaryCta?.let { dialogArgs.putString(KEY_CTA_PRIMARY, primaryCta) }
            secondaryCta?.let { dialogArgs.putString(KEY_CTA_SECONDARY, secondaryCta) }
            tertiaryCta?.let { dialogArgs.putString(KEY_CTA_TERTIARY, tertiaryCta) }
            linkCta?.let { dialogArgs.putString(KEY_CTA_LINK, linkCta) }

            dialogArgs.putStringArrayList(KEY_CTA_LINK_IN_DESCRIPTION, linkInDescriptionCta)
            dialogArgs.putStringArrayList(KEY_CTA_LINK_URL_IN_DESCRIPTION, linkUrlInDescriptionCta)

            customViewLayout?.let {
                dialogArgs.putInt(KEY_CUSTOM_VIEW, customViewLayout)
            }
            return dialogArgs
        }

        @JvmStatic
        fun newInstance(args: Bundle): RenvaLioDialog {
            val fragment = RenvaLioDialog()
            fragment.arguments = args

            return fragment
        }

        // Same as newInstance(args), but link problems are logged as breadcrumbs to the given crash logger
        @JvmStatic
        fun newInstance(args: Bundle, crashLoggerInstance: CrashLogger): RenvaLioDialog {
            val fragment = RenvaLioDialog()
            fragment.crashLogger = crashLoggerInstance
            fragment.arguments = args
            
            return fragment
        }
    }

}
