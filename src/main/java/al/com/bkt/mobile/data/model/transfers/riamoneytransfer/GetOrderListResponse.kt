/*
 * The customer's money transfer orders, as a non-null list.
 */
package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

data class GetOrderListResponse(
    val orders: List<Order>
)
