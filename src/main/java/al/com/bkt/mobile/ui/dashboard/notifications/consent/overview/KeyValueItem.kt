/*
 * Consent overview entry carrying one title and one value, tagged with the constant 3.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.overview

class KeyValueItem(
    val id: String,
    val title: String,
    val value: String,
) : ConsentOverviewItem(id, 3)
