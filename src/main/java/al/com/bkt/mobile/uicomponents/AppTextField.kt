/*
 * Builds a composite text input: a ConstraintLayout inflates a layout with a title, info icon,
 * secondary title, edit field, end icon, bottom information line and error line, then configures
 * them from XML attributes. Every text edit and focus change on the edit field runs
 * refreshValidationState. That method picks a Status, updateStatus swaps the edit field's
 * background to match, and setError shows the stored error message only in ERROR. Input
 * restrictions live in the inputFilters list, which is copied into the edit field whenever it
 * changes; InputTypes choose the keyboard class and may add filters of their own. An optional
 * DropDownMenu hangs below the field and is closed while typing, and saved state carries the
 * children's states inside SavedState.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.AllCaps
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.google.android.material.textview.MaterialTextView

open class AppTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {

    /**
     * Integer codes read from the endIconType attribute and passed to setEndIconType; any other
     * value hides the end icon.
     */
    companion object {
        const val END_ICON_TYPE_NONE = 0
        const val END_ICON_TYPE_CLEAR_TEXT = 1
        const val END_ICON_TYPE_PASSWORD = 2
        const val END_ICON_TYPE_SEARCH = 3

        /**
         * Length limit used for DESCRIPTION fields, and the fallback for a max-length filter built
         * without a value.
         */
        const val DESCRIPTION_DEFAULT_MAX_LENGTH = 105

        /**
         * The same letters and digits as the default allowedCharset with the space removed;
         * setInputType installs it for PASSWORD fields.
         */
        private var spacelessCharset =
            "ABCÇDEËFGHIJKLMNOPQRSTUVWXYZ abcçdeëfghijklmnopqrstuvwxyz0123456789".replace(" ", "")
    }

    /**
     * Read lazily by the special-character filter through a lambda, so changing it with
     * setAllowedCharset also affects filters that were added earlier.
     */
    private var allowedCharset =
        "ABCÇDEËFGHIJKLMNOPQRSTUVWXYZ abcçdeëfghijklmnopqrstuvwxyz0123456789"
    /**
     * Set by setInputType. It must have been set before restoreInputType reads it.
     */
    private lateinit var inputType: InputTypes
    /**
     * Source of truth for the edit field's filters: each add, remove or clear rewrites the field's
     * filter array from this list.
     */
    private val inputFilters = mutableListOf<InputFilter>()
    /**
     * Extra focus listeners, called after the field has refreshed its own validation state.
     */
    private val focusChangeListeners = ArrayList<OnFocusChangeListener>()
    /**
     * Set only in init, and only when the inputFormat attribute maps to an InputTypes value (the
     * default 0 maps to PLAIN_TEXT); restoreInputType falls back to it.
     */
    private lateinit var defaultInputType: InputTypes
    /**
     * When null, refreshValidationState never moves the field to VALID or ERROR.
     */
    private var validationFunction: ((String) -> Boolean)? = null
    /**
     * The JvmName keeps the generated Java setter from clashing with the explicit
     * setAppTextFieldListener below.
     */
    @set:JvmName("assignAppTextFieldListener")
    var appTextFieldListener: AppTextFieldListener? = null

    fun setAppTextFieldListener(listener: AppTextFieldListener?) {
        appTextFieldListener = listener
    }

    /**
     * Shown by setError only while currentStatus is ERROR and the error view is visible.
     */
    var errorMessage: String? = null
    private var dropDownMenu: DropDownMenu<Any>? = null
    private var iconClickListener: (() -> Unit)? = null
    private var infoIconClickListener: (() -> Unit)? = null
    /**
     * Written only through updateStatus; setError reads it to decide whether to show errorMessage.
     */
    var currentStatus: Status = Status.NOT_ACTIVE
        private set
    /**
     * Colour resource applied by enable(false); the disabledTextColor attribute can replace it.
     */
    private var disabledTextColorRes = R.color.app_text_field_disabled_text

    private var titleView: MaterialTextView
    private var infoIconView: ImageView
    private var secondaryTitleView: MaterialTextView
    protected var inputEditText: EventInterceptorTextField
    private var endIconView: ImageView
    private var bottomInformationView: MaterialTextView
    private var bottomInformationIconView: ImageView
    private var errorIconView: ImageView
    private var errorMessageView: MaterialTextView

    /**
     * The order matters: views are looked up right after inflation, attributes are applied next,
     * and enable runs after the text appearance, so its text colour replaces the appearance's
     * colour.
     */
    init {
        // Layout
        View.inflate(context,
            R.layout.view_app_text_field,
            this
        )

        titleView = findViewById(R.id.tv_title)
        infoIconView = findViewById(R.id.iv_info)
        secondaryTitleView = findViewById(R.id.tv_secondary_title)
        inputEditText = findViewById(R.id.et_input)
        // The field itself is the focus and text listener, so both focus changes and edits reach
        // refreshValidationState.
        inputEditText.onFocusChangeListener = this
        inputEditText.addTextChangedListener(this)
        endIconView = findViewById(R.id.iv_end_icon)
        bottomInformationView = findViewById(R.id.tv_bottom_info)
        bottomInformationIconView = findViewById(R.id.iv_bottom_icon)
        errorIconView = findViewById(R.id.iv_error_icon)
        errorMessageView = findViewById(R.id.tv_error_name)

        // Read XML Attributes
        val ar = context.obtainStyledAttributes(attrs, R.styleable.AppTextField)

        // The title attribute is used as a resource key for localizedText, not shown as literal
        // text.
        setTitleText(context.localizedText(resKey = ar.getString(R.styleable.AppTextField_titleText) ?: ""))
        setViewVisible(
            titleView,
            ar.getBoolean(R.styleable.AppTextField_titleVisibility, true)
        )

        // The info text is passed as is, without localization; an empty value makes
        // setInfoIconText return before installing a click handler.
        this.setInfoIconText(ar.getString(R.styleable.AppTextField_infoIconText) ?: "")
        setViewVisible(
            infoIconView,
            ar.getBoolean(R.styleable.AppTextField_infoIconVisibility, false)
        )

        setSecondaryTitleText(context.localizedText(resKey = ar.getString(R.styleable.AppTextField_secondaryTitleText) ?: ""))

        setViewVisible(
            secondaryTitleView,
            ar.getBoolean(R.styleable.AppTextField_secondaryTitleVisibility, false)
        )

        // Only stored here; it becomes visible when validation sets the ERROR status.
        errorMessage = ar.getString(R.styleable.AppTextField_errorMessage)
        setErrorMessageVisibility(
            ar.getBoolean(R.styleable.AppTextField_errorMessageVisibility, true)
        )

        setEndIconType(ar.getInt(R.styleable.AppTextField_endIconType, END_ICON_TYPE_NONE))

        // The raw value is kept because the max-length step below compares it with the DESCRIPTION
        // code.
        val inputFormat = ar.getInt(R.styleable.AppTextField_inputFormat, 0)
        InputTypes.getByValue(inputFormat)?.let {
            defaultInputType = it
            setInputType(defaultInputType)
        }

        if (ar.getBoolean(R.styleable.AppTextField_uppercase, false)) {
            // Added after setInputType, so it sits after any filters the input type installed.
            addFilter(InputFilters.FILTER_UPPERCASE)
        }

        (ar.getInt(R.styleable.AppTextField_inputMaxLength, 0)).also { maxLength ->
            if (maxLength == 0 || inputFormat == InputTypes.DESCRIPTION.type) return@also
            // Runs only for a non-zero inputMaxLength on a field that is not DESCRIPTION. A
            // DESCRIPTION field already got a 105-character LengthFilter from setInputType, so
            // inputMaxLength=20 on such a field is ignored.
            addFilter(InputFilters.FILTER_INPUT_MAX_LENGTH, maxLength)
        }

        val allowSpecialCharacters = ar.getBoolean(R.styleable.AppTextField_allowSpecialCharacters, false)
        val enabled = ar.getBoolean(R.styleable.AppTextField_enabled, true)

        // Special characters are blocked unless the attribute allows them; the filter keeps only
        // characters found in allowedCharset.
        if (!allowSpecialCharacters) {
            addFilter(InputFilters.FILTER_SPECIAL_CHARACTER)
        }

        bottomInformationView.text = ar.getString(R.styleable.AppTextField_bottomInformationText)
        setBottomInformationVisibility(
            ar.getBoolean(R.styleable.AppTextField_bottomInformationVisibility, false)
        )

        setBottomInformationIconVisibility(
            ar.getBoolean(R.styleable.AppTextField_bottomInformationIconVisibility, false)
        )

        // MediumTextAppearance is used when no textAppearance attribute is given.
        val textAppearanceResource =
            ar.getResourceId(R.styleable.AppTextField_textAppearance, R.style.MediumTextAppearance)
        TextViewCompat.setTextAppearance(inputEditText, textAppearanceResource)

        val bottomInformationTextAppearanceResource =
            ar.getResourceId(R.styleable.AppTextField_bottomInformationTextAppearance, -1)
        if (bottomInformationTextAppearanceResource != -1) {
            // The single-argument setTextAppearance exists from API 23 (M); older devices need the
            // deprecated form that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                bottomInformationView.setTextAppearance(bottomInformationTextAppearanceResource)
            } else {
                @Suppress("DEPRECATION")
                bottomInformationView.setTextAppearance(context, bottomInformationTextAppearanceResource)
            }
        }

        disabledTextColorRes = ar.getResourceId(R.styleable.AppTextField_disabledTextColor, disabledTextColorRes)

        // Sets the starting status (NOT_ACTIVE or DISABLED) and the matching text colour.
        enable(enabled)

        // 6 is EditorInfo.IME_ACTION_DONE, the default when nextImeOption is not set.
        setImeOption(ar.getInteger(R.styleable.AppTextField_nextImeOption, 6))

        ar.recycle()
    }

    /**
     * Used by the password end icon. PASSWORD and SPECIAL_PASSWORD both switch to PLAIN_TEXT, and
     * every other type is reset to defaultInputType. The filters are cleared while the type
     * changes and put back afterwards, so filters that setInputType adds go through addFilter into
     * the list.
     */
    private fun restoreInputType() {
        inputEditText.filters = emptyArray()
        when (inputType) {
            InputTypes.PASSWORD -> {
                setInputType(InputTypes.PLAIN_TEXT)
            }
            InputTypes.SPECIAL_PASSWORD -> {
                setInputType(InputTypes.PLAIN_TEXT)
            }
            else -> {
                setInputType(defaultInputType)
            }
        }
        // Changing the input type can move the cursor, so it is put back at the end of the text.
        inputEditText.setSelection(inputEditText.length())
        inputEditText.filters = inputFilters.toTypedArray()
    }

    /**
     * Order of steps: a focused field closes the drop-down and notifies the listener. Then an
     * enabled field is set to ACTIVE or NOT_ACTIVE by focus. Empty text stops after updating the
     * error line. Otherwise the validation result, if any, replaces the status with VALID or
     * ERROR, whether the field is enabled or not.
     */
    private fun refreshValidationState() {
        val inputText = inputEditText.text.toString()
        val hasFocus = inputEditText.hasFocus()

        if (hasFocus) {
            dropDownMenu?.close()
            // The listener hears about changes only while the field has focus; text set from code
            // on an unfocused field goes through setInput's notifyListener flag instead.
            appTextFieldListener?.onAppTextFieldTextChanged(inputText)
        }

        if (inputEditText.isEnabled) {
            if (hasFocus) {
                updateStatus(Status.ACTIVE)
            } else if (!hasFocus) {
                updateStatus(Status.NOT_ACTIVE)
            }
        }

        // A lone space is cleared. The clear fires afterTextChanged again, so a nested refresh
        // runs with empty text, and this call then goes on with its local value " ".
        if (inputText == " ") {
            inputEditText.setText("")
        }

        if (inputText.isEmpty()) {
            // With no text there is nothing to validate, so only the error line is updated from
            // the status chosen above.
            setError()
            return
        }

        validationFunction?.invoke(inputText)?.let { isValid ->
            when (isValid) {
                true -> {
                    updateStatus(Status.VALID)
                    setError()
                }

                false -> {
                    updateStatus(Status.ERROR)
                    setError()
                }
            }
        }
    }

    /**
     * Leaves the text untouched when the error view is hidden. Otherwise it shows errorMessage in
     * ERROR and empties the line in every other status.
     */
    private fun setError() {
        if (errorMessageView.visibility != VISIBLE) return
        errorMessageView.text = when (currentStatus) {
            Status.ERROR -> {
                errorMessage
            }
            else -> {
                ""
            }
        }
    }

    private fun setViewVisible(view: View, visible: Boolean) {
        if (visible) {
            view.visibility = VISIBLE
        } else {
            view.visibility = GONE
        }
    }

    /**
     * getFilter builds a new filter object on each call, and the whole list is copied back into
     * the field so the new filter takes effect at once.
     */
    fun addFilter(filter: InputFilters, filterValue: Int? = null) {
        val newFilter = InputFilters.getFilter(filter.type, filterValue) { allowedCharset }
        if (!inputFilters.contains(newFilter)) {
            inputFilters.add(newFilter)
        }
        inputEditText.filters = inputFilters.toTypedArray()
    }

    /**
     * The Kotlin lambda is wrapped in an OnFocusChangeListener and kept in the list; onFocusChange
     * calls it after its own refresh.
     */
    fun addOnFocusChangeListener(listener: (view: View?, hasFocus: Boolean) -> Unit) {
        focusChangeListeners.add(OnFocusChangeListener { view, hasFocus ->
            listener.invoke(view, hasFocus)
        })
    }

    override fun afterTextChanged(s: Editable?) {
        refreshValidationState()
    }

    /**
     * Creates the menu only on the first call and reuses it later; the bottom padding of
     * space_small leaves room under the field.
     */
    fun attachDropDown(
        @LayoutRes itemLayout: Int,
        bindCallback: ((item: Any, view: View) -> Unit),
        selectedCallback: (value: Any, position: Int) -> Unit
    ) {
        if (dropDownMenu == null) {
            dropDownMenu = context?.let { DropDownMenu(it) }
        }

        setPadding(
            0,
            0,
            0,
            context.dimenPixelSize(R.dimen.space_small)
        )

        dropDownMenu?.attachToView(this, itemLayout, bindCallback, selectedCallback)
    }

    fun clear() = inputEditText.text?.clear()

    /**
     * Also removes the filters that setInputType or the XML attributes installed, such as length
     * limits and the special-character filter.
     */
    fun clearFilters() {
        inputFilters.clear()
        inputEditText.filters = inputFilters.toTypedArray()
    }

    /**
     * Only this view's state is restored from the shared container; the children's states come
     * from SavedState in onRestoreInstanceState.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Children are not saved into the window's shared container by their view ids; their states
     * travel inside this view's SavedState.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Colours are re-applied on each call, and the status is reset: enabling gives NOT_ACTIVE and
     * disabling gives DISABLED, whatever validation had set.
     */
    fun enable(enable: Boolean) {
        inputEditText.isEnabled = enable
        if (enable) {
            updateStatus(Status.NOT_ACTIVE)
            inputEditText.setTextColor(context.color(R.color.dark_indigo))
        } else {
            updateStatus(Status.DISABLED)
            inputEditText.setTextColor(context.color(disabledTextColorRes))
        }
    }

    /**
     * Current input text
     */
    @get:JvmName("currentInputText")
    val currentInput: String
        get() {
            // Returns the text trimmed of leading and trailing whitespace, and an empty string
            // when the field has no Editable.
            return inputEditText.text?.toString()?.trim() ?: ""
        }

    /**
     * The JvmName on currentInput avoids a JVM signature clash with this explicit getter.
     */
    fun getCurrentInput(): String = currentInput

    // inputEditText is not yet set while the superclass constructor runs
    override fun hasFocus(): Boolean = (inputEditText as View?)?.hasFocus() ?: false

    val isDropDownAttached: Boolean
        get() {
            return dropDownMenu != null
        }

    /**
     * Refreshes first so the status is current before the registered listeners run.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        refreshValidationState()
        focusChangeListeners.forEach { it.onFocusChange(view, hasFocus) }
    }

    /**
     * A plain Parcelable that is not a SavedState goes straight to the superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            state.childrenStates?.let {
                restoreChildViewStates(it)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * The superclass state is wrapped so that the children's states can travel with it.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val ss = SavedState(super.onSaveInstanceState())
        ss.childrenStates = saveChildViewStates()
        return ss
    }

    fun removeFilter(filter: InputFilters) {
        // A fresh filter never equals the stored one, so a filter is matched by its kind; a length
        // filter is matched whatever its length.
        val filterToBeRemoved = InputFilters.getFilter(filter.type) { allowedCharset }
        // Matching by class removes every filter of that class. Removing FILTER_INPUT_MAX_LENGTH
        // therefore also removes the card-number limit, since both are LengthFilter.
        inputFilters.removeAll { it.javaClass == filterToBeRemoved.javaClass }
        inputEditText.filters = inputFilters.toTypedArray()
    }

    fun requestEditTextFocus() {
        inputEditText.requestFocus()
    }

    fun setAllowSpecialCharacters(isAllowed: Boolean) {
        if (isAllowed) {
            removeFilter(InputFilters.FILTER_SPECIAL_CHARACTER)
        } else {
            addFilter(InputFilters.FILTER_SPECIAL_CHARACTER)
        }
    }

    /**
     * The special-character filter reads this value lazily, so the change applies to filters
     * already installed.
     */
    fun setAllowedCharset(charSet: String) {
        allowedCharset = charSet
    }

    fun setBottomInformationIconVisibility(visible: Boolean) {
        if (visible) {
            bottomInformationIconView.visible()
        } else {
            bottomInformationIconView.gone()
        }
    }

    fun setBottomInformationText(text: String) {
        bottomInformationView.text = text
    }

    fun setBottomInformationVisibility(visible: Boolean) {
        if (visible) {
            bottomInformationView.visible()
        } else {
            bottomInformationView.gone()
        }
    }

    /**
     * CLEAR_TEXT and PASSWORD change the icon and click action but not its visibility; SEARCH also
     * makes it visible, and any other code hides it.
     */
    fun setEndIconType(endButtonMode: Int) {
        when (endButtonMode) {
            END_ICON_TYPE_CLEAR_TEXT -> {
                endIconView.setImageDrawable(context.drawable(R.drawable.ic_close_blue_grey_10dp))
                endIconView.click {
                    clear()
                    dropDownMenu?.close()
                }
            }
            END_ICON_TYPE_PASSWORD -> {
                endIconView.setImageDrawable(context.drawable(R.drawable.ic_toggle_password))
                endIconView.click {
                    // Switches a password type to PLAIN_TEXT, which reveals the text.
                    restoreInputType()
                }
            }
            END_ICON_TYPE_SEARCH -> {
                endIconView.setImageDrawable(context.drawable(R.drawable.ic_search_bluegrey_16dp))
                endIconView.click {
                    iconClickListener?.invoke()
                }
                endIconView.visible()
            }
            else -> {
                endIconView.gone()
            }
        }
    }

    fun setErrorMessageVisibility(visible: Boolean) {
        if (visible) {
            errorMessageView.visible()
        } else {
            errorMessageView.gone()
        }
    }

    fun setImeOption(option: Int) {
        inputEditText.imeOptions = option
    }

    fun setInfoIconText(info: String?) {
        // Returns when info is null (the elvis operator) or empty, so no click handler is
        // installed.
        if (info?.isEmpty() ?: return) return
        infoIconView.setOnClickListener {
            // A listener set through setOnInfoIconClickListener wins; the toast with the info text
            // is only the fallback.
            if (infoIconClickListener != null) infoIconClickListener?.invoke()
            else Toast.makeText(context, info, Toast.LENGTH_SHORT).show()
        }
    }

    fun setInfoIconVisibility(visible: Boolean) {
        infoIconView.isVisible(visible)
    }

    /**
     * @param input Provide {@link String}
     */
    fun setInput(input: String?, notifyListener: Boolean = false) {
        // Does nothing on a disabled field; setInputForce writes the text regardless. The clear
        // and the append each fire afterTextChanged, so validation runs for both.
        if (inputEditText.isEnabled) {
            inputEditText.text?.clear()
            inputEditText.append(input.orEmpty())
            // Blank or null input is written but never reported to the listener.
            if (notifyListener && !input.isNullOrBlank()) {
                appTextFieldListener?.onAppTextFieldTextChanged(input)
            }
        }
    }

    /**
     * @param input Provide {@link String}
     */
    fun setInputForce(input: String?, notifyListener: Boolean = false) {
        inputEditText.text?.clear()
        inputEditText.append(input.orEmpty())
        if (notifyListener && !input.isNullOrBlank()) {
            appTextFieldListener?.onAppTextFieldTextChanged(input)
        }
    }

    /**
     * Stores the type and sets the keyboard class; some types also add filters. Filters added this
     * way stay when the type changes later, until they are removed.
     */
    fun setInputType(inputType: InputTypes) {
        this.inputType = inputType
        when (inputType) {
            InputTypes.PLAIN_TEXT -> inputEditText.inputType = InputType.TYPE_CLASS_TEXT
            InputTypes.PASSWORD -> {
                // TYPE_CLASS_TEXT is 1 and TYPE_TEXT_VARIATION_PASSWORD is 128, and their bits
                // don't overlap, so the sum 129 equals their bitwise or.
                inputEditText.inputType =
                    (InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD)
                // The space is removed from this field's charset, so its special-character filter
                // rejects spaces until setAllowedCharset is called.
                setAllowedCharset(spacelessCharset)
                addFilter(InputFilters.FILTER_SPECIAL_CHARACTER)
            }
            InputTypes.CARD_NUMBER -> {
                inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
                // Numeric keyboard plus a 16-character LengthFilter.
                addFilter(InputFilters.FILTER_CARD_NUMBER)
            }
            InputTypes.PHONE_NUMBER -> inputEditText.inputType = InputType.TYPE_CLASS_PHONE
            InputTypes.NUMBER -> inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
            InputTypes.DESCRIPTION -> {
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT
                addFilter(InputFilters.FILTER_INPUT_MAX_LENGTH, DESCRIPTION_DEFAULT_MAX_LENGTH)
            }
            // The same masked keyboard as PASSWORD, but the charset and filters are left as they
            // are.
            InputTypes.SPECIAL_PASSWORD -> {
                inputEditText.inputType =
                    (InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }
        }
    }

    fun setOnAppTextEditorActionListener(listener: TextView.OnEditorActionListener) {
        inputEditText.setOnEditorActionListener(listener)
    }

    fun setOnIconClickListener(listener: (() -> Unit)?) {
        iconClickListener = listener
    }

    /**
     * Replaces any click handler from setInfoIconText, so the toast fallback no longer appears.
     */
    fun setOnInfoIconClickListener(listener: (() -> Unit)?) {
        infoIconClickListener = listener
        infoIconView.click {
            infoIconClickListener?.invoke()
        }
    }

    fun setSecondaryTitleText(secondaryTitle: String?) {
        secondaryTitleView.text = secondaryTitle
    }

    fun setSecondaryTitleVisibility(visible: Boolean) {
        setViewVisible(secondaryTitleView, visible)
    }

    fun setTitleText(title: String?) {
        titleView.text = title
    }

    fun setTitleVisibility(visible: Boolean) {
        setViewVisible(titleView, visible)
    }

    fun setValidationFunction(validationFunction: ((value: String) -> Boolean)?) {
        this.validationFunction = validationFunction
    }

    /**
     * Bottom padding goes back to zero, and so does every other side.
     */
    fun unAttachDropDown() {
        setPadding(0, 0, 0, 0)
        dropDownMenu?.close()
        dropDownMenu = null
    }

    fun updateDropDownItems(items: List<Any>) {
        // Ignored when no drop-down is attached.
        dropDownMenu?.items = items
    }

    /**
     * Stores the status first so that setError, which reads it, sees the new value; each status
     * maps to its own background drawable.
     */
    fun updateStatus(status: Status) {
        currentStatus = status
        when (status) {
            Status.ERROR -> {
                inputEditText.background = context.drawable(
                    R.drawable.bg_app_text_field_error
                )
            }
            Status.ACTIVE -> {
                inputEditText.background = context.drawable(
                    R.drawable.bg_app_text_field_active
                )
            }
            Status.VALID -> {
                inputEditText.background = context.drawable(
                    R.drawable.bg_app_text_field_valid
                )
            }
            Status.NOT_ACTIVE -> {
                inputEditText.background = context.drawable(
                    R.drawable.bg_app_text_field_not_active
                )
            }
            Status.DISABLED -> {
                inputEditText.background = context.drawable(
                    R.drawable.bg_app_text_field_disabled
                )
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * @param input Provide {@link SpannableString}
     */
    fun setInputForce(input: SpannableString?) {
        // Null or blank input leaves the current text in place, whereas the String overloads clear
        // it.
        if (!input.isNullOrBlank()) {
            inputEditText.text?.clear()
            inputEditText.append(input)
        }
    }

    /**
     * @param input Provide {@link SpannableString}
     */
    fun setInput(input: SpannableString?) {
        // Needs both an enabled field and non-blank input; otherwise the text is unchanged and no
        // listener is called.
        if (inputEditText.isEnabled && !input.isNullOrBlank()) {
            inputEditText.text?.clear()
            inputEditText.append(input)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No -op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No -op
    }

    enum class Status {
        NOT_ACTIVE,
        ACTIVE,
        VALID,
        ERROR,
        DISABLED
    }

    /**
     * typeValue is the code compared in getFilter. The enum constant selects the kind of filter
     * and, for max length, a value goes with it.
     */
    enum class InputFilters(private val typeValue: Int) {
        FILTER_UPPERCASE(0),
        FILTER_CARD_NUMBER(1),
        FILTER_SPECIAL_CHARACTER(2),
        FILTER_INPUT_MAX_LENGTH(3);
        companion object {
            /**
             * Builds a new InputFilter from a type code. The card filter is fixed at 16
             * characters, max length falls back to 105 when filterValue is null, and an unknown
             * code throws IllegalStateException.
             */
            fun getFilter(value: Int, filterValue: Int? = null, allowedCharset: () -> String): InputFilter {
                return when (value) {
                    FILTER_UPPERCASE.type -> {
                        AllCaps()
                    }
                    FILTER_CARD_NUMBER.type -> {
                        LengthFilter(16)
                    }
                    FILTER_INPUT_MAX_LENGTH.type -> {
                        LengthFilter(filterValue ?: DESCRIPTION_DEFAULT_MAX_LENGTH)
                    }
                    FILTER_SPECIAL_CHARACTER.type -> {
                        // allowedCharset is invoked each time the filter runs, not when it is
                        // built.
                        InputFilter { source: CharSequence?,
                                      start: Int,
                                      end: Int,
                                      dest: Spanned?,
                                      dstart: Int,
                                      dend: Int ->
                            filterSpecialCharacters(source, start, end, dest, dstart, dend, allowedCharset())
                        }
                    }
                    else -> throw IllegalStateException("Unknown item")
                }
            }
            /**
             * Rebuilds the source keeping only characters in allowedCharset. Example: source
             * "ab$c" keeps a and b, drops $, and at the last index (j=3) with removed set it
             * returns "abc". Source "abc" removes nothing and returns null, which in the
             * InputFilter contract means accept the input unchanged. An empty or null source also
             * returns null.
             */
            private fun filterSpecialCharacters(source: CharSequence?,
                                                start: Int,
                                                end: Int,
                                                dest: Spanned?,
                                                dstart: Int,
                                                dend: Int,
                                                allowedCharset: String): CharSequence? {
                if (source != null) {
                    var newVal = ""
                    var removed = false
                    var i = 0
                    var j = 0
                    while (i < source.length) {
                        val currentChar = source[i]
                        i++
                        if (allowedCharset.contains(currentChar)) {
                            newVal += currentChar
                        } else {
                            removed = true
                        }
                        // A result is returned only at the last character and only if something
                        // was dropped; the returned String carries no spans from the source.
                        if (removed && j == source.length - 1) {
                            return newVal
                        }
                        j++
                    }
                }
                return null
            }
        }
        val type get() = typeValue
    }

    enum class InputTypes(private val typeValue: Int) {
        PLAIN_TEXT(0),
        PASSWORD(1),
        CARD_NUMBER(2),
        PHONE_NUMBER(3),
        NUMBER(4),
        DESCRIPTION(5),
        SPECIAL_PASSWORD(6);
        companion object {
            /**
             * Returns null for a code that no constant has, leaving init's defaultInputType unset.
             */
            fun getByValue(value: Int): InputTypes? {
                return values().find { it.type == value }
            }
        }
        val type get() = typeValue
    }

    /**
     * Called from refreshValidationState while the field is focused, and from setInput or
     * setInputForce when notifyListener is true and the input is not blank.
     */
    interface AppTextFieldListener {
        fun onAppTextFieldTextChanged(input: String)
    }

    /**
     * Wraps the superclass state and adds the children's states, so one parcel restores both.
     */
    class SavedState : BaseSavedState {

        internal var childrenStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)
        constructor(source: Parcel) : super(source) {
            // Read with this class's class loader so the children's Parcelable states can be
            // rebuilt.
            childrenStates = source.readSparseArray(SavedState::class.java.classLoader)
        }
        @Suppress("UNCHECKED_CAST")
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Written after the superclass data, the same order the Parcel constructor reads it
            // back in.
            out.writeSparseArray(childrenStates as SparseArray<Any>)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }
}
