package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

/**
 * The date heading of a group of claims; isFirst marks the first row of the list.
 */
data class ClaimTitle(
    val title: String,
    val isFirst: Boolean
) : ClaimObject()
