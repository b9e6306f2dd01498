/*
 * Declares four suspend Retrofit calls under services/ria/orders: two reads of orders and two
 * POSTs whose details go in JSON bodies. None of them takes a header map, and each answers with a
 * BaseResponse wrapper.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import al.com.bkt.mobile.framework.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Money sent to the customer through the transfer network: his orders, finding one by PIN and
 * paying it into his account.
 */
interface RiaMoneyTransferService {

    @GET("services/ria/orders")
    suspend fun getOrderList(): BaseResponse<GetOrderListResponse>

    /**
     * Retrofit puts orderId into the path and URL-encodes it. The answer uses the same response
     * type as the full list.
     */
    @GET("services/ria/orders/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: String): BaseResponse<GetOrderListResponse>

    /**
     * The search criteria go in the request body, not the query string.
     */
    @POST("services/ria/orders/search")
    suspend fun searchOrder(@Body request: SearchOrderRequest): BaseResponse<SearchOrderResponse>

    @POST("services/ria/orders/execute")
    suspend fun executeMoneyTransfer(@Body request: ExecuteMoneyTransferRequest): BaseResponse<ExecuteMoneyTransferResponse>
}
