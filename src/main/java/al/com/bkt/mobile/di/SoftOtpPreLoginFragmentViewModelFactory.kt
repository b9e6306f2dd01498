/*
 * Builds SoftOtpPreLoginFragmentViewModel for Koin, handing it the SoftOtpManager and
 * InstanceDataProvider found in the requesting scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.ui.prelogin.softotp.SoftOtpPreLoginFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SoftOtpPreLoginFragmentViewModelFactory : Function2<Scope, ParametersHolder, SoftOtpPreLoginFragmentViewModel> {
    /**
     * Both types come from the auth packages, so their definitions must be reachable from
     * whichever scope asks for this view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SoftOtpPreLoginFragmentViewModel =
        SoftOtpPreLoginFragmentViewModel(
            scope.get<SoftOtpManager>(),
            scope.get<InstanceDataProvider>()
        )
}
