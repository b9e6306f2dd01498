/*
 * Assembles the e-Albania order payments view model from four dependencies taken from the given
 * Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.mapper.EAlbaniaPaymentOrderToOrderModelMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.EAlbaniaOrderPaymentsViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EAlbaniaOrderPaymentsViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): EAlbaniaOrderPaymentsViewModel {
        // Koin throws when the scope has no definition for a requested type, so all four types
        // must be registered before create runs.
        return EAlbaniaOrderPaymentsViewModel(
            scope.get<EAlbaniaPaymentRepository>(),
            scope.get<EAlbaniaPaymentOrderToOrderModelMapper>(),
            scope.get<CustomsRepository>(),
            scope.get<StringProvider>(),
        )
    }
}
