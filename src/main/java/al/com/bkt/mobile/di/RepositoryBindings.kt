/*
 * Registers the app's repositories into the Koin module it is invoked with. The first block hands
 * each registration a definition function, which is one of three things: a factory object, a
 * factory's instance field, or a lambda that forwards the Scope and parameters to a create method.
 * The second block builds each network implementation directly, from a service looked up by name
 * qualifier. Registering only records definitions. No repository is built until it is first
 * resolved, and at that point a missing service definition makes resolution throw. The companion
 * holds one shared instance of this stateless registrar.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.data.repository.CreditCardLimitRepository
import al.com.bkt.mobile.data.repository.CurrencyRepository
import al.com.bkt.mobile.data.repository.DeepLinkRepository
import al.com.bkt.mobile.data.repository.DebitCardRepository
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.data.repository.MarketingRepository
import al.com.bkt.mobile.data.repository.MyNetworkRepository
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.data.repository.SavingAccountInterestRepository
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.TaxRepository
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.network.repository.AccountRepositoryImpl
import al.com.bkt.mobile.network.repository.ApprovalsRepositoryImpl
import al.com.bkt.mobile.network.repository.BeneficiaryRepositoryImpl
import al.com.bkt.mobile.network.repository.BranchRepositoryImpl
import al.com.bkt.mobile.network.repository.BudgetRepositoryImpl
import al.com.bkt.mobile.network.repository.CreditCardInstallmentRepositoryImpl
import al.com.bkt.mobile.network.repository.CreditCardLimitRepositoryImpl
import al.com.bkt.mobile.network.repository.CurrencyRepositoryImpl
import al.com.bkt.mobile.network.repository.DeepLinkRepositoryImpl
import al.com.bkt.mobile.network.repository.DebitCardRepositoryImpl
import al.com.bkt.mobile.network.repository.EAlbaniaPaymentRepositoryImpl
import al.com.bkt.mobile.network.repository.EducationRepositoryImpl
import al.com.bkt.mobile.network.repository.FiscalizationRepositoryImpl
import al.com.bkt.mobile.network.repository.MarketingRepositoryImpl
import al.com.bkt.mobile.network.repository.MyNetworkRepositoryImpl
import al.com.bkt.mobile.network.repository.PensionRepositoryImpl
import al.com.bkt.mobile.network.repository.ProfileImageRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicExchangeRateRepositoryImpl
import al.com.bkt.mobile.network.repository.PublicUserRepositoryImpl
import al.com.bkt.mobile.network.repository.RegisterRepositoryImpl
import al.com.bkt.mobile.network.repository.SavingAccountInterestRepositoryImpl
import al.com.bkt.mobile.network.repository.SmartPosRepositoryImpl
import al.com.bkt.mobile.network.repository.SoftOtpRepositoryImpl
import al.com.bkt.mobile.network.repository.TaxRepositoryImpl
import al.com.bkt.mobile.network.repository.TrafficFinesRepositoryImpl
import al.com.bkt.mobile.network.repository.TreasuryPaymentRepositoryImpl
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.debit.DebitCardTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionContributionRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.TreasuryInstitutionsPagingRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The repository module's declaration (RepositoryModuleKt): every repository factory of di/, and the
 * repositories that have none over the service registered under their name. Every repository is a
 * singleton except PensionRepository, which is a factory.
 */
