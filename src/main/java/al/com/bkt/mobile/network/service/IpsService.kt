/*
 * Declares the Retrofit calls of instant payments. saveAddress creates an address and
 * updateAddress changes one; both answer with SaveAddressResult. verifyAddress then confirms the
 * address using its refCode and an OTP reference, and resendOtp asks for a fresh code for the same
 * refCode. Listing and searching addresses send their criteria in POST bodies rather than in the
 * query string.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.TransferResult
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.ips.DeleteAddressResponse
import al.com.bkt.mobile.network.model.ips.EasyAddressDto
import al.com.bkt.mobile.network.model.ips.EasyAddressListRequest
import al.com.bkt.mobile.network.model.ips.SaveAddressRequest
import al.com.bkt.mobile.network.model.ips.SearchAddressRequest
import al.com.bkt.mobile.network.model.ips.TransferRequest
import al.com.bkt.mobile.network.model.ips.UpdateAddressRequest
import al.com.bkt.mobile.network.model.ips.ValidateAddressRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Instant payments: the terms, the customer's addresses (easy addresses) and payments to an address.
 */
interface IpsService {

    @GET("services/ips/terms")
    suspend fun isTermsApproved(): BaseResponse<Boolean>

    @POST("services/ips/terms/approve")
    suspend fun approveTerms(): BaseResponse<Boolean>

    /**
     * Lists addresses with a POST, so the criteria travel in the body and the reply is a list of
     * EasyAddressDto inside BaseResponse.
     */
    @POST("services/ips/addresses/list")
    suspend fun getEasyAddressList(@Body request: EasyAddressListRequest): BaseResponse<List<EasyAddressDto>>

    @POST("services/ips/addresses")
    suspend fun saveAddress(@Body request: SaveAddressRequest): BaseResponse<SaveAddressResult>

    /**
     * refCode in the path picks the address to change, and the body carries the new values.
     */
    @PUT("services/ips/addresses/{refCode}")
    suspend fun updateAddress(
        @Path("refCode") refCode: String,
        @Body request: UpdateAddressRequest
    ): BaseResponse<SaveAddressResult>

    /**
     * A DELETE with no body, so only the refCode in the path identifies the address.
     */
    @DELETE("services/ips/addresses/{refCode}")
    suspend fun deleteAddress(@Path("refCode") refCode: String): BaseResponse<DeleteAddressResponse>

    @POST("services/ips/addresses/{refCode}/otp")
    suspend fun resendOtp(@Path("refCode") refCode: String): BaseResponse<SaveAddressResult>

    /**
     * Mixes all three parameter kinds: refCode fills the path, otpRefCode is added as a query
     * parameter, and the request object becomes the body. The answer is a plain Boolean inside
     * BaseResponse.
     */
    @POST("services/ips/addresses/{refCode}/verify")
    suspend fun verifyAddress(
        @Path("refCode") refCode: String,
        @Query("otpRefCode") otpRefCode: String,
        @Body request: ValidateAddressRequest
    ): BaseResponse<Boolean>

    @POST("services/ips/addresses/search")
    suspend fun searchAddress(@Body request: SearchAddressRequest): BaseResponse<EasyAddressResult>

    @POST("services/ips/transfers")
    suspend fun makeTransfer(@Body request: TransferRequest): BaseResponse<TransferResult>
}
