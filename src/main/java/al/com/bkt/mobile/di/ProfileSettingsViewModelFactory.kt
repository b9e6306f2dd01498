/*
 * Builds a ProfileSettingsViewModel from twenty-one dependencies resolved in the given Koin scope,
 * covering images, profile, soft OTP, merchant IBAN and documents; all but one are matched by type
 * alone.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ProfileSettingsViewModelFactory : (Scope, ParametersHolder) -> ProfileSettingsViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = ProfileSettingsViewModel(
            imageProvider = scope.get(),
            companyImageProvider = scope.get(named("CompanyImageProvider")),
            bktSmartRepository = scope.get(),
            publicSmartFnpRepository = scope.get(),
            smartFnpRepository = scope.get(),
            drawableProvider = scope.get(),
            biometricProvider = scope.get(),
            customerIdProvider = scope.get(),
            profileRepository = scope.get(),
            commonRepository = scope.get(),
            headerProvider = scope.get(),
            profileImageRepository = scope.get(),
            softOtpManager = scope.get(),
            instanceDataProvider = scope.get(),
            softOtpRepository = scope.get(),
            merchantIbanSettingsRepository = scope.get(),
            profileImageProvider = scope.get(),
            profileImageUtil = scope.get(),
            documentRepository = scope.get(),
            scopeManager = scope.get(),
            eventBus = scope.get()
        )

    companion object {
        // Stateless shared instance.
        val instance = ProfileSettingsViewModelFactory()
    }
}
