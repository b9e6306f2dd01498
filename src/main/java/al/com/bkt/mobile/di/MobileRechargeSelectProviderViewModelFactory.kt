/*
 * Builds a MobileRechargeSelectProviderViewModel from a recharge repository, a string provider and
 * three mappers, all resolved from the Koin scope; the parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeSelectProviderViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileRechargeSelectProviderViewModelFactory {

	/**
	 * Named arguments tie each lookup to its parameter, so Koin infers the type it has to fetch.
	 */
	fun create(scope: Scope, parameters: ParametersHolder): MobileRechargeSelectProviderViewModel =
		MobileRechargeSelectProviderViewModel(
			mobileRechargeRepository = scope.get(),
			stringProvider = scope.get(),
			institutionMapper = scope.get(),
			lastRechargesMapper = scope.get(),
			rechargeDateMapper = scope.get(),
		)

}
