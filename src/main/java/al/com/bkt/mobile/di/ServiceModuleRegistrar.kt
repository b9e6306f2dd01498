/*
 * Builds the network-layer dependency bindings inside a Koin module that the caller passes in. A
 * single OkHttpClient backs a Retrofit instance qualified as RETROFIT_GOOGLE_MAPS. Each service
 * interface is bound as a Koin factory, keyed by both its type and a string qualifier. Every
 * factory except the one for DirectionsService uses the unqualified Retrofit binding, so those
 * services get its base URL, client and converters rather than the Google Maps ones. Registration
 * only stores lambdas: nothing is built until Koin resolves a definition, and a factory lambda
 * runs again on every lookup of its service.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.network.service.AccountService
import al.com.bkt.mobile.network.service.AccountTransactionService
import al.com.bkt.mobile.network.service.ApprovalsService
import al.com.bkt.mobile.network.service.AssetsAndLiabilitiesService
import al.com.bkt.mobile.network.service.AtkPaymentService
import al.com.bkt.mobile.network.service.BalanceService
import al.com.bkt.mobile.network.service.BeneficiaryService
import al.com.bkt.mobile.network.service.BillService
import al.com.bkt.mobile.network.service.BranchService
import al.com.bkt.mobile.network.service.BudgetService
import al.com.bkt.mobile.network.service.CardlessService
import al.com.bkt.mobile.network.service.CheckBalanceService
import al.com.bkt.mobile.network.service.CommonService
import al.com.bkt.mobile.network.service.ConsentService
import al.com.bkt.mobile.network.service.ContactService
import al.com.bkt.mobile.network.service.CreditCardApplicationService
import al.com.bkt.mobile.network.service.CreditCardCashAdvanceService
import al.com.bkt.mobile.network.service.CreditCardInstallmentService
import al.com.bkt.mobile.network.service.CreditCardLimitService
import al.com.bkt.mobile.network.service.CreditCardPaymentService
import al.com.bkt.mobile.network.service.CreditCardService
import al.com.bkt.mobile.network.service.CreditCardStatementService
import al.com.bkt.mobile.network.service.CreditCardStatusCheckService
import al.com.bkt.mobile.network.service.CreditCardTransactionService
import al.com.bkt.mobile.network.service.CurrencyService
import al.com.bkt.mobile.network.service.CustomerClaimsService
import al.com.bkt.mobile.network.service.CustomsService
import al.com.bkt.mobile.network.service.DebitCardService
import al.com.bkt.mobile.network.service.DebitCardTransactionService
import al.com.bkt.mobile.network.service.DeepLinkService
import al.com.bkt.mobile.network.service.DepositService
import al.com.bkt.mobile.network.service.DirectionsService
import al.com.bkt.mobile.network.service.DocumentService
import al.com.bkt.mobile.network.service.EAlbaniaPaymentService
import al.com.bkt.mobile.network.service.EducationService
import al.com.bkt.mobile.network.service.ExchangeService
import al.com.bkt.mobile.network.service.FiscalizationService
import al.com.bkt.mobile.network.service.GiroPaymentService
import al.com.bkt.mobile.network.service.InsuranceService
import al.com.bkt.mobile.network.service.InvestmentService
import al.com.bkt.mobile.network.service.IpsService
import al.com.bkt.mobile.network.service.LimitService
import al.com.bkt.mobile.network.service.LoanService
import al.com.bkt.mobile.network.service.MarketingService
import al.com.bkt.mobile.network.service.MerchantIbanSettingsService
import al.com.bkt.mobile.network.service.MobileRechargeService
import al.com.bkt.mobile.network.service.MoneyRequestService
import al.com.bkt.mobile.network.service.MyNetworkService
import al.com.bkt.mobile.network.service.NotificationService
import al.com.bkt.mobile.network.service.OtpService
import al.com.bkt.mobile.network.service.OverdraftApplicationService
import al.com.bkt.mobile.network.service.OverviewService
import al.com.bkt.mobile.network.service.PensionService
import al.com.bkt.mobile.network.service.ProfileImageService
import al.com.bkt.mobile.network.service.ProfileService
import al.com.bkt.mobile.network.service.PublicCardService
import al.com.bkt.mobile.network.service.PublicExchangeRateService
import al.com.bkt.mobile.network.service.PublicExchangeService
import al.com.bkt.mobile.network.service.PublicSmartFnpService
import al.com.bkt.mobile.network.service.PublicTranslationService
import al.com.bkt.mobile.network.service.PublicUserService
import al.com.bkt.mobile.network.service.PushNotificationService
import al.com.bkt.mobile.network.service.QrFiscalizedPaymentService
import al.com.bkt.mobile.network.service.QueueTicketService
import al.com.bkt.mobile.network.service.ReceiptReportService
import al.com.bkt.mobile.network.service.RegisterService
import al.com.bkt.mobile.network.service.RiaMoneyTransferService
import al.com.bkt.mobile.network.service.SavingAccountInterestService
import al.com.bkt.mobile.network.service.SmartFnpService
import al.com.bkt.mobile.network.service.SmartPayService
import al.com.bkt.mobile.network.service.SmartPosService
import al.com.bkt.mobile.network.service.SoftOtpService
import al.com.bkt.mobile.network.service.TaxService
import al.com.bkt.mobile.network.service.ThirdPartyKeysService
import al.com.bkt.mobile.network.service.TokenElevationService
import al.com.bkt.mobile.network.service.TrafficFineService
import al.com.bkt.mobile.network.service.TransactionConversationsService
import al.com.bkt.mobile.network.service.TransferBetweenAccountsService
import al.com.bkt.mobile.network.service.TransferService
import al.com.bkt.mobile.network.service.TreasuryPaymentService
import al.com.bkt.mobile.network.service.TreasuryService
import al.com.bkt.mobile.network.service.TvRechargeService
import al.com.bkt.mobile.network.service.UnirefService
import al.com.bkt.mobile.network.service.UserService

import okhttp3.OkHttpClient

import org.koin.core.module.Module
import org.koin.core.qualifier.named

import retrofit2.Retrofit

/**
 * Because this object implements the function type (Module) -> Unit, it can be passed wherever a
 * lambda taking a Module is expected, or called directly as ServiceModuleRegistrar(module). Being
 * an object, it holds no state of its own. Calling it twice on the same Module therefore declares
 * every definition again under the same type and qualifier keys.
 */
