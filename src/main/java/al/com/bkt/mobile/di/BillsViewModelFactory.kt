/*
 * Koin factory function that builds a BillsViewModel for the given scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillsViewModelFactory : Function2<Scope, ParametersHolder, BillsViewModel> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): BillsViewModel {
    // Takes no dependencies, and every call yields a new instance.
    return BillsViewModel()
  }
}
