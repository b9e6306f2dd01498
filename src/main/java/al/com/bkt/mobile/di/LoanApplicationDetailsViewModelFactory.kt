/*
 * Builds a LoanApplicationDetailsViewModel for Koin from the loan repository and the string
 * provider in the given scope. Call parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.ui.applications.loans.LoanApplicationDetailsViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoanApplicationDetailsViewModelFactory : (Scope, ParametersHolder) -> LoanApplicationDetailsViewModel {
    /**
     * Each invocation creates a new view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoanApplicationDetailsViewModel =
        LoanApplicationDetailsViewModel(
            scope.get<LoanRepository>(),
            scope.get<StringProvider>()
        )
}
