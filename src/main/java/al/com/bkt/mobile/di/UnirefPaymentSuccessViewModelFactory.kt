/*
 * Acts as the Koin definition for UnirefPaymentSuccessViewModel: invoke delegates to create, which
 * calls the no-argument constructor. Nothing is resolved from the scope, so this factory depends
 * on no binding that could be missing.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.success.UnirefPaymentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnirefPaymentSuccessViewModelFactory : Function2<Scope, ParametersHolder, UnirefPaymentSuccessViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): UnirefPaymentSuccessViewModel {
		return UnirefPaymentSuccessViewModel()
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UnirefPaymentSuccessViewModel {
		return create(scope, parametersHolder)
	}
}
