/*
 * Builds a PensionPaymentViewModel for Koin. Its three constructor parameters are filled by
 * type-inferred scope lookups, and the parameters holder is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment.PensionPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PensionPaymentViewModelFactory : Function2<Scope, ParametersHolder, PensionPaymentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        PensionPaymentViewModel(scope.get(), scope.get(), scope.get())
}
