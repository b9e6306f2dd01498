/*
 * Supplies a new CardValidationViewModel to Koin through invoke, which forwards to create. No
 * dependencies are resolved, so neither the scope nor the parameters affect the instance produced.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.cardvalidation.CardValidationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardValidationViewModelFactory : Function2<Scope, ParametersHolder, CardValidationViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): CardValidationViewModel {
		return CardValidationViewModel()
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CardValidationViewModel {
		return create(scope, parametersHolder)
	}
}
