/*
 * Builds a bill confirmation view model by resolving a bill repository and a string provider from
 * the Koin scope it is handed and passing both to the constructor.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillConfirmationViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillConfirmationViewModelFactory {
    fun create(scope: Scope, parameters: ParametersHolder): BillConfirmationViewModel {
        return BillConfirmationViewModel(
            scope.get<BillRepository>(),
            scope.get<StringProvider>(),
        )
    }
}
