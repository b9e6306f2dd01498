package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

/**
 * Finds an order sent to the customer by the amount to receive and the order's PIN.
 */
data class SearchOrderRequest(
    val destinationAmount: String,
    val pin: String
)
