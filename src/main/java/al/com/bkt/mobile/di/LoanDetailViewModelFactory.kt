/*
 * Returns a new loan detail view model per Koin invocation, using the empty constructor, so
 * nothing comes from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.loan.detail.LoanDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoanDetailViewModelFactory : Function2<Scope, ParametersHolder, LoanDetailViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): LoanDetailViewModel {
        return LoanDetailViewModel(
        )
    }
}
