/*
 * Builds a VehicleConfigurationsViewModel for Koin, giving it the traffic fines repository
 * resolved from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations.VehicleConfigurationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [VehicleConfigurationsViewModel].
 */
internal object VehicleConfigurationsViewModelFactory :
    (Scope, ParametersHolder) -> VehicleConfigurationsViewModel {
    /**
     * The repository is fetched by type on each call, and the parameters holder is ignored. Koin
     * throws if that type has no definition.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): VehicleConfigurationsViewModel =
        VehicleConfigurationsViewModel(
            repository = scope.get<TrafficFinesRepository>(),
        )
}
