/*
 * Tells DiffUtil how consent overview rows change: a row keeps its identity while both _id and
 * type match.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.overview

import androidx.recyclerview.widget.DiffUtil

class ConsentOverviewItemComparator : DiffUtil.ItemCallback<ConsentOverviewItem>() {
    override fun areItemsTheSame(oldItem: ConsentOverviewItem, newItem: ConsentOverviewItem) =
        oldItem._id == newItem._id && oldItem.type == newItem.type

    /**
     * Content equality is ConsentOverviewItem's own equals, so any differing field redraws that
     * row.
     */
    override fun areContentsTheSame(oldItem: ConsentOverviewItem, newItem: ConsentOverviewItem) = oldItem == newItem
}
