/*
 * Inflates the hint view for the picker. TextBinder casts it to TextView, so the layout root must
 * be a TextView.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object MediumTextViewFactory : (LayoutInflater, ViewGroup) -> View {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): View =
        layoutInflater.inflate(R.layout.item_medium_textview, parent, false)
}
