/*
 * Runs the normal cut, copy or paste first, then tells the listener set by
 * setTextFieldEventListener which one it was.
 */
package al.com.bkt.mobile.uicomponents

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * An edit text that tells its listener when the user cuts, copies or pastes.
 */
class EventInterceptorTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    interface TextFieldEventListener {
        fun onCut()

        fun onCopy()

        fun onPaste()
    }

    private var listener: TextFieldEventListener? = null

    fun setTextFieldEventListener(listener: TextFieldEventListener?) {
        this.listener = listener
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The listener is told after the edit, so on paste it sees the new text, and the result of
        // super is returned unchanged.
        val consumed = super.onTextContextMenuItem(id)
        // Other menu items, such as select all, pass through without a callback.
        when (id) {
            android.R.id.cut -> listener?.onCut()
            android.R.id.copy -> listener?.onCopy()
            android.R.id.paste -> listener?.onPaste()
        }
        return consumed
    }
}
