/*
 * Koin factory that yields an UpdateProfileViewModel built with no arguments; the scope and
 * parameters passed by Koin go unused.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateProfileViewModelFactory : (Scope, ParametersHolder) -> UpdateProfileViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateProfileViewModel =
    UpdateProfileViewModel()
}
