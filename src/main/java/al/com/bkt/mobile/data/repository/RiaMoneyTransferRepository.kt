/*
 * Contract for money transfer orders: executing a transfer, listing orders, fetching one order and
 * searching them, each suspending and returning a typed BaseResponse.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import al.com.bkt.mobile.framework.BaseResponse

interface RiaMoneyTransferRepository {
    suspend fun executeMoneyTransfer(request: ExecuteMoneyTransferRequest): BaseResponse<ExecuteMoneyTransferResponse>
    suspend fun getOrderList(): BaseResponse<GetOrderListResponse>
    /**
     * Shares getOrderList's response type, so callers parse a single-order lookup the same way as
     * the full list.
     */
    suspend fun getOrder(orderId: String): BaseResponse<GetOrderListResponse>
    suspend fun searchOrder(request: SearchOrderRequest): BaseResponse<SearchOrderResponse>
}
