/*
 * Creates the ATK payment detail view model for Koin. It resolves two repositories, the customer
 * id provider and the string provider from the calling scope and passes them to the constructor,
 * so each call yields a new instance.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.detail.AtkPaymentDetailViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AtkPaymentDetailViewModelFactory : Function2<Scope, ParametersHolder, AtkPaymentDetailViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AtkPaymentDetailViewModel {
        // The lookups run left to right in constructor order. If any type has no binding, Koin
        // throws before construction.
        return AtkPaymentDetailViewModel(
            scope.get<AtkPaymentRepository>(),
            scope.get<TransferRepository>(),
            scope.get<CustomerIdProvider>(),
            scope.get<StringProvider>(),
        )
    }
}
