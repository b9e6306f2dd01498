/*
 * EditText helpers: a debounced text listener, and calls that hide or show the soft keyboard
 * through InputMethodManager.
 */
package al.com.bkt.mobile.extensions

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.afterTextChangedDelayed(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        var timer: CountDownTimer? = null

        // Each edit cancels the pending timer and starts a new one, so the callback runs only
        // after typing pauses, with the last Editable.
        override fun afterTextChanged(editable: Editable?) {
            timer?.cancel()
            timer = DelayedTextChangeTimer(afterTextChanged, editable).start()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun EditText.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun EditText.showKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED toggles the input method's keyboard as a whole; no view is passed, so it is not
    // tied to this field.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}
