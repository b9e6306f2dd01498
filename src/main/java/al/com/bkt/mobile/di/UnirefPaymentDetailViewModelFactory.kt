/*
 * Creates UnirefPaymentDetailViewModel for Koin, pulling both dependencies from the scope handed
 * to invoke, with one factory object living in the companion.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.detail.UnirefPaymentDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for UnirefPaymentDetailViewModel.
 */
internal class UnirefPaymentDetailViewModelFactory : Function2<Scope, ParametersHolder, UnirefPaymentDetailViewModel> {
    override fun invoke(
        scope: Scope,
        methodParams: ParametersHolder
    ): UnirefPaymentDetailViewModel {
        // Each get() infers the requested type from the matching constructor parameter.
        return UnirefPaymentDetailViewModel(
            scope.get(),
            scope.get()
        )
    }

    companion object {
        val instance = UnirefPaymentDetailViewModelFactory()
    }
}
