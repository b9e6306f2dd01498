/*
 * Creates a LoanViewModel through its no-argument constructor; the Koin scope supplies nothing
 * here.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.loan.LoanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoanViewModelFactory {
    fun createLoanViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): LoanViewModel {
        return LoanViewModel(
        )
    }
}
