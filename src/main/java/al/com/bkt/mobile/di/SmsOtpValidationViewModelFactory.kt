/*
 * Koin factory for SmsOtpValidationViewModel that gathers six collaborators from the resolving
 * scope and passes them to the constructor by name.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.smsotp.SmsOtpValidationViewModel
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmsOtpValidationViewModelFactory :
    (Scope, ParametersHolder) -> SmsOtpValidationViewModel {
    /**
     * Resolution follows the argument list, with TokenElevationRepository first and OtpRepository
     * sixth. If TokenProvider has no definition, for example, Koin throws after four successful
     * lookups and OtpRepository is never requested. The caller's parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmsOtpValidationViewModel = SmsOtpValidationViewModel(
        tokenElevationRepository = scope.get<TokenElevationRepository>(),
    instanceDataProvider = scope.get<InstanceDataProvider>(),
    softOtpManager = scope.get<SoftOtpManager>(),
    customerIdProvider = scope.get<CustomerIdProvider>(),
    tokenProvider = scope.get<TokenProvider>(),
    otpRepository = scope.get<OtpRepository>()
    )
}
