// Stand-in for the SDK's form screen: lays out a form's fields from its JSON and hands the answers to its manager.
package com.lorrovia.sdk.ubform.sdk.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorrovia.sdk.ubform.LorroviaComponent
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.customViews.StarRatingBar
import com.lorrovia.sdk.ubform.customViews.UBSpinner
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.field.presenter.PickerPresenter
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import com.lorrovia.sdk.ubform.sdk.passiveForm.PassiveFormManager
import com.lorrovia.sdk.ubform.utils.ext.sendCloseFormBroadcast
import org.json.JSONArray
import org.json.JSONObject

class FormFragment : DialogFragment() {
    private val answers = JSONObject()
    private val textFields = HashMap<String, EditText>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val formType = args.getSerializable(ARG_TYPE) as FormType
        val id = args.getString(ARG_ID)!!
        val form = JSONObject(args.getString(ARG_FORM)!!)
        val theme = args.getSerializable(ARG_THEME) as LorroviaTheme
        val context = requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        layout.setPadding(padding, padding, padding, padding)
        layout.addView(label(form.optString("title"), theme, 20f))
        val fields = form.optJSONArray("fields") ?: JSONArray()
        for (i in 0 until fields.length()) {
            val field = fields.getJSONObject(i)
            val fieldId = field.getString("id")
            layout.addView(label(field.optString("title"), theme, 16f))
            layout.addView(when (field.optString("type")) {
                "star" -> StarRatingBar(context).apply {
                    applyAccentColor(theme.colors.accent)
                    setOnRatingBarChangeListener { answers.put(fieldId, it) }
                }
                "picker" -> {
                    val options = field.getJSONArray("options")
                    val items = List(options.length()) { options.getString(it) }
                    UBSpinner(context, PickerPresenter(theme) { answers.put(fieldId, items[it]) }).apply {
                        setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, items))
                    }
                }
                else -> EditText(context).also { textFields[fieldId] = it }
            })
        }
        if (LorroviaInternal.instance.formConfiguration.areNavigationButtonsVisible) {
            layout.addView(Button(context).apply {
                text = form.optString("button", getString(android.R.string.ok))
                setOnClickListener { submit(formType, id, form) }
            })
            layout.addView(Button(context).apply {
                setText(android.R.string.cancel)
                setOnClickListener {
                    context.sendCloseFormBroadcast(formType, null)
                    close()
                }
            })
        }
        return ScrollView(context).apply { addView(layout) }
    }

    private fun label(text: String, theme: LorroviaTheme, size: Float) = TextView(requireContext()).apply {
        this.text = text
        textSize = size
        setTextColor(theme.colors.title)
    }

    private fun submit(formType: FormType, id: String, form: JSONObject) {
        textFields.forEach { (fieldId, field) -> answers.put(fieldId, field.text.toString()) }
        when (formType) {
            FormType.PASSIVE_FEEDBACK -> LorroviaComponent().instance<PassiveFormManager>().submitForm(id, answers)
            FormType.CAMPAIGN -> LorroviaComponent().instance<CampaignManager>().submitCampaign(this, id, answers, form.optBoolean("playStoreInvite"))
        }
        close()
    }

    private fun close() {
        if (showsDialog) dismiss()
    }

    companion object {
        private const val ARG_TYPE = "formType"
        private const val ARG_ID = "id"
        private const val ARG_FORM = "form"
        private const val ARG_THEME = "theme"

        fun newInstance(formType: FormType, id: String, form: JSONObject, theme: LorroviaTheme) = FormFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_TYPE, formType)
                putString(ARG_ID, id)
                putString(ARG_FORM, form.toString())
                putSerializable(ARG_THEME, theme)
            }
        }
    }
}
