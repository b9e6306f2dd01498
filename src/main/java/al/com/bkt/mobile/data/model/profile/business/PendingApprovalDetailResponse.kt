/*
 * Wraps the detail of one pending approval, including its flow users.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalDetailResponse(
    val pendingApprovalDetail: PendingApprovalDetail
)
