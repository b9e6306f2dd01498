/*
 * Creates a CardApplicationLandingViewModel on demand, pulling the default DocumentRepository
 * binding from the scope it is handed. invoke forwards to create so Koin can call the object as a
 * definition. The ParametersHolder argument plays no part in the result.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.ui.card.credit.application.landing.CardApplicationLandingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardApplicationLandingViewModelFactory : Function2<Scope, ParametersHolder, CardApplicationLandingViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): CardApplicationLandingViewModel {
		return CardApplicationLandingViewModel(
			scope.get<DocumentRepository>(qualifier = null, parameters = null)
		)
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CardApplicationLandingViewModel {
		return create(scope, parametersHolder)
	}
}
