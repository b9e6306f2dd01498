/*
 * Binds every adapter type imported here into a Koin module as a factory definition, so each get
 * or inject for one of these types builds a new adapter instead of sharing one. The object is
 * itself a (Module) -> Unit, and its invoke applies each Module extension declared above it once
 * to the module it is handed. Definitions come in three shapes: a private lambda in this object
 * that drops Koin's parameters and calls a no-argument constructor; an inline lambda that forwards
 * the resolving Scope and the caller's ParametersHolder to a create function on a same-named
 * factory; and a ready-made definition value, taken either directly or through an instance member.
 * The only state is those private lambdas, which are created once with the object and reused by
 * every resolution. Registration merely stores definitions, so nothing is built until some caller
 * resolves a type.
 */
package al.com.bkt.mobile.di

import al.com.bkt.mobile.base.transactions.PaginatedTransactionAdapter
import al.com.bkt.mobile.base.transactions.TransactionAdapter
import al.com.bkt.mobile.ui.account.summary.settings.LinkedIpsAccountAdapter
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsDetailAdapter
import al.com.bkt.mobile.ui.account.summary.statistics.TopTransactionsAdapter
import al.com.bkt.mobile.ui.applications.MyApplicationsAdapter
import al.com.bkt.mobile.ui.card.credit.details.HorizontalCreditCardAdapter
import al.com.bkt.mobile.ui.card.credit.splitbill.ParticipantsRecyclerAdapter
import al.com.bkt.mobile.ui.card.credit.splitbill.SelectedContactsRecyclerAdapter
import al.com.bkt.mobile.ui.card.credit.splitbill.pagination.ContactSelectionPagingDataAdapter
import al.com.bkt.mobile.ui.card.credit.statements.current.CurrentStatementSummaryAdapter
import al.com.bkt.mobile.ui.card.credit.statements.previous.StatementsRecyclerAdapter
import al.com.bkt.mobile.ui.card.debit.details.DebitCardLinkedAccountsAdapter
import al.com.bkt.mobile.ui.card.debit.details.DebitCardsAdapter
import al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentOfferAdapter
import al.com.bkt.mobile.ui.card.transaction.detail.installments.InstallmentTransactionAdapter
import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransactionMessagesAdapter
import al.com.bkt.mobile.ui.cardvalidation.cardtypes.CardTypesAdapter
import al.com.bkt.mobile.ui.common.FAQAdapter
import al.com.bkt.mobile.ui.dashboard.cardless.sms.SmsWithdrawalAdapter
import al.com.bkt.mobile.ui.dashboard.faqs.FaqAdapter
import al.com.bkt.mobile.ui.dashboard.faqs.FaqCategoriesAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesListAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsSelectedAccountsAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.AccountAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.BalanceAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.CreditCardAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.DepositAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.HorizontalTransactionsAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.InvestmentAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.LoanAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.OverviewMessageAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.PensionAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.PlaceholderAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter.TreasuryAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalListAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.ApprovalDetailAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterCurrenciesAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterStatusesAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterTypesAdapter
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.mynetwork.fromcontactlist.contactselection.MyNetworkContactSelectionListAdapter
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationConfigurationAdapter
import al.com.bkt.mobile.ui.dashboard.notifications.consent.list.ConsentListAdapter
import al.com.bkt.mobile.ui.dashboard.notifications.consent.overview.ConsentOverviewAdapter
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsAdapter
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsDetailsAdapter
import al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.PaymentsTransferButtonAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillersAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.BillerCustomerAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller.CancelBillerCustomerAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.payment.UnpaidBillsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register.BillersSelectionAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.selection.CurrencySelectionAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills.AtkPaymentBillsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.OrderPaymentHistoryAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.list.OrderPaymentsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university.SelectionAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories.InsuranceCategoryAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.confirmation.SelectedFamilyMemberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.health.family.FamilyMemberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist.InsuranceAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.InsuranceOfferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.subcategory.InsuranceSubcategoryAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.RechargeOfferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput.PreviouslyUsedRechargesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.InstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.LastRechargesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeRechargeDateRecyclerAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionSummaryAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.PensionOfferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryEconomicAccountsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryMostFrequentInstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.PaginatedTreasuryInstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.FinePaymentAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.TrafficFineAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist.VehiclesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist.FineTransactionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryHeaderAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapterDashboard
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.PaginatedBeneficiaryListDashboardAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.BKTClientListAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.pagination.MobileBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.pagination.MoneyRequestBeneficiaryPagingDataAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber.SelectContactNumberAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.contacts.MoneyRequestSelectContactAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaMoneyTransferAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney.RiaReceiveMoneyAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions.RiaMoneyTransferRecentTransactionsAdapter
import al.com.bkt.mobile.ui.dashboard.products.ProductMenuAdapter
import al.com.bkt.mobile.ui.dashboard.profile.avatarselection.ProfileAvatarSelectionAdapter
import al.com.bkt.mobile.ui.dashboard.profile.companyuserlist.CompanyUserAdapter
import al.com.bkt.mobile.ui.dashboard.profile.userrights.UserRightAdapter
import al.com.bkt.mobile.ui.deposit.currentdeposits.information.DepositAccountingAdapter
import al.com.bkt.mobile.ui.digitalloan.paymentplan.DigitalLoanPaymentPlanAdapter
import al.com.bkt.mobile.ui.investment.InvestmentPositionsAdapter
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireAdapter
import al.com.bkt.mobile.ui.prelogin.CardsAdapter
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesOtherAdapter
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesToALLAdapter
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.NearestBKTAdapter
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilterAdapter
import al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail.PublicOfferFaqAdapter
import al.com.bkt.mobile.ui.prelogin.newinsurance.offers.PublicOfferAdapter
import al.com.bkt.mobile.ui.prelogin.newinsurance.subcategories.SubcategoryAdapter
import al.com.bkt.mobile.ui.prelogin.queueticket.BranchesAndATMsAdapter
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketsAdapter
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.InvoiceSettingsBusinessAdapter
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist.ShoppingListAdapter
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountsAdapter
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsAdapter
import al.com.bkt.mobile.ui.prelogin.smartpos.list.PosAdapter

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registers a Koin factory definition, without qualifier, for each adapter.
 */
internal object AdapterFactoryRegistrar : (Module) -> Unit {

    // ---- CardsAdapter
    fun Module.registerCardsAdapter() =
        factory<CardsAdapter> { CardsAdapterFactory.create(this, it) }


    // ---- HorizontalTransactionsAdapter
    fun Module.registerHorizontalTransactionsAdapter() =
        factory<HorizontalTransactionsAdapter> { HorizontalTransactionsAdapterFactory.create(this, it) }


    // ---- BalanceAdapter
    private val BalanceAdapterFactory: Scope.(ParametersHolder) -> BalanceAdapter = { _ ->
        BalanceAdapter()
    }

