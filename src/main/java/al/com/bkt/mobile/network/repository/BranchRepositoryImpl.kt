/*
 * Passes branch lookups straight to the injected BranchService and returns its BaseResponse
 * unchanged, so any exception the service throws reaches the caller. Arguments keep their order,
 * and only the nearby-branch search changes a value before sending it.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.prelogin.ticket.BranchCoordinateResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchDetailResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchResponse
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.BranchService

class BranchRepositoryImpl(private val branchService: BranchService) : BranchRepository {
    /**
     * Unlike the other two calls, this one sends no header map. Longitude goes before latitude, as
     * in the service call.
     */
    override suspend fun getBranchCoordinates(
        longitude: Double,
        latitude: Double,
        externalID: String,
        type: String
    ): BaseResponse<BranchCoordinateResponse> {
        return branchService.getBranchCoordinates(
            longitude,
            latitude,
            externalID,
            type
        )
    }

    override suspend fun getBranchDetails(
        externalID: String,
        headers: Map<String, String>
    ): BaseResponse<BranchDetailResponse> {
        return branchService.getBranchDetails(
            externalID,
            headers
        )
    }

    /**
     * The position may be unknown here, but the service is given non-null coordinates.
     */
    override suspend fun getNearBranches(
        longitude: Double?,
        latitude: Double?,
        distance: Int,
        filter: String,
        headers: Map<String, String>
    ): BaseResponse<QueueTicketBranchResponse> {
        // A missing coordinate becomes 0.0, so a null latitude with longitude 19.8 is sent as
        // (19.8, 0.0).
        return branchService.getNearBranches(
            longitude ?: 0.0,
            latitude ?: 0.0,
            distance,
            filter,
            headers
        )
    }
}
