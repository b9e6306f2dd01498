package al.com.bkt.mobile.data.model.investment.fund

/**
 * Moves amount between the customer's account and the investment account.
 */
data class InvestmentOperationRequest(
    val accountNumber: String,
    val accountBranch: String,
    val amount: Double
)
