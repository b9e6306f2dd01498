/*
 * Declares the Retrofit calls behind money requests. Sending a request and splitting a bill both
 * answer with a MessageResponse. The pending list and a single request by id are read with GET.
 * The settings share one path, with GET to read them and POST to save them.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.MessageResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSaveSettingsResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSettingsResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SendMoneyRequest
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SplitBillRequest
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Money requests the customer sends and receives, split bills, and who may send him requests.
 * Paying or rejecting a request goes through TransferService.approve.
 */
interface MoneyRequestService {

    @POST("services/transfers/money-requests")
    suspend fun sendMoneyRequest(@Body request: SendMoneyRequest): BaseResponse<MessageResponse>

    @GET("services/transfers/money-requests/pending")
    suspend fun pendingMoneyRequest(): BaseResponse<MoneyRequestResponse>

    /**
     * id fills the last path segment, so an id of 42 calls services/transfers/money-requests/42.
     */
    @GET("services/transfers/money-requests/{id}")
    suspend fun getMoneyRequestDetail(@Path("id") id: String): BaseResponse<MoneyRequest>

    @POST("services/transfers/money-requests/split-bill")
    suspend fun splitBill(@Body request: SplitBillRequest): BaseResponse<MessageResponse>

    @GET("services/transfers/money-requests/settings")
    suspend fun moneyRequestSettings(): BaseResponse<MoneyRequestSettingsResponse>

    /**
     * The body has the type that moneyRequestSettings returns, so the settings just read can be
     * edited and posted back in the same shape.
     */
    @POST("services/transfers/money-requests/settings")
    suspend fun executeMoneyRequestSettings(@Body request: MoneyRequestSettingsResponse): BaseResponse<MoneyRequestSaveSettingsResponse>
}