    /**
     * BalanceAdapter is bound through the private lambda above. Koin calls that lambda with the
     * resolving Scope as receiver and the caller's ParametersHolder as its argument, and the
     * lambda drops the holder. Any parametersOf values passed when resolving BalanceAdapter
     * therefore have no effect. Because this is a factory, two get calls return two distinct
     * adapters with no shared list state.
     */
    fun Module.registerBalanceAdapter() =
        factory<BalanceAdapter>(definition = BalanceAdapterFactory)


    // ---- AccountAdapter
    fun Module.registerAccountAdapter() =
        factory<AccountAdapter> { AccountAdapterFactory.create(this, it) }


    // ---- CreditCardAdapter
    fun Module.registerCreditCardAdapter() =
        factory<CreditCardAdapter>(definition = CreditCardAdapterFactory.instance)


    // ---- LoanAdapter
    fun Module.registerLoanAdapter() =
        factory<LoanAdapter> { LoanAdapterFactory.create(this, it) }


    // ---- DepositAdapter
    fun Module.registerDepositAdapter() =
        factory<DepositAdapter>(definition = DepositAdapterFactory)


    // ---- InvestmentAdapter
    private val InvestmentAdapterFactory: Scope.(ParametersHolder) -> InvestmentAdapter = { _ ->
        InvestmentAdapter()
    }

    /**
     * The type argument makes InvestmentAdapter the lookup key. Resolving through a supertype or
     * interface of InvestmentAdapter will not reach this definition, because nothing here adds a
     * secondary binding.
     */
    fun Module.registerInvestmentAdapter() =
        factory<InvestmentAdapter>(definition = InvestmentAdapterFactory)


    // ---- TreasuryAdapter
    fun Module.registerTreasuryAdapter() =
        factory<TreasuryAdapter> { TreasuryAdapterFactory.create(this, it) }


    // ---- PlaceholderAdapter
    fun Module.registerPlaceholderAdapter() =
        factory<PlaceholderAdapter> { PlaceholderAdapterFactory.create(this, it) }


    // ---- OverviewMessageAdapter
    fun Module.registerOverviewMessageAdapter() =
        factory<OverviewMessageAdapter>(definition = OverviewMessageAdapterFactory.instance)


    // ---- TransferAdapter
    fun Module.registerTransferAdapter() =
        factory<TransferAdapter>(definition = TransferAdapterFactory.instance)


    // ---- FilterCurrenciesAdapter
    fun Module.registerFilterCurrenciesAdapter() =
        factory<FilterCurrenciesAdapter>(definition = FilterCurrenciesAdapterFactory.instance)


    // ---- FilterTypesAdapter
    fun Module.registerFilterTypesAdapter() =
        factory<FilterTypesAdapter>(definition = FilterTypesAdapterFactory.instance)


    // ---- FilterStatusesAdapter
    fun Module.registerFilterStatusesAdapter() =
        factory<FilterStatusesAdapter>(definition = FilterStatusesAdapterFactory.instance)


    // ---- RemovableFilterAdapter
    private val RemovableFilterAdapterFactory: Scope.(ParametersHolder) -> RemovableFilterAdapter = { _ ->
        RemovableFilterAdapter()
    }

    /**
     * The private lambda is a property of this object, so it is created when
     * AdapterFactoryRegistrar is first accessed, which is before invoke can run. This registration
     * therefore always receives an initialised definition. The same lambda object serves every
     * resolution, while each call still constructs a fresh RemovableFilterAdapter.
     */
    fun Module.registerRemovableFilterAdapter() =
        factory<RemovableFilterAdapter>(definition = RemovableFilterAdapterFactory)


    // ---- TrafficFineAdapter
    private val TrafficFineAdapterFactory: Scope.(ParametersHolder) -> TrafficFineAdapter = { _ ->
        TrafficFineAdapter()
    }

    /**
     * No qualifier is given, so the type alone identifies this definition. A second unqualified
     * factory for TrafficFineAdapter in the same Koin setup would target the same key rather than
     * add a variant.
     */
    fun Module.registerTrafficFineAdapter() =
        factory<TrafficFineAdapter>(definition = TrafficFineAdapterFactory)


    // ---- VehiclesAdapter
    private val VehiclesAdapterFactory: Scope.(ParametersHolder) -> VehiclesAdapter = { _ ->
        VehiclesAdapter()
    }

    /**
     * The lambda's only parameter is an underscore: Koin does pass parameters in, but they are
     * unused. If VehiclesAdapter ever needs constructor inputs, this lambda must read them from
     * the holder or resolve them with get on its Scope receiver. Otherwise the no-argument call
     * stops compiling.
     */
    fun Module.registerVehiclesAdapter() =
        factory<VehiclesAdapter>(definition = VehiclesAdapterFactory)


    // ---- FinePaymentAdapter
    private val FinePaymentAdapterFactory: Scope.(ParametersHolder) -> FinePaymentAdapter = { _ ->
        FinePaymentAdapter()
    }

    /**
     * FinePaymentAdapter follows the same constructor-only pattern as TrafficFineAdapter and
     * VehiclesAdapter. The three are independent registrations, so resolving one never builds the
     * others.
     */
    fun Module.registerFinePaymentAdapter() =
        factory<FinePaymentAdapter>(definition = FinePaymentAdapterFactory)


    // ---- BillsAdapter
    fun Module.registerBillsAdapter() =
        factory<BillsAdapter> { BillsAdapterFactory.create(this, it) }


    // ---- BillersAdapter
    fun Module.registerBillersAdapter() =
        factory<BillersAdapter> { BillersAdapterFactory.create(this, it) }


    // ---- BillersSelectionAdapter
    fun Module.registerBillersSelectionAdapter() =
        factory<BillersSelectionAdapter> { BillersSelectionAdapterFactory.create(this, it) }


    // ---- BillerCustomerAdapter
    fun Module.registerBillerCustomerAdapter() =
        factory<BillerCustomerAdapter> { BillerCustomerAdapterFactory.create(this, it) }


    // ---- FaqAdapter
    fun Module.registerFaqAdapter() =
        factory<FaqAdapter> { FaqAdapterFactory.create(this, it) }


    // ---- FaqCategoriesAdapter
    fun Module.registerFaqCategoriesAdapter() =
        factory<FaqCategoriesAdapter> { FaqCategoriesAdapterFactory.create(this, it) }


    // ---- CancelBillerCustomerAdapter
    fun Module.registerCancelBillerCustomerAdapter() =
        factory<CancelBillerCustomerAdapter> { CancelBillerCustomerAdapterFactory.create(this, it) }


    // ---- DepositAccountingAdapter
    fun Module.registerDepositAccountingAdapter() =
        factory<DepositAccountingAdapter> { DepositAccountingAdapterFactory.create(this, it) }


    // ---- DebitCardsAdapter
    fun Module.registerDebitCardsAdapter() =
        factory<DebitCardsAdapter> { DebitCardsAdapterFactory.create(this, it) }


