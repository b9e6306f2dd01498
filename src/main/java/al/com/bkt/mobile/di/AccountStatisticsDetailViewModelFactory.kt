/*
 * Builds an AccountStatisticsDetailViewModel for Koin by resolving its one AccountRepository from
 * the supplied scope. Because the object implements Function2<Scope, ParametersHolder, T>, it can
 * serve as a definition lambda. invoke just forwards to create, and the parameters are never read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountStatisticsDetailViewModelFactory : Function2<Scope, ParametersHolder, AccountStatisticsDetailViewModel> {

	fun create(scope: Scope, parametersHolder: ParametersHolder): AccountStatisticsDetailViewModel {
		return AccountStatisticsDetailViewModel(
			scope.get<AccountRepository>(qualifier = null, parameters = null)
		)
	}

	override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountStatisticsDetailViewModel {
		return create(scope, parametersHolder)
	}
}
