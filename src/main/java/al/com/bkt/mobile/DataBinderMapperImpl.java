package al.com.bkt.mobile;

import al.com.bkt.mobile.databinding.AcitivityTreasuryPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountStatementSelectDateBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountStatisticsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.ActivityAssetsAndLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBillsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetPlannedSpendingBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetSpendingsByBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBudgetUncategorizedTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityBusinessProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCalculatorResultBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCardPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCardValidationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCardlessBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCashAdvanceBindingImpl;
import al.com.bkt.mobile.databinding.ActivityClaimsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityClaimsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityConsentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityContactUsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreateCustomerClaimBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreateQrAccountSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreditCardApplicationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCreditCardOnlineLimitBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCurrencyRatesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityCurrentDepositsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDashboardBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDebitCardBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDeepLinkHandlerBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDigitalLoanBindingImpl;
import al.com.bkt.mobile.databinding.ActivityDivideInstallmentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityEalbaniaPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityExchangeBindingImpl;
import al.com.bkt.mobile.databinding.ActivityFaqsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityIncomingDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInitNearestBktBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInsuranceDynamicInputBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInsuranceInformationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentCloseBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentFundBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentLoginRegisterBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentMyMarketBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvestmentsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityInvoicePaymentSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityLoanBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMyApplicationsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityMyNetworkBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNewInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNewTransferDomesticInternationalBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationWidgetConfigurationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityNotificationsMessagesConsentsMenuBindingImpl;
import al.com.bkt.mobile.databinding.ActivityOverdraftApplicationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPasswordChangeBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPaymentTransferBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingApprovalBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPendingtransactionListBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPensionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityPreLoginBindingImpl;
import al.com.bkt.mobile.databinding.ActivityProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrBillPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrDeactivateBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQrSoftOtpBindingImpl;
import al.com.bkt.mobile.databinding.ActivityQueueTicketBindingImpl;
import al.com.bkt.mobile.databinding.ActivityRequestBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartInvestBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPayBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPensionPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPensionSendFundsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPosBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPosDetailBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartPosOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountCreateBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySmartpayQrScanTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySoftOtpPreloginBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySplashBindingImpl;
import al.com.bkt.mobile.databinding.ActivitySplitBillBindingImpl;
import al.com.bkt.mobile.databinding.ActivityStoriesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTaxPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTermsConditionsBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTransferMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTransferToMobileRegistrationBindingImpl;
import al.com.bkt.mobile.databinding.ActivityTreasuryBindingImpl;
import al.com.bkt.mobile.databinding.ActivityUpdateAvailableBindingImpl;
import al.com.bkt.mobile.databinding.ActivityUpdateProfileBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetActiveCreditCardWarningBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetAddFamilyMemberBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetBeneficiaryImageBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetBktTransferSearchBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetChangeProfilePhotoBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetCurrencyExchangeBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetEalbaniaNewPaymentBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetFastLoginConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetInfoImageBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetInvoicePaymentAddBusinessBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetLogoutConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetMyNetworkSearcherBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetPensionCloseAutoDepositBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetSelectContactNumberBindingImpl;
import al.com.bkt.mobile.databinding.BottomSheetTransferNewMessageBindingImpl;
import al.com.bkt.mobile.databinding.DialogDepositTransactionFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogInsuranceOffersFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogMobileRechargeFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogMobileRechargeOfferFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogNearestListFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogNextPaymentsFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogPensionOfferFilterBindingImpl;
import al.com.bkt.mobile.databinding.DialogSmartPosSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.DialogSmartposAddPosBindingImpl;
import al.com.bkt.mobile.databinding.DialogTransactionFiltersBindingImpl;
import al.com.bkt.mobile.databinding.DialogWarningBindingImpl;
import al.com.bkt.mobile.databinding.DialogWithdrawalHistoryFilterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatementSelectDateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatisticsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountStatisticsDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddBeneficiaryIbanBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddDepositDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddFundsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddFundsReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAddPosSuccessBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAllInsuranceListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAllTrafficFineListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAssetsAndLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentBillsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentReferenceNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentAtkPaymentSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBankBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryAddressBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToBankDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToIbanBankDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBeneficiaryTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillerCancelBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillerDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBillsListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetModifyPlannedSpendingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDeleteBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingListDisplayingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetPlannedSpendingSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSettingsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetSpendingsByBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetTransactionSplitByCategoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBudgetUncategorizedTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentBusinessProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentButtonsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardApplicationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardApplicationLandingDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardApplicationLandingDetailChildBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardApplicationOrderConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardApplicationPersonalInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardPaymentAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardPaymentSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCardlessQrTransactionsStartBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCashAdvanceBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCashAdvanceConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentClaimsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCloseDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCompanyUserBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCompanyUserListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentDynamicDataBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentHtmlDataBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentConsentPdfDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreateCustomerClaimBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationCardTypesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationIncomeBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardApplicationStatusBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardInstallmentOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardInstallmentPaymentSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardOnlineLimitBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCreditCardOnlineLimitConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyExchangeDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesCalculateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesOtherBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencyRatesToAllBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrencySelectionListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCurrentStatementBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomerClaimsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomerInsightDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentCustomsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDebitCardDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPostLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPreLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDeleteBeneficiaryConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDepositTransactionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanApplicationDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanEnterInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanExtraInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDigitalLoanPaymentPlanBindingImpl;
import al.com.bkt.mobile.databinding.FragmentDiscountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaNewPaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaOrderPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentHistoryDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEditProfileEmailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEditProfileInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEducationPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEinvoiceValidationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentEnterCardInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentExchangeMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFacultySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFaqsCategoryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFaqsInitialBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFineDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFinePaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFinePaymentKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentFineResultBindingImpl;
import al.com.bkt.mobile.databinding.FragmentGiroPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentGiroPaymentDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentGiroPaymentReferenceNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentIncomingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInstallmentTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceDynamicInputBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceMissingInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceOwnerInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsurancePaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInsuranceSubcategorySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentCloseBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentFundBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentFundSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentLoginRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentMyMarketBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentRegisterKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvestmentsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLinkAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanCalculatorBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentLoanNextPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMapViewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileBeneficiaryDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargePhoneNumberBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMobileRechargeSelectProviderBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBeneficiaryListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestInvitationLandingPageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSelectContactBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMoneyRequestSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyApplicationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyFinanceBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyFinanceEmptyStateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactListInvitationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMyNetworkMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentMySmartPensionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktDirectionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktRequireLocationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNearestBktViewpagerBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewCardlessWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewTransferInternationalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNewTransferOtherBankBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNoAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNotificationEmptyStateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentNotificationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferCoverageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferDescriptionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOfferFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailChildBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationOrderConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationPersonalInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationStatusBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationWorkEducationInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentOverviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPendingApprovalConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPendingApprovalListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionAutoDepositBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionCustomerInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionPaymentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPensionPaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPoliceCodeValidationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPolicePaymentConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPolicePaymentDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestLoginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreloginSmartInvestRegisterBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreviousStatementTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPreviousStatementsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProductsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProfileAvatarSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPropertyInsuranceInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOfferDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOffersBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceSubcategorySelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferCoverageBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferDescriptionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentPublicOfferFaqBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountAmountConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountSpecifyAmountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountSuccessQrGeneratedBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrAccountsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrBillConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrBillDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrDeactivateBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQrFiscalizationTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueBranchDirectionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueBranchListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueSelectedBranchReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentQueueTicketListingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentReceiveMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerInfoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerSetupBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterBillerUpdateNotifyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRegisterVehicleBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRequestsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRequestsDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentReviewSplitBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaMoneyTransferBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaOrderDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaReceiveMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaRecentTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRiaTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentRoboAccountBindingImpl;
import al.com.bkt.mobile.databinding.FragmentScanQrBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSendMoneyBindingImpl;
import al.com.bkt.mobile.databinding.FragmentServiceSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentShoppingListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentShowMoreBillsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartPosTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayCreateAccountSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayProfileSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrAccountSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmartpayQrScanTransferSummaryBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSmsWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpChangePinBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinConfirmBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPinResetInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpPreloginBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSoftOtpSettingsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentSplitTransactionListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentStartInvestingBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationConfirmBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTaxInformationDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTermsConditionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineConfirmationKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineDeleteVehicleConfirmationBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineDetailsKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineListKosovoBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFineVehicleConfigurationsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTrafficFinesVehicleDetailsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransactionDetailBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransactionListBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsReviewBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferMenuBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferMessagesBindingImpl;
import al.com.bkt.mobile.databinding.FragmentTransferMoneyRequestContactListBindingImpl;
import al.com.bkt.mobile.databinding.ItemCardLinkedAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemClaimMessagesHistoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemClaimTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemCompanyUserBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentActionNotRequiredGroupBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentActionRequiredGroupBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentDividerBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentEmptyStateAlternativeBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentEmptyStateBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentGroupTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemConsentVerticalKeyLabelBindingImpl;
import al.com.bkt.mobile.databinding.ItemContactNumberBindingImpl;
import al.com.bkt.mobile.databinding.ItemContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemCreditCardApplicationCardTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyRateOtherBindingImpl;
import al.com.bkt.mobile.databinding.ItemCurrencyRateToAllBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerClaimMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemCustomerSearchAccountSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemDebitCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemDebitPendingBindingImpl;
import al.com.bkt.mobile.databinding.ItemDepositAccountingBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownBktBranchBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownCreditCardBranchBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueWIconBindingImpl;
import al.com.bkt.mobile.databinding.ItemDropDownWorkCityBindingImpl;
import al.com.bkt.mobile.databinding.ItemEalbaniaOrderPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemEalbaniaPaymentHistoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemEconomicAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemEducationSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableEalbaniaOrderLiabilityBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableShoppingItemsBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpandableTransactionWithoutImageBindingImpl;
import al.com.bkt.mobile.databinding.ItemExpiredInsuranceBindingImpl;
import al.com.bkt.mobile.databinding.ItemFamilyMemberBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsCategoriesBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemFaqsQuestionBindingImpl;
import al.com.bkt.mobile.databinding.ItemFilterCompanyBindingImpl;
import al.com.bkt.mobile.databinding.ItemFilterRemovableBindingImpl;
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBindingImpl;
import al.com.bkt.mobile.databinding.ItemIllustrationPlaceholderBindingImpl;
import al.com.bkt.mobile.databinding.ItemInformationEventBindingImpl;
import al.com.bkt.mobile.databinding.ItemInstallmentHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemInstallmentOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemInstallmentTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceCategoryMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceDatePickerBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceDropdownBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceFamilyMemberInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemInsuranceSubcategoryBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentEnableBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentOnboardingBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentPositionBindingImpl;
import al.com.bkt.mobile.databinding.ItemInvestmentQuestionnaireBindingImpl;
import al.com.bkt.mobile.databinding.ItemLastRechargeBindingImpl;
import al.com.bkt.mobile.databinding.ItemLinkedIpsAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemLoadingStateBindingImpl;
import al.com.bkt.mobile.databinding.ItemLoanNextPaymentsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMarketingBindingImpl;
import al.com.bkt.mobile.databinding.ItemMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemMenuButtonBindingImpl;
import al.com.bkt.mobile.databinding.ItemMobileRechargeInstutitionBindingImpl;
import al.com.bkt.mobile.databinding.ItemMobileRechargeOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestSelectContactBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestSettingsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMoneyRequestsBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationAddCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationEmptyBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationErrorBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyApplicationLoanBindingImpl;
import al.com.bkt.mobile.databinding.ItemMyNetworkContactSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemNavigationConfigurationBindingImpl;
import al.com.bkt.mobile.databinding.ItemNearestBktBindingImpl;
import al.com.bkt.mobile.databinding.ItemNearestBktFilterTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemNotificationBindingImpl;
import al.com.bkt.mobile.databinding.ItemNotificationMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddDepositBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddDigitalLoanBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewAddPensionBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewBalanceLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewDepositBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewErrorBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewInvestmentBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewLoanBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewLoanOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewPensionBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTransactionsLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemOverviewTreasuryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPaginatedTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemPaymentPlanBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalAmountBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCarInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCreditCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalCurrencyInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositInfoBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDepositProductBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDetailFromBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalDividerBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalFromBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalGenericBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalHorizontalGenericItemBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalInformationViewBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalInternationalBeneficiaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalPersonBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalSeperatorBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalSubtitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalTitleBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingApprovalToBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingInvitationBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingPaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemPendingTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemPensionOfferBindingImpl;
import al.com.bkt.mobile.databinding.ItemPensionSummaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemPlaceholderSecondTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreLoginButtonBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreloginCardBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreviousStatementBindingImpl;
import al.com.bkt.mobile.databinding.ItemPreviouslyUsedRechargeBindingImpl;
import al.com.bkt.mobile.databinding.ItemProductMenuBindingImpl;
import al.com.bkt.mobile.databinding.ItemProductMenuLoadingBindingImpl;
import al.com.bkt.mobile.databinding.ItemProfileAvatarSelectionBindingImpl;
import al.com.bkt.mobile.databinding.ItemQrAccountAddBindingImpl;
import al.com.bkt.mobile.databinding.ItemQrAccountBindingImpl;
import al.com.bkt.mobile.databinding.ItemQueueBranchBindingImpl;
import al.com.bkt.mobile.databinding.ItemReceivePaymentBusinessBindingImpl;
import al.com.bkt.mobile.databinding.ItemReceiverMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemRechargeDateBindingImpl;
import al.com.bkt.mobile.databinding.ItemRequestsBindingImpl;
import al.com.bkt.mobile.databinding.ItemRiaOrderBindingImpl;
import al.com.bkt.mobile.databinding.ItemRiaRecentTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectFromContactBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedContactsBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedFilterBindingImpl;
import al.com.bkt.mobile.databinding.ItemSelectedMemberBindingImpl;
import al.com.bkt.mobile.databinding.ItemSenderMessageBindingImpl;
import al.com.bkt.mobile.databinding.ItemShoppingListBindingImpl;
import al.com.bkt.mobile.databinding.ItemSmartPosBindingImpl;
import al.com.bkt.mobile.databinding.ItemSmsWithdrawalBindingImpl;
import al.com.bkt.mobile.databinding.ItemSplitBillParticipantsBindingImpl;
import al.com.bkt.mobile.databinding.ItemStatementBindingImpl;
import al.com.bkt.mobile.databinding.ItemStatementTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.ItemStatisticsDetailBindingImpl;
import al.com.bkt.mobile.databinding.ItemSubscriptionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTicketBindingImpl;
import al.com.bkt.mobile.databinding.ItemTopTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFineBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFinePaymentBindingImpl;
import al.com.bkt.mobile.databinding.ItemTrafficFineTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionDoubleLineBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterCurrencyBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterStatusBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionFilterTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionSelectableBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionSummaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionTrafficFineBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransactionsFilterRemovableBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransferBindingImpl;
import al.com.bkt.mobile.databinding.ItemTransferMessagesBindingImpl;
import al.com.bkt.mobile.databinding.ItemTreasuryInstitutionsBindingImpl;
import al.com.bkt.mobile.databinding.ItemUnpaidBillBindingImpl;
import al.com.bkt.mobile.databinding.ItemUnpaidLiabilitiesBindingImpl;
import al.com.bkt.mobile.databinding.ItemUserRightBindingImpl;
import al.com.bkt.mobile.databinding.ItemUserRightMonetaryBindingImpl;
import al.com.bkt.mobile.databinding.ItemValidationCardTypeBindingImpl;
import al.com.bkt.mobile.databinding.ItemValidationCardTypeHeaderBindingImpl;
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutBranchDirectionDetailsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutClaimItemsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutCustomerClaimsBindingImpl;
import al.com.bkt.mobile.databinding.LayoutDebitedCreditedAmountBindingImpl;
import al.com.bkt.mobile.databinding.LayoutMyApplicationsCustomerDecisionBindingImpl;
import al.com.bkt.mobile.databinding.LayoutSmartpaySuccessBindingImpl;
import al.com.bkt.mobile.databinding.LayoutSmsWithdrawalSuccessExtraInfoBindingImpl;
import al.com.bkt.mobile.databinding.LayoutVehicleOwnerInformationBindingImpl;
import al.com.bkt.mobile.databinding.OfferDiscountBottomSheetBindingImpl;
import al.com.bkt.mobile.databinding.ViewInsuranceCheckBindingImpl;
import al.com.bkt.mobile.databinding.ViewInsuranceInputBindingImpl;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps a layout's internal id plus the view's tag to the matching binding implementation. Each
 * layout handled in createBinding3 has three pieces that must stay in step: a LAYOUT_ constant, an
 * import of its BindingImpl class, and a case there that checks the tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The misspelled "ACITIVITY" and the "acitivity_treasury_payment" tag below must stay exactly as
   * they are. The tag check compares strings literally, so correcting the spelling in only one
   * place would make this case throw for every view.
   */
  private static final int LAYOUT_ACITIVITYTREASURYPAYMENT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTSTATEMENTSELECTDATE = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTSTATISTICS = 6;

  private static final int LAYOUT_ACTIVITYACCOUNTSUMMARY = 7;

  private static final int LAYOUT_ACTIVITYADDDEPOSIT = 8;

  private static final int LAYOUT_ACTIVITYASSETSANDLIABILITIES = 9;

  private static final int LAYOUT_ACTIVITYBENEFICIARY = 10;

  private static final int LAYOUT_ACTIVITYBENEFICIARYDETAILS = 11;

  private static final int LAYOUT_ACTIVITYBILLS = 12;

  private static final int LAYOUT_ACTIVITYBUDGETPLANNEDSPENDING = 13;

  private static final int LAYOUT_ACTIVITYBUDGETSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYBUDGETSPENDINGSBYBENEFICIARY = 15;

  private static final int LAYOUT_ACTIVITYBUDGETUNCATEGORIZEDTRANSACTIONS = 16;

  private static final int LAYOUT_ACTIVITYBUSINESSPROFILESETTINGS = 17;

  private static final int LAYOUT_ACTIVITYCALCULATOR = 18;

  private static final int LAYOUT_ACTIVITYCALCULATORRESULT = 19;

  private static final int LAYOUT_ACTIVITYCARDPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYCARDVALIDATION = 21;

  private static final int LAYOUT_ACTIVITYCARDLESS = 22;

  private static final int LAYOUT_ACTIVITYCASHADVANCE = 23;

  private static final int LAYOUT_ACTIVITYCLAIMS = 24;

  private static final int LAYOUT_ACTIVITYCLAIMSDETAILS = 25;

  private static final int LAYOUT_ACTIVITYCONSENT = 26;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 27;

  private static final int LAYOUT_ACTIVITYCREATECUSTOMERCLAIM = 28;

  private static final int LAYOUT_ACTIVITYCREATEQRACCOUNTSPECIFYAMOUNT = 29;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 30;

  private static final int LAYOUT_ACTIVITYCREDITCARDAPPLICATION = 31;

  private static final int LAYOUT_ACTIVITYCREDITCARDONLINELIMIT = 32;

  private static final int LAYOUT_ACTIVITYCURRENCYRATES = 33;

  private static final int LAYOUT_ACTIVITYCURRENTDEPOSITS = 34;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 35;

  private static final int LAYOUT_ACTIVITYDEBITCARD = 36;

  private static final int LAYOUT_ACTIVITYDEEPLINKHANDLER = 37;

  private static final int LAYOUT_ACTIVITYDIGITALLOAN = 38;

  private static final int LAYOUT_ACTIVITYDIVIDEINSTALLMENT = 39;

  private static final int LAYOUT_ACTIVITYEALBANIAPAYMENT = 40;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 41;

  private static final int LAYOUT_ACTIVITYFAQS = 42;

  private static final int LAYOUT_ACTIVITYINCOMINGDETAILS = 43;

  private static final int LAYOUT_ACTIVITYINITNEARESTBKT = 44;

  private static final int LAYOUT_ACTIVITYINSURANCE = 45;

  private static final int LAYOUT_ACTIVITYINSURANCEDYNAMICINPUT = 46;

  private static final int LAYOUT_ACTIVITYINSURANCEINFORMATION = 47;

  private static final int LAYOUT_ACTIVITYINVESTMENTCLOSE = 48;

  private static final int LAYOUT_ACTIVITYINVESTMENTFUND = 49;

  /**
   * The ids run from 1 to 50 with no gaps or repeats. They must be compile-time constants because
   * they serve as case labels, and a repeated value would fail to compile as a duplicate label. A
   * new layout needs the next free id, a matching case, and its import.
   */
  private static final int LAYOUT_ACTIVITYINVESTMENTLOGINREGISTER = 50;

  // Holds the static layout id table and the method that fills that table with layout
  // resource ids mapped to their numeric codes.
  /**
   * The 699 is only an initial capacity for the SparseIntArray. It does not cap the number of
   * entries, because the array grows when more keys are added. A lower value works correctly but
   * may cost extra reallocations while the table is filled.
   *
   * SparseIntArray maps int keys to int values without boxing either one, which a HashMap<Integer,
   * Integer> would need. It keeps its keys sorted, so a lookup is a binary search over the stored
   * ids. Resource ids are large and scattered, so a plain array indexed directly by id is not an
   * option. The 699 passed to the constructor only reserves room up front; it is not a limit, and
   * the array grows past it when more keys are put. get(key) on this class returns 0 for an id
   * that is not present, so 0 is kept out of the codes. Every value stored below is 1 or more,
   * which means a 0 result can only mean the layout is not in the table. static final gives every
   * mapper instance this one table. final fixes the reference, not the contents, which
   * populateLayoutIds still writes.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(699);

  static {
    // Java runs static initializers in textual order. Because layoutIds is declared above this
    // block, it is already constructed when these calls run. Moving the declaration below the
    // block would leave the field null during both calls.
    DataBinderMapperImpl.populateLayoutIds();
    // This runs once per class load, right after populateLayoutIds(). Both calls finish before any
    // instance of the mapper can call createBinding3.
    DataBinderMapperImpl.populateLayoutToBindingId();
  }

  /**
   * Fills the table with one entry per layout, 500 entries in total. Each entry is keyed by the
   * R.layout id and valued with a code from 1 to 500. The codes are consecutive and follow the
   * ascending order of the layout names, so each code is one more than the line above. put
   * replaces the value of a key already present. Running this method a second time therefore
   * rewrites the same pairs and leaves the contents unchanged. Two lines that resolved to the same
   * layout id would leave only the later code. Every code must stay unique: a lookup returns only
   * the code, and two layouts sharing one could not be told apart by it. SparseIntArray does no
   * locking, so the table should be fully filled before any other thread reads from it.
   */
  private static void populateLayoutIds() {
    // Activity layouts take codes 1 through 106, 106 entries. acitivity_treasury_payment sorts
    // ahead of every activity_ name, so it holds code 1 and activity_account follows with 2.
    layoutIds.put(R.layout.acitivity_treasury_payment, 1);
    layoutIds.put(R.layout.activity_account, 2);
    layoutIds.put(R.layout.activity_account_details, 3);
    layoutIds.put(R.layout.activity_account_settings, 4);
    layoutIds.put(R.layout.activity_account_statement_select_date, 5);
    layoutIds.put(R.layout.activity_account_statistics, 6);
    layoutIds.put(R.layout.activity_account_summary, 7);
    layoutIds.put(R.layout.activity_add_deposit, 8);
    layoutIds.put(R.layout.activity_assets_and_liabilities, 9);
    layoutIds.put(R.layout.activity_beneficiary, 10);
    layoutIds.put(R.layout.activity_beneficiary_details, 11);
    layoutIds.put(R.layout.activity_bills, 12);
    layoutIds.put(R.layout.activity_budget_planned_spending, 13);
    layoutIds.put(R.layout.activity_budget_settings, 14);
    layoutIds.put(R.layout.activity_budget_spendings_by_beneficiary, 15);
    layoutIds.put(R.layout.activity_budget_uncategorized_transactions, 16);
    layoutIds.put(R.layout.activity_business_profile_settings, 17);
    layoutIds.put(R.layout.activity_calculator, 18);
    layoutIds.put(R.layout.activity_calculator_result, 19);
    layoutIds.put(R.layout.activity_card_payment, 20);
    layoutIds.put(R.layout.activity_card_validation, 21);
    layoutIds.put(R.layout.activity_cardless, 22);
    layoutIds.put(R.layout.activity_cash_advance, 23);
    layoutIds.put(R.layout.activity_claims, 24);
    layoutIds.put(R.layout.activity_claims_details, 25);
    layoutIds.put(R.layout.activity_consent, 26);
    layoutIds.put(R.layout.activity_contact_us, 27);
    layoutIds.put(R.layout.activity_create_customer_claim, 28);
    layoutIds.put(R.layout.activity_create_qr_account_specify_amount, 29);
    layoutIds.put(R.layout.activity_credit_card, 30);
    layoutIds.put(R.layout.activity_credit_card_application, 31);
    layoutIds.put(R.layout.activity_credit_card_online_limit, 32);
    layoutIds.put(R.layout.activity_currency_rates, 33);
    layoutIds.put(R.layout.activity_current_deposits, 34);
    layoutIds.put(R.layout.activity_dashboard, 35);
    layoutIds.put(R.layout.activity_debit_card, 36);
    layoutIds.put(R.layout.activity_deep_link_handler, 37);
    layoutIds.put(R.layout.activity_digital_loan, 38);
    layoutIds.put(R.layout.activity_divide_installment, 39);
    layoutIds.put(R.layout.activity_ealbania_payment, 40);
    layoutIds.put(R.layout.activity_exchange, 41);
    layoutIds.put(R.layout.activity_faqs, 42);
    layoutIds.put(R.layout.activity_incoming_details, 43);
    layoutIds.put(R.layout.activity_init_nearest_bkt, 44);
    layoutIds.put(R.layout.activity_insurance, 45);
    layoutIds.put(R.layout.activity_insurance_dynamic_input, 46);
    layoutIds.put(R.layout.activity_insurance_information, 47);
    layoutIds.put(R.layout.activity_investment_close, 48);
    layoutIds.put(R.layout.activity_investment_fund, 49);
    layoutIds.put(R.layout.activity_investment_login_register, 50);
    layoutIds.put(R.layout.activity_investment_my_market, 51);
    layoutIds.put(R.layout.activity_investment_questionnaire, 52);
    layoutIds.put(R.layout.activity_investments, 53);
    layoutIds.put(R.layout.activity_investments_onboarding, 54);
    layoutIds.put(R.layout.activity_invoice_payment, 55);
    layoutIds.put(R.layout.activity_invoice_payment_settings, 56);
    layoutIds.put(R.layout.activity_loan, 57);
    layoutIds.put(R.layout.activity_money_request, 58);
    layoutIds.put(R.layout.activity_my_applications, 59);
    layoutIds.put(R.layout.activity_my_network, 60);
    layoutIds.put(R.layout.activity_new_insurance, 61);
    layoutIds.put(R.layout.activity_new_transfer_domestic_international, 62);
    layoutIds.put(R.layout.activity_notification_messages, 63);
    layoutIds.put(R.layout.activity_notification_widget_configuration, 64);
    layoutIds.put(R.layout.activity_notifications, 65);
    layoutIds.put(R.layout.activity_notifications_messages_consents_menu, 66);
    layoutIds.put(R.layout.activity_overdraft_application, 67);
    layoutIds.put(R.layout.activity_password_change, 68);
    layoutIds.put(R.layout.activity_payment_transfer, 69);
    layoutIds.put(R.layout.activity_payments, 70);
    layoutIds.put(R.layout.activity_pending_approval, 71);
    layoutIds.put(R.layout.activity_pending_money_request, 72);
    layoutIds.put(R.layout.activity_pendingtransaction_list, 73);
    layoutIds.put(R.layout.activity_pension_details, 74);
    layoutIds.put(R.layout.activity_pre_login, 75);
    layoutIds.put(R.layout.activity_profile_settings, 76);
    layoutIds.put(R.layout.activity_qr_account_details, 77);
    layoutIds.put(R.layout.activity_qr_bill_payment, 78);
    layoutIds.put(R.layout.activity_qr_deactivate, 79);
    layoutIds.put(R.layout.activity_qr_soft_otp, 80);
    layoutIds.put(R.layout.activity_queue_ticket, 81);
    layoutIds.put(R.layout.activity_request, 82);
    layoutIds.put(R.layout.activity_smart_invest, 83);
    layoutIds.put(R.layout.activity_smart_pay, 84);
    layoutIds.put(R.layout.activity_smart_pension_payment, 85);
    layoutIds.put(R.layout.activity_smart_pension_send_funds, 86);
    layoutIds.put(R.layout.activity_smart_pos, 87);
    layoutIds.put(R.layout.activity_smart_pos_detail, 88);
    layoutIds.put(R.layout.activity_smart_pos_onboarding, 89);
    layoutIds.put(R.layout.activity_smartpay_onboarding, 90);
    layoutIds.put(R.layout.activity_smartpay_profile_settings, 91);
    layoutIds.put(R.layout.activity_smartpay_qr_account_create, 92);
    layoutIds.put(R.layout.activity_smartpay_qr_account_settings, 93);
    layoutIds.put(R.layout.activity_smartpay_qr_scan_transfer_details, 94);
    layoutIds.put(R.layout.activity_soft_otp_prelogin, 95);
    layoutIds.put(R.layout.activity_splash, 96);
    layoutIds.put(R.layout.activity_split_bill, 97);
    layoutIds.put(R.layout.activity_stories, 98);
    layoutIds.put(R.layout.activity_tax_payments, 99);
    layoutIds.put(R.layout.activity_terms_conditions, 100);
    layoutIds.put(R.layout.activity_transaction_detail, 101);
    layoutIds.put(R.layout.activity_transfer_messages, 102);
    layoutIds.put(R.layout.activity_transfer_to_mobile_registration, 103);
    layoutIds.put(R.layout.activity_treasury, 104);
    layoutIds.put(R.layout.activity_update_available, 105);
    layoutIds.put(R.layout.activity_update_profile, 106);
    // Bottom sheet layouts continue the count at 107 and run to 121, 15 entries. The numbering
    // carries across groups rather than restarting, so a code on its own identifies exactly one
    // layout in the whole table.
    layoutIds.put(R.layout.bottom_sheet_active_credit_card_warning, 107);
    layoutIds.put(R.layout.bottom_sheet_add_family_member, 108);
    layoutIds.put(R.layout.bottom_sheet_beneficiary_image, 109);
    layoutIds.put(R.layout.bottom_sheet_bkt_transfer_search, 110);
    layoutIds.put(R.layout.bottom_sheet_change_profile_photo, 111);
    layoutIds.put(R.layout.bottom_sheet_currency_exchange, 112);
    layoutIds.put(R.layout.bottom_sheet_ealbania_new_payment, 113);
    layoutIds.put(R.layout.bottom_sheet_fast_login_confirmation, 114);
    layoutIds.put(R.layout.bottom_sheet_info_image, 115);
    layoutIds.put(R.layout.bottom_sheet_invoice_payment_add_business, 116);
    layoutIds.put(R.layout.bottom_sheet_logout_confirmation, 117);
    layoutIds.put(R.layout.bottom_sheet_my_network_searcher, 118);
    layoutIds.put(R.layout.bottom_sheet_pension_close_auto_deposit, 119);
    layoutIds.put(R.layout.bottom_sheet_select_contact_number, 120);
    layoutIds.put(R.layout.bottom_sheet_transfer_new_message, 121);
    // Dialog layouts take codes 122 through 133, 12 entries.
    layoutIds.put(R.layout.dialog_deposit_transaction_filters, 122);
    layoutIds.put(R.layout.dialog_insurance_offers_filters, 123);
    layoutIds.put(R.layout.dialog_mobile_recharge_filters, 124);
    layoutIds.put(R.layout.dialog_mobile_recharge_offer_filter, 125);
    layoutIds.put(R.layout.dialog_nearest_list_filter, 126);
    layoutIds.put(R.layout.dialog_next_payments_filters, 127);
    layoutIds.put(R.layout.dialog_pension_offer_filter, 128);
    layoutIds.put(R.layout.dialog_smart_pos_specify_amount, 129);
    layoutIds.put(R.layout.dialog_smartpos_add_pos, 130);
    layoutIds.put(R.layout.dialog_transaction_filters, 131);
    layoutIds.put(R.layout.dialog_warning, 132);
    layoutIds.put(R.layout.dialog_withdrawal_history_filter, 133);
    // Fragment layouts are the largest group, codes 134 through 474, 341 entries. Because of the
    // name ordering, names that share a prefix stay together: the fragment_budget entries run from
    // 167 to 179.
    layoutIds.put(R.layout.fragment_account_details, 134);
    layoutIds.put(R.layout.fragment_account_settings, 135);
    layoutIds.put(R.layout.fragment_account_statement_select_date, 136);
    layoutIds.put(R.layout.fragment_account_statistics, 137);
    layoutIds.put(R.layout.fragment_account_statistics_detail, 138);
    layoutIds.put(R.layout.fragment_account_summary, 139);
    layoutIds.put(R.layout.fragment_add_account_information, 140);
    layoutIds.put(R.layout.fragment_add_account_savings_amount, 141);
    layoutIds.put(R.layout.fragment_add_account_savings_summary, 142);
    layoutIds.put(R.layout.fragment_add_beneficiary_iban, 143);
    layoutIds.put(R.layout.fragment_add_deposit, 144);
    layoutIds.put(R.layout.fragment_add_deposit_confirmation, 145);
    layoutIds.put(R.layout.fragment_add_deposit_details, 146);
    layoutIds.put(R.layout.fragment_add_funds, 147);
    layoutIds.put(R.layout.fragment_add_funds_review, 148);
    layoutIds.put(R.layout.fragment_add_pos_success, 149);
    layoutIds.put(R.layout.fragment_all_insurance_list, 150);
    layoutIds.put(R.layout.fragment_all_traffic_fine_list, 151);
    layoutIds.put(R.layout.fragment_assets_and_liabilities, 152);
    layoutIds.put(R.layout.fragment_atk_payment_bills, 153);
    layoutIds.put(R.layout.fragment_atk_payment_detail, 154);
    layoutIds.put(R.layout.fragment_atk_payment_reference_number, 155);
    layoutIds.put(R.layout.fragment_atk_payment_summary, 156);
    layoutIds.put(R.layout.fragment_bank_beneficiary_details, 157);
    layoutIds.put(R.layout.fragment_beneficiary_address, 158);
    layoutIds.put(R.layout.fragment_beneficiary_to_bank_details, 159);
    layoutIds.put(R.layout.fragment_beneficiary_to_iban_bank_details, 160);
    layoutIds.put(R.layout.fragment_beneficiary_transaction_detail, 161);
    layoutIds.put(R.layout.fragment_bill_confirmation, 162);
    layoutIds.put(R.layout.fragment_bill_detail, 163);
    layoutIds.put(R.layout.fragment_biller_cancel, 164);
    layoutIds.put(R.layout.fragment_biller_detail, 165);
    layoutIds.put(R.layout.fragment_bills_listing, 166);
    layoutIds.put(R.layout.fragment_budget, 167);
    layoutIds.put(R.layout.fragment_budget_modify_planned_spending, 168);
    layoutIds.put(R.layout.fragment_budget_onboarding, 169);
    layoutIds.put(R.layout.fragment_budget_overview, 170);
    layoutIds.put(R.layout.fragment_budget_planned_spending_delete, 171);
    layoutIds.put(R.layout.fragment_budget_planned_spending_detail, 172);
    layoutIds.put(R.layout.fragment_budget_planned_spending_list_displaying, 173);
    layoutIds.put(R.layout.fragment_budget_planned_spending_summary, 174);
    layoutIds.put(R.layout.fragment_budget_settings, 175);
    layoutIds.put(R.layout.fragment_budget_settings_summary, 176);
    layoutIds.put(R.layout.fragment_budget_spendings_by_beneficiary, 177);
    layoutIds.put(R.layout.fragment_budget_transaction_split_by_category, 178);
    layoutIds.put(R.layout.fragment_budget_uncategorized_transactions, 179);
    layoutIds.put(R.layout.fragment_business_profile_settings, 180);
    layoutIds.put(R.layout.fragment_buttons, 181);
    layoutIds.put(R.layout.fragment_card_application, 182);
    layoutIds.put(R.layout.fragment_card_application_landing_detail, 183);
    layoutIds.put(R.layout.fragment_card_application_landing_detail_child, 184);
    layoutIds.put(R.layout.fragment_card_application_order_confirmation, 185);
    layoutIds.put(R.layout.fragment_card_application_personal_information, 186);
    layoutIds.put(R.layout.fragment_card_payment_amount, 187);
    layoutIds.put(R.layout.fragment_card_payment_confirmation, 188);
    layoutIds.put(R.layout.fragment_card_payment_selection, 189);
    layoutIds.put(R.layout.fragment_cardless_qr_transactions_start, 190);
    layoutIds.put(R.layout.fragment_cash_advance, 191);
    layoutIds.put(R.layout.fragment_cash_advance_confirmation, 192);
    layoutIds.put(R.layout.fragment_claims_details, 193);
    layoutIds.put(R.layout.fragment_close_deposit, 194);
    layoutIds.put(R.layout.fragment_company_user, 195);
    layoutIds.put(R.layout.fragment_company_user_list, 196);
    layoutIds.put(R.layout.fragment_consent_detail, 197);
    layoutIds.put(R.layout.fragment_consent_dynamic_data, 198);
    layoutIds.put(R.layout.fragment_consent_html_data, 199);
    layoutIds.put(R.layout.fragment_consent_list, 200);
    layoutIds.put(R.layout.fragment_consent_overview, 201);
    layoutIds.put(R.layout.fragment_consent_pdf_detail, 202);
    layoutIds.put(R.layout.fragment_contact_selection, 203);
    layoutIds.put(R.layout.fragment_create_customer_claim, 204);
    layoutIds.put(R.layout.fragment_credit_card_application_card_types, 205);
    layoutIds.put(R.layout.fragment_credit_card_application_income, 206);
    layoutIds.put(R.layout.fragment_credit_card_application_settings, 207);
    layoutIds.put(R.layout.fragment_credit_card_application_status, 208);
    layoutIds.put(R.layout.fragment_credit_card_details, 209);
    layoutIds.put(R.layout.fragment_credit_card_installment_offers, 210);
    layoutIds.put(R.layout.fragment_credit_card_installment_payment_settings, 211);
    layoutIds.put(R.layout.fragment_credit_card_online_limit, 212);
    layoutIds.put(R.layout.fragment_credit_card_online_limit_confirmation, 213);
    layoutIds.put(R.layout.fragment_currency_exchange_confirmation, 214);
    layoutIds.put(R.layout.fragment_currency_exchange_details, 215);
    layoutIds.put(R.layout.fragment_currency_rates_calculate, 216);
    layoutIds.put(R.layout.fragment_currency_rates_other, 217);
    layoutIds.put(R.layout.fragment_currency_rates_to_all, 218);
    layoutIds.put(R.layout.fragment_currency_selection_list, 219);
    layoutIds.put(R.layout.fragment_current_statement, 220);
    layoutIds.put(R.layout.fragment_customer_claims, 221);
    layoutIds.put(R.layout.fragment_customer_insight_detail, 222);
    layoutIds.put(R.layout.fragment_customs_amount, 223);
    layoutIds.put(R.layout.fragment_customs_information, 224);
    layoutIds.put(R.layout.fragment_customs_summary, 225);
    layoutIds.put(R.layout.fragment_debit_card_details, 226);
    layoutIds.put(R.layout.fragment_deeplinking_post_login, 227);
    layoutIds.put(R.layout.fragment_deeplinking_pre_login, 228);
    layoutIds.put(R.layout.fragment_delete_beneficiary_confirmation, 229);
    layoutIds.put(R.layout.fragment_deposit_calculator, 230);
    layoutIds.put(R.layout.fragment_deposit_detail, 231);
    layoutIds.put(R.layout.fragment_deposit_information, 232);
    layoutIds.put(R.layout.fragment_deposit_settings, 233);
    layoutIds.put(R.layout.fragment_deposit_transaction, 234);
    layoutIds.put(R.layout.fragment_digital_loan_application_details, 235);
    layoutIds.put(R.layout.fragment_digital_loan_confirmation, 236);
    layoutIds.put(R.layout.fragment_digital_loan_enter_info, 237);
    layoutIds.put(R.layout.fragment_digital_loan_extra_info, 238);
    layoutIds.put(R.layout.fragment_digital_loan_overview, 239);
    layoutIds.put(R.layout.fragment_digital_loan_payment_plan, 240);
    layoutIds.put(R.layout.fragment_discount, 241);
    layoutIds.put(R.layout.fragment_ealbania_new_payment_detail, 242);
    layoutIds.put(R.layout.fragment_ealbania_order_payments, 243);
    layoutIds.put(R.layout.fragment_ealbania_payment_details, 244);
    layoutIds.put(R.layout.fragment_ealbania_payment_history_detail, 245);
    layoutIds.put(R.layout.fragment_ealbania_payment_summary, 246);
    layoutIds.put(R.layout.fragment_edit_profile_email, 247);
    layoutIds.put(R.layout.fragment_edit_profile_information, 248);
    layoutIds.put(R.layout.fragment_education_payment_confirmation, 249);
    layoutIds.put(R.layout.fragment_einvoice_detail, 250);
    layoutIds.put(R.layout.fragment_einvoice_menu, 251);
    layoutIds.put(R.layout.fragment_einvoice_summary, 252);
    layoutIds.put(R.layout.fragment_einvoice_validation, 253);
    layoutIds.put(R.layout.fragment_enter_card_info, 254);
    layoutIds.put(R.layout.fragment_exchange_menu, 255);
    layoutIds.put(R.layout.fragment_faculty_selection, 256);
    layoutIds.put(R.layout.fragment_faqs_category, 257);
    layoutIds.put(R.layout.fragment_faqs_initial, 258);
    layoutIds.put(R.layout.fragment_fine_details, 259);
    layoutIds.put(R.layout.fragment_fine_payment, 260);
    layoutIds.put(R.layout.fragment_fine_payment_kosovo, 261);
    layoutIds.put(R.layout.fragment_fine_result, 262);
    layoutIds.put(R.layout.fragment_giro_payment_confirmation, 263);
    layoutIds.put(R.layout.fragment_giro_payment_details, 264);
    layoutIds.put(R.layout.fragment_giro_payment_reference_number, 265);
    layoutIds.put(R.layout.fragment_incoming, 266);
    layoutIds.put(R.layout.fragment_installment_transactions, 267);
    layoutIds.put(R.layout.fragment_insurance_categories, 268);
    layoutIds.put(R.layout.fragment_insurance_confirmation, 269);
    layoutIds.put(R.layout.fragment_insurance_detail, 270);
    layoutIds.put(R.layout.fragment_insurance_dynamic_input, 271);
    layoutIds.put(R.layout.fragment_insurance_list, 272);
    layoutIds.put(R.layout.fragment_insurance_missing_info, 273);
    layoutIds.put(R.layout.fragment_insurance_offer_detail, 274);
    layoutIds.put(R.layout.fragment_insurance_offers, 275);
    layoutIds.put(R.layout.fragment_insurance_owner_information, 276);
    layoutIds.put(R.layout.fragment_insurance_payment, 277);
    layoutIds.put(R.layout.fragment_insurance_subcategory_selection, 278);
    layoutIds.put(R.layout.fragment_investment_close, 279);
    layoutIds.put(R.layout.fragment_investment_fund, 280);
    layoutIds.put(R.layout.fragment_investment_fund_summary, 281);
    layoutIds.put(R.layout.fragment_investment_login, 282);
    layoutIds.put(R.layout.fragment_investment_login_register, 283);
    layoutIds.put(R.layout.fragment_investment_my_market, 284);
    layoutIds.put(R.layout.fragment_investment_questionnaire, 285);
    layoutIds.put(R.layout.fragment_investment_register, 286);
    layoutIds.put(R.layout.fragment_investment_register_kosovo, 287);
    layoutIds.put(R.layout.fragment_investments_onboarding, 288);
    layoutIds.put(R.layout.fragment_invoice_payment_confirmation, 289);
    layoutIds.put(R.layout.fragment_invoice_payment_detail, 290);
    layoutIds.put(R.layout.fragment_invoice_payment_information, 291);
    layoutIds.put(R.layout.fragment_invoice_payment_settings, 292);
    layoutIds.put(R.layout.fragment_invoice_payment_settings_onboarding, 293);
    layoutIds.put(R.layout.fragment_link_account, 294);
    layoutIds.put(R.layout.fragment_loan_calculator, 295);
    layoutIds.put(R.layout.fragment_loan_detail, 296);
    layoutIds.put(R.layout.fragment_loan_next_payments, 297);
    layoutIds.put(R.layout.fragment_map_view, 298);
    layoutIds.put(R.layout.fragment_menu, 299);
    layoutIds.put(R.layout.fragment_mobile_beneficiary_details, 300);
    layoutIds.put(R.layout.fragment_mobile_recharge_details, 301);
    layoutIds.put(R.layout.fragment_mobile_recharge_list, 302);
    layoutIds.put(R.layout.fragment_mobile_recharge_phone_number, 303);
    layoutIds.put(R.layout.fragment_mobile_recharge_review, 304);
    layoutIds.put(R.layout.fragment_mobile_recharge_select_provider, 305);
    layoutIds.put(R.layout.fragment_money_request, 306);
    layoutIds.put(R.layout.fragment_money_request_beneficiary_list, 307);
    layoutIds.put(R.layout.fragment_money_request_confirmation, 308);
    layoutIds.put(R.layout.fragment_money_request_invitation_landing_page, 309);
    layoutIds.put(R.layout.fragment_money_request_list, 310);
    layoutIds.put(R.layout.fragment_money_request_select_contact, 311);
    layoutIds.put(R.layout.fragment_money_request_settings, 312);
    layoutIds.put(R.layout.fragment_my_applications, 313);
    layoutIds.put(R.layout.fragment_my_finance, 314);
    layoutIds.put(R.layout.fragment_my_finance_empty_state, 315);
    layoutIds.put(R.layout.fragment_my_network_contact_list_invitation, 316);
    layoutIds.put(R.layout.fragment_my_network_contact_selection, 317);
    layoutIds.put(R.layout.fragment_my_network_menu, 318);
    layoutIds.put(R.layout.fragment_my_smart_pension_details, 319);
    layoutIds.put(R.layout.fragment_nearest_bkt_directions, 320);
    layoutIds.put(R.layout.fragment_nearest_bkt_list, 321);
    layoutIds.put(R.layout.fragment_nearest_bkt_require_location, 322);
    layoutIds.put(R.layout.fragment_nearest_bkt_viewpager, 323);
    layoutIds.put(R.layout.fragment_new_cardless_withdrawal, 324);
    layoutIds.put(R.layout.fragment_new_transfer_international, 325);
    layoutIds.put(R.layout.fragment_new_transfer_other_bank, 326);
    layoutIds.put(R.layout.fragment_no_account, 327);
    layoutIds.put(R.layout.fragment_notification_empty_state, 328);
    layoutIds.put(R.layout.fragment_notification_messages, 329);
    layoutIds.put(R.layout.fragment_notifications, 330);
    layoutIds.put(R.layout.fragment_offer_coverage, 331);
    layoutIds.put(R.layout.fragment_offer_description, 332);
    layoutIds.put(R.layout.fragment_offer_faq, 333);
    layoutIds.put(R.layout.fragment_overdraft_application_faq, 334);
    layoutIds.put(R.layout.fragment_overdraft_application_landing, 335);
    layoutIds.put(R.layout.fragment_overdraft_application_landing_detail, 336);
    layoutIds.put(R.layout.fragment_overdraft_application_landing_detail_child, 337);
    layoutIds.put(R.layout.fragment_overdraft_application_order_confirmation, 338);
    layoutIds.put(R.layout.fragment_overdraft_application_personal_information, 339);
    layoutIds.put(R.layout.fragment_overdraft_application_settings, 340);
    layoutIds.put(R.layout.fragment_overdraft_application_status, 341);
    layoutIds.put(R.layout.fragment_overdraft_application_work_education_information, 342);
    layoutIds.put(R.layout.fragment_overview, 343);
    layoutIds.put(R.layout.fragment_payment_information, 344);
    layoutIds.put(R.layout.fragment_payment_menu, 345);
    layoutIds.put(R.layout.fragment_payment_review, 346);
    layoutIds.put(R.layout.fragment_payment_transfer_to_bank_account, 347);
    layoutIds.put(R.layout.fragment_payment_transfer_to_bank_account_details, 348);
    layoutIds.put(R.layout.fragment_payment_transfer_to_bank_account_review, 349);
    layoutIds.put(R.layout.fragment_payments_transfers, 350);
    layoutIds.put(R.layout.fragment_pending_approval_confirmation, 351);
    layoutIds.put(R.layout.fragment_pending_approval_list, 352);
    layoutIds.put(R.layout.fragment_pension_auto_deposit, 353);
    layoutIds.put(R.layout.fragment_pension_customer_information, 354);
    layoutIds.put(R.layout.fragment_pension_offer_detail, 355);
    layoutIds.put(R.layout.fragment_pension_offers, 356);
    layoutIds.put(R.layout.fragment_pension_payment, 357);
    layoutIds.put(R.layout.fragment_pension_payment_confirmation, 358);
    layoutIds.put(R.layout.fragment_police_code_validation, 359);
    layoutIds.put(R.layout.fragment_police_payment_confirmation, 360);
    layoutIds.put(R.layout.fragment_police_payment_detail, 361);
    layoutIds.put(R.layout.fragment_prelogin_smart_invest_login, 362);
    layoutIds.put(R.layout.fragment_prelogin_smart_invest_register, 363);
    layoutIds.put(R.layout.fragment_previous_statement_transactions, 364);
    layoutIds.put(R.layout.fragment_previous_statements, 365);
    layoutIds.put(R.layout.fragment_products, 366);
    layoutIds.put(R.layout.fragment_profile_avatar_selection, 367);
    layoutIds.put(R.layout.fragment_profile_settings, 368);
    layoutIds.put(R.layout.fragment_property_insurance_information, 369);
    layoutIds.put(R.layout.fragment_public_insurance_categories, 370);
    layoutIds.put(R.layout.fragment_public_insurance_offer_detail, 371);
    layoutIds.put(R.layout.fragment_public_insurance_offers, 372);
    layoutIds.put(R.layout.fragment_public_insurance_subcategory_selection, 373);
    layoutIds.put(R.layout.fragment_public_offer_coverage, 374);
    layoutIds.put(R.layout.fragment_public_offer_description, 375);
    layoutIds.put(R.layout.fragment_public_offer_faq, 376);
    layoutIds.put(R.layout.fragment_qr_account_amount_confirmation, 377);
    layoutIds.put(R.layout.fragment_qr_account_details, 378);
    layoutIds.put(R.layout.fragment_qr_account_specify_amount, 379);
    layoutIds.put(R.layout.fragment_qr_account_success_qr_generated, 380);
    layoutIds.put(R.layout.fragment_qr_accounts, 381);
    layoutIds.put(R.layout.fragment_qr_bill_confirmation, 382);
    layoutIds.put(R.layout.fragment_qr_bill_detail, 383);
    layoutIds.put(R.layout.fragment_qr_deactivate, 384);
    layoutIds.put(R.layout.fragment_qr_fiscalization_transactions, 385);
    layoutIds.put(R.layout.fragment_queue_branch_directions, 386);
    layoutIds.put(R.layout.fragment_queue_branch_listing, 387);
    layoutIds.put(R.layout.fragment_queue_selected_branch, 388);
    layoutIds.put(R.layout.fragment_queue_selected_branch_review, 389);
    layoutIds.put(R.layout.fragment_queue_ticket_listing, 390);
    layoutIds.put(R.layout.fragment_receive_money, 391);
    layoutIds.put(R.layout.fragment_register_biller_info, 392);
    layoutIds.put(R.layout.fragment_register_biller_selection, 393);
    layoutIds.put(R.layout.fragment_register_biller_setup, 394);
    layoutIds.put(R.layout.fragment_register_biller_update_notify, 395);
    layoutIds.put(R.layout.fragment_register_vehicle, 396);
    layoutIds.put(R.layout.fragment_requests, 397);
    layoutIds.put(R.layout.fragment_requests_details, 398);
    layoutIds.put(R.layout.fragment_review_split, 399);
    layoutIds.put(R.layout.fragment_ria_money_transfer, 400);
    layoutIds.put(R.layout.fragment_ria_order_detail, 401);
    layoutIds.put(R.layout.fragment_ria_receive_money, 402);
    layoutIds.put(R.layout.fragment_ria_recent_transactions, 403);
    layoutIds.put(R.layout.fragment_ria_summary, 404);
    layoutIds.put(R.layout.fragment_ria_transfer_details, 405);
    layoutIds.put(R.layout.fragment_robo_account, 406);
    layoutIds.put(R.layout.fragment_scan_qr, 407);
    layoutIds.put(R.layout.fragment_send_money, 408);
    layoutIds.put(R.layout.fragment_service_selection, 409);
    layoutIds.put(R.layout.fragment_shopping_list, 410);
    layoutIds.put(R.layout.fragment_show_more_bills, 411);
    layoutIds.put(R.layout.fragment_smart_pension_send_funds_detail, 412);
    layoutIds.put(R.layout.fragment_smart_pension_send_funds_summary, 413);
    layoutIds.put(R.layout.fragment_smart_pos_detail, 414);
    layoutIds.put(R.layout.fragment_smart_pos_list, 415);
    layoutIds.put(R.layout.fragment_smart_pos_transactions, 416);
    layoutIds.put(R.layout.fragment_smartpay_create_account_no_accounts_fragment, 417);
    layoutIds.put(R.layout.fragment_smartpay_create_account_selection, 418);
    layoutIds.put(R.layout.fragment_smartpay_create_account_summary, 419);
    layoutIds.put(R.layout.fragment_smartpay_profile_settings, 420);
    layoutIds.put(R.layout.fragment_smartpay_qr_account_settings, 421);
    layoutIds.put(R.layout.fragment_smartpay_qr_scan_transfer_details, 422);
    layoutIds.put(R.layout.fragment_smartpay_qr_scan_transfer_summary, 423);
    layoutIds.put(R.layout.fragment_sms_withdrawal, 424);
    layoutIds.put(R.layout.fragment_soft_otp_change_pin, 425);
    layoutIds.put(R.layout.fragment_soft_otp_pin_confirm, 426);
    layoutIds.put(R.layout.fragment_soft_otp_pin_reset_information, 427);
    layoutIds.put(R.layout.fragment_soft_otp_prelogin, 428);
    layoutIds.put(R.layout.fragment_soft_otp_settings, 429);
    layoutIds.put(R.layout.fragment_split_transaction_list, 430);
    layoutIds.put(R.layout.fragment_start_investing, 431);
    layoutIds.put(R.layout.fragment_tax_information, 432);
    layoutIds.put(R.layout.fragment_tax_information_confirm, 433);
    layoutIds.put(R.layout.fragment_tax_information_details, 434);
    layoutIds.put(R.layout.fragment_terms_conditions, 435);
    layoutIds.put(R.layout.fragment_traffic_fine_confirmation_kosovo, 436);
    layoutIds.put(R.layout.fragment_traffic_fine_delete_vehicle_confirmation, 437);
    layoutIds.put(R.layout.fragment_traffic_fine_details_kosovo, 438);
    layoutIds.put(R.layout.fragment_traffic_fine_list, 439);
    layoutIds.put(R.layout.fragment_traffic_fine_list_kosovo, 440);
    layoutIds.put(R.layout.fragment_traffic_fine_vehicle_configurations, 441);
    layoutIds.put(R.layout.fragment_traffic_fines_vehicle_details, 442);
    layoutIds.put(R.layout.fragment_transaction_detail, 443);
    layoutIds.put(R.layout.fragment_transaction_list, 444);
    layoutIds.put(R.layout.fragment_transactions, 445);
    layoutIds.put(R.layout.fragment_transfer_between_my_accounts, 446);
    layoutIds.put(R.layout.fragment_transfer_between_my_accounts_review, 447);
    layoutIds.put(R.layout.fragment_transfer_menu, 448);
    layoutIds.put(R.layout.fragment_transfer_messages, 449);
    layoutIds.put(R.layout.fragment_transfer_money_request_contact_list, 450);
    layoutIds.put(R.layout.fragment_transfer_to_bank_account, 451);
    layoutIds.put(R.layout.fragment_transfer_to_mobile_beneficiary_list, 452);
    layoutIds.put(R.layout.fragment_transfer_to_mobile_contact_list, 453);
    layoutIds.put(R.layout.fragment_transfer_to_mobile_details, 454);
    layoutIds.put(R.layout.fragment_transfer_to_mobile_registration_landing_page, 455);
    layoutIds.put(R.layout.fragment_transfer_to_mobile_review, 456);
    layoutIds.put(R.layout.fragment_transfer_to_mobile_send_invitation, 457);
    layoutIds.put(R.layout.fragment_treasury_detail, 458);
    layoutIds.put(R.layout.fragment_treasury_institutions, 459);
    layoutIds.put(R.layout.fragment_treasury_payment_details, 460);
    layoutIds.put(R.layout.fragment_treasury_payment_liabilities, 461);
    layoutIds.put(R.layout.fragment_treasury_payment_summary, 462);
    layoutIds.put(R.layout.fragment_tv_contract_information_input, 463);
    layoutIds.put(R.layout.fragment_tv_payment_confirmation, 464);
    layoutIds.put(R.layout.fragment_tv_recharge_details, 465);
    layoutIds.put(R.layout.fragment_tv_recharge_select_provider, 466);
    layoutIds.put(R.layout.fragment_uniref_payment, 467);
    layoutIds.put(R.layout.fragment_uniref_payment_confirmation, 468);
    layoutIds.put(R.layout.fragment_uniref_payment_detail, 469);
    layoutIds.put(R.layout.fragment_university_selection, 470);
    layoutIds.put(R.layout.fragment_unpaid_bills_selection, 471);
    layoutIds.put(R.layout.fragment_user_rights, 472);
    layoutIds.put(R.layout.fragment_vehicle_insurance_information, 473);
    layoutIds.put(R.layout.fragment_withdrawal_history, 474);
    // Item layouts start at 475 and run to 500, 26 entries. With 106 + 15 + 12 + 341 + 26 = 500,
    // the codes cover 1 to 500 with no gap and no repeat.
    layoutIds.put(R.layout.item_active_insurance, 475);
    layoutIds.put(R.layout.item_assets_and_liabilities_list, 476);
    layoutIds.put(R.layout.item_atk_payments_bill, 477);
    layoutIds.put(R.layout.item_authorization_institution, 478);
    layoutIds.put(R.layout.item_auto_complete_text_drop_down, 479);
    layoutIds.put(R.layout.item_balance_key_value, 480);
    layoutIds.put(R.layout.item_beneficiary, 481);
    layoutIds.put(R.layout.item_beneficiary_account, 482);
    layoutIds.put(R.layout.item_beneficiary_mobile, 483);
    layoutIds.put(R.layout.item_beneficiary_money_request, 484);
    layoutIds.put(R.layout.item_beneficiary_multiple, 485);
    layoutIds.put(R.layout.item_beneficiary_with_type, 486);
    layoutIds.put(R.layout.item_bill, 487);
    layoutIds.put(R.layout.item_bill_customer, 488);
    layoutIds.put(R.layout.item_biller, 489);
    layoutIds.put(R.layout.item_biller_selection, 490);
    layoutIds.put(R.layout.item_bottom_sheet_currency, 491);
    layoutIds.put(R.layout.item_bottom_sheet_new_message, 492);
    layoutIds.put(R.layout.item_budget_empty_information_card_view, 493);
    layoutIds.put(R.layout.item_budget_overview_uncategorized_transaction, 494);
    layoutIds.put(R.layout.item_budget_planned_spending, 495);
    layoutIds.put(R.layout.item_budget_settings_selected_accounts, 496);
    layoutIds.put(R.layout.item_budget_spendings_by_beneficiary, 497);
    layoutIds.put(R.layout.item_budget_spendings_by_category, 498);
    layoutIds.put(R.layout.item_budget_trancation_split_by_category, 499);
    // This is the last entry here; populateLayoutToBindingId goes on at 501. Placing a new layout
    // in its sorted position moves every later code up by one.
    layoutIds.put(R.layout.item_car, 500);
  }

  /**
   * Fills the rest of the table: codes 501 to 699, in the same name order, from
   * item_card_linked_account to view_insurance_input. Together with populateLayoutIds every layout
   * of this module has one code.
   */
  private static void populateLayoutToBindingId() {
    layoutIds.put(R.layout.item_card_linked_account, 501);
    layoutIds.put(R.layout.item_claim_messages_history, 502);
    layoutIds.put(R.layout.item_claim_title, 503);
    layoutIds.put(R.layout.item_company_user, 504);
    layoutIds.put(R.layout.item_consent, 505);
    layoutIds.put(R.layout.item_consent_action_not_required_group, 506);
    layoutIds.put(R.layout.item_consent_action_required_group, 507);
    layoutIds.put(R.layout.item_consent_divider, 508);
    layoutIds.put(R.layout.item_consent_empty_state, 509);
    layoutIds.put(R.layout.item_consent_empty_state_alternative, 510);
    layoutIds.put(R.layout.item_consent_group_title, 511);
    layoutIds.put(R.layout.item_consent_vertical_key_label, 512);
    layoutIds.put(R.layout.item_contact_number, 513);
    layoutIds.put(R.layout.item_contact_selection, 514);
    layoutIds.put(R.layout.item_credit_card, 515);
    layoutIds.put(R.layout.item_credit_card_application_card_type, 516);
    layoutIds.put(R.layout.item_currency, 517);
    layoutIds.put(R.layout.item_currency_rate_other, 518);
    layoutIds.put(R.layout.item_currency_rate_to_all, 519);
    layoutIds.put(R.layout.item_customer_account_selection, 520);
    layoutIds.put(R.layout.item_customer_claim_message, 521);
    layoutIds.put(R.layout.item_customer_search_account_selection, 522);
    layoutIds.put(R.layout.item_debit_card, 523);
    layoutIds.put(R.layout.item_debit_pending, 524);
    layoutIds.put(R.layout.item_deposit_accounting, 525);
    layoutIds.put(R.layout.item_drop_down_bkt_branch, 526);
    layoutIds.put(R.layout.item_drop_down_credit_card_branch, 527);
    layoutIds.put(R.layout.item_drop_down_key_value, 528);
    layoutIds.put(R.layout.item_drop_down_key_value_w_icon, 529);
    layoutIds.put(R.layout.item_drop_down_work_city, 530);
    layoutIds.put(R.layout.item_ealbania_order_payment, 531);
    layoutIds.put(R.layout.item_ealbania_payment_history, 532);
    layoutIds.put(R.layout.item_economic_account, 533);
    layoutIds.put(R.layout.item_education_selection, 534);
    layoutIds.put(R.layout.item_expandable_ealbania_order_liability, 535);
    layoutIds.put(R.layout.item_expandable_shopping_items, 536);
    layoutIds.put(R.layout.item_expandable_transaction, 537);
    layoutIds.put(R.layout.item_expandable_transaction_header, 538);
    layoutIds.put(R.layout.item_expandable_transaction_without_image, 539);
    layoutIds.put(R.layout.item_expired_insurance, 540);
    layoutIds.put(R.layout.item_family_member, 541);
    layoutIds.put(R.layout.item_faq, 542);
    layoutIds.put(R.layout.item_faqs_categories, 543);
    layoutIds.put(R.layout.item_faqs_header, 544);
    layoutIds.put(R.layout.item_faqs_question, 545);
    layoutIds.put(R.layout.item_filter_company, 546);
    layoutIds.put(R.layout.item_filter_removable, 547);
    layoutIds.put(R.layout.item_header_and_separator, 548);
    layoutIds.put(R.layout.item_illustration_placeholder, 549);
    layoutIds.put(R.layout.item_information_event, 550);
    layoutIds.put(R.layout.item_installment_header, 551);
    layoutIds.put(R.layout.item_installment_offer, 552);
    layoutIds.put(R.layout.item_installment_transaction, 553);
    layoutIds.put(R.layout.item_insurance_category_menu, 554);
    layoutIds.put(R.layout.item_insurance_date_picker, 555);
    layoutIds.put(R.layout.item_insurance_dropdown, 556);
    layoutIds.put(R.layout.item_insurance_family_member_info, 557);
    layoutIds.put(R.layout.item_insurance_offer, 558);
    layoutIds.put(R.layout.item_insurance_subcategory, 559);
    layoutIds.put(R.layout.item_investment_enable, 560);
    layoutIds.put(R.layout.item_investment_onboarding, 561);
    layoutIds.put(R.layout.item_investment_position, 562);
    layoutIds.put(R.layout.item_investment_questionnaire, 563);
    layoutIds.put(R.layout.item_last_recharge, 564);
    layoutIds.put(R.layout.item_linked_ips_account, 565);
    layoutIds.put(R.layout.item_loading_state, 566);
    layoutIds.put(R.layout.item_loan_next_payments, 567);
    layoutIds.put(R.layout.item_marketing, 568);
    layoutIds.put(R.layout.item_menu, 569);
    layoutIds.put(R.layout.item_menu_button, 570);
    layoutIds.put(R.layout.item_mobile_recharge_instutition, 571);
    layoutIds.put(R.layout.item_mobile_recharge_offer, 572);
    layoutIds.put(R.layout.item_money_request_select_contact, 573);
    layoutIds.put(R.layout.item_money_request_settings, 574);
    layoutIds.put(R.layout.item_money_requests, 575);
    layoutIds.put(R.layout.item_my_application_add_card, 576);
    layoutIds.put(R.layout.item_my_application_card, 577);
    layoutIds.put(R.layout.item_my_application_empty, 578);
    layoutIds.put(R.layout.item_my_application_error, 579);
    layoutIds.put(R.layout.item_my_application_header, 580);
    layoutIds.put(R.layout.item_my_application_loading, 581);
    layoutIds.put(R.layout.item_my_application_loan, 582);
    layoutIds.put(R.layout.item_my_network_contact_selection, 583);
    layoutIds.put(R.layout.item_navigation_configuration, 584);
    layoutIds.put(R.layout.item_nearest_bkt, 585);
    layoutIds.put(R.layout.item_nearest_bkt_filter_type, 586);
    layoutIds.put(R.layout.item_notification, 587);
    layoutIds.put(R.layout.item_notification_messages, 588);
    layoutIds.put(R.layout.item_overview_account, 589);
    layoutIds.put(R.layout.item_overview_add_account, 590);
    layoutIds.put(R.layout.item_overview_add_credit_card, 591);
    layoutIds.put(R.layout.item_overview_add_deposit, 592);
    layoutIds.put(R.layout.item_overview_add_digital_loan, 593);
    layoutIds.put(R.layout.item_overview_add_pension, 594);
    layoutIds.put(R.layout.item_overview_balance_loading, 595);
    layoutIds.put(R.layout.item_overview_credit_card, 596);
    layoutIds.put(R.layout.item_overview_deposit, 597);
    layoutIds.put(R.layout.item_overview_error, 598);
    layoutIds.put(R.layout.item_overview_investment, 599);
    layoutIds.put(R.layout.item_overview_loading, 600);
    layoutIds.put(R.layout.item_overview_loan, 601);
    layoutIds.put(R.layout.item_overview_loan_offer, 602);
    layoutIds.put(R.layout.item_overview_message, 603);
    layoutIds.put(R.layout.item_overview_pension, 604);
    layoutIds.put(R.layout.item_overview_title, 605);
    layoutIds.put(R.layout.item_overview_transactions_loading, 606);
    layoutIds.put(R.layout.item_overview_treasury, 607);
    layoutIds.put(R.layout.item_paginated_transaction, 608);
    layoutIds.put(R.layout.item_payment_plan, 609);
    layoutIds.put(R.layout.item_pending_approval, 610);
    layoutIds.put(R.layout.item_pending_approval_amount, 611);
    layoutIds.put(R.layout.item_pending_approval_car_info, 612);
    layoutIds.put(R.layout.item_pending_approval_credit_card, 613);
    layoutIds.put(R.layout.item_pending_approval_currency_info, 614);
    layoutIds.put(R.layout.item_pending_approval_deposit_info, 615);
    layoutIds.put(R.layout.item_pending_approval_deposit_product, 616);
    layoutIds.put(R.layout.item_pending_approval_detail_from, 617);
    layoutIds.put(R.layout.item_pending_approval_divider, 618);
    layoutIds.put(R.layout.item_pending_approval_from, 619);
    layoutIds.put(R.layout.item_pending_approval_generic, 620);
    layoutIds.put(R.layout.item_pending_approval_horizontal_generic_item, 621);
    layoutIds.put(R.layout.item_pending_approval_information_view, 622);
    layoutIds.put(R.layout.item_pending_approval_international_beneficiary, 623);
    layoutIds.put(R.layout.item_pending_approval_person, 624);
    layoutIds.put(R.layout.item_pending_approval_seperator, 625);
    layoutIds.put(R.layout.item_pending_approval_subtitle, 626);
    layoutIds.put(R.layout.item_pending_approval_title, 627);
    layoutIds.put(R.layout.item_pending_approval_to, 628);
    layoutIds.put(R.layout.item_pending_invitation, 629);
    layoutIds.put(R.layout.item_pending_payment, 630);
    layoutIds.put(R.layout.item_pending_transaction, 631);
    layoutIds.put(R.layout.item_pension_offer, 632);
    layoutIds.put(R.layout.item_pension_summary, 633);
    layoutIds.put(R.layout.item_placeholder_second_type, 634);
    layoutIds.put(R.layout.item_pre_login_button, 635);
    layoutIds.put(R.layout.item_prelogin_card, 636);
    layoutIds.put(R.layout.item_previous_statement, 637);
    layoutIds.put(R.layout.item_previously_used_recharge, 638);
    layoutIds.put(R.layout.item_product_menu, 639);
    layoutIds.put(R.layout.item_product_menu_loading, 640);
    layoutIds.put(R.layout.item_profile_avatar_selection, 641);
    layoutIds.put(R.layout.item_qr_account, 642);
    layoutIds.put(R.layout.item_qr_account_add, 643);
    layoutIds.put(R.layout.item_queue_branch, 644);
    layoutIds.put(R.layout.item_receive_payment_business, 645);
    layoutIds.put(R.layout.item_receiver_message, 646);
    layoutIds.put(R.layout.item_recharge_date, 647);
    layoutIds.put(R.layout.item_requests, 648);
    layoutIds.put(R.layout.item_ria_order, 649);
    layoutIds.put(R.layout.item_ria_recent_transaction, 650);
    layoutIds.put(R.layout.item_select_from_contact, 651);
    layoutIds.put(R.layout.item_selected_contacts, 652);
    layoutIds.put(R.layout.item_selected_filter, 653);
    layoutIds.put(R.layout.item_selected_member, 654);
    layoutIds.put(R.layout.item_sender_message, 655);
    layoutIds.put(R.layout.item_shopping_list, 656);
    layoutIds.put(R.layout.item_smart_pos, 657);
    layoutIds.put(R.layout.item_sms_withdrawal, 658);
    layoutIds.put(R.layout.item_split_bill_participants, 659);
    layoutIds.put(R.layout.item_statement, 660);
    layoutIds.put(R.layout.item_statement_transactions, 661);
    layoutIds.put(R.layout.item_statistics_detail, 662);
    layoutIds.put(R.layout.item_subscription, 663);
    layoutIds.put(R.layout.item_ticket, 664);
    layoutIds.put(R.layout.item_top_transaction, 665);
    layoutIds.put(R.layout.item_traffic_fine, 666);
    layoutIds.put(R.layout.item_traffic_fine_payment, 667);
    layoutIds.put(R.layout.item_traffic_fine_transaction, 668);
    layoutIds.put(R.layout.item_transaction, 669);
    layoutIds.put(R.layout.item_transaction_date_header, 670);
    layoutIds.put(R.layout.item_transaction_double_line, 671);
    layoutIds.put(R.layout.item_transaction_filter_currency, 672);
    layoutIds.put(R.layout.item_transaction_filter_status, 673);
    layoutIds.put(R.layout.item_transaction_filter_type, 674);
    layoutIds.put(R.layout.item_transaction_selectable, 675);
    layoutIds.put(R.layout.item_transaction_summary, 676);
    layoutIds.put(R.layout.item_transaction_traffic_fine, 677);
    layoutIds.put(R.layout.item_transactions_filter_removable, 678);
    layoutIds.put(R.layout.item_transfer, 679);
    layoutIds.put(R.layout.item_transfer_messages, 680);
    layoutIds.put(R.layout.item_treasury_institutions, 681);
    layoutIds.put(R.layout.item_unpaid_bill, 682);
    layoutIds.put(R.layout.item_unpaid_liabilities, 683);
    layoutIds.put(R.layout.item_user_right, 684);
    layoutIds.put(R.layout.item_user_right_monetary, 685);
    layoutIds.put(R.layout.item_validation_card_type, 686);
    layoutIds.put(R.layout.item_validation_card_type_header, 687);
    layoutIds.put(R.layout.layout_base_transactions, 688);
    layoutIds.put(R.layout.layout_branch_direction_details, 689);
    layoutIds.put(R.layout.layout_claim_items, 690);
    layoutIds.put(R.layout.layout_customer_claims, 691);
    layoutIds.put(R.layout.layout_debited_credited_amount, 692);
    layoutIds.put(R.layout.layout_my_applications_customer_decision, 693);
    layoutIds.put(R.layout.layout_smartpay_success, 694);
    layoutIds.put(R.layout.layout_sms_withdrawal_success_extra_info, 695);
    layoutIds.put(R.layout.layout_vehicle_owner_information, 696);
    layoutIds.put(R.layout.offer_discount_bottom_sheet, 697);
    layoutIds.put(R.layout.view_insurance_check, 698);
    layoutIds.put(R.layout.view_insurance_input, 699);
  }

  /**
   * Returns a new binding for the view when internalId is one of the ids declared above and the
   * tag matches that layout. Throws IllegalArgumentException when the id is known but the tag
   * differs. Returns null when the id is not one of these. The component and view are passed
   * straight to the binding constructor and are not checked here.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch only recognises internal ids 1 to 50, the constants declared above. Any other id,
    // including 0 or a negative value, skips every case and reaches the final return null. No
    // exception is thrown for an unknown id.
    switch(internalId) {
      // Each case body is wrapped in braces so its statements stay local to that case. Every case
      // ends in a return or a throw, so no case falls into the next one.
      case  LAYOUT_ACITIVITYTREASURYPAYMENT: {
        // The tag must match the literal exactly, including the "layout/" prefix and the "_0"
        // suffix. equals is called on the literal, so a null tag gives false rather than a
        // NullPointerException. A null tag therefore ends in the IllegalArgumentException below,
        // with "Received: null" in its message.
        if ("layout/acitivity_treasury_payment_0".equals(tag)) {
          // A new binding object is built on each successful call. Nothing in this method caches
          // or reuses a previous result.
          return new AcitivityTreasuryPaymentBindingImpl(component, view);
        }
        // A recognised id paired with a non-matching tag is an error and throws. An unrecognised
        // id returns null instead. This split lets a caller tell a mismatched view apart from a
        // layout this mapper does not handle. The message includes the received tag so the
        // mismatch can be seen directly.
        throw new IllegalArgumentException("The tag for acitivity_treasury_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNT: {
        // Tags are compared case-sensitively, so "Layout/activity_account_0" or a tag with
        // surrounding whitespace would throw.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
        if ("layout/activity_account_details_0".equals(tag)) {
          return new ActivityAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSTATEMENTSELECTDATE: {
        if ("layout/activity_account_statement_select_date_0".equals(tag)) {
          return new ActivityAccountStatementSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_statement_select_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSTATISTICS: {
        if ("layout/activity_account_statistics_0".equals(tag)) {
          return new ActivityAccountStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSUMMARY: {
        if ("layout/activity_account_summary_0".equals(tag)) {
          return new ActivityAccountSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEPOSIT: {
        if ("layout/activity_add_deposit_0".equals(tag)) {
          return new ActivityAddDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSANDLIABILITIES: {
        if ("layout/activity_assets_and_liabilities_0".equals(tag)) {
          return new ActivityAssetsAndLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_and_liabilities is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARY: {
        if ("layout/activity_beneficiary_0".equals(tag)) {
          return new ActivityBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBENEFICIARYDETAILS: {
        if ("layout/activity_beneficiary_details_0".equals(tag)) {
          return new ActivityBeneficiaryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beneficiary_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLS: {
        if ("layout/activity_bills_0".equals(tag)) {
          return new ActivityBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETPLANNEDSPENDING: {
        if ("layout/activity_budget_planned_spending_0".equals(tag)) {
          return new ActivityBudgetPlannedSpendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_planned_spending is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETSETTINGS: {
        if ("layout/activity_budget_settings_0".equals(tag)) {
          return new ActivityBudgetSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETSPENDINGSBYBENEFICIARY: {
        if ("layout/activity_budget_spendings_by_beneficiary_0".equals(tag)) {
          return new ActivityBudgetSpendingsByBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_spendings_by_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUDGETUNCATEGORIZEDTRANSACTIONS: {
        if ("layout/activity_budget_uncategorized_transactions_0".equals(tag)) {
          return new ActivityBudgetUncategorizedTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_budget_uncategorized_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSPROFILESETTINGS: {
        if ("layout/activity_business_profile_settings_0".equals(tag)) {
          return new ActivityBusinessProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATOR: {
        if ("layout/activity_calculator_0".equals(tag)) {
          return new ActivityCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATORRESULT: {
        if ("layout/activity_calculator_result_0".equals(tag)) {
          return new ActivityCalculatorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDPAYMENT: {
        if ("layout/activity_card_payment_0".equals(tag)) {
          return new ActivityCardPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDVALIDATION: {
        if ("layout/activity_card_validation_0".equals(tag)) {
          return new ActivityCardValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLESS: {
        if ("layout/activity_cardless_0".equals(tag)) {
          return new ActivityCardlessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cardless is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHADVANCE: {
        if ("layout/activity_cash_advance_0".equals(tag)) {
          return new ActivityCashAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_advance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMS: {
        if ("layout/activity_claims_0".equals(tag)) {
          return new ActivityClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claims is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIMSDETAILS: {
        if ("layout/activity_claims_details_0".equals(tag)) {
          return new ActivityClaimsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claims_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSENT: {
        if ("layout/activity_consent_0".equals(tag)) {
          return new ActivityConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATECUSTOMERCLAIM: {
        if ("layout/activity_create_customer_claim_0".equals(tag)) {
          return new ActivityCreateCustomerClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_customer_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEQRACCOUNTSPECIFYAMOUNT: {
        if ("layout/activity_create_qr_account_specify_amount_0".equals(tag)) {
          return new ActivityCreateQrAccountSpecifyAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_qr_account_specify_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARD: {
        if ("layout/activity_credit_card_0".equals(tag)) {
          return new ActivityCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDAPPLICATION: {
        if ("layout/activity_credit_card_application_0".equals(tag)) {
          return new ActivityCreditCardApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDONLINELIMIT: {
        if ("layout/activity_credit_card_online_limit_0".equals(tag)) {
          return new ActivityCreditCardOnlineLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_online_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENCYRATES: {
        if ("layout/activity_currency_rates_0".equals(tag)) {
          return new ActivityCurrencyRatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRENTDEPOSITS: {
        if ("layout/activity_current_deposits_0".equals(tag)) {
          return new ActivityCurrentDepositsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_current_deposits is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBITCARD: {
        if ("layout/activity_debit_card_0".equals(tag)) {
          return new ActivityDebitCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPLINKHANDLER: {
        if ("layout/activity_deep_link_handler_0".equals(tag)) {
          return new ActivityDeepLinkHandlerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deep_link_handler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALLOAN: {
        if ("layout/activity_digital_loan_0".equals(tag)) {
          return new ActivityDigitalLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIVIDEINSTALLMENT: {
        if ("layout/activity_divide_installment_0".equals(tag)) {
          return new ActivityDivideInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_divide_installment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEALBANIAPAYMENT: {
        if ("layout/activity_ealbania_payment_0".equals(tag)) {
          return new ActivityEalbaniaPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ealbania_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQS: {
        if ("layout/activity_faqs_0".equals(tag)) {
          return new ActivityFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faqs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMINGDETAILS: {
        if ("layout/activity_incoming_details_0".equals(tag)) {
          return new ActivityIncomingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINITNEARESTBKT: {
        if ("layout/activity_init_nearest_bkt_0".equals(tag)) {
          return new ActivityInitNearestBktBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_nearest_bkt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCE: {
        if ("layout/activity_insurance_0".equals(tag)) {
          return new ActivityInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEDYNAMICINPUT: {
        if ("layout/activity_insurance_dynamic_input_0".equals(tag)) {
          return new ActivityInsuranceDynamicInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_dynamic_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSURANCEINFORMATION: {
        if ("layout/activity_insurance_information_0".equals(tag)) {
          return new ActivityInsuranceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insurance_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTCLOSE: {
        if ("layout/activity_investment_close_0".equals(tag)) {
          return new ActivityInvestmentCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_close is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTFUND: {
        if ("layout/activity_investment_fund_0".equals(tag)) {
          return new ActivityInvestmentFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTLOGINREGISTER: {
        // This is the highest id handled here, 50. Ids from 51 up to the SparseIntArray capacity
        // of 699 reach no case and return null.
        if ("layout/activity_investment_login_register_0".equals(tag)) {
          return new ActivityInvestmentLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_login_register is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches none of the cases. Every matched case either
    // returns a binding or throws, so no case falls through to here.
    return null;
  }

    /*
     * Maps layout ids to the generated binding classes for the activity layouts,
     * validating each layout tag and returning the matching binding instance.
     */
    /**
     * Turns a layout id plus the tag found on the inflated root view into the binding class for
     * that layout. Every case either returns a new binding or throws, so no case falls through
     * into the next one. A case added without a return or a throw would silently run the following
     * layout's check.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Each case number is tied to exactly one layout name, one expected tag string and one
        // binding class. Changing any one of the three without the other two makes a valid view
        // fail the tag check or get the wrong binding. The cases run in alphabetical order of
        // layout name, which only aids reading; the switch does not depend on case order.
        switch (layoutId) {
            case 51:
                // The literal is the receiver of equals, so a null tag just compares false and is
                // reported by the exception below. It never causes a NullPointerException. The
                // match is exact and case-sensitive: a tag with a different name or a different
                // numeric suffix is rejected.
                if ("layout/activity_investment_my_market_0".equals(tag)) {
                    return new ActivityInvestmentMyMarketBindingImpl(component, view);
                }
                // A view reaching this line was matched to this layout id but carries a different
                // or missing tag. Failing here stops a binding from being built over a view
                // hierarchy it was not made for. The message names the expected layout and echoes
                // the received tag, which prints as "null" when the tag was absent.
                throw new IllegalArgumentException("The tag for activity_investment_my_market is invalid. Received: " + tag);
            case 52:
                if ("layout/activity_investment_questionnaire_0".equals(tag)) {
                    return new ActivityInvestmentQuestionnaireBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_investment_questionnaire is invalid. Received: " + tag);
            case 53:
                if ("layout/activity_investments_0".equals(tag)) {
                    return new ActivityInvestmentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_investments is invalid. Received: " + tag);
            case 54:
                if ("layout/activity_investments_onboarding_0".equals(tag)) {
                    return new ActivityInvestmentsOnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_investments_onboarding is invalid. Received: " + tag);
            case 55:
                if ("layout/activity_invoice_payment_0".equals(tag)) {
                    return new ActivityInvoicePaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_payment is invalid. Received: " + tag);
            case 56:
                if ("layout/activity_invoice_payment_settings_0".equals(tag)) {
                    return new ActivityInvoicePaymentSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invoice_payment_settings is invalid. Received: " + tag);
            case 57:
                if ("layout/activity_loan_0".equals(tag)) {
                    return new ActivityLoanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_loan is invalid. Received: " + tag);
            case 58:
                if ("layout/activity_money_request_0".equals(tag)) {
                    return new ActivityMoneyRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_money_request is invalid. Received: " + tag);
            case 59:
                if ("layout/activity_my_applications_0".equals(tag)) {
                    return new ActivityMyApplicationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_applications is invalid. Received: " + tag);
            case 60:
                if ("layout/activity_my_network_0".equals(tag)) {
                    return new ActivityMyNetworkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_network is invalid. Received: " + tag);
            case 61:
                if ("layout/activity_new_insurance_0".equals(tag)) {
                    return new ActivityNewInsuranceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_insurance is invalid. Received: " + tag);
            case 62:
                // The tag, the layout name in the message and the binding class all follow the
                // same layout name. A rename has to touch all three together.
                if ("layout/activity_new_transfer_domestic_international_0".equals(tag)) {
                    return new ActivityNewTransferDomesticInternationalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_transfer_domestic_international is invalid. Received: " + tag);
            case 63:
                if ("layout/activity_notification_messages_0".equals(tag)) {
                    return new ActivityNotificationMessagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_messages is invalid. Received: " + tag);
            case 64:
                if ("layout/activity_notification_widget_configuration_0".equals(tag)) {
                    return new ActivityNotificationWidgetConfigurationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_widget_configuration is invalid. Received: " + tag);
            case 65:
                if ("layout/activity_notifications_0".equals(tag)) {
                    return new ActivityNotificationsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
            case 66:
                if ("layout/activity_notifications_messages_consents_menu_0".equals(tag)) {
                    return new ActivityNotificationsMessagesConsentsMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notifications_messages_consents_menu is invalid. Received: " + tag);
            case 67:
                if ("layout/activity_overdraft_application_0".equals(tag)) {
                    return new ActivityOverdraftApplicationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_overdraft_application is invalid. Received: " + tag);
            case 68:
                if ("layout/activity_password_change_0".equals(tag)) {
                    return new ActivityPasswordChangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_password_change is invalid. Received: " + tag);
            case 69:
                if ("layout/activity_payment_transfer_0".equals(tag)) {
                    return new ActivityPaymentTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_transfer is invalid. Received: " + tag);
            case 70:
                if ("layout/activity_payments_0".equals(tag)) {
                    return new ActivityPaymentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
            case 71:
                if ("layout/activity_pending_approval_0".equals(tag)) {
                    return new ActivityPendingApprovalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pending_approval is invalid. Received: " + tag);
            case 72:
                if ("layout/activity_pending_money_request_0".equals(tag)) {
                    return new ActivityPendingMoneyRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pending_money_request is invalid. Received: " + tag);
            case 73:
                // The layout name is used exactly as it stands, without a separator inside
                // "pendingtransaction". The binding class name follows it, so the tag string must
                // match that spelling.
                if ("layout/activity_pendingtransaction_list_0".equals(tag)) {
                    return new ActivityPendingtransactionListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pendingtransaction_list is invalid. Received: " + tag);
            case 74:
                if ("layout/activity_pension_details_0".equals(tag)) {
                    return new ActivityPensionDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pension_details is invalid. Received: " + tag);
            case 75:
                if ("layout/activity_pre_login_0".equals(tag)) {
                    return new ActivityPreLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
            case 76:
                if ("layout/activity_profile_settings_0".equals(tag)) {
                    return new ActivityProfileSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
            case 77:
                if ("layout/activity_qr_account_details_0".equals(tag)) {
                    return new ActivityQrAccountDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_account_details is invalid. Received: " + tag);
            case 78:
                if ("layout/activity_qr_bill_payment_0".equals(tag)) {
                    return new ActivityQrBillPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_bill_payment is invalid. Received: " + tag);
            case 79:
                if ("layout/activity_qr_deactivate_0".equals(tag)) {
                    return new ActivityQrDeactivateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_deactivate is invalid. Received: " + tag);
            case 80:
                if ("layout/activity_qr_soft_otp_0".equals(tag)) {
                    return new ActivityQrSoftOtpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_soft_otp is invalid. Received: " + tag);
            case 81:
                if ("layout/activity_queue_ticket_0".equals(tag)) {
                    return new ActivityQueueTicketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_queue_ticket is invalid. Received: " + tag);
            case 82:
                if ("layout/activity_request_0".equals(tag)) {
                    return new ActivityRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_request is invalid. Received: " + tag);
            case 83:
                // This case puts the check the other way round, rejecting first and returning
                // afterwards. The behaviour is the same as in the other cases: only the exact tag
                // yields a binding, and anything else, null included, throws.
                if (!"layout/activity_smart_invest_0".equals(tag)) {
                    throw new IllegalArgumentException(
                            "The tag for activity_smart_invest is invalid. Received: " + tag);
                }
                // Reached only after the tag matched, so the binding is never built for a view
                // carrying another layout's tag.
                return new ActivitySmartInvestBindingImpl(component, view);
            case 84:
                if ("layout/activity_smart_pay_0".equals(tag)) {
                    return new ActivitySmartPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pay is invalid. Received: " + tag);
            case 85:
                if ("layout/activity_smart_pension_payment_0".equals(tag)) {
                    return new ActivitySmartPensionPaymentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pension_payment is invalid. Received: " + tag);
            case 86:
                if ("layout/activity_smart_pension_send_funds_0".equals(tag)) {
                    return new ActivitySmartPensionSendFundsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pension_send_funds is invalid. Received: " + tag);
            case 87:
                if ("layout/activity_smart_pos_0".equals(tag)) {
                    return new ActivitySmartPosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pos is invalid. Received: " + tag);
            case 88:
                if ("layout/activity_smart_pos_detail_0".equals(tag)) {
                    return new ActivitySmartPosDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pos_detail is invalid. Received: " + tag);
            case 89:
                if ("layout/activity_smart_pos_onboarding_0".equals(tag)) {
                    return new ActivitySmartPosOnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smart_pos_onboarding is invalid. Received: " + tag);
            case 90:
                if ("layout/activity_smartpay_onboarding_0".equals(tag)) {
                    return new ActivitySmartpayOnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smartpay_onboarding is invalid. Received: " + tag);
            case 91:
                if ("layout/activity_smartpay_profile_settings_0".equals(tag)) {
                    return new ActivitySmartpayProfileSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smartpay_profile_settings is invalid. Received: " + tag);
            case 92:
                if ("layout/activity_smartpay_qr_account_create_0".equals(tag)) {
                    return new ActivitySmartpayQrAccountCreateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smartpay_qr_account_create is invalid. Received: " + tag);
            case 93:
                if ("layout/activity_smartpay_qr_account_settings_0".equals(tag)) {
                    return new ActivitySmartpayQrAccountSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smartpay_qr_account_settings is invalid. Received: " + tag);
            case 94:
                if ("layout/activity_smartpay_qr_scan_transfer_details_0".equals(tag)) {
                    return new ActivitySmartpayQrScanTransferDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_smartpay_qr_scan_transfer_details is invalid. Received: " + tag);
            case 95:
                if ("layout/activity_soft_otp_prelogin_0".equals(tag)) {
                    return new ActivitySoftOtpPreloginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_soft_otp_prelogin is invalid. Received: " + tag);
            case 96:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 97:
                if ("layout/activity_split_bill_0".equals(tag)) {
                    return new ActivitySplitBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_split_bill is invalid. Received: " + tag);
            case 98:
                if ("layout/activity_stories_0".equals(tag)) {
                    return new ActivityStoriesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_stories is invalid. Received: " + tag);
            case 99:
                if ("layout/activity_tax_payments_0".equals(tag)) {
                    return new ActivityTaxPaymentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tax_payments is invalid. Received: " + tag);
            case 100:
                if ("layout/activity_terms_conditions_0".equals(tag)) {
                    return new ActivityTermsConditionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
            // Any id outside 51 to 100 yields null rather than an exception. The caller has to
            // treat null as "not handled here" and must not dereference the result unchecked. An
            // unknown id is reported differently from a known id with a wrong tag, which always
            // throws.
            default:
                return null;
        }
    }

  /**
   * Maps a layout index plus the tag found on the root view to one binding implementation. The index
   * picks the expected layout and the tag confirms the view came from it. Both must agree, or the
   * call throws instead of building a binding.
   */
  // Creates the binding for layout indexes 101 to 150 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case ties one layout index to exactly one tag string and one binding class. Changing a
    // layout means keeping all three in step. An index paired with the wrong tag makes every
    // inflation of that layout throw. A tag paired with the wrong class would build a binding
    // against a view tree it was not made for.
    switch(layoutId) {
      // Java rejects a repeated case label, so two layouts in this switch can never share an
      // index. The indexes run from 101 to 150 with no gaps.
      case 101:
        // The string literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It fails the match and reaches the IllegalArgumentException below
        // with "Received: null" in the message. Only this exact tag matches: the default layout
        // folder with the suffix _0. A tag with another folder prefix or another suffix is
        // rejected the same way, even when the layout name is the same.
        if ("layout/activity_transaction_detail_0".equals(tag)) {
          return new ActivityTransactionDetailBindingImpl(component, view);
        }
        // Throwing here stops a view inflated from some other layout from being wrapped in this
        // binding class. The message names the expected layout and echoes the tag actually found.
        // That makes it possible to tell a wrong index from a wrong root view.
        throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
      case 102:
        if ("layout/activity_transfer_messages_0".equals(tag)) {
          return new ActivityTransferMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_messages is invalid. Received: " + tag);
      case 103:
        if ("layout/activity_transfer_to_mobile_registration_0".equals(tag)) {
          return new ActivityTransferToMobileRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_to_mobile_registration is invalid. Received: " + tag);
      case 104:
        if ("layout/activity_treasury_0".equals(tag)) {
          return new ActivityTreasuryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_treasury is invalid. Received: " + tag);
      case 105:
        if ("layout/activity_update_available_0".equals(tag)) {
          return new ActivityUpdateAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_available is invalid. Received: " + tag);
      case 106:
        if ("layout/activity_update_profile_0".equals(tag)) {
          return new ActivityUpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      case 107:
        // The cases are in alphabetical order of layout name. Activities end at 106, bottom sheets
        // run 107 to 121, dialogs 122 to 133 and fragments start at 134.
        if ("layout/bottom_sheet_active_credit_card_warning_0".equals(tag)) {
          return new BottomSheetActiveCreditCardWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_active_credit_card_warning is invalid. Received: " + tag);
      case 108:
        if ("layout/bottom_sheet_add_family_member_0".equals(tag)) {
          return new BottomSheetAddFamilyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_add_family_member is invalid. Received: " + tag);
      case 109:
        if ("layout/bottom_sheet_beneficiary_image_0".equals(tag)) {
          return new BottomSheetBeneficiaryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_beneficiary_image is invalid. Received: " + tag);
      case 110:
        if ("layout/bottom_sheet_bkt_transfer_search_0".equals(tag)) {
          return new BottomSheetBktTransferSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_bkt_transfer_search is invalid. Received: " + tag);
      case 111:
        if ("layout/bottom_sheet_change_profile_photo_0".equals(tag)) {
          return new BottomSheetChangeProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_change_profile_photo is invalid. Received: " + tag);
      case 112:
        if ("layout/bottom_sheet_currency_exchange_0".equals(tag)) {
          return new BottomSheetCurrencyExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_currency_exchange is invalid. Received: " + tag);
      case 113:
        if ("layout/bottom_sheet_ealbania_new_payment_0".equals(tag)) {
          return new BottomSheetEalbaniaNewPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ealbania_new_payment is invalid. Received: " + tag);
      case 114:
        if ("layout/bottom_sheet_fast_login_confirmation_0".equals(tag)) {
          return new BottomSheetFastLoginConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_fast_login_confirmation is invalid. Received: " + tag);
      case 115:
        if ("layout/bottom_sheet_info_image_0".equals(tag)) {
          return new BottomSheetInfoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_info_image is invalid. Received: " + tag);
      case 116:
        if ("layout/bottom_sheet_invoice_payment_add_business_0".equals(tag)) {
          return new BottomSheetInvoicePaymentAddBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_invoice_payment_add_business is invalid. Received: " + tag);
      case 117:
        if ("layout/bottom_sheet_logout_confirmation_0".equals(tag)) {
          return new BottomSheetLogoutConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_logout_confirmation is invalid. Received: " + tag);
      case 118:
        if ("layout/bottom_sheet_my_network_searcher_0".equals(tag)) {
          return new BottomSheetMyNetworkSearcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_my_network_searcher is invalid. Received: " + tag);
      case 119:
        if ("layout/bottom_sheet_pension_close_auto_deposit_0".equals(tag)) {
          return new BottomSheetPensionCloseAutoDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pension_close_auto_deposit is invalid. Received: " + tag);
      case 120:
        if ("layout/bottom_sheet_select_contact_number_0".equals(tag)) {
          return new BottomSheetSelectContactNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_contact_number is invalid. Received: " + tag);
      case 121:
        if ("layout/bottom_sheet_transfer_new_message_0".equals(tag)) {
          return new BottomSheetTransferNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_transfer_new_message is invalid. Received: " + tag);
      case 122:
        if ("layout/dialog_deposit_transaction_filters_0".equals(tag)) {
          return new DialogDepositTransactionFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_transaction_filters is invalid. Received: " + tag);
      case 123:
        if ("layout/dialog_insurance_offers_filters_0".equals(tag)) {
          return new DialogInsuranceOffersFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insurance_offers_filters is invalid. Received: " + tag);
      case 124:
        if ("layout/dialog_mobile_recharge_filters_0".equals(tag)) {
          return new DialogMobileRechargeFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_recharge_filters is invalid. Received: " + tag);
      case 125:
        if ("layout/dialog_mobile_recharge_offer_filter_0".equals(tag)) {
          return new DialogMobileRechargeOfferFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_recharge_offer_filter is invalid. Received: " + tag);
      case 126:
        if ("layout/dialog_nearest_list_filter_0".equals(tag)) {
          return new DialogNearestListFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nearest_list_filter is invalid. Received: " + tag);
      case 127:
        if ("layout/dialog_next_payments_filters_0".equals(tag)) {
          return new DialogNextPaymentsFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_next_payments_filters is invalid. Received: " + tag);
      case 128:
        if ("layout/dialog_pension_offer_filter_0".equals(tag)) {
          return new DialogPensionOfferFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pension_offer_filter is invalid. Received: " + tag);
      case 129:
        if ("layout/dialog_smart_pos_specify_amount_0".equals(tag)) {
          return new DialogSmartPosSpecifyAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smart_pos_specify_amount is invalid. Received: " + tag);
      case 130:
        if ("layout/dialog_smartpos_add_pos_0".equals(tag)) {
          return new DialogSmartposAddPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_smartpos_add_pos is invalid. Received: " + tag);
      case 131:
        if ("layout/dialog_transaction_filters_0".equals(tag)) {
          return new DialogTransactionFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transaction_filters is invalid. Received: " + tag);
      case 132:
        if ("layout/dialog_warning_0".equals(tag)) {
          return new DialogWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
      case 133:
        if ("layout/dialog_withdrawal_history_filter_0".equals(tag)) {
          return new DialogWithdrawalHistoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawal_history_filter is invalid. Received: " + tag);
      case 134:
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new FragmentAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
      case 135:
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      case 136:
        if ("layout/fragment_account_statement_select_date_0".equals(tag)) {
          return new FragmentAccountStatementSelectDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statement_select_date is invalid. Received: " + tag);
      case 137:
        if ("layout/fragment_account_statistics_0".equals(tag)) {
          return new FragmentAccountStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statistics is invalid. Received: " + tag);
      case 138:
        if ("layout/fragment_account_statistics_detail_0".equals(tag)) {
          return new FragmentAccountStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_statistics_detail is invalid. Received: " + tag);
      case 139:
        if ("layout/fragment_account_summary_0".equals(tag)) {
          return new FragmentAccountSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_summary is invalid. Received: " + tag);
      case 140:
        if ("layout/fragment_add_account_information_0".equals(tag)) {
          return new FragmentAddAccountInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_information is invalid. Received: " + tag);
      case 141:
        if ("layout/fragment_add_account_savings_amount_0".equals(tag)) {
          return new FragmentAddAccountSavingsAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_savings_amount is invalid. Received: " + tag);
      case 142:
        if ("layout/fragment_add_account_savings_summary_0".equals(tag)) {
          return new FragmentAddAccountSavingsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_account_savings_summary is invalid. Received: " + tag);
      case 143:
        if ("layout/fragment_add_beneficiary_iban_0".equals(tag)) {
          return new FragmentAddBeneficiaryIbanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_beneficiary_iban is invalid. Received: " + tag);
      case 144:
        if ("layout/fragment_add_deposit_0".equals(tag)) {
          return new FragmentAddDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit is invalid. Received: " + tag);
      case 145:
        if ("layout/fragment_add_deposit_confirmation_0".equals(tag)) {
          return new FragmentAddDepositConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit_confirmation is invalid. Received: " + tag);
      case 146:
        if ("layout/fragment_add_deposit_details_0".equals(tag)) {
          return new FragmentAddDepositDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_deposit_details is invalid. Received: " + tag);
      case 147:
        if ("layout/fragment_add_funds_0".equals(tag)) {
          return new FragmentAddFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_funds is invalid. Received: " + tag);
      case 148:
        if ("layout/fragment_add_funds_review_0".equals(tag)) {
          return new FragmentAddFundsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_funds_review is invalid. Received: " + tag);
      case 149:
        if ("layout/fragment_add_pos_success_0".equals(tag)) {
          return new FragmentAddPosSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_pos_success is invalid. Received: " + tag);
      // 150 is the last index this method accepts; 151 or higher reaches the null return below,
      // not an exception.
      case 150:
        if ("layout/fragment_all_insurance_list_0".equals(tag)) {
          return new FragmentAllInsuranceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_insurance_list is invalid. Received: " + tag);
    }
    // Any layoutId outside 101 to 150 falls through the switch and gets null rather than an
    // exception. So null from this method only means the id has no case here. It never means a tag
    // mismatch, because a mismatch inside the range always throws.
    return null;
  }

  /**
   * Maps an integer layout id, together with the tag on the root view, to the matching binding
   * class. The method shown covers ids 151 to 200. Each id is tied to exactly one layout name, and
   * the ids follow the alphabetical order of those names. Inserting or renaming a layout therefore
   * means moving the id, the tag literal, the error text and the binding class together, so that the
   * four stay in step.
   */
  // Creates the binding for a layout id in the range 151 to 200, checking the supplied tag;
  // returns null for any other id.
  private final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Every case ends in a return or a throw, so no case falls through into the next one and no
      // break statements are needed. The braces around each case body keep its scope separate from
      // its neighbours. An id that matches a case but carries the wrong tag never reaches the
      // final return null.
      switch(layoutId) {
        // Id 151 is the lowest this method accepts. From here the ids rise by one per case, with
        // no gaps, up to 200.
        case 151: {
          // The string literal sits on the left of equals, so a null tag compares as false instead
          // of raising a NullPointerException. It then reaches the IllegalArgumentException below,
          // whose message reads "Received: null". Every case in this switch uses the same
          // literal-first form, so keep it that way when adding a case.
          if ("layout/fragment_all_traffic_fine_list_0".equals(tag)) {
            // The component and view are passed to the binding constructor as received. This
            // method checks neither of them for null; only the tag is checked before a binding is
            // built.
            return new FragmentAllTrafficFineListBindingImpl(component, view);
          }
          // Thrown when the id is known but the tag is anything other than the one exact string
          // above. A tag meant for a different layout, a tag with a different suffix, or a tag
          // that is not a String at all ends up here, since equals only matches an equal String.
          // The layout name is repeated in the message by hand, so it has to change together with
          // the tag literal.
          throw new IllegalArgumentException("The tag for fragment_all_traffic_fine_list is invalid. Received: " + tag);
        }
        case 152: {
          if ("layout/fragment_assets_and_liabilities_0".equals(tag)) {
            return new FragmentAssetsAndLiabilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assets_and_liabilities is invalid. Received: " + tag);
        }
        case 153: {
          if ("layout/fragment_atk_payment_bills_0".equals(tag)) {
            return new FragmentAtkPaymentBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atk_payment_bills is invalid. Received: " + tag);
        }
        case 154: {
          if ("layout/fragment_atk_payment_detail_0".equals(tag)) {
            return new FragmentAtkPaymentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atk_payment_detail is invalid. Received: " + tag);
        }
        case 155: {
          if ("layout/fragment_atk_payment_reference_number_0".equals(tag)) {
            return new FragmentAtkPaymentReferenceNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atk_payment_reference_number is invalid. Received: " + tag);
        }
        case 156: {
          if ("layout/fragment_atk_payment_summary_0".equals(tag)) {
            return new FragmentAtkPaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atk_payment_summary is invalid. Received: " + tag);
        }
        case 157: {
          if ("layout/fragment_bank_beneficiary_details_0".equals(tag)) {
            return new FragmentBankBeneficiaryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_beneficiary_details is invalid. Received: " + tag);
        }
        case 158: {
          if ("layout/fragment_beneficiary_address_0".equals(tag)) {
            return new FragmentBeneficiaryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_address is invalid. Received: " + tag);
        }
        case 159: {
          if ("layout/fragment_beneficiary_to_bank_details_0".equals(tag)) {
            return new FragmentBeneficiaryToBankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_to_bank_details is invalid. Received: " + tag);
        }
        case 160: {
          if ("layout/fragment_beneficiary_to_iban_bank_details_0".equals(tag)) {
            return new FragmentBeneficiaryToIbanBankDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_to_iban_bank_details is invalid. Received: " + tag);
        }
        case 161: {
          if ("layout/fragment_beneficiary_transaction_detail_0".equals(tag)) {
            return new FragmentBeneficiaryTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary_transaction_detail is invalid. Received: " + tag);
        }
        case 162: {
          if ("layout/fragment_bill_confirmation_0".equals(tag)) {
            return new FragmentBillConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_confirmation is invalid. Received: " + tag);
        }
        case 163: {
          if ("layout/fragment_bill_detail_0".equals(tag)) {
            return new FragmentBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_detail is invalid. Received: " + tag);
        }
        case 164: {
          if ("layout/fragment_biller_cancel_0".equals(tag)) {
            return new FragmentBillerCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biller_cancel is invalid. Received: " + tag);
        }
        case 165: {
          if ("layout/fragment_biller_detail_0".equals(tag)) {
            return new FragmentBillerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biller_detail is invalid. Received: " + tag);
        }
        case 166: {
          if ("layout/fragment_bills_listing_0".equals(tag)) {
            return new FragmentBillsListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bills_listing is invalid. Received: " + tag);
        }
        // Worked example: id 167 with tag "layout/fragment_budget_0" builds
        // FragmentBudgetBindingImpl. The same id with tag "layout/fragment_budget_overview_0"
        // throws, even though that tag is correct for id 170. The match is exact, not a prefix
        // match, so layouts whose names share a start never stand in for each other.
        case 167: {
          if ("layout/fragment_budget_0".equals(tag)) {
            return new FragmentBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget is invalid. Received: " + tag);
        }
        case 168: {
          if ("layout/fragment_budget_modify_planned_spending_0".equals(tag)) {
            return new FragmentBudgetModifyPlannedSpendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_modify_planned_spending is invalid. Received: " + tag);
        }
        case 169: {
          if ("layout/fragment_budget_onboarding_0".equals(tag)) {
            return new FragmentBudgetOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_onboarding is invalid. Received: " + tag);
        }
        case 170: {
          if ("layout/fragment_budget_overview_0".equals(tag)) {
            return new FragmentBudgetOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_overview is invalid. Received: " + tag);
        }
        case 171: {
          if ("layout/fragment_budget_planned_spending_delete_0".equals(tag)) {
            return new FragmentBudgetPlannedSpendingDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_delete is invalid. Received: " + tag);
        }
        case 172: {
          if ("layout/fragment_budget_planned_spending_detail_0".equals(tag)) {
            return new FragmentBudgetPlannedSpendingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_detail is invalid. Received: " + tag);
        }
        case 173: {
          if ("layout/fragment_budget_planned_spending_list_displaying_0".equals(tag)) {
            return new FragmentBudgetPlannedSpendingListDisplayingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_list_displaying is invalid. Received: " + tag);
        }
        case 174: {
          if ("layout/fragment_budget_planned_spending_summary_0".equals(tag)) {
            return new FragmentBudgetPlannedSpendingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_planned_spending_summary is invalid. Received: " + tag);
        }
        case 175: {
          if ("layout/fragment_budget_settings_0".equals(tag)) {
            return new FragmentBudgetSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_settings is invalid. Received: " + tag);
        }
        case 176: {
          if ("layout/fragment_budget_settings_summary_0".equals(tag)) {
            return new FragmentBudgetSettingsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_settings_summary is invalid. Received: " + tag);
        }
        case 177: {
          if ("layout/fragment_budget_spendings_by_beneficiary_0".equals(tag)) {
            return new FragmentBudgetSpendingsByBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_spendings_by_beneficiary is invalid. Received: " + tag);
        }
        case 178: {
          if ("layout/fragment_budget_transaction_split_by_category_0".equals(tag)) {
            return new FragmentBudgetTransactionSplitByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_transaction_split_by_category is invalid. Received: " + tag);
        }
        case 179: {
          if ("layout/fragment_budget_uncategorized_transactions_0".equals(tag)) {
            return new FragmentBudgetUncategorizedTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_budget_uncategorized_transactions is invalid. Received: " + tag);
        }
        case 180: {
          if ("layout/fragment_business_profile_settings_0".equals(tag)) {
            return new FragmentBusinessProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_profile_settings is invalid. Received: " + tag);
        }
        case 181: {
          if ("layout/fragment_buttons_0".equals(tag)) {
            return new FragmentButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buttons is invalid. Received: " + tag);
        }
        case 182: {
          if ("layout/fragment_card_application_0".equals(tag)) {
            return new FragmentCardApplicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_application is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/fragment_card_application_landing_detail_0".equals(tag)) {
            return new FragmentCardApplicationLandingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_application_landing_detail is invalid. Received: " + tag);
        }
        // This layout has its own id 184 and its own binding class. It shares a name prefix with
        // id 183, but the exact tag check keeps the two apart.
        case 184: {
          if ("layout/fragment_card_application_landing_detail_child_0".equals(tag)) {
            return new FragmentCardApplicationLandingDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_application_landing_detail_child is invalid. Received: " + tag);
        }
        case 185: {
          if ("layout/fragment_card_application_order_confirmation_0".equals(tag)) {
            return new FragmentCardApplicationOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_application_order_confirmation is invalid. Received: " + tag);
        }
        case 186: {
          if ("layout/fragment_card_application_personal_information_0".equals(tag)) {
            return new FragmentCardApplicationPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_application_personal_information is invalid. Received: " + tag);
        }
        case 187: {
          if ("layout/fragment_card_payment_amount_0".equals(tag)) {
            return new FragmentCardPaymentAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_payment_amount is invalid. Received: " + tag);
        }
        case 188: {
          if ("layout/fragment_card_payment_confirmation_0".equals(tag)) {
            return new FragmentCardPaymentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_payment_confirmation is invalid. Received: " + tag);
        }
        case 189: {
          if ("layout/fragment_card_payment_selection_0".equals(tag)) {
            return new FragmentCardPaymentSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_payment_selection is invalid. Received: " + tag);
        }
        case 190: {
          if ("layout/fragment_cardless_qr_transactions_start_0".equals(tag)) {
            return new FragmentCardlessQrTransactionsStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cardless_qr_transactions_start is invalid. Received: " + tag);
        }
        case 191: {
          if ("layout/fragment_cash_advance_0".equals(tag)) {
            return new FragmentCashAdvanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_advance is invalid. Received: " + tag);
        }
        case 192: {
          if ("layout/fragment_cash_advance_confirmation_0".equals(tag)) {
            return new FragmentCashAdvanceConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cash_advance_confirmation is invalid. Received: " + tag);
        }
        case 193: {
          if ("layout/fragment_claims_details_0".equals(tag)) {
            return new FragmentClaimsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_claims_details is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/fragment_close_deposit_0".equals(tag)) {
            return new FragmentCloseDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_close_deposit is invalid. Received: " + tag);
        }
        case 195: {
          if ("layout/fragment_company_user_0".equals(tag)) {
            return new FragmentCompanyUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_user is invalid. Received: " + tag);
        }
        case 196: {
          if ("layout/fragment_company_user_list_0".equals(tag)) {
            return new FragmentCompanyUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_user_list is invalid. Received: " + tag);
        }
        case 197: {
          if ("layout/fragment_consent_detail_0".equals(tag)) {
            return new FragmentConsentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_detail is invalid. Received: " + tag);
        }
        case 198: {
          if ("layout/fragment_consent_dynamic_data_0".equals(tag)) {
            return new FragmentConsentDynamicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_dynamic_data is invalid. Received: " + tag);
        }
        case 199: {
          if ("layout/fragment_consent_html_data_0".equals(tag)) {
            return new FragmentConsentHtmlDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_html_data is invalid. Received: " + tag);
        }
        // Id 200 is the highest this method handles. Any larger id, like any id below 151, drops
        // past the switch to return null.
        case 200: {
          if ("layout/fragment_consent_list_0".equals(tag)) {
            return new FragmentConsentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_list is invalid. Received: " + tag);
        }
      }
    // Reached only when the id falls outside 151 to 200, because every case above either returns a
    // binding or throws. Returning null here, rather than throwing, keeps "this id is not handled
    // by this method" apart from "known id with a wrong tag", which always throws. A caller must
    // check for null before using the result.
    return null;
  }

  /**
   * Turns an internal layout id and the root view's tag into the matching androidx data binding
   * class. The method below handles only ids 201 to 250. Every case has the same shape: compare the
   * tag, construct on a match, otherwise throw. A new case has to copy that shape exactly, or a view
   * from the wrong layout could get a binding.
   *
   * Maps layout ids 201 through 250 to their generated binding classes,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the layout and the tag confirms the view was really inflated from it; both have
    // to agree. Example: 209 with "layout/fragment_credit_card_details_0" returns a
    // FragmentCreditCardDetailsBindingImpl. 209 with any other tag, including null, throws. 251
    // matches no case and reaches the final return null.
    switch(internalId) {
      // Each case ties one id to one tag string and one binding class. In this span the ids follow
      // the alphabetical order of the layout names, from fragment_consent_overview at 201 to
      // fragment_einvoice_detail at 250. When an entry is moved or added, keep the id, the tag and
      // the class in step.
      case  201: {
        // The literal sits on the left of equals, so a null tag gives false and falls through to
        // the throw instead of raising a NullPointerException. Only the "_0" form of each tag is
        // accepted in this span; a view tagged with any other suffix for the same layout fails the
        // check.
        if ("layout/fragment_consent_overview_0".equals(tag)) {
          // The binding is built only after the tag has matched, so no binding object is created
          // for a view from another layout. The component and the view are passed on unchanged.
          return new FragmentConsentOverviewBindingImpl(component, view);
        }
        // A mismatch fails at once rather than returning null, so a wrong pairing of id and view
        // shows up at inflation time instead of later. The message names the expected layout and
        // the tag actually received, and prints "null" when the view has no tag.
        throw new IllegalArgumentException("The tag for fragment_consent_overview is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_consent_pdf_detail_0".equals(tag)) {
          return new FragmentConsentPdfDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_pdf_detail is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_contact_selection_0".equals(tag)) {
          return new FragmentContactSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_selection is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_create_customer_claim_0".equals(tag)) {
          return new FragmentCreateCustomerClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_customer_claim is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_credit_card_application_card_types_0".equals(tag)) {
          return new FragmentCreditCardApplicationCardTypesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_application_card_types is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_credit_card_application_income_0".equals(tag)) {
          return new FragmentCreditCardApplicationIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_application_income is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_credit_card_application_settings_0".equals(tag)) {
          return new FragmentCreditCardApplicationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_application_settings is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_credit_card_application_status_0".equals(tag)) {
          return new FragmentCreditCardApplicationStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_application_status is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_credit_card_details_0".equals(tag)) {
          return new FragmentCreditCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_details is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_credit_card_installment_offers_0".equals(tag)) {
          return new FragmentCreditCardInstallmentOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_installment_offers is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_credit_card_installment_payment_settings_0".equals(tag)) {
          return new FragmentCreditCardInstallmentPaymentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_installment_payment_settings is invalid. Received: " + tag);
      }
      // Matching uses the whole string, not a prefix. "layout/fragment_credit_card_online_limit_0"
      // satisfies only this case and never the longer confirmation tag checked under 213, and the
      // reverse holds too.
      case  212: {
        if ("layout/fragment_credit_card_online_limit_0".equals(tag)) {
          return new FragmentCreditCardOnlineLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_online_limit is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_credit_card_online_limit_confirmation_0".equals(tag)) {
          return new FragmentCreditCardOnlineLimitConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_online_limit_confirmation is invalid. Received: " + tag);
      }
      // Ids 214 to 219 cover layouts whose names start with fragment_currency_. As elsewhere,
      // the tag for each id must match exactly, so a shared prefix gives no fallback between
      // these cases.
      case  214: {
        if ("layout/fragment_currency_exchange_confirmation_0".equals(tag)) {
          return new FragmentCurrencyExchangeConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange_confirmation is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_currency_exchange_details_0".equals(tag)) {
          return new FragmentCurrencyExchangeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange_details is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_currency_rates_calculate_0".equals(tag)) {
          return new FragmentCurrencyRatesCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_calculate is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_currency_rates_other_0".equals(tag)) {
          return new FragmentCurrencyRatesOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_other is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_currency_rates_to_all_0".equals(tag)) {
          return new FragmentCurrencyRatesToAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_rates_to_all is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/fragment_currency_selection_list_0".equals(tag)) {
          return new FragmentCurrencySelectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_selection_list is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_current_statement_0".equals(tag)) {
          return new FragmentCurrentStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_statement is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_customer_claims_0".equals(tag)) {
          return new FragmentCustomerClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_claims is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_customer_insight_detail_0".equals(tag)) {
          return new FragmentCustomerInsightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_insight_detail is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_customs_amount_0".equals(tag)) {
          return new FragmentCustomsAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_amount is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_customs_information_0".equals(tag)) {
          return new FragmentCustomsInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_information is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_customs_summary_0".equals(tag)) {
          return new FragmentCustomsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customs_summary is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_debit_card_details_0".equals(tag)) {
          return new FragmentDebitCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debit_card_details is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_deeplinking_post_login_0".equals(tag)) {
          return new FragmentDeeplinkingPostLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplinking_post_login is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_deeplinking_pre_login_0".equals(tag)) {
          return new FragmentDeeplinkingPreLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplinking_pre_login is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_delete_beneficiary_confirmation_0".equals(tag)) {
          return new FragmentDeleteBeneficiaryConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_beneficiary_confirmation is invalid. Received: " + tag);
      }
      // Ids 230 to 234 are the fragment_deposit_ layouts, kept in alphabetical order of the rest
      // of the name. Renaming one of these layouts changes its tag string here too, or its id will
      // start throwing.
      case  230: {
        if ("layout/fragment_deposit_calculator_0".equals(tag)) {
          return new FragmentDepositCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_calculator is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_deposit_detail_0".equals(tag)) {
          return new FragmentDepositDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_detail is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_deposit_information_0".equals(tag)) {
          return new FragmentDepositInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_information is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_deposit_settings_0".equals(tag)) {
          return new FragmentDepositSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_settings is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_deposit_transaction_0".equals(tag)) {
          return new FragmentDepositTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_transaction is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_digital_loan_application_details_0".equals(tag)) {
          return new FragmentDigitalLoanApplicationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_application_details is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_digital_loan_confirmation_0".equals(tag)) {
          return new FragmentDigitalLoanConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_confirmation is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_digital_loan_enter_info_0".equals(tag)) {
          return new FragmentDigitalLoanEnterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_enter_info is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_digital_loan_extra_info_0".equals(tag)) {
          return new FragmentDigitalLoanExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_extra_info is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_digital_loan_overview_0".equals(tag)) {
          return new FragmentDigitalLoanOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_overview is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_digital_loan_payment_plan_0".equals(tag)) {
          return new FragmentDigitalLoanPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_loan_payment_plan is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_discount_0".equals(tag)) {
          return new FragmentDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount is invalid. Received: " + tag);
      }
      // Ids 242 to 246 are the fragment_ealbania_ layouts. "payment_details" under 244 and
      // "payment_history_detail" under 245 differ only in the middle of the string, and the exact
      // comparison keeps them apart.
      case  242: {
        if ("layout/fragment_ealbania_new_payment_detail_0".equals(tag)) {
          return new FragmentEalbaniaNewPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_new_payment_detail is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_ealbania_order_payments_0".equals(tag)) {
          return new FragmentEalbaniaOrderPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_order_payments is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_ealbania_payment_details_0".equals(tag)) {
          return new FragmentEalbaniaPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_payment_details is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_ealbania_payment_history_detail_0".equals(tag)) {
          return new FragmentEalbaniaPaymentHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_payment_history_detail is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_ealbania_payment_summary_0".equals(tag)) {
          return new FragmentEalbaniaPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ealbania_payment_summary is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_edit_profile_email_0".equals(tag)) {
          return new FragmentEditProfileEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_email is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_edit_profile_information_0".equals(tag)) {
          return new FragmentEditProfileInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile_information is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_education_payment_confirmation_0".equals(tag)) {
          return new FragmentEducationPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_education_payment_confirmation is invalid. Received: " + tag);
      }
      // Last id in this method's span. Any id past this one is not matched here and leads to
      // the null return below, not to an exception.
      case  250: {
        if ("layout/fragment_einvoice_detail_0".equals(tag)) {
          return new FragmentEinvoiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_einvoice_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 201 to 250, because every case in that span either returns or
    // throws. So null here means the id is not handled by this method, which is kept apart from
    // the exception for a known id with the wrong tag.
    return null;
  }

  /**
   * Each layout is mapped to its binding class through a fixed switch, with no lookup table or
   * reflection. The set of supported layouts therefore changes only when this source is edited.
   */
  // Creates the binding for a fragment layout from its id, checking the layout tag;
  // returns null for ids not handled here.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The switch covers the contiguous ids 251 through 300, one case per fragment layout. An id
    // outside that range skips every case and reaches the null return at the end. Adding a layout
    // here means adding a case whose id, tag string and binding constructor all refer to the same
    // layout. Reusing an id already listed would not compile, because Java rejects duplicate case
    // labels.
    switch (layoutId) {
      // Every case is wrapped in its own block and ends in either a return or a throw. Control can
      // therefore never fall through into the next case. A new case must keep that shape, or a tag
      // mismatch would run into the following layout's check.
      case 251: {
        // The literal is the receiver of equals, so a null tag simply fails the comparison instead
        // of raising a NullPointerException. A view without a tag therefore ends up in the
        // IllegalArgumentException below, with "Received: null" in its message. The tag must match
        // exactly, including the "layout/" prefix and the "_0" suffix. Differences in case, extra
        // whitespace or a different suffix all take the throwing path.
        if ("layout/fragment_einvoice_menu_0".equals(tag)) {
          // The binding is built directly over the given view and component, and a new instance is
          // created on every call. Nothing is cached or shared between calls, so two calls with
          // the same view produce two separate bindings.
          return new FragmentEinvoiceMenuBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag throws instead of returning null. The caller therefore
        // never gets null for an id this switch recognises, and null only ever means the id was
        // unknown. The message repeats the received tag so the mismatched view can be identified.
        throw new IllegalArgumentException("The tag for fragment_einvoice_menu is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/fragment_einvoice_summary_0".equals(tag)) {
          return new FragmentEinvoiceSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_einvoice_summary is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/fragment_einvoice_validation_0".equals(tag)) {
          return new FragmentEinvoiceValidationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_einvoice_validation is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/fragment_enter_card_info_0".equals(tag)) {
          return new FragmentEnterCardInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_card_info is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/fragment_exchange_menu_0".equals(tag)) {
          return new FragmentExchangeMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_menu is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/fragment_faculty_selection_0".equals(tag)) {
          return new FragmentFacultySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faculty_selection is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/fragment_faqs_category_0".equals(tag)) {
          return new FragmentFaqsCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faqs_category is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/fragment_faqs_initial_0".equals(tag)) {
          return new FragmentFaqsInitialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faqs_initial is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/fragment_fine_details_0".equals(tag)) {
          return new FragmentFineDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_details is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/fragment_fine_payment_0".equals(tag)) {
          return new FragmentFinePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_payment is invalid. Received: " + tag);
      }
      // This id and 287 are separate layouts with their own tags and binding classes. They are not
      // aliases of 260 and 286. A view tagged for 260 that is passed with id 261 throws rather
      // than being mapped to the related layout.
      case 261: {
        if ("layout/fragment_fine_payment_kosovo_0".equals(tag)) {
          return new FragmentFinePaymentKosovoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_payment_kosovo is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/fragment_fine_result_0".equals(tag)) {
          return new FragmentFineResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fine_result is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/fragment_giro_payment_confirmation_0".equals(tag)) {
          return new FragmentGiroPaymentConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giro_payment_confirmation is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/fragment_giro_payment_details_0".equals(tag)) {
          return new FragmentGiroPaymentDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giro_payment_details is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/fragment_giro_payment_reference_number_0".equals(tag)) {
          return new FragmentGiroPaymentReferenceNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_giro_payment_reference_number is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/fragment_incoming_0".equals(tag)) {
          return new FragmentIncomingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_incoming is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/fragment_installment_transactions_0".equals(tag)) {
          return new FragmentInstallmentTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installment_transactions is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/fragment_insurance_categories_0".equals(tag)) {
          return new FragmentInsuranceCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_categories is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/fragment_insurance_confirmation_0".equals(tag)) {
          return new FragmentInsuranceConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_confirmation is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/fragment_insurance_detail_0".equals(tag)) {
          return new FragmentInsuranceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_detail is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/fragment_insurance_dynamic_input_0".equals(tag)) {
          return new FragmentInsuranceDynamicInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_dynamic_input is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/fragment_insurance_list_0".equals(tag)) {
          return new FragmentInsuranceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_list is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/fragment_insurance_missing_info_0".equals(tag)) {
          return new FragmentInsuranceMissingInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_missing_info is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/fragment_insurance_offer_detail_0".equals(tag)) {
          return new FragmentInsuranceOfferDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_offer_detail is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/fragment_insurance_offers_0".equals(tag)) {
          return new FragmentInsuranceOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_offers is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/fragment_insurance_owner_information_0".equals(tag)) {
          return new FragmentInsuranceOwnerInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_owner_information is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/fragment_insurance_payment_0".equals(tag)) {
          return new FragmentInsurancePaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_payment is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/fragment_insurance_subcategory_selection_0".equals(tag)) {
          return new FragmentInsuranceSubcategorySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_subcategory_selection is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/fragment_investment_close_0".equals(tag)) {
          return new FragmentInvestmentCloseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_close is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/fragment_investment_fund_0".equals(tag)) {
          return new FragmentInvestmentFundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_fund is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/fragment_investment_fund_summary_0".equals(tag)) {
          return new FragmentInvestmentFundSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_fund_summary is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/fragment_investment_login_0".equals(tag)) {
          return new FragmentInvestmentLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_login is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/fragment_investment_login_register_0".equals(tag)) {
          return new FragmentInvestmentLoginRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_login_register is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/fragment_investment_my_market_0".equals(tag)) {
          return new FragmentInvestmentMyMarketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_my_market is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/fragment_investment_questionnaire_0".equals(tag)) {
          return new FragmentInvestmentQuestionnaireBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_questionnaire is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/fragment_investment_register_0".equals(tag)) {
          return new FragmentInvestmentRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_register is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/fragment_investment_register_kosovo_0".equals(tag)) {
          return new FragmentInvestmentRegisterKosovoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_register_kosovo is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/fragment_investments_onboarding_0".equals(tag)) {
          return new FragmentInvestmentsOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investments_onboarding is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/fragment_invoice_payment_confirmation_0".equals(tag)) {
          return new FragmentInvoicePaymentConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_confirmation is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/fragment_invoice_payment_detail_0".equals(tag)) {
          return new FragmentInvoicePaymentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_detail is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/fragment_invoice_payment_information_0".equals(tag)) {
          return new FragmentInvoicePaymentInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_information is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/fragment_invoice_payment_settings_0".equals(tag)) {
          return new FragmentInvoicePaymentSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_settings is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/fragment_invoice_payment_settings_onboarding_0".equals(tag)) {
          return new FragmentInvoicePaymentSettingsOnboardingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_settings_onboarding is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/fragment_link_account_0".equals(tag)) {
          return new FragmentLinkAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_account is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/fragment_loan_calculator_0".equals(tag)) {
          return new FragmentLoanCalculatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_calculator is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/fragment_loan_detail_0".equals(tag)) {
          return new FragmentLoanDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_detail is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/fragment_loan_next_payments_0".equals(tag)) {
          return new FragmentLoanNextPaymentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loan_next_payments is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/fragment_map_view_0".equals(tag)) {
          return new FragmentMapViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_view is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any larger id returns null, the same as an id below
      // 251.
      case 300: {
        if ("layout/fragment_mobile_beneficiary_details_0".equals(tag)) {
          return new FragmentMobileBeneficiaryDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_beneficiary_details is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matched no case. A matching id has already returned a binding or
    // thrown by this point. The tag is never looked at on this path, so any tag, including null,
    // still yields null.
    return null;
  }

  /**
   * Binding mapper for one block of fragment layouts. It turns a layout id plus the root view's tag
   * into the matching generated binding class. Each entry pairs one numeric id, one tag literal and
   * one binding constructor, and the three must agree. A mismatched tag throws, while a mismatched
   * id falls through to null.
   */
  // Maps a layout id and its tag to the matching generated binding; returns null for unknown ids.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Every known id either returns a binding or throws, so no case block falls through to the
    // next. Only an id outside the handled labels reaches the final return. With these labels,
    // that means anything below 301 or above 350.
    switch(layoutId) {
        // The first case handled here. Within each case, the binding is only constructed after the
        // tag check succeeds. As a result, no binding object is ever built for a view whose tag
        // does not match.
        case  301: {
          // The literal is the receiver of equals, so a null tag does not cause a
          // NullPointerException here. It simply fails the match and reaches the throw below with
          // the message "Received: null". The comparison is exact: the tag must carry the
          // "layout/" prefix and the "_0" suffix. Any other spelling of the same layout is
          // rejected.
          if ("layout/fragment_mobile_recharge_details_0".equals(tag)) {
            // The component and view are handed to the binding constructor unchanged. The same two
            // arguments are used for every layout in this switch.
            return new FragmentMobileRechargeDetailsBindingImpl(component, view);
          }
          // A known id with a wrong or missing tag is treated as an error rather than returning
          // null. That keeps a mismatched view from being silently reported as an unknown layout.
          // The received tag is appended so the failing value shows up in the exception message.
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_details is invalid. Received: " + tag);
        }
        case  302: {
          if ("layout/fragment_mobile_recharge_list_0".equals(tag)) {
            return new FragmentMobileRechargeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_list is invalid. Received: " + tag);
        }
        case  303: {
          if ("layout/fragment_mobile_recharge_phone_number_0".equals(tag)) {
            return new FragmentMobileRechargePhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_phone_number is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/fragment_mobile_recharge_review_0".equals(tag)) {
            return new FragmentMobileRechargeReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_review is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/fragment_mobile_recharge_select_provider_0".equals(tag)) {
            return new FragmentMobileRechargeSelectProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mobile_recharge_select_provider is invalid. Received: " + tag);
        }
        case  306: {
          // This tag shares its leading text with several of the following tags, such as the
          // beneficiary list and confirmation ones. Because equals is used rather than a prefix
          // test, those longer tags never match this case.
          if ("layout/fragment_money_request_0".equals(tag)) {
            return new FragmentMoneyRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/fragment_money_request_beneficiary_list_0".equals(tag)) {
            return new FragmentMoneyRequestBeneficiaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_beneficiary_list is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/fragment_money_request_confirmation_0".equals(tag)) {
            return new FragmentMoneyRequestConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_confirmation is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/fragment_money_request_invitation_landing_page_0".equals(tag)) {
            return new FragmentMoneyRequestInvitationLandingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_invitation_landing_page is invalid. Received: " + tag);
        }
        case  310: {
          if ("layout/fragment_money_request_list_0".equals(tag)) {
            return new FragmentMoneyRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_list is invalid. Received: " + tag);
        }
        case  311: {
          // The select-contact tag here and the contact-selection tag in case 317 name different
          // layouts. Each one only matches its own case.
          if ("layout/fragment_money_request_select_contact_0".equals(tag)) {
            return new FragmentMoneyRequestSelectContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_select_contact is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/fragment_money_request_settings_0".equals(tag)) {
            return new FragmentMoneyRequestSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_money_request_settings is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/fragment_my_applications_0".equals(tag)) {
            return new FragmentMyApplicationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_applications is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/fragment_my_finance_0".equals(tag)) {
            return new FragmentMyFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_finance is invalid. Received: " + tag);
        }
        case  315: {
          if ("layout/fragment_my_finance_empty_state_0".equals(tag)) {
            return new FragmentMyFinanceEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_finance_empty_state is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/fragment_my_network_contact_list_invitation_0".equals(tag)) {
            return new FragmentMyNetworkContactListInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_network_contact_list_invitation is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/fragment_my_network_contact_selection_0".equals(tag)) {
            return new FragmentMyNetworkContactSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_network_contact_selection is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/fragment_my_network_menu_0".equals(tag)) {
            return new FragmentMyNetworkMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_network_menu is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/fragment_my_smart_pension_details_0".equals(tag)) {
            return new FragmentMySmartPensionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_smart_pension_details is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/fragment_nearest_bkt_directions_0".equals(tag)) {
            return new FragmentNearestBktDirectionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bkt_directions is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/fragment_nearest_bkt_list_0".equals(tag)) {
            return new FragmentNearestBktListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bkt_list is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/fragment_nearest_bkt_require_location_0".equals(tag)) {
            return new FragmentNearestBktRequireLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bkt_require_location is invalid. Received: " + tag);
        }
        case  323: {
          // The four nearest-location layouts, in cases 320 to 323, each have their own id and
          // tag. A view inflated from one of them cannot be bound through another's case.
          if ("layout/fragment_nearest_bkt_viewpager_0".equals(tag)) {
            return new FragmentNearestBktViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearest_bkt_viewpager is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/fragment_new_cardless_withdrawal_0".equals(tag)) {
            return new FragmentNewCardlessWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_cardless_withdrawal is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/fragment_new_transfer_international_0".equals(tag)) {
            return new FragmentNewTransferInternationalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_transfer_international is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/fragment_new_transfer_other_bank_0".equals(tag)) {
            return new FragmentNewTransferOtherBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_transfer_other_bank is invalid. Received: " + tag);
        }
        case  327: {
          if ("layout/fragment_no_account_0".equals(tag)) {
            return new FragmentNoAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_account is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/fragment_notification_empty_state_0".equals(tag)) {
            return new FragmentNotificationEmptyStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_empty_state is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/fragment_notification_messages_0".equals(tag)) {
            return new FragmentNotificationMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_messages is invalid. Received: " + tag);
        }
        case  330: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/fragment_offer_coverage_0".equals(tag)) {
            return new FragmentOfferCoverageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_coverage is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/fragment_offer_description_0".equals(tag)) {
            return new FragmentOfferDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_description is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/fragment_offer_faq_0".equals(tag)) {
            return new FragmentOfferFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_faq is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/fragment_overdraft_application_faq_0".equals(tag)) {
            return new FragmentOverdraftApplicationFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_faq is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/fragment_overdraft_application_landing_0".equals(tag)) {
            return new FragmentOverdraftApplicationLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing is invalid. Received: " + tag);
        }
        case  336: {
          // This tag and the one in case 337 differ only by the "_child" part. Exact matching
          // keeps a detail view from being bound with the child binding, and the reverse.
          if ("layout/fragment_overdraft_application_landing_detail_0".equals(tag)) {
            return new FragmentOverdraftApplicationLandingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing_detail is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/fragment_overdraft_application_landing_detail_child_0".equals(tag)) {
            return new FragmentOverdraftApplicationLandingDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_landing_detail_child is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/fragment_overdraft_application_order_confirmation_0".equals(tag)) {
            return new FragmentOverdraftApplicationOrderConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_order_confirmation is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/fragment_overdraft_application_personal_information_0".equals(tag)) {
            return new FragmentOverdraftApplicationPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_personal_information is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/fragment_overdraft_application_settings_0".equals(tag)) {
            return new FragmentOverdraftApplicationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_settings is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/fragment_overdraft_application_status_0".equals(tag)) {
            return new FragmentOverdraftApplicationStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_status is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/fragment_overdraft_application_work_education_information_0".equals(tag)) {
            return new FragmentOverdraftApplicationWorkEducationInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overdraft_application_work_education_information is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/fragment_payment_information_0".equals(tag)) {
            return new FragmentPaymentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_information is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/fragment_payment_menu_0".equals(tag)) {
            return new FragmentPaymentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_menu is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/fragment_payment_review_0".equals(tag)) {
            return new FragmentPaymentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_review is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/fragment_payment_transfer_to_bank_account_0".equals(tag)) {
            return new FragmentPaymentTransferToBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account is invalid. Received: " + tag);
        }
        case  348: {
          if ("layout/fragment_payment_transfer_to_bank_account_details_0".equals(tag)) {
            return new FragmentPaymentTransferToBankAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account_details is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/fragment_payment_transfer_to_bank_account_review_0".equals(tag)) {
            return new FragmentPaymentTransferToBankAccountReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_transfer_to_bank_account_review is invalid. Received: " + tag);
        }
        // The labels run contiguously from 301 to 350 with one layout each. A new layout needs its
        // own label, and Java rejects a duplicate label at compile time. The tag literal and the
        // layout name quoted in the exception should be kept in step with that label.
        case  350: {
          // Note the plural "payments" in this tag, as opposed to the "payment" used in cases 344
          // to 349. A tag written with the singular form would not match here and would throw.
          if ("layout/fragment_payments_transfers_0".equals(tag)) {
            return new FragmentPaymentsTransfersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments_transfers is invalid. Received: " + tag);
        }
    }
    // Unknown ids yield null instead of an exception. This is the only path that returns null, and
    // callers have to handle it. A layout added to the app but not given a case here falls into
    // this path too.
    return null;
  }

  /**
   * Maps a layout id and the root view's tag to the matching binding class. The layout ids and the
   * tag strings have to change together: if a case number is moved without its tag, every view of
   * that layout fails with the exception below instead of getting a binding.
   */
  // Creates the binding for layout ids 351 to 400 once the view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case ends in a return or a throw, so none can fall through to the next one even though
    // there is no break. An id in 351–400 always gives either a binding or an exception, never
    // null.
    switch(layoutId) {
      case 351: {
        // The literal comes first, so a null tag gives false here rather than a
        // NullPointerException. A null tag reaches the throw and its message reads "Received:
        // null".
        if ("layout/fragment_pending_approval_confirmation_0".equals(tag)) {
          return new FragmentPendingApprovalConfirmationBindingImpl(bindingComponent, view);
        }
        // A tag that names a different layout means the view does not have the structure this
        // binding class expects. Throwing stops a binding from being built on the wrong view. The
        // message includes the received tag so the mismatch shows up in the stack trace.
        throw new IllegalArgumentException("The tag for fragment_pending_approval_confirmation is invalid. Received: " + tag);
      }
      case 352: {
        // The match is exact and case-sensitive, including the "_0" suffix.
        // "layout/fragment_pending_approval_list" without the suffix, or with different letter
        // case, is rejected.
        if ("layout/fragment_pending_approval_list_0".equals(tag)) {
          return new FragmentPendingApprovalListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pending_approval_list is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/fragment_pension_auto_deposit_0".equals(tag)) {
          return new FragmentPensionAutoDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_auto_deposit is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/fragment_pension_customer_information_0".equals(tag)) {
          return new FragmentPensionCustomerInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_customer_information is invalid. Received: " + tag);
      }
      case 355: {
        // This tag and the one in the next case share the prefix "layout/fragment_pension_offer".
        // Only whole-string equality keeps them apart. A prefix or startsWith test here would
        // route fragment_pension_offers views to the wrong binding.
        if ("layout/fragment_pension_offer_detail_0".equals(tag)) {
          return new FragmentPensionOfferDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_offer_detail is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/fragment_pension_offers_0".equals(tag)) {
          return new FragmentPensionOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_offers is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/fragment_pension_payment_0".equals(tag)) {
          return new FragmentPensionPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_payment is invalid. Received: " + tag);
      }
      case 358: {
        // This tag also begins with the full fragment_pension_payment name from the case above.
        // Exact equality is what stops a view from one layout being accepted by the other case.
        if ("layout/fragment_pension_payment_confirmation_0".equals(tag)) {
          return new FragmentPensionPaymentConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pension_payment_confirmation is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/fragment_police_code_validation_0".equals(tag)) {
          return new FragmentPoliceCodeValidationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_police_code_validation is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/fragment_police_payment_confirmation_0".equals(tag)) {
          return new FragmentPolicePaymentConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_police_payment_confirmation is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/fragment_police_payment_detail_0".equals(tag)) {
          return new FragmentPolicePaymentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_police_payment_detail is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/fragment_prelogin_smart_invest_login_0".equals(tag)) {
          return new FragmentPreloginSmartInvestLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prelogin_smart_invest_login is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/fragment_prelogin_smart_invest_register_0".equals(tag)) {
          return new FragmentPreloginSmartInvestRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prelogin_smart_invest_register is invalid. Received: " + tag);
      }
      case 364: {
        // This tag and the one for 365 share the prefix "layout/fragment_previous_statement".
        // Whole-string matching is what sends each view to its own binding class.
        if ("layout/fragment_previous_statement_transactions_0".equals(tag)) {
          return new FragmentPreviousStatementTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_statement_transactions is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/fragment_previous_statements_0".equals(tag)) {
          return new FragmentPreviousStatementsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_previous_statements is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/fragment_products_0".equals(tag)) {
          return new FragmentProductsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/fragment_profile_avatar_selection_0".equals(tag)) {
          return new FragmentProfileAvatarSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_avatar_selection is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/fragment_profile_settings_0".equals(tag)) {
          return new FragmentProfileSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/fragment_property_insurance_information_0".equals(tag)) {
          return new FragmentPropertyInsuranceInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_insurance_information is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/fragment_public_insurance_categories_0".equals(tag)) {
          return new FragmentPublicInsuranceCategoriesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_insurance_categories is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/fragment_public_insurance_offer_detail_0".equals(tag)) {
          return new FragmentPublicInsuranceOfferDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_insurance_offer_detail is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/fragment_public_insurance_offers_0".equals(tag)) {
          return new FragmentPublicInsuranceOffersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_insurance_offers is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/fragment_public_insurance_subcategory_selection_0".equals(tag)) {
          return new FragmentPublicInsuranceSubcategorySelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_insurance_subcategory_selection is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/fragment_public_offer_coverage_0".equals(tag)) {
          return new FragmentPublicOfferCoverageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_offer_coverage is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/fragment_public_offer_description_0".equals(tag)) {
          return new FragmentPublicOfferDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_offer_description is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/fragment_public_offer_faq_0".equals(tag)) {
          return new FragmentPublicOfferFaqBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_offer_faq is invalid. Received: " + tag);
      }
      case 377: {
        // Cases 377 to 381 all begin with "layout/fragment_qr_account". Case 381
        // ("fragment_qr_accounts") differs from these only after that prefix. Any looser
        // comparison would make these five layouts collide.
        if ("layout/fragment_qr_account_amount_confirmation_0".equals(tag)) {
          return new FragmentQrAccountAmountConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_account_amount_confirmation is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/fragment_qr_account_details_0".equals(tag)) {
          return new FragmentQrAccountDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_account_details is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/fragment_qr_account_specify_amount_0".equals(tag)) {
          return new FragmentQrAccountSpecifyAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_account_specify_amount is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/fragment_qr_account_success_qr_generated_0".equals(tag)) {
          return new FragmentQrAccountSuccessQrGeneratedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_account_success_qr_generated is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/fragment_qr_accounts_0".equals(tag)) {
          return new FragmentQrAccountsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_accounts is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/fragment_qr_bill_confirmation_0".equals(tag)) {
          return new FragmentQrBillConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_bill_confirmation is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/fragment_qr_bill_detail_0".equals(tag)) {
          return new FragmentQrBillDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_bill_detail is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/fragment_qr_deactivate_0".equals(tag)) {
          return new FragmentQrDeactivateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_deactivate is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/fragment_qr_fiscalization_transactions_0".equals(tag)) {
          return new FragmentQrFiscalizationTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_fiscalization_transactions is invalid. Received: " + tag);
      }
      case 386: {
        if ("layout/fragment_queue_branch_directions_0".equals(tag)) {
          return new FragmentQueueBranchDirectionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue_branch_directions is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/fragment_queue_branch_listing_0".equals(tag)) {
          return new FragmentQueueBranchListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue_branch_listing is invalid. Received: " + tag);
      }
      case 388: {
        // The tag for 389 is this one with "_review" added before the suffix. The "_0" ending and
        // exact equality keep the two cases apart.
        if ("layout/fragment_queue_selected_branch_0".equals(tag)) {
          return new FragmentQueueSelectedBranchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue_selected_branch is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/fragment_queue_selected_branch_review_0".equals(tag)) {
          return new FragmentQueueSelectedBranchReviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue_selected_branch_review is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/fragment_queue_ticket_listing_0".equals(tag)) {
          return new FragmentQueueTicketListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_queue_ticket_listing is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/fragment_receive_money_0".equals(tag)) {
          return new FragmentReceiveMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receive_money is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/fragment_register_biller_info_0".equals(tag)) {
          return new FragmentRegisterBillerInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_biller_info is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/fragment_register_biller_selection_0".equals(tag)) {
          return new FragmentRegisterBillerSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_biller_selection is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/fragment_register_biller_setup_0".equals(tag)) {
          return new FragmentRegisterBillerSetupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_biller_setup is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/fragment_register_biller_update_notify_0".equals(tag)) {
          return new FragmentRegisterBillerUpdateNotifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_biller_update_notify is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/fragment_register_vehicle_0".equals(tag)) {
          return new FragmentRegisterVehicleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_vehicle is invalid. Received: " + tag);
      }
      case 397: {
        // "layout/fragment_requests_0" and the 398 tag "layout/fragment_requests_details_0" share
        // a prefix. Because the suffix is part of the compared string, neither can be mistaken for
        // the other.
        if ("layout/fragment_requests_0".equals(tag)) {
          return new FragmentRequestsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/fragment_requests_details_0".equals(tag)) {
          return new FragmentRequestsDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_requests_details is invalid. Received: " + tag);
      }
      case 399: {
        if ("layout/fragment_review_split_0".equals(tag)) {
          return new FragmentReviewSplitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_split is invalid. Received: " + tag);
      }
      // This is the top of the id range handled here. An id of 401 or above skips every case and
      // reaches the return below.
      case 400: {
        if ("layout/fragment_ria_money_transfer_0".equals(tag)) {
          return new FragmentRiaMoneyTransferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ria_money_transfer is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 351–400. The tag is not checked on this path, so any
    // tag, including null, gives null here. A null result means this id is not handled by this
    // method. It does not mean the tag was rejected, because a rejected tag for a known id always
    // throws.
    return null;
  }

  /**
   * Resolves layout ids 401 to 450 to their binding classes. A null result only means the id has no
   * case in this range. A tag mismatch is never reported as null.
   */
  // Maps layout ids 401 to 450 to their binding implementations, checking each tag before creating the binding.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a new binding or throws. Execution never falls from one case into
    // the next, so cases can be reordered or added without affecting their neighbours.
    switch(layoutId) {
      // Each case pairs a numeric id with one tag string and one binding class. If the number, the
      // string and the class are changed separately, the id resolves to a view it does not
      // describe, and that layout throws on every inflation.
      case  401: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // a NullPointerException. It then reaches the throw below, and the message reads
        // "Received: null". Only this exact string matches. A prefix, a different suffix digit or
        // a different case all fail.
        if ("layout/fragment_ria_order_detail_0".equals(tag)) {
          // A new binding is built on every call. Nothing is cached here, so two calls with the
          // same view return two distinct objects.
          return new FragmentRiaOrderDetailBindingImpl(component, view);
        }
        // The method throws rather than returning null, so a caller cannot mistake a view from the
        // wrong layout for an id that is not handled here. The received tag is added to the
        // message to show which view tree arrived.
        throw new IllegalArgumentException("The tag for fragment_ria_order_detail is invalid. Received: " + tag);
      }
      // The same three-part pattern repeats for every id: compare the tag, construct the binding,
      // or throw naming the layout.
      case  402: {
        if ("layout/fragment_ria_receive_money_0".equals(tag)) {
          return new FragmentRiaReceiveMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ria_receive_money is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/fragment_ria_recent_transactions_0".equals(tag)) {
          return new FragmentRiaRecentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ria_recent_transactions is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/fragment_ria_summary_0".equals(tag)) {
          return new FragmentRiaSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ria_summary is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/fragment_ria_transfer_details_0".equals(tag)) {
          return new FragmentRiaTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ria_transfer_details is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/fragment_robo_account_0".equals(tag)) {
          return new FragmentRoboAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robo_account is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/fragment_scan_qr_0".equals(tag)) {
          return new FragmentScanQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_qr is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/fragment_send_money_0".equals(tag)) {
          return new FragmentSendMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_money is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/fragment_service_selection_0".equals(tag)) {
          return new FragmentServiceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_selection is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/fragment_shopping_list_0".equals(tag)) {
          return new FragmentShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/fragment_show_more_bills_0".equals(tag)) {
          return new FragmentShowMoreBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_more_bills is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/fragment_smart_pension_send_funds_detail_0".equals(tag)) {
          return new FragmentSmartPensionSendFundsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_pension_send_funds_detail is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/fragment_smart_pension_send_funds_summary_0".equals(tag)) {
          return new FragmentSmartPensionSendFundsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_pension_send_funds_summary is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/fragment_smart_pos_detail_0".equals(tag)) {
          return new FragmentSmartPosDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_pos_detail is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/fragment_smart_pos_list_0".equals(tag)) {
          return new FragmentSmartPosListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_pos_list is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/fragment_smart_pos_transactions_0".equals(tag)) {
          return new FragmentSmartPosTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_pos_transactions is invalid. Received: " + tag);
      }
      // This layout name contains "fragment" twice. The tag string must keep both occurrences, or
      // this id will always throw.
      case  417: {
        if ("layout/fragment_smartpay_create_account_no_accounts_fragment_0".equals(tag)) {
          return new FragmentSmartpayCreateAccountNoAccountsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_no_accounts_fragment is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/fragment_smartpay_create_account_selection_0".equals(tag)) {
          return new FragmentSmartpayCreateAccountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_selection is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/fragment_smartpay_create_account_summary_0".equals(tag)) {
          return new FragmentSmartpayCreateAccountSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_create_account_summary is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/fragment_smartpay_profile_settings_0".equals(tag)) {
          return new FragmentSmartpayProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_profile_settings is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/fragment_smartpay_qr_account_settings_0".equals(tag)) {
          return new FragmentSmartpayQrAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_qr_account_settings is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/fragment_smartpay_qr_scan_transfer_details_0".equals(tag)) {
          return new FragmentSmartpayQrScanTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_qr_scan_transfer_details is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/fragment_smartpay_qr_scan_transfer_summary_0".equals(tag)) {
          return new FragmentSmartpayQrScanTransferSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smartpay_qr_scan_transfer_summary is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/fragment_sms_withdrawal_0".equals(tag)) {
          return new FragmentSmsWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_withdrawal is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/fragment_soft_otp_change_pin_0".equals(tag)) {
          return new FragmentSoftOtpChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_change_pin is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/fragment_soft_otp_pin_confirm_0".equals(tag)) {
          return new FragmentSoftOtpPinConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_pin_confirm is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/fragment_soft_otp_pin_reset_information_0".equals(tag)) {
          return new FragmentSoftOtpPinResetInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_pin_reset_information is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/fragment_soft_otp_prelogin_0".equals(tag)) {
          return new FragmentSoftOtpPreloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_prelogin is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/fragment_soft_otp_settings_0".equals(tag)) {
          return new FragmentSoftOtpSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_soft_otp_settings is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/fragment_split_transaction_list_0".equals(tag)) {
          return new FragmentSplitTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_transaction_list is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/fragment_start_investing_0".equals(tag)) {
          return new FragmentStartInvestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_investing is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/fragment_tax_information_0".equals(tag)) {
          return new FragmentTaxInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/fragment_tax_information_confirm_0".equals(tag)) {
          return new FragmentTaxInformationConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information_confirm is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/fragment_tax_information_details_0".equals(tag)) {
          return new FragmentTaxInformationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tax_information_details is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/fragment_terms_conditions_0".equals(tag)) {
          return new FragmentTermsConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
      }
      // The traffic fine layouts differ only by suffixes such as "_kosovo" or "_list". Because
      // each comparison is exact, fragment_traffic_fine_list and fragment_traffic_fine_list_kosovo
      // never match each other's tag.
      case  436: {
        if ("layout/fragment_traffic_fine_confirmation_kosovo_0".equals(tag)) {
          return new FragmentTrafficFineConfirmationKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_confirmation_kosovo is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/fragment_traffic_fine_delete_vehicle_confirmation_0".equals(tag)) {
          return new FragmentTrafficFineDeleteVehicleConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_delete_vehicle_confirmation is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/fragment_traffic_fine_details_kosovo_0".equals(tag)) {
          return new FragmentTrafficFineDetailsKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_details_kosovo is invalid. Received: " + tag);
      }
      // This tag is a prefix of the one checked for id 440. An exact comparison keeps them apart,
      // which a startsWith test would not.
      case  439: {
        if ("layout/fragment_traffic_fine_list_0".equals(tag)) {
          return new FragmentTrafficFineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_list is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/fragment_traffic_fine_list_kosovo_0".equals(tag)) {
          return new FragmentTrafficFineListKosovoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_list_kosovo is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/fragment_traffic_fine_vehicle_configurations_0".equals(tag)) {
          return new FragmentTrafficFineVehicleConfigurationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fine_vehicle_configurations is invalid. Received: " + tag);
      }
      // This name uses "fines" in the plural, unlike the neighbouring "traffic_fine" layouts. The
      // tag must keep that spelling exactly.
      case  442: {
        if ("layout/fragment_traffic_fines_vehicle_details_0".equals(tag)) {
          return new FragmentTrafficFinesVehicleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_fines_vehicle_details is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/fragment_transaction_detail_0".equals(tag)) {
          return new FragmentTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
      }
      // fragment_transaction_list, fragment_transactions and fragment_transaction_detail are
      // separate layouts with separate ids. Each accepts only its own tag.
      case  444: {
        if ("layout/fragment_transaction_list_0".equals(tag)) {
          return new FragmentTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/fragment_transactions_0".equals(tag)) {
          return new FragmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
      }
      // The ids for 446 and 447 share the prefix fragment_transfer_between_my_accounts. The review
      // variant is told apart only by the "_review" ending before "_0".
      case  446: {
        if ("layout/fragment_transfer_between_my_accounts_0".equals(tag)) {
          return new FragmentTransferBetweenMyAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_between_my_accounts is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/fragment_transfer_between_my_accounts_review_0".equals(tag)) {
          return new FragmentTransferBetweenMyAccountsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_between_my_accounts_review is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/fragment_transfer_menu_0".equals(tag)) {
          return new FragmentTransferMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_menu is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/fragment_transfer_messages_0".equals(tag)) {
          return new FragmentTransferMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_messages is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/fragment_transfer_money_request_contact_list_0".equals(tag)) {
          return new FragmentTransferMoneyRequestContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_money_request_contact_list is invalid. Received: " + tag);
      }
    }
    // This is reached only when layoutId is outside 401 to 450, because every case above returns
    // or throws. Zero, negative values and ids from other ranges all end here and return null.
    return null;
  }

  /**
   * Resolves a layout id and the root view's tag to the binding class for that layout. Every case
   * either returns a new binding or throws, so control never falls through from one case into the
   * next.
   */
  // Maps layout ids 451-500 to their binding implementations, checking the view's tag first.
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Each case label, the tag literal it compares and the BindingImpl class it constructs must
    // all name the same layout. If one case number is changed without its tag, inflating that
    // layout throws here instead of producing a binding.
    switch(layoutId) {
      case  451: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below instead of a NullPointerException. The match is exact: a tag such as
        // "layout/fragment_transfer_to_bank_account_1", or one without the "layout/" prefix,
        // fails.
        if ("layout/fragment_transfer_to_bank_account_0".equals(tag)) {
          // A new binding is built on each call. Nothing in this method caches or reuses an
          // instance for the same view or the same layout id.
          return new al.com.bkt.mobile.databinding.FragmentTransferToBankAccountBindingImpl(component, view);
        }
        // A wrong tag for a known id is an error, not a null return, so callers cannot mistake it
        // for an unhandled id. The tag is joined into the message by string concatenation, so a
        // missing tag shows as "Received: null".
        throw new IllegalArgumentException("The tag for fragment_transfer_to_bank_account is invalid. Received: " + tag);
      }
      // This case and each later one repeat the steps of 451: compare the full tag, construct on a
      // match, and otherwise throw with the layout's name in the message.
      case  452: {
        if ("layout/fragment_transfer_to_mobile_beneficiary_list_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileBeneficiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_beneficiary_list is invalid. Received: " + tag);
      }
      case  453: {
        if ("layout/fragment_transfer_to_mobile_contact_list_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_contact_list is invalid. Received: " + tag);
      }
      case  454: {
        if ("layout/fragment_transfer_to_mobile_details_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_details is invalid. Received: " + tag);
      }
      case  455: {
        if ("layout/fragment_transfer_to_mobile_registration_landing_page_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileRegistrationLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_registration_landing_page is invalid. Received: " + tag);
      }
      case  456: {
        if ("layout/fragment_transfer_to_mobile_review_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_review is invalid. Received: " + tag);
      }
      case  457: {
        if ("layout/fragment_transfer_to_mobile_send_invitation_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTransferToMobileSendInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_mobile_send_invitation is invalid. Received: " + tag);
      }
      case  458: {
        if ("layout/fragment_treasury_detail_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTreasuryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_detail is invalid. Received: " + tag);
      }
      case  459: {
        if ("layout/fragment_treasury_institutions_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTreasuryInstitutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_institutions is invalid. Received: " + tag);
      }
      case  460: {
        if ("layout/fragment_treasury_payment_details_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTreasuryPaymentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_details is invalid. Received: " + tag);
      }
      case  461: {
        if ("layout/fragment_treasury_payment_liabilities_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTreasuryPaymentLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_liabilities is invalid. Received: " + tag);
      }
      case  462: {
        if ("layout/fragment_treasury_payment_summary_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTreasuryPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treasury_payment_summary is invalid. Received: " + tag);
      }
      case  463: {
        if ("layout/fragment_tv_contract_information_input_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTvContractInformationInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_contract_information_input is invalid. Received: " + tag);
      }
      case  464: {
        if ("layout/fragment_tv_payment_confirmation_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTvPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_payment_confirmation is invalid. Received: " + tag);
      }
      case  465: {
        if ("layout/fragment_tv_recharge_details_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTvRechargeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_recharge_details is invalid. Received: " + tag);
      }
      case  466: {
        if ("layout/fragment_tv_recharge_select_provider_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentTvRechargeSelectProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_recharge_select_provider is invalid. Received: " + tag);
      }
      case  467: {
        if ("layout/fragment_uniref_payment_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUnirefPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment is invalid. Received: " + tag);
      }
      case  468: {
        if ("layout/fragment_uniref_payment_confirmation_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUnirefPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment_confirmation is invalid. Received: " + tag);
      }
      case  469: {
        if ("layout/fragment_uniref_payment_detail_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUnirefPaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uniref_payment_detail is invalid. Received: " + tag);
      }
      case  470: {
        if ("layout/fragment_university_selection_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUniversitySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_university_selection is invalid. Received: " + tag);
      }
      case  471: {
        if ("layout/fragment_unpaid_bills_selection_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUnpaidBillsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unpaid_bills_selection is invalid. Received: " + tag);
      }
      case  472: {
        if ("layout/fragment_user_rights_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentUserRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_rights is invalid. Received: " + tag);
      }
      case  473: {
        if ("layout/fragment_vehicle_insurance_information_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentVehicleInsuranceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_insurance_information is invalid. Received: " + tag);
      }
      case  474: {
        if ("layout/fragment_withdrawal_history_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.FragmentWithdrawalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_history is invalid. Received: " + tag);
      }
      // In this block the ids follow the layout names in alphabetical order. The fragment layouts
      // end at 474 and the item layouts begin at this id. Inserting a layout between two names
      // shifts every id after it.
      case  475: {
        if ("layout/item_active_insurance_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemActiveInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_insurance is invalid. Received: " + tag);
      }
      case  476: {
        if ("layout/item_assets_and_liabilities_list_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemAssetsAndLiabilitiesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assets_and_liabilities_list is invalid. Received: " + tag);
      }
      case  477: {
        if ("layout/item_atk_payments_bill_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemAtkPaymentsBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_atk_payments_bill is invalid. Received: " + tag);
      }
      case  478: {
        if ("layout/item_authorization_institution_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemAuthorizationInstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_authorization_institution is invalid. Received: " + tag);
      }
      case  479: {
        if ("layout/item_auto_complete_text_drop_down_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemAutoCompleteTextDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_complete_text_drop_down is invalid. Received: " + tag);
      }
      case  480: {
        if ("layout/item_balance_key_value_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBalanceKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_key_value is invalid. Received: " + tag);
      }
      case  481: {
        if ("layout/item_beneficiary_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary is invalid. Received: " + tag);
      }
      case  482: {
        if ("layout/item_beneficiary_account_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_account is invalid. Received: " + tag);
      }
      case  483: {
        if ("layout/item_beneficiary_mobile_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_mobile is invalid. Received: " + tag);
      }
      case  484: {
        if ("layout/item_beneficiary_money_request_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryMoneyRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_money_request is invalid. Received: " + tag);
      }
      case  485: {
        if ("layout/item_beneficiary_multiple_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_multiple is invalid. Received: " + tag);
      }
      case  486: {
        if ("layout/item_beneficiary_with_type_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBeneficiaryWithTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beneficiary_with_type is invalid. Received: " + tag);
      }
      case  487: {
        if ("layout/item_bill_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
      }
      case  488: {
        if ("layout/item_bill_customer_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBillCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_customer is invalid. Received: " + tag);
      }
      case  489: {
        if ("layout/item_biller_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBillerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biller is invalid. Received: " + tag);
      }
      case  490: {
        if ("layout/item_biller_selection_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBillerSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_biller_selection is invalid. Received: " + tag);
      }
      case  491: {
        if ("layout/item_bottom_sheet_currency_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBottomSheetCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_currency is invalid. Received: " + tag);
      }
      case  492: {
        if ("layout/item_bottom_sheet_new_message_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBottomSheetNewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_new_message is invalid. Received: " + tag);
      }
      case  493: {
        if ("layout/item_budget_empty_information_card_view_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetEmptyInformationCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_empty_information_card_view is invalid. Received: " + tag);
      }
      case  494: {
        if ("layout/item_budget_overview_uncategorized_transaction_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetOverviewUncategorizedTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_overview_uncategorized_transaction is invalid. Received: " + tag);
      }
      case  495: {
        if ("layout/item_budget_planned_spending_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetPlannedSpendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_planned_spending is invalid. Received: " + tag);
      }
      case  496: {
        if ("layout/item_budget_settings_selected_accounts_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetSettingsSelectedAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_settings_selected_accounts is invalid. Received: " + tag);
      }
      case  497: {
        if ("layout/item_budget_spendings_by_beneficiary_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetSpendingsByBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_spendings_by_beneficiary is invalid. Received: " + tag);
      }
      case  498: {
        if ("layout/item_budget_spendings_by_category_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetSpendingsByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_spendings_by_category is invalid. Received: " + tag);
      }
      case  499: {
        if ("layout/item_budget_trancation_split_by_category_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemBudgetTrancationSplitByCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_budget_trancation_split_by_category is invalid. Received: " + tag);
      }
      case  500: {
        // This is the last id handled here. Any id above 500 or below 451 skips every case and
        // falls to the null return.
        if ("layout/item_car_0".equals(tag)) {
          return new al.com.bkt.mobile.databinding.ItemCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, that is, when it lies outside 451 to 500. A null
    // result therefore means the id is not handled by this method. It never means a bad tag,
    // because every handled id either returns a binding or throws above.
    return null;
  }

    /**
     * Maps a layout id and the tag on the view passed in to the generated binding class for that
     * layout. Every accepted tag has the form "layout/" + layout name + "_0".
     */
    // Creates the binding for layout ids 501 to 550 after checking the view's tag.
    private final ViewDataBinding getItemBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Ids 501 to 550 are contiguous, with one case per layout, and they run in alphabetical
        // order of layout name. A layout's id therefore follows from its position: item_faq is the
        // 42nd name here and gets 500 + 42 = 542. In each case the id, the tag literal and the
        // constructed class belong together and must change together.
        switch (layoutId) {
          case 501: {
            // The literal is the receiver of equals, so a null tag gives false instead of a
            // NullPointerException and falls through to the throw, whose message then ends
            // "Received: null". Every case keeps this guard-then-construct order, so no binding
            // object is built for a view whose tag disagrees with its layout id.
            if ("layout/item_card_linked_account_0".equals(tag)) {
              return new ItemCardLinkedAccountBindingImpl(component, view);
            }
            // A mismatch throws rather than returning null, which keeps a bad tag distinct from an
            // unknown id. The message names the layout without the "layout/" prefix or the "_0"
            // suffix. For id 501, a tag of "layout/item_card_linked_account_1" gives "The tag for
            // item_card_linked_account is invalid. Received: layout/item_card_linked_account_1".
            throw new IllegalArgumentException("The tag for item_card_linked_account is invalid. Received: " + tag);
          }
          case 502: {
            if ("layout/item_claim_messages_history_0".equals(tag)) {
              return new ItemClaimMessagesHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_claim_messages_history is invalid. Received: " + tag);
          }
          case 503: {
            if ("layout/item_claim_title_0".equals(tag)) {
              return new ItemClaimTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_claim_title is invalid. Received: " + tag);
          }
          case 504: {
            if ("layout/item_company_user_0".equals(tag)) {
              return new ItemCompanyUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_company_user is invalid. Received: " + tag);
          }
          case 505: {
            // Matching is exact, not by prefix. Under id 505, a tag such as
            // "layout/item_consent_divider_0" fails here and throws, even though it starts with
            // "layout/item_consent". The longer consent layouts each have their own id, from 506
            // to 512.
            if ("layout/item_consent_0".equals(tag)) {
              return new ItemConsentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent is invalid. Received: " + tag);
          }
          case 506: {
            if ("layout/item_consent_action_not_required_group_0".equals(tag)) {
              return new ItemConsentActionNotRequiredGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_action_not_required_group is invalid. Received: " + tag);
          }
          case 507: {
            if ("layout/item_consent_action_required_group_0".equals(tag)) {
              return new ItemConsentActionRequiredGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_action_required_group is invalid. Received: " + tag);
          }
          case 508: {
            if ("layout/item_consent_divider_0".equals(tag)) {
              return new ItemConsentDividerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_divider is invalid. Received: " + tag);
          }
          case 509: {
            if ("layout/item_consent_empty_state_0".equals(tag)) {
              return new ItemConsentEmptyStateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_empty_state is invalid. Received: " + tag);
          }
          case 510: {
            if ("layout/item_consent_empty_state_alternative_0".equals(tag)) {
              return new ItemConsentEmptyStateAlternativeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_empty_state_alternative is invalid. Received: " + tag);
          }
          case 511: {
            if ("layout/item_consent_group_title_0".equals(tag)) {
              return new ItemConsentGroupTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_group_title is invalid. Received: " + tag);
          }
          case 512: {
            if ("layout/item_consent_vertical_key_label_0".equals(tag)) {
              return new ItemConsentVerticalKeyLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_consent_vertical_key_label is invalid. Received: " + tag);
          }
          case 513: {
            if ("layout/item_contact_number_0".equals(tag)) {
              return new ItemContactNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_number is invalid. Received: " + tag);
          }
          case 514: {
            if ("layout/item_contact_selection_0".equals(tag)) {
              return new ItemContactSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact_selection is invalid. Received: " + tag);
          }
          case 515: {
            // Only the plain credit card tag passes for 515.
            // "layout/item_credit_card_application_card_type_0" belongs to 516 and is rejected
            // here.
            if ("layout/item_credit_card_0".equals(tag)) {
              return new ItemCreditCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
          }
          case 516: {
            if ("layout/item_credit_card_application_card_type_0".equals(tag)) {
              return new ItemCreditCardApplicationCardTypeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_credit_card_application_card_type is invalid. Received: " + tag);
          }
          case 517: {
            if ("layout/item_currency_0".equals(tag)) {
              return new ItemCurrencyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
          }
          case 518: {
            if ("layout/item_currency_rate_other_0".equals(tag)) {
              return new ItemCurrencyRateOtherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_currency_rate_other is invalid. Received: " + tag);
          }
          case 519: {
            if ("layout/item_currency_rate_to_all_0".equals(tag)) {
              return new ItemCurrencyRateToAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_currency_rate_to_all is invalid. Received: " + tag);
          }
          case 520: {
            if ("layout/item_customer_account_selection_0".equals(tag)) {
              return new ItemCustomerAccountSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_account_selection is invalid. Received: " + tag);
          }
          case 521: {
            if ("layout/item_customer_claim_message_0".equals(tag)) {
              return new ItemCustomerClaimMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_claim_message is invalid. Received: " + tag);
          }
          case 522: {
            if ("layout/item_customer_search_account_selection_0".equals(tag)) {
              return new ItemCustomerSearchAccountSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_customer_search_account_selection is invalid. Received: " + tag);
          }
          case 523: {
            if ("layout/item_debit_card_0".equals(tag)) {
              return new ItemDebitCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_debit_card is invalid. Received: " + tag);
          }
          case 524: {
            if ("layout/item_debit_pending_0".equals(tag)) {
              return new ItemDebitPendingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_debit_pending is invalid. Received: " + tag);
          }
          case 525: {
            if ("layout/item_deposit_accounting_0".equals(tag)) {
              return new ItemDepositAccountingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_deposit_accounting is invalid. Received: " + tag);
          }
          case 526: {
            if ("layout/item_drop_down_bkt_branch_0".equals(tag)) {
              return new ItemDropDownBktBranchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_bkt_branch is invalid. Received: " + tag);
          }
          case 527: {
            if ("layout/item_drop_down_credit_card_branch_0".equals(tag)) {
              return new ItemDropDownCreditCardBranchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_credit_card_branch is invalid. Received: " + tag);
          }
          case 528: {
            // The key-value layout and its icon variant are separate ids, 528 and 529. The
            // "_w_icon" tag under 528 throws.
            if ("layout/item_drop_down_key_value_0".equals(tag)) {
              return new ItemDropDownKeyValueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_key_value is invalid. Received: " + tag);
          }
          case 529: {
            if ("layout/item_drop_down_key_value_w_icon_0".equals(tag)) {
              return new ItemDropDownKeyValueWIconBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_key_value_w_icon is invalid. Received: " + tag);
          }
          case 530: {
            if ("layout/item_drop_down_work_city_0".equals(tag)) {
              return new ItemDropDownWorkCityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_drop_down_work_city is invalid. Received: " + tag);
          }
          case 531: {
            if ("layout/item_ealbania_order_payment_0".equals(tag)) {
              return new ItemEalbaniaOrderPaymentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ealbania_order_payment is invalid. Received: " + tag);
          }
          case 532: {
            if ("layout/item_ealbania_payment_history_0".equals(tag)) {
              return new ItemEalbaniaPaymentHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_ealbania_payment_history is invalid. Received: " + tag);
          }
          case 533: {
            if ("layout/item_economic_account_0".equals(tag)) {
              return new ItemEconomicAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_economic_account is invalid. Received: " + tag);
          }
          case 534: {
            if ("layout/item_education_selection_0".equals(tag)) {
              return new ItemEducationSelectionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_education_selection is invalid. Received: " + tag);
          }
          case 535: {
            if ("layout/item_expandable_ealbania_order_liability_0".equals(tag)) {
              return new ItemExpandableEalbaniaOrderLiabilityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_ealbania_order_liability is invalid. Received: " + tag);
          }
          case 536: {
            if ("layout/item_expandable_shopping_items_0".equals(tag)) {
              return new ItemExpandableShoppingItemsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_shopping_items is invalid. Received: " + tag);
          }
          case 537: {
            // Ids 537 to 539 share the "item_expandable_transaction" stem, and each accepts only
            // its own full tag. A header or without-image view passed with 537 throws.
            if ("layout/item_expandable_transaction_0".equals(tag)) {
              return new ItemExpandableTransactionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_transaction is invalid. Received: " + tag);
          }
          case 538: {
            if ("layout/item_expandable_transaction_header_0".equals(tag)) {
              return new ItemExpandableTransactionHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_transaction_header is invalid. Received: " + tag);
          }
          case 539: {
            if ("layout/item_expandable_transaction_without_image_0".equals(tag)) {
              return new ItemExpandableTransactionWithoutImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expandable_transaction_without_image is invalid. Received: " + tag);
          }
          case 540: {
            if ("layout/item_expired_insurance_0".equals(tag)) {
              return new ItemExpiredInsuranceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_expired_insurance is invalid. Received: " + tag);
          }
          case 541: {
            if ("layout/item_family_member_0".equals(tag)) {
              return new ItemFamilyMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
          }
          case 542: {
            // "layout/item_faqs_question_0" does not satisfy id 542, whose only accepted tag is
            // "layout/item_faq_0". The plural faqs layouts use 543 to 545.
            if ("layout/item_faq_0".equals(tag)) {
              return new ItemFaqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
          }
          case 543: {
            if ("layout/item_faqs_categories_0".equals(tag)) {
              return new ItemFaqsCategoriesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faqs_categories is invalid. Received: " + tag);
          }
          case 544: {
            if ("layout/item_faqs_header_0".equals(tag)) {
              return new ItemFaqsHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faqs_header is invalid. Received: " + tag);
          }
          case 545: {
            if ("layout/item_faqs_question_0".equals(tag)) {
              return new ItemFaqsQuestionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_faqs_question is invalid. Received: " + tag);
          }
          case 546: {
            if ("layout/item_filter_company_0".equals(tag)) {
              return new ItemFilterCompanyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_company is invalid. Received: " + tag);
          }
          case 547: {
            if ("layout/item_filter_removable_0".equals(tag)) {
              return new ItemFilterRemovableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_filter_removable is invalid. Received: " + tag);
          }
          case 548: {
            if ("layout/item_header_and_separator_0".equals(tag)) {
              return new ItemHeaderAndSeparatorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_and_separator is invalid. Received: " + tag);
          }
          case 549: {
            if ("layout/item_illustration_placeholder_0".equals(tag)) {
              return new ItemIllustrationPlaceholderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_illustration_placeholder is invalid. Received: " + tag);
          }
          // 550 is the upper bound of this range. An id of 551 matches no case and leads to the
          // null return, not to an exception.
          case 550: {
            if ("layout/item_information_event_0".equals(tag)) {
              return new ItemInformationEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_information_event is invalid. Received: " + tag);
          }
          // No statement follows default, so control leaves the switch and reaches the final
          // return.
          default:
        }
        // Reached only for ids outside 501 to 550, because every case inside that range either
        // returns or throws. Null here means the id is not handled by this method, while a known
        // id with a wrong tag never gets here. A caller must check for null before using the
        // result.
        return null;
    }

    /**
     * This DataBinderMapper subclass turns a layout id and view tag into the binding for that layout.
     * The method shown covers ids 551 to 600 and returns null for any other id.
     */
    // Maps layout ids 551 to 600 to their binding implementations, checking the view's tag first.
    private final ViewDataBinding createBindingForLayouts551To600(final DataBindingComponent component, final View view, final int internalId, final Object tag) {
        // Every case block ends in a return or a throw. Because of this, no case can fall through
        // into the next one, even though none of them has a break.
        switch (internalId)  {
                // Each id is paired one to one with a tag string and a binding class. Within this
                // range the ids rise with the layout names in alphabetical order, from 551 for
                // item_installment_header to 600 for item_overview_loading. Changing one of the
                // three without the other two has two results: the id builds a binding for the
                // wrong layout, or it throws for every view of the right one.
                case 551: {
                    // The literal is on the left of equals, so a null tag compares false instead
                    // of throwing a NullPointerException. A null tag or one that is not a String
                    // therefore ends in the IllegalArgumentException below. Every case in this
                    // switch follows the same pattern.
                    if ("layout/item_installment_header_0".equals(tag)) {
                        // Each call constructs a new binding object, and nothing is cached in this
                        // method. Two calls for the same view and id give two distinct binding
                        // instances.
                        return new ItemInstallmentHeaderBindingImpl(component, view);
                    }
                    // Control reaches this line when the id matched but the view's tag did not,
                    // for example a tag of null or "layout/item_installment_header_1". This check
                    // keeps a binding class from being built over a view whose tag names some
                    // other layout or variant. The message concatenates the received tag, so null
                    // prints as "null" and any other object prints through its toString.
                    throw new IllegalArgumentException("The tag for item_installment_header is invalid. Received: " + tag);
                }
                case 552: {
                    if ("layout/item_installment_offer_0".equals(tag)) {
                        return new ItemInstallmentOfferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_installment_offer is invalid. Received: " + tag);
                }
                case 553: {
                    if ("layout/item_installment_transaction_0".equals(tag)) {
                        return new ItemInstallmentTransactionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_installment_transaction is invalid. Received: " + tag);
                }
                case 554: {
                    if ("layout/item_insurance_category_menu_0".equals(tag)) {
                        return new ItemInsuranceCategoryMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_category_menu is invalid. Received: " + tag);
                }
                case 555: {
                    if ("layout/item_insurance_date_picker_0".equals(tag)) {
                        return new ItemInsuranceDatePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_date_picker is invalid. Received: " + tag);
                }
                case 556: {
                    if ("layout/item_insurance_dropdown_0".equals(tag)) {
                        return new ItemInsuranceDropdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_dropdown is invalid. Received: " + tag);
                }
                case 557: {
                    if ("layout/item_insurance_family_member_info_0".equals(tag)) {
                        return new ItemInsuranceFamilyMemberInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_family_member_info is invalid. Received: " + tag);
                }
                case 558: {
                    if ("layout/item_insurance_offer_0".equals(tag)) {
                        return new ItemInsuranceOfferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_offer is invalid. Received: " + tag);
                }
                case 559: {
                    if ("layout/item_insurance_subcategory_0".equals(tag)) {
                        return new ItemInsuranceSubcategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_insurance_subcategory is invalid. Received: " + tag);
                }
                case 560: {
                    if ("layout/item_investment_enable_0".equals(tag)) {
                        return new ItemInvestmentEnableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_investment_enable is invalid. Received: " + tag);
                }
                case 561: {
                    if ("layout/item_investment_onboarding_0".equals(tag)) {
                        return new ItemInvestmentOnboardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_investment_onboarding is invalid. Received: " + tag);
                }
                case 562: {
                    if ("layout/item_investment_position_0".equals(tag)) {
                        return new ItemInvestmentPositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_investment_position is invalid. Received: " + tag);
                }
                case 563: {
                    if ("layout/item_investment_questionnaire_0".equals(tag)) {
                        return new ItemInvestmentQuestionnaireBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_investment_questionnaire is invalid. Received: " + tag);
                }
                case 564: {
                    if ("layout/item_last_recharge_0".equals(tag)) {
                        return new ItemLastRechargeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_last_recharge is invalid. Received: " + tag);
                }
                case 565: {
                    if ("layout/item_linked_ips_account_0".equals(tag)) {
                        return new ItemLinkedIpsAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_linked_ips_account is invalid. Received: " + tag);
                }
                case 566: {
                    if ("layout/item_loading_state_0".equals(tag)) {
                        return new ItemLoadingStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loading_state is invalid. Received: " + tag);
                }
                case 567: {
                    if ("layout/item_loan_next_payments_0".equals(tag)) {
                        return new ItemLoanNextPaymentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_loan_next_payments is invalid. Received: " + tag);
                }
                case 568: {
                    if ("layout/item_marketing_0".equals(tag)) {
                        return new ItemMarketingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_marketing is invalid. Received: " + tag);
                }
                case 569: {
                    if ("layout/item_menu_0".equals(tag)) {
                        return new ItemMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
                }
                case 570: {
                    if ("layout/item_menu_button_0".equals(tag)) {
                        return new ItemMenuButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_button is invalid. Received: " + tag);
                }
                case 571: {
                    // The class and tag spell this "instutition", and that spelling must stay as
                    // it is. The comparison is an exact string match, so the literal must equal
                    // the view's tag character for character.
                    if ("layout/item_mobile_recharge_instutition_0".equals(tag)) {
                        return new ItemMobileRechargeInstutitionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mobile_recharge_instutition is invalid. Received: " + tag);
                }
                case 572: {
                    if ("layout/item_mobile_recharge_offer_0".equals(tag)) {
                        return new ItemMobileRechargeOfferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mobile_recharge_offer is invalid. Received: " + tag);
                }
                case 573: {
                    if ("layout/item_money_request_select_contact_0".equals(tag)) {
                        return new ItemMoneyRequestSelectContactBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_money_request_select_contact is invalid. Received: " + tag);
                }
                case 574: {
                    if ("layout/item_money_request_settings_0".equals(tag)) {
                        return new ItemMoneyRequestSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_money_request_settings is invalid. Received: " + tag);
                }
                case 575: {
                    if ("layout/item_money_requests_0".equals(tag)) {
                        return new ItemMoneyRequestsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_money_requests is invalid. Received: " + tag);
                }
                case 576: {
                    if ("layout/item_my_application_add_card_0".equals(tag)) {
                        return new ItemMyApplicationAddCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_add_card is invalid. Received: " + tag);
                }
                case 577: {
                    if ("layout/item_my_application_card_0".equals(tag)) {
                        return new ItemMyApplicationCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_card is invalid. Received: " + tag);
                }
                case 578: {
                    if ("layout/item_my_application_empty_0".equals(tag)) {
                        return new ItemMyApplicationEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_empty is invalid. Received: " + tag);
                }
                case 579: {
                    if ("layout/item_my_application_error_0".equals(tag)) {
                        return new ItemMyApplicationErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_error is invalid. Received: " + tag);
                }
                case 580: {
                    if ("layout/item_my_application_header_0".equals(tag)) {
                        return new ItemMyApplicationHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_header is invalid. Received: " + tag);
                }
                case 581: {
                    if ("layout/item_my_application_loading_0".equals(tag)) {
                        return new ItemMyApplicationLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_loading is invalid. Received: " + tag);
                }
                case 582: {
                    if ("layout/item_my_application_loan_0".equals(tag)) {
                        return new ItemMyApplicationLoanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_application_loan is invalid. Received: " + tag);
                }
                case 583: {
                    if ("layout/item_my_network_contact_selection_0".equals(tag)) {
                        return new ItemMyNetworkContactSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_network_contact_selection is invalid. Received: " + tag);
                }
                case 584: {
                    if ("layout/item_navigation_configuration_0".equals(tag)) {
                        return new ItemNavigationConfigurationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_navigation_configuration is invalid. Received: " + tag);
                }
                case 585: {
                    if ("layout/item_nearest_bkt_0".equals(tag)) {
                        return new ItemNearestBktBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nearest_bkt is invalid. Received: " + tag);
                }
                case 586: {
                    if ("layout/item_nearest_bkt_filter_type_0".equals(tag)) {
                        return new ItemNearestBktFilterTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nearest_bkt_filter_type is invalid. Received: " + tag);
                }
                case 587: {
                    if ("layout/item_notification_0".equals(tag)) {
                        return new ItemNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
                }
                case 588: {
                    if ("layout/item_notification_messages_0".equals(tag)) {
                        return new ItemNotificationMessagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_notification_messages is invalid. Received: " + tag);
                }
                case 589: {
                    if ("layout/item_overview_account_0".equals(tag)) {
                        return new ItemOverviewAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_account is invalid. Received: " + tag);
                }
                case 590: {
                    if ("layout/item_overview_add_account_0".equals(tag)) {
                        return new ItemOverviewAddAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_add_account is invalid. Received: " + tag);
                }
                case 591: {
                    if ("layout/item_overview_add_credit_card_0".equals(tag)) {
                        return new ItemOverviewAddCreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_add_credit_card is invalid. Received: " + tag);
                }
                case 592: {
                    if ("layout/item_overview_add_deposit_0".equals(tag)) {
                        return new ItemOverviewAddDepositBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_add_deposit is invalid. Received: " + tag);
                }
                case 593: {
                    if ("layout/item_overview_add_digital_loan_0".equals(tag)) {
                        return new ItemOverviewAddDigitalLoanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_add_digital_loan is invalid. Received: " + tag);
                }
                case 594: {
                    if ("layout/item_overview_add_pension_0".equals(tag)) {
                        return new ItemOverviewAddPensionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_add_pension is invalid. Received: " + tag);
                }
                case 595: {
                    if ("layout/item_overview_balance_loading_0".equals(tag)) {
                        return new ItemOverviewBalanceLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_balance_loading is invalid. Received: " + tag);
                }
                case 596: {
                    if ("layout/item_overview_credit_card_0".equals(tag)) {
                        return new ItemOverviewCreditCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_credit_card is invalid. Received: " + tag);
                }
                case 597: {
                    if ("layout/item_overview_deposit_0".equals(tag)) {
                        return new ItemOverviewDepositBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_deposit is invalid. Received: " + tag);
                }
                case 598: {
                    if ("layout/item_overview_error_0".equals(tag)) {
                        return new ItemOverviewErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_error is invalid. Received: " + tag);
                }
                case 599: {
                    if ("layout/item_overview_investment_0".equals(tag)) {
                        return new ItemOverviewInvestmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_investment is invalid. Received: " + tag);
                }
                // 600 is the highest id handled in this method. An id of 601 or above skips every
                // case and returns null, and so does an id of 550 or below.
                case 600: {
                    // Tags are compared with equals and not by identity, so a tag string built at
                    // runtime with the same characters still matches.
                    if ("layout/item_overview_loading_0".equals(tag)) {
                        return new ItemOverviewLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_overview_loading is invalid. Received: " + tag);
                }
        }
        // Only ids outside 551 to 600 reach this line, because every case either returns a binding
        // or throws. A null result therefore means the id is not handled here. It never means the
        // tag was wrong, since a wrong tag throws instead.
        return null;
    }

  /**
   * Resolves a layout ID plus the view's tag to one binding class. Every ID handled here lies
   * between 601 and 650, and each has exactly one accepted tag.
   */
  // Maps layout IDs in the range 601 to 650 to their generated binding implementations,
  // checking the layout tag first.
  private final ViewDataBinding getBindingForLayoutId(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case either returns a new binding or throws, so no case falls through into the next
    // one. An ID with no case skips the switch and reaches the null return at the end.
    switch (layoutId) {
      // Every case accepts only the tag "layout/<layout name>_0", and the match is exact and
      // case-sensitive. So "layout/item_overview_loan_1" or a tag without the "layout/" prefix
      // ends in the exception.
      case 601:{
        // The literal is the receiver of equals, so a null tag just compares false and reaches the
        // throw with "Received: null". Reversing the comparison would turn that into a
        // NullPointerException.
        if ("layout/item_overview_loan_0".equals(tag)) {
          return new ItemOverviewLoanBindingImpl(component, view);
        }
        // The message gives the bare layout name, without the "layout/" prefix or the "_0" suffix.
        // For example, the tag "layout/item_overview_loan_0" appears as "item_overview_loan". A
        // known ID with the wrong tag throws here rather than returning null.
        throw new IllegalArgumentException("The tag for item_overview_loan is invalid. Received: " + tag);
      }
      case 602:{
        // The tag for 601 is a prefix of this one, but equals compares whole strings. So
        // "layout/item_overview_loan_0" never matches here, and this tag never matches 601.
        if ("layout/item_overview_loan_offer_0".equals(tag)) {
          return new ItemOverviewLoanOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_loan_offer is invalid. Received: " + tag);
      }
      case 603:{
        if ("layout/item_overview_message_0".equals(tag)) {
          return new ItemOverviewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_message is invalid. Received: " + tag);
      }
      case 604:{
        if ("layout/item_overview_pension_0".equals(tag)) {
          return new ItemOverviewPensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_pension is invalid. Received: " + tag);
      }
      case 605:{
        if ("layout/item_overview_title_0".equals(tag)) {
          return new ItemOverviewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_title is invalid. Received: " + tag);
      }
      case 606:{
        if ("layout/item_overview_transactions_loading_0".equals(tag)) {
          return new ItemOverviewTransactionsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_transactions_loading is invalid. Received: " + tag);
      }
      case 607:{
        if ("layout/item_overview_treasury_0".equals(tag)) {
          return new ItemOverviewTreasuryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_overview_treasury is invalid. Received: " + tag);
      }
      case 608:{
        if ("layout/item_paginated_transaction_0".equals(tag)) {
          return new ItemPaginatedTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paginated_transaction is invalid. Received: " + tag);
      }
      case 609:{
        if ("layout/item_payment_plan_0".equals(tag)) {
          return new ItemPaymentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_plan is invalid. Received: " + tag);
      }
      case 610:{
        // Case 610 accepts only the bare item_pending_approval tag. The longer
        // item_pending_approval_* tags belong to cases 611 to 628 and throw if they arrive with ID
        // 610.
        if ("layout/item_pending_approval_0".equals(tag)) {
          return new ItemPendingApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval is invalid. Received: " + tag);
      }
      case 611:{
        if ("layout/item_pending_approval_amount_0".equals(tag)) {
          return new ItemPendingApprovalAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_amount is invalid. Received: " + tag);
      }
      case 612:{
        if ("layout/item_pending_approval_car_info_0".equals(tag)) {
          return new ItemPendingApprovalCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_car_info is invalid. Received: " + tag);
      }
      case 613:{
        if ("layout/item_pending_approval_credit_card_0".equals(tag)) {
          return new ItemPendingApprovalCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_credit_card is invalid. Received: " + tag);
      }
      case 614:{
        if ("layout/item_pending_approval_currency_info_0".equals(tag)) {
          return new ItemPendingApprovalCurrencyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_currency_info is invalid. Received: " + tag);
      }
      case 615:{
        if ("layout/item_pending_approval_deposit_info_0".equals(tag)) {
          return new ItemPendingApprovalDepositInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_deposit_info is invalid. Received: " + tag);
      }
      case 616:{
        if ("layout/item_pending_approval_deposit_product_0".equals(tag)) {
          return new ItemPendingApprovalDepositProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_deposit_product is invalid. Received: " + tag);
      }
      case 617:{
        if ("layout/item_pending_approval_detail_from_0".equals(tag)) {
          return new ItemPendingApprovalDetailFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_detail_from is invalid. Received: " + tag);
      }
      case 618:{
        if ("layout/item_pending_approval_divider_0".equals(tag)) {
          return new ItemPendingApprovalDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_divider is invalid. Received: " + tag);
      }
      case 619:{
        if ("layout/item_pending_approval_from_0".equals(tag)) {
          return new ItemPendingApprovalFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_from is invalid. Received: " + tag);
      }
      case 620:{
        if ("layout/item_pending_approval_generic_0".equals(tag)) {
          return new ItemPendingApprovalGenericBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_generic is invalid. Received: " + tag);
      }
      case 621:{
        if ("layout/item_pending_approval_horizontal_generic_item_0".equals(tag)) {
          return new ItemPendingApprovalHorizontalGenericItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_horizontal_generic_item is invalid. Received: " + tag);
      }
      case 622:{
        if ("layout/item_pending_approval_information_view_0".equals(tag)) {
          return new ItemPendingApprovalInformationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_information_view is invalid. Received: " + tag);
      }
      case 623:{
        if ("layout/item_pending_approval_international_beneficiary_0".equals(tag)) {
          return new ItemPendingApprovalInternationalBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_international_beneficiary is invalid. Received: " + tag);
      }
      case 624:{
        if ("layout/item_pending_approval_person_0".equals(tag)) {
          return new ItemPendingApprovalPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_person is invalid. Received: " + tag);
      }
      case 625:{
        // The tag and the class name both spell "seperator" this way. The string must stay
        // identical to the layout's tag, or this case always throws.
        if ("layout/item_pending_approval_seperator_0".equals(tag)) {
          return new ItemPendingApprovalSeperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_seperator is invalid. Received: " + tag);
      }
      case 626:{
        if ("layout/item_pending_approval_subtitle_0".equals(tag)) {
          return new ItemPendingApprovalSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_subtitle is invalid. Received: " + tag);
      }
      case 627:{
        if ("layout/item_pending_approval_title_0".equals(tag)) {
          return new ItemPendingApprovalTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_title is invalid. Received: " + tag);
      }
      case 628:{
        if ("layout/item_pending_approval_to_0".equals(tag)) {
          return new ItemPendingApprovalToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_approval_to is invalid. Received: " + tag);
      }
      case 629:{
        if ("layout/item_pending_invitation_0".equals(tag)) {
          return new ItemPendingInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_invitation is invalid. Received: " + tag);
      }
      case 630:{
        if ("layout/item_pending_payment_0".equals(tag)) {
          return new ItemPendingPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_payment is invalid. Received: " + tag);
      }
      case 631:{
        if ("layout/item_pending_transaction_0".equals(tag)) {
          return new ItemPendingTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_transaction is invalid. Received: " + tag);
      }
      case 632:{
        if ("layout/item_pension_offer_0".equals(tag)) {
          return new ItemPensionOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pension_offer is invalid. Received: " + tag);
      }
      case 633:{
        if ("layout/item_pension_summary_0".equals(tag)) {
          return new ItemPensionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pension_summary is invalid. Received: " + tag);
      }
      case 634:{
        if ("layout/item_placeholder_second_type_0".equals(tag)) {
          return new ItemPlaceholderSecondTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_placeholder_second_type is invalid. Received: " + tag);
      }
      case 635:{
        // This tag spells "pre_login" with an underscore, while case 636 uses "prelogin". Each
        // string must match its own layout's tag, so the two spellings cannot be unified here
        // alone.
        if ("layout/item_pre_login_button_0".equals(tag)) {
          return new ItemPreLoginButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_login_button is invalid. Received: " + tag);
      }
      case 636:{
        if ("layout/item_prelogin_card_0".equals(tag)) {
          return new ItemPreloginCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prelogin_card is invalid. Received: " + tag);
      }
      case 637:{
        if ("layout/item_previous_statement_0".equals(tag)) {
          return new ItemPreviousStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previous_statement is invalid. Received: " + tag);
      }
      case 638:{
        // "previously" here and "previous" in case 637 are separate layouts. Each must keep its
        // own exact tag.
        if ("layout/item_previously_used_recharge_0".equals(tag)) {
          return new ItemPreviouslyUsedRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previously_used_recharge is invalid. Received: " + tag);
      }
      case 639:{
        if ("layout/item_product_menu_0".equals(tag)) {
          return new ItemProductMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_menu is invalid. Received: " + tag);
      }
      case 640:{
        if ("layout/item_product_menu_loading_0".equals(tag)) {
          return new ItemProductMenuLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_menu_loading is invalid. Received: " + tag);
      }
      case 641:{
        if ("layout/item_profile_avatar_selection_0".equals(tag)) {
          return new ItemProfileAvatarSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_avatar_selection is invalid. Received: " + tag);
      }
      case 642:{
        if ("layout/item_qr_account_0".equals(tag)) {
          return new ItemQrAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_account is invalid. Received: " + tag);
      }
      case 643:{
        // The tag for 642 is a prefix of this one. The exact equals keeps the two layouts apart,
        // so a tag for one never builds the other's binding.
        if ("layout/item_qr_account_add_0".equals(tag)) {
          return new ItemQrAccountAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qr_account_add is invalid. Received: " + tag);
      }
      case 644:{
        if ("layout/item_queue_branch_0".equals(tag)) {
          return new ItemQueueBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_queue_branch is invalid. Received: " + tag);
      }
      case 645:{
        if ("layout/item_receive_payment_business_0".equals(tag)) {
          return new ItemReceivePaymentBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_payment_business is invalid. Received: " + tag);
      }
      case 646:{
        if ("layout/item_receiver_message_0".equals(tag)) {
          return new ItemReceiverMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receiver_message is invalid. Received: " + tag);
      }
      case 647:{
        if ("layout/item_recharge_date_0".equals(tag)) {
          return new ItemRechargeDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_date is invalid. Received: " + tag);
      }
      case 648:{
        if ("layout/item_requests_0".equals(tag)) {
          return new ItemRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_requests is invalid. Received: " + tag);
      }
      case 649:{
        if ("layout/item_ria_order_0".equals(tag)) {
          return new ItemRiaOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ria_order is invalid. Received: " + tag);
      }
      case 650:{
        // Case 650 is the highest ID handled here. ID 651 or any ID below 601 goes to the null
        // return, not to an exception.
        if ("layout/item_ria_recent_transaction_0".equals(tag)) {
          return new ItemRiaRecentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ria_recent_transaction is invalid. Received: " + tag);
      }
    }
    // Returning null means the ID has no case in this method. That differs from a known ID with
    // the wrong tag, which always throws above.
    return null;
  }

  /*
   * Creates the data binding for a given layout id, selecting the matching
   * binding implementation and checking the layout tag.
   */
  /**
   * Maps one layout id to its binding class. Precondition: the tag must be exactly "layout/" plus
   * the layout name plus "_0" for that id. Every successful call builds a new binding and nothing
   * is cached, so two calls with the same view produce two separate bindings. Returns null only
   * for ids that no case handles.
   */
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The cases cover every id from 651 to 699 without gaps, 49 in all. Adding a layout means
    // adding both the id case and its tag string. The two must name the same layout, or every view
    // of that layout ends at the throw.
    switch(layoutId) {
      case  651: {
        // The comparison is called on the literal, so a null tag yields false and leads to the
        // throw below instead of a NullPointerException. The match is exact and case-sensitive: a
        // tag with another suffix, such as "_1", or with extra whitespace is rejected.
        if ("layout/item_select_from_contact_0".equals(tag)) {
          // Construction happens only after the tag check passes, so no binding object is created
          // for a view whose tag does not match.
          return new ItemSelectFromContactBindingImpl(component, view);
        }
        // Reaching this throw means the id matched but the tag did not, so the view was not tagged
        // as this layout. The message appends the received tag as is, so a missing tag shows up as
        // the text "null".
        throw new IllegalArgumentException("The tag for item_select_from_contact is invalid. Received: " + tag);
      }
      case  652: {
        if ("layout/item_selected_contacts_0".equals(tag)) {
          return new ItemSelectedContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_contacts is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/item_selected_filter_0".equals(tag)) {
          return new ItemSelectedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_filter is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/item_selected_member_0".equals(tag)) {
          return new ItemSelectedMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_member is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/item_sender_message_0".equals(tag)) {
          return new ItemSenderMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sender_message is invalid. Received: " + tag);
      }
      case  656: {
        if ("layout/item_shopping_list_0".equals(tag)) {
          return new ItemShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_list is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/item_smart_pos_0".equals(tag)) {
          return new ItemSmartPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_pos is invalid. Received: " + tag);
      }
      case  658: {
        if ("layout/item_sms_withdrawal_0".equals(tag)) {
          return new ItemSmsWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sms_withdrawal is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/item_split_bill_participants_0".equals(tag)) {
          return new ItemSplitBillParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_bill_participants is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/item_statement_0".equals(tag)) {
          return new ItemStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statement is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/item_statement_transactions_0".equals(tag)) {
          return new ItemStatementTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_transactions is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/item_statistics_detail_0".equals(tag)) {
          return new ItemStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statistics_detail is invalid. Received: " + tag);
      }
      case  663: {
        if ("layout/item_subscription_0".equals(tag)) {
          return new ItemSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/item_top_transaction_0".equals(tag)) {
          return new ItemTopTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_transaction is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/item_traffic_fine_0".equals(tag)) {
          // This id and 677 both carry "traffic_fine" but are different layouts. Swapping their
          // tag strings would make both cases throw for correctly tagged views.
          return new ItemTrafficFineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/item_traffic_fine_payment_0".equals(tag)) {
          return new ItemTrafficFinePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine_payment is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/item_traffic_fine_transaction_0".equals(tag)) {
          return new ItemTrafficFineTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_traffic_fine_transaction is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/item_transaction_date_header_0".equals(tag)) {
          return new ItemTransactionDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_date_header is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/item_transaction_double_line_0".equals(tag)) {
          return new ItemTransactionDoubleLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_double_line is invalid. Received: " + tag);
      }
      case  672: {
        if ("layout/item_transaction_filter_currency_0".equals(tag)) {
          return new ItemTransactionFilterCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_currency is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/item_transaction_filter_status_0".equals(tag)) {
          return new ItemTransactionFilterStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_status is invalid. Received: " + tag);
      }
      case  674: {
        if ("layout/item_transaction_filter_type_0".equals(tag)) {
          return new ItemTransactionFilterTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_filter_type is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/item_transaction_selectable_0".equals(tag)) {
          return new ItemTransactionSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_selectable is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/item_transaction_summary_0".equals(tag)) {
          return new ItemTransactionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_summary is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/item_transaction_traffic_fine_0".equals(tag)) {
          return new ItemTransactionTrafficFineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_traffic_fine is invalid. Received: " + tag);
      }
      case  678: {
        // The tag keeps the plural "transactions" exactly as written. The singular form used by
        // the neighbouring cases would not match here.
        if ("layout/item_transactions_filter_removable_0".equals(tag)) {
          return new ItemTransactionsFilterRemovableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transactions_filter_removable is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/item_transfer_0".equals(tag)) {
          return new ItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/item_transfer_messages_0".equals(tag)) {
          return new ItemTransferMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer_messages is invalid. Received: " + tag);
      }
      case  681: {
        if ("layout/item_treasury_institutions_0".equals(tag)) {
          return new ItemTreasuryInstitutionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_treasury_institutions is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/item_unpaid_bill_0".equals(tag)) {
          return new ItemUnpaidBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_bill is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/item_unpaid_liabilities_0".equals(tag)) {
          return new ItemUnpaidLiabilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unpaid_liabilities is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/item_user_right_0".equals(tag)) {
          return new ItemUserRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_right is invalid. Received: " + tag);
      }
      case  685: {
        // Exact equality keeps this tag apart from the one checked in case 684, even though both
        // begin with "layout/item_user_right". A prefix test would not tell them apart.
        if ("layout/item_user_right_monetary_0".equals(tag)) {
          return new ItemUserRightMonetaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_right_monetary is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/item_validation_card_type_0".equals(tag)) {
          return new ItemValidationCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_validation_card_type is invalid. Received: " + tag);
      }
      case  687: {
        // Same as case 686 with "_header" before the suffix. The two tags differ only there, and
        // each id accepts only its own.
        if ("layout/item_validation_card_type_header_0".equals(tag)) {
          return new ItemValidationCardTypeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_validation_card_type_header is invalid. Received: " + tag);
      }
      case  688: {
        // Names that already start with "layout_" still get the "layout/" prefix, so this tag
        // reads "layout/layout_base_transactions_0". Dropping either part makes the check fail.
        if ("layout/layout_base_transactions_0".equals(tag)) {
          return new LayoutBaseTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_transactions is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/layout_branch_direction_details_0".equals(tag)) {
          return new LayoutBranchDirectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_branch_direction_details is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/layout_claim_items_0".equals(tag)) {
          return new LayoutClaimItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_claim_items is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/layout_customer_claims_0".equals(tag)) {
          return new LayoutCustomerClaimsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_customer_claims is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/layout_debited_credited_amount_0".equals(tag)) {
          return new LayoutDebitedCreditedAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_debited_credited_amount is invalid. Received: " + tag);
      }
      case  693: {
        if ("layout/layout_my_applications_customer_decision_0".equals(tag)) {
          return new LayoutMyApplicationsCustomerDecisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_applications_customer_decision is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/layout_smartpay_success_0".equals(tag)) {
          return new LayoutSmartpaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_smartpay_success is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/layout_sms_withdrawal_success_extra_info_0".equals(tag)) {
          return new LayoutSmsWithdrawalSuccessExtraInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sms_withdrawal_success_extra_info is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/layout_vehicle_owner_information_0".equals(tag)) {
          return new LayoutVehicleOwnerInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vehicle_owner_information is invalid. Received: " + tag);
      }
      case  697: {
        // This name starts with neither "item_" nor "layout_", but the same rule applies:
        // "layout/" in front and "_0" at the end.
        if ("layout/offer_discount_bottom_sheet_0".equals(tag)) {
          return new OfferDiscountBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_discount_bottom_sheet is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/view_insurance_check_0".equals(tag)) {
          return new ViewInsuranceCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insurance_check is invalid. Received: " + tag);
      }
      case  699: {
        // This case and 698 differ only in the last word of the name. Each id accepts only its own
        // tag, so a view tagged for one and passed with the other id throws.
        if ("layout/view_insurance_input_0".equals(tag)) {
          return new ViewInsuranceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insurance_input is invalid. Received: " + tag);
      }
    }
    // Ids outside 651 through 699 fall through to here, so an unknown layout id yields null, not
    // an exception, and callers must check for null. A known id with a wrong tag never reaches
    // this line, because every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each method below handles one run of 50 ids; the ids start at 1, hence the - 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return createLayoutBinding5(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return createLayoutBinding6(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return getItemBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return createBindingForLayouts551To600(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return getBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingNameLookup.bindingNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new al.com.bkt.localization.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.auth.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.common.documentviewer.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.feature.transfers.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.framework.DataBinderMapperImpl());
    result.add(new al.com.bkt.mobile.uicomponents.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps binding variable ids to their variable names.
  /**
   * Binding variable ids are turned into names through the nested holder below. Because a static
   * nested class is initialized only on first use, the 235-entry table is built when a name is first
   * looked up, not when this mapper is loaded.
   */
  private abstract static class BindingNameLookup {
    /**
     * The capacity of 235 equals the number of entries (ids 0 to 234), so the array never grows
     * during the static block. Adding a name means raising this count too, or the first put past
     * it triggers a reallocation. Looking up an id with no entry returns null rather than
     * throwing.
     */
    static final SparseArray bindingNames = new SparseArray<>(235);

    static {
      // Ids are consecutive from 0 and follow the names in ascending character-code order, not
      // case-insensitive order. For example, "_all" comes first because '_' (95) is below every
      // lowercase letter. "accModel" precedes "account" because 'M' (77) is below 'o' (111).
      // "nexEnabled" precedes "nextEnabled" because 'E' (69) is below 't' (116). Inserting a name
      // anywhere but the end therefore renumbers every later entry, and each id here must keep
      // matching the id the bindings were compiled with. Id 0, "_all", is the data binding id that
      // signals every property changed at once.
      bindingNames.put(0, "_all");
      // Keys are put in strictly ascending order, so each put lands after the current last key. A
      // repeated id would overwrite the earlier name rather than add a second entry, which would
      // leave a gap in the table.
      bindingNames.put(1, "accModel");
      bindingNames.put(2, "account");
      bindingNames.put(3, "accountCurrency");
      bindingNames.put(4, "accountDetailErrorViewState");
      bindingNames.put(5, "accountDetails");
      bindingNames.put(6, "accountErrorViewState");
      bindingNames.put(7, "accountIconsErrorViewState");
      bindingNames.put(8, "accountInfoErrorState");
      bindingNames.put(9, "accountPickerErrorViewState");
      bindingNames.put(10, "accountSummary");
      bindingNames.put(11, "accountsErrorViewState");
      bindingNames.put(12, "allBeneficiariesErrorViewState");
      bindingNames.put(13, "allInstitutionsErrorViewState");
      bindingNames.put(14, "amountTitle");
      bindingNames.put(15, "availableBalance");
      bindingNames.put(16, "beneficiary");
      bindingNames.put(17, "beneficiaryItem");
      bindingNames.put(18, "bigTextMode");
      bindingNames.put(19, "billersErrorViewState");
      bindingNames.put(20, "billsErrorViewState");
      bindingNames.put(21, "bonusPoints");
      bindingNames.put(22, "branchCoordinateErrorViewState");
      bindingNames.put(23, "branchDetail");
      bindingNames.put(24, "branchDetailsErrorViewState");
      bindingNames.put(25, "branchesErrorViewState");
      bindingNames.put(26, "branchesLoadingState");
      bindingNames.put(27, "buttonActive");
      bindingNames.put(28, "buttonEnabled");
      bindingNames.put(29, "canGoToConsent");
      bindingNames.put(30, "canTakeTicket");
      bindingNames.put(31, "car");
      bindingNames.put(32, "card");
      bindingNames.put(33, "cardErrorViewState");
      bindingNames.put(34, "cardItem");
      bindingNames.put(35, "cardsErrorViewState");
      bindingNames.put(36, "categoriesErrorState");
      bindingNames.put(37, "categoriesErrorViewState");
      bindingNames.put(38, "category");
      bindingNames.put(39, "citiesErrorViewState");
      bindingNames.put(40, "citiesPickerErrorViewState");
      bindingNames.put(41, "civilStatusesErrorViewState");
      bindingNames.put(42, "claimsDetailsErrorViewState");
      bindingNames.put(43, "companyUser");
      bindingNames.put(44, "confirmationData");
      bindingNames.put(45, "confirmationItem");
      bindingNames.put(46, "confirmationModel");
      bindingNames.put(47, "consentsErrorState");
      bindingNames.put(48, "contact");
      bindingNames.put(49, "contactsEmptyViewState");
      bindingNames.put(50, "contactsErrorViewState");
      bindingNames.put(51, "contactsLoadingViewState");
      bindingNames.put(52, "contributionsErrorViewState");
      bindingNames.put(53, "conversationMessage");
      bindingNames.put(54, "corporateUsersErrorViewState");
      bindingNames.put(55, "countryPickerErrorViewState");
      bindingNames.put(56, "coverage");
      bindingNames.put(57, "creditCardSummary");
      bindingNames.put(58, "creditCardsOrAccountsErrorViewState");
      bindingNames.put(59, "currenciesErrorViewState");
      bindingNames.put(60, "currencyErrorViewState");
      bindingNames.put(61, "currencyInfo");
      bindingNames.put(62, "customAmountsErrorViewState");
      bindingNames.put(63, "customerClaimsErrorViewState");
      bindingNames.put(64, "customerNumber");
      bindingNames.put(65, "data");
      bindingNames.put(66, "date");
      bindingNames.put(67, "day");
      bindingNames.put(68, "decision");
      bindingNames.put(69, "deposit");
      bindingNames.put(70, "depositItem");
      bindingNames.put(71, "description");
      bindingNames.put(72, "detail");
      bindingNames.put(73, "detailErrorViewState");
      bindingNames.put(74, "detailLoadingState");
      bindingNames.put(75, "details");
      bindingNames.put(76, "drawableProvider");
      bindingNames.put(77, "easyAddress");
      bindingNames.put(78, "educationLevelsErrorViewState");
      bindingNames.put(79, "error");
      bindingNames.put(80, "errorAccounts");
      bindingNames.put(81, "errorData");
      bindingNames.put(82, "errorLinkedAccounts");
      bindingNames.put(83, "errorMessage");
      bindingNames.put(84, "errorQrAccountsLiveData");
      bindingNames.put(85, "errorState");
      bindingNames.put(86, "errorTicketDetailsLiveData");
      bindingNames.put(87, "errorTicketsLiveData");
      bindingNames.put(88, "errorViewState");
      bindingNames.put(89, "eventErrorState");
      bindingNames.put(90, "exchangeReviewItem");
      bindingNames.put(91, "faq");
      bindingNames.put(92, "faqErrorViewState");
      bindingNames.put(93, "faqLoadingState");
      bindingNames.put(94, "filter");
      bindingNames.put(95, "fine");
      bindingNames.put(96, "finesErrorViewState");
      bindingNames.put(97, "flow");
      bindingNames.put(98, "frequentBeneficiariesErrorViewState");
      bindingNames.put(99, "fromAccountErrorViewState");
      bindingNames.put(100, "fromErrorViewState");
      bindingNames.put(101, "genericItem");
      bindingNames.put(102, "header");
      bindingNames.put(103, "identityServerUp");
      bindingNames.put(104, "imageUrl");
      bindingNames.put(105, "infoDesc");
      bindingNames.put(106, "infoTitle");
      bindingNames.put(107, "institution");
      bindingNames.put(108, "institutionsAndRechargesErrorViewState");
      bindingNames.put(109, "insurance");
      bindingNames.put(110, "insuranceType");
      bindingNames.put(111, "insurancesErrorViewState");
      bindingNames.put(112, "interestRateErrorViewState");
      bindingNames.put(113, "internationalBeneficiary");
      bindingNames.put(114, "invitation");
      bindingNames.put(115, "isBusinessActive");
      bindingNames.put(116, "isFirst");
      bindingNames.put(117, "isFromTransferMobile");
      bindingNames.put(118, "isMonetary");
      bindingNames.put(119, "isNextButtonEnabled");
      bindingNames.put(120, "isQrCompanyCustomer");
      bindingNames.put(121, "isRetailActive");
      bindingNames.put(122, "item");
      bindingNames.put(123, "jobPositionsErrorViewState");
      bindingNames.put(124, "jobProfessionsErrorViewState");
      bindingNames.put(125, "jobSectorsErrorViewState");
      bindingNames.put(126, "jobTitlesErrorViewState");
      bindingNames.put(127, "limitReview");
      bindingNames.put(128, "loadingState");
      bindingNames.put(129, "loan");
      bindingNames.put(130, "loanErrorViewState");
      bindingNames.put(131, "member");
      bindingNames.put(132, "menuItem");
      bindingNames.put(133, "message");
      bindingNames.put(134, "mobileBeneficiariesEmptyViewState");
      bindingNames.put(135, "mobileBeneficiariesErrorViewState");
      bindingNames.put(136, "mobileBeneficiariesLoadingViewState");
      // "model", "viewModel" and "vm" are separate ids even where layouts use them the same way. A
      // binding resolves by exact name, so they cannot be merged without editing every layout that
      // declares them.
      bindingNames.put(137, "model");
      bindingNames.put(138, "moneyRequestSettingItem");
      bindingNames.put(139, "mostFrequentBeneficiariesErrorViewState");
      bindingNames.put(140, "mostFrequentErrorViewState");
      bindingNames.put(141, "myCarsErrorViewState");
      bindingNames.put(142, "name");
      // "nexEnabled" and "nextEnabled" are distinct variables with their own ids (143 and 144).
      // Renaming either would shift this entry's sort position and change its id.
      bindingNames.put(143, "nexEnabled");
      bindingNames.put(144, "nextEnabled");
      bindingNames.put(145, "notificationConfigErrorViewState");
      bindingNames.put(146, "notificationsErrorViewState");
      bindingNames.put(147, "offer");
      bindingNames.put(148, "offersErrorViewState");
      bindingNames.put(149, "optionItem");
      bindingNames.put(150, "order");
      bindingNames.put(151, "otherCardPaymentOptionActive");
      bindingNames.put(152, "ownerName");
      bindingNames.put(153, "parametersErrorState");
      bindingNames.put(154, "participant");
      bindingNames.put(155, "paymentData");
      bindingNames.put(156, "paymentPlan");
      bindingNames.put(157, "pendingApprovalFromItem");
      bindingNames.put(158, "pendingCardsErrorViewState");
      bindingNames.put(159, "pendingTransactionsErrorViewState");
      bindingNames.put(160, "pensionPlan");
      bindingNames.put(161, "person");
      bindingNames.put(162, "placeholder");
      bindingNames.put(163, "policePaymentReview");
      // Short names such as "sm", "vm" and "pos" sort by their raw characters like any other
      // entry. "pos" lands between "placeholder" and "position" because "pos" is a prefix of
      // "position", and a shorter prefix always sorts first.
      bindingNames.put(164, "pos");
      bindingNames.put(165, "position");
      bindingNames.put(166, "previouslyUsedErrorViewState");
      bindingNames.put(167, "product");
      bindingNames.put(168, "productsErrorViewState");
      bindingNames.put(169, "profileErrorViewState");
      bindingNames.put(170, "progress");
      bindingNames.put(171, "qrAccount");
      bindingNames.put(172, "qrData");
      bindingNames.put(173, "quote");
      bindingNames.put(174, "recharge");
      bindingNames.put(175, "rechargeDetail");
      bindingNames.put(176, "rejectionReasonLoaded");
      bindingNames.put(177, "request");
      bindingNames.put(178, "residentStatusesErrorViewState");
      bindingNames.put(179, "residentialStatusesErrorViewState");
      bindingNames.put(180, "resultState");
      bindingNames.put(181, "reviewItem");
      bindingNames.put(182, "reviewModel");
      bindingNames.put(183, "riaModel");
      bindingNames.put(184, "rvRequestsErrorViewState");
      bindingNames.put(185, "searchAddress");
      bindingNames.put(186, "selectedAccountData");
      bindingNames.put(187, "selectedContact");
      bindingNames.put(188, "selectedCurrency");
      bindingNames.put(189, "selectedPlan");
      bindingNames.put(190, "selectedType");
      bindingNames.put(191, "selection");
      bindingNames.put(192, "servicesErrorViewState");
      bindingNames.put(193, "sm");
      bindingNames.put(194, "sourceType");
      bindingNames.put(195, "statement");
      bindingNames.put(196, "statementsErrorViewState");
      bindingNames.put(197, "subtitle");
      bindingNames.put(198, "summary");
      bindingNames.put(199, "summaryErrorState");
      bindingNames.put(200, "summaryLoadingState");
      bindingNames.put(201, "summaryModel");
      bindingNames.put(202, "taxReviewModel");
      bindingNames.put(203, "ticket");
      bindingNames.put(204, "ticketsErrorViewState");
      bindingNames.put(205, "title");
      bindingNames.put(206, "toAccountEmptyState");
      bindingNames.put(207, "toAccountErrorViewState");
      bindingNames.put(208, "toErrorViewState");
      bindingNames.put(209, "toItem");
      bindingNames.put(210, "transaction");
      bindingNames.put(211, "transactionDetail");
      bindingNames.put(212, "transactionItem");
      bindingNames.put(213, "transactionsErrorViewState");
      bindingNames.put(214, "transactionsTypesErrorViewState");
      bindingNames.put(215, "transfer");
      bindingNames.put(216, "transferItem");
      bindingNames.put(217, "treasuryDetail");
      bindingNames.put(218, "treasuryPaymentDetails");
      bindingNames.put(219, "type");
      bindingNames.put(220, "unirefReview");
      bindingNames.put(221, "unpaidBill");
      bindingNames.put(222, "url");
      bindingNames.put(223, "user");
      bindingNames.put(224, "userRight");
      bindingNames.put(225, "userRightName");
      bindingNames.put(226, "userRightsErrorViewState");
      bindingNames.put(227, "validationItem");
      bindingNames.put(228, "vehicle");
      bindingNames.put(229, "viewModel");
      bindingNames.put(230, "vm");
      bindingNames.put(231, "withdrawalsErrorViewState");
      bindingNames.put(232, "workAlbanianCitiesErrorViewState");
      bindingNames.put(233, "workCountriesErrorViewState");
      // This is the highest id, 234, which is why the capacity above is one more. A new name that
      // sorts after this one would take id 235 without renumbering anything else.
      bindingNames.put(234, "workingSectorsErrorViewState");
    }
  }

  // Maps layout tags to their layout resource ids.
  /**
   * Maps data binding layout tags to layout resource ids through the static table in LayoutIdLookup.
   * Each entry pairs a string key with the R.layout constant of the same name, so renaming a layout
   * file means changing both halves of its entry together.
   *
   * Binding lookups for this package go through the nested LayoutIdLookup table below. Its keys are
   * layout tag strings and its values are the matching R.layout ids.
   *
   * Holds only static state. Being abstract, it cannot be instantiated, and nothing here needs an
   * instance, so callers reach the table through the class name. As a static nested class it keeps
   * no reference to an enclosing DataBinderMapperImpl.
   */
  private abstract static class LayoutIdLookup {

    /**
     * HashMap rounds the initial capacity of 699 up to a table of 1024 buckets. With the default
     * load factor of 0.75 it resizes only after it holds more than 768 entries (1024 × 0.75); more
     * entries still work but cost one rehash. The final modifier fixes the reference, not the
     * contents, so puts and removes stay possible. HashMap is unsynchronized, so writes must not
     * overlap with reads on another thread. For a key that was never put, get returns null, and
     * unboxing that null into an int throws NullPointerException, so a caller needing an int must
     * check for null or call containsKey first.
     *
     * Requested capacity 699 is rounded up by HashMap to a 1024-slot table. At the default 0.75
     * load factor, that table resizes only after 768 entries, so the 699 entries filled below
     * never trigger a rehash. The map is static, so every instance of the mapper shares this one
     * table.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(699);

    static {
      fillLayoutIds();
    }

    /**
     * Puts one entry per layout. Each key is "layout/" plus the layout file name plus "_0". For
     * example, "layout/activity_account_0" is 7 + 16 + 2 = 25 characters and maps to
     * R.layout.activity_account. The value is the int constant from R.layout, autoboxed to
     * Integer. Those numbers are assigned when resources are built and can differ between builds,
     * so the string key, not the id, is the stable handle. Keys are compared exactly and
     * case-sensitively, including unusual spellings. Running this method again puts the same pairs
     * and leaves the map unchanged, because put on an existing key replaces its value with an
     * equal one. If two lines ever shared a key, the later put would silently win and the earlier
     * layout would no longer be reachable by that key.
     *
     * Every put uses a distinct key, so one full pass leaves exactly 699 entries. Running the
     * method again re-puts the same keys with the same ids, which leaves both the size and the
     * contents unchanged. Each key must match a tag string exactly, including the "layout/" prefix
     * and the "_0" suffix. Any other spelling makes get return null, and unboxing that null into
     * an int throws a NullPointerException.
     */
    private static void fillLayoutIds() {
      // Entries are kept in plain string order of the key, which puts this spelling ahead of the
      // activity_ block: "aci" sorts before "act" because 'i' comes before 't'. The order has no
      // effect on lookups, since HashMap does not keep insertion order. It only makes a key easy
      // to find and a repeated key easy to spot. The key copies the layout name exactly as the
      // R.layout field spells it, so it must not be respelled on its own.
      layoutIds.put("layout/acitivity_treasury_payment_0", al.com.bkt.mobile.R.layout.acitivity_treasury_payment);
      layoutIds.put("layout/activity_account_0", al.com.bkt.mobile.R.layout.activity_account);
      layoutIds.put("layout/activity_account_details_0", al.com.bkt.mobile.R.layout.activity_account_details);
      layoutIds.put("layout/activity_account_settings_0", al.com.bkt.mobile.R.layout.activity_account_settings);
      layoutIds.put("layout/activity_account_statement_select_date_0", al.com.bkt.mobile.R.layout.activity_account_statement_select_date);
      layoutIds.put("layout/activity_account_statistics_0", al.com.bkt.mobile.R.layout.activity_account_statistics);
      layoutIds.put("layout/activity_account_summary_0", al.com.bkt.mobile.R.layout.activity_account_summary);
      layoutIds.put("layout/activity_add_deposit_0", al.com.bkt.mobile.R.layout.activity_add_deposit);
      layoutIds.put("layout/activity_assets_and_liabilities_0", al.com.bkt.mobile.R.layout.activity_assets_and_liabilities);
      layoutIds.put("layout/activity_beneficiary_0", al.com.bkt.mobile.R.layout.activity_beneficiary);
      layoutIds.put("layout/activity_beneficiary_details_0", al.com.bkt.mobile.R.layout.activity_beneficiary_details);
      layoutIds.put("layout/activity_bills_0", al.com.bkt.mobile.R.layout.activity_bills);
      layoutIds.put("layout/activity_budget_planned_spending_0", al.com.bkt.mobile.R.layout.activity_budget_planned_spending);
      layoutIds.put("layout/activity_budget_settings_0", al.com.bkt.mobile.R.layout.activity_budget_settings);
      layoutIds.put("layout/activity_budget_spendings_by_beneficiary_0", al.com.bkt.mobile.R.layout.activity_budget_spendings_by_beneficiary);
      layoutIds.put("layout/activity_budget_uncategorized_transactions_0", al.com.bkt.mobile.R.layout.activity_budget_uncategorized_transactions);
      layoutIds.put("layout/activity_business_profile_settings_0", al.com.bkt.mobile.R.layout.activity_business_profile_settings);
      layoutIds.put("layout/activity_calculator_0", al.com.bkt.mobile.R.layout.activity_calculator);
      layoutIds.put("layout/activity_calculator_result_0", al.com.bkt.mobile.R.layout.activity_calculator_result);
      layoutIds.put("layout/activity_card_payment_0", al.com.bkt.mobile.R.layout.activity_card_payment);
      layoutIds.put("layout/activity_card_validation_0", al.com.bkt.mobile.R.layout.activity_card_validation);
      layoutIds.put("layout/activity_cardless_0", al.com.bkt.mobile.R.layout.activity_cardless);
      layoutIds.put("layout/activity_cash_advance_0", al.com.bkt.mobile.R.layout.activity_cash_advance);
      layoutIds.put("layout/activity_claims_0", al.com.bkt.mobile.R.layout.activity_claims);
      layoutIds.put("layout/activity_claims_details_0", al.com.bkt.mobile.R.layout.activity_claims_details);
      layoutIds.put("layout/activity_consent_0", al.com.bkt.mobile.R.layout.activity_consent);
      layoutIds.put("layout/activity_contact_us_0", al.com.bkt.mobile.R.layout.activity_contact_us);
      layoutIds.put("layout/activity_create_customer_claim_0", al.com.bkt.mobile.R.layout.activity_create_customer_claim);
      layoutIds.put("layout/activity_create_qr_account_specify_amount_0", al.com.bkt.mobile.R.layout.activity_create_qr_account_specify_amount);
      layoutIds.put("layout/activity_credit_card_0", al.com.bkt.mobile.R.layout.activity_credit_card);
      layoutIds.put("layout/activity_credit_card_application_0", al.com.bkt.mobile.R.layout.activity_credit_card_application);
      layoutIds.put("layout/activity_credit_card_online_limit_0", al.com.bkt.mobile.R.layout.activity_credit_card_online_limit);
      layoutIds.put("layout/activity_currency_rates_0", al.com.bkt.mobile.R.layout.activity_currency_rates);
      layoutIds.put("layout/activity_current_deposits_0", al.com.bkt.mobile.R.layout.activity_current_deposits);
      layoutIds.put("layout/activity_dashboard_0", al.com.bkt.mobile.R.layout.activity_dashboard);
      layoutIds.put("layout/activity_debit_card_0", al.com.bkt.mobile.R.layout.activity_debit_card);
      layoutIds.put("layout/activity_deep_link_handler_0", al.com.bkt.mobile.R.layout.activity_deep_link_handler);
      layoutIds.put("layout/activity_digital_loan_0", al.com.bkt.mobile.R.layout.activity_digital_loan);
      layoutIds.put("layout/activity_divide_installment_0", al.com.bkt.mobile.R.layout.activity_divide_installment);
      layoutIds.put("layout/activity_ealbania_payment_0", al.com.bkt.mobile.R.layout.activity_ealbania_payment);
      layoutIds.put("layout/activity_exchange_0", al.com.bkt.mobile.R.layout.activity_exchange);
      layoutIds.put("layout/activity_faqs_0", al.com.bkt.mobile.R.layout.activity_faqs);
      layoutIds.put("layout/activity_incoming_details_0", al.com.bkt.mobile.R.layout.activity_incoming_details);
      layoutIds.put("layout/activity_init_nearest_bkt_0", al.com.bkt.mobile.R.layout.activity_init_nearest_bkt);
      layoutIds.put("layout/activity_insurance_0", al.com.bkt.mobile.R.layout.activity_insurance);
      layoutIds.put("layout/activity_insurance_dynamic_input_0", al.com.bkt.mobile.R.layout.activity_insurance_dynamic_input);
      layoutIds.put("layout/activity_insurance_information_0", al.com.bkt.mobile.R.layout.activity_insurance_information);
      layoutIds.put("layout/activity_investment_close_0", al.com.bkt.mobile.R.layout.activity_investment_close);
      layoutIds.put("layout/activity_investment_fund_0", al.com.bkt.mobile.R.layout.activity_investment_fund);
      layoutIds.put("layout/activity_investment_login_register_0", al.com.bkt.mobile.R.layout.activity_investment_login_register);
      layoutIds.put("layout/activity_investment_my_market_0", al.com.bkt.mobile.R.layout.activity_investment_my_market);
      layoutIds.put("layout/activity_investment_questionnaire_0", al.com.bkt.mobile.R.layout.activity_investment_questionnaire);
      // In this ordering '_' sorts before lowercase letters, so
      // "activity_investment_questionnaire_0" comes before "activity_investments_0": at the first
      // difference '_' (0x5F) is less than 's' (0x73).
      layoutIds.put("layout/activity_investments_0", al.com.bkt.mobile.R.layout.activity_investments);
      layoutIds.put("layout/activity_investments_onboarding_0", al.com.bkt.mobile.R.layout.activity_investments_onboarding);
      layoutIds.put("layout/activity_invoice_payment_0", al.com.bkt.mobile.R.layout.activity_invoice_payment);
      layoutIds.put("layout/activity_invoice_payment_settings_0", al.com.bkt.mobile.R.layout.activity_invoice_payment_settings);
      layoutIds.put("layout/activity_loan_0", al.com.bkt.mobile.R.layout.activity_loan);
      layoutIds.put("layout/activity_money_request_0", al.com.bkt.mobile.R.layout.activity_money_request);
      layoutIds.put("layout/activity_my_applications_0", al.com.bkt.mobile.R.layout.activity_my_applications);
      layoutIds.put("layout/activity_my_network_0", al.com.bkt.mobile.R.layout.activity_my_network);
      layoutIds.put("layout/activity_new_insurance_0", al.com.bkt.mobile.R.layout.activity_new_insurance);
      layoutIds.put("layout/activity_new_transfer_domestic_international_0", al.com.bkt.mobile.R.layout.activity_new_transfer_domestic_international);
      layoutIds.put("layout/activity_notification_messages_0", al.com.bkt.mobile.R.layout.activity_notification_messages);
      layoutIds.put("layout/activity_notification_widget_configuration_0", al.com.bkt.mobile.R.layout.activity_notification_widget_configuration);
      layoutIds.put("layout/activity_notifications_0", al.com.bkt.mobile.R.layout.activity_notifications);
      layoutIds.put("layout/activity_notifications_messages_consents_menu_0", al.com.bkt.mobile.R.layout.activity_notifications_messages_consents_menu);
      layoutIds.put("layout/activity_overdraft_application_0", al.com.bkt.mobile.R.layout.activity_overdraft_application);
      layoutIds.put("layout/activity_password_change_0", al.com.bkt.mobile.R.layout.activity_password_change);
      layoutIds.put("layout/activity_payment_transfer_0", al.com.bkt.mobile.R.layout.activity_payment_transfer);
      layoutIds.put("layout/activity_payments_0", al.com.bkt.mobile.R.layout.activity_payments);
      layoutIds.put("layout/activity_pending_approval_0", al.com.bkt.mobile.R.layout.activity_pending_approval);
      layoutIds.put("layout/activity_pending_money_request_0", al.com.bkt.mobile.R.layout.activity_pending_money_request);
      // The name is written as one word here, and the key must repeat it that way;
      // "pending_transaction" would be a different key that get does not find.
      layoutIds.put("layout/activity_pendingtransaction_list_0", al.com.bkt.mobile.R.layout.activity_pendingtransaction_list);
      layoutIds.put("layout/activity_pension_details_0", al.com.bkt.mobile.R.layout.activity_pension_details);
      layoutIds.put("layout/activity_pre_login_0", al.com.bkt.mobile.R.layout.activity_pre_login);
      layoutIds.put("layout/activity_profile_settings_0", al.com.bkt.mobile.R.layout.activity_profile_settings);
      layoutIds.put("layout/activity_qr_account_details_0", al.com.bkt.mobile.R.layout.activity_qr_account_details);
      layoutIds.put("layout/activity_qr_bill_payment_0", al.com.bkt.mobile.R.layout.activity_qr_bill_payment);
      layoutIds.put("layout/activity_qr_deactivate_0", al.com.bkt.mobile.R.layout.activity_qr_deactivate);
      layoutIds.put("layout/activity_qr_soft_otp_0", al.com.bkt.mobile.R.layout.activity_qr_soft_otp);
      layoutIds.put("layout/activity_queue_ticket_0", al.com.bkt.mobile.R.layout.activity_queue_ticket);
      layoutIds.put("layout/activity_request_0", al.com.bkt.mobile.R.layout.activity_request);
      layoutIds.put("layout/activity_smart_invest_0", al.com.bkt.mobile.R.layout.activity_smart_invest);
      layoutIds.put("layout/activity_smart_pay_0", al.com.bkt.mobile.R.layout.activity_smart_pay);
      layoutIds.put("layout/activity_smart_pension_payment_0", al.com.bkt.mobile.R.layout.activity_smart_pension_payment);
      layoutIds.put("layout/activity_smart_pension_send_funds_0", al.com.bkt.mobile.R.layout.activity_smart_pension_send_funds);
      layoutIds.put("layout/activity_smart_pos_0", al.com.bkt.mobile.R.layout.activity_smart_pos);
      layoutIds.put("layout/activity_smart_pos_detail_0", al.com.bkt.mobile.R.layout.activity_smart_pos_detail);
      layoutIds.put("layout/activity_smart_pos_onboarding_0", al.com.bkt.mobile.R.layout.activity_smart_pos_onboarding);
      layoutIds.put("layout/activity_smartpay_onboarding_0", al.com.bkt.mobile.R.layout.activity_smartpay_onboarding);
      layoutIds.put("layout/activity_smartpay_profile_settings_0", al.com.bkt.mobile.R.layout.activity_smartpay_profile_settings);
      layoutIds.put("layout/activity_smartpay_qr_account_create_0", al.com.bkt.mobile.R.layout.activity_smartpay_qr_account_create);
      layoutIds.put("layout/activity_smartpay_qr_account_settings_0", al.com.bkt.mobile.R.layout.activity_smartpay_qr_account_settings);
      layoutIds.put("layout/activity_smartpay_qr_scan_transfer_details_0", al.com.bkt.mobile.R.layout.activity_smartpay_qr_scan_transfer_details);
      layoutIds.put("layout/activity_soft_otp_prelogin_0", al.com.bkt.mobile.R.layout.activity_soft_otp_prelogin);
      layoutIds.put("layout/activity_splash_0", al.com.bkt.mobile.R.layout.activity_splash);
      layoutIds.put("layout/activity_split_bill_0", al.com.bkt.mobile.R.layout.activity_split_bill);
      layoutIds.put("layout/activity_stories_0", al.com.bkt.mobile.R.layout.activity_stories);
      layoutIds.put("layout/activity_tax_payments_0", al.com.bkt.mobile.R.layout.activity_tax_payments);
      layoutIds.put("layout/activity_terms_conditions_0", al.com.bkt.mobile.R.layout.activity_terms_conditions);
      layoutIds.put("layout/activity_transaction_detail_0", al.com.bkt.mobile.R.layout.activity_transaction_detail);
      layoutIds.put("layout/activity_transfer_messages_0", al.com.bkt.mobile.R.layout.activity_transfer_messages);
      layoutIds.put("layout/activity_transfer_to_mobile_registration_0", al.com.bkt.mobile.R.layout.activity_transfer_to_mobile_registration);
      layoutIds.put("layout/activity_treasury_0", al.com.bkt.mobile.R.layout.activity_treasury);
      layoutIds.put("layout/activity_update_available_0", al.com.bkt.mobile.R.layout.activity_update_available);
      layoutIds.put("layout/activity_update_profile_0", al.com.bkt.mobile.R.layout.activity_update_profile);
      // Bottom sheet layouts follow the same key pattern. Their prefix is part of the layout name
      // and so part of the key, not a separate namespace in the map.
      layoutIds.put("layout/bottom_sheet_active_credit_card_warning_0", al.com.bkt.mobile.R.layout.bottom_sheet_active_credit_card_warning);
      layoutIds.put("layout/bottom_sheet_add_family_member_0", al.com.bkt.mobile.R.layout.bottom_sheet_add_family_member);
      layoutIds.put("layout/bottom_sheet_beneficiary_image_0", al.com.bkt.mobile.R.layout.bottom_sheet_beneficiary_image);
      layoutIds.put("layout/bottom_sheet_bkt_transfer_search_0", al.com.bkt.mobile.R.layout.bottom_sheet_bkt_transfer_search);
      layoutIds.put("layout/bottom_sheet_change_profile_photo_0", al.com.bkt.mobile.R.layout.bottom_sheet_change_profile_photo);
      layoutIds.put("layout/bottom_sheet_currency_exchange_0", al.com.bkt.mobile.R.layout.bottom_sheet_currency_exchange);
      layoutIds.put("layout/bottom_sheet_ealbania_new_payment_0", al.com.bkt.mobile.R.layout.bottom_sheet_ealbania_new_payment);
      layoutIds.put("layout/bottom_sheet_fast_login_confirmation_0", al.com.bkt.mobile.R.layout.bottom_sheet_fast_login_confirmation);
      layoutIds.put("layout/bottom_sheet_info_image_0", al.com.bkt.mobile.R.layout.bottom_sheet_info_image);
      layoutIds.put("layout/bottom_sheet_invoice_payment_add_business_0", al.com.bkt.mobile.R.layout.bottom_sheet_invoice_payment_add_business);
      layoutIds.put("layout/bottom_sheet_logout_confirmation_0", al.com.bkt.mobile.R.layout.bottom_sheet_logout_confirmation);
      layoutIds.put("layout/bottom_sheet_my_network_searcher_0", al.com.bkt.mobile.R.layout.bottom_sheet_my_network_searcher);
      layoutIds.put("layout/bottom_sheet_pension_close_auto_deposit_0", al.com.bkt.mobile.R.layout.bottom_sheet_pension_close_auto_deposit);
      layoutIds.put("layout/bottom_sheet_select_contact_number_0", al.com.bkt.mobile.R.layout.bottom_sheet_select_contact_number);
      layoutIds.put("layout/bottom_sheet_transfer_new_message_0", al.com.bkt.mobile.R.layout.bottom_sheet_transfer_new_message);
      // Dialog layouts share the same single map. A dialog and a screen whose names differ only in
      // prefix are unrelated keys.
      layoutIds.put("layout/dialog_deposit_transaction_filters_0", al.com.bkt.mobile.R.layout.dialog_deposit_transaction_filters);
      layoutIds.put("layout/dialog_insurance_offers_filters_0", al.com.bkt.mobile.R.layout.dialog_insurance_offers_filters);
      layoutIds.put("layout/dialog_mobile_recharge_filters_0", al.com.bkt.mobile.R.layout.dialog_mobile_recharge_filters);
      layoutIds.put("layout/dialog_mobile_recharge_offer_filter_0", al.com.bkt.mobile.R.layout.dialog_mobile_recharge_offer_filter);
      layoutIds.put("layout/dialog_nearest_list_filter_0", al.com.bkt.mobile.R.layout.dialog_nearest_list_filter);
      layoutIds.put("layout/dialog_next_payments_filters_0", al.com.bkt.mobile.R.layout.dialog_next_payments_filters);
      layoutIds.put("layout/dialog_pension_offer_filter_0", al.com.bkt.mobile.R.layout.dialog_pension_offer_filter);
      layoutIds.put("layout/dialog_smart_pos_specify_amount_0", al.com.bkt.mobile.R.layout.dialog_smart_pos_specify_amount);
      layoutIds.put("layout/dialog_smartpos_add_pos_0", al.com.bkt.mobile.R.layout.dialog_smartpos_add_pos);
      layoutIds.put("layout/dialog_transaction_filters_0", al.com.bkt.mobile.R.layout.dialog_transaction_filters);
      layoutIds.put("layout/dialog_warning_0", al.com.bkt.mobile.R.layout.dialog_warning);
      layoutIds.put("layout/dialog_withdrawal_history_filter_0", al.com.bkt.mobile.R.layout.dialog_withdrawal_history_filter);
      // A fragment layout that shares its base name with an activity layout, such as
      // fragment_account_details and activity_account_details, has its own key and its own id.
      // Neither lookup falls back to the other.
      layoutIds.put("layout/fragment_account_details_0", al.com.bkt.mobile.R.layout.fragment_account_details);
      layoutIds.put("layout/fragment_account_settings_0", al.com.bkt.mobile.R.layout.fragment_account_settings);
      layoutIds.put("layout/fragment_account_statement_select_date_0", al.com.bkt.mobile.R.layout.fragment_account_statement_select_date);
      layoutIds.put("layout/fragment_account_statistics_0", al.com.bkt.mobile.R.layout.fragment_account_statistics);
      layoutIds.put("layout/fragment_account_statistics_detail_0", al.com.bkt.mobile.R.layout.fragment_account_statistics_detail);
      layoutIds.put("layout/fragment_account_summary_0", al.com.bkt.mobile.R.layout.fragment_account_summary);
      layoutIds.put("layout/fragment_add_account_information_0", al.com.bkt.mobile.R.layout.fragment_add_account_information);
      layoutIds.put("layout/fragment_add_account_savings_amount_0", al.com.bkt.mobile.R.layout.fragment_add_account_savings_amount);
      layoutIds.put("layout/fragment_add_account_savings_summary_0", al.com.bkt.mobile.R.layout.fragment_add_account_savings_summary);
      layoutIds.put("layout/fragment_add_beneficiary_iban_0", al.com.bkt.mobile.R.layout.fragment_add_beneficiary_iban);
      layoutIds.put("layout/fragment_add_deposit_0", al.com.bkt.mobile.R.layout.fragment_add_deposit);
      layoutIds.put("layout/fragment_add_deposit_confirmation_0", al.com.bkt.mobile.R.layout.fragment_add_deposit_confirmation);
      layoutIds.put("layout/fragment_add_deposit_details_0", al.com.bkt.mobile.R.layout.fragment_add_deposit_details);
      layoutIds.put("layout/fragment_add_funds_0", al.com.bkt.mobile.R.layout.fragment_add_funds);
      layoutIds.put("layout/fragment_add_funds_review_0", al.com.bkt.mobile.R.layout.fragment_add_funds_review);
      layoutIds.put("layout/fragment_add_pos_success_0", al.com.bkt.mobile.R.layout.fragment_add_pos_success);
      layoutIds.put("layout/fragment_all_insurance_list_0", al.com.bkt.mobile.R.layout.fragment_all_insurance_list);
      layoutIds.put("layout/fragment_all_traffic_fine_list_0", al.com.bkt.mobile.R.layout.fragment_all_traffic_fine_list);
      layoutIds.put("layout/fragment_assets_and_liabilities_0", al.com.bkt.mobile.R.layout.fragment_assets_and_liabilities);
      layoutIds.put("layout/fragment_atk_payment_bills_0", al.com.bkt.mobile.R.layout.fragment_atk_payment_bills);
      layoutIds.put("layout/fragment_atk_payment_detail_0", al.com.bkt.mobile.R.layout.fragment_atk_payment_detail);
      layoutIds.put("layout/fragment_atk_payment_reference_number_0", al.com.bkt.mobile.R.layout.fragment_atk_payment_reference_number);
      layoutIds.put("layout/fragment_atk_payment_summary_0", al.com.bkt.mobile.R.layout.fragment_atk_payment_summary);
      layoutIds.put("layout/fragment_bank_beneficiary_details_0", al.com.bkt.mobile.R.layout.fragment_bank_beneficiary_details);
      layoutIds.put("layout/fragment_beneficiary_address_0", al.com.bkt.mobile.R.layout.fragment_beneficiary_address);
      layoutIds.put("layout/fragment_beneficiary_to_bank_details_0", al.com.bkt.mobile.R.layout.fragment_beneficiary_to_bank_details);
      layoutIds.put("layout/fragment_beneficiary_to_iban_bank_details_0", al.com.bkt.mobile.R.layout.fragment_beneficiary_to_iban_bank_details);
      layoutIds.put("layout/fragment_beneficiary_transaction_detail_0", al.com.bkt.mobile.R.layout.fragment_beneficiary_transaction_detail);
      layoutIds.put("layout/fragment_bill_confirmation_0", al.com.bkt.mobile.R.layout.fragment_bill_confirmation);
      layoutIds.put("layout/fragment_bill_detail_0", al.com.bkt.mobile.R.layout.fragment_bill_detail);
      layoutIds.put("layout/fragment_biller_cancel_0", al.com.bkt.mobile.R.layout.fragment_biller_cancel);
      layoutIds.put("layout/fragment_biller_detail_0", al.com.bkt.mobile.R.layout.fragment_biller_detail);
      layoutIds.put("layout/fragment_bills_listing_0", al.com.bkt.mobile.R.layout.fragment_bills_listing);
      layoutIds.put("layout/fragment_budget_0", al.com.bkt.mobile.R.layout.fragment_budget);
      layoutIds.put("layout/fragment_budget_modify_planned_spending_0", al.com.bkt.mobile.R.layout.fragment_budget_modify_planned_spending);
      layoutIds.put("layout/fragment_budget_onboarding_0", al.com.bkt.mobile.R.layout.fragment_budget_onboarding);
      layoutIds.put("layout/fragment_budget_overview_0", al.com.bkt.mobile.R.layout.fragment_budget_overview);
      layoutIds.put("layout/fragment_budget_planned_spending_delete_0", al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_delete);
      layoutIds.put("layout/fragment_budget_planned_spending_detail_0", al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_detail);
      layoutIds.put("layout/fragment_budget_planned_spending_list_displaying_0", al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_list_displaying);
      layoutIds.put("layout/fragment_budget_planned_spending_summary_0", al.com.bkt.mobile.R.layout.fragment_budget_planned_spending_summary);
      layoutIds.put("layout/fragment_budget_settings_0", al.com.bkt.mobile.R.layout.fragment_budget_settings);
      layoutIds.put("layout/fragment_budget_settings_summary_0", al.com.bkt.mobile.R.layout.fragment_budget_settings_summary);
      layoutIds.put("layout/fragment_budget_spendings_by_beneficiary_0", al.com.bkt.mobile.R.layout.fragment_budget_spendings_by_beneficiary);
      layoutIds.put("layout/fragment_budget_transaction_split_by_category_0", al.com.bkt.mobile.R.layout.fragment_budget_transaction_split_by_category);
      layoutIds.put("layout/fragment_budget_uncategorized_transactions_0", al.com.bkt.mobile.R.layout.fragment_budget_uncategorized_transactions);
      layoutIds.put("layout/fragment_business_profile_settings_0", al.com.bkt.mobile.R.layout.fragment_business_profile_settings);
      layoutIds.put("layout/fragment_buttons_0", al.com.bkt.mobile.R.layout.fragment_buttons);
      layoutIds.put("layout/fragment_card_application_0", al.com.bkt.mobile.R.layout.fragment_card_application);
      layoutIds.put("layout/fragment_card_application_landing_detail_0", al.com.bkt.mobile.R.layout.fragment_card_application_landing_detail);
      layoutIds.put("layout/fragment_card_application_landing_detail_child_0", al.com.bkt.mobile.R.layout.fragment_card_application_landing_detail_child);
      layoutIds.put("layout/fragment_card_application_order_confirmation_0", al.com.bkt.mobile.R.layout.fragment_card_application_order_confirmation);
      layoutIds.put("layout/fragment_card_application_personal_information_0", al.com.bkt.mobile.R.layout.fragment_card_application_personal_information);
      layoutIds.put("layout/fragment_card_payment_amount_0", al.com.bkt.mobile.R.layout.fragment_card_payment_amount);
      layoutIds.put("layout/fragment_card_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_card_payment_confirmation);
      layoutIds.put("layout/fragment_card_payment_selection_0", al.com.bkt.mobile.R.layout.fragment_card_payment_selection);
      layoutIds.put("layout/fragment_cardless_qr_transactions_start_0", al.com.bkt.mobile.R.layout.fragment_cardless_qr_transactions_start);
      layoutIds.put("layout/fragment_cash_advance_0", al.com.bkt.mobile.R.layout.fragment_cash_advance);
      layoutIds.put("layout/fragment_cash_advance_confirmation_0", al.com.bkt.mobile.R.layout.fragment_cash_advance_confirmation);
      layoutIds.put("layout/fragment_claims_details_0", al.com.bkt.mobile.R.layout.fragment_claims_details);
      layoutIds.put("layout/fragment_close_deposit_0", al.com.bkt.mobile.R.layout.fragment_close_deposit);
      layoutIds.put("layout/fragment_company_user_0", al.com.bkt.mobile.R.layout.fragment_company_user);
      layoutIds.put("layout/fragment_company_user_list_0", al.com.bkt.mobile.R.layout.fragment_company_user_list);
      layoutIds.put("layout/fragment_consent_detail_0", al.com.bkt.mobile.R.layout.fragment_consent_detail);
      layoutIds.put("layout/fragment_consent_dynamic_data_0", al.com.bkt.mobile.R.layout.fragment_consent_dynamic_data);
      layoutIds.put("layout/fragment_consent_html_data_0", al.com.bkt.mobile.R.layout.fragment_consent_html_data);
      layoutIds.put("layout/fragment_consent_list_0", al.com.bkt.mobile.R.layout.fragment_consent_list);
      layoutIds.put("layout/fragment_consent_overview_0", al.com.bkt.mobile.R.layout.fragment_consent_overview);
      layoutIds.put("layout/fragment_consent_pdf_detail_0", al.com.bkt.mobile.R.layout.fragment_consent_pdf_detail);
      layoutIds.put("layout/fragment_contact_selection_0", al.com.bkt.mobile.R.layout.fragment_contact_selection);
      layoutIds.put("layout/fragment_create_customer_claim_0", al.com.bkt.mobile.R.layout.fragment_create_customer_claim);
      layoutIds.put("layout/fragment_credit_card_application_card_types_0", al.com.bkt.mobile.R.layout.fragment_credit_card_application_card_types);
      layoutIds.put("layout/fragment_credit_card_application_income_0", al.com.bkt.mobile.R.layout.fragment_credit_card_application_income);
      layoutIds.put("layout/fragment_credit_card_application_settings_0", al.com.bkt.mobile.R.layout.fragment_credit_card_application_settings);
      layoutIds.put("layout/fragment_credit_card_application_status_0", al.com.bkt.mobile.R.layout.fragment_credit_card_application_status);
      layoutIds.put("layout/fragment_credit_card_details_0", al.com.bkt.mobile.R.layout.fragment_credit_card_details);
      layoutIds.put("layout/fragment_credit_card_installment_offers_0", al.com.bkt.mobile.R.layout.fragment_credit_card_installment_offers);
      layoutIds.put("layout/fragment_credit_card_installment_payment_settings_0", al.com.bkt.mobile.R.layout.fragment_credit_card_installment_payment_settings);
      layoutIds.put("layout/fragment_credit_card_online_limit_0", al.com.bkt.mobile.R.layout.fragment_credit_card_online_limit);
      layoutIds.put("layout/fragment_credit_card_online_limit_confirmation_0", al.com.bkt.mobile.R.layout.fragment_credit_card_online_limit_confirmation);
      layoutIds.put("layout/fragment_currency_exchange_confirmation_0", al.com.bkt.mobile.R.layout.fragment_currency_exchange_confirmation);
      layoutIds.put("layout/fragment_currency_exchange_details_0", al.com.bkt.mobile.R.layout.fragment_currency_exchange_details);
      layoutIds.put("layout/fragment_currency_rates_calculate_0", al.com.bkt.mobile.R.layout.fragment_currency_rates_calculate);
      layoutIds.put("layout/fragment_currency_rates_other_0", al.com.bkt.mobile.R.layout.fragment_currency_rates_other);
      layoutIds.put("layout/fragment_currency_rates_to_all_0", al.com.bkt.mobile.R.layout.fragment_currency_rates_to_all);
      layoutIds.put("layout/fragment_currency_selection_list_0", al.com.bkt.mobile.R.layout.fragment_currency_selection_list);
      layoutIds.put("layout/fragment_current_statement_0", al.com.bkt.mobile.R.layout.fragment_current_statement);
      layoutIds.put("layout/fragment_customer_claims_0", al.com.bkt.mobile.R.layout.fragment_customer_claims);
      layoutIds.put("layout/fragment_customer_insight_detail_0", al.com.bkt.mobile.R.layout.fragment_customer_insight_detail);
      layoutIds.put("layout/fragment_customs_amount_0", al.com.bkt.mobile.R.layout.fragment_customs_amount);
      layoutIds.put("layout/fragment_customs_information_0", al.com.bkt.mobile.R.layout.fragment_customs_information);
      layoutIds.put("layout/fragment_customs_summary_0", al.com.bkt.mobile.R.layout.fragment_customs_summary);
      layoutIds.put("layout/fragment_debit_card_details_0", al.com.bkt.mobile.R.layout.fragment_debit_card_details);
      layoutIds.put("layout/fragment_deeplinking_post_login_0", al.com.bkt.mobile.R.layout.fragment_deeplinking_post_login);
      layoutIds.put("layout/fragment_deeplinking_pre_login_0", al.com.bkt.mobile.R.layout.fragment_deeplinking_pre_login);
      layoutIds.put("layout/fragment_delete_beneficiary_confirmation_0", al.com.bkt.mobile.R.layout.fragment_delete_beneficiary_confirmation);
      layoutIds.put("layout/fragment_deposit_calculator_0", al.com.bkt.mobile.R.layout.fragment_deposit_calculator);
      layoutIds.put("layout/fragment_deposit_detail_0", al.com.bkt.mobile.R.layout.fragment_deposit_detail);
      layoutIds.put("layout/fragment_deposit_information_0", al.com.bkt.mobile.R.layout.fragment_deposit_information);
      layoutIds.put("layout/fragment_deposit_settings_0", al.com.bkt.mobile.R.layout.fragment_deposit_settings);
      layoutIds.put("layout/fragment_deposit_transaction_0", al.com.bkt.mobile.R.layout.fragment_deposit_transaction);
      layoutIds.put("layout/fragment_digital_loan_application_details_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_application_details);
      layoutIds.put("layout/fragment_digital_loan_confirmation_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_confirmation);
      layoutIds.put("layout/fragment_digital_loan_enter_info_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_enter_info);
      layoutIds.put("layout/fragment_digital_loan_extra_info_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_extra_info);
      layoutIds.put("layout/fragment_digital_loan_overview_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_overview);
      layoutIds.put("layout/fragment_digital_loan_payment_plan_0", al.com.bkt.mobile.R.layout.fragment_digital_loan_payment_plan);
      layoutIds.put("layout/fragment_discount_0", al.com.bkt.mobile.R.layout.fragment_discount);
      layoutIds.put("layout/fragment_ealbania_new_payment_detail_0", al.com.bkt.mobile.R.layout.fragment_ealbania_new_payment_detail);
      layoutIds.put("layout/fragment_ealbania_order_payments_0", al.com.bkt.mobile.R.layout.fragment_ealbania_order_payments);
      layoutIds.put("layout/fragment_ealbania_payment_details_0", al.com.bkt.mobile.R.layout.fragment_ealbania_payment_details);
      layoutIds.put("layout/fragment_ealbania_payment_history_detail_0", al.com.bkt.mobile.R.layout.fragment_ealbania_payment_history_detail);
      layoutIds.put("layout/fragment_ealbania_payment_summary_0", al.com.bkt.mobile.R.layout.fragment_ealbania_payment_summary);
      layoutIds.put("layout/fragment_edit_profile_email_0", al.com.bkt.mobile.R.layout.fragment_edit_profile_email);
      layoutIds.put("layout/fragment_edit_profile_information_0", al.com.bkt.mobile.R.layout.fragment_edit_profile_information);
      layoutIds.put("layout/fragment_education_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_education_payment_confirmation);
      layoutIds.put("layout/fragment_einvoice_detail_0", al.com.bkt.mobile.R.layout.fragment_einvoice_detail);
      layoutIds.put("layout/fragment_einvoice_menu_0", al.com.bkt.mobile.R.layout.fragment_einvoice_menu);
      layoutIds.put("layout/fragment_einvoice_summary_0", al.com.bkt.mobile.R.layout.fragment_einvoice_summary);
      layoutIds.put("layout/fragment_einvoice_validation_0", al.com.bkt.mobile.R.layout.fragment_einvoice_validation);
      layoutIds.put("layout/fragment_enter_card_info_0", al.com.bkt.mobile.R.layout.fragment_enter_card_info);
      layoutIds.put("layout/fragment_exchange_menu_0", al.com.bkt.mobile.R.layout.fragment_exchange_menu);
      layoutIds.put("layout/fragment_faculty_selection_0", al.com.bkt.mobile.R.layout.fragment_faculty_selection);
      layoutIds.put("layout/fragment_faqs_category_0", al.com.bkt.mobile.R.layout.fragment_faqs_category);
      layoutIds.put("layout/fragment_faqs_initial_0", al.com.bkt.mobile.R.layout.fragment_faqs_initial);
      layoutIds.put("layout/fragment_fine_details_0", al.com.bkt.mobile.R.layout.fragment_fine_details);
      layoutIds.put("layout/fragment_fine_payment_0", al.com.bkt.mobile.R.layout.fragment_fine_payment);
      // Region variants such as this _kosovo layout have their own keys. A lookup for
      // "layout/fragment_fine_payment_0" never returns this layout, and the reverse holds too.
      layoutIds.put("layout/fragment_fine_payment_kosovo_0", al.com.bkt.mobile.R.layout.fragment_fine_payment_kosovo);
      layoutIds.put("layout/fragment_fine_result_0", al.com.bkt.mobile.R.layout.fragment_fine_result);
      layoutIds.put("layout/fragment_giro_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_giro_payment_confirmation);
      layoutIds.put("layout/fragment_giro_payment_details_0", al.com.bkt.mobile.R.layout.fragment_giro_payment_details);
      layoutIds.put("layout/fragment_giro_payment_reference_number_0", al.com.bkt.mobile.R.layout.fragment_giro_payment_reference_number);
      layoutIds.put("layout/fragment_incoming_0", al.com.bkt.mobile.R.layout.fragment_incoming);
      layoutIds.put("layout/fragment_installment_transactions_0", al.com.bkt.mobile.R.layout.fragment_installment_transactions);
      layoutIds.put("layout/fragment_insurance_categories_0", al.com.bkt.mobile.R.layout.fragment_insurance_categories);
      layoutIds.put("layout/fragment_insurance_confirmation_0", al.com.bkt.mobile.R.layout.fragment_insurance_confirmation);
      layoutIds.put("layout/fragment_insurance_detail_0", al.com.bkt.mobile.R.layout.fragment_insurance_detail);
      layoutIds.put("layout/fragment_insurance_dynamic_input_0", al.com.bkt.mobile.R.layout.fragment_insurance_dynamic_input);
      layoutIds.put("layout/fragment_insurance_list_0", al.com.bkt.mobile.R.layout.fragment_insurance_list);
      layoutIds.put("layout/fragment_insurance_missing_info_0", al.com.bkt.mobile.R.layout.fragment_insurance_missing_info);
      layoutIds.put("layout/fragment_insurance_offer_detail_0", al.com.bkt.mobile.R.layout.fragment_insurance_offer_detail);
      layoutIds.put("layout/fragment_insurance_offers_0", al.com.bkt.mobile.R.layout.fragment_insurance_offers);
      layoutIds.put("layout/fragment_insurance_owner_information_0", al.com.bkt.mobile.R.layout.fragment_insurance_owner_information);
      layoutIds.put("layout/fragment_insurance_payment_0", al.com.bkt.mobile.R.layout.fragment_insurance_payment);
      layoutIds.put("layout/fragment_insurance_subcategory_selection_0", al.com.bkt.mobile.R.layout.fragment_insurance_subcategory_selection);
      layoutIds.put("layout/fragment_investment_close_0", al.com.bkt.mobile.R.layout.fragment_investment_close);
      layoutIds.put("layout/fragment_investment_fund_0", al.com.bkt.mobile.R.layout.fragment_investment_fund);
      layoutIds.put("layout/fragment_investment_fund_summary_0", al.com.bkt.mobile.R.layout.fragment_investment_fund_summary);
      layoutIds.put("layout/fragment_investment_login_0", al.com.bkt.mobile.R.layout.fragment_investment_login);
      layoutIds.put("layout/fragment_investment_login_register_0", al.com.bkt.mobile.R.layout.fragment_investment_login_register);
      layoutIds.put("layout/fragment_investment_my_market_0", al.com.bkt.mobile.R.layout.fragment_investment_my_market);
      layoutIds.put("layout/fragment_investment_questionnaire_0", al.com.bkt.mobile.R.layout.fragment_investment_questionnaire);
      layoutIds.put("layout/fragment_investment_register_0", al.com.bkt.mobile.R.layout.fragment_investment_register);
      layoutIds.put("layout/fragment_investment_register_kosovo_0", al.com.bkt.mobile.R.layout.fragment_investment_register_kosovo);
      layoutIds.put("layout/fragment_investments_onboarding_0", al.com.bkt.mobile.R.layout.fragment_investments_onboarding);
      layoutIds.put("layout/fragment_invoice_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_invoice_payment_confirmation);
      layoutIds.put("layout/fragment_invoice_payment_detail_0", al.com.bkt.mobile.R.layout.fragment_invoice_payment_detail);
      layoutIds.put("layout/fragment_invoice_payment_information_0", al.com.bkt.mobile.R.layout.fragment_invoice_payment_information);
      layoutIds.put("layout/fragment_invoice_payment_settings_0", al.com.bkt.mobile.R.layout.fragment_invoice_payment_settings);
      layoutIds.put("layout/fragment_invoice_payment_settings_onboarding_0", al.com.bkt.mobile.R.layout.fragment_invoice_payment_settings_onboarding);
      layoutIds.put("layout/fragment_link_account_0", al.com.bkt.mobile.R.layout.fragment_link_account);
      layoutIds.put("layout/fragment_loan_calculator_0", al.com.bkt.mobile.R.layout.fragment_loan_calculator);
      layoutIds.put("layout/fragment_loan_detail_0", al.com.bkt.mobile.R.layout.fragment_loan_detail);
      layoutIds.put("layout/fragment_loan_next_payments_0", al.com.bkt.mobile.R.layout.fragment_loan_next_payments);
      layoutIds.put("layout/fragment_map_view_0", al.com.bkt.mobile.R.layout.fragment_map_view);
      layoutIds.put("layout/fragment_menu_0", al.com.bkt.mobile.R.layout.fragment_menu);
      layoutIds.put("layout/fragment_mobile_beneficiary_details_0", al.com.bkt.mobile.R.layout.fragment_mobile_beneficiary_details);
      layoutIds.put("layout/fragment_mobile_recharge_details_0", al.com.bkt.mobile.R.layout.fragment_mobile_recharge_details);
      layoutIds.put("layout/fragment_mobile_recharge_list_0", al.com.bkt.mobile.R.layout.fragment_mobile_recharge_list);
      layoutIds.put("layout/fragment_mobile_recharge_phone_number_0", al.com.bkt.mobile.R.layout.fragment_mobile_recharge_phone_number);
      layoutIds.put("layout/fragment_mobile_recharge_review_0", al.com.bkt.mobile.R.layout.fragment_mobile_recharge_review);
      layoutIds.put("layout/fragment_mobile_recharge_select_provider_0", al.com.bkt.mobile.R.layout.fragment_mobile_recharge_select_provider);
      layoutIds.put("layout/fragment_money_request_0", al.com.bkt.mobile.R.layout.fragment_money_request);
      layoutIds.put("layout/fragment_money_request_beneficiary_list_0", al.com.bkt.mobile.R.layout.fragment_money_request_beneficiary_list);
      layoutIds.put("layout/fragment_money_request_confirmation_0", al.com.bkt.mobile.R.layout.fragment_money_request_confirmation);
      layoutIds.put("layout/fragment_money_request_invitation_landing_page_0", al.com.bkt.mobile.R.layout.fragment_money_request_invitation_landing_page);
      layoutIds.put("layout/fragment_money_request_list_0", al.com.bkt.mobile.R.layout.fragment_money_request_list);
      layoutIds.put("layout/fragment_money_request_select_contact_0", al.com.bkt.mobile.R.layout.fragment_money_request_select_contact);
      layoutIds.put("layout/fragment_money_request_settings_0", al.com.bkt.mobile.R.layout.fragment_money_request_settings);
      layoutIds.put("layout/fragment_my_applications_0", al.com.bkt.mobile.R.layout.fragment_my_applications);
      layoutIds.put("layout/fragment_my_finance_0", al.com.bkt.mobile.R.layout.fragment_my_finance);
      layoutIds.put("layout/fragment_my_finance_empty_state_0", al.com.bkt.mobile.R.layout.fragment_my_finance_empty_state);
      layoutIds.put("layout/fragment_my_network_contact_list_invitation_0", al.com.bkt.mobile.R.layout.fragment_my_network_contact_list_invitation);
      layoutIds.put("layout/fragment_my_network_contact_selection_0", al.com.bkt.mobile.R.layout.fragment_my_network_contact_selection);
      layoutIds.put("layout/fragment_my_network_menu_0", al.com.bkt.mobile.R.layout.fragment_my_network_menu);
      layoutIds.put("layout/fragment_my_smart_pension_details_0", al.com.bkt.mobile.R.layout.fragment_my_smart_pension_details);
      layoutIds.put("layout/fragment_nearest_bkt_directions_0", al.com.bkt.mobile.R.layout.fragment_nearest_bkt_directions);
      layoutIds.put("layout/fragment_nearest_bkt_list_0", al.com.bkt.mobile.R.layout.fragment_nearest_bkt_list);
      layoutIds.put("layout/fragment_nearest_bkt_require_location_0", al.com.bkt.mobile.R.layout.fragment_nearest_bkt_require_location);
      layoutIds.put("layout/fragment_nearest_bkt_viewpager_0", al.com.bkt.mobile.R.layout.fragment_nearest_bkt_viewpager);
      layoutIds.put("layout/fragment_new_cardless_withdrawal_0", al.com.bkt.mobile.R.layout.fragment_new_cardless_withdrawal);
      layoutIds.put("layout/fragment_new_transfer_international_0", al.com.bkt.mobile.R.layout.fragment_new_transfer_international);
      layoutIds.put("layout/fragment_new_transfer_other_bank_0", al.com.bkt.mobile.R.layout.fragment_new_transfer_other_bank);
      layoutIds.put("layout/fragment_no_account_0", al.com.bkt.mobile.R.layout.fragment_no_account);
      layoutIds.put("layout/fragment_notification_empty_state_0", al.com.bkt.mobile.R.layout.fragment_notification_empty_state);
      layoutIds.put("layout/fragment_notification_messages_0", al.com.bkt.mobile.R.layout.fragment_notification_messages);
      layoutIds.put("layout/fragment_notifications_0", al.com.bkt.mobile.R.layout.fragment_notifications);
      layoutIds.put("layout/fragment_offer_coverage_0", al.com.bkt.mobile.R.layout.fragment_offer_coverage);
      layoutIds.put("layout/fragment_offer_description_0", al.com.bkt.mobile.R.layout.fragment_offer_description);
      layoutIds.put("layout/fragment_offer_faq_0", al.com.bkt.mobile.R.layout.fragment_offer_faq);
      layoutIds.put("layout/fragment_overdraft_application_faq_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_faq);
      layoutIds.put("layout/fragment_overdraft_application_landing_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_landing);
      layoutIds.put("layout/fragment_overdraft_application_landing_detail_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_landing_detail);
      layoutIds.put("layout/fragment_overdraft_application_landing_detail_child_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_landing_detail_child);
      layoutIds.put("layout/fragment_overdraft_application_order_confirmation_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_order_confirmation);
      layoutIds.put("layout/fragment_overdraft_application_personal_information_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_personal_information);
      layoutIds.put("layout/fragment_overdraft_application_settings_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_settings);
      layoutIds.put("layout/fragment_overdraft_application_status_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_status);
      layoutIds.put("layout/fragment_overdraft_application_work_education_information_0", al.com.bkt.mobile.R.layout.fragment_overdraft_application_work_education_information);
      layoutIds.put("layout/fragment_overview_0", al.com.bkt.mobile.R.layout.fragment_overview);
      layoutIds.put("layout/fragment_payment_information_0", al.com.bkt.mobile.R.layout.fragment_payment_information);
      layoutIds.put("layout/fragment_payment_menu_0", al.com.bkt.mobile.R.layout.fragment_payment_menu);
      layoutIds.put("layout/fragment_payment_review_0", al.com.bkt.mobile.R.layout.fragment_payment_review);
      layoutIds.put("layout/fragment_payment_transfer_to_bank_account_0", al.com.bkt.mobile.R.layout.fragment_payment_transfer_to_bank_account);
      layoutIds.put("layout/fragment_payment_transfer_to_bank_account_details_0", al.com.bkt.mobile.R.layout.fragment_payment_transfer_to_bank_account_details);
      layoutIds.put("layout/fragment_payment_transfer_to_bank_account_review_0", al.com.bkt.mobile.R.layout.fragment_payment_transfer_to_bank_account_review);
      layoutIds.put("layout/fragment_payments_transfers_0", al.com.bkt.mobile.R.layout.fragment_payments_transfers);
      layoutIds.put("layout/fragment_pending_approval_confirmation_0", al.com.bkt.mobile.R.layout.fragment_pending_approval_confirmation);
      layoutIds.put("layout/fragment_pending_approval_list_0", al.com.bkt.mobile.R.layout.fragment_pending_approval_list);
      layoutIds.put("layout/fragment_pension_auto_deposit_0", al.com.bkt.mobile.R.layout.fragment_pension_auto_deposit);
      layoutIds.put("layout/fragment_pension_customer_information_0", al.com.bkt.mobile.R.layout.fragment_pension_customer_information);
      layoutIds.put("layout/fragment_pension_offer_detail_0", al.com.bkt.mobile.R.layout.fragment_pension_offer_detail);
      layoutIds.put("layout/fragment_pension_offers_0", al.com.bkt.mobile.R.layout.fragment_pension_offers);
      layoutIds.put("layout/fragment_pension_payment_0", al.com.bkt.mobile.R.layout.fragment_pension_payment);
      layoutIds.put("layout/fragment_pension_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_pension_payment_confirmation);
      layoutIds.put("layout/fragment_police_code_validation_0", al.com.bkt.mobile.R.layout.fragment_police_code_validation);
      layoutIds.put("layout/fragment_police_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_police_payment_confirmation);
      layoutIds.put("layout/fragment_police_payment_detail_0", al.com.bkt.mobile.R.layout.fragment_police_payment_detail);
      layoutIds.put("layout/fragment_prelogin_smart_invest_login_0", al.com.bkt.mobile.R.layout.fragment_prelogin_smart_invest_login);
      layoutIds.put("layout/fragment_prelogin_smart_invest_register_0", al.com.bkt.mobile.R.layout.fragment_prelogin_smart_invest_register);
      layoutIds.put("layout/fragment_previous_statement_transactions_0", al.com.bkt.mobile.R.layout.fragment_previous_statement_transactions);
      layoutIds.put("layout/fragment_previous_statements_0", al.com.bkt.mobile.R.layout.fragment_previous_statements);
      layoutIds.put("layout/fragment_products_0", al.com.bkt.mobile.R.layout.fragment_products);
      layoutIds.put("layout/fragment_profile_avatar_selection_0", al.com.bkt.mobile.R.layout.fragment_profile_avatar_selection);
      layoutIds.put("layout/fragment_profile_settings_0", al.com.bkt.mobile.R.layout.fragment_profile_settings);
      layoutIds.put("layout/fragment_property_insurance_information_0", al.com.bkt.mobile.R.layout.fragment_property_insurance_information);
      layoutIds.put("layout/fragment_public_insurance_categories_0", al.com.bkt.mobile.R.layout.fragment_public_insurance_categories);
      layoutIds.put("layout/fragment_public_insurance_offer_detail_0", al.com.bkt.mobile.R.layout.fragment_public_insurance_offer_detail);
      layoutIds.put("layout/fragment_public_insurance_offers_0", al.com.bkt.mobile.R.layout.fragment_public_insurance_offers);
      layoutIds.put("layout/fragment_public_insurance_subcategory_selection_0", al.com.bkt.mobile.R.layout.fragment_public_insurance_subcategory_selection);
      layoutIds.put("layout/fragment_public_offer_coverage_0", al.com.bkt.mobile.R.layout.fragment_public_offer_coverage);
      layoutIds.put("layout/fragment_public_offer_description_0", al.com.bkt.mobile.R.layout.fragment_public_offer_description);
      layoutIds.put("layout/fragment_public_offer_faq_0", al.com.bkt.mobile.R.layout.fragment_public_offer_faq);
      layoutIds.put("layout/fragment_qr_account_amount_confirmation_0", al.com.bkt.mobile.R.layout.fragment_qr_account_amount_confirmation);
      layoutIds.put("layout/fragment_qr_account_details_0", al.com.bkt.mobile.R.layout.fragment_qr_account_details);
      layoutIds.put("layout/fragment_qr_account_specify_amount_0", al.com.bkt.mobile.R.layout.fragment_qr_account_specify_amount);
      layoutIds.put("layout/fragment_qr_account_success_qr_generated_0", al.com.bkt.mobile.R.layout.fragment_qr_account_success_qr_generated);
      layoutIds.put("layout/fragment_qr_accounts_0", al.com.bkt.mobile.R.layout.fragment_qr_accounts);
      layoutIds.put("layout/fragment_qr_bill_confirmation_0", al.com.bkt.mobile.R.layout.fragment_qr_bill_confirmation);
      layoutIds.put("layout/fragment_qr_bill_detail_0", al.com.bkt.mobile.R.layout.fragment_qr_bill_detail);
      layoutIds.put("layout/fragment_qr_deactivate_0", al.com.bkt.mobile.R.layout.fragment_qr_deactivate);
      layoutIds.put("layout/fragment_qr_fiscalization_transactions_0", al.com.bkt.mobile.R.layout.fragment_qr_fiscalization_transactions);
      layoutIds.put("layout/fragment_queue_branch_directions_0", al.com.bkt.mobile.R.layout.fragment_queue_branch_directions);
      layoutIds.put("layout/fragment_queue_branch_listing_0", al.com.bkt.mobile.R.layout.fragment_queue_branch_listing);
      layoutIds.put("layout/fragment_queue_selected_branch_0", al.com.bkt.mobile.R.layout.fragment_queue_selected_branch);
      layoutIds.put("layout/fragment_queue_selected_branch_review_0", al.com.bkt.mobile.R.layout.fragment_queue_selected_branch_review);
      layoutIds.put("layout/fragment_queue_ticket_listing_0", al.com.bkt.mobile.R.layout.fragment_queue_ticket_listing);
      layoutIds.put("layout/fragment_receive_money_0", al.com.bkt.mobile.R.layout.fragment_receive_money);
      layoutIds.put("layout/fragment_register_biller_info_0", al.com.bkt.mobile.R.layout.fragment_register_biller_info);
      layoutIds.put("layout/fragment_register_biller_selection_0", al.com.bkt.mobile.R.layout.fragment_register_biller_selection);
      layoutIds.put("layout/fragment_register_biller_setup_0", al.com.bkt.mobile.R.layout.fragment_register_biller_setup);
      layoutIds.put("layout/fragment_register_biller_update_notify_0", al.com.bkt.mobile.R.layout.fragment_register_biller_update_notify);
      layoutIds.put("layout/fragment_register_vehicle_0", al.com.bkt.mobile.R.layout.fragment_register_vehicle);
      layoutIds.put("layout/fragment_requests_0", al.com.bkt.mobile.R.layout.fragment_requests);
      layoutIds.put("layout/fragment_requests_details_0", al.com.bkt.mobile.R.layout.fragment_requests_details);
      layoutIds.put("layout/fragment_review_split_0", al.com.bkt.mobile.R.layout.fragment_review_split);
      layoutIds.put("layout/fragment_ria_money_transfer_0", al.com.bkt.mobile.R.layout.fragment_ria_money_transfer);
      layoutIds.put("layout/fragment_ria_order_detail_0", al.com.bkt.mobile.R.layout.fragment_ria_order_detail);
      layoutIds.put("layout/fragment_ria_receive_money_0", al.com.bkt.mobile.R.layout.fragment_ria_receive_money);
      layoutIds.put("layout/fragment_ria_recent_transactions_0", al.com.bkt.mobile.R.layout.fragment_ria_recent_transactions);
      layoutIds.put("layout/fragment_ria_summary_0", al.com.bkt.mobile.R.layout.fragment_ria_summary);
      layoutIds.put("layout/fragment_ria_transfer_details_0", al.com.bkt.mobile.R.layout.fragment_ria_transfer_details);
      layoutIds.put("layout/fragment_robo_account_0", al.com.bkt.mobile.R.layout.fragment_robo_account);
      layoutIds.put("layout/fragment_scan_qr_0", al.com.bkt.mobile.R.layout.fragment_scan_qr);
      layoutIds.put("layout/fragment_send_money_0", al.com.bkt.mobile.R.layout.fragment_send_money);
      layoutIds.put("layout/fragment_service_selection_0", al.com.bkt.mobile.R.layout.fragment_service_selection);
      layoutIds.put("layout/fragment_shopping_list_0", al.com.bkt.mobile.R.layout.fragment_shopping_list);
      layoutIds.put("layout/fragment_show_more_bills_0", al.com.bkt.mobile.R.layout.fragment_show_more_bills);
      layoutIds.put("layout/fragment_smart_pension_send_funds_detail_0", al.com.bkt.mobile.R.layout.fragment_smart_pension_send_funds_detail);
      layoutIds.put("layout/fragment_smart_pension_send_funds_summary_0", al.com.bkt.mobile.R.layout.fragment_smart_pension_send_funds_summary);
      layoutIds.put("layout/fragment_smart_pos_detail_0", al.com.bkt.mobile.R.layout.fragment_smart_pos_detail);
      layoutIds.put("layout/fragment_smart_pos_list_0", al.com.bkt.mobile.R.layout.fragment_smart_pos_list);
      layoutIds.put("layout/fragment_smart_pos_transactions_0", al.com.bkt.mobile.R.layout.fragment_smart_pos_transactions);
      // "fragment" appears twice because the key copies the layout file name in full. Dropping
      // either occurrence breaks the match with
      // R.layout.fragment_smartpay_create_account_no_accounts_fragment.
      layoutIds.put("layout/fragment_smartpay_create_account_no_accounts_fragment_0", al.com.bkt.mobile.R.layout.fragment_smartpay_create_account_no_accounts_fragment);
      layoutIds.put("layout/fragment_smartpay_create_account_selection_0", al.com.bkt.mobile.R.layout.fragment_smartpay_create_account_selection);
      layoutIds.put("layout/fragment_smartpay_create_account_summary_0", al.com.bkt.mobile.R.layout.fragment_smartpay_create_account_summary);
      layoutIds.put("layout/fragment_smartpay_profile_settings_0", al.com.bkt.mobile.R.layout.fragment_smartpay_profile_settings);
      layoutIds.put("layout/fragment_smartpay_qr_account_settings_0", al.com.bkt.mobile.R.layout.fragment_smartpay_qr_account_settings);
      layoutIds.put("layout/fragment_smartpay_qr_scan_transfer_details_0", al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_details);
      layoutIds.put("layout/fragment_smartpay_qr_scan_transfer_summary_0", al.com.bkt.mobile.R.layout.fragment_smartpay_qr_scan_transfer_summary);
      layoutIds.put("layout/fragment_sms_withdrawal_0", al.com.bkt.mobile.R.layout.fragment_sms_withdrawal);
      layoutIds.put("layout/fragment_soft_otp_change_pin_0", al.com.bkt.mobile.R.layout.fragment_soft_otp_change_pin);
      layoutIds.put("layout/fragment_soft_otp_pin_confirm_0", al.com.bkt.mobile.R.layout.fragment_soft_otp_pin_confirm);
      layoutIds.put("layout/fragment_soft_otp_pin_reset_information_0", al.com.bkt.mobile.R.layout.fragment_soft_otp_pin_reset_information);
      layoutIds.put("layout/fragment_soft_otp_prelogin_0", al.com.bkt.mobile.R.layout.fragment_soft_otp_prelogin);
      layoutIds.put("layout/fragment_soft_otp_settings_0", al.com.bkt.mobile.R.layout.fragment_soft_otp_settings);
      layoutIds.put("layout/fragment_split_transaction_list_0", al.com.bkt.mobile.R.layout.fragment_split_transaction_list);
      layoutIds.put("layout/fragment_start_investing_0", al.com.bkt.mobile.R.layout.fragment_start_investing);
      layoutIds.put("layout/fragment_tax_information_0", al.com.bkt.mobile.R.layout.fragment_tax_information);
      layoutIds.put("layout/fragment_tax_information_confirm_0", al.com.bkt.mobile.R.layout.fragment_tax_information_confirm);
      layoutIds.put("layout/fragment_tax_information_details_0", al.com.bkt.mobile.R.layout.fragment_tax_information_details);
      layoutIds.put("layout/fragment_terms_conditions_0", al.com.bkt.mobile.R.layout.fragment_terms_conditions);
      layoutIds.put("layout/fragment_traffic_fine_confirmation_kosovo_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_confirmation_kosovo);
      layoutIds.put("layout/fragment_traffic_fine_delete_vehicle_confirmation_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_delete_vehicle_confirmation);
      layoutIds.put("layout/fragment_traffic_fine_details_kosovo_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_details_kosovo);
      layoutIds.put("layout/fragment_traffic_fine_list_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_list);
      layoutIds.put("layout/fragment_traffic_fine_list_kosovo_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_list_kosovo);
      layoutIds.put("layout/fragment_traffic_fine_vehicle_configurations_0", al.com.bkt.mobile.R.layout.fragment_traffic_fine_vehicle_configurations);
      layoutIds.put("layout/fragment_traffic_fines_vehicle_details_0", al.com.bkt.mobile.R.layout.fragment_traffic_fines_vehicle_details);
      layoutIds.put("layout/fragment_transaction_detail_0", al.com.bkt.mobile.R.layout.fragment_transaction_detail);
      layoutIds.put("layout/fragment_transaction_list_0", al.com.bkt.mobile.R.layout.fragment_transaction_list);
      layoutIds.put("layout/fragment_transactions_0", al.com.bkt.mobile.R.layout.fragment_transactions);
      layoutIds.put("layout/fragment_transfer_between_my_accounts_0", al.com.bkt.mobile.R.layout.fragment_transfer_between_my_accounts);
      layoutIds.put("layout/fragment_transfer_between_my_accounts_review_0", al.com.bkt.mobile.R.layout.fragment_transfer_between_my_accounts_review);
      layoutIds.put("layout/fragment_transfer_menu_0", al.com.bkt.mobile.R.layout.fragment_transfer_menu);
      layoutIds.put("layout/fragment_transfer_messages_0", al.com.bkt.mobile.R.layout.fragment_transfer_messages);
      layoutIds.put("layout/fragment_transfer_money_request_contact_list_0", al.com.bkt.mobile.R.layout.fragment_transfer_money_request_contact_list);
      layoutIds.put("layout/fragment_transfer_to_bank_account_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_bank_account);
      layoutIds.put("layout/fragment_transfer_to_mobile_beneficiary_list_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_beneficiary_list);
      layoutIds.put("layout/fragment_transfer_to_mobile_contact_list_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_contact_list);
      layoutIds.put("layout/fragment_transfer_to_mobile_details_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_details);
      layoutIds.put("layout/fragment_transfer_to_mobile_registration_landing_page_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_registration_landing_page);
      layoutIds.put("layout/fragment_transfer_to_mobile_review_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_review);
      layoutIds.put("layout/fragment_transfer_to_mobile_send_invitation_0", al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_send_invitation);
      layoutIds.put("layout/fragment_treasury_detail_0", al.com.bkt.mobile.R.layout.fragment_treasury_detail);
      layoutIds.put("layout/fragment_treasury_institutions_0", al.com.bkt.mobile.R.layout.fragment_treasury_institutions);
      layoutIds.put("layout/fragment_treasury_payment_details_0", al.com.bkt.mobile.R.layout.fragment_treasury_payment_details);
      layoutIds.put("layout/fragment_treasury_payment_liabilities_0", al.com.bkt.mobile.R.layout.fragment_treasury_payment_liabilities);
      layoutIds.put("layout/fragment_treasury_payment_summary_0", al.com.bkt.mobile.R.layout.fragment_treasury_payment_summary);
      layoutIds.put("layout/fragment_tv_contract_information_input_0", al.com.bkt.mobile.R.layout.fragment_tv_contract_information_input);
      layoutIds.put("layout/fragment_tv_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_tv_payment_confirmation);
      layoutIds.put("layout/fragment_tv_recharge_details_0", al.com.bkt.mobile.R.layout.fragment_tv_recharge_details);
      layoutIds.put("layout/fragment_tv_recharge_select_provider_0", al.com.bkt.mobile.R.layout.fragment_tv_recharge_select_provider);
      layoutIds.put("layout/fragment_uniref_payment_0", al.com.bkt.mobile.R.layout.fragment_uniref_payment);
      layoutIds.put("layout/fragment_uniref_payment_confirmation_0", al.com.bkt.mobile.R.layout.fragment_uniref_payment_confirmation);
      layoutIds.put("layout/fragment_uniref_payment_detail_0", al.com.bkt.mobile.R.layout.fragment_uniref_payment_detail);
      layoutIds.put("layout/fragment_university_selection_0", al.com.bkt.mobile.R.layout.fragment_university_selection);
      layoutIds.put("layout/fragment_unpaid_bills_selection_0", al.com.bkt.mobile.R.layout.fragment_unpaid_bills_selection);
      layoutIds.put("layout/fragment_user_rights_0", al.com.bkt.mobile.R.layout.fragment_user_rights);
      layoutIds.put("layout/fragment_vehicle_insurance_information_0", al.com.bkt.mobile.R.layout.fragment_vehicle_insurance_information);
      layoutIds.put("layout/fragment_withdrawal_history_0", al.com.bkt.mobile.R.layout.fragment_withdrawal_history);
      // Item layouts close the table. Adding a layout with a new prefix anywhere in this order
      // changes nothing at lookup time, but keeping string order keeps repeated keys easy to see.
      layoutIds.put("layout/item_active_insurance_0", al.com.bkt.mobile.R.layout.item_active_insurance);
      layoutIds.put("layout/item_assets_and_liabilities_list_0", al.com.bkt.mobile.R.layout.item_assets_and_liabilities_list);
      layoutIds.put("layout/item_atk_payments_bill_0", al.com.bkt.mobile.R.layout.item_atk_payments_bill);
      layoutIds.put("layout/item_authorization_institution_0", al.com.bkt.mobile.R.layout.item_authorization_institution);
      layoutIds.put("layout/item_auto_complete_text_drop_down_0", al.com.bkt.mobile.R.layout.item_auto_complete_text_drop_down);
      layoutIds.put("layout/item_balance_key_value_0", al.com.bkt.mobile.R.layout.item_balance_key_value);
      layoutIds.put("layout/item_beneficiary_0", al.com.bkt.mobile.R.layout.item_beneficiary);
      layoutIds.put("layout/item_beneficiary_account_0", al.com.bkt.mobile.R.layout.item_beneficiary_account);
      layoutIds.put("layout/item_beneficiary_mobile_0", al.com.bkt.mobile.R.layout.item_beneficiary_mobile);
      layoutIds.put("layout/item_beneficiary_money_request_0", al.com.bkt.mobile.R.layout.item_beneficiary_money_request);
      layoutIds.put("layout/item_beneficiary_multiple_0", al.com.bkt.mobile.R.layout.item_beneficiary_multiple);
      layoutIds.put("layout/item_beneficiary_with_type_0", al.com.bkt.mobile.R.layout.item_beneficiary_with_type);
      // Digits sort before '_' and letters, so "item_bill_0" precedes "item_bill_customer_0":
      // after the shared "item_bill_", '0' (0x30) is less than 'c' (0x63).
      layoutIds.put("layout/item_bill_0", al.com.bkt.mobile.R.layout.item_bill);
      layoutIds.put("layout/item_bill_customer_0", al.com.bkt.mobile.R.layout.item_bill_customer);
      layoutIds.put("layout/item_biller_0", al.com.bkt.mobile.R.layout.item_biller);
      layoutIds.put("layout/item_biller_selection_0", al.com.bkt.mobile.R.layout.item_biller_selection);
      layoutIds.put("layout/item_bottom_sheet_currency_0", al.com.bkt.mobile.R.layout.item_bottom_sheet_currency);
      layoutIds.put("layout/item_bottom_sheet_new_message_0", al.com.bkt.mobile.R.layout.item_bottom_sheet_new_message);
      layoutIds.put("layout/item_budget_empty_information_card_view_0", al.com.bkt.mobile.R.layout.item_budget_empty_information_card_view);
      layoutIds.put("layout/item_budget_overview_uncategorized_transaction_0", al.com.bkt.mobile.R.layout.item_budget_overview_uncategorized_transaction);
      layoutIds.put("layout/item_budget_planned_spending_0", al.com.bkt.mobile.R.layout.item_budget_planned_spending);
      layoutIds.put("layout/item_budget_settings_selected_accounts_0", al.com.bkt.mobile.R.layout.item_budget_settings_selected_accounts);
      layoutIds.put("layout/item_budget_spendings_by_beneficiary_0", al.com.bkt.mobile.R.layout.item_budget_spendings_by_beneficiary);
      layoutIds.put("layout/item_budget_spendings_by_category_0", al.com.bkt.mobile.R.layout.item_budget_spendings_by_category);
      // The key keeps the layout name's spelling "trancation" so that it matches
      // R.layout.item_budget_trancation_split_by_category. Respelling only the key would make get
      // return null for it.
      layoutIds.put("layout/item_budget_trancation_split_by_category_0", al.com.bkt.mobile.R.layout.item_budget_trancation_split_by_category);
      layoutIds.put("layout/item_car_0", al.com.bkt.mobile.R.layout.item_car);
      // This local is the same map object as layoutIds, not a copy. Every put below writes
      // straight into the shared static table.
      HashMap ids = layoutIds;
      // Keys follow the pattern "layout/" + layout name + "_0", and the value is the R.layout
      // constant of that same name. For example, "layout/item_card_linked_account_0" maps to
      // R.layout.item_card_linked_account. The int id is autoboxed to Integer on insert. Entries
      // are listed alphabetically only for readability, since HashMap keeps no insertion order. If
      // a duplicate key were added, it would silently replace the earlier id instead of failing.
      ids.put("layout/item_card_linked_account_0", R.layout.item_card_linked_account);
      ids.put("layout/item_claim_messages_history_0", R.layout.item_claim_messages_history);
      ids.put("layout/item_claim_title_0", R.layout.item_claim_title);
      ids.put("layout/item_company_user_0", R.layout.item_company_user);
      ids.put("layout/item_consent_0", R.layout.item_consent);
      ids.put("layout/item_consent_action_not_required_group_0", R.layout.item_consent_action_not_required_group);
      ids.put("layout/item_consent_action_required_group_0", R.layout.item_consent_action_required_group);
      ids.put("layout/item_consent_divider_0", R.layout.item_consent_divider);
      ids.put("layout/item_consent_empty_state_0", R.layout.item_consent_empty_state);
      ids.put("layout/item_consent_empty_state_alternative_0", R.layout.item_consent_empty_state_alternative);
      ids.put("layout/item_consent_group_title_0", R.layout.item_consent_group_title);
      ids.put("layout/item_consent_vertical_key_label_0", R.layout.item_consent_vertical_key_label);
      ids.put("layout/item_contact_number_0", R.layout.item_contact_number);
      ids.put("layout/item_contact_selection_0", R.layout.item_contact_selection);
      ids.put("layout/item_credit_card_0", R.layout.item_credit_card);
      ids.put("layout/item_credit_card_application_card_type_0", R.layout.item_credit_card_application_card_type);
      ids.put("layout/item_currency_0", R.layout.item_currency);
      ids.put("layout/item_currency_rate_other_0", R.layout.item_currency_rate_other);
      ids.put("layout/item_currency_rate_to_all_0", R.layout.item_currency_rate_to_all);
      ids.put("layout/item_customer_account_selection_0", R.layout.item_customer_account_selection);
      ids.put("layout/item_customer_claim_message_0", R.layout.item_customer_claim_message);
      ids.put("layout/item_customer_search_account_selection_0", R.layout.item_customer_search_account_selection);
      ids.put("layout/item_debit_card_0", R.layout.item_debit_card);
      ids.put("layout/item_debit_pending_0", R.layout.item_debit_pending);
      ids.put("layout/item_deposit_accounting_0", R.layout.item_deposit_accounting);
      ids.put("layout/item_drop_down_bkt_branch_0", R.layout.item_drop_down_bkt_branch);
      ids.put("layout/item_drop_down_credit_card_branch_0", R.layout.item_drop_down_credit_card_branch);
      ids.put("layout/item_drop_down_key_value_0", R.layout.item_drop_down_key_value);
      ids.put("layout/item_drop_down_key_value_w_icon_0", R.layout.item_drop_down_key_value_w_icon);
      ids.put("layout/item_drop_down_work_city_0", R.layout.item_drop_down_work_city);
      ids.put("layout/item_ealbania_order_payment_0", R.layout.item_ealbania_order_payment);
      ids.put("layout/item_ealbania_payment_history_0", R.layout.item_ealbania_payment_history);
      ids.put("layout/item_economic_account_0", R.layout.item_economic_account);
      ids.put("layout/item_education_selection_0", R.layout.item_education_selection);
      ids.put("layout/item_expandable_ealbania_order_liability_0", R.layout.item_expandable_ealbania_order_liability);
      ids.put("layout/item_expandable_shopping_items_0", R.layout.item_expandable_shopping_items);
      ids.put("layout/item_expandable_transaction_0", R.layout.item_expandable_transaction);
      ids.put("layout/item_expandable_transaction_header_0", R.layout.item_expandable_transaction_header);
      ids.put("layout/item_expandable_transaction_without_image_0", R.layout.item_expandable_transaction_without_image);
      ids.put("layout/item_expired_insurance_0", R.layout.item_expired_insurance);
      ids.put("layout/item_family_member_0", R.layout.item_family_member);
      ids.put("layout/item_faq_0", R.layout.item_faq);
      ids.put("layout/item_faqs_categories_0", R.layout.item_faqs_categories);
      ids.put("layout/item_faqs_header_0", R.layout.item_faqs_header);
      ids.put("layout/item_faqs_question_0", R.layout.item_faqs_question);
      ids.put("layout/item_filter_company_0", R.layout.item_filter_company);
      ids.put("layout/item_filter_removable_0", R.layout.item_filter_removable);
      ids.put("layout/item_header_and_separator_0", R.layout.item_header_and_separator);
      ids.put("layout/item_illustration_placeholder_0", R.layout.item_illustration_placeholder);
      ids.put("layout/item_information_event_0", R.layout.item_information_event);
      ids.put("layout/item_installment_header_0", R.layout.item_installment_header);
      ids.put("layout/item_installment_offer_0", R.layout.item_installment_offer);
      ids.put("layout/item_installment_transaction_0", R.layout.item_installment_transaction);
      ids.put("layout/item_insurance_category_menu_0", R.layout.item_insurance_category_menu);
      ids.put("layout/item_insurance_date_picker_0", R.layout.item_insurance_date_picker);
      ids.put("layout/item_insurance_dropdown_0", R.layout.item_insurance_dropdown);
      ids.put("layout/item_insurance_family_member_info_0", R.layout.item_insurance_family_member_info);
      ids.put("layout/item_insurance_offer_0", R.layout.item_insurance_offer);
      ids.put("layout/item_insurance_subcategory_0", R.layout.item_insurance_subcategory);
      ids.put("layout/item_investment_enable_0", R.layout.item_investment_enable);
      ids.put("layout/item_investment_onboarding_0", R.layout.item_investment_onboarding);
      ids.put("layout/item_investment_position_0", R.layout.item_investment_position);
      ids.put("layout/item_investment_questionnaire_0", R.layout.item_investment_questionnaire);
      ids.put("layout/item_last_recharge_0", R.layout.item_last_recharge);
      ids.put("layout/item_linked_ips_account_0", R.layout.item_linked_ips_account);
      ids.put("layout/item_loading_state_0", R.layout.item_loading_state);
      ids.put("layout/item_loan_next_payments_0", R.layout.item_loan_next_payments);
      ids.put("layout/item_marketing_0", R.layout.item_marketing);
      ids.put("layout/item_menu_0", R.layout.item_menu);
      ids.put("layout/item_menu_button_0", R.layout.item_menu_button);
      // The key repeats the layout name exactly as spelled, so the key string has to stay in step
      // with that name. Renaming only one side breaks the lookup.
      ids.put("layout/item_mobile_recharge_instutition_0", R.layout.item_mobile_recharge_instutition);
      ids.put("layout/item_mobile_recharge_offer_0", R.layout.item_mobile_recharge_offer);
      ids.put("layout/item_money_request_select_contact_0", R.layout.item_money_request_select_contact);
      ids.put("layout/item_money_request_settings_0", R.layout.item_money_request_settings);
      ids.put("layout/item_money_requests_0", R.layout.item_money_requests);
      ids.put("layout/item_my_application_add_card_0", R.layout.item_my_application_add_card);
      ids.put("layout/item_my_application_card_0", R.layout.item_my_application_card);
      ids.put("layout/item_my_application_empty_0", R.layout.item_my_application_empty);
      ids.put("layout/item_my_application_error_0", R.layout.item_my_application_error);
      ids.put("layout/item_my_application_header_0", R.layout.item_my_application_header);
      ids.put("layout/item_my_application_loading_0", R.layout.item_my_application_loading);
      ids.put("layout/item_my_application_loan_0", R.layout.item_my_application_loan);
      ids.put("layout/item_my_network_contact_selection_0", R.layout.item_my_network_contact_selection);
      ids.put("layout/item_navigation_configuration_0", R.layout.item_navigation_configuration);
      ids.put("layout/item_nearest_bkt_0", R.layout.item_nearest_bkt);
      ids.put("layout/item_nearest_bkt_filter_type_0", R.layout.item_nearest_bkt_filter_type);
      ids.put("layout/item_notification_0", R.layout.item_notification);
      ids.put("layout/item_notification_messages_0", R.layout.item_notification_messages);
      ids.put("layout/item_overview_account_0", R.layout.item_overview_account);
      ids.put("layout/item_overview_add_account_0", R.layout.item_overview_add_account);
      ids.put("layout/item_overview_add_credit_card_0", R.layout.item_overview_add_credit_card);
      ids.put("layout/item_overview_add_deposit_0", R.layout.item_overview_add_deposit);
      ids.put("layout/item_overview_add_digital_loan_0", R.layout.item_overview_add_digital_loan);
      ids.put("layout/item_overview_add_pension_0", R.layout.item_overview_add_pension);
      ids.put("layout/item_overview_balance_loading_0", R.layout.item_overview_balance_loading);
      ids.put("layout/item_overview_credit_card_0", R.layout.item_overview_credit_card);
      ids.put("layout/item_overview_deposit_0", R.layout.item_overview_deposit);
      ids.put("layout/item_overview_error_0", R.layout.item_overview_error);
      ids.put("layout/item_overview_investment_0", R.layout.item_overview_investment);
      ids.put("layout/item_overview_loading_0", R.layout.item_overview_loading);
      ids.put("layout/item_overview_loan_0", R.layout.item_overview_loan);
      ids.put("layout/item_overview_loan_offer_0", R.layout.item_overview_loan_offer);
      ids.put("layout/item_overview_message_0", R.layout.item_overview_message);
      ids.put("layout/item_overview_pension_0", R.layout.item_overview_pension);
      ids.put("layout/item_overview_title_0", R.layout.item_overview_title);
      ids.put("layout/item_overview_transactions_loading_0", R.layout.item_overview_transactions_loading);
      ids.put("layout/item_overview_treasury_0", R.layout.item_overview_treasury);
      ids.put("layout/item_paginated_transaction_0", R.layout.item_paginated_transaction);
      ids.put("layout/item_payment_plan_0", R.layout.item_payment_plan);
      ids.put("layout/item_pending_approval_0", R.layout.item_pending_approval);
      ids.put("layout/item_pending_approval_amount_0", R.layout.item_pending_approval_amount);
      ids.put("layout/item_pending_approval_car_info_0", R.layout.item_pending_approval_car_info);
      ids.put("layout/item_pending_approval_credit_card_0", R.layout.item_pending_approval_credit_card);
      ids.put("layout/item_pending_approval_currency_info_0", R.layout.item_pending_approval_currency_info);
      ids.put("layout/item_pending_approval_deposit_info_0", R.layout.item_pending_approval_deposit_info);
      ids.put("layout/item_pending_approval_deposit_product_0", R.layout.item_pending_approval_deposit_product);
      ids.put("layout/item_pending_approval_detail_from_0", R.layout.item_pending_approval_detail_from);
      ids.put("layout/item_pending_approval_divider_0", R.layout.item_pending_approval_divider);
      ids.put("layout/item_pending_approval_from_0", R.layout.item_pending_approval_from);
      ids.put("layout/item_pending_approval_generic_0", R.layout.item_pending_approval_generic);
      ids.put("layout/item_pending_approval_horizontal_generic_item_0", R.layout.item_pending_approval_horizontal_generic_item);
      ids.put("layout/item_pending_approval_information_view_0", R.layout.item_pending_approval_information_view);
      ids.put("layout/item_pending_approval_international_beneficiary_0", R.layout.item_pending_approval_international_beneficiary);
      ids.put("layout/item_pending_approval_person_0", R.layout.item_pending_approval_person);
      // Same rule as above: the key and the constant carry the identical spelling. A lookup built
      // from the layout name finds this entry only while both stay as written.
      ids.put("layout/item_pending_approval_seperator_0", R.layout.item_pending_approval_seperator);
      ids.put("layout/item_pending_approval_subtitle_0", R.layout.item_pending_approval_subtitle);
      ids.put("layout/item_pending_approval_title_0", R.layout.item_pending_approval_title);
      ids.put("layout/item_pending_approval_to_0", R.layout.item_pending_approval_to);
      ids.put("layout/item_pending_invitation_0", R.layout.item_pending_invitation);
      ids.put("layout/item_pending_payment_0", R.layout.item_pending_payment);
      ids.put("layout/item_pending_transaction_0", R.layout.item_pending_transaction);
      ids.put("layout/item_pension_offer_0", R.layout.item_pension_offer);
      ids.put("layout/item_pension_summary_0", R.layout.item_pension_summary);
      ids.put("layout/item_placeholder_second_type_0", R.layout.item_placeholder_second_type);
      ids.put("layout/item_pre_login_button_0", R.layout.item_pre_login_button);
      ids.put("layout/item_prelogin_card_0", R.layout.item_prelogin_card);
      ids.put("layout/item_previous_statement_0", R.layout.item_previous_statement);
      ids.put("layout/item_previously_used_recharge_0", R.layout.item_previously_used_recharge);
      ids.put("layout/item_product_menu_0", R.layout.item_product_menu);
      ids.put("layout/item_product_menu_loading_0", R.layout.item_product_menu_loading);
      ids.put("layout/item_profile_avatar_selection_0", R.layout.item_profile_avatar_selection);
      ids.put("layout/item_qr_account_0", R.layout.item_qr_account);
      ids.put("layout/item_qr_account_add_0", R.layout.item_qr_account_add);
      ids.put("layout/item_queue_branch_0", R.layout.item_queue_branch);
      ids.put("layout/item_receive_payment_business_0", R.layout.item_receive_payment_business);
      ids.put("layout/item_receiver_message_0", R.layout.item_receiver_message);
      ids.put("layout/item_recharge_date_0", R.layout.item_recharge_date);
      ids.put("layout/item_requests_0", R.layout.item_requests);
      ids.put("layout/item_ria_order_0", R.layout.item_ria_order);
      ids.put("layout/item_ria_recent_transaction_0", R.layout.item_ria_recent_transaction);
      ids.put("layout/item_select_from_contact_0", R.layout.item_select_from_contact);
      ids.put("layout/item_selected_contacts_0", R.layout.item_selected_contacts);
      ids.put("layout/item_selected_filter_0", R.layout.item_selected_filter);
      ids.put("layout/item_selected_member_0", R.layout.item_selected_member);
      ids.put("layout/item_sender_message_0", R.layout.item_sender_message);
      ids.put("layout/item_shopping_list_0", R.layout.item_shopping_list);
      ids.put("layout/item_smart_pos_0", R.layout.item_smart_pos);
      ids.put("layout/item_sms_withdrawal_0", R.layout.item_sms_withdrawal);
      ids.put("layout/item_split_bill_participants_0", R.layout.item_split_bill_participants);
      ids.put("layout/item_statement_0", R.layout.item_statement);
      ids.put("layout/item_statement_transactions_0", R.layout.item_statement_transactions);
      ids.put("layout/item_statistics_detail_0", R.layout.item_statistics_detail);
      ids.put("layout/item_subscription_0", R.layout.item_subscription);
      ids.put("layout/item_ticket_0", R.layout.item_ticket);
      ids.put("layout/item_top_transaction_0", R.layout.item_top_transaction);
      ids.put("layout/item_traffic_fine_0", R.layout.item_traffic_fine);
      ids.put("layout/item_traffic_fine_payment_0", R.layout.item_traffic_fine_payment);
      ids.put("layout/item_traffic_fine_transaction_0", R.layout.item_traffic_fine_transaction);
      ids.put("layout/item_transaction_0", R.layout.item_transaction);
      ids.put("layout/item_transaction_date_header_0", R.layout.item_transaction_date_header);
      ids.put("layout/item_transaction_double_line_0", R.layout.item_transaction_double_line);
      ids.put("layout/item_transaction_filter_currency_0", R.layout.item_transaction_filter_currency);
      ids.put("layout/item_transaction_filter_status_0", R.layout.item_transaction_filter_status);
      ids.put("layout/item_transaction_filter_type_0", R.layout.item_transaction_filter_type);
      ids.put("layout/item_transaction_selectable_0", R.layout.item_transaction_selectable);
      ids.put("layout/item_transaction_summary_0", R.layout.item_transaction_summary);
      ids.put("layout/item_transaction_traffic_fine_0", R.layout.item_transaction_traffic_fine);
      ids.put("layout/item_transactions_filter_removable_0", R.layout.item_transactions_filter_removable);
      ids.put("layout/item_transfer_0", R.layout.item_transfer);
      ids.put("layout/item_transfer_messages_0", R.layout.item_transfer_messages);
      ids.put("layout/item_treasury_institutions_0", R.layout.item_treasury_institutions);
      ids.put("layout/item_unpaid_bill_0", R.layout.item_unpaid_bill);
      ids.put("layout/item_unpaid_liabilities_0", R.layout.item_unpaid_liabilities);
      ids.put("layout/item_user_right_0", R.layout.item_user_right);
      ids.put("layout/item_user_right_monetary_0", R.layout.item_user_right_monetary);
      ids.put("layout/item_validation_card_type_0", R.layout.item_validation_card_type);
      ids.put("layout/item_validation_card_type_header_0", R.layout.item_validation_card_type_header);
      // Names starting with layout_ use the same "layout/" + name + "_0" key shape as the item_
      // entries above. The directory-style "layout/" part of the key does not depend on the name's
      // own prefix.
      ids.put("layout/layout_base_transactions_0", R.layout.layout_base_transactions);
      ids.put("layout/layout_branch_direction_details_0", R.layout.layout_branch_direction_details);
      ids.put("layout/layout_claim_items_0", R.layout.layout_claim_items);
      ids.put("layout/layout_customer_claims_0", R.layout.layout_customer_claims);
      ids.put("layout/layout_debited_credited_amount_0", R.layout.layout_debited_credited_amount);
      ids.put("layout/layout_my_applications_customer_decision_0", R.layout.layout_my_applications_customer_decision);
      ids.put("layout/layout_smartpay_success_0", R.layout.layout_smartpay_success);
      ids.put("layout/layout_sms_withdrawal_success_extra_info_0", R.layout.layout_sms_withdrawal_success_extra_info);
      ids.put("layout/layout_vehicle_owner_information_0", R.layout.layout_vehicle_owner_information);
      // Names without an item_ or layout_ prefix, such as this one and the view_ entries below,
      // still follow the same key shape. For example, "layout/offer_discount_bottom_sheet_0" maps
      // to R.layout.offer_discount_bottom_sheet.
      ids.put("layout/offer_discount_bottom_sheet_0", R.layout.offer_discount_bottom_sheet);
      ids.put("layout/view_insurance_check_0", R.layout.view_insurance_check);
      // This is the last of the 699 entries. Adding a layout means adding one more put in the same
      // key form. The table has room for 69 more entries before it reaches the 768 resize
      // threshold.
      ids.put("layout/view_insurance_input_0", R.layout.view_insurance_input);
    }
  }
}
