/*
 * Koin factory for InvestmentMyMarketViewModel, whose one dependency is looked up from the
 * resolving scope each time Koin runs it.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvestmentMyMarketViewModelFactory :
  (Scope, ParametersHolder) -> InvestmentMyMarketViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentMyMarketViewModel {
    // Koin throws here if no InvestmentRepository definition is reachable from the scope; the
    // parameters are ignored.
    return InvestmentMyMarketViewModel(
      investmentRepository = scope.get<InvestmentRepository>()
    )
  }
}
