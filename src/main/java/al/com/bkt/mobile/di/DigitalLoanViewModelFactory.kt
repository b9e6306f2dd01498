/*
 * Supplies Koin with a DigitalLoanViewModel that has no constructor dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.digitalloan.DigitalLoanViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [DigitalLoanViewModel].
 */
internal object DigitalLoanViewModelFactory : (Scope, ParametersHolder) -> DigitalLoanViewModel {
    /**
     * Scope and parameters go unused. Every invocation constructs a separate view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DigitalLoanViewModel =
        DigitalLoanViewModel()
}
