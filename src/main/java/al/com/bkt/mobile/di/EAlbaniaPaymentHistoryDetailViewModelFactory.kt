/*
 * Serves as the Koin definition for EAlbaniaPaymentHistoryDetailViewModel: invoke hands off to
 * create, which calls the no-argument constructor. Since nothing is looked up, this factory
 * depends on no other binding in the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail.EAlbaniaPaymentHistoryDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EAlbaniaPaymentHistoryDetailViewModelFactory : Function2<Scope, ParametersHolder, EAlbaniaPaymentHistoryDetailViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): EAlbaniaPaymentHistoryDetailViewModel {
		return EAlbaniaPaymentHistoryDetailViewModel()
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EAlbaniaPaymentHistoryDetailViewModel {
		return create(scope, parametersHolder)
	}
}
