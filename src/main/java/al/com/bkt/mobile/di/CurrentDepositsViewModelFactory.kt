/*
 * Gives Koin a new CurrentDepositsViewModel per request, built with its no-argument constructor.
 * The companion instance is a single stateless factory object that can be reused for every
 * request.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.deposit.currentdeposits.CurrentDepositsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CurrentDepositsViewModelFactory : Function2<Scope, ParametersHolder, CurrentDepositsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrentDepositsViewModel = CurrentDepositsViewModel()
    companion object {
        val instance = CurrentDepositsViewModelFactory()
    }
}
