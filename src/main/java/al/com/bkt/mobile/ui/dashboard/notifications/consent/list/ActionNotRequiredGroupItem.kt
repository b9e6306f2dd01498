/*
 * Consent row with status and date; registers with ConsentListItem as view type 3.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

class ActionNotRequiredGroupItem(
    val id: String,
    val icon: Int?,
    val iconUrl: String?,
    val title: String,
    val description: String,
    val status: String,
    val date: String
) : ConsentListItem(id, 3)
