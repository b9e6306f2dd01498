/*
 * Creates an OnboardingViewModel from the document repository and the header provider, both
 * resolved from the Koin scope it receives. The call parameters are not read.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.ui.prelogin.smartpay.onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OnboardingViewModelFactory : (Scope, ParametersHolder) -> OnboardingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingViewModel =
        OnboardingViewModel(
            scope.get<DocumentRepository>(),
            scope.get<HeaderProvider>()
        )
}
