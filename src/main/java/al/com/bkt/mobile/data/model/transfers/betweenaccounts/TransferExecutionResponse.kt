/*
 * Reply to a transfer between the customer's own accounts, with an optional reference number.
 */
package al.com.bkt.mobile.data.model.transfers.betweenaccounts

data class TransferExecutionResponse(
    val referenceNumber: String?
)
