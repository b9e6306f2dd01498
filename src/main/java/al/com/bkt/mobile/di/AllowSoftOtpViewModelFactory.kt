/*
 * Creates an AllowSoftOtpViewModel with its no-argument constructor, so nothing is resolved from
 * the given Koin scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AllowSoftOtpViewModelFactory {
    fun createAllowSoftOtpViewModel(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): AllowSoftOtpViewModel {
        return AllowSoftOtpViewModel(
        )
    }
}
