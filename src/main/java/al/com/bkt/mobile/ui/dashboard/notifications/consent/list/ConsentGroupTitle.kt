/*
 * Heading row, view type 1; style and paddings hold resource ids.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

class ConsentGroupTitle(
    val id: String,
    val title: String,
    val style: Int,
    val paddingTop: Int,
    val paddingBottom: Int
) : ConsentListItem(id, 1)
