/*
 * Builds the traffic-fine list view model from the scope's default traffic-fines repository and
 * util-package string provider.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineListViewModel
import al.com.bkt.mobile.util.StringProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for TrafficFineListViewModel.
 * Retrieves TrafficFinesRepository and StringProvider from the Koin scope.
 */
object TrafficFineListViewModelFactory {
    /**
     * Both lookups pass no qualifier and no parameters; if the scope lacks either binding, Koin
     * throws and no view model is made.
     */
    fun create(scope: Scope, parameters: ParametersHolder): TrafficFineListViewModel {
        return TrafficFineListViewModel(
            scope.get(TrafficFinesRepository::class, null, null),
            scope.get(StringProvider::class, null, null)
        )
    }
}
