/*
 * The user's pending approvals; the list defaults to empty.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalListResponse(
    val pendingApprovals: List<PendingApproval> = listOf()
)
