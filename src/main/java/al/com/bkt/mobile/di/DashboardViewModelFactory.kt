package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.ui.dashboard.DashboardViewModel
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Function for creating an instance of [DashboardViewModel].
 */
internal object DashboardViewModelFactory : (Scope, ParametersHolder) -> DashboardViewModel {
    /**
     * Resolves every dependency from the given scope when the view model is created. If any type
     * has no definition in that scope, Koin throws and no view model is built. Two ImageProvider
     * instances are requested. The unqualified one feeds imageProvider, and the one named
     * "CompanyImageProvider" feeds companyImageProvider. That string must match the
     * qualifier on the matching definition, or the lookup fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DashboardViewModel = DashboardViewModel(
        profileRepository = scope.get<ProfileRepository>(),
        profileImageRepository = scope.get<ProfileImageRepository>(),
        profileImageProvider = scope.get<ProfileImageProvider>(),
        customerIdProvider = scope.get<CustomerIdProvider>(),
        profileImageUtil = scope.get<ProfileImageUtil>(),
        pushNotificationRepository = scope.get<PushNotificationRepository>(),
        instanceDataProvider = scope.get<InstanceDataProvider>(),
        publicSmartFnpRepository = scope.get<PublicSmartFnpRepository>(),
        headerProvider = scope.get<HeaderProvider>(),
        encryptionManager = scope.get<EncryptionManager>(),
        smartFnpRepository = scope.get<SmartFnpRepository>(),
        jwtUtil = scope.get<JWTUtil>(),
        biometricProvider = scope.get<BiometricProvider>(),
        imageProvider = scope.get<ImageProvider>(),
        companyImageProvider = scope.get<ImageProvider>(qualifier = named("CompanyImageProvider")),
        contactRepository = scope.get<ContactRepository>()
    )
}
