/*
 * Builds the OverviewViewModel by resolving eighteen dependencies from the Koin scope. Ten of them
 * are repositories for accounts, balances, cards, deposits, investments, loans, the overview
 * itself, treasury, common data and pensions. The rest are string and drawable providers, customer
 * id and instance data providers, a scope manager, a JWT utility, an event bus and a pension item
 * mapper. Every dependency is fetched when invoke runs, so one unresolvable type makes the whole
 * construction fail.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.BalanceRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.data.repository.OverviewRepository
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.data.repository.TreasuryRepository
import al.com.bkt.mobile.mapper.PensionToPensionItemMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.OverviewViewModel
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OverviewViewModelCreator : (Scope, ParametersHolder) -> OverviewViewModel {
    /**
     * EventBus is taken from the bktutil.util package while StringProvider comes from
     * al.com.bkt.mobile.util, so the scope must define each of those exact types.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OverviewViewModel =
        OverviewViewModel(
            scope.get<AccountRepository>(),
            scope.get<BalanceRepository>(),
            scope.get<CreditCardRepository>(),
            scope.get<DepositRepository>(),
            scope.get<InvestmentRepository>(),
            scope.get<LoanRepository>(),
            scope.get<OverviewRepository>(),
            scope.get<TreasuryRepository>(),
            scope.get<CommonRepository>(),
            scope.get<PensionRepository>(),
            scope.get<StringProvider>(),
            scope.get<DrawableProvider>(),
            scope.get<CustomerIdProvider>(),
            scope.get<InstanceDataProvider>(),
            scope.get<ScopeManager>(),
            scope.get<JWTUtil>(),
            scope.get<EventBus>(),
            scope.get<PensionToPensionItemMapper>(),
        )
}
