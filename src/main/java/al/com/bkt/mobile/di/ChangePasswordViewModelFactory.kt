/*
 * Defines how Koin builds ChangePasswordViewModel, whose constructor takes no arguments, so
 * nothing is read from the scope or the parameters.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.changepassword.ChangePasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangePasswordViewModelFactory : Function2<Scope, ParametersHolder, ChangePasswordViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangePasswordViewModel =
        ChangePasswordViewModel()
}
