package al.com.bkt.mobile.data.model.transfers.riamoneytransfer

/**
 * Pays the found order (transRefID) into the customer's account.
 */
data class ExecuteMoneyTransferRequest(
    val transRefID: String,
    val iban: String,
    val accountNumber: String,
    val branch: String
)
