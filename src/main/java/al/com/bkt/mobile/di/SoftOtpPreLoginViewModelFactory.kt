/*
 * Gives Koin a SoftOtpPreLoginViewModel: invoke calls create, which uses the empty constructor.
 * Each call to create yields a new instance, and nothing is taken from the scope or the
 * parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.softotp.SoftOtpPreLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SoftOtpPreLoginViewModelFactory : Function2<Scope, ParametersHolder, SoftOtpPreLoginViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): SoftOtpPreLoginViewModel {
		return SoftOtpPreLoginViewModel()
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SoftOtpPreLoginViewModel {
		return create(scope, parametersHolder)
	}
}
