/*
 * Gives Koin a definition that assembles an AllowSoftOtpFromEbankingViewModel from five
 * collaborators resolved out of the calling scope. Because the object implements Function2<Scope,
 * ParametersHolder, T>, it fits wherever Koin expects a definition lambda.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpFromEbankingViewModel
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AllowSoftOtpFromEbankingViewModelDefinition :
    Function2<Scope, ParametersHolder, AllowSoftOtpFromEbankingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AllowSoftOtpFromEbankingViewModel =
        AllowSoftOtpFromEbankingViewModel(
            softOtpRepository = scope.get<SoftOtpRepository>(),
            instanceDataProvider = scope.get<InstanceDataProvider>(),
            softOtpManager = scope.get<SoftOtpManager>(),
            tokenProvider = scope.get<TokenProvider>(),
            authRepository = scope.get<AuthRepository>(),
        )
}
