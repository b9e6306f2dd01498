/*
 * Builds an AccountStatisticsViewModel for Koin by taking the AccountRepository from the scope it
 * is given. The parameters argument is never read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountStatisticsViewModelFactory : (Scope, ParametersHolder) -> AccountStatisticsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountStatisticsViewModel =
        AccountStatisticsViewModel(
            scope.get<AccountRepository>()
        )
}
