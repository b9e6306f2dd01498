/*
 * Constructs the soft OTP validation view model for Koin. It resolves the soft OTP manager, the
 * customer id provider, the token elevation repository, the instance data provider and the token
 * provider from the scope.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.softotp.SoftOtpValidationViewModel
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SoftOtpValidationViewModelFactory : Function2<Scope, ParametersHolder, SoftOtpValidationViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): SoftOtpValidationViewModel {
        // The five lookups happen left to right in constructor order. Each must have a Koin
        // binding, otherwise the first unresolved type throws and construction never happens.
        return SoftOtpValidationViewModel(
            scope.get<SoftOtpManager>(),
            scope.get<CustomerIdProvider>(),
            scope.get<TokenElevationRepository>(),
            scope.get<InstanceDataProvider>(),
            scope.get<TokenProvider>(),
        )
    }
}
