package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * A payment card number field: digits only, shown in groups of four ("4111 1111 1111 1111").
 * [getCardNo] gives the digits without spaces; [isValid] checks the length (13 to 19 digits) and
 * the Luhn checksum.
 */
class CardNoInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    /** Set while the field rewrites its own text, so the watcher ignores that change. */
    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // 19 digits and the spaces between their groups of four.
        filters = arrayOf(InputFilter.LengthFilter(MAX_DIGITS + (MAX_DIGITS - 1) / GROUP_SIZE))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val formatted = format(s.toString())
                if (formatted != s.toString()) {
                    formatting = true
                    setText(formatted)
                    setSelection(formatted.length)
                    formatting = false
                }
            }
        })
    }

    /** The digits entered, without the group spaces. */
    fun getCardNo(): String = text?.filter { it.isDigit() }?.toString().orEmpty()

    /** True for 13 to 19 digits that pass the Luhn checksum. */
    fun isValid(): Boolean {
        val digits = getCardNo()
        if (digits.length !in MIN_DIGITS..MAX_DIGITS) return false
        var sum = 0
        digits.reversed().forEachIndexed { index, char ->
            var digit = char - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }

    private fun format(input: String): String =
        input.filter { it.isDigit() }.take(MAX_DIGITS).chunked(GROUP_SIZE).joinToString(" ")

    companion object {
        const val MIN_DIGITS = 13
        const val MAX_DIGITS = 19
        const val GROUP_SIZE = 4
    }
}
