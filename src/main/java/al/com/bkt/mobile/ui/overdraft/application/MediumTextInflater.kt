/*
 * Inflates the medium text item layout for dropdown rows, passing the parent only for layout
 * params; attachToRoot is false, so adding the view is left to the caller.
 */
package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object MediumTextInflater : (LayoutInflater, ViewGroup) -> View {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): View =
        layoutInflater.inflate(
            R.layout.item_medium_textview,
            viewGroup, false
        )
}
