/*
 * Builds a Koin module that registers view model definitions, one per line. Each entry ties the
 * view model type returned by its definition to code that Koin runs when that type is requested.
 * Three spellings occur. One passes a factory object whose invoke takes (Scope, ParametersHolder).
 * One passes such a function held in an object's instance member. One uses a lambda that forwards
 * its Scope receiver and its ParametersHolder argument to a named creation method. The module does
 * nothing until it is loaded into a Koin application. After that, each view model request runs the
 * matching definition with the requesting scope and any parameters supplied.
 */
package al.com.bkt.mobile.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * As a top-level val, the module is built once, when this file's class initializes, and each
 * viewModel call below only records a definition at that point. The createdAtStart flag governs
 * eager creation of single definitions. viewModel entries are factory definitions, so no view
 * model is constructed when the module loads; each one is built only on request.
 */
val viewModelModule: Module = module(createdAtStart = true) {
    // The first fifteen entries use the factory objects in this package. Each is an object
    // implementing (Scope, ParametersHolder) -> T, which Kotlin accepts where Koin expects
    // Scope.(ParametersHolder) -> T, because a receiver can stand as the first parameter. The view
    // model class that gets bound is inferred from invoke's return type, here
    // TransactionDetailViewModel.
    viewModel(definition = TransactionDetailViewModelFactory)
    viewModel(definition = InvestmentMyMarketViewModelFactory)
    viewModel(definition = SmartPayProfileSettingsViewModelFactory)
    viewModel(definition = SmsOtpValidationViewModelFactory)
    viewModel(definition = PendingApprovalViewModelFactory)
    // DetailViewModel and TransactionDetailViewModel above are distinct classes, so they take
    // distinct keys: Koin indexes definitions by returned type plus an optional qualifier, and no
    // entry here passes a qualifier. Two entries returning the very same type would share one key,
    // and which one survives depends on the override setting Koin runs with.
    viewModel(definition = DetailViewModelFactory)
    viewModel(definition = UpdateProfileViewModelFactory)
    viewModel(definition = UpdateAvailableViewModelFactory)
    // Koin resolves dependencies at request time, not while this list is built, so the order of
    // entries carries no meaning. A factory may look up types declared further down or in another
    // loaded module. A type that is never registered fails only when a screen asks for a view
    // model that needs it.
    viewModel(definition = NotificationsMessagesConsentsMenuViewModelFactory)
    viewModel(definition = SendFundsSummaryViewModelFactory)
    viewModel(definition = ShowMoreBillsViewModelFactory)
    viewModel(definition = AtkPaymentSuccessViewModelFactory)
    viewModel(definition = RiaMoneyTransferViewModelFactory)
    viewModel(definition = RegisterBillerSetupViewModelFactory)
    viewModel(definition = InvestmentsOnboardingViewModelFactory)
    // An entry ending in .instance reads that member of the named object. The member has to hold a
    // value of a definition function type for viewModel to accept it, and Koin keeps that single
    // value and calls it again for every request of the type.
    viewModel(definition = AccountDetailsViewModelFactory.instance)
    viewModel(definition = AccountSettingsViewModelFactory)
    viewModel(definition = AccountStatisticsDetailViewModelFactory)
    viewModel(definition = AccountStatisticsViewModelFactory)
    // Whether an object is called Factory, Definition or Creator makes no difference to Koin. This
    // entry is passed the same way as the factory objects above and is matched only by the view
    // model type its function returns.
    viewModel(definition = AccountViewModelDefinition)
    viewModel(definition = AddAccountMenuViewModelFactory)
    viewModel(definition = AddAccountSuccessViewModelFactory.instance)
    viewModel(definition = AddAccountViewModelFactory)
    viewModel(definition = AddContactBeneficiarySuccessViewModelDefinition)
    // In the lambda form, the receiver this inside viewModel { } is the Scope doing the
    // resolution, and it is the ParametersHolder from the request. Both are forwarded to the named
    // method, so values supplied by the caller reach that method. The lambda's own return type
    // decides which view model type is registered.
    viewModel { AddDepositViewModelFactory.createAddDepositViewModel(this, it) }
    viewModel(definition = AddFamilyMemberViewModelFactory)
    viewModel(definition = AddFundsReviewViewModelDefinition)
    // Here the lambda forwards to the object's invoke. When invoke has the (Scope,
    // ParametersHolder) shape, this gives the same result as handing the object over directly; the
    // registered type is whatever invoke returns.
    viewModel { AddFundsSuccessViewModelFactory.invoke(this, it) }
    viewModel { AddFundsViewModelFactory.createViewModel(this, it) }
    viewModel(definition = AllowSoftOtpFromEbankingViewModelDefinition)
    viewModel { AllowSoftOtpViewModelFactory.createAllowSoftOtpViewModel(this, it) }
    viewModel { AssetsAndLiabilitiesViewModelFactory.createViewModel(this, it) }
    // Mixed spellings within one group have no effect at runtime. The Atk entries use .instance
    // for bills and summary, a direct object for detail and a lambda for the reference number, and
    // each still yields one definition for one view model type.
    viewModel(definition = AtkPaymentBillsViewModelFactory.instance)
    viewModel(definition = AtkPaymentDetailViewModelFactory)
    viewModel { AtkPaymentReferenceNumberViewModelFactory.invoke(this, it) }
    viewModel(definition = AtkPaymentSummaryViewModelFactory.instance)
    // When a definition throws, for example because a scope.get finds no definition for a needed
    // type, Koin passes the failure to the requester wrapped in its instance creation exception.
    viewModel(definition = BaseErrorDialogViewModelFactory)
    viewModel { BeneficiaryDetailsViewModelFactory.createViewModel(this, it) }
    viewModel(definition = BeneficiaryListViewModelFactory)
    viewModel { BeneficiaryViewModelDefinition.create(this, it) }
    viewModel { BillConfirmationViewModelFactory.create(this, it) }
    viewModel { BillDetailViewModelDefinition.create(this, it) }
    viewModel { BillerDetailViewModelFactory.createViewModel(this, it) }
    viewModel(definition = BillsListingViewModelFactory)
    viewModel { BillsViewModelFactory.invoke(this, it) }
    viewModel { BudgetOnboardingViewModelFactory.create(this, it) }
    // Several of the Budget entries use lambdas, so parameters sent with the request, such as
    // those built with parametersOf, reach the named creation method unchanged.
    viewModel(definition = BudgetOverviewViewModelFactory)
    viewModel { BudgetPlannedSpendingViewModelFactory.invoke(this, it) }
    viewModel(definition = BudgetSettingsViewModelFactory)
    viewModel { BudgetSpendingsByBeneficiaryViewModelFactory.createViewModel(this, it) }
    viewModel(definition = BudgetUncategorizedViewModelDefinition)
    viewModel { BudgetViewModelDefinition.create(this, it) }
    viewModel(definition = BuyingCurrencySelectionViewModelFactory.instance)
    viewModel(definition = CalculatorResultViewModelFactory)
    viewModel(definition = CalculatorViewModelFactory)
    viewModel(definition = CardApplicationIncomeViewModelFactory)
    viewModel(definition = CardApplicationLandingDetailViewModelFactory.instance)
    viewModel(definition = CardApplicationLandingViewModelFactory)
    viewModel { CardApplicationOrderConfirmationViewModelFactory.create(this, it) }
    viewModel(definition = CardApplicationPersonalInformationViewModelFactory)
    viewModel(definition = CardApplicationSettingsViewModelFactory)
    viewModel { CardApplicationSuccessViewModelFactory.create(this, it) }
    viewModel(definition = CardLessViewModelFactory)
    viewModel(definition = CardPaymentAmountViewModelDefinition)
    viewModel(definition = CardPaymentConfirmationViewModelFactory.instance)
    // When a definition is requested through Koin's Android view model helpers, its result is kept
    // in the owner's ViewModelStore. The definition then runs once per owner and key, and the same
    // instance survives configuration changes. A plain get on the scope runs it anew each time.
    viewModel(definition = CardPaymentSelectionViewModelCreator)
    viewModel(definition = CardPaymentViewModelFactory)
    viewModel(definition = CardPinValidationViewModelFactory.instance)
    viewModel { CardTypesViewModelFactory.create(this, it) }
    viewModel(definition = CardValidationPinViewModelFactory)
    viewModel(definition = CardValidationViewModelFactory)
    viewModel { CardlessMenuViewModelFactory.create(this, it) }
    viewModel { CashAdvanceActivityViewModelFactory.create(this, it) }
    viewModel(definition = CashAdvanceViewModelFactory)
    viewModel(definition = ChangePasswordViewModelFactory)
    viewModel(definition = ClaimNewMessageViewModelFactory.instance)
    viewModel(definition = CloseDepositViewModelFactory.instance)
    viewModel(definition = CloseSuccessViewModelFactory)
    viewModel(definition = CompanyUserListViewModelFactory)
    viewModel { CompanyUserViewModelFactory.invoke(this, it) }
    viewModel { ConsentActivityViewModelDefinition.create(this, it) }
    viewModel(definition = ConsentDetailViewModelFactory)
    viewModel { ConsentListViewModelFactory.create(this, it) }
    viewModel { ConsentOverviewViewModelFactory.createConsentOverviewViewModel(this, it) }
    viewModel(definition = ContactUsViewModelFactory.instance)
    viewModel(definition = CreateQrAccountSpecifyAmountViewModelFactory.instance)
    viewModel(definition = CreateQrAccountViewModelFactory.instance)
    viewModel(definition = CreditCardApplicationCardTypesViewModelFactory)
    viewModel(definition = CreditCardApplicationStatusViewModelFactory)
    viewModel(definition = CreditCardApplicationViewModelFactory.instance)
    viewModel(definition = CreditCardDetailsViewModelFactory)
    viewModel(definition = CreditCardOnlineLimitViewModelFactory.instance)
    // A lambda entry gives the named method the full ParametersHolder. If that method reads
    // parameters by index or type, the requester must supply them; otherwise Koin throws when the
    // holder has no matching value.
    viewModel { CreditCardOnlineLimitActivityViewModelFactory.create(this, it) }
    viewModel(definition = CreditCardStatusCheckerViewModelCreator)
    viewModel(definition = CreditCardViewModelFactory)
    viewModel(definition = CurrencyRatesCalculateViewModelFactory)
    viewModel(definition = CurrencyRatesViewModelFactory)
    viewModel(definition = CurrentDepositsViewModelFactory.instance)
    viewModel(definition = CurrentStatementViewModelFactory)
    viewModel { CustomerClaimsViewModelDefinition.create(this, it) }
    viewModel(definition = CustomerValidationViewModelFactory.instance)
    viewModel { CustomsAmountViewModelFactory.invoke(this, it) }
    viewModel(definition = CustomsInformationViewModelFactory)
    viewModel(definition = CustomsSuccessViewModelDefinition)
    viewModel { CustomsSummaryViewModelFactory.createViewModel(this, it) }
    // DashboardViewModelFactory is handed over directly, so Koin calls its function with the
    // requesting scope and parameters with no extra lambda in between. Whether it reads the
    // parameters depends only on its own body.
    viewModel(definition = DashboardViewModelFactory)
    viewModel(definition = DebitCardDetailsViewModelFactory.instance)
    viewModel(definition = DebitCardViewModelFactory)
    viewModel(definition = DeepLinkHandlerViewModelDefinition)
    viewModel(definition = DepositInformationViewModelFactory)
    viewModel(definition = DepositSettingsViewModelFactory)
    viewModel(definition = DepositTransactionViewModelFactory)
    viewModel { DigitalLoanConfirmationViewModelFactory.create(this, it) }
    viewModel { DigitalLoanEnterInfoViewModelFactory.createViewModel(this, it) }
    viewModel { DigitalLoanExtraInfoViewModelFactory.invoke(this, it) }
    viewModel(definition = DigitalLoanOverviewViewModelFactory)
    viewModel(definition = DigitalLoanPaymentPlanViewModelFactory)
    viewModel { DigitalLoanSuccessViewModelFactory.create(this, it) }
    viewModel(definition = DigitalLoanViewModelFactory)
    viewModel { DiscountViewModelFactory.createViewModel(this, it) }
    viewModel { DivideInstallmentViewModelFactory.createViewModel(this, it) }
    viewModel { DocumentViewerViewModelFactory.createDocumentViewerViewModel(this, it) }
    // The EAlbania entries are registered next to each other but are independent definitions. Each
    // view model is created on its own request and shares state with another only through
    // dependencies that the scope returns as singles.
    viewModel(definition = EAlbaniaNewPaymentDetailViewModelFactory)
    viewModel(definition = EAlbaniaNewPaymentViewModelFactory.instance)
    viewModel { EAlbaniaOrderPaymentsViewModelFactory.create(this, it) }
    viewModel { EAlbaniaPaymentDetailsViewModelFactory.createEAlbaniaPaymentDetailsViewModel(this, it) }
    viewModel(definition = EAlbaniaPaymentHistoryDetailViewModelFactory)
    viewModel(definition = EAlbaniaPaymentSuccessViewModelFactory)
    viewModel(definition = EAlbaniaPaymentSummaryViewModelDefinition)
    viewModel { EAlbaniaPaymentViewModelDefinition.create(this, it) }
    viewModel { EInvoiceDetailViewModelFactory.create(this, it) }
    viewModel { EInvoiceMenuViewModelFactory.createViewModel(this, it) }
    viewModel(definition = EInvoiceSuccessViewModelDefinition)
    viewModel { EInvoiceSummaryViewModelFactory.createEInvoiceSummaryViewModel(this, it) }
    viewModel(definition = EInvoiceValidationViewModelFactory)
    viewModel { EducationPaymentConfirmationViewModelFactory.invoke(this, it) }
    viewModel(definition = EducationPaymentSuccessViewModelFactory)
    viewModel(definition = EmptyStateViewModelFactory.instance)
    viewModel(definition = EnterCardInfoViewModelFactory)
    viewModel(definition = EventActionSuccessViewModelCreator)
    viewModel(definition = ExchangeConfirmationViewModelFactory)
    viewModel(definition = ExchangeDetailsViewModelFactory)
    viewModel { ExchangeMenuViewModelFactory.createViewModel(this, it) }
    viewModel(definition = ExchangeViewModelFactory)
    viewModel(definition = FacultySelectionViewModelFactory)
    viewModel(definition = FaqViewModelFactory)
    // From AccountDetails onward, the entries run mostly alphabetically by name. This keeps each
    // group's screens together for reading but plays no part in lookup.
    viewModel(definition = FineDetailsViewModelDefinition)
    viewModel(definition = FineDetailsViewModelFactory)
    viewModel { FinePaymentConfirmationViewModelFactory.invoke(this, it) }
    viewModel(definition = FinePaymentSuccessViewModelFactory)
    viewModel(definition = FinePaymentViewModelFactory)
    viewModel { KosovoFinePaymentViewModelFactory.createViewModel(this, it) }
    viewModel { FineResultViewModelFactory.invoke(this, it) }
    viewModel(definition = GiroPaymentConfirmationViewModelFactory)
    viewModel { GiroPaymentDetailsViewModelFactory.createGiroPaymentDetailsViewModel(this, it) }
    viewModel { GiroPaymentReferenceNumberViewModelFactory.create(this, it) }
    viewModel(definition = GiroPaymentSuccessViewModelCreator)
    viewModel(definition = IncomingViewModelFactory)
    viewModel(definition = InstallmentTransactionsViewModelFactory.instance)
    viewModel { InsuranceCategoriesViewModelFactory.create(this, it) }
    viewModel(definition = InsuranceConfirmationViewModelFactory)
    viewModel(definition = InsuranceDetailViewModelFactory.instance)
    viewModel { InsuranceInformationViewModelFactory.create(this, it) }
    viewModel { InsuranceListViewModelDefinition.create(this, it) }
    viewModel(definition = InsuranceMissingInfoViewModelFactory.instance)
    viewModel(definition = InsuranceOfferDetailViewModelFactory)
    viewModel(definition = InsuranceOfferFilterViewModelFactory)
    viewModel(definition = InsuranceOffersViewModelFactory.instance)
    viewModel(definition = InsuranceOwnerInformationViewModelFactory)
    viewModel(definition = InsurancePaymentSuccessViewModelFactory.instance)
    viewModel { InsurancePaymentViewModelFactory.invoke(this, it) }
    viewModel { InsuranceViewModelFactory.createViewModel(this, it) }
    // The Investment entries, like the two Investment factories at the top of the module, resolve
    // their dependencies at request time. The InvestmentMyMarket one, for instance, throws on
    // request, not when this module is built, if no InvestmentRepository definition is loaded.
    viewModel(definition = InvestmentCloseViewModelCreator)
    viewModel(definition = InvestmentFundViewModelDefinition)
    viewModel(definition = InvestmentLoginRegisterViewModelDefinition)
    viewModel { InvestmentLoginViewModelFactory.invoke(this, it) }
    viewModel(definition = InvestmentQuestionnaireSuccessViewModelFactory.instance)
    viewModel(definition = InvestmentQuestionnaireViewModelFactory)
    viewModel(definition = InvestmentRegisterDemoSuccessViewModelFactory.instance)
    viewModel(definition = InvestmentsRegisterSuccessViewModelDefinition)
    viewModel { InvestmentsRegisterViewModelFactory.createInvestmentsRegisterViewModel(this, it) }
    viewModel(definition = InvestmentsViewModelDefinition)
    viewModel { InvitationDecisionViewModelFactory.create(this, it) }
    viewModel(definition = LoanApplicationDetailsViewModelFactory)
    viewModel(definition = LoanDetailViewModelFactory)
    viewModel(definition = LoanNextPaymentsViewModelFactory.instance)
    viewModel { LoanViewModelFactory.createLoanViewModel(this, it) }
    // The SmartPay profile settings factory at the top fetches a LogoutViewModel with a plain
    // scope.get. If the definition returning that type is a viewModel entry, that call runs it
    // directly, and the instance it gets is not held in any ViewModelStore.
    viewModel { LogoutViewModelFactory.create(this, it) }
    viewModel(definition = MapViewModelDefinition)
    viewModel(definition = MarketingViewModelFactory.instance)
    viewModel(definition = MenuViewModelFactory)
    viewModel(definition = MobileRechargeDetailsViewModelFactory.instance)
    viewModel(definition = MobileRechargeListViewModelDefinition)
    viewModel { MobileRechargePhoneNumberViewModelFactory.createViewModel(this, it) }
    viewModel(definition = MobileRechargeReviewViewModelFactory.instance)
    viewModel { MobileRechargeSelectProviderViewModelFactory.create(this, it) }
    viewModel { MobileRechargeSuccessViewModelFactory.create(this, it) }
    viewModel(definition = MoneyRequestBeneficiaryListViewModelFactory.instance)
    viewModel(definition = MoneyRequestSettingsSuccessViewModelFactory.instance)
    viewModel(definition = MoneyRequestSettingsViewModelFactory.instance)
    viewModel(definition = MoneyRequestViewModelFactory)
    viewModel(definition = MyApplicationsViewModelFactory.instance)
    // Lambda entries call methods named create, createViewModel, invoke or longer create names.
    // The name is irrelevant, but each method must accept a Scope and a ParametersHolder in that
    // order, since that is what the lambda passes.
    viewModel { MyFinanceViewModelFactory.invoke(this, it) }
    viewModel { MyNetworkAddNewContactSuccessViewModelFactory.createViewModel(this, it) }
    viewModel { MyNetworkContactListSuccessViewModelFactory.create(this, it) }
    viewModel { MyNetworkNotValidBKTCustomerViewModelFactory.create(this, it) }
    viewModel(definition = MyNetworkViewModelFactory.instance)
    viewModel { MyPensionDetailsViewModelFactory.create(this, it) }
    viewModel(definition = NearestBKTListViewModelFactory.instance)
    viewModel { NearestBKTViewModelFactory.invoke(this, it) }
    viewModel(definition = NearestBKTViewPagerViewModelFactory)
    viewModel(definition = NewInsuranceViewModelFactory)
    viewModel { NewSmsWithdrawalSuccessViewModelFactory.createViewModel(this, it) }
    viewModel { NewSmsWithdrawalViewModelFactory.invoke(this, it) }
    viewModel(definition = NewTransferBKTSearchViewModelFactory.instance)
    viewModel(definition = NewTransferViewModelFactory)
    viewModel { NoAccountViewModelFactory.createViewModel(this, it) }
    viewModel { NotificationMessagesViewModelFactory.create(this, it) }
    viewModel { NotificationViewModelFactory.createViewModel(this, it) }
    viewModel(definition = OnboardingViewModelFactory)
    viewModel { OverdraftApplicationLandingViewModelDefinition.create(this, it) }
    viewModel(definition = OverdraftApplicationOrderConfirmationViewModelCreator)
    viewModel { OverdraftApplicationPersonalInformationViewModelFactory.createOverdraftApplicationPersonalInformationViewModel(this, it) }
    viewModel { OverdraftApplicationSettingsViewModelFactory.create(this, it) }
    viewModel(definition = OverdraftApplicationStatusViewModelFactory)
    viewModel(definition = OverdraftApplicationSuccessViewModelFactory.instance)
    viewModel { OverdraftApplicationViewModelFactory.createViewModel(this, it) }
    viewModel(definition = OverdraftApplicationWorkEducationInformationViewModelFactory)
    // OverviewViewModelCreator is passed directly, so it must itself be a value of a definition
    // function type; an object without that supertype would not compile here.
    viewModel(definition = OverviewViewModelCreator)
    viewModel(definition = PaymentInformationViewModelDefinition)
    viewModel { PaymentMenuViewModelFactory.createViewModel(this, it) }
    viewModel(definition = PaymentReviewViewModelDefinition)
    viewModel(definition = PaymentsTransfersViewModelFactory)
    viewModel(definition = PaymentsViewModelFactory)
    viewModel { PendingApprovalConfirmationViewModelDefinition.create(this, it) }
    viewModel { PendingApprovalListViewModelFactory.createViewModel(this, it) }
    viewModel { PendingApprovalSuccessViewModelFactory.create(this, it) }
    viewModel(definition = PendingMoneyRequestViewModelDefinition)
    viewModel { PendingTransactionsViewModelFactory.invoke(this, it) }
    viewModel { PensionAutoDepositViewModelDefinition.create(this, it) }
    viewModel { PensionCustomerInformationViewModelFactory.invoke(this, it) }
    viewModel { PensionDetailsViewModelFactory.create(this, it) }
    viewModel { PensionFilterBottomSheetViewModelFactory.create(this, it) }
    viewModel(definition = PensionOfferDetailViewModelFactory)
    viewModel(definition = PensionOffersViewModelFactory)
    viewModel { PensionPaymentConfirmationViewModelFactory.create(this, it) }
    viewModel { PensionPaymentSuccessViewModelFactory.createPensionPaymentSuccessViewModel(this, it) }
    viewModel { PensionPaymentViewModelFactory.invoke(this, it) }
    viewModel { PoliceCodeValidationViewModelFactory.createPoliceCodeValidationViewModel(this, it) }
    viewModel(definition = PolicePaymentConfirmationViewModelCreator)
    viewModel(definition = PolicePaymentDetailViewModelDefinition)
    viewModel(definition = PolicePaymentSuccessViewModelFactory)
    // Pre-login entries such as this one sit in the same module as the rest. The dependencies they
    // receive depend on the scope that makes the request, since every lookup goes through that
    // scope.
    viewModel(definition = PreLoginViewModelDefinition)
    viewModel(definition = PreviousStatementViewModelFactory.instance)
    viewModel(definition = ProductsViewModelFactory)
    viewModel(definition = ProfileSettingsViewModelFactory.instance)
    viewModel(definition = PropertyInsuranceInformationViewModelCreator)
    viewModel(definition = PublicInsuranceCategoriesViewModelFactory.instance)
    viewModel { PublicInsuranceOfferDetailViewModelFactory.create(this, it) }
    viewModel(definition = PublicInsuranceOffersViewModelFactory)
    viewModel(definition = PublicInsuranceSubCategoriesViewModelFactory)
    // Each viewModel definition builds a fresh object whenever Koin runs it, so two QR screens
    // share data only through dependencies that their factories look up from the scope.
    viewModel(definition = QRAccountDetailsViewModelFactory)
    viewModel(definition = QRAccountSettingsUpdateSuccessViewModelFactory)
    viewModel(definition = QRSoftOtpPinViewModelFactory)
    viewModel(definition = QRSoftOtpViewModelCreator)
    viewModel { QRTransactionsStartViewModelFactory.create(this, it) }
    viewModel(definition = QRTransactionsSuccessViewModelFactory.instance)
    viewModel { QrAccountSettingsViewModelFactory.invoke(this, it) }
    viewModel(definition = QrAccountsViewModelFactory)
    viewModel(definition = QrBillConfirmationViewModelFactory)
    viewModel { QrBillDetailViewModelFactory.create(this, it) }
    viewModel { QrBillPaymentViewModelFactory.create(this, it) }
    viewModel(definition = QrBillSuccessViewModelFactory)
    viewModel { QrDeactivateSuccessViewModelFactory.createQrDeactivateSuccessViewModel(this, it) }
    viewModel(definition = QrDeactivateViewModelFactory.instance)
    viewModel { QrScanTransferViewModelFactory.invoke(this, it) }
    viewModel { QrTransferDetailViewModelFactory.createViewModel(this, it) }
    viewModel(definition = QueueTicketListingViewModelFactory)
    viewModel(definition = ReceiveMoneyViewModelFactory.instance)
    viewModel(definition = RegisterBillerInfoViewModelDefinition)
    viewModel(definition = RegisterBillerSelectionViewModelFactory.instance)
    viewModel { RegisterBillerSuccessViewModelFactory.create(this, it) }
    viewModel { RegisterVehicleViewModelFactory.create(this, it) }
    viewModel { RequestsViewModelFactory.create(this, it) }
    viewModel { RequireLocationViewModelFactory.invoke(this, it) }
    viewModel { RiaMoneyTransferRecentTransactionsViewModelFactory.createViewModel(this, it) }
    viewModel { RiaOrderDetailViewModelFactory.createRiaOrderDetailViewModel(this, it) }
    // The Ria entries here and RiaMoneyTransferViewModelFactory at the top share a naming group
    // that is split across the module. The top one gets its repository and RiaOrderDetailMapper
    // from the scope and ignores parameters, while lambda entries such as this one forward the
    // parameters.
    viewModel { RiaReceiveMoneyViewModelDefinition.create(this, it) }
    viewModel(definition = RiaSuccessViewModelDefinition)
    viewModel { RiaSummaryViewModelFactory.create(this, it) }
    viewModel(definition = RiaTransferDetailsViewModelFactory)
    viewModel(definition = RoboAccountViewModelFactory)
    viewModel { ScanQRViewModelFactory.create(this, it) }
    viewModel { SellingCurrencySelectionViewModelFactory.invoke(this, it) }
    viewModel(definition = SendFundsDetailViewModelFactory.instance)
    viewModel { SendFundsSuccessViewModelFactory.createViewModel(this, it) }
    viewModel(definition = SendFundsViewModelFactory)
    viewModel(definition = SendMoneyViewModelFactory)
    viewModel { ServiceSelectionViewModelFactory.invoke(this, it) }
    viewModel(definition = SmartInvestLoginViewModelFactory)
    viewModel(definition = SmartInvestViewModelFactory)
    viewModel { SmartPayQRValidatorViewModelDefinition.create(this, it) }
    viewModel(definition = SmartPayViewModelFactory)
    viewModel(definition = SmartPensionPaymentViewModelFactory)
    viewModel(definition = SmsWithdrawalViewModelFactory)
    // A definition passed through .instance is read once, when this line runs during module
    // construction. If that member were reassigned later, the module would keep the value it read.
    viewModel(definition = SoftOtpLoadingViewModelFactory.instance)
    viewModel(definition = SoftOtpPreLoginFragmentViewModelFactory)
    viewModel(definition = SoftOtpPreLoginViewModelFactory)
    viewModel(definition = SoftOtpValidationViewModelFactory)
    viewModel(definition = SoftOtpViewModelFactory)
    // The Soft OTP entries above each register a distinct type. SmsOtpValidationViewModelFactory
    // at the top also looks up a SoftOtpManager, which needs a definition reachable from the
    // requesting scope for that factory to succeed.
    viewModel(definition = SplashViewModelDefinition)
    viewModel { SplitBillViewModelFactory.createViewModel(this, it) }
    viewModel { SplitViewModelDefinition.create(this, it) }
    viewModel { StartInvestingViewModelDefinition.create(this, it) }
    viewModel(definition = StatementTransactionsViewModelDefinition)
    viewModel(definition = StoriesViewModelFactory.instance)
    viewModel(definition = SubcategorySelectionViewModelFactory)
    viewModel(definition = TaxPaymentMenuViewModelDefinition)
    viewModel(definition = TaxPaymentsViewModelCreator)
    viewModel { ThreeDSuccessViewModelFactory.create(this, it) }
    viewModel { TokenElevationViewModelFactory.invoke(this, it) }
    viewModel { TrafficFineListViewModelFactory.create(this, it) }
    // KosovoTrafficFineListViewModelFactory and the Kosovo fine payment entry sit away from the K
    // position of the list; where an entry sits here does not affect resolution.
    viewModel { KosovoTrafficFineListViewModelFactory.invoke(this, it) }
    viewModel(definition = TransactionListViewModelFactory)
    viewModel(definition = TransactionsViewModelFactory)
    viewModel(definition = TransferBetweenMyAccountsReviewViewModelFactory)
    viewModel { TransferBetweenMyAccountsViewModelFactory.invoke(this, it) }
    viewModel(definition = TransferMenuViewModelFactory.instance)
    viewModel { TransferMessagesActivityViewModelFactory.create(this, it) }
    viewModel { TransferMessagesViewModelFactory.create(this, it) }
    viewModel(definition = TransferNewMessageViewModelFactory)
    viewModel(definition = TransferToBankAccountDetailsViewModelFactory)
    viewModel(definition = TransferToBankAccountReviewViewModelFactory)
    viewModel(definition = TransferToMobileBeneficiaryListViewModelFactory)
    viewModel { TransferToMobileRegistrationViewModelFactory.create(this, it) }
    viewModel { TransferToMobileSendInvitationSuccessViewModelFactory.create(this, it) }
    viewModel(definition = TransferToMobileSendInvitationViewModelFactory)
    viewModel { TransferToMobileSuccessViewModelFactory.createViewModel(this, it) }
    viewModel { TransferToMobileViewModelDefinition.create(this, it) }
    // The Transfer entries split between direct factory values and lambdas. Swapping one form for
    // the other keeps behaviour the same only if the factory's function takes (Scope,
    // ParametersHolder) and the lambda passes both arguments through unchanged.
    viewModel(definition = TransfersViewModelFactory)
    viewModel { TreasuryDetailViewModelFactory.invoke(this, it) }
    viewModel(definition = TreasuryPaymentDetailsViewModelFactory.instance)
    viewModel(definition = TreasuryPaymentInstitutionsViewModelFactory)
    viewModel(definition = TreasuryPaymentLiabilitiesViewModelCreator)
    viewModel(definition = TreasuryPaymentSuccessViewModelFactory)
    viewModel(definition = TreasuryPaymentSummaryViewModelFactory)
    viewModel(definition = TreasuryPaymentViewModelDefinition)
    viewModel { TreasuryViewModelFactory.createViewModel(this, it) }
    viewModel { TvContractInformationInputViewModelFactory.invoke(this, it) }
    viewModel { TvRechargeConfirmationViewModelFactory.createViewModel(this, it) }
    viewModel { TvRechargeDetailsViewModelFactory.createViewModel(this, it) }
    viewModel(definition = TvRechargeSelectProviderViewModelFactory)
    viewModel { TvRechargeSuccessViewModelFactory.invoke(this, it) }
    // The Uniref group mixes one .instance member with three factory objects; Koin invokes all
    // four the same way once their type is requested.
    viewModel(definition = UnirefPaymentConfirmationViewModelFactory)
    viewModel(definition = UnirefPaymentDetailViewModelFactory.instance)
    viewModel(definition = UnirefPaymentSuccessViewModelFactory)
    viewModel(definition = UnirefPaymentViewModelFactory)
    viewModel(definition = UniversitySelectionViewModelFactory)
    viewModel { UnpaidBillsViewModelFactory.createViewModel(this, it) }
    viewModel(definition = UpdateProfileEmailViewModelFactory.instance)
    viewModel { UpdateProfileInformationSuccessViewModelDefinition.create(this, it) }
    viewModel { UpdateProfileInformationViewModelFactory.createViewModel(this, it) }
    viewModel(definition = UserRightsViewModelDefinition)
    viewModel(definition = VehicleConfigurationsViewModelFactory)
    viewModel { VehicleDetailsViewModelFactory.create(this, it) }
    viewModel { VehicleInsuranceInformationViewModelFactory.createVehicleInsuranceInformationViewModel(this, it) }
    viewModel { WithdrawalHistoryFilterViewModelFactory.invoke(this, it) }
    viewModel(definition = WithdrawalHistoryViewModelDefinition)
    // The last six entries sit outside the alphabetical run above. Koin treats them no
    // differently, and new registrations can go anywhere in the block.
    viewModel(definition = CustomerInsightMoneyRequestViewModelCreator)
    viewModel { MyNetworkContactListInvitationViewModelFactory.invoke(this, it) }
    viewModel(definition = MyNetworkContactSelectionViewModelFactory)
    viewModel(definition = MyNetworkMenuViewModelFactory)
    viewModel(definition = MyNetworkSearcherViewModelFactory)
    // Registering a type here only records its definition. Nothing is created until the module is
    // loaded into Koin and a screen or scope asks for that type.
    viewModel(definition = ReceiptReportViewModelFactory.instance)
}
