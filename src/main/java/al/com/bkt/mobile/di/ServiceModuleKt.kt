/*
 * Declares the qualifier names under which Koin resolves network services, along with the Koin
 * module that binds them. The module first runs ServiceModuleRegistrar on itself. It then adds an
 * unqualified Retrofit singleton, the OkHttpClient singleton that Retrofit builds on, and a second
 * singleton named for maps, followed by named factory definitions. Each factory either calls a
 * create method of a factory object, passing the scope and parameters, or takes a prebuilt
 * definition object. Koin runs a definition only when something asks for it, so the order of
 * declarations does not decide what is built first.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.network.NonEncryptedServiceFactory
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Each constant is a Koin qualifier string, and named() matches it exactly, case included, so
 * changing a value breaks every lookup that still uses the old string.
 */
const val USER_SERVICE = "UserService"

const val OTP_SERVICE = "OtpService"

const val CONSENT_SERVICE = "ConsentService"

const val TOKEN_ELEVATION_SERVICE = "TokenElevationService"

const val TRAFFIC_FINE_SERVICE = "TrafficFineService"

/**
 * Qualifies a singleton below rather than a service factory.
 */
const val RETROFIT_GOOGLE_MAPS = "RETROFIT_GOOGLE_MAPS"

const val TAX_SERVICE = "TaxService"

const val CUSTOMS_SERVICE = "CustomsService"

const val TREASURY_PAYMENT_SERVICE = "TreasuryPaymentService"

const val MOBILE_RECHARGE_SERVICE = "MobileRechargeService"

const val RIA_MONEY_TRANSFER_SERVICE = "RiaMoneyTransferService"

const val SMART_POS_SERVICE = "SmartPosService"

const val PUBLIC_EXCHANGE_SERVICE = "PublicExchangeService"

const val PUBLIC_EXCHANGE_RATE_SERVICE = "PublicExchangeRateService"

const val EXCHANGE_SERVICE = "ExchangeService"

/**
 * This is not the name used for CheckBalanceService, which is registered below by a literal.
 */
const val BALANCE_SERVICE = "BalanceService"

const val PUBLIC_USER_SERVICE = "PublicUserService"

const val PUBLIC_TRANSLATION_SERVICE = "PublicTranslationService"

const val REGISTER_SERVICE = "RegisterService"

const val GIRO_PAYMENT_SERVICE = "GiroPaymentService"

const val MOBILE_SERVICE = "MobileService"

const val APPROVALS_SERVICE = "ApprovalsService"

const val OVERDRAFT_APPLICATION_SERVICE = "OverdraftApplicationService"

const val CREDIT_CARD_APPLICATION_SERVICE = "CreditCardApplicationService"

const val EDUCATION_SERVICE = "EducationService"

const val TRANSFER_SERVICE = "TransferService"

const val MERCHANT_IBAN_SETTINGS_SERVICE = "MerchantIbanSettingsService"

const val LIMIT_SERVICE = "LimitService"

const val INVESTMENT_SERVICE = "InvestmentService"

/**
 * This constant and CREDIT_CARD_LIMIT have values ending in Service, though their constant names
 * do not; lookups go by the value.
 */
const val CREDIT_CARD_INSTALLMENT = "CreditCardInstallmentService"

const val CREDIT_CARD_LIMIT = "CreditCardLimitService"

const val DEPOSIT_SERVICE = "DepositService"

const val CREDIT_CARD_SERVICE = "CreditCardService"

const val TRANSFER_BETWEEN_ACCOUNTS_SERVICE = "TransferBetweenAccountsService"

/**
 * The value reads PaymentAccount in the singular, and the name registers the
 * CreditCardPaymentService interface.
 */
const val CREDIT_CARD_PAYMENT_ACCOUNTS_SERVICE = "CreditCardPaymentAccountService"

const val DEBIT_CARD_TRANSACTION_SERVICE = "DebitCardTransactionService"

const val ATK_PAYMENT_SERVICE = "AtkPaymentService"

const val PUBLIC_SMART_FNP_SERVICE = "PublicSmartFnpService"

const val EALBANIA_PAYMENT_SERVICE = "EAlbaniaPaymentService"

const val ACCOUNT_TRANSACTION_SERVICE = "AccountTransactionService"

const val CREDIT_CARD_TRANSACTION_SERVICE = "CreditCardTransactionService"

const val CONTACT_SERVICE = "ContactService"

const val LOAN_SERVICE = "LoanService"

const val CREDIT_CARD_STATEMENT_SERVICE = "CreditCardStatementService"

const val THIRD_PARTY_KEYS_SERVICE = "ThirdPartyKeysService"

const val MY_NETWORK_SERVICE = "MyNetworkService"

const val ASSETS_AND_LIABILITIES_SERVICE = "AssetsAndLiabilitiesService"

const val SMART_FNP_SERVICE = "SmartFnpService"

const val DIRECTIONS_SERVICE = "DirectionsService"

const val DEBIT_CARD_SERVICE = "DebitCardService"

const val TREASURY_SERVICE = "TreasuryService"

const val OVERVIEW_SERVICE = "OverviewService"

