/*
 * Declares the pending approval calls of a business customer, each returning a BaseResponse.
 * pendingApprovals lists the items and pendingApprovalDetail fetches one by its id. approve and
 * reject act on an item through their request models, and rejectionTypes returns the rejection
 * types.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalDetailResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalListResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectResponse
import al.com.bkt.mobile.data.model.profile.business.RejectionTypeResponse
import al.com.bkt.mobile.framework.BaseResponse

/**
 * Transactions of a business customer waiting for approval. dateConfirmation confirms a
 * future-dated execution; null sends no confirmation.
 */
interface ApprovalsRepository {
    suspend fun pendingApprovals(): BaseResponse<PendingApprovalListResponse>

    /**
     * Keyed by a String id, and it replies with the full PendingApprovalDetailResponse of that
     * item.
     */
    suspend fun pendingApprovalDetail(id: String): BaseResponse<PendingApprovalDetailResponse>

    suspend fun approve(
        requestModel: PendingApprovalApproveRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<PendingApprovalApproveResponse>

    suspend fun reject(
        requestModel: PendingApprovalRejectRequest,
        dateConfirmation: Boolean? = null
    ): BaseResponse<PendingApprovalRejectResponse>

    /**
     * Takes no arguments, so the types it returns are not tied to any single pending item.
     */
    suspend fun rejectionTypes(): BaseResponse<RejectionTypeResponse>
}
