/*
 * Registers repository definitions on a Koin module passed in by the caller, so it has to run
 * while that module is being assembled and before any repository is requested. Each definition is
 * a lambda that Koin runs lazily: on the first request for a single, or on every request for the
 * factory, and inside it the constructor arguments are resolved through get(). Network-facing
 * parameters use the qualifier "LegacyService", and Koin matches the qualifier together with the
 * parameter's declared type, so each distinct parameter type needs its own definition registered
 * under that name. Mappers, encryptors, DAOs and authentication managers come from unqualified
 * definitions resolved by type alone. Resolution errors surface when a repository is first
 * requested, not when this function runs.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.AccountTransactionRepository
import al.com.bkt.mobile.data.repository.ApprovalsRepository
import al.com.bkt.mobile.data.repository.AssetsAndLiabilitiesRepository
import al.com.bkt.mobile.data.repository.AtkPaymentRepository
import al.com.bkt.mobile.data.repository.AuthRepository
import al.com.bkt.mobile.data.repository.BKTSmartRepository
import al.com.bkt.mobile.data.repository.BalanceRepository
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.BudgetRepository
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.data.repository.CheckBalanceRepository
import al.com.bkt.mobile.data.repository.CommonRepository
import al.com.bkt.mobile.data.repository.ConsentRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.CreditCardApplicationRepository
import al.com.bkt.mobile.data.repository.CreditCardCashAdvanceRepository
import al.com.bkt.mobile.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.data.repository.CreditCardLimitRepository
import al.com.bkt.mobile.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.data.repository.CreditCardStatusCheckRepository
import al.com.bkt.mobile.data.repository.CreditCardTransactionRepository
import al.com.bkt.mobile.data.repository.CurrencyRepository
import al.com.bkt.mobile.data.repository.CustomerClaimsRepository
import al.com.bkt.mobile.data.repository.CustomsRepository
import al.com.bkt.mobile.data.repository.DebitCardRepository
import al.com.bkt.mobile.data.repository.DebitCardTransactionRepository
import al.com.bkt.mobile.data.repository.DeepLinkRepository
import al.com.bkt.mobile.data.repository.DepositRepository
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.data.repository.ExchangeRepository
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.data.repository.GiroPaymentRepository
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.data.repository.LimitRepository
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.data.repository.MarketingRepository
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.data.repository.MobileRechargeRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.MyNetworkRepository
import al.com.bkt.mobile.data.repository.NotificationRepository
import al.com.bkt.mobile.data.repository.OtpRepository
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.data.repository.OverviewRepository
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.data.repository.ProfileImageRepository
import al.com.bkt.mobile.data.repository.ProfileRepository
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRateRepository
import al.com.bkt.mobile.data.repository.PublicExchangeRepository
import al.com.bkt.mobile.data.repository.PublicSmartFnpRepository
import al.com.bkt.mobile.data.repository.PublicTranslationRepository
import al.com.bkt.mobile.data.repository.PublicUserRepository
import al.com.bkt.mobile.data.repository.PushNotificationRepository
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.data.repository.ReceiptReportRepository
import al.com.bkt.mobile.data.repository.RegisterRepository
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.data.repository.SavingAccountInterestRepository
import al.com.bkt.mobile.data.repository.SmartFnpRepository
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.data.repository.TaxRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.data.repository.TransactionConversationsRepository
import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.data.repository.TreasuryRepository
import al.com.bkt.mobile.data.repository.TvRechargeRepository
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.data.repository.UserRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.account.AccountTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.creditcard.CreditCardTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.paging.debit.DebitCardTransactionPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionContributionRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.TreasuryInstitutionsPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.paymentstransferspaging.BeneficiaryPagingRepository
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingRepository
import al.com.bkt.mobile.ui.loan.nextpayments.paging.LoanNextPaymentsPagingRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Koin Module - Repository Layer
 *
 * Registers all repository bindings in the root scope.
 * Every repository is a singleton except [PensionRepository], which is a factory.
 */
