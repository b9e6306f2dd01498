/*
 * Builds the PreLoginViewModel, the widest definition here, by resolving fourteen collaborators
 * from the Koin scope. These include the auth, token, header, soft OTP, document and notification
 * dependencies.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.prelogin.PreLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreLoginViewModelDefinition : (Scope, ParametersHolder) -> PreLoginViewModel {
    /**
     * Arguments are evaluated in the order written, so the first missing binding stops
     * construction before the later lookups run.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = PreLoginViewModel(
        smartRepository = scope.get(),
        drawableProvider = scope.get(),
        stringProvider = scope.get(),
        tokenProvider = scope.get(),
        authRepository = scope.get(),
        instanceDataProvider = scope.get(),
        thirdPartyKeysRepository = scope.get(),
        headerProvider = scope.get(),
        commonRepository = scope.get(),
        softOtpManager = scope.get(),
        documentRepository = scope.get(),
        notificationRepository = scope.get(),
        customerIdProvider = scope.get(),
        smartPosRepository = scope.get(),
    )
}
