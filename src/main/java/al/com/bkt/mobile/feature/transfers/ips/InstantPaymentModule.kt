/*
 * Wires the instant payment feature into Koin as ipsModule, so this module must be loaded before
 * any of these types are requested. Screen view models are declared with the viewModel DSL, which
 * builds each one on first request and keeps it for the life of its view model store. The
 * repository, adapter and use case entries are factories, so each lookup builds a new object. Most
 * view models reach the network through IpsRepository, which wraps the qualified IpsService
 * binding.
 */
package al.com.bkt.mobile.feature.transfers.ips

import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.bktutil.LocalInfoProvider
import al.com.bkt.mobile.bktutil.util.DownloadNotificationManager
import al.com.bkt.mobile.bktutil.util.StringProvider
import al.com.bkt.mobile.data.account.repo.account.AccountRepository
import al.com.bkt.mobile.data.account.repo.checkbalance.CheckBalanceRepository
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.feature.transfers.ips.common.IpsOnboardingCheckUseCase
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepositoryImpl
import al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivityViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.address.info.InstantPaymentAddressInfoViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.address.landing.InstantPaymentLandingViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.address.success.InstantPaymentRegisterSuccessViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.address.validation.InstantPaymentOtpValidationViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentAccountAdapter
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListActivityViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.list.detail.InstantPaymentAccountDetailViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.InstantPaymentActivityViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.amount.InstantPaymentAmountViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.confirmation.InstantPaymentTransferConfirmationViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.information.InstantPaymentInfoViewModel
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.success.InstantPaymentTransferSuccessViewModel
import al.com.bkt.mobile.network.service.IpsService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val ipsModule = module {
    // The activity-level view models take no arguments, so they resolve even when no other
    // definition is registered.
    viewModel { InstantPaymentActivityViewModel() }

    viewModel {
        // The last untyped get() takes its type from the constructor parameter in that position.
        // Koin throws when the view model is created, not when the module loads, if nothing
        // matching is registered.
        InstantPaymentLandingViewModel(
            get<IpsRepository>(),
            get<DocumentRepository>(),
            get()
        )
    }

    viewModel {
        InstantPaymentInfoViewModel(
            get<IpsRepository>(),
            get<LocalInfoProvider>(),
            get<StringProvider>()
        )
    }

    viewModel {
        InstantPaymentRegisterSuccessViewModel(
            get()
        )
    }

    viewModel {
        InstantPaymentListViewModel(
            get<IpsRepository>(),
            get<CustomerIdProvider>(),
            get()
        )
    }

    viewModel {
        InstantPaymentAccountDetailViewModel(
            get<IpsRepository>(),
            get<StringProvider>(),
            get()
        )
    }

    viewModel {
        InstantPaymentAmountViewModel(
            get<AccountRepository>(),
            get<CheckBalanceRepository>(),
            get<LocalInfoProvider>(),
            get<StringProvider>()
        )
    }
    viewModel {
        InstantPaymentTransferConfirmationViewModel(
            get<IpsRepository>(),
            get<LocalInfoProvider>()
        )
    }

    viewModel {
        InstantPaymentTransferSuccessViewModel(
            get<DownloadNotificationManager>()
        )
    }

    // Local address binding activity module

    viewModel {
        // This view model needs five dependencies. Creating it fails as soon as any one of them
        // cannot be resolved.
        InstantPaymentAddressInfoViewModel(
            get<AccountRepository>(),
            get<IpsRepository>(),
            get<StringProvider>(),
            get<LocalInfoProvider>(),
            get<CustomerIdProvider>()
        )
    }

    viewModel { InstantPaymentAddressActivityViewModel() }

    // Validation OTP
    viewModel {
        // OTP validation works only through the repository, so swapping the IpsRepository binding
        // changes its behaviour too.
        InstantPaymentOtpValidationViewModel(
            get<IpsRepository>()
        )
    }

    viewModel { InstantPaymentListActivityViewModel() }

    //Repositories
    factory<IpsRepository> {
        // Because this is a factory, each view model or use case that asks for IpsRepository gets
        // its own IpsRepositoryImpl. Any state held inside the repository is therefore not shared
        // between screens.
        IpsRepositoryImpl(
            get<IpsService>(named("IpsService"))
        )
    }

    // Adapters
    factory {
        // A new adapter is created per request, so two screens never share one adapter or its list
        // data.
        InstantPaymentAccountAdapter(get<StringProvider>())
    }

    factory {
        // The onboarding check receives its own repository from the factory above, not the
        // instance held by any view model.
        IpsOnboardingCheckUseCase(
            get<IpsRepository>()
        )
    }
}