const val BRANCH_SERVICE = "BranchService"

const val MARKETING_SERVICE = "MarketingService"

const val SMART_PAY_SERVICE = "SmartPayService"

/**
 * Lookups must repeat this value exactly as written, including its capital I.
 */
const val CARDLESS_WITHDRAWALS_SERVICE = "CardlessWIthdrawalsService"

const val CONVERSATIONS_SERVICE = "ConversationsService"

const val MONEY_REQUEST_SERVICE = "MoneyRequestService"

const val SOFT_OTP_SERVICE = "SoftOtpService"

const val CUSTOMER_CLAIMS_SERVICE = "CustomerClaimsService"

const val PUBLIC_CARD_SERVICE = "PublicCardService"

const val CREDIT_CARD_CASH_ADVANCE_SERVICE = "CreditCardCashAdvanceService"

const val BENEFICIARY_SERVICE = "BeneficiaryService"

const val PUSH_NOTIFICATION_SERVICE = "PushNotificationService"

const val NOTIFICATION_SERVICE = "NotificationService"

const val UNIREF_SERVICE = "UnirefService"

const val DEEP_LINK_SERVICE = "DeepLinkService"

const val TV_RECHARGE_SERVICE = "TvRechargeService"

const val QUEUE_TICKET_SERVICE = "QueueTicketService"

const val INTEREST_SERVICE = "InterestService"

const val FISCALIZATION_SERVICE = "FiscalizationService"

const val COMMON_SERVICE = "CommonService"

const val PENSION_SERVICE = "PensionService"

const val INSURANCE_SERVICE = "InsuranceService"

const val PROFILE_IMAGE_SERVICE = "ProfileImageService"

const val PROFILE_SERVICE = "ProfileService"

const val QR_FISCALIZED_PAYMENT_SERVICE = "QrFiscalizedPaymentService"

const val BILL_SERVICE = "BillService"

const val CREDIT_CARD_STATUS_CHECK_SERVICE = "CreditCardStatusCheckService"

const val BUDGET_SERVICE = "BudgetService"

/**
 * Every service is a factory, so Koin builds a new service on each request and keeps no instance.
 * Each is registered under its name (the constants above), the name its repository looks up.
 */
