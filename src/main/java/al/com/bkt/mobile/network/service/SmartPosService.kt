/*
 * Declares the Retrofit calls for smart POS accounts: creating one, listing them, creating a
 * ticket, closing an account, and a public authentication step. Only authenticate sits under
 * public/ and takes an explicit header map, and it returns the OtpValidateResponse model from the
 * login package.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.smartpos.AddPosRequest
import al.com.bkt.mobile.data.model.smartpos.AuthenticateRequest
import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountRequest
import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountResponse
import al.com.bkt.mobile.data.model.smartpos.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpos.CreateTicketResponse
import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.data.model.smartpos.PosAccountResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface SmartPosService {

    // *****************+ SMART POS API ************************
    @POST("services/pay-smart/accounts/create/qr/smart-pos")
    suspend fun addPosAccount(@Body requestBody: AddPosRequest): BaseResponse<PosAccount>

    /**
     * Kotlin defaults apply when callers omit arguments. Retrofit leaves a null clientIdentifier
     * out of the query string, so getPosAccounts() requests includeQr=true with no
     * clientIdentifier.
     */
    @GET("services/pay-smart/accounts/qr/smart-pos")
    suspend fun getPosAccounts(
        @Query("clientIdentifier") clientIdentifier: String? = null,
        @Query("includeQr") includeQr: Boolean = true,
    ): BaseResponse<PosAccountResponse>

    @POST("services/pay-smart/tickets/create/qr/smart-pos")
    suspend fun createPosTicket(@Body requestBody: CreateTicketRequest): BaseResponse<CreateTicketResponse>

    @POST("services/pay-smart/accounts/close")
    suspend fun closePOSAccount(@Body requestBody: ClosePosAccountRequest): BaseResponse<ClosePosAccountResponse>

    /**
     * Each entry of loginHeaders becomes its own request header, while the AuthenticateRequest
     * travels as the body.
     */
    @POST("public/services/smart-pos/authenticate")
    suspend fun authenticate(@HeaderMap loginHeaders: Map<String, String>, @Body requestBody: AuthenticateRequest): BaseResponse<OtpValidateResponse>

}
