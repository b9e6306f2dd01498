package al.com.bkt.mobile.data.model.pension.sendfunds

/**
 * Pays into a pension contract found by its number or, when that is null, by the holder's SSN.
 */
data class SendFundsRequest(
    val amount: Double,
    val currency: String,
    val accountNumber: String,
    val accountBranch: String,
    val contractNumber: String?,
    val ssn: String?,
    val description: String
)