val serviceModule: Module = module {
    // Every service by its name, over the unnamed Retrofit below; a factory object of this
    // package registered after it takes its name's place.
    ServiceModuleRegistrar(this)
    // Built once, on first request, and then shared. newBuilder gives a new client with the shared
    // OkHttpClient's settings, so the added interceptor applies only to calls made through this
    // Retrofit.
    single<Retrofit> {
        // Resolved once, when the singleton is built, and the interceptor below keeps this single
        // reference.
        val tokenProvider = get<TokenProvider>()
        val client = get<OkHttpClient>().newBuilder().addInterceptor { chain ->
            val token = tokenProvider.getAccessToken()
            val request = chain.request()
            // A null or empty token sends the request unchanged. Otherwise header() replaces any
            // existing Authorization value; for example, token abc becomes Bearer abc.
            chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        // The base address ends in a slash so that relative service paths resolve beneath its v1
        // segment.
        NonEncryptedServiceFactory.getRetrofit(client, "https://gateway.example/mobile-api-gateway/api/v1/")
    }
    // This is declared after the Retrofit that uses it, but Koin resolves get<OkHttpClient>() only
    // when that Retrofit is first built, so the order does no harm.
    single { OkHttpClientFactory.createOkHttpClient(this, it) }
    // Its qualifier keeps it apart from the unqualified Retrofit above, which a plain
    // get<Retrofit>() returns.
    single(named(RETROFIT_GOOGLE_MAPS), definition = MapsRetrofitDefinition())
    // Lambdas forward the scope as this and the ParametersHolder as it to the matching create
    // method.
    factory(named(DIRECTIONS_SERVICE)) { DirectionsServiceFactory.createDirectionsService(this, it) }
    // This line and the seven after it use factory objects that call
    // BKTSmartServiceFactory.makeBKTSmartService with the same gateway addresses.
    factory(named(CREDIT_CARD_STATEMENT_SERVICE)) { CreditCardStatementServiceFactory.createCreditCardStatementService(this, it) }
    // The registered name's value is CreditCardPaymentAccountService, not the interface name, and
    // callers must ask for that value.
    factory(named(CREDIT_CARD_PAYMENT_ACCOUNTS_SERVICE)) { CreditCardPaymentServiceFactory.createCreditCardPaymentService(this, it) }
    factory(named(TRANSFER_SERVICE)) { TransferServiceFactory.createTransferService(this, it) }
    factory(named(USER_SERVICE)) { UserServiceFactory.createUserService(this, it) }
    factory(named(FISCALIZATION_SERVICE)) { FiscalizationServiceFactory.createFiscalizationService(this, it) }
    factory(named(EDUCATION_SERVICE)) { EducationServiceFactory.createEducationService(this, it) }
    // This is named by a literal rather than a constant, so a lookup must spell
    // CheckBalanceService exactly the same way.
    factory(named("CheckBalanceService")) { CheckBalanceServiceFactory.createCheckBalanceService(this, it) }
    factory(named(EALBANIA_PAYMENT_SERVICE)) { EAlbaniaPaymentServiceFactory.createEAlbaniaPaymentService(this, it) }
    // Here the definition is passed directly instead of a lambda, and Koin invokes it with the
    // scope and parameters on every lookup.
    factory(named(APPROVALS_SERVICE), definition = ApprovalsServiceFactory.instance)
    // The Definition() constructor runs once, while the module is built, and that one object then
    // serves every lookup.
    factory(named(ATK_PAYMENT_SERVICE), definition = AtkPaymentServiceDefinition())
    factory(named(BALANCE_SERVICE), definition = BalanceServiceFactory.instance)
    factory(named(BENEFICIARY_SERVICE), definition = BeneficiaryServiceFactory.instance)
    factory(named(BILL_SERVICE)) { BillServiceFactory.createBillService(this, it) }
    factory(named(BUDGET_SERVICE), definition = BudgetServiceDefinition())
    factory(named(CARDLESS_WITHDRAWALS_SERVICE)) { CardlessServiceFactory.createCardlessService(this, it) }
    factory(named(COMMON_SERVICE)) { CommonServiceFactory.createCommonService(this, it) }
    factory(named(CREDIT_CARD_CASH_ADVANCE_SERVICE)) { CreditCardCashAdvanceServiceFactory.createCreditCardCashAdvanceService(this, it) }
    factory(named(CREDIT_CARD_INSTALLMENT), definition = CreditCardInstallmentServiceFactory.instance)
    factory(named(CREDIT_CARD_LIMIT), definition = CreditCardLimitServiceFactory.instance)
    factory(named(CREDIT_CARD_TRANSACTION_SERVICE), definition = CreditCardTransactionServiceFactory.instance)
    factory(named(CUSTOMS_SERVICE), definition = CustomsServiceFactory.instance)
    factory(named(DEEP_LINK_SERVICE), definition = DeepLinkServiceDefinition())
    factory(named(DEPOSIT_SERVICE)) { DepositServiceFactory.createDepositService(this, it) }
    // This is another literal name with no constant above, so lookups must use DocumentService
    // verbatim.
    factory(named("DocumentService")) { DocumentServiceFactory.createDocumentService(this, it) }
    factory(named(EXCHANGE_SERVICE)) { ExchangeServiceFactory.createExchangeService(this, it) }
    factory(named(INSURANCE_SERVICE), definition = InsuranceServiceFactory.instance)
    factory(named(INVESTMENT_SERVICE)) { InvestmentServiceFactory.createInvestmentService(this, it) }
    factory(named(MARKETING_SERVICE), definition = MarketingServiceFactory.instance)
    factory(named(MY_NETWORK_SERVICE), definition = MyNetworkServiceDefinition())
    factory(named(OVERDRAFT_APPLICATION_SERVICE), definition = OverdraftApplicationServiceDefinition())
    factory(named(PROFILE_IMAGE_SERVICE), definition = ProfileImageServiceDefinition())
    factory(named(PROFILE_SERVICE)) { ProfileServiceFactory.createProfileService(this, it) }
    factory(named(PUBLIC_EXCHANGE_RATE_SERVICE), definition = PublicExchangeRateServiceDefinition())
    factory(named(PUBLIC_USER_SERVICE), definition = PublicUserServiceDefinition())
    factory(named(PUSH_NOTIFICATION_SERVICE)) { PushNotificationServiceFactory.createPushNotificationService(this, it) }
    factory(named(QR_FISCALIZED_PAYMENT_SERVICE), definition = QrFiscalizedPaymentServiceFactory.instance)
    factory(named(QUEUE_TICKET_SERVICE), definition = QueueTicketServiceFactory.instance)
    factory(named(REGISTER_SERVICE), definition = RegisterServiceDefinition())
    // Registered under INTEREST_SERVICE, though the definition comes from
    // SavingAccountInterestServiceFactory; lookups use the constant's value.
    factory(named(INTEREST_SERVICE), definition = SavingAccountInterestServiceFactory.instance)
    factory(named(SMART_POS_SERVICE), definition = SmartPosServiceFactory.instance)
    factory(named(SOFT_OTP_SERVICE), definition = SoftOtpServiceDefinition())
    factory(named(TAX_SERVICE), definition = TaxServiceDefinition())
    factory(named(THIRD_PARTY_KEYS_SERVICE)) { ThirdPartyKeysServiceFactory.createThirdPartyKeysService(this, it) }
    factory(named(TOKEN_ELEVATION_SERVICE), definition = TokenElevationServiceFactory.instance)
    factory(named(TRAFFIC_FINE_SERVICE), definition = TrafficFineServiceFactory.instance)
    // CONVERSATIONS_SERVICE is backed by TransactionConversationsServiceFactory, so the name and
    // the factory differ.
    factory(named(CONVERSATIONS_SERVICE), definition = TransactionConversationsServiceFactory.instance)
    factory(named(TV_RECHARGE_SERVICE), definition = TvRechargeServiceFactory.instance)
}
