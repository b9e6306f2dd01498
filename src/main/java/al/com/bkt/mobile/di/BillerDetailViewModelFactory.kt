/*
 * Creates a BillerDetailViewModel through a constructor that takes no arguments, so nothing is
 * resolved from the Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillerDetailViewModelFactory {

    /**
     * Returns a fresh instance on every call.
     */
    fun createViewModel(scope: Scope, parameters: ParametersHolder): BillerDetailViewModel =
        BillerDetailViewModel()
}
