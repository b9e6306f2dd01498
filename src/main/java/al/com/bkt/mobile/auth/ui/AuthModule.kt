/*
 * Registers the sign-in feature's objects with Koin in three kinds of definition. Three helpers
 * are singles, three list adapters are factories, and the screens' view models are declared
 * through viewModelOf. A single gives one shared instance, factoryOf builds a new adapter on each
 * injection, and viewModelOf ties each view model to the activity or fragment that requests it.
 * The constructor references let Koin fill each constructor argument from other definitions, so
 * every parameter type needs a definition in the started graph.
 */
package al.com.bkt.mobile.auth.ui

import al.com.bkt.mobile.auth.ui.biometrics.EnableBiometricViewModel
import al.com.bkt.mobile.auth.ui.biometrics.FingerprintReactivationViewModel
import al.com.bkt.mobile.auth.ui.carddetails.CardDetailsViewModel
import al.com.bkt.mobile.auth.ui.cardtypes.CardTypesAdapter
import al.com.bkt.mobile.auth.ui.cardtypes.CardTypesViewModel
import al.com.bkt.mobile.auth.ui.credentialvalidation.CredentialValidationViewModel
import al.com.bkt.mobile.auth.ui.information.InformationViewModel
import al.com.bkt.mobile.auth.ui.newpassword.NewPasswordViewModel
import al.com.bkt.mobile.auth.ui.otp.OtpViewModel
import al.com.bkt.mobile.auth.ui.pin.PinViewModel
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.auth.ui.smartFnp.SmartFnpViewModel
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpViewModel
import al.com.bkt.mobile.auth.ui.tokenelevation.cardpin.CardAdapter
import al.com.bkt.mobile.auth.ui.userlogin.UserLoginViewModel
import al.com.bkt.mobile.auth.ui.userlogin.business.BusinessLoginViewModel
import al.com.bkt.mobile.auth.ui.userlogin.customerid.CustomerIdLoginViewModel
import al.com.bkt.mobile.auth.ui.userlogin.semiauth.LoginWithSemiAuthViewModel
import al.com.bkt.mobile.auth.ui.userregister.RegisterNewUserViewModel
import al.com.bkt.mobile.auth.ui.userregister.UniqueCodeViewModel
import al.com.bkt.mobile.auth.ui.userregister.options.OptionsMenuAdapter
import al.com.bkt.mobile.auth.util.AuthDrawableProvider
import al.com.bkt.mobile.auth.util.AuthStringProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The sign-in screens' own definitions: their view models, adapters and the auth string, drawable
 * and soft OTP helpers. The view models with a factory in di/ are registered with the others.
 */
val authModule = module {
    // A single is created on first request and then shared by every screen that injects it.
    single { AuthStringProvider(androidContext()) }
    // Needs the Application itself; androidApplication() throws when the context given to Koin is
    // not an Application.
    single { AuthDrawableProvider(androidApplication()) }
    single { SoftOtpManager(androidContext()) }

    // Each injection gets a fresh adapter, so two screens never share one list or one listener.
    factoryOf(::OptionsMenuAdapter)
    factoryOf(::CardTypesAdapter)
    factoryOf(::CardAdapter)

    // viewModelOf fills the constructor from the graph. LoginViewModel is in this same package, so
    // it needs no import.
    viewModelOf(::LoginViewModel)
    viewModelOf(::UserLoginViewModel)
    viewModelOf(::CustomerIdLoginViewModel)
    viewModelOf(::BusinessLoginViewModel)
    viewModelOf(::LoginWithSemiAuthViewModel)
    viewModelOf(::SemiAuthRegistrationViewModel)
    viewModelOf(::InformationViewModel)
    viewModelOf(::RegisterNewUserViewModel)
    viewModelOf(::UniqueCodeViewModel)
    viewModelOf(::CardTypesViewModel)
    viewModelOf(::CardDetailsViewModel)
    viewModelOf(::PinViewModel)
    viewModelOf(::OtpViewModel)
    viewModelOf(::NewPasswordViewModel)
    viewModelOf(::SmartFnpViewModel)
    viewModelOf(::SoftOtpViewModel)
    viewModelOf(::CredentialValidationViewModel)
    viewModelOf(::EnableBiometricViewModel)
    viewModelOf(::FingerprintReactivationViewModel)
}
