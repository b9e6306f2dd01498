package al.com.bkt.mobile.data.model.transfers.bankaccount

/**
 * Reply to a transfer: its reference, the amount and fee taken, and whether it ran now (EXECUTED)
 * or waits for its date (SCHEDULED).
 */
data class ExecuteTransferResponse(
    val referenceNumber: String?,
    val amount: Double?,
    val currency: String?,
    val fee: Double?,
    val executionDate: String?,
    val status: String?
)
