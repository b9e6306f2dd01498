/*
 * Provides NewInsuranceViewModel to Koin by calling its empty constructor inside create, which is
 * reached through invoke. The scope and parameter holder are accepted only to satisfy the
 * Function2 signature.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.newinsurance.NewInsuranceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewInsuranceViewModelFactory : Function2<Scope, ParametersHolder, NewInsuranceViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): NewInsuranceViewModel {
		return NewInsuranceViewModel()
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NewInsuranceViewModel {
		return create(scope, parametersHolder)
	}
}
