/*
 * Builds TvRechargeConfirmationViewModel with one repository resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.confirmation.TvRechargeConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TvRechargeConfirmationViewModelFactory {
    /**
     * The lookup type comes from the constructor parameter, so changing that parameter's type
     * changes which definition Koin must supply.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): TvRechargeConfirmationViewModel =
        TvRechargeConfirmationViewModel(
            repository = scope.get(),
        )
}
