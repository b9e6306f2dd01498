package al.com.bkt.mobile.data.model.deposit

/**
 * Details of one deposit. Dates are in the deposit format; rollover is "Y"/"N", rolloverType
 * "A" (automatic) or "M", status "A" (active) or "L".
 */
data class DepositDetail(
    val referenceNumber: String? = null,
    val productCode: String? = null,
    val productDescription: String? = null,
    val branchCode: String? = null,
    val branchName: String? = null,
    val accountNumber: String? = null,
    val currency: String? = null,
    val amount: Double? = null,
    val interestRate: Double? = null,
    val interestAmount: Double? = null,
    val startDate: String? = null,
    val maturityDate: String? = null,
    val maturityPeriod: Int? = null,
    val rollover: String? = null,
    val rolloverType: String? = null,
    val status: String? = null
)
