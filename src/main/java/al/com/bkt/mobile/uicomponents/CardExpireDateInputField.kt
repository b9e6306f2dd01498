/*
 * Keeps a card expiry entry in MM/YY form and reports each change as valid or invalid to an
 * ExpireDateListener. A TextWatcher handles each edit. It trims trailing spaces, adds the slash
 * when the text grows to a length divisible by three, checks the result with a regex and calls the
 * listener. The private text field holds the last handled value. This lets the watcher return
 * early when its own setText calls fire it again. The onPaste callback also reformats, while copy
 * and cut do nothing.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

class CardExpireDateInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(
    context,
    attrs
), EventInterceptorTextField.TextFieldEventListener {

    // Last text seen by the watcher, used to skip changes made by the field itself
    private var text = ""
    var isValid = false
    var expireDateListener: ExpireDateListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // removeTrailingSpace returning true means it already called setText, which runs
                // this watcher again with the trimmed text.
                if (text == s.toString() || removeTrailingSpace(s)) {
                    return
                }
                s?.run {
                    // Only growth counts, so deleting never reformats; typing "125" becomes
                    // "12/5", while a typed "12/" becomes "12" because the slash is only added
                    // before a following character.
                    if (isNotEmpty() && length % 3 == 0 && text.length < length) {
                        formatInput()
                    }
                    // Read again because formatInput may have replaced the text.
                    text = getText().toString()
                    setSelection(selectionEnd)
                    // For example "01/25" is valid while "13/25" and "1/25" are not.
                    isValid = isValidExpireDate(text)
                    if (isValid) {
                        expireDateListener?.onValidExpireDateInput(expireDate)
                    } else {
                        expireDateListener?.onInvalidExpireDateInput(expireDate)
                    }
                }
            }
        })
    }

    /**
     * Month is the first two characters and year the two after the slash position, so "12/5" gives
     * month "12" and year "5".
     */
    val expireDate: ExpireDate
        get() {
            val month = "${getText()}".take(2)
            val year = "${getText()}".drop(3).take(2)
            return ExpireDate(
                month,
                year
            )
        }

    override fun onPaste() {
        formatInput()
    }

    // Removes whitespace and slashes, then puts a slash after the first two characters
    private fun formatInput() {
        // For example "1 2/34" is stripped to "1234" and then becomes "12/34".
        getText()?.replace("[\\s/]+".toRegex(), "")
            ?.replace("^(\\w{2})(?=.)".toRegex(), "$1/")
            ?.let { setText(it) }
        text = getText().toString()
        getText()?.let {
            setSelection(it.length)
        }
    }

    override fun onCopy() {}
    override fun onCut() {}

    /**
     * Trims both ends when the last character is a space and reports true only if setText was
     * called.
     */
    private fun removeTrailingSpace(s: Editable?): Boolean {
        if (!s.isNullOrEmpty() && s.last().toString() == " ") {
            val scheduleNumber: CharSequence = s.trim()
            if (s.toString() != scheduleNumber) {
                setText(scheduleNumber)
                setSelection(scheduleNumber.length)
                return true
            }
        }
        return false
    }

    private fun isValidExpireDate(expireDate: String): Boolean {
        // matches requires the whole string to fit, with month 01 to 12 and exactly two year
        // digits.
        return Regex("(?:0[1-9]|1[0-2])/[0-9]{2}").matches(expireDate)
    }
}
