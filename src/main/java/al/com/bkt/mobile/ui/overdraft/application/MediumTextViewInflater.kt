/*
 * Inflates the same medium text item layout as MediumTextInflater; the customer field dropdown
 * uses it for the hint view, and the view is not attached to the parent.
 */
package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object MediumTextViewInflater : (LayoutInflater, ViewGroup) -> View {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View =
        layoutInflater.inflate(
            R.layout.item_medium_textview,
            viewGroup, false
        )
}
