/*
 * Assembles TokenElevationViewModel from five collaborators resolved from the Koin scope: the
 * elevation repository, instance data, the soft OTP manager, the customer id provider and the
 * token provider.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenElevationViewModelFactory :
    Function2<Scope, ParametersHolder, TokenElevationViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TokenElevationViewModel {
        // Arguments are passed by position, so their order must match the constructor. The gets
        // run top to bottom, and the first type with no definition stops creation with an
        // exception.
        return TokenElevationViewModel(
            scope.get<TokenElevationRepository>(),
            scope.get<InstanceDataProvider>(),
            scope.get<SoftOtpManager>(),
            scope.get<CustomerIdProvider>(),
            scope.get<TokenProvider>(),
        )
    }
}
