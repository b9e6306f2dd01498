package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

/**
 * A claim as the list shows it: status and category localized, creationDateTime formatted;
 * isFirst marks the first claim of its date group.
 */
data class ClaimItem(
    val allowFeedback: Boolean,
    val caseId: String,
    val caseStatus: String,
    val caseStatusCode: String,
    val category: String,
    val categoryCode: String,
    val creationDate: String,
    val creationDateTime: String?,
    val creationTime: String?,
    val customerNumber: String?,
    val description: String?,
    val isFirst: Boolean
) : ClaimObject()
