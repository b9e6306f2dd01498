/*
 * Declares three suspending Retrofit GET calls, all under public/services/branches, each returning
 * its payload wrapped in BaseResponse. getBranchDetails and getNearBranches also take a map whose
 * entries are added to the request as headers, while getBranchCoordinates sends none.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.prelogin.ticket.BranchCoordinateResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchDetailResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Branches and ATMs near a point, for the map and the queue tickets; all public.
 */
interface BranchService {

    /**
     * Coordinates go out longitude first, then latitude, as in getNearBranches. The Kotlin
     * parameter externalID is sent under the query name externalId, and type is passed through as
     * given.
     */
    @GET("public/services/branches/coordinates")
    suspend fun getBranchCoordinates(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("externalId") externalID: String,
        @Query("type") type: String
    ): BaseResponse<BranchCoordinateResponse>

    /**
     * Reads one branch by the same externalId query that getBranchCoordinates takes. Every entry
     * of headers becomes its own request header.
     */
    @GET("public/services/branches/detail")
    suspend fun getBranchDetails(
        @Query("externalId") externalID: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<BranchDetailResponse>

    /**
     * distance is the radius in kilometres and filter a QueueTicketBranchFilter code.
     */
    @GET("public/services/branches/near")
    suspend fun getNearBranches(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("distance") distance: Int,
        @Query("filter") filter: String,
        @HeaderMap headers: Map<String, String>
    ): BaseResponse<QueueTicketBranchResponse>
}