internal object ServiceModuleRegistrar : (Module) -> Unit {
    /**
     * The whole registration is done in one pass on the given Module. Nothing is returned, and
     * nothing is kept in this object afterwards.
     */
    override fun invoke(module: Module) {
        registerServices(module)
    }

    // Registers the HTTP client and the Google Maps Retrofit instance as singletons,
    // then one named factory per API service.
    private fun registerServices(module: Module) {
        // A default OkHttpClient with no interceptors or custom timeouts. As a Koin singleton it
        // is built on first resolution and then shared. Every definition that resolves
        // OkHttpClient by type, including the Google Maps Retrofit below, therefore reuses its
        // connection pool and dispatcher.
        module.single<OkHttpClient> { OkHttpClient.Builder().build() }
        // The qualifier string must match exactly in the DirectionsService factory below. A plain
        // get<Retrofit>() does not match this named definition, which keeps the Maps host apart
        // from every other service registered here.
        module.single<Retrofit>(named("RETROFIT_GOOGLE_MAPS")) {
            Retrofit.Builder().baseUrl("https://maps.googleapis.com/").client(get()).build()
        }

        // This pattern holds for every factory line below. Factory scope means each injection
        // calls Retrofit.create again and returns a new proxy implementing the interface, while
        // all those proxies share one Retrofit instance. Retrofit checks that the class is an
        // interface when create runs, but reads the method annotations when a method is first
        // invoked. An annotation mistake therefore surfaces on the first call, not at
        // registration. The qualifier is part of the lookup key: asking for AccountService without
        // named("AccountService") finds no definition.
        module.factory<AccountService>(named("AccountService")) { get<Retrofit>().create(AccountService::class.java) }
        module.factory<AccountTransactionService>(named("AccountTransactionService")) { get<Retrofit>().create(AccountTransactionService::class.java) }
        module.factory<BalanceService>(named("BalanceService")) { get<Retrofit>().create(BalanceService::class.java) }
        module.factory<TreasuryService>(named("TreasuryService")) { get<Retrofit>().create(TreasuryService::class.java) }
        module.factory<BeneficiaryService>(named("BeneficiaryService")) { get<Retrofit>().create(BeneficiaryService::class.java) }
        module.factory<ContactService>(named("ContactService")) { get<Retrofit>().create(ContactService::class.java) }
        module.factory<CreditCardService>(named("CreditCardService")) { get<Retrofit>().create(CreditCardService::class.java) }
        module.factory<CreditCardStatementService>(named("CreditCardStatementService")) { get<Retrofit>().create(CreditCardStatementService::class.java) }
        // The qualifier here is CreditCardPaymentAccountService, not the interface name, so
        // consumers must ask for named("CreditCardPaymentAccountService"). Changing the string on
        // only one side makes Koin fail to find the definition at the point of injection.
        module.factory<CreditCardPaymentService>(named("CreditCardPaymentAccountService")) { get<Retrofit>().create(CreditCardPaymentService::class.java) }
        module.factory<CreditCardLimitService>(named("CreditCardLimitService")) { get<Retrofit>().create(CreditCardLimitService::class.java) }
        module.factory<CreditCardInstallmentService>(named("CreditCardInstallmentService")) { get<Retrofit>().create(CreditCardInstallmentService::class.java) }
        module.factory<CreditCardTransactionService>(named("CreditCardTransactionService")) { get<Retrofit>().create(CreditCardTransactionService::class.java) }
        module.factory<CurrencyService>(named("CurrencyService")) { get<Retrofit>().create(CurrencyService::class.java) }
        module.factory<DebitCardService>(named("DebitCardService")) { get<Retrofit>().create(DebitCardService::class.java) }
        module.factory<DebitCardTransactionService>(named("DebitCardTransactionService")) { get<Retrofit>().create(DebitCardTransactionService::class.java) }
        module.factory<CreditCardCashAdvanceService>(named("CreditCardCashAdvanceService")) { get<Retrofit>().create(CreditCardCashAdvanceService::class.java) }
        module.factory<DepositService>(named("DepositService")) { get<Retrofit>().create(DepositService::class.java) }
        module.factory<ExchangeService>(named("ExchangeService")) { get<Retrofit>().create(ExchangeService::class.java) }
        module.factory<InvestmentService>(named("InvestmentService")) { get<Retrofit>().create(InvestmentService::class.java) }
        module.factory<LimitService>(named("LimitService")) { get<Retrofit>().create(LimitService::class.java) }
        module.factory<LoanService>(named("LoanService")) { get<Retrofit>().create(LoanService::class.java) }
        module.factory<MobileRechargeService>(named("MobileRechargeService")) { get<Retrofit>().create(MobileRechargeService::class.java) }
        module.factory<MoneyRequestService>(named("MoneyRequestService")) { get<Retrofit>().create(MoneyRequestService::class.java) }
        module.factory<RiaMoneyTransferService>(named("RiaMoneyTransferService")) { get<Retrofit>().create(RiaMoneyTransferService::class.java) }
        module.factory<OtpService>(named("OtpService")) { get<Retrofit>().create(OtpService::class.java) }
        // The Public services are created from the same unqualified Retrofit and shared
        // OkHttpClient as the rest. Nothing in this registration gives them a different client or
        // base URL.
        module.factory<PublicCardService>(named("PublicCardService")) { get<Retrofit>().create(PublicCardService::class.java) }
        module.factory<PublicExchangeService>(named("PublicExchangeService")) { get<Retrofit>().create(PublicExchangeService::class.java) }
        module.factory<PublicExchangeRateService>(named("PublicExchangeRateService")) { get<Retrofit>().create(PublicExchangeRateService::class.java) }
        module.factory<PublicUserService>(named("PublicUserService")) { get<Retrofit>().create(PublicUserService::class.java) }
        module.factory<RegisterService>(named("RegisterService")) { get<Retrofit>().create(RegisterService::class.java) }
        module.factory<TrafficFineService>(named("TrafficFineService")) { get<Retrofit>().create(TrafficFineService::class.java) }
        module.factory<TransferService>(named("TransferService")) { get<Retrofit>().create(TransferService::class.java) }
        module.factory<UserService>(named("UserService")) { get<Retrofit>().create(UserService::class.java) }
        module.factory<QueueTicketService>(named("QueueTicketService")) { get<Retrofit>().create(QueueTicketService::class.java) }
        // This binding is registered under InterestService rather than its type name. Code that
        // injects SavingAccountInterestService must use that qualifier.
        module.factory<SavingAccountInterestService>(named("InterestService")) { get<Retrofit>().create(SavingAccountInterestService::class.java) }
        module.factory<CustomsService>(named("CustomsService")) { get<Retrofit>().create(CustomsService::class.java) }
        module.factory<OverviewService>(named("OverviewService")) { get<Retrofit>().create(OverviewService::class.java) }
        module.factory<BranchService>(named("BranchService")) { get<Retrofit>().create(BranchService::class.java) }
        // This is the only factory that asks for the RETROFIT_GOOGLE_MAPS instance, so
        // DirectionsService calls go to the Google Maps host through the shared OkHttpClient.
        // Switching it to a plain get<Retrofit>() would send its relative paths to the other
        // Retrofit's base URL instead.
        module.factory<DirectionsService>(named("DirectionsService")) { get<Retrofit>(named("RETROFIT_GOOGLE_MAPS")).create(DirectionsService::class.java) }
        module.factory<ProfileService>(named("ProfileService")) { get<Retrofit>().create(ProfileService::class.java) }
        module.factory<CommonService>(named("CommonService")) { get<Retrofit>().create(CommonService::class.java) }
        module.factory<BillService>(named("BillService")) { get<Retrofit>().create(BillService::class.java) }
        module.factory<NotificationService>(named("NotificationService")) { get<Retrofit>().create(NotificationService::class.java) }
        module.factory<CustomerClaimsService>(named("CustomerClaimsService")) { get<Retrofit>().create(CustomerClaimsService::class.java) }
        module.factory<SmartFnpService>(named("SmartFnpService")) { get<Retrofit>().create(SmartFnpService::class.java) }
        module.factory<PublicSmartFnpService>(named("PublicSmartFnpService")) { get<Retrofit>().create(PublicSmartFnpService::class.java) }
        module.factory<TransferBetweenAccountsService>(named("TransferBetweenAccountsService")) { get<Retrofit>().create(TransferBetweenAccountsService::class.java) }
        module.factory<PublicTranslationService>(named("PublicTranslationService")) { get<Retrofit>().create(PublicTranslationService::class.java) }
        module.factory<SmartPayService>(named("SmartPayService")) { get<Retrofit>().create(SmartPayService::class.java) }
        module.factory<TaxService>(named("TaxService")) { get<Retrofit>().create(TaxService::class.java) }
        module.factory<ProfileImageService>(named("ProfileImageService")) { get<Retrofit>().create(ProfileImageService::class.java) }
        module.factory<SoftOtpService>(named("SoftOtpService")) { get<Retrofit>().create(SoftOtpService::class.java) }
        module.factory<BudgetService>(named("BudgetService")) { get<Retrofit>().create(BudgetService::class.java) }
        module.factory<TokenElevationService>(named("TokenElevationService")) { get<Retrofit>().create(TokenElevationService::class.java) }
        module.factory<InsuranceService>(named("InsuranceService")) { get<Retrofit>().create(InsuranceService::class.java) }
        module.factory<FiscalizationService>(named("FiscalizationService")) { get<Retrofit>().create(FiscalizationService::class.java) }
        module.factory<EducationService>(named("EducationService")) { get<Retrofit>().create(EducationService::class.java) }
        module.factory<MarketingService>(named("MarketingService")) { get<Retrofit>().create(MarketingService::class.java) }
        module.factory<ApprovalsService>(named("ApprovalsService")) { get<Retrofit>().create(ApprovalsService::class.java) }
        module.factory<CreditCardApplicationService>(named("CreditCardApplicationService")) { get<Retrofit>().create(CreditCardApplicationService::class.java) }
        module.factory<ReceiptReportService>(named("ReceiptReportService")) { get<Retrofit>().create(ReceiptReportService::class.java) }
        module.factory<CreditCardStatusCheckService>(named("CreditCardStatusCheckService")) { get<Retrofit>().create(CreditCardStatusCheckService::class.java) }
        // The qualifier keeps the exact spelling CardlessWIthdrawalsService, including the capital
        // I. Koin compares qualifier strings exactly, so a lookup spelled any other way resolves
        // nothing for CardlessService.
        module.factory<CardlessService>(named("CardlessWIthdrawalsService")) { get<Retrofit>().create(CardlessService::class.java) }
        module.factory<ThirdPartyKeysService>(named("ThirdPartyKeysService")) { get<Retrofit>().create(ThirdPartyKeysService::class.java) }
        module.factory<PushNotificationService>(named("PushNotificationService")) { get<Retrofit>().create(PushNotificationService::class.java) }
        module.factory<DocumentService>(named("DocumentService")) { get<Retrofit>().create(DocumentService::class.java) }
        module.factory<GiroPaymentService>(named("GiroPaymentService")) { get<Retrofit>().create(GiroPaymentService::class.java) }
        module.factory<AssetsAndLiabilitiesService>(named("AssetsAndLiabilitiesService")) { get<Retrofit>().create(AssetsAndLiabilitiesService::class.java) }
        module.factory<PensionService>(named("PensionService")) { get<Retrofit>().create(PensionService::class.java) }
        module.factory<UnirefService>(named("UnirefService")) { get<Retrofit>().create(UnirefService::class.java) }
        module.factory<ConsentService>(named("ConsentService")) { get<Retrofit>().create(ConsentService::class.java) }
        module.factory<TreasuryPaymentService>(named("TreasuryPaymentService")) { get<Retrofit>().create(TreasuryPaymentService::class.java) }
        module.factory<MerchantIbanSettingsService>(named("MerchantIbanSettingsService")) { get<Retrofit>().create(MerchantIbanSettingsService::class.java) }
        module.factory<OverdraftApplicationService>(named("OverdraftApplicationService")) { get<Retrofit>().create(OverdraftApplicationService::class.java) }
        module.factory<AtkPaymentService>(named("AtkPaymentService")) { get<Retrofit>().create(AtkPaymentService::class.java) }
        module.factory<MyNetworkService>(named("MyNetworkService")) { get<Retrofit>().create(MyNetworkService::class.java) }
        module.factory<DeepLinkService>(named("DeepLinkService")) { get<Retrofit>().create(DeepLinkService::class.java) }
        // This binding is registered as ConversationsService, without the Transaction prefix of
        // the type. Lookups must use that shorter qualifier.
        module.factory<TransactionConversationsService>(named("ConversationsService")) { get<Retrofit>().create(TransactionConversationsService::class.java) }
        module.factory<CheckBalanceService>(named("CheckBalanceService")) { get<Retrofit>().create(CheckBalanceService::class.java) }
        module.factory<EAlbaniaPaymentService>(named("EAlbaniaPaymentService")) { get<Retrofit>().create(EAlbaniaPaymentService::class.java) }
        module.factory<TvRechargeService>(named("TvRechargeService")) { get<Retrofit>().create(TvRechargeService::class.java) }
        module.factory<QrFiscalizedPaymentService>(named("QrFiscalizedPaymentService")) { get<Retrofit>().create(QrFiscalizedPaymentService::class.java) }
        module.factory<SmartPosService>(named("SmartPosService")) { get<Retrofit>().create(SmartPosService::class.java) }
        // Adding a service means adding its import and one line here with a qualifier for its
        // type. Reusing a type-and-qualifier pair that is already declared would register a second
        // definition under the same key.
        module.factory<IpsService>(named("IpsService")) { get<Retrofit>().create(IpsService::class.java) }
    }
}
