/*
 * Carries an amount with its currency code, two category-change flags for cash withdrawals and
 * transfers, and a list of accounts.
 */
package al.com.bkt.mobile.data.model.budget.settings

import al.com.bkt.mobile.data.model.budget.BudgetAccount

data class BudgetSettingsRequestAndResponse(
    val amount: Double,
    val currency: String,
    val cashWithdrawChangeCategory: Boolean,
    val transferChangeCategory: Boolean,
    val accounts: List<BudgetAccount>
)
