/*
 * Supplies Koin with UnirefPaymentViewModel instances built around the UnirefRepository resolved
 * from the requesting scope, creating a new view model on every invocation.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.payment.UnirefPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnirefPaymentViewModelFactory : Function2<Scope, ParametersHolder, UnirefPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnirefPaymentViewModel =
        UnirefPaymentViewModel(
            scope.get<UnirefRepository>()
        )
}
