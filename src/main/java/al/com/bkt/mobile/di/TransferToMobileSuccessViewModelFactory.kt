/*
 * Builds TransferToMobileSuccessViewModel through its no-argument constructor, with no lookups in
 * the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.TransferToMobileSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferToMobileSuccessViewModelFactory {
    /**
     * Each call returns a distinct instance.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): TransferToMobileSuccessViewModel = TransferToMobileSuccessViewModel()
}
