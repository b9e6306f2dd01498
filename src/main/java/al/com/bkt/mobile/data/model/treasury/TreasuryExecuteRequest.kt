/*
 * Bundles institution, treasury, account and description fields for one treasury execute call.
 */
package al.com.bkt.mobile.data.model.treasury

data class TreasuryExecuteRequest(
    val institutionId: String,
    val institutionCode: String,
    val treasuryCode: String,
    val treasuryBranchDescription: String,
    val accountNumber: String,
    val accountBranch: String,
    val accountCurrency: String,
    val description: String,
    val economicAccounts: List<EconomicAccount>
)
