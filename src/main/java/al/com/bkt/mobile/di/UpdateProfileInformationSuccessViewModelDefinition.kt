/*
 * Creates an UpdateProfileInformationSuccessViewModel with no constructor arguments, so neither
 * the Koin scope nor the parameters are consulted.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileInformationSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateProfileInformationSuccessViewModelDefinition {

    fun create(scope: Scope, params: ParametersHolder) =
        UpdateProfileInformationSuccessViewModel()
}
