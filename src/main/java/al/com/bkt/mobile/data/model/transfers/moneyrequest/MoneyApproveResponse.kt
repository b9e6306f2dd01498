package al.com.bkt.mobile.data.model.transfers.moneyrequest

/**
 * Reply to a money request decision; its outcome is told by the response code, and an approval
 * carries the reference number of the transfer it made.
 */
class MoneyApproveResponse(
    val referenceNumber: String? = null
)
