/*
 * Creates a CalculatorViewModel from four dependencies looked up in the given Koin scope: the loan
 * repository, the header provider, the deposit repository and the string provider. Call parameters
 * are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.ui.prelogin.calculator.CalculatorViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CalculatorViewModelFactory : (Scope, ParametersHolder) -> CalculatorViewModel {
    /**
     * Arguments are passed in the constructor's positional order. If the scope has no definition
     * for one of these types, Koin throws during the lookup and no view model is created.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CalculatorViewModel =
        CalculatorViewModel(
            scope.get<LoanRepository>(),
            scope.get<HeaderProvider>(),
            scope.get<DepositRepository>(),
            scope.get<StringProvider>()
        )
}
