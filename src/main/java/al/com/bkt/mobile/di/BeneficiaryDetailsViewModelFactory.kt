/*
 * Builds BeneficiaryDetailsViewModel, resolving its repository and beneficiary transfer mapper
 * from the Koin scope passed in.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BeneficiaryDetailsViewModelFactory {
    /**
     * Koin's get() throws if either type has no definition reachable from this scope.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): BeneficiaryDetailsViewModel =
        BeneficiaryDetailsViewModel(
            repository = scope.get(),
            beneficiaryTransferMapper = scope.get(),
        )
}
