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
    private val CardsAdapterFactory: Scope.(ParametersHolder) -> CardsAdapter = { params ->
        val p0 = params.get<CardsAdapter.Callback>()
        CardsAdapter(p0)
    }

    /**
     * Each register function adds a factory definition with no qualifier. Every request builds a
     * new adapter from the values given in parametersOf, and nothing is cached. The definition
     * never reads from the Scope, so all inputs come from the caller's parameters. The Callback is
     * matched by type, not position. Passing another adapter's Callback, or none, makes resolution
     * throw at request time, not when the module loads.
     */
    fun Module.registerCardsAdapter() =
        factory<CardsAdapter>(definition = CardsAdapterFactory)


    // ---- HorizontalTransactionsAdapter
    private val HorizontalTransactionsAdapterFactory: Scope.(ParametersHolder) -> HorizontalTransactionsAdapter = { params ->
        val p0 = params.get<HorizontalTransactionsAdapter.Callback>()
        HorizontalTransactionsAdapter(p0)
    }

    /**
     * Needs HorizontalTransactionsAdapter.Callback in the parameters, matched by type.
     */
    fun Module.registerHorizontalTransactionsAdapter() =
        factory<HorizontalTransactionsAdapter>(definition = HorizontalTransactionsAdapterFactory)


    // ---- BalanceAdapter
    private val BalanceAdapterFactory: Scope.(ParametersHolder) -> BalanceAdapter = { params ->
        val p0 = params.get<BalanceAdapter.Callback>()
        BalanceAdapter(p0)
    }

    /**
     * Needs BalanceAdapter.Callback, matched by type. A missing callback throws on request.
     */
    fun Module.registerBalanceAdapter() =
        factory<BalanceAdapter>(definition = BalanceAdapterFactory)


    // ---- AccountAdapter
    private val AccountAdapterFactory: Scope.(ParametersHolder) -> AccountAdapter = { params ->
        val p0 = params.get<AccountAdapter.Callback>()
        AccountAdapter(p0)
    }

    /**
     * Needs AccountAdapter.Callback, matched by type.
     */
    fun Module.registerAccountAdapter() =
        factory<AccountAdapter>(definition = AccountAdapterFactory)


    // ---- CreditCardAdapter
    private val CreditCardAdapterFactory: Scope.(ParametersHolder) -> CreditCardAdapter = { params ->
        val p0 = params.get<CreditCardAdapter.Callback>()
        CreditCardAdapter(p0)
    }

    /**
     * Needs CreditCardAdapter.Callback, which is a different type from
     * HorizontalCreditCardAdapter.Callback.
     */
    fun Module.registerCreditCardAdapter() =
        factory<CreditCardAdapter>(definition = CreditCardAdapterFactory)


    // ---- LoanAdapter
    private val LoanAdapterFactory: Scope.(ParametersHolder) -> LoanAdapter = { params ->
        val p0 = params.get<LoanAdapter.Callback>()
        LoanAdapter(p0)
    }

    /**
     * Needs LoanAdapter.Callback, matched by type.
     */
    fun Module.registerLoanAdapter() =
        factory<LoanAdapter>(definition = LoanAdapterFactory)


    // ---- DepositAdapter
    private val DepositAdapterFactory: Scope.(ParametersHolder) -> DepositAdapter = { params ->
        val p0 = params.get<DepositAdapter.Callback>()
        DepositAdapter(p0)
    }

    /**
     * Needs DepositAdapter.Callback. It is unrelated to the parameterless
     * DepositAccountingAdapter.
     */
    fun Module.registerDepositAdapter() =
        factory<DepositAdapter>(definition = DepositAdapterFactory)


    // ---- InvestmentAdapter
    private val InvestmentAdapterFactory: Scope.(ParametersHolder) -> InvestmentAdapter = { params ->
        val p0 = params.get<InvestmentAdapter.Callback>()
        InvestmentAdapter(p0)
    }

    /**
     * Needs InvestmentAdapter.Callback, which is distinct from
     * InvestmentPositionsAdapter.Callback.
     */
    fun Module.registerInvestmentAdapter() =
        factory<InvestmentAdapter>(definition = InvestmentAdapterFactory)


    // ---- TreasuryAdapter
    private val TreasuryAdapterFactory: Scope.(ParametersHolder) -> TreasuryAdapter = { _ ->
        TreasuryAdapter()
    }

    /**
     * Takes no parameters. Values passed with parametersOf are ignored, and each request still
     * gets a new instance.
     */
    fun Module.registerTreasuryAdapter() =
        factory<TreasuryAdapter>(definition = TreasuryAdapterFactory)


    // ---- PlaceholderAdapter
    private val PlaceholderAdapterFactory: Scope.(ParametersHolder) -> PlaceholderAdapter = { params ->
        val p0 = params.get<PlaceholderAdapter.Callback>()
        PlaceholderAdapter(p0)
    }

    /**
     * Needs PlaceholderAdapter.Callback, matched by type.
     */
    fun Module.registerPlaceholderAdapter() =
        factory<PlaceholderAdapter>(definition = PlaceholderAdapterFactory)


    // ---- OverviewMessageAdapter
    private val OverviewMessageAdapterFactory: Scope.(ParametersHolder) -> OverviewMessageAdapter = { params ->
        val p0 = params.get<OverviewMessageAdapter.Callback>()
        OverviewMessageAdapter(p0)
    }

    /**
     * Needs OverviewMessageAdapter.Callback, matched by type.
     */
    fun Module.registerOverviewMessageAdapter() =
        factory<OverviewMessageAdapter>(definition = OverviewMessageAdapterFactory)


    // ---- TransferAdapter
    private val TransferAdapterFactory: Scope.(ParametersHolder) -> TransferAdapter = { params ->
        val p0 = params.get<TransferAdapter.Callback>()
        TransferAdapter(p0)
    }

    /**
     * Needs TransferAdapter.Callback, matched by type.
     */
    fun Module.registerTransferAdapter() =
        factory<TransferAdapter>(definition = TransferAdapterFactory)


    // ---- FilterCurrenciesAdapter
    private val FilterCurrenciesAdapterFactory: Scope.(ParametersHolder) -> FilterCurrenciesAdapter = { params ->
        val p0 = params.get<FilterCurrenciesAdapter.Callback>()
        FilterCurrenciesAdapter(p0)
    }

    /**
     * Each filter adapter has its own nested Callback, so one object is accepted only for the
     * filter types it implements.
     */
    fun Module.registerFilterCurrenciesAdapter() =
        factory<FilterCurrenciesAdapter>(definition = FilterCurrenciesAdapterFactory)


    // ---- FilterTypesAdapter
    private val FilterTypesAdapterFactory: Scope.(ParametersHolder) -> FilterTypesAdapter = { params ->
        val p0 = params.get<FilterTypesAdapter.Callback>()
        FilterTypesAdapter(p0)
    }

    /**
     * Needs FilterTypesAdapter.Callback, matched by type.
     */
    fun Module.registerFilterTypesAdapter() =
        factory<FilterTypesAdapter>(definition = FilterTypesAdapterFactory)


    // ---- FilterStatusesAdapter
    private val FilterStatusesAdapterFactory: Scope.(ParametersHolder) -> FilterStatusesAdapter = { params ->
        val p0 = params.get<FilterStatusesAdapter.Callback>()
        FilterStatusesAdapter(p0)
    }

    /**
     * Needs FilterStatusesAdapter.Callback, matched by type.
     */
    fun Module.registerFilterStatusesAdapter() =
        factory<FilterStatusesAdapter>(definition = FilterStatusesAdapterFactory)


    // ---- RemovableFilterAdapter
    private val RemovableFilterAdapterFactory: Scope.(ParametersHolder) -> RemovableFilterAdapter = { params ->
        val p0 = params.get<RemovableFilterAdapter.Callback>()
        RemovableFilterAdapter(p0)
    }

    /**
     * Needs RemovableFilterAdapter.Callback, matched by type.
     */
    fun Module.registerRemovableFilterAdapter() =
        factory<RemovableFilterAdapter>(definition = RemovableFilterAdapterFactory)


    // ---- TrafficFineAdapter
    private val TrafficFineAdapterFactory: Scope.(ParametersHolder) -> TrafficFineAdapter = { params ->
        val p0 = params.get<TrafficFineAdapter.Callback>()
        TrafficFineAdapter(p0)
    }

    /**
     * Needs TrafficFineAdapter.Callback, matched by type.
     */
    fun Module.registerTrafficFineAdapter() =
        factory<TrafficFineAdapter>(definition = TrafficFineAdapterFactory)


    // ---- VehiclesAdapter
    private val VehiclesAdapterFactory: Scope.(ParametersHolder) -> VehiclesAdapter = { params ->
        val p0 = params.get<VehiclesAdapter.Callback>()
        VehiclesAdapter(p0)
    }

    /**
     * Needs VehiclesAdapter.Callback, matched by type.
     */
    fun Module.registerVehiclesAdapter() =
        factory<VehiclesAdapter>(definition = VehiclesAdapterFactory)


    // ---- FinePaymentAdapter
    private val FinePaymentAdapterFactory: Scope.(ParametersHolder) -> FinePaymentAdapter = { _ ->
        FinePaymentAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerFinePaymentAdapter() =
        factory<FinePaymentAdapter>(definition = FinePaymentAdapterFactory)


    // ---- BillsAdapter
    private val BillsAdapterFactory: Scope.(ParametersHolder) -> BillsAdapter = { params ->
        val p0 = params.get<BillsAdapter.Callback>()
        BillsAdapter(p0)
    }

    /**
     * Needs BillsAdapter.Callback. BillersAdapter.Callback does not satisfy it.
     */
    fun Module.registerBillsAdapter() =
        factory<BillsAdapter>(definition = BillsAdapterFactory)


    // ---- BillersAdapter
    private val BillersAdapterFactory: Scope.(ParametersHolder) -> BillersAdapter = { params ->
        val p0 = params.get<BillersAdapter.Callback>()
        BillersAdapter(p0)
    }

    /**
     * Needs BillersAdapter.Callback, matched by type.
     */
    fun Module.registerBillersAdapter() =
        factory<BillersAdapter>(definition = BillersAdapterFactory)


    // ---- BillersSelectionAdapter
    private val BillersSelectionAdapterFactory: Scope.(ParametersHolder) -> BillersSelectionAdapter = { params ->
        val p0 = params.get<BillersSelectionAdapter.Callback>()
        BillersSelectionAdapter(p0)
    }

    /**
     * Needs BillersSelectionAdapter.Callback, matched by type.
     */
    fun Module.registerBillersSelectionAdapter() =
        factory<BillersSelectionAdapter>(definition = BillersSelectionAdapterFactory)


    // ---- BillerCustomerAdapter
    private val BillerCustomerAdapterFactory: Scope.(ParametersHolder) -> BillerCustomerAdapter = { params ->
        val p0 = params.get<BillerCustomerAdapter.Callback>()
        BillerCustomerAdapter(p0)
    }

    /**
     * Needs BillerCustomerAdapter.Callback, which is distinct from
     * CancelBillerCustomerAdapter.Callback.
     */
    fun Module.registerBillerCustomerAdapter() =
        factory<BillerCustomerAdapter>(definition = BillerCustomerAdapterFactory)


    // ---- FaqAdapter
    private val FaqAdapterFactory: Scope.(ParametersHolder) -> FaqAdapter = { params ->
        val p0 = params.get<FaqAdapter.Callback>()
        FaqAdapter(p0)
    }

    /**
     * Distinct from FAQAdapter. The FaqAdapter.Callback is matched by type, and
     * FAQAdapter.Callback does not satisfy it.
     */
    fun Module.registerFaqAdapter() =
        factory<FaqAdapter>(definition = FaqAdapterFactory)


    // ---- FaqCategoriesAdapter
    private val FaqCategoriesAdapterFactory: Scope.(ParametersHolder) -> FaqCategoriesAdapter = { params ->
        val p0 = params.get<FaqCategoriesAdapter.Callback>()
        FaqCategoriesAdapter(p0)
    }

    /**
     * Needs FaqCategoriesAdapter.Callback, matched by type.
     */
    fun Module.registerFaqCategoriesAdapter() =
        factory<FaqCategoriesAdapter>(definition = FaqCategoriesAdapterFactory)


    // ---- CancelBillerCustomerAdapter
    private val CancelBillerCustomerAdapterFactory: Scope.(ParametersHolder) -> CancelBillerCustomerAdapter = { params ->
        val p0 = params.get<CancelBillerCustomerAdapter.Callback>()
        CancelBillerCustomerAdapter(p0)
    }

    /**
     * Needs CancelBillerCustomerAdapter.Callback, matched by type.
     */
    fun Module.registerCancelBillerCustomerAdapter() =
        factory<CancelBillerCustomerAdapter>(definition = CancelBillerCustomerAdapterFactory)


    // ---- DepositAccountingAdapter
    private val DepositAccountingAdapterFactory: Scope.(ParametersHolder) -> DepositAccountingAdapter = { _ ->
        DepositAccountingAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerDepositAccountingAdapter() =
        factory<DepositAccountingAdapter>(definition = DepositAccountingAdapterFactory)


    // ---- DebitCardsAdapter
    private val DebitCardsAdapterFactory: Scope.(ParametersHolder) -> DebitCardsAdapter = { params ->
        val p0 = params.get<Int>(0)
        val p1 = params.get<DebitCardsAdapter.Callback>()
        DebitCardsAdapter(p0, p1)
    }

    /**
     * Position 0 must be an Int. The callback is then matched by type, so it can sit at any other
     * position, for example parametersOf(3, callback). A Long or a String in slot 0 fails the cast
     * when the adapter is requested.
     */
    fun Module.registerDebitCardsAdapter() =
        factory<DebitCardsAdapter>(definition = DebitCardsAdapterFactory)


    // ---- DebitCardLinkedAccountsAdapter
    private val DebitCardLinkedAccountsAdapterFactory: Scope.(ParametersHolder) -> DebitCardLinkedAccountsAdapter = { params ->
        val p0 = params.get<DebitCardLinkedAccountsAdapter.Callback>()
        DebitCardLinkedAccountsAdapter(p0)
    }

    /**
     * Needs DebitCardLinkedAccountsAdapter.Callback. Unlike DebitCardsAdapter, no positional Int
     * is read.
     */
    fun Module.registerDebitCardLinkedAccountsAdapter() =
        factory<DebitCardLinkedAccountsAdapter>(definition = DebitCardLinkedAccountsAdapterFactory)


    // ---- InvestmentPositionsAdapter
    private val InvestmentPositionsAdapterFactory: Scope.(ParametersHolder) -> InvestmentPositionsAdapter = { params ->
        val p0 = params.get<InvestmentPositionsAdapter.Callback>()
        InvestmentPositionsAdapter(p0)
    }

    /**
     * Needs InvestmentPositionsAdapter.Callback, matched by type.
     */
    fun Module.registerInvestmentPositionsAdapter() =
        factory<InvestmentPositionsAdapter>(definition = InvestmentPositionsAdapterFactory)


    // ---- TopTransactionsAdapter
    private val TopTransactionsAdapterFactory: Scope.(ParametersHolder) -> TopTransactionsAdapter = { _ ->
        TopTransactionsAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerTopTransactionsAdapter() =
        factory<TopTransactionsAdapter>(definition = TopTransactionsAdapterFactory)


    // ---- CurrencyRatesToALLAdapter
    private val CurrencyRatesToALLAdapterFactory: Scope.(ParametersHolder) -> CurrencyRatesToALLAdapter = { params ->
        val p0 = params.get<String>(0)
        CurrencyRatesToALLAdapter(p0)
    }

    /**
     * Position 0 must hold a String. Passing another type, or nothing, fails when the adapter is
     * requested.
     */
    fun Module.registerCurrencyRatesToALLAdapter() =
        factory<CurrencyRatesToALLAdapter>(definition = CurrencyRatesToALLAdapterFactory)


    // ---- CurrencyRatesOtherAdapter
    private val CurrencyRatesOtherAdapterFactory: Scope.(ParametersHolder) -> CurrencyRatesOtherAdapter = { params ->
        val p0 = params.get<String>(0)
        CurrencyRatesOtherAdapter(p0)
    }

    /**
     * Same contract as the to-ALL rates adapter: a String at position 0, and nothing else is read.
     */
    fun Module.registerCurrencyRatesOtherAdapter() =
        factory<CurrencyRatesOtherAdapter>(definition = CurrencyRatesOtherAdapterFactory)


    // ---- CurrencySelectionAdapter
    private val CurrencySelectionAdapterFactory: Scope.(ParametersHolder) -> CurrencySelectionAdapter = { params ->
        val p0 = params.get<CurrencySelectionAdapter.Callback>()
        CurrencySelectionAdapter(p0)
    }

    /**
     * Needs CurrencySelectionAdapter.Callback. No String is read, unlike the rates adapters.
     */
    fun Module.registerCurrencySelectionAdapter() =
        factory<CurrencySelectionAdapter>(definition = CurrencySelectionAdapterFactory)


    // ---- SelectedContactsRecyclerAdapter
    private val SelectedContactsAdapterFactory: Scope.(ParametersHolder) -> SelectedContactsRecyclerAdapter = { _ ->
        SelectedContactsRecyclerAdapter()
    }

    /**
     * The definition is keyed by SelectedContactsRecyclerAdapter, not by the shorter name in this
     * function. Takes no parameters.
     */
    fun Module.registerSelectedContactsAdapter() =
        factory<SelectedContactsRecyclerAdapter>(definition = SelectedContactsAdapterFactory)


    // ---- ParticipantsRecyclerAdapter
    private val ParticipantsAdapterFactory: Scope.(ParametersHolder) -> ParticipantsRecyclerAdapter = { _ ->
        ParticipantsRecyclerAdapter()
    }

    /**
     * Keyed by ParticipantsRecyclerAdapter. Takes no parameters, and any passed are ignored.
     */
    fun Module.registerParticipantsAdapter() =
        factory<ParticipantsRecyclerAdapter>(definition = ParticipantsAdapterFactory)


    // ---- TicketsAdapter
    private val TicketsAdapterFactory: Scope.(ParametersHolder) -> TicketsAdapter = { params ->
        val p0 = params.get<TicketsAdapter.Callback>()
        TicketsAdapter(p0)
    }

    /**
     * Needs TicketsAdapter.Callback, matched by type.
     */
    fun Module.registerTicketsAdapter() =
        factory<TicketsAdapter>(definition = TicketsAdapterFactory)


    // ---- BranchesAndATMsAdapter
    private val BranchesAndATMsAdapterFactory: Scope.(ParametersHolder) -> BranchesAndATMsAdapter = { params ->
        val p0 = params.get<BranchesAndATMsAdapter.Callback>()
        BranchesAndATMsAdapter(p0)
    }

    /**
     * Needs BranchesAndATMsAdapter.Callback, matched by type.
     */
    fun Module.registerBranchesAndATMsAdapter() =
        factory<BranchesAndATMsAdapter>(definition = BranchesAndATMsAdapterFactory)


    // ---- NearestBKTAdapter
    private val NearestBKTAdapterFactory: Scope.(ParametersHolder) -> NearestBKTAdapter = { params ->
        val p0 = params.get<NearestBKTAdapter.Callback>()
        NearestBKTAdapter(p0)
    }

    /**
     * Needs NearestBKTAdapter.Callback. The filter adapter beside it takes a Boolean instead.
     */
    fun Module.registerNearestBKTAdapter() =
        factory<NearestBKTAdapter>(definition = NearestBKTAdapterFactory)


    // ---- HorizontalCreditCardAdapter
    private val HorizontalCreditCardAdapterFactory: Scope.(ParametersHolder) -> HorizontalCreditCardAdapter = { params ->
        val p0 = params.get<HorizontalCreditCardAdapter.Callback>()
        HorizontalCreditCardAdapter(p0)
    }

    /**
     * Needs HorizontalCreditCardAdapter.Callback, matched by type.
     */
    fun Module.registerHorizontalCreditCardAdapter() =
        factory<HorizontalCreditCardAdapter>(definition = HorizontalCreditCardAdapterFactory)


    // ---- InstallmentOfferAdapter
    private val InstallmentOfferAdapterFactory: Scope.(ParametersHolder) -> InstallmentOfferAdapter = { params ->
        InstallmentOfferAdapter(params.get(0), params.get(1))
    }

    /**
     * Both arguments are positional, with types inferred from the constructor. Swapping them in
     * parametersOf either fails the cast or, when both share a runtime class, silently passes them
     * in the wrong order.
     */
    fun Module.registerInstallmentOfferAdapter() =
        factory<InstallmentOfferAdapter>(definition = InstallmentOfferAdapterFactory)


    // ---- StatementsRecyclerAdapter
    private val StatementsRecyclerAdapterFactory: Scope.(ParametersHolder) -> StatementsRecyclerAdapter = { params ->
        val p0 = params.get<StatementsRecyclerAdapter.StatementLoading>()
        StatementsRecyclerAdapter(p0)
    }

    /**
     * Expects a StatementsRecyclerAdapter.StatementLoading, matched by type, not a Callback.
     */
    fun Module.registerStatementsRecyclerAdapter() =
        factory<StatementsRecyclerAdapter>(definition = StatementsRecyclerAdapterFactory)


    // ---- TransactionAdapter
    private val TransactionAdapterFactory: Scope.(ParametersHolder) -> TransactionAdapter = { params ->
        val p0 = params.get<TransactionAdapter.MultiSelectState>()
        TransactionAdapter(p0)
    }

    /**
     * Expects a TransactionAdapter.MultiSelectState, matched by type. This type differs from the
     * MultiSelectState types nested in the beneficiary and money request adapters.
     */
    fun Module.registerTransactionAdapter() =
        factory<TransactionAdapter>(definition = TransactionAdapterFactory)


    // ---- CurrentStatementSummaryAdapter
    private val CurrentStatementSummaryAdapterFactory: Scope.(ParametersHolder) -> CurrentStatementSummaryAdapter = { _ ->
        CurrentStatementSummaryAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerCurrentStatementSummaryAdapter() =
        factory<CurrentStatementSummaryAdapter>(definition = CurrentStatementSummaryAdapterFactory)


    // ---- LastRechargesAdapter
    private val LastRechargesAdapterFactory: Scope.(ParametersHolder) -> LastRechargesAdapter = { params ->
        val p0 = params.get<LastRechargesAdapter.Callback>()
        LastRechargesAdapter(p0)
    }

    /**
     * Needs LastRechargesAdapter.Callback, matched by type.
     */
    fun Module.registerLastRechargesAdapter() =
        factory<LastRechargesAdapter>(definition = LastRechargesAdapterFactory)


    // ---- InstitutionsAdapter
    private val InstitutionsAdapterFactory: Scope.(ParametersHolder) -> InstitutionsAdapter = { params ->
        val p0 = params.get<InstitutionsAdapter.Callback>()
        InstitutionsAdapter(p0)
    }

    /**
     * Needs InstitutionsAdapter.Callback, matched by type.
     */
    fun Module.registerInstitutionsAdapter() =
        factory<InstitutionsAdapter>(definition = InstitutionsAdapterFactory)


    // ---- PreviouslyUsedRechargesAdapter
    private val PreviouslyUsedRechargesAdapterFactory: Scope.(ParametersHolder) -> PreviouslyUsedRechargesAdapter = { params ->
        val p0 = params.get<PreviouslyUsedRechargesAdapter.Callback>()
        PreviouslyUsedRechargesAdapter(p0)
    }

    /**
     * Needs PreviouslyUsedRechargesAdapter.Callback, matched by type.
     */
    fun Module.registerPreviouslyUsedRechargesAdapter() =
        factory<PreviouslyUsedRechargesAdapter>(definition = PreviouslyUsedRechargesAdapterFactory)


    // ---- RechargeOfferAdapter
    private val RechargeOfferAdapterFactory: Scope.(ParametersHolder) -> RechargeOfferAdapter = { params ->
        val p0 = params.get<RechargeOfferAdapter.Callback>()
        RechargeOfferAdapter(p0)
    }

    /**
     * Needs RechargeOfferAdapter.Callback, matched by type.
     */
    fun Module.registerRechargeOfferAdapter() =
        factory<RechargeOfferAdapter>(definition = RechargeOfferAdapterFactory)


    // ---- RequestsAdapter
    private val RequestsAdapterFactory: Scope.(ParametersHolder) -> RequestsAdapter = { params ->
        val p0 = params.get<RequestsAdapter.Callback>()
        RequestsAdapter(p0)
    }

    /**
     * Needs RequestsAdapter.Callback, matched by type.
     */
    fun Module.registerRequestsAdapter() =
        factory<RequestsAdapter>(definition = RequestsAdapterFactory)


    // ---- QrAccountsAdapter
    private val QrAccountsAdapterFactory: Scope.(ParametersHolder) -> QrAccountsAdapter = { params ->
        val p0 = params.get<QrAccountsAdapter.Callback>()
        QrAccountsAdapter(p0)
    }

    /**
     * Needs QrAccountsAdapter.Callback, matched by type.
     */
    fun Module.registerQrAccountsAdapter() =
        factory<QrAccountsAdapter>(definition = QrAccountsAdapterFactory)


    // ---- UnpaidBillsAdapter
    private val UnpaidBillsAdapterFactory: Scope.(ParametersHolder) -> UnpaidBillsAdapter = { params ->
        val p0 = params.get<UnpaidBillsAdapter.Callback>()
        UnpaidBillsAdapter(p0)
    }

    /**
     * Needs UnpaidBillsAdapter.Callback, matched by type.
     */
    fun Module.registerUnpaidBillsAdapter() =
        factory<UnpaidBillsAdapter>(definition = UnpaidBillsAdapterFactory)


    // ---- NotificationConfigurationAdapter
    private val NotificationConfigurationAdapterFactory: Scope.(ParametersHolder) -> NotificationConfigurationAdapter = { params ->
        val p0 = params.get<NotificationConfigurationAdapter.Callback>()
        NotificationConfigurationAdapter(p0, params.get(1), params.get(2))
    }

    /**
     * The callback is found by type, but the other two constructor arguments are read by index
     * from positions 1 and 2. Callers must therefore pass at least three values, with the callback
     * outside positions 1 and 2, for example parametersOf(callback, a, b). Placing the callback at
     * position 1 or 2 hands it to a slot of another type and construction fails.
     */
    fun Module.registerNotificationConfigurationAdapter() =
        factory<NotificationConfigurationAdapter>(definition = NotificationConfigurationAdapterFactory)


    // ---- NotificationMessagesAdapter
    private val NotificationMessagesAdapterFactory: Scope.(ParametersHolder) -> NotificationMessagesAdapter = { _ ->
        NotificationMessagesAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerNotificationMessagesAdapter() =
        factory<NotificationMessagesAdapter>(definition = NotificationMessagesAdapterFactory)


    // ---- CustomerClaimsAdapter
    private val CustomerClaimsAdapterFactory: Scope.(ParametersHolder) -> CustomerClaimsAdapter = { _ ->
        CustomerClaimsAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerCustomerClaimsAdapter() =
        factory<CustomerClaimsAdapter>(definition = CustomerClaimsAdapterFactory)


    // ---- CustomerClaimsDetailsAdapter
    private val CustomerClaimsDetailsAdapterFactory: Scope.(ParametersHolder) -> CustomerClaimsDetailsAdapter = { _ ->
        CustomerClaimsDetailsAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerCustomerClaimsDetailsAdapter() =
        factory<CustomerClaimsDetailsAdapter>(definition = CustomerClaimsDetailsAdapterFactory)


    // ---- MoneyRequestAdapter
    private val MoneyRequestAdapterFactory: Scope.(ParametersHolder) -> MoneyRequestAdapter = { params ->
        val p0 = params.get<MoneyRequestAdapter.Callback>()
        MoneyRequestAdapter(p0)
    }

    /**
     * Needs MoneyRequestAdapter.Callback. It is distinct from the settings and contact adapters'
     * callbacks.
     */
    fun Module.registerMoneyRequestAdapter() =
        factory<MoneyRequestAdapter>(definition = MoneyRequestAdapterFactory)


    // ---- UserRightAdapter
    private val UserRightAdapterFactory: Scope.(ParametersHolder) -> UserRightAdapter = { params ->
        val p0 = params.get<Boolean>(0)
        UserRightAdapter(p0)
    }

    /**
     * Position 0 must be a Boolean. An Int such as 1 or 0 does not convert and fails the cast.
     */
    fun Module.registerUserRightAdapter() =
        factory<UserRightAdapter>(definition = UserRightAdapterFactory)


    // ---- CompanyUserAdapter
    private val CompanyUserAdapterFactory: Scope.(ParametersHolder) -> CompanyUserAdapter = { params ->
        val p0 = params.get<CompanyUserAdapter.Callback>()
        CompanyUserAdapter(p0)
    }

    /**
     * Needs CompanyUserAdapter.Callback, matched by type.
     */
    fun Module.registerCompanyUserAdapter() =
        factory<CompanyUserAdapter>(definition = CompanyUserAdapterFactory)


    // ---- ProductMenuAdapter
    private val ProductMenuAdapterFactory: Scope.(ParametersHolder) -> ProductMenuAdapter = { params ->
        ProductMenuAdapter(params.get(0))
    }

    /**
     * The single argument is read from position 0, with its type inferred from the constructor
     * parameter. Only its runtime class is checked, not any type arguments, and an empty
     * parametersOf fails.
     */
    fun Module.registerProductMenuAdapter() =
        factory<ProductMenuAdapter>(definition = ProductMenuAdapterFactory)


    // ---- PaginatedTransactionAdapter
    private val PaginatedTransactionAdapterFactory: Scope.(ParametersHolder) -> PaginatedTransactionAdapter = { params ->
        val p0 = params.get<PaginatedTransactionAdapter.OnItemClickListener>()
        PaginatedTransactionAdapter(p0)
    }

    /**
     * Expects a PaginatedTransactionAdapter.OnItemClickListener, matched by type. A
     * TransactionAdapter value does not satisfy it.
     */
    fun Module.registerPaginatedTransactionAdapter() =
        factory<PaginatedTransactionAdapter>(definition = PaginatedTransactionAdapterFactory)


    // ---- CardTypesAdapter
    private val CardTypesAdapterFactory: Scope.(ParametersHolder) -> CardTypesAdapter = { params ->
        val p0 = params.get<CardTypesAdapter.Callback>()
        CardTypesAdapter(p0)
    }

    /**
     * Needs CardTypesAdapter.Callback, matched by type.
     */
    fun Module.registerCardTypesAdapter() =
        factory<CardTypesAdapter>(definition = CardTypesAdapterFactory)


    // ---- BudgetSettingsSelectedAccountsAdapter
    private val BudgetSettingsAdapterFactory: Scope.(ParametersHolder) -> BudgetSettingsSelectedAccountsAdapter = { params ->
        val p0 = params.get<BudgetSettingsSelectedAccountsAdapter.Callback>()
        BudgetSettingsSelectedAccountsAdapter(p0)
    }

    /**
     * Keyed by BudgetSettingsSelectedAccountsAdapter, whose nested Callback is matched by type.
     */
    fun Module.registerBudgetSettingsAdapter() =
        factory<BudgetSettingsSelectedAccountsAdapter>(definition = BudgetSettingsAdapterFactory)


    // ---- BudgetPlannedSpendingAdapter
    private val BudgetPlannedSpendingAdapterFactory: Scope.(ParametersHolder) -> BudgetPlannedSpendingAdapter = { _ ->
        BudgetPlannedSpendingAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerBudgetPlannedSpendingAdapter() =
        factory<BudgetPlannedSpendingAdapter>(definition = BudgetPlannedSpendingAdapterFactory)


    // ---- InsuranceAdapter
    private val InsuranceAdapterFactory: Scope.(ParametersHolder) -> InsuranceAdapter = { params ->
        val p0 = params.get<InsuranceAdapter.Callback>()
        InsuranceAdapter(p0)
    }

    /**
     * Needs InsuranceAdapter.Callback. Each insurance adapter below has its own Callback type.
     */
    fun Module.registerInsuranceAdapter() =
        factory<InsuranceAdapter>(definition = InsuranceAdapterFactory)


    // ---- InsuranceCategoryAdapter
    private val InsuranceCategoryAdapterFactory: Scope.(ParametersHolder) -> InsuranceCategoryAdapter = { params ->
        val p0 = params.get<InsuranceCategoryAdapter.Callback>()
        InsuranceCategoryAdapter(p0)
    }

    /**
     * Needs InsuranceCategoryAdapter.Callback, matched by type.
     */
    fun Module.registerInsuranceCategoryAdapter() =
        factory<InsuranceCategoryAdapter>(definition = InsuranceCategoryAdapterFactory)


    // ---- InsuranceOfferAdapter
    private val InsuranceOfferAdapterFactory: Scope.(ParametersHolder) -> InsuranceOfferAdapter = { params ->
        val p0 = params.get<InsuranceOfferAdapter.Callback>()
        InsuranceOfferAdapter(p0)
    }

    /**
     * Needs InsuranceOfferAdapter.Callback, matched by type.
     */
    fun Module.registerInsuranceOfferAdapter() =
        factory<InsuranceOfferAdapter>(definition = InsuranceOfferAdapterFactory)


    // ---- InsuranceSubcategoryAdapter
    private val InsuranceSubcategoryAdapterFactory: Scope.(ParametersHolder) -> InsuranceSubcategoryAdapter = { params ->
        val p0 = params.get<InsuranceSubcategoryAdapter.Callback>()
        InsuranceSubcategoryAdapter(p0)
    }

    /**
     * Needs InsuranceSubcategoryAdapter.Callback, which differs from SubcategoryAdapter.Callback.
     */
    fun Module.registerInsuranceSubcategoryAdapter() =
        factory<InsuranceSubcategoryAdapter>(definition = InsuranceSubcategoryAdapterFactory)


    // ---- PublicOfferFaqAdapter
    private val PublicOfferFaqAdapterFactory: Scope.(ParametersHolder) -> PublicOfferFaqAdapter = { params ->
        val p0 = params.get<PublicOfferFaqAdapter.Callback>()
        PublicOfferFaqAdapter(p0)
    }

    /**
     * Needs PublicOfferFaqAdapter.Callback, matched by type.
     */
    fun Module.registerPublicOfferFaqAdapter() =
        factory<PublicOfferFaqAdapter>(definition = PublicOfferFaqAdapterFactory)


    // ---- FAQAdapter
    private val FAQAdapterFactory: Scope.(ParametersHolder) -> FAQAdapter = { params ->
        val p0 = params.get<FAQAdapter.Callback>()
        FAQAdapter(p0)
    }

    /**
     * FAQAdapter and FaqAdapter are distinct classes in different packages, each with its own
     * Callback. Their definitions use different keys and do not replace each other.
     */
    fun Module.registerFAQAdapter() =
        factory<FAQAdapter>(definition = FAQAdapterFactory)


    // ---- FamilyMemberAdapter
    private val FamilyMemberAdapterFactory: Scope.(ParametersHolder) -> FamilyMemberAdapter = { params ->
        val p0 = params.get<FamilyMemberAdapter.Callback>()
        FamilyMemberAdapter(p0)
    }

    /**
     * Needs FamilyMemberAdapter.Callback. SelectedFamilyMemberAdapter takes no parameters.
     */
    fun Module.registerFamilyMemberAdapter() =
        factory<FamilyMemberAdapter>(definition = FamilyMemberAdapterFactory)


    // ---- SubcategoryAdapter
    private val SubcategoryAdapterFactory: Scope.(ParametersHolder) -> SubcategoryAdapter = { params ->
        val p0 = params.get<SubcategoryAdapter.Callback>()
        SubcategoryAdapter(p0)
    }

    /**
     * Needs SubcategoryAdapter.Callback, matched by type.
     */
    fun Module.registerSubcategoryAdapter() =
        factory<SubcategoryAdapter>(definition = SubcategoryAdapterFactory)


    // ---- PublicOfferAdapter
    private val PublicOfferAdapterFactory: Scope.(ParametersHolder) -> PublicOfferAdapter = { params ->
        val p0 = params.get<PublicOfferAdapter.Callback>()
        PublicOfferAdapter(p0)
    }

    /**
     * Needs PublicOfferAdapter.Callback, matched by type.
     */
    fun Module.registerPublicOfferAdapter() =
        factory<PublicOfferAdapter>(definition = PublicOfferAdapterFactory)


    // ---- DigitalLoanPaymentPlanAdapter
    private val DigitalLoanPaymentPlanAdapterFactory: Scope.(ParametersHolder) -> DigitalLoanPaymentPlanAdapter = { _ ->
        DigitalLoanPaymentPlanAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerDigitalLoanPaymentPlanAdapter() =
        factory<DigitalLoanPaymentPlanAdapter>(definition = DigitalLoanPaymentPlanAdapterFactory)


    // ---- RiaMoneyTransferAdapter
    private val RiaMoneyTransferAdapterFactory: Scope.(ParametersHolder) -> RiaMoneyTransferAdapter = { params ->
        val p0 = params.get<RiaMoneyTransferAdapter.Callback>()
        RiaMoneyTransferAdapter(p0)
    }

    /**
     * Needs RiaMoneyTransferAdapter.Callback, matched by type.
     */
    fun Module.registerRiaMoneyTransferAdapter() =
        factory<RiaMoneyTransferAdapter>(definition = RiaMoneyTransferAdapterFactory)


    // ---- RiaMoneyTransferRecentTransactionsAdapter
    private val RiaMoneyTransferRecentTransactionsAdapterFactory: Scope.(ParametersHolder) -> RiaMoneyTransferRecentTransactionsAdapter = { params ->
        val p0 = params.get<RiaMoneyTransferRecentTransactionsAdapter.Callback>()
        RiaMoneyTransferRecentTransactionsAdapter(p0)
    }

    /**
     * Needs RiaMoneyTransferRecentTransactionsAdapter.Callback, matched by type.
     */
    fun Module.registerRiaMoneyTransferRecentTransactionsAdapter() =
        factory<RiaMoneyTransferRecentTransactionsAdapter>(definition = RiaMoneyTransferRecentTransactionsAdapterFactory)


    // ---- RiaReceiveMoneyAdapter
    private val RiaReceiveMoneyAdapterFactory: Scope.(ParametersHolder) -> RiaReceiveMoneyAdapter = { params ->
        val p0 = params.get<RiaReceiveMoneyAdapter.Callback>()
        RiaReceiveMoneyAdapter(p0)
    }

    /**
     * Needs RiaReceiveMoneyAdapter.Callback, matched by type.
     */
    fun Module.registerRiaReceiveMoneyAdapter() =
        factory<RiaReceiveMoneyAdapter>(definition = RiaReceiveMoneyAdapterFactory)


    // ---- SelectionAdapter
    private val SelectionAdapterFactory: Scope.(ParametersHolder) -> SelectionAdapter = { params ->
        val p1 = params.get<SelectionAdapter.Callback>()
        SelectionAdapter(params.get(0), p1)
    }

    /**
     * Position 0 is read by index, with its type inferred from the constructor, and the callback
     * is matched by type. The callback therefore belongs at another position, for example
     * parametersOf(first, callback).
     */
    fun Module.registerSelectionAdapter() =
        factory<SelectionAdapter>(definition = SelectionAdapterFactory)


    // ---- PendingApprovalListAdapter
    private val PendingApprovalListAdapterFactory: Scope.(ParametersHolder) -> PendingApprovalListAdapter = { params ->
        val p0 = params.get<PendingApprovalListAdapter.Callback>()
        PendingApprovalListAdapter(p0)
    }

    /**
     * Needs PendingApprovalListAdapter.Callback. The detail adapter takes a String instead.
     */
    fun Module.registerPendingApprovalListAdapter() =
        factory<PendingApprovalListAdapter>(definition = PendingApprovalListAdapterFactory)


    // ---- ApprovalDetailAdapter
    private val ApprovalDetailAdapterFactory: Scope.(ParametersHolder) -> ApprovalDetailAdapter = { params ->
        val p0 = params.get<String>(0)
        ApprovalDetailAdapter(p0)
    }

    /**
     * Position 0 must hold a String. Any further parameters are ignored.
     */
    fun Module.registerApprovalDetailAdapter() =
        factory<ApprovalDetailAdapter>(definition = ApprovalDetailAdapterFactory)


    // ---- PaymentsTransferButtonAdapter
    private val PaymentsTransferButtonAdapterFactory: Scope.(ParametersHolder) -> PaymentsTransferButtonAdapter = { params ->
        val p0 = params.get<PaymentsTransferButtonAdapter.Callback>()
        PaymentsTransferButtonAdapter(p0)
    }

    /**
     * Needs PaymentsTransferButtonAdapter.Callback, matched by type.
     */
    fun Module.registerPaymentsTransferButtonAdapter() =
        factory<PaymentsTransferButtonAdapter>(definition = PaymentsTransferButtonAdapterFactory)


    // ---- SelectedFamilyMemberAdapter
    private val SelectedFamilyMemberAdapterFactory: Scope.(ParametersHolder) -> SelectedFamilyMemberAdapter = { _ ->
        SelectedFamilyMemberAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerSelectedFamilyMemberAdapter() =
        factory<SelectedFamilyMemberAdapter>(definition = SelectedFamilyMemberAdapterFactory)


    // ---- MobileRechargeRechargeDateRecyclerAdapter
    private val MobileRechargeDateAdapterFactory: Scope.(ParametersHolder) -> MobileRechargeRechargeDateRecyclerAdapter = { params ->
        val p0 = params.get<Boolean>(0)
        MobileRechargeRechargeDateRecyclerAdapter(p0)
    }

    /**
     * The registered type is MobileRechargeRechargeDateRecyclerAdapter, and requests must use that
     * class name. Position 0 must be a Boolean.
     */
    fun Module.registerMobileRechargeDateAdapter() =
        factory<MobileRechargeRechargeDateRecyclerAdapter>(definition = MobileRechargeDateAdapterFactory)


    // ---- BeneficiaryListAdapter
    private val BeneficiaryListAdapterFactory: Scope.(ParametersHolder) -> BeneficiaryListAdapter = { params ->
        val p0 = params.get<BeneficiaryListAdapter.Callback>()
        val p1 = params.get<BeneficiaryListAdapter.MultiSelectState>()
        BeneficiaryListAdapter(p0, p1)
    }

    /**
     * The Callback and the MultiSelectState are both matched by type. Each is the type nested in
     * BeneficiaryListAdapter, and the two must both be passed. Their order in parametersOf is
     * free.
     */
    fun Module.registerBeneficiaryListAdapter() =
        factory<BeneficiaryListAdapter>(definition = BeneficiaryListAdapterFactory)


    // ---- BeneficiaryListAdapterDashboard
    private val BeneficiaryListDashboardAdapterFactory: Scope.(ParametersHolder) -> BeneficiaryListAdapterDashboard = { params ->
        val p0 = params.get<BeneficiaryListAdapterDashboard.Callback>()
        BeneficiaryListAdapterDashboard(p0)
    }

    /**
     * Keyed by BeneficiaryListAdapterDashboard. It needs only its own Callback, unlike
     * BeneficiaryListAdapter, which also needs a MultiSelectState.
     */
    fun Module.registerBeneficiaryListDashboardAdapter() =
        factory<BeneficiaryListAdapterDashboard>(definition = BeneficiaryListDashboardAdapterFactory)


    // ---- ProfileAvatarSelectionAdapter
    private val ProfileAvatarSelectionAdapterFactory: Scope.(ParametersHolder) -> ProfileAvatarSelectionAdapter = { params ->
        val p0 = params.get<ProfileAvatarSelectionAdapter.Callback>()
        ProfileAvatarSelectionAdapter(p0)
    }

    /**
     * Needs ProfileAvatarSelectionAdapter.Callback, matched by type.
     */
    fun Module.registerProfileAvatarSelectionAdapter() =
        factory<ProfileAvatarSelectionAdapter>(definition = ProfileAvatarSelectionAdapterFactory)


    // ---- AccountStatisticsDetailAdapter
    private val AccountStatisticsAdapterFactory: Scope.(ParametersHolder) -> AccountStatisticsDetailAdapter = { params ->
        AccountStatisticsDetailAdapter(params.get(0))
    }

    /**
     * Position 0 supplies the only constructor argument, typed by inference. A value of the wrong
     * class fails when the adapter is requested, not at module load.
     */
    fun Module.registerAccountStatisticsAdapter() =
        factory<AccountStatisticsDetailAdapter>(definition = AccountStatisticsAdapterFactory)


    // ---- SmsWithdrawalAdapter
    private val SmsWithdrawalAdapterFactory: Scope.(ParametersHolder) -> SmsWithdrawalAdapter = { params ->
        val p0 = params.get<Long>(0)
        SmsWithdrawalAdapter(p0)
    }

    /**
     * Position 0 must hold a boxed Long. A plain integer literal boxes to Int, so parametersOf(5)
     * fails the cast while parametersOf(5L) works.
     */
    fun Module.registerSmsWithdrawalAdapter() =
        factory<SmsWithdrawalAdapter>(definition = SmsWithdrawalAdapterFactory)


    // ---- NearestBKTFilterAdapter
    private val NearestBKTFilterAdapterFactory: Scope.(ParametersHolder) -> NearestBKTFilterAdapter = { params ->
        val p0 = params.get<Boolean>(0)
        NearestBKTFilterAdapter(p0)
    }

    /**
     * Position 0 must be a Boolean, and no callback is read.
     */
    fun Module.registerNearestBKTFilterAdapter() =
        factory<NearestBKTFilterAdapter>(definition = NearestBKTFilterAdapterFactory)


    // ---- InstallmentTransactionAdapter
    private val InstallmentTransactionAdapterFactory: Scope.(ParametersHolder) -> InstallmentTransactionAdapter = { _ ->
        InstallmentTransactionAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerInstallmentTransactionAdapter() =
        factory<InstallmentTransactionAdapter>(definition = InstallmentTransactionAdapterFactory)


    // ---- AssetsAndLiabilitiesListAdapter
    private val AssetsAndLiabilitiesListAdapterFactory: Scope.(ParametersHolder) -> AssetsAndLiabilitiesListAdapter = { params ->
        val p0 = params.get<AssetsAndLiabilitiesListAdapter.Callback>()
        AssetsAndLiabilitiesListAdapter(p0)
    }

    /**
     * Needs AssetsAndLiabilitiesListAdapter.Callback, matched by type.
     */
    fun Module.registerAssetsAndLiabilitiesListAdapter() =
        factory<AssetsAndLiabilitiesListAdapter>(definition = AssetsAndLiabilitiesListAdapterFactory)


    // ---- FineTransactionsAdapter
    private val FineTransactionsAdapterFactory: Scope.(ParametersHolder) -> FineTransactionsAdapter = { _ ->
        FineTransactionsAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerFineTransactionsAdapter() =
        factory<FineTransactionsAdapter>(definition = FineTransactionsAdapterFactory)


    // ---- MoneyRequestSettingsAdapter
    private val MoneyRequestSettingsAdapterFactory: Scope.(ParametersHolder) -> MoneyRequestSettingsAdapter = { params ->
        val p0 = params.get<MoneyRequestSettingsAdapter.Callback>()
        val p1 = params.get<MoneyRequestSettingsAdapter.MultiSelectState>()
        MoneyRequestSettingsAdapter(p0, p1)
    }

    /**
     * Needs both MoneyRequestSettingsAdapter.Callback and
     * MoneyRequestSettingsAdapter.MultiSelectState, each matched by type. A MultiSelectState
     * nested in another adapter is a different type and does not match.
     */
    fun Module.registerMoneyRequestSettingsAdapter() =
        factory<MoneyRequestSettingsAdapter>(definition = MoneyRequestSettingsAdapterFactory)


    // ---- MoneyRequestSelectContactAdapter
    private val MoneyRequestSelectContactAdapterFactory: Scope.(ParametersHolder) -> MoneyRequestSelectContactAdapter = { params ->
        val p0 = params.get<MoneyRequestSelectContactAdapter.Callback>()
        MoneyRequestSelectContactAdapter(p0)
    }

    /**
     * Needs MoneyRequestSelectContactAdapter.Callback. No MultiSelectState is read, unlike the
     * settings adapter.
     */
    fun Module.registerMoneyRequestSelectContactAdapter() =
        factory<MoneyRequestSelectContactAdapter>(definition = MoneyRequestSelectContactAdapterFactory)


    // ---- ConsentListAdapter
    private val ConsentListAdapterFactory: Scope.(ParametersHolder) -> ConsentListAdapter = { params ->
        val p1 = params.get<(Long) -> Unit>()
        ConsentListAdapter(params.get(0), p1)
    }

    /**
     * Position 0 is read by index, with its type inferred from the constructor. The (Long) -> Unit
     * listener is matched by type. Function type arguments are erased at runtime, so that lookup
     * matches any one-argument function value, not only one taking a Long. If the value at
     * position 0 is also a one-argument function, the by-type lookup may return it instead of the
     * listener, so keep the two slots different in kind.
     */
    fun Module.registerConsentListAdapter() =
        factory<ConsentListAdapter>(definition = ConsentListAdapterFactory)


    // ---- ConsentOverviewAdapter
    private val ConsentOverviewAdapterFactory: Scope.(ParametersHolder) -> ConsentOverviewAdapter = { params ->
        val p0 = params.get<ConsentOverviewAdapter.Callback>()
        ConsentOverviewAdapter(p0)
    }

    /**
     * Needs ConsentOverviewAdapter.Callback. The list adapter takes a function listener instead.
     */
    fun Module.registerConsentOverviewAdapter() =
        factory<ConsentOverviewAdapter>(definition = ConsentOverviewAdapterFactory)


    // ---- BKTClientListAdapter
    private val BKTClientListAdapterFactory: Scope.(ParametersHolder) -> BKTClientListAdapter = { params ->
        val p0 = params.get<BKTClientListAdapter.Callback>()
        BKTClientListAdapter(p0)
    }

    /**
     * Needs BKTClientListAdapter.Callback, matched by type.
     */
    fun Module.registerBKTClientListAdapter() =
        factory<BKTClientListAdapter>(definition = BKTClientListAdapterFactory)


    // ---- PensionOfferAdapter
    private val PensionOfferAdapterFactory: Scope.(ParametersHolder) -> PensionOfferAdapter = { params ->
        val p0 = params.get<PensionOfferAdapter.Callback>()
        PensionOfferAdapter(p0)
    }

    /**
     * Needs PensionOfferAdapter.Callback, matched by type.
     */
    fun Module.registerPensionOfferAdapter() =
        factory<PensionOfferAdapter>(definition = PensionOfferAdapterFactory)


    // ---- PensionSummaryAdapter
    private val PensionSummaryAdapterFactory: Scope.(ParametersHolder) -> PensionSummaryAdapter = { params ->
        val p0 = params.get<PensionSummaryAdapter.Callback>()
        PensionSummaryAdapter(p0)
    }

    /**
     * Needs PensionSummaryAdapter.Callback, matched by type.
     */
    fun Module.registerPensionSummaryAdapter() =
        factory<PensionSummaryAdapter>(definition = PensionSummaryAdapterFactory)


    // ---- PensionAdapter
    private val PensionAdapterFactory: Scope.(ParametersHolder) -> PensionAdapter = { params ->
        val p0 = params.get<PensionAdapter.Callback>()
        PensionAdapter(p0)
    }

    /**
     * Needs PensionAdapter.Callback, matched by type.
     */
    fun Module.registerPensionAdapter() =
        factory<PensionAdapter>(definition = PensionAdapterFactory)


    // ---- PaginatedTreasuryInstitutionsAdapter
    private val PaginatedTreasuryInstitutionsAdapterFactory: Scope.(ParametersHolder) -> PaginatedTreasuryInstitutionsAdapter = { params ->
        val p0 = params.get<PaginatedTreasuryInstitutionsAdapter.Callback>()
        PaginatedTreasuryInstitutionsAdapter(p0)
    }

    /**
     * Needs PaginatedTreasuryInstitutionsAdapter.Callback, matched by type.
     */
    fun Module.registerPaginatedTreasuryInstitutionsAdapter() =
        factory<PaginatedTreasuryInstitutionsAdapter>(definition = PaginatedTreasuryInstitutionsAdapterFactory)


    // ---- TreasuryMostFrequentInstitutionsAdapter
    private val TreasuryMostFrequentInstitutionsAdapterFactory: Scope.(ParametersHolder) -> TreasuryMostFrequentInstitutionsAdapter = { params ->
        val p0 = params.get<TreasuryMostFrequentInstitutionsAdapter.Callback>()
        TreasuryMostFrequentInstitutionsAdapter(p0)
    }

    /**
     * Needs TreasuryMostFrequentInstitutionsAdapter.Callback, matched by type.
     */
    fun Module.registerTreasuryMostFrequentInstitutionsAdapter() =
        factory<TreasuryMostFrequentInstitutionsAdapter>(definition = TreasuryMostFrequentInstitutionsAdapterFactory)


    // ---- TreasuryEconomicAccountsAdapter
    private val TreasuryEconomicAccountsAdapterFactory: Scope.(ParametersHolder) -> TreasuryEconomicAccountsAdapter = { params ->
        val p0 = params.get<TreasuryEconomicAccountsAdapter.Callback>()
        TreasuryEconomicAccountsAdapter(p0)
    }

    /**
     * Needs TreasuryEconomicAccountsAdapter.Callback, matched by type.
     */
    fun Module.registerTreasuryEconomicAccountsAdapter() =
        factory<TreasuryEconomicAccountsAdapter>(definition = TreasuryEconomicAccountsAdapterFactory)


    // ---- ShoppingListAdapter
    private val ShoppingListAdapterFactory: Scope.(ParametersHolder) -> ShoppingListAdapter = { params ->
        val p0 = params.get<ShoppingListAdapter.Callback>()
        ShoppingListAdapter(p0)
    }

    /**
     * Needs ShoppingListAdapter.Callback, matched by type.
     */
    fun Module.registerShoppingListAdapter() =
        factory<ShoppingListAdapter>(definition = ShoppingListAdapterFactory)


    // ---- PaginatedBeneficiaryListDashboardAdapter
    private val PaginatedBeneficiaryListDashboardAdapterFactory: Scope.(ParametersHolder) -> PaginatedBeneficiaryListDashboardAdapter = { params ->
        val p0 = params.get<PaginatedBeneficiaryListDashboardAdapter.Callback>()
        val p1 = params.get<PaginatedBeneficiaryListDashboardAdapter.MultiSelectState>()
        PaginatedBeneficiaryListDashboardAdapter(p0, p1)
    }

    /**
     * Callback and MultiSelectState are matched by type and must be the ones nested in
     * PaginatedBeneficiaryListDashboardAdapter. The non-paginated dashboard adapter takes only a
     * Callback, so its parameters do not fit here.
     */
    fun Module.registerPaginatedBeneficiaryListDashboardAdapter() =
        factory<PaginatedBeneficiaryListDashboardAdapter>(definition = PaginatedBeneficiaryListDashboardAdapterFactory)


    // ---- BeneficiaryHeaderAdapter
    private val BeneficiaryHeaderAdapterFactory: Scope.(ParametersHolder) -> BeneficiaryHeaderAdapter = { params ->
        val p0 = params.get<BeneficiaryHeaderAdapter.Callback>()
        BeneficiaryHeaderAdapter(p0)
    }

    /**
     * Needs BeneficiaryHeaderAdapter.Callback, matched by type.
     */
    fun Module.registerBeneficiaryHeaderAdapter() =
        factory<BeneficiaryHeaderAdapter>(definition = BeneficiaryHeaderAdapterFactory)


    // ---- InvestmentQuestionnaireAdapter
    private val InvestmentQuestionnaireAdapterFactory: Scope.(ParametersHolder) -> InvestmentQuestionnaireAdapter = { params ->
        InvestmentQuestionnaireAdapter(params.get(0))
    }

    /**
     * The only argument comes from position 0 with an inferred type, so a missing or mismatched
     * value fails on request rather than at startup.
     */
    fun Module.registerInvestmentQuestionnaireAdapter() =
        factory<InvestmentQuestionnaireAdapter>(definition = InvestmentQuestionnaireAdapterFactory)


    // ---- MyApplicationsAdapter
    private val MyApplicationsAdapterFactory: Scope.(ParametersHolder) -> MyApplicationsAdapter = { _ ->
        MyApplicationsAdapter()
    }

    /**
     * No parameters are read, and each request builds a new adapter.
     */
    fun Module.registerMyApplicationsAdapter() =
        factory<MyApplicationsAdapter>(definition = MyApplicationsAdapterFactory)


    // ---- MyNetworkContactSelectionListAdapter
    private val MyNetworkContactSelectionListAdapterFactory: Scope.(ParametersHolder) -> MyNetworkContactSelectionListAdapter = { params ->
        val p0 = params.get<MyNetworkContactSelectionListAdapter.Callback>()
        MyNetworkContactSelectionListAdapter(p0)
    }

    /**
     * Needs MyNetworkContactSelectionListAdapter.Callback, matched by type.
     */
    fun Module.registerMyNetworkContactSelectionListAdapter() =
        factory<MyNetworkContactSelectionListAdapter>(definition = MyNetworkContactSelectionListAdapterFactory)


    // ---- AtkPaymentBillsAdapter
    private val AtkPaymentBillsAdapterFactory: Scope.(ParametersHolder) -> AtkPaymentBillsAdapter = { params ->
        val p0 = params.get<AtkPaymentBillsAdapter.Callback>()
        AtkPaymentBillsAdapter(p0)
    }

    /**
     * Needs AtkPaymentBillsAdapter.Callback, matched by type.
     */
    fun Module.registerAtkPaymentBillsAdapter() =
        factory<AtkPaymentBillsAdapter>(definition = AtkPaymentBillsAdapterFactory)


    // ---- PosAdapter
    private val PosAdapterFactory: Scope.(ParametersHolder) -> PosAdapter = { params ->
        val p0 = params.get<PosAdapter.OnEditClickListener>()
        val p1 = params.get<PosAdapter.OnDeleteClickListener>()
        PosAdapter(p0, p1)
    }

    /**
     * Both listeners are matched by type, so their order in parametersOf does not matter as long
     * as each type is present. A single object implementing both interfaces can satisfy both
     * lookups.
     */
    fun Module.registerPosAdapter() =
        factory<PosAdapter>(definition = PosAdapterFactory)


    // ---- MobileBeneficiaryPagingDataAdapter
    private val MobileBeneficiaryAdapterFactory: Scope.(ParametersHolder) -> MobileBeneficiaryPagingDataAdapter = { params ->
        val p0 = params.get<MobileBeneficiaryPagingDataAdapter.Callback>()
        val p1 = params.get<MobileBeneficiaryPagingDataAdapter.MultiSelectState>()
        MobileBeneficiaryPagingDataAdapter(p0, p1)
    }

    /**
     * Needs the Callback and the MultiSelectState nested in MobileBeneficiaryPagingDataAdapter,
     * both matched by type, in either order.
     */
    fun Module.registerMobileBeneficiaryAdapter() =
        factory<MobileBeneficiaryPagingDataAdapter>(definition = MobileBeneficiaryAdapterFactory)


    // ---- MoneyRequestBeneficiaryPagingDataAdapter
    private val MoneyRequestBeneficiaryAdapterFactory: Scope.(ParametersHolder) -> MoneyRequestBeneficiaryPagingDataAdapter = { params ->
        val p0 = params.get<MoneyRequestBeneficiaryPagingDataAdapter.Callback>()
        MoneyRequestBeneficiaryPagingDataAdapter(p0)
    }

    /**
     * Takes only its Callback. Unlike the mobile beneficiary paging adapter, no MultiSelectState
     * is read, and one passed here is ignored.
     */
    fun Module.registerMoneyRequestBeneficiaryAdapter() =
        factory<MoneyRequestBeneficiaryPagingDataAdapter>(definition = MoneyRequestBeneficiaryAdapterFactory)


    // ---- ContactSelectionPagingDataAdapter
    private val ContactSelectionAdapterFactory: Scope.(ParametersHolder) -> ContactSelectionPagingDataAdapter = { params ->
        val p0 = params.get<ContactSelectionPagingDataAdapter.Callback>()
        val p1 = params.get<ContactSelectionPagingDataAdapter.MultiSelectState>()
        ContactSelectionPagingDataAdapter(p0, p1)
    }

    /**
     * Callback and MultiSelectState are both required and matched by type. A missing one makes
     * resolution throw when the adapter is requested.
     */
    fun Module.registerContactSelectionAdapter() =
        factory<ContactSelectionPagingDataAdapter>(definition = ContactSelectionAdapterFactory)


    // ---- OrderPaymentsAdapter
    private val OrderPaymentsAdapterFactory: Scope.(ParametersHolder) -> OrderPaymentsAdapter = { params ->
        val p0 = params.get<OrderPaymentsAdapter.Callback>()
        OrderPaymentsAdapter(p0)
    }

    /**
     * Needs OrderPaymentsAdapter.Callback. It is distinct from
     * OrderPaymentHistoryAdapter.Callback.
     */
    fun Module.registerOrderPaymentsAdapter() =
        factory<OrderPaymentsAdapter>(definition = OrderPaymentsAdapterFactory)


    // ---- OrderPaymentHistoryAdapter
    private val OrderPaymentHistoryAdapterFactory: Scope.(ParametersHolder) -> OrderPaymentHistoryAdapter = { params ->
        val p0 = params.get<OrderPaymentHistoryAdapter.Callback>()
        OrderPaymentHistoryAdapter(p0)
    }

    /**
     * Needs OrderPaymentHistoryAdapter.Callback, matched by type.
     */
    fun Module.registerOrderPaymentHistoryAdapter() =
        factory<OrderPaymentHistoryAdapter>(definition = OrderPaymentHistoryAdapterFactory)


    // ---- TransactionMessagesAdapter
    private val TransactionMessagesAdapterFactory: Scope.(ParametersHolder) -> TransactionMessagesAdapter = { params ->
        val p0 = params.get<TransactionMessagesAdapter.Callback>()
        TransactionMessagesAdapter(p0)
    }

    /**
     * Needs TransactionMessagesAdapter.Callback, matched by type.
     */
    fun Module.registerTransactionMessagesAdapter() =
        factory<TransactionMessagesAdapter>(definition = TransactionMessagesAdapterFactory)


    // ---- SelectContactNumberAdapter
    private val SelectContactNumberAdapterFactory: Scope.(ParametersHolder) -> SelectContactNumberAdapter = { params ->
        val p0 = params.get<SelectContactNumberAdapter.Callback>()
        SelectContactNumberAdapter(p0)
    }

    /**
     * Needs SelectContactNumberAdapter.Callback, matched by type.
     */
    fun Module.registerSelectContactNumberAdapter() =
        factory<SelectContactNumberAdapter>(definition = SelectContactNumberAdapterFactory)


    // ---- InvoiceSettingsBusinessAdapter
    private val InvoiceSettingsBusinessAdapterFactory: Scope.(ParametersHolder) -> InvoiceSettingsBusinessAdapter = { params ->
        val p0 = params.get<InvoiceSettingsBusinessAdapter.Callback>()
        InvoiceSettingsBusinessAdapter(p0)
    }

    /**
     * Needs InvoiceSettingsBusinessAdapter.Callback, matched by type.
     */
    fun Module.registerInvoiceSettingsBusinessAdapter() =
        factory<InvoiceSettingsBusinessAdapter>(definition = InvoiceSettingsBusinessAdapterFactory)


    // ---- LinkedIpsAccountAdapter
    private val LinkedIpsAccountAdapterFactory: Scope.(ParametersHolder) -> LinkedIpsAccountAdapter = { params ->
        LinkedIpsAccountAdapter(params.get(0))
    }

    /**
     * Reads position 0 as the sole constructor argument. Its type comes from the constructor, and
     * generic type arguments are not checked.
     */
    fun Module.registerLinkedIpsAccountAdapter() =
        factory<LinkedIpsAccountAdapter>(definition = LinkedIpsAccountAdapterFactory)

    /**
     * Every adapter definition enters the module only through a register call in this list, so
     * dropping a call leaves that adapter type without a definition from this object. Order has no
     * effect on lookup. Each definition is a factory that runs only when its type is requested,
     * and no definition pulls another from the container. The grouping comments below are for
     * reading only.
     */
    override fun invoke(module: Module) {
        module.registerCardsAdapter()
        module.registerHorizontalTransactionsAdapter()
        module.registerBalanceAdapter()
        module.registerAccountAdapter()
        module.registerCreditCardAdapter()
        module.registerLoanAdapter()
        module.registerDepositAdapter()
        module.registerInvestmentAdapter()
        module.registerTreasuryAdapter()
        module.registerPlaceholderAdapter()
        module.registerOverviewMessageAdapter()

        // Transfers / transactions
        module.registerTransferAdapter()
        module.registerFilterCurrenciesAdapter()
        module.registerFilterTypesAdapter()
        module.registerFilterStatusesAdapter()
        module.registerRemovableFilterAdapter()

        // Bills / fines
        module.registerTrafficFineAdapter()
        module.registerVehiclesAdapter()
        module.registerFinePaymentAdapter()
        module.registerBillsAdapter()
        module.registerBillersAdapter()
        module.registerBillersSelectionAdapter()
        module.registerBillerCustomerAdapter()

        // FAQs / biller customers
        module.registerFaqAdapter()
        module.registerFaqCategoriesAdapter()
        module.registerCancelBillerCustomerAdapter()

        // Deposit / card
        module.registerDepositAccountingAdapter()
        module.registerDebitCardsAdapter()
        module.registerDebitCardLinkedAccountsAdapter()

        // Investment
        module.registerInvestmentPositionsAdapter()

        // Statistics
        module.registerTopTransactionsAdapter()

        // Currency rates
        module.registerCurrencyRatesToALLAdapter()
        module.registerCurrencyRatesOtherAdapter()
        module.registerCurrencySelectionAdapter()

        // Misc UI
        module.registerSelectedContactsAdapter()
        module.registerParticipantsAdapter()
        module.registerTicketsAdapter()
        module.registerBranchesAndATMsAdapter()
        module.registerNearestBKTAdapter()
        module.registerHorizontalCreditCardAdapter()
        module.registerInstallmentOfferAdapter()
        module.registerStatementsRecyclerAdapter()
        module.registerTransactionAdapter()
        module.registerCurrentStatementSummaryAdapter()

        // Mobile recharge
        module.registerLastRechargesAdapter()
        module.registerInstitutionsAdapter()
        module.registerPreviouslyUsedRechargesAdapter()
        module.registerRechargeOfferAdapter()

        // QR / payments
        module.registerRequestsAdapter()
        module.registerQrAccountsAdapter()
        module.registerUnpaidBillsAdapter()

        // Notifications / claims / money request / user
        module.registerNotificationConfigurationAdapter()
        module.registerNotificationMessagesAdapter()
        module.registerCustomerClaimsAdapter()
        module.registerCustomerClaimsDetailsAdapter()
        module.registerMoneyRequestAdapter()
        module.registerUserRightAdapter()
        module.registerCompanyUserAdapter()

        // Products menu
        module.registerProductMenuAdapter()

        // Transactions / card types
        module.registerPaginatedTransactionAdapter()
        module.registerCardTypesAdapter()

        // Budget
        module.registerBudgetSettingsAdapter()
        module.registerBudgetPlannedSpendingAdapter()

        // Insurance / public offers / FAQ
        module.registerInsuranceAdapter()
        module.registerInsuranceCategoryAdapter()
        module.registerInsuranceOfferAdapter()
        module.registerInsuranceSubcategoryAdapter()
        module.registerPublicOfferFaqAdapter()
        module.registerFAQAdapter()
        module.registerFamilyMemberAdapter()
        module.registerSubcategoryAdapter()
        module.registerPublicOfferAdapter()

        // Digital loan
        module.registerDigitalLoanPaymentPlanAdapter()

        // Misc
        module.registerRiaMoneyTransferAdapter()

        module.registerRiaMoneyTransferRecentTransactionsAdapter()

        module.registerRiaReceiveMoneyAdapter()

        module.registerSelectionAdapter()

        module.registerPendingApprovalListAdapter()

        module.registerApprovalDetailAdapter()

        module.registerPaymentsTransferButtonAdapter()

        module.registerSelectedFamilyMemberAdapter()

        module.registerMobileRechargeDateAdapter()

        module.registerBeneficiaryListAdapter()

        module.registerBeneficiaryListDashboardAdapter()

        module.registerProfileAvatarSelectionAdapter()

        module.registerAccountStatisticsAdapter()

        module.registerSmsWithdrawalAdapter()

        module.registerNearestBKTFilterAdapter()

        module.registerInstallmentTransactionAdapter()

        module.registerAssetsAndLiabilitiesListAdapter()

        module.registerFineTransactionsAdapter()

        module.registerMoneyRequestSettingsAdapter()

        module.registerMoneyRequestSelectContactAdapter()

        module.registerConsentListAdapter()

        module.registerConsentOverviewAdapter()

        module.registerBKTClientListAdapter()

        module.registerPensionOfferAdapter()

        module.registerPensionSummaryAdapter()

        module.registerPensionAdapter()

        module.registerPaginatedTreasuryInstitutionsAdapter()

        module.registerTreasuryMostFrequentInstitutionsAdapter()

        module.registerTreasuryEconomicAccountsAdapter()

        module.registerShoppingListAdapter()

        module.registerPaginatedBeneficiaryListDashboardAdapter()

        module.registerBeneficiaryHeaderAdapter()

        module.registerInvestmentQuestionnaireAdapter()

        module.registerMyApplicationsAdapter()

        module.registerMyNetworkContactSelectionListAdapter()

        module.registerAtkPaymentBillsAdapter()

        module.registerPosAdapter()

        module.registerMobileBeneficiaryAdapter()

        module.registerMoneyRequestBeneficiaryAdapter()

        module.registerContactSelectionAdapter()

        module.registerOrderPaymentsAdapter()

        module.registerOrderPaymentHistoryAdapter()

        module.registerTransactionMessagesAdapter()

        module.registerSelectContactNumberAdapter()

        module.registerInvoiceSettingsBusinessAdapter()

        module.registerLinkedIpsAccountAdapter()
    }
}
