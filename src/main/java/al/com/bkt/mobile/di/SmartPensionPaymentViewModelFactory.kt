/*
 * Creates SmartPensionPaymentViewModel with a single dependency, the ProfileImageRepository
 * resolved from the supplied scope. invoke lets the object be registered as a Koin definition and
 * just calls create. The ParametersHolder is not read, so parameters given at injection time have
 * no effect.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmartPensionPaymentViewModelFactory : Function2<Scope, ParametersHolder, SmartPensionPaymentViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): SmartPensionPaymentViewModel {
		return SmartPensionPaymentViewModel(
			scope.get<ProfileImageRepository>(qualifier = null, parameters = null)
		)
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SmartPensionPaymentViewModel {
		return create(scope, parametersHolder)
	}
}
