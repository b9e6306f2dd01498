/*
 * Gives Koin a definition that creates a TreasuryPaymentViewModel with no injected dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TreasuryPaymentViewModelDefinition :
    Function2<Scope, ParametersHolder, TreasuryPaymentViewModel> {
    /**
     * A new instance is built on every invocation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TreasuryPaymentViewModel =
        TreasuryPaymentViewModel()

}
