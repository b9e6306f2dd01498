/*
 * Produces an OverdraftApplicationCanApplyChecker rather than a view model, giving it the
 * OverdraftApplicationRepository, the ScopeManager and JWTUtil from the current scope. invoke
 * forwards to create so Koin can use the object as the definition.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationCanApplyChecker
import al.com.bkt.mobile.util.ScopeManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OverdraftApplicationCanApplyCheckerFactory : Function2<Scope, ParametersHolder, OverdraftApplicationCanApplyChecker> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): OverdraftApplicationCanApplyChecker {
		// All three collaborators come from whichever scope Koin passes in, so the checker
		// receives whatever ScopeManager and JWTUtil that scope resolves to. Parameters supplied
		// at injection time are not consulted.
		return OverdraftApplicationCanApplyChecker(
			scope.get<OverdraftApplicationRepository>(qualifier = null, parameters = null),
             scope.get<ScopeManager>(qualifier = null, parameters = null),
              scope.get<JWTUtil>(qualifier = null, parameters = null),
		)
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OverdraftApplicationCanApplyChecker {
		return create(scope, parametersHolder)
	}
}
