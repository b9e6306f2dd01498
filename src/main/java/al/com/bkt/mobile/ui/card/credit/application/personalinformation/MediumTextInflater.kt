/*
 * Inflates a single medium text row, the same layout JobPositionItemInflater uses, as a function
 * object for pickers.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object MediumTextInflater : (LayoutInflater, ViewGroup) -> View {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        return inflateItem(inflater, parent)
    }

    private fun inflateItem(inflater: LayoutInflater, parent: ViewGroup): View {
        // False keeps the row detached so the picker attaches it; parent only supplies layout
        // parameters.
        return inflater.inflate(R.layout.item_medium_textview, parent, false)
    }
}