fun defineRepositories(module: Module) {
    
    // ────────────────────────────────────────────────────────────────────────
    // Core Banking Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        // Koin builds this instance once, on the first request, and reuses it while the Koin
        // application lives. Every mapper here comes from a plain get(), so each needs an
        // unqualified definition of its declared type in the graph, or Koin throws at that first
        // request. Both callbacks are passed as null here, whereas AuthRepository below receives
        // empty lambdas, so the two are configured differently even though their callback
        // parameters share names.
        BKTSmartRepository(
            api = get(named("LegacyService")),
            baseMapper = get(),
            smartFinanceLoginMapper = get(),
            smartFinanceTokenMapper = get(),
            smartFinanceUserMapper = get(),
            smartFinanceRegistrationMapper = get(),
            smartFinanceOtpMapper = get(),
            onForceLogout = null,
            onAppUpdate = null,
        )
    }

    module.single {
        // All three API parameters use the same qualifier. Koin keys definitions by type plus
        // qualifier, so parameters with different declared types resolve to different definitions.
        // Parameters that share a type all receive the same object.
        AccountRepository(
            accountApi = get(named("LegacyService")),
            accountDetailsApi = get(named("LegacyService")),
            statementApi = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        // accountRepository and textInputRepository are resolved by their declared types like any
        // other dependency. Definitions resolve lazily, so their position in this function does
        // not matter. All seven dependencies, the paging DAOs included, must be resolvable when
        // this singleton is first requested, or creating it fails at that point.
        AccountTransactionRepository(
            accountApi = get(named("LegacyService")),
            mapper = get(),
            secureDataEncryptor = get(),
            pagingTransactionDao = get(),
            pagingTransactionRemoteKeysDao = get(),
            accountRepository = get(),
            textInputRepository = get(),
        )
    }

    module.single {
        // The two callbacks are empty lambdas, so invoking them inside AuthRepository does
        // nothing. Because the instance is a singleton, those same lambdas stay with it for as
        // long as Koin caches it.
        AuthRepository(
            loginApi = get(named("LegacyService")),
            loginMapper = get(),
            tokenMapper = get(),
            onForceLogout = {},
            onAppUpdate = {},
        )
    }

    module.single {
        UserRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        BalanceRepository(
            accountApi = get(named("LegacyService")),
            accountMapper = get(),
        )
    }

    module.single {
        BeneficiaryRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        ContactRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        TransferRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        TransferBetweenAccountsRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        // All four API parameters share the "LegacyService" qualifier. Whether they end up as one
        // object or several depends only on their declared types, because Koin matches type and
        // qualifier together.
        MoneyRequestRepository(
            api = get(named("LegacyService")),
            accountApi = get(named("LegacyService")),
            transactionApi = get(named("LegacyService")),
            customerApi = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        // openBankingMapper is the only mapper in this function that is resolved with a qualifier.
        // An unqualified definition of the same type will not satisfy it, and renaming
        // "OpenBankingServiceMapper" here requires the matching named definition to change as
        // well.
        RiaMoneyTransferRepository(
            api = get(named("LegacyService")),
            openBankingApi = get(named("LegacyService")),
            accountApi = get(named("LegacyService")),
            customerApi = get(named("LegacyService")),
            openBankingMapper = get(named("OpenBankingServiceMapper")),
        )
    }

    module.single {
        OverviewRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        ProfileRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        ProfileImageRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Card Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        // Five card repositories pair the qualified API with one unqualified mapper.
        // CreditCardInstallmentRepository, CreditCardLimitRepository, DebitCardRepository and
        // CardlessRepository take the API alone. DebitCardTransactionRepository also takes two
        // mappers and an encryptor.
        CreditCardRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        // Koin resolves this parameter by declared type, so its name, creditCardMapper rather than
        // mapper, has no effect on resolution. It only matters for the named-argument call.
        CreditCardTransactionRepository(
            api = get(named("LegacyService")),
            creditCardMapper = get(),
        )
    }

    module.single {
        CreditCardCashAdvanceRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        CreditCardStatementRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        CreditCardPaymentRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        CreditCardInstallmentRepository(
            apiLegacy = get(named("LegacyService")),
        )
    }

    module.single {
        CreditCardLimitRepository(
            apiLegacy = get(named("LegacyService")),
        )
    }

    module.single {
        DebitCardRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        // The two mappers and secureDataEncryptor are unqualified.
        // DebitCardTransactionPagingRepository further down requests the same kinds of dependency.
        // If those definitions are singles, both repositories hold the same mapper and encryptor
        // objects.
        DebitCardTransactionRepository(
            apiLegacy = get(named("LegacyService")),
            accountMapper = get(),
            debitCardMapper = get(),
            secureDataEncryptor = get(),
        )
    }

    module.single {
        CardlessRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Loan & Credit Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        // smartFinanceAuthenticationManager is also requested by SoftOtpRepository and
        // PensionRepository. Whether all three share one manager object depends on how that type
        // is defined, not on anything in this function.
        LoanRepository(
            api = get(named("LegacyService")),
            smartFinanceAuthenticationManager = get(),
        )
    }

    module.single {
        LimitRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Investment & Deposit Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        // Like AccountTransactionRepository, this receives accountRepository by type. Changing how
        // that dependency is defined or constructed affects both singletons when each is first
        // built.
        DepositRepository(
            apiLegacy = get(named("LegacyService")),
            accountRepository = get(),
            mapper = get(),
        )
    }

    module.single {
        SavingAccountInterestRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        InvestmentRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        AssetsAndLiabilitiesRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        BudgetRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Currency & Exchange Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        CurrencyRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        ExchangeRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // OTP & Authentication Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        OtpRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        // This has the same authentication-manager dependency as LoanRepository. If that
        // dependency cannot be resolved, the failure appears only on the first request for this
        // repository.
        SoftOtpRepository(
            api = get(named("LegacyService")),
            smartFinanceAuthenticationManager = get(),
        )
    }

    module.single {
        TokenElevationRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        ThirdPartyKeysRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Branch & Service Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        BranchRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        QueueTicketRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        BillRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        MobileRechargeRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        TvRechargeRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Common Services Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        CommonRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        NotificationRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        PushNotificationRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        SmartFnpRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        // This takes the same kinds of arguments as SmartFnpRepository above, but it is a separate
        // definition with its own cached instance. The two never share internal state through
        // Koin.
        PublicSmartFnpRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        CustomerClaimsRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Other Feature Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        // The two API parameters share the qualifier, while customsMapper and transferMapper are
        // resolved unqualified by their own types. If both mapper parameters declared the same
        // type, Koin would hand the same definition to each.
        CustomsRepository(
            api = get(named("LegacyService")),
            accountApi = get(named("LegacyService")),
            customsMapper = get(),
            transferMapper = get(),
        )
    }

    module.single {
        // This requests six API parameters, more than any other repository here, all under
        // "LegacyService". It also takes the three smart-finance mappers that BKTSmartRepository
        // takes, so if those mapper definitions are singles, the two repositories share the same
        // mapper objects.
        RegisterRepository(
            api = get(named("LegacyService")),
            accountApi = get(named("LegacyService")),
            customerApi = get(named("LegacyService")),
            identificationApi = get(named("LegacyService")),
            smartFinanceApi = get(named("LegacyService")),
            smartFinanceOtpApi = get(named("LegacyService")),
            smartFinanceRegistrationMapper = get(),
            smartFinanceOtpMapper = get(),
            smartFinanceTokenMapper = get(),
        )
    }

    module.single {
        TrafficFinesRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        UnirefRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        ConsentRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        DeepLinkRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        SmartPosRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        TransactionConversationsRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        CheckBalanceRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        // This is constructed with no arguments, so Koin resolves no dependencies when creating
        // it. It is still created lazily on first request and then cached.
        CreditCardStatusCheckRepository()
    }

    module.single {
        InsuranceRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        FiscalizationRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        EducationRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        MarketingRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        ApprovalsRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        MerchantIbanSettingsRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        MyNetworkRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Public/Public-Facing Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        PublicCardRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        PublicExchangeRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        PublicExchangeRateRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        PublicUserRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        // Like CreditCardStatusCheckRepository, this takes no constructor arguments, so its
        // definition needs nothing else from the graph.
        PublicTranslationRepository()
    }

    module.single {
        SmartPayRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Smart Pension Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.factory {
        // Registered with factory, so every request for PensionRepository builds a new object and
        // resolves smartFinanceAuthenticationManager again. State held by one PensionRepository is
        // not seen by another consumer. Turning this into single would make every consumer share
        // one instance and its state.
        PensionRepository(
            smartFinanceAuthenticationManager = get(),
        )
    }

    module.single {
        // PensionContributionRepository and the paging repositories below are imported from UI
        // packages, yet they are registered on the same module with the same single lifetime as
        // the data-layer repositories.
        PensionContributionRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        OverdraftApplicationRepository(
            apiLegacy = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Paging & Incremental Load Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        // This takes the same API and encryptor kinds as AccountTransactionRepository, but no DAOs
        // and no other repositories. As a singleton, one instance serves every caller that
        // requests it, so any state kept inside it is shared across those callers.
        AccountTransactionPagingRepository(
            accountApi = get(named("LegacyService")),
            accountTransactionMapper = get(),
            secureDataEncryptor = get(),
        )
    }

    module.single {
        CreditCardTransactionPagingRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        // Its arguments match DebitCardTransactionRepository's one for one, except that the API
        // parameter is named api rather than apiLegacy.
        DebitCardTransactionPagingRepository(
            api = get(named("LegacyService")),
            accountMapper = get(),
            debitCardMapper = get(),
            secureDataEncryptor = get(),
        )
    }

    module.single {
        MobileBeneficiaryPagingRepository(
            api = get(named("LegacyService")),
            mapper = get(),
        )
    }

    module.single {
        // Unlike BeneficiaryRepository, which also takes a mapper, this paging repository receives
        // only the qualified API.
        BeneficiaryPagingRepository(
            api = get(named("LegacyService")),
        )
    }

    module.single {
        LoanNextPaymentsPagingRepository(
            api = get(named("LegacyService")),
        )
    }

    // ────────────────────────────────────────────────────────────────────────
    // Treasury & Billing Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        // TreasuryRepository, TreasuryPaymentRepository, TreasuryInstitutionsPagingRepository and
        // TaxRepository are all created without arguments, so none of them receives anything
        // through Koin, including the "LegacyService" API.
        TreasuryRepository()
    }

    module.single {
        TreasuryPaymentRepository()
    }

    module.single {
        TreasuryInstitutionsPagingRepository()
    }

    module.single {
        TaxRepository()
    }

    // ────────────────────────────────────────────────────────────────────────
    // Card Application & Status Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        CreditCardApplicationRepository()
    }

    module.single {
        ReceiptReportRepository()
    }

    // ────────────────────────────────────────────────────────────────────────
    // E-Payment Gateway Repositories
    // ────────────────────────────────────────────────────────────────────────

    module.single {
        // EAlbaniaPaymentRepository takes no arguments, while the two gateway repositories after
        // it each take only the qualified API.
        EAlbaniaPaymentRepository()
    }

    module.single {
        GiroPaymentRepository(
            api = get(named("LegacyService")),
        )
    }

    // Every definition is added to the passed-in module as a side effect, and the function returns
    // nothing. The caller must pass the same Module object that is later loaded into Koin, or none
    // of these repositories can be resolved.
    module.single {
        AtkPaymentRepository(
            api = get(named("LegacyService")),
        )
    }

}
