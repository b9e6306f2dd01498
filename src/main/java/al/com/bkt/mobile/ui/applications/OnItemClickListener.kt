/*
 * MyApplicationsAdapter calls this when an application card row is tapped, passing that card.
 */
package al.com.bkt.mobile.ui.applications

interface OnItemClickListener {
    fun onItemClicked(cardItem: MyApplicationCardItem)
}
