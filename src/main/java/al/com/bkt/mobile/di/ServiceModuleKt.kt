package al.com.bkt.mobile.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * These values are plain strings used as names. Anything keyed on them matches the exact,
 * case-sensitive text, not the constant name, so two constants with equal text could not be told
 * apart.
 */
const val USER_SERVICE = "UserService"

const val OTP_SERVICE = "OtpService"

const val CONSENT_SERVICE = "ConsentService"

const val TOKEN_ELEVATION_SERVICE = "TokenElevationService"

const val TRAFFIC_FINE_SERVICE = "TrafficFineService"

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

const val BALANCE_SERVICE = "BalanceService"

const val PUBLIC_USER_SERVICE = "PublicUserService"

const val PUBLIC_TRANSLATION_SERVICE = "PublicTranslationService"

const val REGISTER_SERVICE = "RegisterService"

const val GIRO_PAYMENT_SERVICE = "GiroPaymentService"

/**
 * The constant is named MOBIL_SERVICE but carries "MobileService"; only the string counts where it
 * is used as a key.
 */
const val MOBIL_SERVICE = "MobileService"

const val APPROVALS_SERVICE = "ApprovalsService"

const val OVERDRAFT_APPLICATION_SERVICE = "OverdraftApplicationService"

const val CREDIT_CARD_APPLICATION_SERVICE = "CreditCardApplicationService"

const val EDUCATION_SERVICE = "EducationService"

const val TRANSFER_SERVICE = "TransferService"

const val MERCHANT_IBAN_SETTINGS_SERVICE = "MerchantIbanSettingsService"

const val LIMIT_SERVICE = "LimitService"

const val INVESTMENT_SERVICE = "InvestmentService"

const val CREDIT_CARD_INSTALLMENT = "CreditCardInstallmentService"

const val CREDIT_CARD_LIMIT = "CreditCardLimitService"

const val DEPOSIT_SERVICE = "DepositService"

const val CREDIT_CARD_SERVICE = "CreditCardService"

const val TRANSFER_BETWEEN_ACCOUNTS_SERVICE = "TransferBetweenAccountsService"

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
 * Every entry is a factory, so Koin builds a new service on each request and keeps no instance.
 * None has a qualifier, so each is found only by its return type, and one definition per type is
 * expected.
 */
val serviceModule: Module = module {
    // In each lambda, this is the requesting Scope, which the factory uses to resolve
    // TokenProvider and CertificateProvider. The parameter it holds any values passed with
    // parametersOf and is empty when none are given.
    factory { CreditCardStatementServiceFactory.createCreditCardStatementService(this, it) }
    factory { CreditCardPaymentServiceFactory.createCreditCardPaymentService(this, it) }
    factory { TransferServiceFactory.createTransferService(this, it) }
    factory { UserServiceFactory.createUserService(this, it) }
    factory { FiscalizationServiceFactory.createFiscalizationService(this, it) }
    factory { EducationServiceFactory.createEducationService(this, it) }
    factory { CheckBalanceServiceFactory.createCheckBalanceService(this, it) }
    factory { EAlbaniaPaymentServiceFactory.createEAlbaniaPaymentService(this, it) }
}
