/*
 * Empty-state list row holding its text and animation; passes 4 to ConsentListItem.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

class EmptyStateItem(
    val id: String,
    val text: String,
    val animation: String
) : ConsentListItem(id, 4)
