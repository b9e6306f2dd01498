/*
 * Builds an EAlbaniaNewPaymentViewModel and resolves its two constructor arguments from the Koin
 * scope. Each get() takes its type from the parameter position it fills, so the two lookups can
 * return different types.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.EAlbaniaNewPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EAlbaniaNewPaymentViewModelFactory : Function2<Scope, ParametersHolder, EAlbaniaNewPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EAlbaniaNewPaymentViewModel = EAlbaniaNewPaymentViewModel(
        scope.get(),
        scope.get(),
    )

    companion object {
        val instance = EAlbaniaNewPaymentViewModelFactory()
    }
}
