/*
 * Carries the branch, number, optional currency and amount; the first three go to
 * CheckBalanceData.
 */
package al.com.bkt.mobile.component.balanceinput

data class LabelCheckBalanceData(
    val accBranch: String,
    val accNumber: String,
    val amountCurrency: String? = null,
    val amount: Double? = null
) : CheckBalanceData(accBranch, accNumber, amountCurrency)