    // ---- DebitCardLinkedAccountsAdapter
    fun Module.registerDebitCardLinkedAccountsAdapter() =
        factory<DebitCardLinkedAccountsAdapter> { DebitCardLinkedAccountsAdapterFactory.create(this, it) }


    // ---- InvestmentPositionsAdapter
    fun Module.registerInvestmentPositionsAdapter() =
        factory<InvestmentPositionsAdapter>(definition = InvestmentPositionsAdapterFactory)


    // ---- TopTransactionsAdapter
    fun Module.registerTopTransactionsAdapter() =
        factory<TopTransactionsAdapter>(definition = TopTransactionsAdapterFactory)


    // ---- CurrencyRatesToALLAdapter
    fun Module.registerCurrencyRatesToALLAdapter() =
        factory<CurrencyRatesToALLAdapter>(definition = CurrencyRatesToALLAdapterFactory)


    // ---- CurrencyRatesOtherAdapter
    fun Module.registerCurrencyRatesOtherAdapter() =
        factory<CurrencyRatesOtherAdapter>(definition = CurrencyRatesOtherAdapterFactory)


    // ---- CurrencySelectionAdapter
    fun Module.registerCurrencySelectionAdapter() =
        factory<CurrencySelectionAdapter>(definition = CurrencySelectionAdapterFactory)


    // ---- SelectedContactsRecyclerAdapter
    fun Module.registerSelectedContactsAdapter() =
        factory<SelectedContactsRecyclerAdapter>(definition = SelectedContactsAdapterFactory.instance)


    // ---- ParticipantsRecyclerAdapter
    fun Module.registerParticipantsAdapter() =
        factory<ParticipantsRecyclerAdapter>(definition = ParticipantsAdapterFactory.instance)


    // ---- TicketsAdapter
    fun Module.registerTicketsAdapter() =
        factory<TicketsAdapter>(definition = TicketsAdapterFactory.instance)


    // ---- BranchesAndATMsAdapter
    fun Module.registerBranchesAndATMsAdapter() =
        factory<BranchesAndATMsAdapter>(definition = BranchesAndATMsAdapterFactory.instance)


    // ---- NearestBKTAdapter
    fun Module.registerNearestBKTAdapter() =
        factory<NearestBKTAdapter>(definition = NearestBKTAdapterFactory.instance)


    // ---- HorizontalCreditCardAdapter
    private val HorizontalCreditCardAdapterFactory: Scope.(ParametersHolder) -> HorizontalCreditCardAdapter = { _ ->
        HorizontalCreditCardAdapter()
    }

    /**
     * Koin runs this lambda during resolution on the thread that calls get, so the
     * HorizontalCreditCardAdapter constructor runs there too. No thread switch happens in this
     * definition.
     */
    fun Module.registerHorizontalCreditCardAdapter() =
        factory<HorizontalCreditCardAdapter>(definition = HorizontalCreditCardAdapterFactory)


    // ---- InstallmentOfferAdapter
    private val InstallmentOfferAdapterFactory: Scope.(ParametersHolder) -> InstallmentOfferAdapter = { _ ->
        InstallmentOfferAdapter()
    }

    /**
     * An exception thrown by the InstallmentOfferAdapter constructor surfaces at resolution time,
     * from get or inject, and not when this registration runs, because the lambda is only stored
     * here.
     */
    fun Module.registerInstallmentOfferAdapter() =
        factory<InstallmentOfferAdapter>(definition = InstallmentOfferAdapterFactory)


    // ---- StatementsRecyclerAdapter
    private val StatementsRecyclerAdapterFactory: Scope.(ParametersHolder) -> StatementsRecyclerAdapter = { _ ->
        StatementsRecyclerAdapter()
    }

    /**
     * Registering records the definition and nothing more. The module can therefore be loaded long
     * before a StatementsRecyclerAdapter is needed, and the adapter is only built when first
     * resolved.
     */
    fun Module.registerStatementsRecyclerAdapter() =
        factory<StatementsRecyclerAdapter>(definition = StatementsRecyclerAdapterFactory)


    // ---- TransactionAdapter
    fun Module.registerTransactionAdapter() =
        factory<TransactionAdapter> { TransactionAdapterFactory.create(this, it) }


    // ---- CurrentStatementSummaryAdapter
    fun Module.registerCurrentStatementSummaryAdapter() =
        factory<CurrentStatementSummaryAdapter> { CurrentStatementSummaryAdapterFactory.create(this, it) }


    // ---- LastRechargesAdapter
    fun Module.registerLastRechargesAdapter() =
        factory<LastRechargesAdapter> { LastRechargesAdapterFactory.create(this, it) }


    // ---- InstitutionsAdapter
    fun Module.registerInstitutionsAdapter() =
        factory<InstitutionsAdapter> { InstitutionsAdapterFactory.create(this, it) }


    // ---- PreviouslyUsedRechargesAdapter
    fun Module.registerPreviouslyUsedRechargesAdapter() =
        factory<PreviouslyUsedRechargesAdapter> { PreviouslyUsedRechargesAdapterFactory.create(this, it) }


    // ---- RechargeOfferAdapter
    fun Module.registerRechargeOfferAdapter() =
        factory<RechargeOfferAdapter> { RechargeOfferAdapterFactory.create(this, it) }


    // ---- RequestsAdapter
    fun Module.registerRequestsAdapter() =
        factory<RequestsAdapter> { RequestsAdapterFactory.create(this, it) }


    // ---- QrAccountsAdapter
    fun Module.registerQrAccountsAdapter() =
        factory<QrAccountsAdapter> { QrAccountsAdapterFactory.create(this, it) }


    // ---- UnpaidBillsAdapter
    fun Module.registerUnpaidBillsAdapter() =
        factory<UnpaidBillsAdapter> { UnpaidBillsAdapterFactory.create(this, it) }


    // ---- NotificationConfigurationAdapter
    fun Module.registerNotificationConfigurationAdapter() =
        factory<NotificationConfigurationAdapter> { NotificationConfigurationAdapterFactory.create(this, it) }


    // ---- NotificationMessagesAdapter
    fun Module.registerNotificationMessagesAdapter() =
        factory<NotificationMessagesAdapter> { NotificationMessagesAdapterFactory.create(this, it) }


    // ---- CustomerClaimsAdapter
    fun Module.registerCustomerClaimsAdapter() =
        factory<CustomerClaimsAdapter>(definition = CustomerClaimsAdapterFactory)


    // ---- CustomerClaimsDetailsAdapter
    fun Module.registerCustomerClaimsDetailsAdapter() =
        factory<CustomerClaimsDetailsAdapter>(definition = CustomerClaimsDetailsAdapterFactory)


    // ---- MoneyRequestAdapter
    fun Module.registerMoneyRequestAdapter() =
        factory<MoneyRequestAdapter>(definition = MoneyRequestAdapterFactory)


    // ---- UserRightAdapter
    fun Module.registerUserRightAdapter() =
        factory<UserRightAdapter>(definition = UserRightAdapterFactory)


