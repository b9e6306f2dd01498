/*
 * Tells DiffUtil how consent list rows change: a row keeps its identity while both _id and type
 * match.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

import androidx.recyclerview.widget.DiffUtil

class ConsentListItemComparator : DiffUtil.ItemCallback<ConsentListItem>() {
    override fun areItemsTheSame(oldItem: ConsentListItem, newItem: ConsentListItem) =
        oldItem._id == newItem._id && oldItem.type == newItem.type

    /**
     * Content equality is ConsentListItem's own equals, so a changed field redraws the row.
     */
    override fun areContentsTheSame(oldItem: ConsentListItem, newItem: ConsentListItem) = oldItem == newItem
}
