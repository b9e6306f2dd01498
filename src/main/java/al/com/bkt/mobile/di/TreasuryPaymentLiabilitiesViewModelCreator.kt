/*
 * Creates a TreasuryPaymentLiabilitiesViewModel from a TreasuryPaymentRepository and a
 * StringProvider resolved in the Koin scope and passed in constructor order.
 * TreasuryPaymentRepository is a different type from the TreasuryRepository that the overview view
 * model uses.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentLiabilitiesViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TreasuryPaymentLiabilitiesViewModelCreator : (Scope, ParametersHolder) -> TreasuryPaymentLiabilitiesViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TreasuryPaymentLiabilitiesViewModel =
        TreasuryPaymentLiabilitiesViewModel(
            scope.get<TreasuryPaymentRepository>(),
            scope.get<StringProvider>(),
        )
}
