/*
 * Executes a money transfer and reads or searches transfer orders via RiaMoneyTransferService. No
 * order data is stored between calls.
 */
package al.com.bkt.mobile.network.repository

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderResponse
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.RiaMoneyTransferService

/**
 * Forwards each call to RiaMoneyTransferService; errors propagate to the caller.
 */
class RiaMoneyTransferRepositoryImpl(
    private val service: RiaMoneyTransferService
) : RiaMoneyTransferRepository {

    override suspend fun executeMoneyTransfer(request: ExecuteMoneyTransferRequest): BaseResponse<ExecuteMoneyTransferResponse> =
        service.executeMoneyTransfer(request)

    /**
     * getOrderList and getOrder share the response type GetOrderListResponse, so a single order
     * comes back in the same shape as the full list.
     */
    override suspend fun getOrderList(): BaseResponse<GetOrderListResponse> = service.getOrderList()

    /**
     * orderId is forwarded without checks, so an empty id is sent as is.
     */
    override suspend fun getOrder(orderId: String): BaseResponse<GetOrderListResponse> = service.getOrder(orderId)

    /**
     * searchOrder returns SearchOrderResponse, a different type from the two list calls.
     */
    override suspend fun searchOrder(request: SearchOrderRequest): BaseResponse<SearchOrderResponse> = service.searchOrder(request)
}
