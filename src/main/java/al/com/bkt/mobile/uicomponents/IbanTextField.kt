/*
 * Text field for IBAN entry that adds the uppercase and special-character input filters, groups
 * characters in blocks of four while typing or pasting, and validates the text on each change.
 * afterTextChanged drives the flow: it skips unchanged text, trims a trailing space, and regroups
 * when the text grows to a multiple of five characters. It then records lastText and reports the
 * result to ibanListener. setTextShouldFormat turns the grouping off, and setBankInfo shows a bank
 * icon and name beside the field until they are hidden again.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.extensions.validateIban
import al.com.bkt.mobile.extensions.visible
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import kotlin.jvm.JvmOverloads

class IbanTextField @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppTextField(context, attrs, defStyleAttr), EventInterceptorTextField.TextFieldEventListener {

    var ibanListener: IbanListener? = null
    var isIbanValid = false

    private var lastText = ""
    private var formatText = true

    private val bankIcon: ImageView
    private val bankName: MaterialTextView

    init {
        addFilter(AppTextField.InputFilters.FILTER_UPPERCASE)
        addFilter(AppTextField.InputFilters.FILTER_SPECIAL_CHARACTER)
        with(inputEditText) {
            maxLines = 1
            setTextFieldEventListener(this@IbanTextField)
        }
        bankIcon = findViewById(R.id.iv_error_icon)
        bankName = findViewById(R.id.tv_error_name)
        bankIcon.invisible()
        bankName.invisible()
    }

    // Removes all whitespace and regroups the characters in blocks of four
    private fun formatInput() {
        // For example, "AL47123" becomes "AL47 123", and "AL471234" becomes "AL47 1234 " with a
        // space after the last full block.
        inputEditText.text?.toString()
            ?.replace("\\s+".toRegex(), "")
            ?.replace("(\\w{4})".toRegex(), "$1 ")
            ?.run { setInput(this) }
        lastText = inputEditText.text.toString()
        // The cursor is put at the end after regrouping.
        inputEditText.text?.run { inputEditText.setSelection(this.length) }
    }

    /**
     * Returns true only when it replaced the text with a trimmed copy, which makes
     * afterTextChanged stop before validating the untrimmed text.
     */
    private fun trimTrailingSpace(s: Editable?): Boolean {
        s?.let {
            if (it.isNotEmpty() && it.last().toString() == " ") {
                val input = it.trim()
                if (it.toString() != input) {
                    inputEditText.setText(input)
                    inputEditText.setSelection(input.length)
                    return true
                }
            }
        }
        return false
    }

    override fun afterTextChanged(s: Editable?) {
        // Text equal to the last handled value is not processed again.
        if (lastText == s.toString()) return
        if (trimTrailingSpace(s)) return
        s?.let {
            // Lengths 5, 10 and 15 match blocks of four plus their spaces. Typing a fifth
            // character into "AL47" gives "AL472", which becomes "AL47 2". The comparison with
            // lastText keeps deletions from regrouping.
            if (
                it.isNotEmpty() &&
                it.length % 5 == 0 &&
                lastText.length < it.length &&
                formatText
            ) {
                formatInput()
            }
            lastText = inputEditText.text.toString()
            inputEditText.setSelection(inputEditText.selectionEnd)
            // Validation uses the text as displayed, spaces included, and the listener receives
            // that same text.
            isIbanValid = lastText.validateIban()
            if (isIbanValid) {
                ibanListener?.onValidIbanInput(lastText)
            } else {
                ibanListener?.onInvalidIbanInput(lastText)
            }
        }
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onCopy() {
    }

    override fun onCut() {
    }

    /**
     * Pasted text is regrouped at any length, not only at multiples of five.
     */
    override fun onPaste() {
        if (formatText) {
            formatInput()
        }
    }

    fun hideBankInfo() {
        bankName.invisible()
        bankIcon.invisible()
    }

    fun setBankInfo(icon: String?, name: String?) {
        bankIcon.loadCircleImage(icon)
        bankName.text = name
        bankName.visible()
        bankIcon.visible()
    }

    fun setTextShouldFormat(format: Boolean) {
        formatText = format
    }

    fun isBankInfoVisible(): Boolean {
        // True only when both views are VISIBLE.
        return bankIcon.visibility == View.VISIBLE && bankName.visibility == View.VISIBLE
    }
}
