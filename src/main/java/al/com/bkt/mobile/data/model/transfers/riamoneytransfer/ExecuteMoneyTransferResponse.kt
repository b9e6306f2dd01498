/*
 * Reply to paying out an order, with its order id if one is given.
 */
package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

data class ExecuteMoneyTransferResponse(
    val orderId: String?
)
