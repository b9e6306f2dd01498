/*
 * Gives Koin a definition that builds a SplashViewModel from six dependencies resolved in the
 * scope: auth and public translation repositories plus token, string, network and header
 * providers. All six must be registered, or building the view model fails.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.PublicTranslationRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.ui.splash.SplashViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SplashViewModelDefinition : Function2<Scope, ParametersHolder, SplashViewModel> {
    /**
     * Lookups run in the written order, from the auth repository through to the header provider.
     * Whichever one fails first throws and leaves the later ones unrequested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel = SplashViewModel(
        authRepository = scope.get<AuthRepository>(),
        tokenProvider = scope.get<TokenProvider>(),
        stringProvider = scope.get<StringProvider>(),
        networkProvider = scope.get<NetworkProvider>(),
        translationRepository = scope.get<PublicTranslationRepository>(),
        headerProvider = scope.get<HeaderProvider>(),
    )

}
