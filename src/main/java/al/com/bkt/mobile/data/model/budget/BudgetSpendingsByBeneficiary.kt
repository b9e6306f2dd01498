package al.com.bkt.mobile.data.model.budget

/**
 * Spending of one category at one beneficiary.
 */
data class BudgetSpendingsByBeneficiary(
    val id: String,
    val name: String,
    val beneficiaryTotalAmount: Double,
    val currency: String
)
