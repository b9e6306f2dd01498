package al.com.bkt.mobile.data.model.dashboard

/**
 * One account of a bank customer found as a beneficiary.
 */
data class BeneficiaryAccount(
    val iban: String,
    val accountNumber: String?,
    val branch: String?,
    val currency: String?
)