    // ---- CompanyUserAdapter
    fun Module.registerCompanyUserAdapter() =
        factory<CompanyUserAdapter>(definition = CompanyUserAdapterFactory)


    // ---- ProductMenuAdapter
    fun Module.registerProductMenuAdapter() =
        factory<ProductMenuAdapter>(definition = ProductMenuAdapterFactory.instance)


    // ---- PaginatedTransactionAdapter
    fun Module.registerPaginatedTransactionAdapter() =
        factory<PaginatedTransactionAdapter>(definition = PaginatedTransactionAdapterFactory.instance)


    // ---- CardTypesAdapter
    fun Module.registerCardTypesAdapter() =
        factory<CardTypesAdapter>(definition = CardTypesAdapterFactory.instance)


    // ---- BudgetSettingsSelectedAccountsAdapter
    fun Module.registerBudgetSettingsAdapter() =
        factory<BudgetSettingsSelectedAccountsAdapter> { BudgetSettingsAdapterFactory.create(this, it) }


    // ---- BudgetPlannedSpendingAdapter
    private val BudgetPlannedSpendingAdapterFactory: Scope.(ParametersHolder) -> BudgetPlannedSpendingAdapter = { _ ->
        BudgetPlannedSpendingAdapter()
    }

    /**
     * BudgetPlannedSpendingAdapter is built with no inputs. Its neighbour in invoke,
     * BudgetSettingsSelectedAccountsAdapter, is built by BudgetSettingsAdapterFactory.create,
     * which receives both the Scope and the parameters. The two budget adapters therefore differ
     * in what they can receive at creation.
     */
    fun Module.registerBudgetPlannedSpendingAdapter() =
        factory<BudgetPlannedSpendingAdapter>(definition = BudgetPlannedSpendingAdapterFactory)


    // ---- InsuranceAdapter
    private val InsuranceAdapterFactory: Scope.(ParametersHolder) -> InsuranceAdapter = { _ ->
        InsuranceAdapter()
    }

    /**
     * factory is Koin's reified inline function, so the type argument must be concrete at the call
     * site. It must also match the private lambda's return type, InsuranceAdapter, or the call
     * does not compile.
     */
    fun Module.registerInsuranceAdapter() =
        factory<InsuranceAdapter>(definition = InsuranceAdapterFactory)


    // ---- InsuranceCategoryAdapter
    private val InsuranceCategoryAdapterFactory: Scope.(ParametersHolder) -> InsuranceCategoryAdapter = { _ ->
        InsuranceCategoryAdapter()
    }

    /**
     * InsuranceCategoryAdapter uses a constructor-only lambda, as InsuranceAdapter and
     * InsuranceOfferAdapter do. The insurance subcategory adapter, by contrast, goes through a
     * create function.
     */
    fun Module.registerInsuranceCategoryAdapter() =
        factory<InsuranceCategoryAdapter>(definition = InsuranceCategoryAdapterFactory)


    // ---- InsuranceOfferAdapter
    private val InsuranceOfferAdapterFactory: Scope.(ParametersHolder) -> InsuranceOfferAdapter = { _ ->
        InsuranceOfferAdapter()
    }

    /**
     * Each resolution of InsuranceOfferAdapter calls the private lambda, which ignores parameters,
     * so every screen that injects it gets a blank adapter and must supply its items itself.
     */
    fun Module.registerInsuranceOfferAdapter() =
        factory<InsuranceOfferAdapter>(definition = InsuranceOfferAdapterFactory)


    // ---- InsuranceSubcategoryAdapter
    fun Module.registerInsuranceSubcategoryAdapter() =
        factory<InsuranceSubcategoryAdapter> { InsuranceSubcategoryAdapterFactory.create(this, it) }


    // ---- PublicOfferFaqAdapter
    fun Module.registerPublicOfferFaqAdapter() =
        factory<PublicOfferFaqAdapter> { PublicOfferFaqAdapterFactory.create(this, it) }


    // ---- FAQAdapter
    fun Module.registerFAQAdapter() =
        factory<FAQAdapter> { FAQAdapterFactory.create(this, it) }


    // ---- FamilyMemberAdapter
    fun Module.registerFamilyMemberAdapter() =
        factory<FamilyMemberAdapter> { FamilyMemberAdapterFactory.create(this, it) }


    // ---- SubcategoryAdapter
    fun Module.registerSubcategoryAdapter() =
        factory<SubcategoryAdapter> { SubcategoryAdapterFactory.create(this, it) }


    // ---- PublicOfferAdapter
    fun Module.registerPublicOfferAdapter() =
        factory<PublicOfferAdapter> { PublicOfferAdapterFactory.create(this, it) }


    // ---- DigitalLoanPaymentPlanAdapter
    fun Module.registerDigitalLoanPaymentPlanAdapter() =
        factory<DigitalLoanPaymentPlanAdapter> { DigitalLoanPaymentPlanAdapterFactory.create(this, it) }


    // ---- RiaMoneyTransferAdapter
    fun Module.registerRiaMoneyTransferAdapter() =
        factory<RiaMoneyTransferAdapter> { RiaMoneyTransferAdapterFactory.create(this, it) }


    // ---- RiaMoneyTransferRecentTransactionsAdapter
    fun Module.registerRiaMoneyTransferRecentTransactionsAdapter() =
        factory<RiaMoneyTransferRecentTransactionsAdapter> { RiaMoneyTransferRecentTransactionsAdapterFactory.create(this, it) }


    // ---- RiaReceiveMoneyAdapter
    fun Module.registerRiaReceiveMoneyAdapter() =
        factory<RiaReceiveMoneyAdapter> { RiaReceiveMoneyAdapterFactory.create(this, it) }


    // ---- SelectionAdapter
    fun Module.registerSelectionAdapter() =
        factory<SelectionAdapter> { SelectionAdapterFactory.create(this, it) }


    // ---- PendingApprovalListAdapter
    fun Module.registerPendingApprovalListAdapter() =
        factory<PendingApprovalListAdapter>(definition = PendingApprovalListAdapterFactory)


    // ---- ApprovalDetailAdapter
    fun Module.registerApprovalDetailAdapter() =
        factory<ApprovalDetailAdapter>(definition = ApprovalDetailAdapterFactory)


    // ---- PaymentsTransferButtonAdapter
    fun Module.registerPaymentsTransferButtonAdapter() =
        factory<PaymentsTransferButtonAdapter>(definition = PaymentsTransferButtonAdapterFactory)


    // ---- SelectedFamilyMemberAdapter
    fun Module.registerSelectedFamilyMemberAdapter() =
        factory<SelectedFamilyMemberAdapter>(definition = SelectedFamilyMemberAdapterFactory)


    // ---- MobileRechargeRechargeDateRecyclerAdapter
    fun Module.registerMobileRechargeDateAdapter() =
        factory<MobileRechargeRechargeDateRecyclerAdapter>(definition = MobileRechargeDateAdapterFactory.instance)


