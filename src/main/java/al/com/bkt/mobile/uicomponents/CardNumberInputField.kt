package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.showKeyboard
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field for the hidden digits of a card number, shown after the masked part.
 */
class CardNumberInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(MAX_DIGITS))
        background = null
    }

    /**
     * Focuses the field and opens the keyboard on it.
     */
    fun activate() {
        requestFocus()
        showKeyboard()
    }

    fun getCurrentInput(): String = text?.toString().orEmpty()

    fun setInput(input: String) {
        setText(input)
        setSelection(length())
    }

    fun setInputColor(@ColorRes color: Int) {
        setTextColor(context.color(color))
    }

    companion object {
        const val MAX_DIGITS = 6
    }
}
