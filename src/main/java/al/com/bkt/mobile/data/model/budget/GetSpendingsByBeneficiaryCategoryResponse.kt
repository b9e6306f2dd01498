/*
 * Wraps per-beneficiary spending for a category, empty by default.
 */
package al.com.bkt.mobile.data.model.budget

data class GetSpendingsByBeneficiaryCategoryResponse(
    val beneficiaries: List<BudgetSpendingsByBeneficiary> = listOf()
)
