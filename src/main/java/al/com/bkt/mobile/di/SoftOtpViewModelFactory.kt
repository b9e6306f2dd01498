/*
 * Builds a SoftOtpViewModel for Koin from four dependencies in the given scope: the soft OTP
 * manager, the customer id provider, the instance data provider and the soft OTP repository. Call
 * parameters are ignored.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.ui.dashboard.profile.softotp.SoftOtpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SoftOtpViewModelFactory : (Scope, ParametersHolder) -> SoftOtpViewModel {
    /**
     * Lookups run left to right in constructor order, and any type without a definition in the
     * scope makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SoftOtpViewModel =
        SoftOtpViewModel(
            scope.get<SoftOtpManager>(),
            scope.get<CustomerIdProvider>(),
            scope.get<InstanceDataProvider>(),
            scope.get<SoftOtpRepository>()
        )
}
