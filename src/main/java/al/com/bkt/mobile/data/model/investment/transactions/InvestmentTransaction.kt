package al.com.bkt.mobile.data.model.investment.transactions

/**
 * A booking on the investment account; paymentDate is yyyy-MM-dd and accountDebiCrediFlag "D" or
 * "C".
 */
data class InvestmentTransaction(
    val referenceNumber: String = "",
    val type: String = "",
    val accountDebiCrediFlag: String = "",
    val paymentDate: String = "",
    val amount: Double = 0.0,
    val currency: String = "",
    val details: String = "",
    val accountNumber: String? = null,
    val branch: String? = null
)
