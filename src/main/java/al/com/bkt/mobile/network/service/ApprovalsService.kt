/*
 * Declares the Retrofit endpoints for business approvals: listing pending items, reading one
 * item's detail, approving or rejecting it, and loading the rejection types.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalDetailResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalListResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectResponse
import al.com.bkt.mobile.data.model.profile.business.RejectionTypeResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApprovalsService {

    /**
     * The pending list takes no parameters; a single item is then fetched through
     * getPendingApprovalDetail.
     */
    @GET("services/approvals/pending")
    suspend fun getPendingApprovals(): BaseResponse<PendingApprovalListResponse>

    /**
     * The item is picked by logOid, sent as a query parameter rather than in the path.
     */
    @GET("services/approvals/pending/detail")
    suspend fun getPendingApprovalDetail(
        @Query("logOid") logOid: String
    ): BaseResponse<PendingApprovalDetailResponse>

    /**
     * A null dateConfirmation omits the Future-Date-Execution-Confirmation header, as in
     * TransferService.executeTransfer.
     */
    @POST("services/approvals/approve")
    suspend fun approve(
        @Body request: PendingApprovalApproveRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? = null
    ): BaseResponse<PendingApprovalApproveResponse>

    /**
     * reject takes the same optional Future-Date-Execution-Confirmation header as approve,
     * defaulting to null, so a Kotlin caller that leaves it out sends no header.
     */
    @POST("services/approvals/reject")
    suspend fun reject(
        @Body request: PendingApprovalRejectRequest,
        @Header("Future-Date-Execution-Confirmation") dateConfirmation: Boolean? = null
    ): BaseResponse<PendingApprovalRejectResponse>

    @GET("services/approvals/rejection-types")
    suspend fun getRejectionTypes(): BaseResponse<RejectionTypeResponse>
}
