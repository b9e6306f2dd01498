/*
 * Covers sending a money request, listing pending ones, fetching one by id, splitting a bill, and
 * reading and saving settings. Each of these is a single awaited service call with no state kept
 * between them. Sending and splitting both return MessageResponse. Settings are read and written
 * with the same object type, so a fetched settings object can be changed and passed back to be
 * saved.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.MessageResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSaveSettingsResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSettingsResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SendMoneyRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SplitBillRequest
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.MoneyRequestService

/**
 * Forwards each call to MoneyRequestService; errors propagate to the caller.
 */
class MoneyRequestRepositoryImpl(
    private val service: MoneyRequestService
) : MoneyRequestRepository {

    override suspend fun sendMoneyRequest(request: SendMoneyRequest): BaseResponse<MessageResponse> =
        service.sendMoneyRequest(request)

    /**
     * Takes no filter or paging arguments; the full pending list is whatever the service returns.
     */
    override suspend fun pendingMoneyRequest(): BaseResponse<MoneyRequestResponse> = service.pendingMoneyRequest()

    /**
     * The id is forwarded unchanged; an unknown id is handled by the service.
     */
    override suspend fun getMoneyRequestDetail(id: String): BaseResponse<MoneyRequest> = service.getMoneyRequestDetail(id)

    override suspend fun splitBill(request: SplitBillRequest): BaseResponse<MessageResponse> = service.splitBill(request)

    override suspend fun moneyRequestSettings(): BaseResponse<MoneyRequestSettingsResponse> = service.moneyRequestSettings()

    /**
     * Accepts MoneyRequestSettingsResponse, the type moneyRequestSettings returns, as the request,
     * and replies with a separate save-result type.
     */
    override suspend fun executeMoneyRequestSettings(request: MoneyRequestSettingsResponse): BaseResponse<MoneyRequestSaveSettingsResponse> =
        service.executeMoneyRequestSettings(request)
}
