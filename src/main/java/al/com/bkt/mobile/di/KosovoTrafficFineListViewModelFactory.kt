/*
 * Builds a TrafficFineListViewModel from two scope lookups. Each scope.get() infers the type to
 * resolve from the matching constructor parameter.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.TrafficFineListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KosovoTrafficFineListViewModelFactory : Function2<Scope, ParametersHolder, TrafficFineListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TrafficFineListViewModel(scope.get(), scope.get())
}
