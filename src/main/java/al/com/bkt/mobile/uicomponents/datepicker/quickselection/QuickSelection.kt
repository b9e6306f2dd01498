/*
 * Base preset for the date picker: empty title and description and no dates unless a subclass
 * overrides them. It also holds a selected flag, which callers set and QuickSelectionAdapter reads
 * when binding.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import android.content.Context

open class QuickSelection(val context: Context) {

    open fun getTitle(): String = ""

    open fun getDescription(): String = ""

    open fun getStartDate(): Long? = null

    open fun getEndDate(): Long? = null

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isSelected(): Boolean {
        return selected
    }

    private var selected = false
}
