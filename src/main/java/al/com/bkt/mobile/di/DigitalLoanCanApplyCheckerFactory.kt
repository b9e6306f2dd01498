/*
 * Builds DigitalLoanCanApplyChecker for Koin by resolving a LoanRepository and a ScopeManager from
 * the calling scope and passing them to its constructor in that order.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanCanApplyChecker
import al.com.bkt.mobile.util.ScopeManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigitalLoanCanApplyCheckerFactory : Function2<Scope, ParametersHolder, DigitalLoanCanApplyChecker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigitalLoanCanApplyChecker =
        DigitalLoanCanApplyChecker(
            scope.get<LoanRepository>(),
            scope.get<ScopeManager>()
        )
}
