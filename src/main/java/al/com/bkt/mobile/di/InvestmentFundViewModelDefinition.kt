/*
 * Gives Koin a definition that builds an InvestmentFundViewModel from an InvestmentRepository and
 * an AccountMapper resolved in the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InvestmentFundViewModelDefinition : Function2<Scope, ParametersHolder, InvestmentFundViewModel> {
    /**
     * The repository is looked up before the mapper. If the repository is missing, the mapper is
     * never requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentFundViewModel  =
        InvestmentFundViewModel(
            investmentRepository = scope.get<InvestmentRepository>(),
            accountMapper = scope.get<AccountMapper>()
        )

}
