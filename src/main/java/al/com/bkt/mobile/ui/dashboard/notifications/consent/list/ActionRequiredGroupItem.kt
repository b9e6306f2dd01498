/*
 * Consent row without status or date; registers as view type 2.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.list

class ActionRequiredGroupItem(
    val id: String,
    val icon: Int?,
    val iconUrl: String?,
    val title: String,
    val description: String
) : ConsentListItem(id, 2)
