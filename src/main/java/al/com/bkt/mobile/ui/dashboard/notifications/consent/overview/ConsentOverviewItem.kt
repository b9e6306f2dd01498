/*
 * Base for overview list rows: each row carries an id and the view-type constant the adapter
 * switches on.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.consent.overview

sealed class ConsentOverviewItem(
    val _id: String,
    val type: Int
) {
    companion object {
        const val VIEW_INFORMATION_TYPE = 1
        const val VIEW_CONSENT_TYPE = 2
        const val VIEW_VERTICAL_KEY_VALUE = 3
    }
}
