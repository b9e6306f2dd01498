/*
 * Builds UnpaidBillsViewModel, taking its string provider and bill repository from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnpaidBillsViewModelFactory {
    /**
     * Both lookups run again on every call.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): UnpaidBillsViewModel =
        UnpaidBillsViewModel(
            stringProvider = scope.get(),
            billRepository = scope.get(),
        )
}
