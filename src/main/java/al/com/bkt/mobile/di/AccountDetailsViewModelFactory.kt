/*
 * Builds a new AccountDetailsViewModel on each invoke and fills its five constructor arguments
 * from the Koin scope. Each scope.get() resolves by the inferred parameter type, so a new argument
 * needs another get().
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountDetailsViewModelFactory : Function2<Scope, ParametersHolder, AccountDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountDetailsViewModel = AccountDetailsViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

    companion object {
        val instance = AccountDetailsViewModelFactory()
    }
}
