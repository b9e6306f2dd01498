/*
 * Builds a LoanNextPaymentsViewModel whose single dependency, a paging repository, is looked up by
 * type in the given Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.loan.nextpayments.LoanNextPaymentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LoanNextPaymentsViewModelFactory : (Scope, ParametersHolder) -> LoanNextPaymentsViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = LoanNextPaymentsViewModel(
            pagingRepository = scope.get()
        )

    companion object {
        // Shared, stateless factory instance.
        val instance = LoanNextPaymentsViewModelFactory()
    }
}
