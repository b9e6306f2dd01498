/*
 * Creates an InvestmentCloseViewModel from a StringProvider and an InvestmentRepository taken from
 * the Koin scope; the string provider comes first because the constructor is called positionally.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.ui.investment.close.InvestmentCloseViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvestmentCloseViewModelCreator : (Scope, ParametersHolder) -> InvestmentCloseViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvestmentCloseViewModel =
        InvestmentCloseViewModel(
            scope.get<StringProvider>(),
            scope.get<InvestmentRepository>(),
        )
}
