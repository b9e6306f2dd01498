/*
 * Gives Koin a definition function that builds a fresh AccountViewModel without pulling anything
 * from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.account.AccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountViewModelDefinition : Function2<Scope, ParametersHolder, AccountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountViewModel = AccountViewModel()
}
