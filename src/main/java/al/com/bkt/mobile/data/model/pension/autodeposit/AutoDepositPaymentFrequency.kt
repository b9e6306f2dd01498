package al.com.bkt.mobile.data.model.pension.autodeposit

/**
 * code is the number of months between payments.
 */
data class AutoDepositPaymentFrequency(
    val name: String,
    val code: Int
)
