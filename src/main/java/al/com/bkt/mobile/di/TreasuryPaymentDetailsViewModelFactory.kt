/*
 * Builds a TreasuryPaymentDetailsViewModel with its two constructor arguments resolved from the
 * Koin scope by type. Adding or removing a constructor parameter requires a matching change to the
 * get() calls here.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TreasuryPaymentDetailsViewModelFactory : Function2<Scope, ParametersHolder, TreasuryPaymentDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TreasuryPaymentDetailsViewModel = TreasuryPaymentDetailsViewModel(
        scope.get(),
        scope.get(),
    )

    companion object {
        val instance = TreasuryPaymentDetailsViewModelFactory()
    }
}
