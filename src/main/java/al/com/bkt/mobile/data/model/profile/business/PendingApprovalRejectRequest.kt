/*
 * Rejects the pending transaction logOid, giving a rejection type and a reason.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalRejectRequest(
    val logOid: String,
    val rejectionType: String,
    val rejectReason: String
)
