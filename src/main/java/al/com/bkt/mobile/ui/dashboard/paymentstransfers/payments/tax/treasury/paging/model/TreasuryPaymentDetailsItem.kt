/*
 * Holds, as a Parcelable that can pass between screens, the liabilities chosen for one treasury
 * institution with their amount, total and count, and turns them into a TreasuryExecuteRequest.
 * Account and description are mutable, so they must be set before mapping for the request to carry
 * them.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The liabilities chosen for one institution; account and description are filled on the details
 * screen.
 */
@Parcelize
data class TreasuryPaymentDetailsItem(
    val institutionItem: TreasuryInstitutionsItem,
    val economicAccounts: List<EconomicAccountItem>,
    val amountOfPayment: Double,
    val totalAmountOfLiabilities: String,
    val liabilitiesNr: String,
    var account: Account? = null,
    var description: String = ""
) : Parcelable

/**
 * Institution fields are copied straight across; while account is still null, number, branch and
 * currency become empty strings instead of throwing.
 */
fun TreasuryPaymentDetailsItem.mapIntoExecuteRequest(): TreasuryExecuteRequest {
    return TreasuryExecuteRequest(
        institutionId = this.institutionItem.institutionId,
        institutionCode = this.institutionItem.institutionCode,
        treasuryCode = this.institutionItem.treasuryCode,
        treasuryBranchDescription = this.institutionItem.treasuryBranchDescription,
        accountNumber = this.account?.number ?: "",
        accountBranch = this.account?.branch ?: "",
        accountCurrency = this.account?.currency ?: "",
        description = this.description,
        economicAccounts = this.economicAccounts.map {
            // Each economic account is converted on its own, keeping list order.
            it.mapToEconomicAccount()
        }
    )
}
