/*
 * Inflates the same medium text-view row as DropDownItemInflater for the hint; TextItemBinder
 * casts that row to TextView.
 */
package al.com.bkt.mobile.ui.digitalloan.extrainfo

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object HintItemInflater : (LayoutInflater, ViewGroup) -> View {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(R.layout.item_medium_textview, parent, false)
    }
}
