/*
 * Koin factory that constructs a ShowMoreBillsViewModel with no arguments, ignoring the scope and
 * parameters Koin supplies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.showmorebills.ShowMoreBillsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShowMoreBillsViewModelFactory : (Scope, ParametersHolder) -> ShowMoreBillsViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ShowMoreBillsViewModel =
    ShowMoreBillsViewModel()
}
