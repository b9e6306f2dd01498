package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.ui.digitalloan.overview.DigitalLoanOverviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * FACTORY: Creates a new [DigitalLoanOverviewViewModel] instance each time it is requested.
 * CONTEXT: Used for the digital loan overview screen.
 */
internal object DigitalLoanOverviewViewModelFactory : Function2<Scope, ParametersHolder, DigitalLoanOverviewViewModel> {
    /**
     * Injects LoanRepository from the given scope. Params are ignored, so any values a caller
     * passes in are silently dropped.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DigitalLoanOverviewViewModel =
        DigitalLoanOverviewViewModel(scope.get<LoanRepository>())
}
