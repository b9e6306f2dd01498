/*
 * Koin factory that builds an InvestmentsViewModel from the scope's InvestmentRepository and
 * StringProvider, looked up by class with no qualifier; the ParametersHolder argument is ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.ui.investment.InvestmentsViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvestmentsViewModelDefinition : (Scope, ParametersHolder) -> InvestmentsViewModel {
    override fun invoke(original: Scope, parameters: ParametersHolder): InvestmentsViewModel = InvestmentsViewModel(
        original.get(InvestmentRepository::class, null, null),
        original.get(StringProvider::class, null, null)
    )
}
