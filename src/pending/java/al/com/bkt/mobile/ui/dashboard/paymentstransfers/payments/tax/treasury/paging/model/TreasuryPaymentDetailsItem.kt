package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model

import al.com.bkt.mobile.data.model.treasury.TreasuryExecuteRequest

/**
 * A missing account still yields a request, with number, branch and currency sent as empty
 * strings; economic accounts keep their order.
 */
fun TreasuryPaymentDetailsItem.mapIntoExecuteRequest(): TreasuryExecuteRequest {
    return TreasuryExecuteRequest(
        institutionId = this.institutionItem.institutionId,
        institutionCode = this.institutionItem.institutionCode,
        treasuryCode = this.institutionItem.treasuryCode,
        treasuryBranchDescription = this.institutionItem.treasuryBranchDescription,
        number = this.account?.number ?: "",
        branch = this.account?.branch ?: "",
        currency = this.account?.currency ?: "",
        description = this.description,
        economicAccounts = this.economicAccounts.map {
            it.mapToEconomicAccount()
        }
    )
}
