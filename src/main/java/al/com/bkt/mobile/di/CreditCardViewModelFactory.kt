/*
 * Returns a fresh CreditCardViewModel each time create runs, and invoke forwards there. The
 * constructor takes nothing, so the scope and parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.card.credit.CreditCardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreditCardViewModelFactory : Function2<Scope, ParametersHolder, CreditCardViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): CreditCardViewModel {
		return CreditCardViewModel()
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreditCardViewModel {
		return create(scope, parametersHolder)
	}
}
