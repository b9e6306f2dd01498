/*
 * Carries a single flag telling whether a pending approval was rejected.
 */
package al.com.bkt.mobile.data.model.profile.business

data class PendingApprovalRejectResponse(
    val rejected: Boolean
)