    // ---- BeneficiaryListAdapter
    fun Module.registerBeneficiaryListAdapter() =
        factory<BeneficiaryListAdapter>(definition = BeneficiaryListAdapterFactory.instance)


    // ---- BeneficiaryListAdapterDashboard
    fun Module.registerBeneficiaryListDashboardAdapter() =
        factory<BeneficiaryListAdapterDashboard>(definition = BeneficiaryListDashboardAdapterFactory.instance)


    // ---- ProfileAvatarSelectionAdapter
    fun Module.registerProfileAvatarSelectionAdapter() =
        factory<ProfileAvatarSelectionAdapter>(definition = ProfileAvatarSelectionAdapterFactory.instance)


    // ---- AccountStatisticsDetailAdapter
    fun Module.registerAccountStatisticsAdapter() =
        factory<AccountStatisticsDetailAdapter> { AccountStatisticsAdapterFactory.create(this, it) }


    // ---- SmsWithdrawalAdapter
    private val SmsWithdrawalAdapterFactory: Scope.(ParametersHolder) -> SmsWithdrawalAdapter = { _ ->
        SmsWithdrawalAdapter()
    }

    /**
     * SmsWithdrawalAdapter is registered here with the no-argument lambda above. Like every other
     * definition in this object, it carries no qualifier and no secondary type binding.
     */
    fun Module.registerSmsWithdrawalAdapter() =
        factory<SmsWithdrawalAdapter>(definition = SmsWithdrawalAdapterFactory)


    // ---- NearestBKTFilterAdapter
    private val NearestBKTFilterAdapterFactory: Scope.(ParametersHolder) -> NearestBKTFilterAdapter = { _ ->
        NearestBKTFilterAdapter()
    }

    /**
     * NearestBKTFilterAdapter is built locally with no inputs. NearestBKTAdapter instead takes its
     * definition from NearestBKTAdapterFactory.instance, so the two differ in how they are
     * created.
     */
    fun Module.registerNearestBKTFilterAdapter() =
        factory<NearestBKTFilterAdapter>(definition = NearestBKTFilterAdapterFactory)


    // ---- InstallmentTransactionAdapter
    private val InstallmentTransactionAdapterFactory: Scope.(ParametersHolder) -> InstallmentTransactionAdapter = { _ ->
        InstallmentTransactionAdapter()
    }

    /**
     * InstallmentTransactionAdapter and InstallmentOfferAdapter are both constructor-only lambdas.
     * Resolving them yields unrelated instances that share nothing through Koin.
     */
    fun Module.registerInstallmentTransactionAdapter() =
        factory<InstallmentTransactionAdapter>(definition = InstallmentTransactionAdapterFactory)


    // ---- AssetsAndLiabilitiesListAdapter
    fun Module.registerAssetsAndLiabilitiesListAdapter() =
        factory<AssetsAndLiabilitiesListAdapter> { AssetsAndLiabilitiesListAdapterFactory.create(this, it) }


    // ---- FineTransactionsAdapter
    fun Module.registerFineTransactionsAdapter() =
        factory<FineTransactionsAdapter> { FineTransactionsAdapterFactory.create(this, it) }


    // ---- MoneyRequestSettingsAdapter
    fun Module.registerMoneyRequestSettingsAdapter() =
        factory<MoneyRequestSettingsAdapter> { MoneyRequestSettingsAdapterFactory.create(this, it) }


    // ---- MoneyRequestSelectContactAdapter
    fun Module.registerMoneyRequestSelectContactAdapter() =
        factory<MoneyRequestSelectContactAdapter> { MoneyRequestSelectContactAdapterFactory.create(this, it) }


    // ---- ConsentListAdapter
    fun Module.registerConsentListAdapter() =
        factory<ConsentListAdapter> { ConsentListAdapterFactory.create(this, it) }


    // ---- ConsentOverviewAdapter
    fun Module.registerConsentOverviewAdapter() =
        factory<ConsentOverviewAdapter> { ConsentOverviewAdapterFactory.create(this, it) }


    // ---- BKTClientListAdapter
    fun Module.registerBKTClientListAdapter() =
        factory<BKTClientListAdapter> { BKTClientListAdapterFactory.create(this, it) }


    // ---- PensionOfferAdapter
    fun Module.registerPensionOfferAdapter() =
        factory<PensionOfferAdapter> { PensionOfferAdapterFactory.create(this, it) }


    // ---- PensionSummaryAdapter
    fun Module.registerPensionSummaryAdapter() =
        factory<PensionSummaryAdapter> { PensionSummaryAdapterFactory.create(this, it) }


    // ---- PensionAdapter
    fun Module.registerPensionAdapter() =
        factory<PensionAdapter> { PensionAdapterFactory.create(this, it) }


    // ---- PaginatedTreasuryInstitutionsAdapter
    private val PaginatedTreasuryInstitutionsAdapterFactory: Scope.(ParametersHolder) -> PaginatedTreasuryInstitutionsAdapter = { _ ->
        PaginatedTreasuryInstitutionsAdapter()
    }

    /**
     * PaginatedTreasuryInstitutionsAdapter is created from a no-argument lambda, whereas
     * PaginatedTransactionAdapter gets its definition from
     * PaginatedTransactionAdapterFactory.instance. Parameters passed when resolving the treasury
     * adapter are discarded.
     */
    fun Module.registerPaginatedTreasuryInstitutionsAdapter() =
        factory<PaginatedTreasuryInstitutionsAdapter>(definition = PaginatedTreasuryInstitutionsAdapterFactory)


    // ---- TreasuryMostFrequentInstitutionsAdapter
    private val TreasuryMostFrequentInstitutionsAdapterFactory: Scope.(ParametersHolder) -> TreasuryMostFrequentInstitutionsAdapter = { _ ->
        TreasuryMostFrequentInstitutionsAdapter()
    }

    /**
     * TreasuryMostFrequentInstitutionsAdapter gets a new instance per resolution, so two fragments
     * injecting it never see each other's items.
     */
    fun Module.registerTreasuryMostFrequentInstitutionsAdapter() =
        factory<TreasuryMostFrequentInstitutionsAdapter>(definition = TreasuryMostFrequentInstitutionsAdapterFactory)


    // ---- TreasuryEconomicAccountsAdapter
    private val TreasuryEconomicAccountsAdapterFactory: Scope.(ParametersHolder) -> TreasuryEconomicAccountsAdapter = { _ ->
        TreasuryEconomicAccountsAdapter()
    }

    /**
     * TreasuryEconomicAccountsAdapter is the third treasury-related list bound with a local
     * constructor-only lambda. None of the three treasury adapters reads Koin parameters.
     */
    fun Module.registerTreasuryEconomicAccountsAdapter() =
        factory<TreasuryEconomicAccountsAdapter>(definition = TreasuryEconomicAccountsAdapterFactory)


    // ---- ShoppingListAdapter
    private val ShoppingListAdapterFactory: Scope.(ParametersHolder) -> ShoppingListAdapter = { _ ->
        ShoppingListAdapter()
    }

