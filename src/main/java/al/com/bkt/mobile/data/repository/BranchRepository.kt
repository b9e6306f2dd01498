/*
 * Declares three suspend lookups of branches, each wrapped in BaseResponse: coordinates around a
 * point, the detail of one branch by externalID, and nearby branches within a distance and filter.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.prelogin.ticket.BranchCoordinateResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchDetailResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchResponse
import al.com.bkt.mobile.framework.BaseResponse

interface BranchRepository {
    suspend fun getBranchCoordinates(
        longitude: Double,
        latitude: Double,
        externalID: String,
        type: String
    ): BaseResponse<BranchCoordinateResponse>

    /**
     * Unlike getBranchCoordinates, this call and getNearBranches take an explicit headers map that
     * the caller must build.
     */
    suspend fun getBranchDetails(
        externalID: String,
        headers: Map<String, String>
    ): BaseResponse<BranchDetailResponse>

    /**
     * A missing location is sent as 0.0.
     */
    suspend fun getNearBranches(
        longitude: Double?,
        latitude: Double?,
        distance: Int,
        filter: String,
        headers: Map<String, String>
    ): BaseResponse<QueueTicketBranchResponse>
}
