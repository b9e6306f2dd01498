/*
 * Assembles a CreditCardApplicationStatusViewModel from three collaborators resolved from the
 * scope: the application repository, a StringProvider and the mapper from detail responses to
 * status data. invoke forwards to create so the object works as a Koin definition.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.mapper.CreditCardApplicationDetailResponseToStatusDataMapper
import al.com.bkt.mobile.ui.applications.creditcard.CreditCardApplicationStatusViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreditCardApplicationStatusViewModelFactory : Function2<Scope, ParametersHolder, CreditCardApplicationStatusViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): CreditCardApplicationStatusViewModel {
		// Arguments are resolved left to right with no qualifier, so each type needs a default
		// binding visible from this scope. If the repository lookup throws, the other two are
		// never requested.
		return CreditCardApplicationStatusViewModel(
			scope.get<CreditCardApplicationRepository>(qualifier = null, parameters = null),
             scope.get<StringProvider>(qualifier = null, parameters = null),
              scope.get<CreditCardApplicationDetailResponseToStatusDataMapper>(qualifier = null, parameters = null),
		)
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreditCardApplicationStatusViewModel {
		return create(scope, parametersHolder)
	}
}
