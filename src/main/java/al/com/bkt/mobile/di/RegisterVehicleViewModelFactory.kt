/*
 * Builds a RegisterVehicleViewModel from a repository and a string provider, both looked up in the
 * Koin scope by the constructor's parameter types; the parameters are unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.registervehicle.RegisterVehicleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterVehicleViewModelFactory {

	fun create(scope: Scope, parameters: ParametersHolder): RegisterVehicleViewModel =
		RegisterVehicleViewModel(
			repository = scope.get(),
			stringProvider = scope.get()
		)

}
