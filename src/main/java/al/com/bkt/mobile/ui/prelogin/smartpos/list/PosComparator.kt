/*
 * Lets list diffing match POS rows by id and redraw a row when any of its fields changes.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.list

import al.com.bkt.mobile.ui.prelogin.smartpos.Pos
import androidx.recyclerview.widget.DiffUtil

class PosComparator : DiffUtil.ItemCallback<Pos>() {
    override fun areItemsTheSame(oldItem: Pos, newItem: Pos) = oldItem.id == newItem.id

    /**
     * Data class equality compares all five fields, so e.g. a new date alone redraws the row.
     */
    override fun areContentsTheSame(oldItem: Pos, newItem: Pos) = oldItem == newItem
}
