/*
 * Builds a location entry row: an edit text with a header label, clear, search and geo-locate
 * buttons, an optional drawer button, and a popup for validation errors. A caller must call
 * initialize with a configuration before anything else, and may then set a listener and a
 * validator. User input flows from the edit text through InternalTextWatcher, which hides stale
 * errors, toggles the clear button and forwards text to the listener. Button, touch and IME
 * actions also go to the listener. validate runs the validator and shows the popup and highlight,
 * and SavedState carries the edit text state and clear-button flag across recreation.
 */
package com.renvalio.location.widget.input

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.renvalio.location.R
import com.renvalio.location.validation.IntlLocationValidator
import com.renvalio.location.validation.LocationValidator
import com.renvalio.location.validation.RoundedBackgroundSpan
import com.renvalio.location.validation.UkLocationValidator
import com.renvalio.location.validation.ValidationMessageView
import com.renvalio.location.validation.ValidationResult
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration
import com.renvalio.utilities.Preconditions
import com.renvalio.utilities.ui.Dimensions
import com.renvalio.utilities.ui.Keyboard
import com.renvalio.utilities.ui.goneIf
import com.renvalio.utilities.ui.goneUnless

/**
 * A view consisting of an [EditText], a search button and a clear button.
 * The geo-locate button is only displayed if the configuration enables geo location.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
open class LocationInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy lookup needs the layout inflated in init first, so none can be touched earlier.
     */
    val locationEditText by lazy { findViewById<EditText>(R.id.location_input_edit_text) }

    private val headerTextView by lazy { findViewById<TextView>(R.id.location_header) }
    private val clearButton by lazy { findViewById<ImageButton>(R.id.location_clear_button) }
    private val geoLocateButton by lazy { findViewById<View>(R.id.location_geo_lookup) }
    private val searchButton by lazy { findViewById<View>(R.id.location_search_button) }
    private val geoLocationProgress by lazy { findViewById<ProgressBar>(R.id.location_progress) }
    private val geoContainer by lazy { findViewById<FrameLayout>(R.id.location_geo_lookup_container) }
    private val constraintLayout by lazy { findViewById<ConstraintLayout>(R.id.constraint_container) }
    /**
     * Nullable because an overriding layout resource may leave out the drawer button.
     */
    private val openDrawerButton by lazy { findViewById<ImageButton?>(R.id.location_input_drawer_button) }

    private lateinit var configuration: LocationInputConfiguration
    private var listener: OnLocationInputViewListener = OnLocationInputViewListener.NO_OP
    private var hasClearButton = false
    private lateinit var locationValidator: LocationValidator
    /**
     * Built after listener, so it starts with NO_OP; setOnLocationInputViewListener later updates
     * both references.
     */
    private val textWatcher = InternalTextWatcher(this@LocationInputView, listener)
    /**
     * Text length seen at the last error-hiding check, starting at 0.
     */
    private var lastTextLength = 0
    private val popupMessage: PopupMessage

    /**
     * Gets the current value for the location.
     */
    val location: String
        get() = locationEditText.text.toString().trim()

    val isGeoLocationButtonEnabled: Boolean
        get() = configuration.hasGeoLocation()

    /**
     * Subclasses can return false to turn animateHeaderHint into a no-op.
     */
    internal open val animatedHint: Boolean
        get() = true

    init {
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(getLayoutResource(), this, true)
        // Turned off so the framework does not save the edit text on its own; this view saves and
        // restores it through SavedState with the watcher muted.
        locationEditText.isSaveEnabled = false
        val popupMessageView =
                layoutInflater.inflate(R.layout.view_error, this, false) as ValidationMessageView
        popupMessage =
                PopupMessage(popupMessageView, constraintLayout)
    }

    /**
     * Reads only the configuration, so initialize must assign it before this runs.
     */
    private fun applyConfiguration() {
        resolveLabelsAndHints()

        geoLocateButton.goneUnless(configuration.hasGeoLocation())

        if (configuration.isOnlyDigits) {
            locationEditText.inputType = InputType.TYPE_CLASS_NUMBER
        }

        val filters = ArrayList<InputFilter>()
        // Existing filters from the layout are kept, and the new ones are appended.
        filters.addAll(locationEditText.filters)
        if (configuration.isAllCaps) {
            filters.add(InputFilter.AllCaps())
        }
        // A limit of zero or less adds no length filter.
        if (configuration.characterLimit > 0) {
            filters.add(InputFilter.LengthFilter(configuration.characterLimit))
        }
        locationEditText.filters = filters.toTypedArray()

        // With direct input the field takes focus and shows a cursor; otherwise it can't be
        // focused, so taps reach only the listeners.
        if (configuration.hasDirectInput()) {
            locationEditText.apply {
                requestFocus()
                isFocusable = true
                isFocusableInTouchMode = true
                isCursorVisible = true
            }
        } else {
            locationEditText.apply {
                clearFocus()
                isFocusable = false
                isFocusableInTouchMode = false
                isCursorVisible = false
            }
        }
    }

    private fun animateHeaderHint() {
        if (!animatedHint) return
        val dimensions = Dimensions()
        // Converts 8dp and 7dp to pixels; the header shrinks to 75% around its top-left corner and
        // moves to that offset.
        val headerStartX = dimensions.convertDensityToPixel(8f, resources)
        val headerStartY = dimensions.convertDensityToPixel(7f, resources)
        headerTextView.pivotX = 0f
        headerTextView.pivotY = 0f
        headerTextView.animate()
                .setInterpolator(DecelerateInterpolator(1.5f))
                .setDuration(350)
                .scaleX(0.75f).scaleY(0.75f)
                .x(headerStartX).y(headerStartY)
                .start()

        // The header animation starts on a later frame, so its scale still shows the earlier state
        // here: 0.75 means an earlier call already finished, and the edit text reveal is skipped.
        if (headerTextView.scaleX == 0.75f) return
        // Slides the edit text from the header offset up to y 0 while it fades in, then focuses it
        // when the animation ends.
        locationEditText.alpha = 0f
        locationEditText.y = headerStartY
        locationEditText.visibility = VISIBLE
        locationEditText.animate()
                .setInterpolator(OvershootInterpolator(1.5f))
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        locationEditText.requestFocus()
                    }
                })
                .setDuration(350)
                .setStartDelay(100)
                .y(0f)
                .alpha(1f)
                .start()
    }

    private fun bindEditorActionListener() {
        // Any of the four IME actions, or an Enter key event, is routed as a search-button click
        // with searchButton as the view and is consumed.
        locationEditText.setOnEditorActionListener { _, actionId, event ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId
                    || EditorInfo.IME_ACTION_DONE == actionId
                    || EditorInfo.IME_ACTION_GO == actionId
                    || EditorInfo.IME_ACTION_NEXT == actionId
                    || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                listener.onSearchButtonClick(searchButton)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Subclasses can swap the layout, but it must contain the ids looked up by the lazy fields.
     */
    internal open fun getLayoutResource(): Int = R.layout.layout_location_input_view_slim

    protected open fun hideErrorMessage() {
        popupMessage.dismiss()
    }

    /**
     * Initializes the component with a configuration.
     * To be called after construction, before attaching the view to a layout and certainly before any other method.
     */
    open fun initialize(configuration: LocationInputConfiguration) {
        // Hidden first; resolveClearButtonState below shows it only when the configuration allows
        // a clear button and the text is non-empty.
        clearButton.visibility = GONE
        this.configuration = configuration

        hasClearButton = configuration.hasClearButton()

        applyConfiguration()
        bindEditorActionListener()
        resolveInternalListeners()

        resolveClearButtonState()

        geoContainer.goneUnless(configuration.hasGeoLocation())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animateHeaderHint()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Keeps the popup as wide as the inner container on every layout pass.
        popupMessage.setWidth(constraintLayout.width)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        (state as SavedState).apply {
            super.onRestoreInstanceState(state.superState)
            // Muted so restoring text neither notifies the listener nor updates the error state;
            // the clear button is refreshed explicitly below.
            textWatcher.mute(true)
            locationEditText.onRestoreInstanceState(locationEditTextState)
            textWatcher.mute(false)
            hasClearButton = hasClearButtonState
            resolveClearButtonState()
        }
    }

    override fun onSaveInstanceState(): Parcelable? =
            SavedState(super.onSaveInstanceState()).apply {
                locationEditTextState = locationEditText.onSaveInstanceState()
                hasClearButtonState = hasClearButton
            }

    @VisibleForTesting
    internal fun resolveClearButtonState() {
        // Without a clear button the visibility is left alone, so it stays GONE from initialize.
        if (!hasClearButton) return
        locationEditText.text.let {
            clearButton.goneIf(it.isEmpty())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    protected open fun resolveInternalListeners() {
        InstrumentationCallbacks.setOnClickListenerCalled(geoLocateButton, View.OnClickListener { view ->
            hideErrorMessage()
            listener.onGeoLocateButtonClick(view)
        })

        InstrumentationCallbacks.setOnClickListenerCalled(locationEditText, View.OnClickListener { view ->
            hideErrorMessage()
            listener.onInputViewClick(view)
        })

        InstrumentationCallbacks.setOnClickListenerCalled(searchButton, View.OnClickListener { view ->
            hideErrorMessage()
            listener.onSearchButtonClick(view)
        })
        // Any touch hides the error popup. On release, returning true without direct input
        // consumes the event, so the edit text's own touch handling, including its click listener,
        // is skipped.
        locationEditText.setOnTouchListener(View.OnTouchListener { view, event ->
            hideErrorMessage()
            if (MotionEvent.ACTION_UP == event.action) {
                listener.onInputViewTouch(view)
                return@OnTouchListener !configuration.hasDirectInput()
            }
            false
        })
        // The listener hears the click before the text is cleared; setText also reaches the
        // unmuted watcher, which reports the empty text.
        InstrumentationCallbacks.setOnClickListenerCalled(clearButton, View.OnClickListener { view ->
            listener.onClearButtonClick(view)
            locationEditText.setText("")
            resolveClearButtonState()
            hideErrorMessage()
        })

        InstrumentationCallbacks.setOnClickListenerCalled(constraintLayout, View.OnClickListener { _ ->
            Keyboard.showKeyboard(context)
        })

        openDrawerButton?.let {
            InstrumentationCallbacks.setOnClickListenerCalled(it, View.OnClickListener { view ->
                listener.onOpenDrawerButtonClicked(view)
            })
        }

        locationEditText.addTextChangedListener(textWatcher)
    }

    protected open fun resolveLabelsAndHints() {
        headerTextView.setText(configuration.textLabel)
        locationEditText.setHint(configuration.textHint)
    }

    /**
     * Swaps the geo-locate button and progress spinner; does nothing when geo location is
     * disabled.
     */
    fun setGeoLocationProgress(isInProgress: Boolean) {
        if (!configuration.hasGeoLocation()) return
        geoLocateButton.goneIf(isInProgress)
        geoLocationProgress.goneUnless(isInProgress)
    }

    fun setLocation(location: String) {
        Preconditions.checkNotNull(configuration, "Initialize component with a configuration before using it")

        val currentText = locationEditText.text.toString()
        // Compares the untrimmed text, so an identical value causes no update, animation or cursor
        // move.
        if (currentText == location) return

        // Muted so a programmatic change is not reported to the listener as user input.
        textWatcher.mute(true)
        locationEditText.setText(location)
        textWatcher.mute(false)

        updateValidatorView()
        // Moves the cursor to the end of the new text.
        Selection.setSelection(locationEditText.text, locationEditText.text.length)
        resolveClearButtonState()

        if (location.isNotEmpty()) animateHeaderHint()
    }

    fun setLocationValidator(locationValidator: LocationValidator) {
        this.locationValidator = locationValidator
    }

    fun setOnLocationInputViewListener(listener: OnLocationInputViewListener) {
        this.listener = listener
        textWatcher.listener = listener
    }

    protected open fun showErrorMessage(errorMessageResourceId: Int) {
        popupMessage.show(errorMessageResourceId)
    }

    @VisibleForTesting
    internal fun updateValidatorView() {
        // Hides the error only when the length changes: 5 to 6 characters hides it and stores 6,
        // while replacing one character with another keeps the error.
        val locationLength = locationEditText.text.length
        if (lastTextLength != locationLength) {
            hideErrorMessage()
            lastTextLength = locationLength
        }
    }

    fun validate(): ValidationResult {
        // locationValidator is lateinit, so setLocationValidator must have been called first.
        val validationResult = locationValidator.validate(location)
        // Earlier highlights are removed before a new result is shown.
        highlightSpan(null)
        // UK results show the message and highlight the returned location, international ones show
        // only the message, and other validator types show nothing.
        if (!validationResult.isValid && locationValidator is UkLocationValidator) {
            showErrorMessage(validationResult.validationMessageResource)
            highlightSpan(validationResult.location)
        } else if (!validationResult.isValid && locationValidator is IntlLocationValidator) {
            showErrorMessage(validationResult.validationMessageResource)
        }
        if (validationResult.isValid) {
            Keyboard.hideKeyboard(searchButton)
        }
        return validationResult
    }

    fun setLocation(street: String, number: String, city: String) {
        Preconditions.checkNotNull(configuration, "Initialize component with a configuration before using it")
        val addressFormat = configuration.addressFormat
        // Fills the configured format with street, number and city in that order; a format such as
        // "%s %s, %s" would give "Main St 5, Leeds".
        val location = String.format(addressFormat, street, number, city)
        setLocation(location)
    }

    private fun highlightSpan(locationString: String?) {
        // Null or blank removes every RoundedBackgroundSpan; this branch casts the editable to
        // SpannableStringBuilder.
        if (locationString == null || locationString.isBlank()) {
            val text = locationEditText.text as SpannableStringBuilder
            val spans =
                    text.getSpans(0, locationEditText.text.length, RoundedBackgroundSpan::class.java)
            for (span in spans) {
                text.removeSpan(span)
            }
        } else {
            val text = locationEditText.text
            // Only the first match is marked: in "AB1 2CD x", "2CD" gives start 4 and end 7, the
            // span covers 4 to 7 and the cursor goes to 7. With no match nothing changes.
            val start = text.toString().indexOf(locationString)
            if (start >= 0) {
                val end = start + locationString.length
                // Exclusive on both ends, so text typed at either edge is not added to the
                // highlight.
                text.setSpan(RoundedBackgroundSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                locationEditText.setSelection(end)
            }
        }
    }

    @VisibleForTesting
    class InternalTextWatcher(private val inputView: LocationInputView, var listener: OnLocationInputViewListener) : TextWatcher {
        /**
         * While true, both callbacks return at once; the view sets it around its own setText
         * calls.
         */
        private var muted = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (muted) return
            inputView.updateValidatorView()
        }

        override fun afterTextChanged(s: Editable) {
            if (muted) return
            inputView.resolveClearButtonState()
            listener.onTextChanged(s.toString())
        }

        fun mute(mute: Boolean) {
            muted = mute
        }
    }

    /**
     * Holds the edit text's saved state and the clear-button flag alongside the superclass state.
     */
    class SavedState : BaseSavedState {

        var locationEditTextState: Parcelable? = null
        var hasClearButtonState: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        /**
         * Reads fields in the order writeToParcel wrote them: superclass state, edit text state,
         * then the flag as 1 or 0.
         */
        private constructor(parcelIn: Parcel) : super(parcelIn) {
            // Uses the TextView.SavedState class loader so the nested edit text state can be read
            // back.
            locationEditTextState = parcelIn.readParcelable(TextView.SavedState::class.java.classLoader)
            hasClearButtonState = parcelIn.readInt() == 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelable(locationEditTextState, 0)
            dest.writeInt((if (hasClearButtonState) 1 else 0))
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
