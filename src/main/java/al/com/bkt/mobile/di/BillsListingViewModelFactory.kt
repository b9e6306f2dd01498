/*
 * Builds the bills listing view model whenever Koin invokes this definition, with its dependencies
 * taken from the requesting scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsListingViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillsListingViewModelFactory : Function2<Scope, ParametersHolder, BillsListingViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): BillsListingViewModel {
        // The bill repository comes first and the string provider from the util package second,
        // matching the constructor's parameter order.
        return BillsListingViewModel(
            scope.get<BillRepository>(),
            scope.get<StringProvider>(),
        )
    }
}
