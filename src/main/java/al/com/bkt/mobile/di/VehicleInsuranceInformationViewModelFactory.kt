/*
 * Builds a VehicleInsuranceInformationViewModel from a repository and a string provider, each
 * resolved from a Koin scope by the type of the constructor parameter it fills.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.vehicleinformation.VehicleInsuranceInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleInsuranceInformationViewModelFactory {
    fun createVehicleInsuranceInformationViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): VehicleInsuranceInformationViewModel {
        return VehicleInsuranceInformationViewModel(
            repository = scope.get(),
            stringProvider = scope.get(),
        )
    }
}
