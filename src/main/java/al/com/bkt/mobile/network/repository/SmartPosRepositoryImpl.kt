/*
 * Manages POS accounts and tickets and performs authentication by delegating to SmartPosService.
 * Two methods forward to service calls with different names: createPosAccount calls addPosAccount,
 * and closePosAccount calls closePOSAccount. Renaming either side means tracking both names. Only
 * authenticate passes login headers; the other calls send only their body or parameters.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.login.OtpValidateResponse
import al.com.bkt.mobile.data.model.smartpos.AddPosRequest
import al.com.bkt.mobile.data.model.smartpos.AuthenticateRequest
import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountRequest
import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountResponse
import al.com.bkt.mobile.data.model.smartpos.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpos.CreateTicketResponse
import al.com.bkt.mobile.data.model.smartpos.PosAccount
import al.com.bkt.mobile.data.model.smartpos.PosAccountResponse
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.SmartPosService

class SmartPosRepositoryImpl(
    private val service: SmartPosService
) : SmartPosRepository {

    override suspend fun createPosAccount(requestBody: AddPosRequest): BaseResponse<PosAccount> {
        return service.addPosAccount(requestBody)
    }

    /**
     * clientIdentifier may be null and is forwarded as null alongside includeQr.
     */
    override suspend fun getPosAccounts(clientIdentifier: String?, includeQr: Boolean): BaseResponse<PosAccountResponse> {
        return service.getPosAccounts(clientIdentifier, includeQr)
    }

    override suspend fun closePosAccount(requestBody: ClosePosAccountRequest): BaseResponse<ClosePosAccountResponse> {
        return service.closePOSAccount(requestBody)
    }

    /**
     * CreateTicketRequest here is the smartpos model, not the smartpay one with the same simple
     * name.
     */
    override suspend fun createPosTicket(requestBody: CreateTicketRequest): BaseResponse<CreateTicketResponse> {
        return service.createPosTicket(requestBody)
    }

    /**
     * Returns OtpValidateResponse from the login model package inside BaseResponse, with the
     * headers forwarded unchanged.
     */
    override suspend fun authenticate(
        loginHeaders: Map<String, String>,
        requestBody: AuthenticateRequest
    ): BaseResponse<OtpValidateResponse> {
        return service.authenticate(loginHeaders, requestBody)
    }
}
