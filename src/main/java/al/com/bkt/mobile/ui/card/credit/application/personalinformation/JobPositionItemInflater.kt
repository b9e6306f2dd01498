/*
 * Inflates one job position row from the shared medium text layout; it requires a non-null parent,
 * unlike the branch inflater.
 */
package al.com.bkt.mobile.ui.card.credit.application.personalinformation

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object JobPositionItemInflater : (LayoutInflater, ViewGroup) -> View {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflateItem(inflater, parent)
    }

    private fun inflateItem(inflater: LayoutInflater, parent: ViewGroup): View {
        // The row is returned unattached so the caller adds it, with parent supplying layout
        // parameters.
        return inflater.inflate(R.layout.item_medium_textview, parent, false)
    }
}
