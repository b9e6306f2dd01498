/*
 * Inflates the medium text-view row for each drop-down item, using the parent only for layout
 * params without attaching it.
 */
package al.com.bkt.mobile.ui.digitalloan.extrainfo

import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object DropDownItemInflater : (LayoutInflater, ViewGroup) -> View {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(R.layout.item_medium_textview, parent, false)
    }
}
