/*
 * Builds DigitalLoanEnterInfoViewModel, injecting only the loan repository taken from the Koin
 * scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.digitalloan.enterinfo.DigitalLoanEnterInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DigitalLoanEnterInfoViewModelFactory {
    /**
     * A fresh view model comes back on every call.
     */
    fun createViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): DigitalLoanEnterInfoViewModel =
        DigitalLoanEnterInfoViewModel(
            loanRepository = scope.get(),
        )
}
