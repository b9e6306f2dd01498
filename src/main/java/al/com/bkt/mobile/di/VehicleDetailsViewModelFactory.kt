/*
 * Builds the vehicle-details view model for traffic-fine payments from the same two bindings the
 * fine-list factory uses.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.VehicleDetailsViewModel
import al.com.bkt.mobile.util.StringProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for VehicleDetailsViewModel.
 * Retrieves TrafficFinesRepository and StringProvider from the Koin scope.
 */
object VehicleDetailsViewModelFactory {
    /**
     * Repository first, then the util-package StringProvider; both come from default unqualified
     * bindings, and a missing one makes Koin throw before construction.
     */
    fun create(scope: Scope, parameters: ParametersHolder): VehicleDetailsViewModel {
        return VehicleDetailsViewModel(
            scope.get(TrafficFinesRepository::class, null, null),
            scope.get(StringProvider::class, null, null)
        )
    }
}
