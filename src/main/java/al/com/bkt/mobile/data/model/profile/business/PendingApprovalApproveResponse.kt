/*
 * Wraps the ApproveResult returned after approving a pending transaction.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalApproveResponse(
    val approveResult: ApproveResult
)
