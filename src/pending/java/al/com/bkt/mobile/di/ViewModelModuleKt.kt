package al.com.bkt.mobile.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each entry binds one ViewModel type to its factory object. The factory's scope.get calls decide
 * which dependencies are needed, so this list only names the types.
 */
val viewModelModule: Module = module(createdAtStart = true) {
    viewModel(definition = TransactionDetailViewModelFactory)
    viewModel(definition = InvestmentMyMarketViewModelFactory)
    viewModel(definition = SmartPayProfileSettingsViewModelFactory)
    viewModel(definition = SmsOtpValidationViewModelFactory)
    viewModel(definition = PendingApprovalViewModelFactory)
    viewModel(definition = DetailViewModelFactory)
    viewModel(definition = UpdateProfileViewModelFactory)
    viewModel(definition = UpdateAvailableViewModelFactory)
    viewModel(definition = NotificationsMessagesConsentsMenuViewModelFactory)
    viewModel(definition = SendFundsSummaryViewModelFactory)
    viewModel(definition = ShowMoreBillsViewModelFactory)
    viewModel(definition = AtkPaymentSuccessViewModelFactory)
    viewModel(definition = RiaMoneyTransferViewModelFactory)
    viewModel(definition = RegisterBillerSetupViewModelFactory)
    viewModel(definition = InvestmentsOnboardingViewModelFactory)
}