    /**
     * ShoppingListAdapter is the last registration here that uses a private lambda. Every
     * registration below it delegates to a factory declared outside this object.
     */
    fun Module.registerShoppingListAdapter() =
        factory<ShoppingListAdapter>(definition = ShoppingListAdapterFactory)


    // ---- PaginatedBeneficiaryListDashboardAdapter
    fun Module.registerPaginatedBeneficiaryListDashboardAdapter() =
        factory<PaginatedBeneficiaryListDashboardAdapter> { PaginatedBeneficiaryListDashboardAdapterFactory.create(this, it) }


    // ---- BeneficiaryHeaderAdapter
    fun Module.registerBeneficiaryHeaderAdapter() =
        factory<BeneficiaryHeaderAdapter> { BeneficiaryHeaderAdapterFactory.create(this, it) }


    // ---- InvestmentQuestionnaireAdapter
    fun Module.registerInvestmentQuestionnaireAdapter() =
        factory<InvestmentQuestionnaireAdapter> { InvestmentQuestionnaireAdapterFactory.create(this, it) }


    // ---- MyApplicationsAdapter
    fun Module.registerMyApplicationsAdapter() =
        factory<MyApplicationsAdapter> { MyApplicationsAdapterFactory.create(this, it) }


    // ---- MyNetworkContactSelectionListAdapter
    fun Module.registerMyNetworkContactSelectionListAdapter() =
        factory<MyNetworkContactSelectionListAdapter> { MyNetworkContactSelectionListAdapterFactory.create(this, it) }


    // ---- AtkPaymentBillsAdapter
    fun Module.registerAtkPaymentBillsAdapter() =
        factory<AtkPaymentBillsAdapter> { AtkPaymentBillsAdapterFactory.create(this, it) }


    // ---- PosAdapter
    fun Module.registerPosAdapter() =
        factory<PosAdapter> { PosAdapterFactory.create(this, it) }


    // ---- MobileBeneficiaryPagingDataAdapter
    fun Module.registerMobileBeneficiaryAdapter() =
        factory<MobileBeneficiaryPagingDataAdapter> { MobileBeneficiaryAdapterFactory.create(this, it) }


    // ---- MoneyRequestBeneficiaryPagingDataAdapter
    fun Module.registerMoneyRequestBeneficiaryAdapter() =
        factory<MoneyRequestBeneficiaryPagingDataAdapter> { MoneyRequestBeneficiaryAdapterFactory.create(this, it) }


    // ---- ContactSelectionPagingDataAdapter
    fun Module.registerContactSelectionAdapter() =
        factory<ContactSelectionPagingDataAdapter> { ContactSelectionAdapterFactory.create(this, it) }


    // ---- OrderPaymentsAdapter
    fun Module.registerOrderPaymentsAdapter() =
        factory<OrderPaymentsAdapter> { OrderPaymentsAdapterFactory.create(this, it) }


    // ---- OrderPaymentHistoryAdapter
    fun Module.registerOrderPaymentHistoryAdapter() =
        factory<OrderPaymentHistoryAdapter>(definition = OrderPaymentHistoryAdapterFactory)


    // ---- TransactionMessagesAdapter
    fun Module.registerTransactionMessagesAdapter() =
        factory<TransactionMessagesAdapter>(definition = TransactionMessagesAdapterFactory)


    // ---- SelectContactNumberAdapter
    fun Module.registerSelectContactNumberAdapter() =
        factory<SelectContactNumberAdapter>(definition = SelectContactNumberAdapterFactory)


    // ---- InvoiceSettingsBusinessAdapter
    fun Module.registerInvoiceSettingsBusinessAdapter() =
        factory<InvoiceSettingsBusinessAdapter>(definition = InvoiceSettingsBusinessAdapterFactory)


    // ---- LinkedIpsAccountAdapter
    fun Module.registerLinkedIpsAccountAdapter() =
        factory<LinkedIpsAccountAdapter>(definition = LinkedIpsAccountAdapterFactory)

