/*
 * Creates a TaxPaymentsViewModel on each invocation, injecting the TaxRepository that the supplied
 * Koin scope resolves; a missing definition makes get throw before construction.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TaxRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaxPaymentsViewModelCreator : (Scope, ParametersHolder) -> TaxPaymentsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaxPaymentsViewModel =
        TaxPaymentsViewModel(
            scope.get<TaxRepository>(),
        )
}
