/*
 * Declares a Koin module that wires application-wide services into the dependency graph. Most
 * entries are `single` definitions: each is built lazily on first request and then shared by every
 * caller. The `factory` entries build a fresh instance for every injection. Entries that need a
 * Context take it from androidApplication(), so the module only works when Koin was started with
 * the Android application registered. Each get() argument is resolved by type when its entry is
 * first built.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.TokenProviderFactory
import al.com.bkt.mobile.auth.ui.biometrics.FingerprintAuthManager
import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProvider
import al.com.bkt.mobile.auth.util.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProviderFactory
import al.com.bkt.mobile.auth.util.encryption.EncryptionManager
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProviderFactory
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.component.balanceinput.CheckBalanceUseCase
import al.com.bkt.mobile.data.repository.CheckBalanceRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.network.util.CertificateProvider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ViewManager
import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import al.com.bkt.mobile.util.ColorProvider
import al.com.bkt.mobile.util.CompanyImageProvider
import al.com.bkt.mobile.util.DownloadNotificationManager
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.IOUtil
import al.com.bkt.mobile.util.ImageProviderImpl
import al.com.bkt.mobile.util.LanguageProvider
import al.com.bkt.mobile.util.QueueTicketUserInfoProvider
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.TransactionHeaderUtil
import al.com.bkt.mobile.util.currencyRatesProvider.SecureCurrencyRatesProvider
import al.com.bkt.mobile.util.nearestBKTProvider.SecureNearestBKTProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier name for the company image provider. Both image providers are bound to ImageProvider,
 * so injection sites must pass named(COMPANY_IMAGE_PROVIDER) to receive the company one.
 */
const val COMPANY_IMAGE_PROVIDER = "CompanyImageProvider"

val applicationModule = module {

    single { DrawableProvider(androidApplication()) }

    single { StringProvider(androidApplication()) }

    single { ColorProvider(androidApplication()) }

    // Bound under the TokenProvider interface, so consumers must request TokenProvider rather than
    // whatever concrete type the factory returns.
    single<TokenProvider> {
        TokenProviderFactory.makeSecureTokenProvider()
    }


    single<CustomerIdProvider> {
        CustomerIdProviderFactory.makeCustomerIdProvider()
    }

    single<BiometricProvider> {
        BiometricProviderFactory.makeCustomerIdProvider()
    }

    single<InstanceDataProvider> {
        InstanceDataProviderFactory.makeCustomerIdProvider()
    }

    single<QueueTicketUserInfoProvider> {
        // get() resolves to the CustomerIdProvider singleton above, so this provider and every
        // other consumer share that one instance.
        QueueTicketUserInfoProvider(
            customerIdProvider = get()
        )
    }

    single<IOUtil> {
        IOUtil(get())
    }

    single<EncryptionManager> {
        EncryptionManager(androidApplication())
    }

    single{
        LanguageProvider()
    }

    single{
        SecureCurrencyRatesProvider()
    }

    single { JWTUtil(get()) }

    single { HeaderProvider(androidApplication()) }

    single { ScopeManager(get()) }

    single { CertificateProvider(androidApplication()) }

    single { NetworkProvider(androidApplication()) }

    // As a factory, each injection gets a new TransactionHeaderUtil, so no state carries over
    // between callers.
    factory { TransactionHeaderUtil() }

    factory { ViewManager() }

    single { ProfileImageProvider() }

    // Unqualified binding, so a plain get<ImageProvider>() returns this implementation and not the
    // company variant.
    single<ImageProvider> { ImageProviderImpl() }

    single<ImageProvider>(named(COMPANY_IMAGE_PROVIDER)) { CompanyImageProvider() }

    single<SmartPayDataProvider> {
        SmartPayDataProviderFactory.makeSmartPayDataProvider()
    }

    single { EventBus()}

    // Created anew per request, unlike the currency-rates provider, which is a single.
    factory { SecureNearestBKTProvider() }

    single {
        DownloadNotificationManager(androidApplication())
    }

    // The repository type is named explicitly in get<CheckBalanceRepository>(). The second
    // argument's type is inferred from the constructor parameter.
    factory { CheckBalanceUseCase(get<CheckBalanceRepository>(), get()) }

    // A fresh FingerprintAuthManager is created for each injection.
    factory { FingerprintAuthManager() }
}
