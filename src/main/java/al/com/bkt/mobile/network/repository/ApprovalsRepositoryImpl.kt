/*
 * Forwards the business-profile approval calls to ApprovalsService, each as a suspending call
 * whose BaseResponse is returned untouched. The repository renames the list, detail and
 * rejection-type calls but adds no logic of its own.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalApproveResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalDetailResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalListResponse
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectRequest
import al.com.bkt.mobile.data.model.profile.business.PendingApprovalRejectResponse
import al.com.bkt.mobile.data.model.profile.business.RejectionTypeResponse
import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.ApprovalsService

class ApprovalsRepositoryImpl(
    private val service: ApprovalsService
) : ApprovalsRepository {

    override suspend fun pendingApprovals(): BaseResponse<PendingApprovalListResponse> =
        service.getPendingApprovals()

    /**
     * The id is passed through as given, with no check that it came from the pending list.
     */
    override suspend fun pendingApprovalDetail(
        id: String
    ): BaseResponse<PendingApprovalDetailResponse> =
        service.getPendingApprovalDetail(id)

    /**
     * dateConfirmation is nullable and passed on as it is, null included; the repository never
     * supplies a default.
     */
    override suspend fun approve(
        requestModel: PendingApprovalApproveRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<PendingApprovalApproveResponse> =
        service.approve(requestModel, dateConfirmation)

    /**
     * Same shape as approve, but takes a reject request and passes dateConfirmation on unchanged.
     */
    override suspend fun reject(
        requestModel: PendingApprovalRejectRequest,
        dateConfirmation: Boolean?
    ): BaseResponse<PendingApprovalRejectResponse> =
        service.reject(requestModel, dateConfirmation)

    /**
     * Takes no arguments and returns the service's rejection types as they are.
     */
    override suspend fun rejectionTypes(): BaseResponse<RejectionTypeResponse> =
        service.getRejectionTypes()
}
