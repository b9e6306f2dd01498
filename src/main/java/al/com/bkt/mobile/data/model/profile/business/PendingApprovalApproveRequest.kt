/*
 * Approves the pending transaction identified by its logOid.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalApproveRequest(
    val logOid: String
)
