/*
 * A search input view that inflates its own layout, applies XML attributes to its titles, texts,
 * input filters and text appearances, and then reacts to the inner text field. The view registers
 * itself as both focus listener and text watcher of that field, so every focus change and every
 * edit runs refreshState. refreshState toggles the end icon, passes the text to
 * appTextFieldListener while the field is focused, and sets the Status background, with an
 * optional validation function choosing VALID or ERROR. Input filters live in one list, one per
 * runtime class, and the whole list is copied to the field after each change. Instance state is
 * saved as one SavedState that carries the children's states.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat

import com.google.android.material.textview.MaterialTextView

class AppTextFieldSearchBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {

    /**
     * Each value maps to one background in updateStatus. refreshState only sets NOT_ACTIVE,
     * ACTIVE, VALID or ERROR; DISABLED comes only from an outside call to updateStatus.
     */
    enum class Status {
        NOT_ACTIVE,
        ACTIVE,
        VALID,
        ERROR,
        DISABLED
    }

    /**
     * getFilter switches on these type numbers, so a new constant needs a distinct type and a
     * matching branch there, or getFilter throws.
     */
    enum class InputFilters(val type: Int) {
        FILTER_UPPERCASE(0),
        FILTER_SPECIAL_CHARACTER(2),
        FILTER_INPUT_MAX_LENGTH(3);

        companion object {

            /**
             * Follows the InputFilter contract: null keeps the incoming text, a returned sequence
             * replaces it. It walks the whole source from index 0 and collects allowed characters
             * into rest; once any character has been rejected, it returns rest at the last
             * character. Example: "a#b" collects "a", flags "#", collects "b" and returns "ab";
             * "ab" never sets charChanged and returns null, as does a null or empty source.
             */
            private fun filterSpecialCharacters(
                source: CharSequence?,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int,
                allowedCharset: String
            ): CharSequence? {
                var rest = ""
                var charChanged = false
                source?.let {
                    var sourceStart = 0
                    while (it.isNotEmpty() && sourceStart < it.length) {
                        if (allowedCharset.contains(it[sourceStart])) {
                            rest += it[sourceStart]
                        } else {
                            charChanged = true
                        }
                        if (charChanged && sourceStart == it.length - 1) {
                            return rest
                        }
                        sourceStart++
                    }
                }
                return null
            }

            /**
             * allowedCharset is a function called on every filtering pass, so a later
             * setAllowedCharset also changes an already installed special-character filter.
             * filterValue is read only by the length filter, which falls back to
             * DEFAULT_MAX_LENGTH when it is null.
             */
            fun getFilter(value: Int, filterValue: Int? = null, allowedCharset: () -> String): InputFilter {
                return when (value) {
                    FILTER_UPPERCASE.type -> InputFilter.AllCaps()
                    FILTER_SPECIAL_CHARACTER.type -> InputFilter { source, start, end, dest, dstart, dend ->
                        filterSpecialCharacters(source, start, end, dest, dstart, dend, allowedCharset())
                    }
                    FILTER_INPUT_MAX_LENGTH.type -> InputFilter.LengthFilter(filterValue ?: DEFAULT_MAX_LENGTH)
                    else -> throw IllegalStateException("Unknown item")
                }
            }
        }
    }

    private var validationFunction: ((String) -> Boolean)? = null
    /**
     * Renames the property setter on the JVM so it does not clash with setAppTextFieldListener
     * below, which has the same JVM signature; both write the same field.
     */
    @set:JvmName("assignAppTextFieldListener")
    var appTextFieldListener: AppTextFieldListener? = null

    fun setAppTextFieldListener(listener: AppTextFieldListener?) {
        appTextFieldListener = listener
    }

    private var secondaryTitleView: MaterialTextView
    private var titleView: MaterialTextView
    protected var inputEditText: EventInterceptorTextField
    private var endIconView: ImageView
    private var bottomInformationView: MaterialTextView
    private var bottomIconView: ImageView
    private var infoIconView: ImageView
    private var onInfoIconClickListener: (() -> Unit)? = null
    /**
     * Read when the end icon is clicked, so replacing it needs no new click registration.
     */
    private var onClearIconClickListener: (() -> Unit)? = null
    /**
     * Called in insertion order from onFocusChange; the inner field itself holds only this view as
     * its focus listener.
     */
    private val focusChangeListeners = mutableListOf<View.OnFocusChangeListener>()
    /**
     * Last value passed to updateStatus, not derived from the field's enabled state.
     */
    private var status: Status = Status.NOT_ACTIVE
    var errorMessage: String? = null


    @ColorRes
    private var disabledTextColor: Int = R.color.app_text_field_disabled_text

    /**
     * At most one filter per runtime class, kept in the order first added; it is copied over the
     * field's filters after every change, replacing filters set on the field elsewhere.
     */
    private val filters: MutableList<InputFilter> = mutableListOf()

    companion object {
        const val DEFAULT_MAX_LENGTH = 105
    }

    /**
     * Read through the lambda in addFilter each time the special-character filter runs; characters
     * outside this set are dropped from incoming text while that filter is installed.
     */
    private var allowedCharset = "ABCÇDEËFGHIJKLMNOPQRSTUVWXYZ" +
            " abcçdeëfghijklmnopqrstuvwxyz0123456789"

    fun setAllowedCharset(charSet: String) {
        allowedCharset = charSet
    }

    /**
     * A filter of the same runtime class is replaced in place. Example: with [AllCaps,
     * LengthFilter(10)], addFilter(FILTER_INPUT_MAX_LENGTH, 20) gives [AllCaps, LengthFilter(20)].
     * Filters act only on new input, so text already in the field is not refiltered.
     */
    fun addFilter(filter: InputFilters, filterValue: Int? = null) {
        val newFilter = InputFilters.getFilter(filter.type, filterValue) { allowedCharset }
        val index = this.filters.indexOfFirst { it.javaClass == newFilter.javaClass }
        if (index == -1) {
            this.filters.add(newFilter)
        } else {
            this.filters[index] = newFilter
        }
        inputEditText.filters = this.filters.toTypedArray()
    }

    fun removeFilter(filter: InputFilters) {
        // No filterValue is passed; a length filter is matched by its kind, whatever its length.
        val newFilter = InputFilters.getFilter(filter.type) { allowedCharset }
        this.filters.removeAll { it.javaClass == newFilter.javaClass }
        inputEditText.filters = this.filters.toTypedArray()
    }

    fun setAllowSpecialCharacters(isAllowed: Boolean) {
        if (isAllowed) {
            removeFilter(InputFilters.FILTER_SPECIAL_CHARACTER)
        } else {
            addFilter(InputFilters.FILTER_SPECIAL_CHARACTER)
        }
    }

    /**
     * The listener runs after refreshState, so it sees the status already updated for the new
     * focus.
     */
    fun addOnFocusChangeListener(listener: (v: View?, hasFocus: Boolean) -> Unit) {
        focusChangeListeners.add(OnFocusChangeListener { v, hasFocus ->
            listener.invoke(
                v,
                hasFocus
            )
        })
    }

    fun setOnAppTextEditorActionListener(listener: TextView.OnEditorActionListener) {
        inputEditText.setOnEditorActionListener(listener)
    }

    /**
     * The registered handler reads onInfoIconClickListener when clicked, so passing null later
     * makes the click do nothing.
     */
    fun setOnInfoIconClickListener(listener: (() -> Unit)?) {
        this.onInfoIconClickListener = listener
        infoIconView.click { onInfoIconClickListener?.invoke() }
    }

    fun setOnClearIconClickListener(listener: (() -> Unit)?) {
        this.onClearIconClickListener = listener
    }

    fun setImeOption(option: Int) {
        inputEditText.imeOptions = option
    }

    fun setTitleVisibility(visible: Boolean) = setViewVisible(titleView, visible)

    /**
     * Empty or null text leaves the current click handler in place. Otherwise the Toast shows only
     * when no listener is set, because invoke returns Unit and the elvis branch is reached only
     * for a null listener.
     */
    fun setInfoIconText(info: String?) {
        if (info.isNullOrEmpty()) {
            return
        }
        infoIconView.setOnClickListener { v ->
            this.onInfoIconClickListener?.invoke() ?: Toast.makeText(
                context,
                info,
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    fun setSecondaryTitleVisibility(visible: Boolean) =
        setViewVisible(secondaryTitleView, visible)

    fun setTitleText(title: String?) {
        titleView.text = title
    }

    fun setSecondaryTitleText(secondaryTitle: String?) {
        secondaryTitleView.text = secondaryTitle
    }

    /**
     * Trimmed, so "  ab " returns "ab"; a null Editable gives an empty string.
     */
    fun getCurrentInput(): String = inputEditText.text?.toString()?.trim() ?: ""

    fun getCurrentStatus(): Status = status

    /**
     * Ignored when the field is disabled; a null input just empties it. Clearing and appending go
     * through the text watcher, so refreshState already passes the text to the listener if the
     * field has focus; notifyListener adds one more call, only for non-blank input, which is why
     * input!! cannot fail.
     */
    fun setInput(input: String?, notifyListener: Boolean = false) {
        if (inputEditText.isEnabled.not()) {
            return
        }
        inputEditText.text?.clear()
        inputEditText.append(input.orEmpty())
        if (notifyListener && input.isNullOrBlank().not()) {
            appTextFieldListener?.onAppTextFieldTextChanged(input!!)
        }
    }

    /**
     * Unlike the String overload, a null or blank span leaves the old text in place, and the
     * listener is never called directly.
     */
    fun setInput(input: SpannableString?) {
        if (inputEditText.isEnabled.not() || input.isNullOrBlank()) {
            return
        }
        inputEditText.text?.clear()
        inputEditText.append(input)
    }

    /**
     * Same as setInput(SpannableString) but also writes while the field is disabled.
     */
    fun setInputForce(input: SpannableString?) {
        if (input.isNullOrBlank()) {
            return
        }
        inputEditText.text?.clear()
        inputEditText.append(input)
    }

    fun setInputForce(input: String?, notifyListener: Boolean = false) {
        inputEditText.text?.clear()
        inputEditText.append(input.orEmpty())
        if (notifyListener && input.isNullOrBlank().not()) {
            appTextFieldListener?.onAppTextFieldTextChanged(input!!)
        }
    }

    /**
     * Stores the status and swaps the background only; the next focus or text change runs
     * refreshState and may replace it.
     */
    fun updateStatus(status: Status) {
        this.status = status
        when (status) {
            Status.ACTIVE -> inputEditText.background =
                context.drawable(R.drawable.bg_app_text_field_active)
            Status.VALID -> inputEditText.background =
                context.drawable(R.drawable.bg_app_text_field_valid)
            Status.NOT_ACTIVE -> inputEditText.background =
                context.drawable(R.drawable.bg_app_text_field_not_active)
            Status.ERROR -> inputEditText.background =
                context.drawable(R.drawable.bg_app_text_field_error)
            Status.DISABLED -> inputEditText.background =
                context.drawable(R.drawable.bg_app_text_field_disabled)
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        refreshState()
        focusChangeListeners.forEach { listener -> listener.onFocusChange(v, hasFocus) }
    }

    override fun hasFocus(): Boolean {
        // may be called by the superclass constructor before the input view is set
        return (inputEditText as View?)?.hasFocus() ?: false
    }

    interface AppTextFieldListener {
        fun onAppTextFieldTextChanged(input: String)
    }

    /**
     * Clearing fires afterTextChanged, so refreshState hides the end icon and, when enabled, sets
     * ACTIVE or NOT_ACTIVE without validating.
     */
    fun clear() = inputEditText.text?.clear()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) = refreshState()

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

    fun setBottomInformationIconVisibility(visible: Boolean) {
        if (visible) {
            bottomIconView.visible()
        } else {
            bottomIconView.gone()
        }
    }

    /**
     * Saves only this view's own state in the shared container; every instance inflates the same
     * layout, so children with equal ids would overwrite each other, and their states go into
     * SavedState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val ss =
            SavedState(super.onSaveInstanceState())

        ss.childrenStates = saveChildViewStates()

        return ss
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * A foreign state goes to the superclass unchanged; otherwise the super part is restored
     * first, then the stored child states, if any.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is AppTextFieldSearchBox.SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        state.childrenStates?.let { restoreChildViewStates(it) }
    }

    private fun setViewVisible(view: View, visible: Boolean) {
        when (visible) {
            true -> {
                view.visibility = View.VISIBLE
            }
            false -> {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Order matters: the focus status is set first and validation may replace it, so with a
     * validator a non-empty field ends VALID or ERROR. Example: enabled, focused, input "ab",
     * validator false: end icon shown, listener gets "ab", status ACTIVE then ERROR. Empty input
     * stops before validation.
     */
    private fun refreshState() {
        val input = inputEditText.text.toString()
        val hasFocus = inputEditText.hasFocus()

        if (input.isNotEmpty()) {
            endIconView.visible()
        } else {
            endIconView.gone()
        }
        // Fires on every edit while focused, including edits from setInput and clear, and on focus
        // gain.
        if (hasFocus) {
            appTextFieldListener?.onAppTextFieldTextChanged(input)
        }
        // A disabled field keeps the status set from outside, such as DISABLED.
        if (inputEditText.isEnabled) {
            if (hasFocus) {
                updateStatus(Status.ACTIVE)
            } else {
                updateStatus(Status.NOT_ACTIVE)
            }
        }
        // setText re-enters refreshState through afterTextChanged with empty text; this outer call
        // then continues with its local value " ".
        if (input == " ") {
            inputEditText.setText("")
        }
        if (input.isEmpty()) {
            return
        }
        // Not guarded by isEnabled, so a validator can also replace the status of a disabled
        // field.
        validationFunction?.let {
            if (it.invoke(input)) {
                updateStatus(Status.VALID)
            } else {
                updateStatus(Status.ERROR)
            }
        }
    }

    fun setValidationFunction(validationFunction: ((String) -> Boolean)?) {
        this.validationFunction = validationFunction
    }

    /**
     * The parcel holds the superclass state followed by the children's sparse array; the Parcel
     * constructor reads them in the same order.
     */
    class SavedState : BaseSavedState {
        internal var childrenStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childrenStates as SparseArray<Any>)
        }

        constructor(source: Parcel) : super(source) {
            childrenStates =
                source.readSparseArray<Parcelable>(SavedState::class.java.classLoader) as SparseArray<Parcelable>?
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState = SavedState(source)
                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Runs after the property initializers above, so filters and allowedCharset exist before
     * addFilter is called here.
     */
    init {
        // Inflates with this view as parent, so the ids below are found inside this instance.
        View.inflate(context, R.layout.view_app_text_field_search, this)
        titleView = findViewById(R.id.tv_title)
        infoIconView = findViewById(R.id.iv_info)
        secondaryTitleView = findViewById(R.id.tv_secondary_title)
        inputEditText = findViewById(R.id.et_input)
        inputEditText.setOnFocusChangeListener(this)
        inputEditText.addTextChangedListener(this)
        endIconView = findViewById(R.id.iv_end_icon)
        bottomInformationView = findViewById(R.id.tv_bottom_info)
        bottomIconView = findViewById(R.id.iv_bottom_icon)
        // Recycled at the end of init, after every read below.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AppTextFieldSearchBox)

        setTitleText(
            context.localizedText(
                resKey = styledAttributes.getString(R.styleable.AppTextFieldSearchBox_titleText) ?: ""
            )
        )

        setTitleVisibility(
            styledAttributes.getBoolean(
                R.styleable.AppTextFieldSearchBox_titleVisibility,
                true
            )
        )

        // A missing attribute becomes an empty string, which setInfoIconText ignores, so no Toast
        // handler is set.
        setInfoIconText(
            styledAttributes.getString(R.styleable.AppTextFieldSearchBox_infoIconText) ?: ""
        )

        setViewVisible(
            infoIconView,
            styledAttributes.getBoolean(
                R.styleable.AppTextFieldSearchBox_infoIconVisibility,
                false
            )
        )

        setSecondaryTitleText(
            context.localizedText(
                resKey = styledAttributes.getString(R.styleable.AppTextFieldSearchBox_secondaryTitleText) ?: ""
            )
        )

        setViewVisible(
            secondaryTitleView,
            styledAttributes.getBoolean(
                R.styleable.AppTextFieldSearchBox_secondaryTitleVisibility,
                false
            )
        )

        // Filters are added as uppercase, max length, special characters, and the field applies
        // them in that order, so the special-character filter sees uppercased text.
        if (styledAttributes.getBoolean(R.styleable.AppTextFieldSearchBox_uppercase, false)) {
            addFilter(InputFilters.FILTER_UPPERCASE)
        }

        // 0 means no length limit.
        val maxLen = styledAttributes.getInt(R.styleable.AppTextFieldSearchBox_inputMaxLength, 0)
        if (maxLen != 0) {
            addFilter(
                InputFilters.FILTER_INPUT_MAX_LENGTH,
                maxLen
            )
        }
        // Special characters are filtered unless this attribute is true.
        if (styledAttributes.getBoolean(
                R.styleable.AppTextFieldSearchBox_allowSpecialCharacters,
                false
            ).not()
        ) {
            addFilter(InputFilters.FILTER_SPECIAL_CHARACTER)
        }

        bottomInformationView.text =
            styledAttributes.getString(R.styleable.AppTextFieldSearchBox_bottomInformationText)

        setBottomInformationVisibility(
            styledAttributes.getBoolean(
                R.styleable.AppTextFieldSearchBox_bottomInformationVisibility,
                false
            )
        )

        setBottomInformationIconVisibility(
            styledAttributes.getBoolean(
                R.styleable.AppTextFieldSearchBox_bottomInformationIconVisibility,
                false
            )
        )

        TextViewCompat.setTextAppearance(
            inputEditText, styledAttributes.getResourceId(
                R.styleable.AppTextFieldSearchBox_textAppearance,
                R.style.MediumTextAppearance
            )
        )

        // -1 marks a missing attribute and keeps the layout's own appearance.
        val bottomAppearance =
            styledAttributes.getResourceId(
                R.styleable.AppTextFieldSearchBox_bottomInformationTextAppearance,
                -1
            )
        if (bottomAppearance != -1) {
            // The resource-only setTextAppearance exists from API 23; older devices need the
            // Context overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                bottomInformationView.setTextAppearance(bottomAppearance)

            } else {
                bottomInformationView.setTextAppearance(context, bottomAppearance)
            }
        }

        disabledTextColor = styledAttributes.getResourceId(
            R.styleable.AppTextFieldSearchBox_disabledTextColor,
            R.color.app_text_field_disabled_text
        )

        // Only calls the stored listener, read at click time; the text is not cleared here.
        endIconView.click {
            onClearIconClickListener?.invoke()
        }

        styledAttributes.recycle()
    }
}
