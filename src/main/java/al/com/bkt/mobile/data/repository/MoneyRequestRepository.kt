/*
 * Declares the suspend calls of money requests, each in a BaseResponse: sending one, listing
 * pending ones, reading one by id, splitting a bill, and reading and saving request settings.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.MessageResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSaveSettingsResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSettingsResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SendMoneyRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SplitBillRequest
import al.com.bkt.mobile.framework.BaseResponse

interface MoneyRequestRepository {
    /**
     * Sending a request and splitting a bill both answer only with a MessageResponse.
     */
    suspend fun sendMoneyRequest(request: SendMoneyRequest): BaseResponse<MessageResponse>
    suspend fun pendingMoneyRequest(): BaseResponse<MoneyRequestResponse>
    suspend fun getMoneyRequestDetail(id: String): BaseResponse<MoneyRequest>
    suspend fun splitBill(request: SplitBillRequest): BaseResponse<MessageResponse>
    suspend fun moneyRequestSettings(): BaseResponse<MoneyRequestSettingsResponse>
    /**
     * executeMoneyRequestSettings takes a MoneyRequestSettingsResponse, so settings read from
     * moneyRequestSettings can be sent back in the same type.
     */
    suspend fun executeMoneyRequestSettings(request: MoneyRequestSettingsResponse): BaseResponse<MoneyRequestSaveSettingsResponse>
}
