/*
 * Contract for POS accounts: creating, listing and closing them, creating POS tickets, and
 * authenticating with login headers. Each call suspends and returns a typed BaseResponse.
 */
package al.com.bkt.mobile.data.repository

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

interface SmartPosRepository {
    suspend fun createPosAccount(requestBody: AddPosRequest): BaseResponse<PosAccount>
    /**
     * Both parameters have defaults, so a bare call passes a null identifier and asks for QR data.
     */
    suspend fun getPosAccounts(clientIdentifier: String? = null, includeQr: Boolean = true):
    BaseResponse<PosAccountResponse>

    suspend fun closePosAccount(requestBody: ClosePosAccountRequest):
        BaseResponse<ClosePosAccountResponse>
        suspend fun createPosTicket(requestBody: CreateTicketRequest): BaseResponse<CreateTicketResponse>
 /**
  * Only this call takes login headers, and its result reuses the login flow's OtpValidateResponse
  * type.
  */
 suspend fun authenticate(
     loginHeaders: Map<String, String>,
     requestBody: AuthenticateRequest
 ): BaseResponse<OtpValidateResponse>
}
