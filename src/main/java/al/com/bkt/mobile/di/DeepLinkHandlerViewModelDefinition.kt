/*
 * Constructs a DeepLinkHandlerViewModel on each invocation from six scope lookups: the auth and
 * deep-link repositories plus the header, token, network and string providers.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.deeplink.DeepLinkHandlerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeepLinkHandlerViewModelDefinition : (Scope, ParametersHolder) -> DeepLinkHandlerViewModel {
    /**
     * Named arguments tie each lookup to its parameter, whatever the constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = DeepLinkHandlerViewModel(
        authRepository = scope.get(),
        deepLinkRepository = scope.get(),
        headerProvider = scope.get(),
        tokenProvider = scope.get(),
        networkProvider = scope.get(),
        stringProvider = scope.get()
    )
}