internal class RepositoryBindings : (Module) -> Unit {
    /**
     * Each call records one definition keyed by the type its function returns; with single,
     * nothing is created here, only on the first request for that type.
     */
    override fun invoke(module: Module) {
        // Entries passed with definition = are function values taking the Scope and the
        // ParametersHolder. Each is either a factory's instance field or the named object itself,
        // as KosovoTrafficFineListViewModelFactory shows by implementing Function2 over those
        // types.
        module.single(definition = AccountTransactionPagingRepositoryFactory.instance)
        module.single(definition = AssetsAndLiabilitiesRepositoryFactory.instance)
        module.single(definition = AtkPaymentRepositoryDefinition)
        module.single(definition = AuthRepositoryFactory.instance)
        module.single(definition = BKTSmartRepositoryFactory)
        module.single(definition = BalanceRepositoryDefinition)
        module.single(definition = BeneficiaryPagingRepositoryFactory)
        // In the lambda form, the receiver Scope (this) and the ParametersHolder (it) are
        // forwarded to the factory's create method, so create receives the same inputs as a
        // function definition.
        module.single { BillRepositoryFactory.create(this, it) }
        module.single(definition = CardlessRepositoryFactory)
        module.single(definition = CheckBalanceRepositoryFactory)
        module.single(definition = CommonRepositoryFactory)
        module.single(definition = ConsentRepositoryFactory.instance)
        module.single(definition = ContactRepositoryFactory)
        module.single(definition = CreditCardApplicationRepositoryFactory)
        module.single(definition = CreditCardCashAdvanceRepositoryDefinition)
        module.single(definition = CreditCardPaymentRepositoryDefinition)
        module.single { CreditCardRepositoryFactory.create(this, it) }
        module.single(definition = CreditCardStatementRepositoryDefinition)
        module.single { CreditCardStatusCheckRepositoryFactory.create(this, it) }
        module.single(definition = CreditCardTransactionPagingRepositoryFactory.instance)
        module.single(definition = CreditCardTransactionRepositoryDefinition)
        module.single { CustomerClaimsRepositoryFactory.create(this, it) }
        module.single(definition = CustomsRepositoryFactory)
        module.single(definition = DebitCardTransactionRepositoryFactory)
        module.single(definition = DepositRepositoryFactory)
        // The create call inside the lambda runs on first resolution of its type, not when this
        // registration line runs.
        module.single { ExchangeRepositoryFactory.create(this, it) }
        module.single(definition = GiroPaymentRepositoryFactory.instance)
        module.single(definition = InsuranceRepositoryDefinition)
        module.single { InvestmentRepositoryFactory.create(this, it) }
        module.single { LimitRepositoryFactory.create(this, it) }
        module.single { LoanNextPaymentsPagingRepositoryFactory.create(this, it) }
        module.single { LoanRepositoryFactory.create(this, it) }
        module.single(definition = MerchantIbanSettingsRepositoryDefinition)
        module.single(definition = MobileBeneficiaryPagingRepositoryFactory)
        module.single { MobileRechargeRepositoryFactory.create(this, it) }
        module.single(definition = MoneyRequestRepositoryFactory.instance)
        module.single { NotificationRepositoryFactory.create(this, it) }
        module.single(definition = OtpRepositoryFactory.instance)
        module.single(definition = OverdraftApplicationRepositoryDefinition)
        module.single(definition = OverviewRepositoryFactory)
        module.single(definition = ProfileRepositoryFactory)
        module.single(definition = PublicCardRepositoryFactory.instance)
        module.single(definition = PublicExchangeRepositoryFactory.instance)
        module.single { PublicSmartFnpRepositoryFactory.create(this, it) }
        module.single(definition = PublicTranslationRepositoryFactory.instance)
        module.single(definition = PushNotificationRepositoryFactory.instance)
        module.single(definition = QueueTicketRepositoryDefinition)
        module.single(definition = ReceiptReportRepositoryFactory)
        module.single(definition = RiaMoneyTransferRepositoryFactory.instance)
        module.single { SmartFnpRepositoryFactory.create(this, it) }
        module.single(definition = SmartPayRepositoryFactory.instance)
        module.single { ThirdPartyKeysRepositoryFactory.create(this, it) }
        module.single(definition = TokenElevationRepositoryDefinition)
        module.single(definition = TransactionConversationsRepositoryFactory)
        module.single(definition = TransferBetweenAccountsRepositoryDefinition)
        module.single(definition = TransferRepositoryDefinition)
        module.single { TreasuryRepositoryFactory.create(this, it) }
        module.single(definition = TvRechargeRepositoryFactory)
        module.single(definition = UnirefRepositoryFactory.instance)
        module.single(definition = UserRepositoryDefinition)

        // The explicit type argument registers the implementation under its interface, so
        // resolving AccountRepository finds it. get(named(...)) resolves the constructor's service
        // argument by qualifier, and throws if no definition carries that name and type.
        module.single<AccountRepository> { AccountRepositoryImpl(get(named("AccountService"))) }
        module.single<ApprovalsRepository> { ApprovalsRepositoryImpl(get(named(APPROVALS_SERVICE))) }
        module.single<BeneficiaryRepository> { BeneficiaryRepositoryImpl(get(named(BENEFICIARY_SERVICE))) }
        module.single<BranchRepository> { BranchRepositoryImpl(get(named(BRANCH_SERVICE))) }
        module.single<BudgetRepository> { BudgetRepositoryImpl(get(named(BUDGET_SERVICE))) }
        module.single<CreditCardInstallmentRepository> { CreditCardInstallmentRepositoryImpl(get(named(CREDIT_CARD_INSTALLMENT))) }
        module.single<CreditCardLimitRepository> { CreditCardLimitRepositoryImpl(get(named(CREDIT_CARD_LIMIT))) }
        // Like the account entry, this qualifier is written as a literal; it must equal, character
        // for character, the name the service was declared under.
        module.single<CurrencyRepository> { CurrencyRepositoryImpl(get(named("CurrencyService"))) }
        module.single<DebitCardRepository> { DebitCardRepositoryImpl(get(named(DEBIT_CARD_SERVICE))) }
        // Without a type argument, the definition is keyed by DebitCardTransactionPagingRepository
        // itself, so only a request for that class finds it.
        module.single { DebitCardTransactionPagingRepository(get(named(DEBIT_CARD_TRANSACTION_SERVICE))) }
        module.single<DeepLinkRepository> { DeepLinkRepositoryImpl(get(named(DEEP_LINK_SERVICE))) }
        module.single<EAlbaniaPaymentRepository> { EAlbaniaPaymentRepositoryImpl(get(named(EALBANIA_PAYMENT_SERVICE))) }
        module.single<EducationRepository> { EducationRepositoryImpl(get(named(EDUCATION_SERVICE))) }
        module.single<FiscalizationRepository> { FiscalizationRepositoryImpl(get(named(FISCALIZATION_SERVICE))) }
        module.single<MarketingRepository> { MarketingRepositoryImpl(get(named(MARKETING_SERVICE))) }
        module.single<MyNetworkRepository> { MyNetworkRepositoryImpl(get(named(MY_NETWORK_SERVICE))) }
        // A factory builds a new PensionRepositoryImpl on every request. The service passed in
        // comes from its own definition, so the service is shared between these instances if it is
        // declared as a single.
        module.factory<PensionRepository> { PensionRepositoryImpl(get(named(PENSION_SERVICE))) }
        // This is registered as a single over the same PENSION_SERVICE qualifier, so this
        // repository keeps one instance while PensionRepository gets a new one per request.
        module.single { PensionContributionRepository(get(named(PENSION_SERVICE))) }
        module.single<ProfileImageRepository> { ProfileImageRepositoryImpl(get(named(PROFILE_IMAGE_SERVICE))) }
        module.single<PublicExchangeRateRepository> { PublicExchangeRateRepositoryImpl(get(named(PUBLIC_EXCHANGE_RATE_SERVICE))) }
        module.single<PublicUserRepository> { PublicUserRepositoryImpl(get(named(PUBLIC_USER_SERVICE))) }
        module.single<RegisterRepository> { RegisterRepositoryImpl(get(named(REGISTER_SERVICE))) }
        module.single<SavingAccountInterestRepository> { SavingAccountInterestRepositoryImpl(get(named(INTEREST_SERVICE))) }
        module.single<SmartPosRepository> { SmartPosRepositoryImpl(get(named(SMART_POS_SERVICE))) }
        module.single<SoftOtpRepository> { SoftOtpRepositoryImpl(get(named(SOFT_OTP_SERVICE))) }
        module.single<TaxRepository> { TaxRepositoryImpl(get(named(TAX_SERVICE))) }
        module.single<TrafficFinesRepository> { TrafficFinesRepositoryImpl(get(named(TRAFFIC_FINE_SERVICE))) }
        module.single<TreasuryPaymentRepository> { TreasuryPaymentRepositoryImpl(get(named(TREASURY_PAYMENT_SERVICE))) }
        // Shares TREASURY_PAYMENT_SERVICE with the treasury payment repository above; both resolve
        // the same service definition but are separate singletons.
        module.single { TreasuryInstitutionsPagingRepository(get(named(TREASURY_PAYMENT_SERVICE))) }
    }

    companion object {
        /**
         * One shared instance is enough because the class holds no state; applying it twice to one
         * module declares every definition twice.
         */
        val instance = RepositoryBindings()
    }
}
