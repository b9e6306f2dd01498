package al.com.bkt.mobile.data.model.pension.autodeposit

/**
 * The standing deposit of an existing contract.
 */
data class PensionAutoDepositDetailResponse(
    val amount: Double,
    val paymentMode: String?,
    val paymentDay: Int?,
    val paymentPeriod: String?,
    val paymentFrequency: Int?,
    val lastPaymentDate: String?
)