    /**
     * Runs each register extension once against the module passed in. Koin resolves definitions
     * lazily by type, so the order of these calls does not change what a get returns; only the
     * presence of each call matters. Running invoke a second time on the same module would
     * register every type again under the same unqualified key. Removing a call here leaves its
     * extension unused, and any later get for that type then fails to find a definition.
     */
    override fun invoke(module: Module) {
        // CardsAdapter is produced by CardsAdapterFactory.create, which receives the resolving
        // Scope as this and the caller's ParametersHolder as it. That function therefore sees
        // whatever parametersOf values the caller supplied.
        module.registerCardsAdapter()
        // HorizontalTransactionsAdapter uses the same forwarding shape: the scope and parameters
        // go into HorizontalTransactionsAdapterFactory.create, and its result is the instance.
        module.registerHorizontalTransactionsAdapter()
        // BalanceAdapter and InvestmentAdapter are the only entries in this first group whose
        // definitions are lambdas kept inside this object.
        module.registerBalanceAdapter()
        // AccountAdapter is resolved through AccountAdapterFactory.create, with the scope and
        // parameters forwarded on each resolution.
        module.registerAccountAdapter()
        // CreditCardAdapter receives a ready-made definition from
        // CreditCardAdapterFactory.instance. That value is read when this call runs, and whatever
        // it holds at that moment is what Koin keeps for later resolutions.
        module.registerCreditCardAdapter()
        // LoanAdapter is built by LoanAdapterFactory.create on every resolution, because of the
        // factory scope.
        module.registerLoanAdapter()
        // DepositAdapterFactory itself is passed as the definition, so that name must denote a
        // value of Koin's definition type rather than an object exposing create or instance.
        module.registerDepositAdapter()
        // InvestmentAdapter comes from the private constructor-only lambda, so parameters supplied
        // at resolution are ignored.
        module.registerInvestmentAdapter()
        // TreasuryAdapter, the overview list type, is built through TreasuryAdapterFactory.create.
        // It is a different key from the three treasury payment adapters registered further down.
        module.registerTreasuryAdapter()
        // PlaceholderAdapter is delegated to PlaceholderAdapterFactory.create with scope and
        // parameters.
        module.registerPlaceholderAdapter()
        // OverviewMessageAdapter takes its definition from OverviewMessageAdapterFactory.instance,
        // the same shape as CreditCardAdapter.
        module.registerOverviewMessageAdapter()

        // Transfers / transactions
        module.registerTransferAdapter()
        // FilterCurrenciesAdapter, FilterTypesAdapter and FilterStatusesAdapter all take
        // definitions from an instance member of their factory.
        module.registerFilterCurrenciesAdapter()
        // FilterTypesAdapter is bound from FilterTypesAdapterFactory.instance, which is read when
        // this call runs.
        module.registerFilterTypesAdapter()
        // FilterStatusesAdapter follows the same instance-based definition as the other filter
        // adapters.
        module.registerFilterStatusesAdapter()
        // RemovableFilterAdapter is the only filter adapter here built by a local no-argument
        // lambda.
        module.registerRemovableFilterAdapter()

        // Bills / fines
        module.registerTrafficFineAdapter()
        // VehiclesAdapter is constructed with no inputs on each resolution.
        module.registerVehiclesAdapter()
        // FinePaymentAdapter comes from the local lambda, with parameters discarded.
        module.registerFinePaymentAdapter()
        // BillsAdapter is built by BillsAdapterFactory.create, which receives both scope and
        // parameters.
        module.registerBillsAdapter()
        // BillersAdapter uses the forwarding shape through BillersAdapterFactory.create.
        module.registerBillersAdapter()
        // BillersSelectionAdapter is a separate key from BillersAdapter even though the names are
        // close, so resolving one never returns the other.
        module.registerBillersSelectionAdapter()
        // BillerCustomerAdapter is delegated to BillerCustomerAdapterFactory.create on each
        // resolution.
        module.registerBillerCustomerAdapter()

        // FAQs / biller customers
        module.registerFaqAdapter()
        // FaqCategoriesAdapter is produced by FaqCategoriesAdapterFactory.create.
        module.registerFaqCategoriesAdapter()
        // CancelBillerCustomerAdapter is its own key, distinct from BillerCustomerAdapter, and is
        // built through its own create function.
        module.registerCancelBillerCustomerAdapter()

        // Deposit / card
        module.registerDepositAccountingAdapter()
        // DebitCardsAdapter is created by DebitCardsAdapterFactory.create with the caller's
        // parameters forwarded.
        module.registerDebitCardsAdapter()
        // DebitCardLinkedAccountsAdapter is likewise forwarded to its factory's create function.
        module.registerDebitCardLinkedAccountsAdapter()

        // Investment
        module.registerInvestmentPositionsAdapter()

        // Statistics
        module.registerTopTransactionsAdapter()

        // Currency rates
        module.registerCurrencyRatesToALLAdapter()
        // CurrencyRatesOtherAdapter passes CurrencyRatesOtherAdapterFactory directly as the
        // definition value, the same as CurrencyRatesToALLAdapter.
        module.registerCurrencyRatesOtherAdapter()
        // CurrencySelectionAdapter is also bound with a directly passed definition value.
        module.registerCurrencySelectionAdapter()

        // Misc UI
        module.registerSelectedContactsAdapter()
        // This call binds ParticipantsRecyclerAdapter, not a type named ParticipantsAdapter, so
        // callers must resolve ParticipantsRecyclerAdapter. The definition comes from
        // ParticipantsAdapterFactory.instance.
        module.registerParticipantsAdapter()
        // TicketsAdapter takes its definition from TicketsAdapterFactory.instance.
        module.registerTicketsAdapter()
        // BranchesAndATMsAdapter is bound from BranchesAndATMsAdapterFactory.instance.
        module.registerBranchesAndATMsAdapter()
        // NearestBKTAdapter takes an instance-based definition, unlike NearestBKTFilterAdapter,
        // which is built locally.
        module.registerNearestBKTAdapter()
        // HorizontalCreditCardAdapter is built by the local constructor-only lambda.
        module.registerHorizontalCreditCardAdapter()
        // InstallmentOfferAdapter is built locally and receives nothing from Koin.
        module.registerInstallmentOfferAdapter()
        // StatementsRecyclerAdapter is also a local no-argument definition.
        module.registerStatementsRecyclerAdapter()
        // TransactionAdapter is delegated to TransactionAdapterFactory.create.
        // PaginatedTransactionAdapter, registered later, is a separate key.
        module.registerTransactionAdapter()
        // CurrentStatementSummaryAdapter is built by its factory's create function with scope and
        // parameters.
        module.registerCurrentStatementSummaryAdapter()

        // Mobile recharge
        module.registerLastRechargesAdapter()
        // InstitutionsAdapter is forwarded to InstitutionsAdapterFactory.create.
        module.registerInstitutionsAdapter()
        // PreviouslyUsedRechargesAdapter is a different key from LastRechargesAdapter, and each
        // has its own create function.
        module.registerPreviouslyUsedRechargesAdapter()
        // RechargeOfferAdapter is delegated to RechargeOfferAdapterFactory.create.
        module.registerRechargeOfferAdapter()

        // QR / payments
        module.registerRequestsAdapter()
        // QrAccountsAdapter is created through QrAccountsAdapterFactory.create.
        module.registerQrAccountsAdapter()
        // UnpaidBillsAdapter is built by UnpaidBillsAdapterFactory.create, separately from
        // BillsAdapter.
        module.registerUnpaidBillsAdapter()

        // Notifications / claims / money request / user
        module.registerNotificationConfigurationAdapter()
        // NotificationMessagesAdapter uses the forwarding create shape.
        module.registerNotificationMessagesAdapter()
        // CustomerClaimsAdapter receives CustomerClaimsAdapterFactory directly as its definition
        // value.
        module.registerCustomerClaimsAdapter()
        // CustomerClaimsDetailsAdapter is also bound with a directly passed definition value.
        module.registerCustomerClaimsDetailsAdapter()
        // MoneyRequestAdapter uses a direct definition value. The money request settings, contact
        // and beneficiary adapters registered later go through create functions instead.
        module.registerMoneyRequestAdapter()
        // UserRightAdapter is bound with UserRightAdapterFactory as its definition value.
        module.registerUserRightAdapter()
        // CompanyUserAdapter is bound with CompanyUserAdapterFactory as its definition value.
        module.registerCompanyUserAdapter()

        // Products menu
        module.registerProductMenuAdapter()

        // Transactions / card types
        module.registerPaginatedTransactionAdapter()
        // CardTypesAdapter is bound from CardTypesAdapterFactory.instance.
        module.registerCardTypesAdapter()

        // Budget
        module.registerBudgetSettingsAdapter()
        // BudgetPlannedSpendingAdapter comes from the local lambda, while the budget settings
        // adapter above it binds BudgetSettingsSelectedAccountsAdapter through create.
        module.registerBudgetPlannedSpendingAdapter()

        // Insurance / public offers / FAQ
        module.registerInsuranceAdapter()
        // InsuranceCategoryAdapter is built locally with no inputs.
        module.registerInsuranceCategoryAdapter()
        // InsuranceOfferAdapter is the last of the three insurance adapters built inside this
        // object.
        module.registerInsuranceOfferAdapter()
        // InsuranceSubcategoryAdapter, unlike the three before it, is built through a create
        // function that receives scope and parameters.
        module.registerInsuranceSubcategoryAdapter()
        // PublicOfferFaqAdapter is delegated to PublicOfferFaqAdapterFactory.create.
        module.registerPublicOfferFaqAdapter()
        // FAQAdapter and FaqAdapter are different classes from different packages, so each has its
        // own key; the spelling of the type decides which one a caller gets.
        module.registerFAQAdapter()
        // FamilyMemberAdapter is built through create, while SelectedFamilyMemberAdapter, further
        // down, uses a direct definition value.
        module.registerFamilyMemberAdapter()
        // SubcategoryAdapter is a different type from InsuranceSubcategoryAdapter and is resolved
        // independently.
        module.registerSubcategoryAdapter()
        // PublicOfferAdapter is produced by PublicOfferAdapterFactory.create.
        module.registerPublicOfferAdapter()

        // Digital loan
        module.registerDigitalLoanPaymentPlanAdapter()

        // Misc
        module.registerRiaMoneyTransferAdapter()

        // RiaMoneyTransferRecentTransactionsAdapter is delegated to its own create function with
        // the resolving scope and parameters.
        module.registerRiaMoneyTransferRecentTransactionsAdapter()

        // RiaReceiveMoneyAdapter is built through RiaReceiveMoneyAdapterFactory.create.
        module.registerRiaReceiveMoneyAdapter()

        // SelectionAdapter is bound under that short type name, so callers must import the class
        // from the package listed above.
        module.registerSelectionAdapter()

        // PendingApprovalListAdapter uses a directly passed definition value.
        module.registerPendingApprovalListAdapter()

        // ApprovalDetailAdapter is also bound with a direct definition value.
        module.registerApprovalDetailAdapter()

        // PaymentsTransferButtonAdapter receives PaymentsTransferButtonAdapterFactory as its
        // definition.
        module.registerPaymentsTransferButtonAdapter()

        // SelectedFamilyMemberAdapter is bound with a direct definition value.
        module.registerSelectedFamilyMemberAdapter()

        // This call binds MobileRechargeRechargeDateRecyclerAdapter; the definition comes from
        // MobileRechargeDateAdapterFactory.instance.
        module.registerMobileRechargeDateAdapter()

        // BeneficiaryListAdapter takes its definition from BeneficiaryListAdapterFactory.instance.
        module.registerBeneficiaryListAdapter()

        // This call binds BeneficiaryListAdapterDashboard, a separate key from
        // BeneficiaryListAdapter and from PaginatedBeneficiaryListDashboardAdapter.
        module.registerBeneficiaryListDashboardAdapter()

        // ProfileAvatarSelectionAdapter is bound from
        // ProfileAvatarSelectionAdapterFactory.instance.
        module.registerProfileAvatarSelectionAdapter()

        // The key registered here is AccountStatisticsDetailAdapter, built by
        // AccountStatisticsAdapterFactory.create.
        module.registerAccountStatisticsAdapter()

        // SmsWithdrawalAdapter is built by the local constructor-only lambda.
        module.registerSmsWithdrawalAdapter()

        // NearestBKTFilterAdapter is built locally with parameters discarded.
        module.registerNearestBKTFilterAdapter()

        // InstallmentTransactionAdapter is built locally with no inputs.
        module.registerInstallmentTransactionAdapter()

        // AssetsAndLiabilitiesListAdapter is delegated to its factory's create function.
        module.registerAssetsAndLiabilitiesListAdapter()

        // FineTransactionsAdapter is built through create and is unrelated to the traffic fine
        // adapters built locally above.
        module.registerFineTransactionsAdapter()

        // MoneyRequestSettingsAdapter uses the forwarding create shape.
        module.registerMoneyRequestSettingsAdapter()

        // MoneyRequestSelectContactAdapter is forwarded to its own create function.
        module.registerMoneyRequestSelectContactAdapter()

        // ConsentListAdapter is built by ConsentListAdapterFactory.create.
        module.registerConsentListAdapter()

        // ConsentOverviewAdapter is built by ConsentOverviewAdapterFactory.create.
        module.registerConsentOverviewAdapter()

        // BKTClientListAdapter is delegated to BKTClientListAdapterFactory.create.
        module.registerBKTClientListAdapter()

        // PensionOfferAdapter is forwarded to its factory's create function.
        module.registerPensionOfferAdapter()

        // PensionSummaryAdapter is a separate key from PensionAdapter and PensionOfferAdapter.
        module.registerPensionSummaryAdapter()

        // PensionAdapter, the overview entry, is built through PensionAdapterFactory.create.
        module.registerPensionAdapter()

        // PaginatedTreasuryInstitutionsAdapter is built locally with no inputs.
        module.registerPaginatedTreasuryInstitutionsAdapter()

        // TreasuryMostFrequentInstitutionsAdapter is built locally with no inputs.
        module.registerTreasuryMostFrequentInstitutionsAdapter()

        // TreasuryEconomicAccountsAdapter is the last treasury adapter, also built locally.
        module.registerTreasuryEconomicAccountsAdapter()

        // ShoppingListAdapter is the final registration that uses a private lambda of this object.
        module.registerShoppingListAdapter()

        // PaginatedBeneficiaryListDashboardAdapter is delegated to its create function.
        module.registerPaginatedBeneficiaryListDashboardAdapter()

        // BeneficiaryHeaderAdapter is built by BeneficiaryHeaderAdapterFactory.create.
        module.registerBeneficiaryHeaderAdapter()

        // InvestmentQuestionnaireAdapter is forwarded to its factory's create function.
        module.registerInvestmentQuestionnaireAdapter()

        // MyApplicationsAdapter is built by MyApplicationsAdapterFactory.create.
        module.registerMyApplicationsAdapter()

        // MyNetworkContactSelectionListAdapter is delegated to its create function.
        module.registerMyNetworkContactSelectionListAdapter()

        // AtkPaymentBillsAdapter is built through AtkPaymentBillsAdapterFactory.create.
        module.registerAtkPaymentBillsAdapter()

        // PosAdapter is built through PosAdapterFactory.create.
        module.registerPosAdapter()

        // The key bound here is MobileBeneficiaryPagingDataAdapter, created by
        // MobileBeneficiaryAdapterFactory.create.
        module.registerMobileBeneficiaryAdapter()

        // The key bound here is MoneyRequestBeneficiaryPagingDataAdapter, created by
        // MoneyRequestBeneficiaryAdapterFactory.create.
        module.registerMoneyRequestBeneficiaryAdapter()

        // The key bound here is ContactSelectionPagingDataAdapter, created by
        // ContactSelectionAdapterFactory.create.
        module.registerContactSelectionAdapter()

        // OrderPaymentsAdapter is built through create, while OrderPaymentHistoryAdapter uses a
        // direct definition value.
        module.registerOrderPaymentsAdapter()

        // OrderPaymentHistoryAdapter receives OrderPaymentHistoryAdapterFactory as its definition
        // value.
        module.registerOrderPaymentHistoryAdapter()

        // TransactionMessagesAdapter is bound with a direct definition value.
        module.registerTransactionMessagesAdapter()

        // SelectContactNumberAdapter is bound with a direct definition value.
        module.registerSelectContactNumberAdapter()

        // InvoiceSettingsBusinessAdapter is bound with a direct definition value.
        module.registerInvoiceSettingsBusinessAdapter()

        // LinkedIpsAccountAdapter is the last registration. A new adapter needs both an extension
        // declared above and a call added to this method.
        module.registerLinkedIpsAccountAdapter()
    }
}
