package al.com.bkt.mobile.data.model.investment.fund

/**
 * Funds the investment account in the given currency (the add-to-account operation).
 */
data class InvestmentKsOperationRequest(
    val accountNumber: String,
    val accountBranch: String,
    val currency: String,
    val amount: Double
)
