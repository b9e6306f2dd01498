package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import android.view.View
import android.widget.TextView

/**
 * Stateless helper object, so callers need no instance to bind text.
 */
object TextBinder {

    /**
     * Sets the text of the provided view.
     */
    fun bindText(text: String, itemView: View) {
        // Throws ClassCastException unless itemView is a TextView; the cast smart-casts it below.
        itemView as TextView
        itemView.text = text
    }

}
