/*
 * Creates a CustomerInsightMoneyRequestViewModel on each call, handing it the AccountRepository
 * resolved from the supplied Koin scope; if that scope has no AccountRepository definition, get
 * throws and no instance is made.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail.CustomerInsightMoneyRequestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CustomerInsightMoneyRequestViewModelCreator : (Scope, ParametersHolder) -> CustomerInsightMoneyRequestViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomerInsightMoneyRequestViewModel =
        CustomerInsightMoneyRequestViewModel(
            scope.get<AccountRepository>(),
        )
}
