/*
 * Registers in Koin the view models for the QR invoice payment screens and the smart POS screens,
 * so Android screens can request them by type. Each viewModel block is a factory: Koin runs it
 * when a ViewModelStoreOwner first asks for that class, and the instance is kept for that owner's
 * lifetime. Inside a block, every get<T>() looks up the named repository, mapper or provider in
 * the Koin graph at that moment. The module holds no state of its own and sets no order between
 * view models; the only requirement is that each requested type has a definition in the graph.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.auth.util.HeaderProvider
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.InvoicePaymentAccountToAccountModelMapper
import al.com.bkt.mobile.mapper.QrTransferToDoubleLineTransactionItemMapper
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.InvoicePaymentActivityViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.billdetail.InvoicePaymentDetailViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.InvoicePaymentSettingsActivityViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.menu.InvoicePaymentSettingsMenuViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.onboarding.InvoicePaymentSettingsOnboardingViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.InvoicePaymentSettingsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add.AddBusinessViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.success.InvoicePaymentSettingsSuccessViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions.QrFiscalizationTransactionsViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.confirmation.InvoicePaymentConfirmationViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.information.InvoicePaymentInformationViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist.ShoppingListViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.success.InvoicePaymentSuccessViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivityViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.add.AddPosViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.add.payment.PaymentSuccessViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.add.success.AddPosSuccessViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.detail.SmartPosDetailViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.detail.close.ClosePosAccountViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.detail.specifyamount.SpecifyAmountViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.detail.transaction.SmartPosTransactionViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.list.SmartPosListViewModel
import al.com.bkt.mobile.ui.prelogin.smartpos.onboarding.SmartPosOnboardingActivityViewModel
import al.com.bkt.mobile.util.StringProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Nothing here is built when the module value is created. Each get<T>() runs only when its view
 * model is first requested, so a type missing from the graph shows up then as a runtime resolution
 * error, not at startup.
 */
val smartPosViewModelModule = module {
    // Blocks with no get<T>() calls build their view model without touching the graph, so they
    // cannot fail on resolution.
    viewModel {
        InvoicePaymentActivityViewModel()
    }
    viewModel {
        // The explicit type arguments choose which definition is fetched without relying on
        // inference. The argument order follows the constructor; because the four types differ,
        // swapping two would fail to compile rather than inject the wrong object.
        InvoicePaymentDetailViewModel(
            get<SmartPayRepository>(),
            get<TransferRepository>(),
            get<InvoicePaymentAccountToAccountModelMapper>(),
            get<StringProvider>()
        )
    }
    viewModel {
InvoicePaymentConfirmationViewModel(get<SmartPayRepository>(), get<StringProvider>()) }
    viewModel { ShoppingListViewModel() }
    viewModel { InvoicePaymentSuccessViewModel() }
    viewModel { InvoicePaymentSettingsActivityViewModel() }
    viewModel {
        InvoicePaymentSettingsMenuViewModel(
            get<StringProvider>(),
        ) }
    viewModel {
        InvoicePaymentSettingsOnboardingViewModel(
            get<MerchantIbanSettingsRepository>(),
            get<DocumentRepository>(),
            get<EventBus>()
        )
    }
    viewModel {
        InvoicePaymentSettingsViewModel(
            get<TransferRepository>(),
            get<AccountMapper>(),
            get<MerchantIbanSettingsRepository>(),
            get<StringProvider>()
        )
    }
    viewModel { InvoicePaymentSettingsSuccessViewModel() }
    viewModel { InvoicePaymentInformationViewModel() }
    // This mapper type is also passed to SmartPosTransactionViewModel further down. Both get
    // whatever the graph's definition for it returns, whether that is a shared or a fresh
    // instance.
    viewModel {
        QrFiscalizationTransactionsViewModel(
            get<SmartPayRepository>(),
            get<CustomerIdProvider>(),
            get<QrTransferToDoubleLineTransactionItemMapper>()
        )
    }
    // This is the only smart POS view model here that takes InstanceDataProvider and
    // HeaderProvider, so only its creation depends on those two definitions being in the graph.
    viewModel {
        SmartPosOnboardingActivityViewModel(
            get<SmartPosRepository>(),
            get<InstanceDataProvider>(),
            get<TokenProvider>(),
            get<HeaderProvider>()
        )
    }
    viewModel { SmartPosActivityViewModel(get<TokenProvider>()) }
    viewModel { SmartPosListViewModel(get<SmartPosRepository>()) }
    viewModel { AddPosViewModel(get<SmartPosRepository>()) }
    // The extra parentheses around each get<T>() and the trailing comma do not change the call; it
    // still passes SmartPayRepository and then StringProvider in that order.
    viewModel { AddPosSuccessViewModel(
        (get<SmartPayRepository>()),
        (get<StringProvider>()),
        ) }
    viewModel { SmartPosDetailViewModel(get<SmartPosRepository>()) }
    viewModel { SpecifyAmountViewModel(get<SmartPosRepository>()) }
    viewModel { ClosePosAccountViewModel() }
    // The argument order differs from the other SmartPayRepository users: here StringProvider
    // comes first, matching this constructor.
    viewModel { SmartPosTransactionViewModel(
        get<StringProvider>(),
        get<SmartPayRepository>(),
        get<QrTransferToDoubleLineTransactionItemMapper>(),
    ) }
    viewModel { PaymentSuccessViewModel() }
    viewModel { AddBusinessViewModel() }
}
