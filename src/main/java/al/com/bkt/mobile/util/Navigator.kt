/*
 * Opens the app's screens from anywhere that holds a Context, without callers needing each target
 * activity's intent details. Each method takes screen-specific arguments and gets an Intent from
 * the target activity's callingIntent factory; only the barcode and card scanners build their
 * Intent directly. The Intent is then either started with Context.startActivity, so nothing comes
 * back, or handed to an ActivityResultLauncher, so the caller's registered callback receives the
 * screen's result. No state is kept between calls. Methods that add a scene-transition bundle cast
 * ctx to Activity, so they need an Activity context.
 */
package al.com.bkt.mobile.util

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.ui.CustomTitle
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.ui.biometrics.EnableBiometricActivity
import al.com.bkt.mobile.auth.ui.credentialvalidation.CredentialValidationActivity
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowMode
import al.com.bkt.mobile.auth.ui.softotp.allow.AllowSoftOtpActivity
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.data.model.base.Currency
import al.com.bkt.mobile.data.model.budget.BudgetCategoryTransaction
import al.com.bkt.mobile.data.model.budget.category.BudgetCategory
import al.com.bkt.mobile.data.model.budget.plannedspending.BudgetPlannedSpending
import al.com.bkt.mobile.data.model.card.InstallmentOfferResponse
import al.com.bkt.mobile.data.model.customerclaims.Claim
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.CalculatedDeposit
import al.com.bkt.mobile.data.model.dashboard.CalculatedLoan
import al.com.bkt.mobile.data.model.dashboard.CreditCard
import al.com.bkt.mobile.data.model.dashboard.InvestmentClosableResponse
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.forceupdate.ForceUpdate
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.profile.CustomerInformationResponse
import al.com.bkt.mobile.data.model.profile.termsconditions.TermsConditionsData
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData
import al.com.bkt.mobile.ui.account.AccountActivity
import al.com.bkt.mobile.ui.account.summary.AccountSummaryActivity
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsActivity
import al.com.bkt.mobile.ui.account.summary.settings.AccountSettingsActivity
import al.com.bkt.mobile.ui.account.summary.statistics.AccountStatisticsActivity
import al.com.bkt.mobile.ui.applications.MyApplicationsActivity
import al.com.bkt.mobile.ui.card.credit.CreditCardActivity
import al.com.bkt.mobile.ui.card.credit.application.CreditCardApplicationActivity
import al.com.bkt.mobile.ui.card.credit.cashadvance.CashAdvanceActivity
import al.com.bkt.mobile.ui.card.credit.details.onlinelimit.CreditCardOnlineLimitActivity
import al.com.bkt.mobile.ui.card.credit.divideinstallment.DivideInstallmentActivity
import al.com.bkt.mobile.ui.card.credit.model.SelectedCreditCardData
import al.com.bkt.mobile.ui.card.credit.payment.CardPaymentActivity
import al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillActivity
import al.com.bkt.mobile.ui.card.debit.DebitCardActivity
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailActivity
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.detail.transactionmessages.TransferMessagesActivity
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.cardvalidation.CardValidationActivity
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpActivity
import al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp.QRSoftOtpFlow
import al.com.bkt.mobile.ui.dashboard.faqs.FaqActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.AssetsAndLiabilitiesActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.overview.BudgetOverviewMonthType
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending.BudgetPlannedSpendingActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings.BudgetSpendingsByBeneficiaryActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized.BudgetUncategorizedTransactionsActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryDetail
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.PendingApprovalActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.AccountStatementDateActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.mynetwork.MyNetworkActivity
import al.com.bkt.mobile.ui.dashboard.notifications.NotificationActivity
import al.com.bkt.mobile.ui.dashboard.notifications.consent.ConsentActivity
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CreateCustomerClaimActivity
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsActivity
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.CustomerClaimsDetailsActivity
import al.com.bkt.mobile.ui.dashboard.notifications.menu.NotificationsMessagesConsentsMenuActivity
import al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.ExchangeActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.EAlbaniaPaymentActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.pendingtransactions.PendingTransactionsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.DeleteBeneficiaryBackOption
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.NewTransferActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register.TransferToMobileRegistrationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsActivity
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity
import al.com.bkt.mobile.ui.dashboard.profile.businessprofile.BusinessProfileSettingsActivity
import al.com.bkt.mobile.ui.dashboard.profile.changepassword.ChangePasswordActivity
import al.com.bkt.mobile.ui.dashboard.profile.softotp.AllocateData
import al.com.bkt.mobile.ui.dashboard.profile.termsconditions.DocumentViewerActivity
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateMode
import al.com.bkt.mobile.ui.dashboard.profile.update.UpdateProfileActivity
import al.com.bkt.mobile.ui.deeplink.DeepLinkHandlerActivity
import al.com.bkt.mobile.ui.deposit.add.AddDepositActivity
import al.com.bkt.mobile.ui.deposit.currentdeposits.CurrentDepositsActivity
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanActivity
import al.com.bkt.mobile.ui.investment.InvestmentsDashboardActivity
import al.com.bkt.mobile.ui.investment.close.InvestmentCloseActivity
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundActivity
import al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketActivity
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingActivity
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.demo.InvestmentLoginRegisterActivity
import al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.InvestmentQuestionnaireActivity
import al.com.bkt.mobile.ui.loan.LoanActivity
import al.com.bkt.mobile.ui.marketing.stories.StoriesActivity
import al.com.bkt.mobile.ui.marketing.stories.StoryModel
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationActivity
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.ui.prelogin.calculator.CalculatorActivity
import al.com.bkt.mobile.ui.prelogin.calculator.result.CalculatorResultActivity
import al.com.bkt.mobile.ui.prelogin.contactus.ContactUsActivity
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesActivity
import al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTActivity
import al.com.bkt.mobile.ui.prelogin.newinsurance.NewInsuranceActivity
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketActivity
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import al.com.bkt.mobile.ui.prelogin.smartinvest.SmartInvestActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateFlow
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.DeactivateModel
import al.com.bkt.mobile.ui.prelogin.smartpay.deactivate.QrDeactivateActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.onboarding.OnboardingActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.profile.SmartPayProfileSettingsActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.InvoicePaymentActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.InvoicePaymentSettingsActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrTicketModel
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create.CreateQRAccountActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.details.QRAccountDetailsActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings.QrAccountSettingsActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount.CreateQrAccountSpecifyAmountActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.requests.RequestsDetailsActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferDetailsActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferModel
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferType
import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivity
import al.com.bkt.mobile.ui.prelogin.smartpos.onboarding.SmartPosOnboardingActivity
import al.com.bkt.mobile.ui.prelogin.softotp.SoftOtpPreLoginActivity
import al.com.bkt.mobile.ui.prelogin.updateavaliable.UpdateAvailableActivity
import al.com.bkt.mobile.ui.treasury.TreasuryActivity

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

import io.card.payment.CardIOActivity

/**
 * The class has no fields, so an instance carries no state and any instance can stand in for
 * another. The deprecation is a warning, so existing calls still compile. The methods split into
 * two groups. Some call ctx.startActivity and return at once. Others take an
 * ActivityResultLauncher: the target's result then reaches the callback that was registered with
 * that launcher, not the method, which also returns immediately.
 */
@Deprecated("Since this is a god class, it causes lots of conflicts. That's why it is deprecated." +
        " Please use navigate() extension in bktutil module instead of navigator class")
class Navigator {

    /**
     * DASHBOARD
     * */

    fun navigateToDashboard(ctx: Context, initialTab: Int = 0, tempPass: String = "") {
        // Both defaults let a caller write navigateToDashboard(ctx); the values pass through
        // untouched, so their meaning is settled by DashboardActivity.callingIntent. Like every
        // plain startActivity here, a non-Activity Context works only if the intent carries
        // FLAG_ACTIVITY_NEW_TASK, because Android otherwise rejects the start.
        ctx.startActivity(DashboardActivity.callingIntent(ctx, initialTab, tempPass))
    }

    /**
     * ACCOUNT
     * */

    fun navigateToAccount(ctx: Context, isWithTransition: Boolean = false) {
        // With isWithTransition true the start carries a scene-transition bundle, and ctx must be
        // an Activity, because the cast throws ClassCastException for an application or service
        // context. The false branch has no cast and accepts any Context.
        if (isWithTransition) {
            // With only an activity and no shared elements, makeSceneTransitionAnimation asks for
            // a transition of the whole window. toBundle() is what carries that request into
            // startActivity.
            val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
            ctx.startActivity(AccountActivity.callingIntent(ctx), options.toBundle())
        } else {
            ctx.startActivity(AccountActivity.callingIntent(ctx))
        }
    }

    /**
     * AccountActivity is opened for a result. Whatever it sets as its result reaches the callback
     * registered with launcher. currency and flowMode are only forwarded to callingIntent.
     */
    fun launchAccountFromExchange(ctx: Context, currency: Currency, flowMode: FlowMode, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(AccountActivity.callingIntent(ctx, currency, flowMode))
    }

    /**
     * There is no transition flag here: the animation is unconditional, so every caller must pass
     * an Activity or the cast throws ClassCastException.
     */
    fun navigateToAccountSummary(ctx: Context, item: AccountItem) {
        val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
        ctx.startActivity(AccountSummaryActivity.callingIntent(ctx, item), options.toBundle())
    }

    fun navigateToAccountDetails(ctx: Context, accountDetails: AccountDetailDomain) {
        ctx.startActivity(AccountDetailsActivity.callingIntent(ctx, accountDetails))
    }

    /**
     * The same AccountItem type feeds the summary, settings and statistics screens, so a caller
     * holding one list entry can open any of the three.
     */
    fun navigateToAccountSettings(ctx: Context, accountItem: AccountItem) {
        ctx.startActivity(AccountSettingsActivity.callingIntent(ctx, accountItem))
    }

    fun navigateToAccountStatistics(ctx: Context, item: AccountItem) {
        ctx.startActivity(AccountStatisticsActivity.callingIntent(ctx, item))
    }

    /**
     * yearMonth and selectedMonthType have no defaults but come after two nullable defaults. A
     * caller that skips the defaults must name the later arguments, e.g.
     * navigateToBudgetPlannedSpendings(ctx, launcher, categories, yearMonth = ym,
     * selectedMonthType = t).
     */
    fun navigateToBudgetPlannedSpendings(
        ctx: Context,
        launcher: ActivityResultLauncher<Intent>,
        categories: List<BudgetCategory>,
        plannedSpendingList: List<BudgetPlannedSpending>? = null,
        budgetPlannedSpending: BudgetPlannedSpending? = null,
        yearMonth: String,
        selectedMonthType: BudgetOverviewMonthType
    ) {
        // Named arguments bind each value to the right callingIntent parameter; note that
        // selectedMonthType is passed there as currentMonth. An omitted plannedSpendingList or
        // budgetPlannedSpending is forwarded as null.
        launcher.launch(
            BudgetPlannedSpendingActivity.callingIntent(
                ctx = ctx,
                categories = categories,
                plannedSpendingList = plannedSpendingList,
                budgetPlannedSpending = budgetPlannedSpending,
                yearMonth = yearMonth,
                currentMonth = selectedMonthType
            )
        )
    }

    /**
     * isCancelModeActive has a default but comes before launcher, so using the default needs a
     * named argument: navigateToBudgetSettings(ctx, launcher = l). A positional second argument
     * would bind to the Boolean and fail to type-check.
     */
    fun navigateToBudgetSettings(ctx: Context, isCancelModeActive: Boolean = false, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(BudgetSettingsActivity.callingIntent(ctx, isCancelModeActive))
    }

    fun navigateToBudgetSpendingsByBeneficiary(ctx: Context, category: String, categoryCode: String, monthId: String) {
        // category, categoryCode and monthId are three Strings in a row, so swapping two of them
        // still compiles. The order must match BudgetSpendingsByBeneficiaryActivity.callingIntent.
        ctx.startActivity(BudgetSpendingsByBeneficiaryActivity.callingIntent(ctx, category, categoryCode, monthId))
    }

    fun navigateToBudgetUncategorizedTransactions(
        ctx: Context,
        launcher: ActivityResultLauncher<Intent>,
        categoryTransaction: BudgetCategoryTransaction
    ) {
        // Opened for a result; what the uncategorized-transactions screen returns goes to the
        // caller's launcher callback.
        launcher.launch(BudgetUncategorizedTransactionsActivity.callingIntent(ctx, categoryTransaction))
    }

    fun navigateToCreditCardDetail(ctx: Context, selectedCardTitle: String, selectedCardPos: Int, creditCards: ArrayList<CreditCard>?, isWithTransition: Boolean = false, killBackStack: Boolean = false) {
        // Both branches build the same intent, with creditCards (possibly null) and killBackStack
        // forwarded unchanged. Only the options bundle differs, and only the true branch needs ctx
        // to be an Activity.
        if (isWithTransition) {
            val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
            ctx.startActivity(
                CreditCardActivity.callingIntent(ctx, selectedCardTitle, selectedCardPos, creditCards, killBackStack),
                options.toBundle()
            )
        } else {
            ctx.startActivity(
                CreditCardActivity.callingIntent(ctx, selectedCardTitle, selectedCardPos, creditCards, killBackStack)
            )
        }
    }

    fun navigateToMyApplications(ctx: Context) {
        ctx.startActivity(MyApplicationsActivity.callingIntent(ctx))
    }

    fun navigateToCreditCardApplication(ctx: Context, isWithTransition: Boolean = false) {
        // Same shape as navigateToAccount: the transition and the Activity cast apply only when
        // isWithTransition is true.
        if (isWithTransition) {
            val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
            ctx.startActivity(
                CreditCardApplicationActivity.callingIntent(ctx),
                options.toBundle()
            )
        } else {
            ctx.startActivity(
                CreditCardApplicationActivity.callingIntent(ctx)
            )
        }
    }

    fun navigateToSplitBill(ctx: Context, transactionItem: TransactionItem? = null, accountItem: AccountItem? = null) {
        // Both items default to null, so the split-bill screen can be started from a transaction,
        // an account or neither. Whatever is supplied, including null, is forwarded unchanged.
        ctx.startActivity(SplitBillActivity.callingIntent(ctx, transactionItem, accountItem))
    }

    fun navigateToCreditCardPayment(ctx: Context, selectedCard: SelectedCreditCardData?, isOverviewScreen: Boolean) {
        // selectedCard may be null and is forwarded unchanged. isOverviewScreen has no default, so
        // every caller must state it.
        ctx.startActivity(CardPaymentActivity.callingIntent(ctx, selectedCard, isOverviewScreen))
    }

    fun navigateToDebitCardDetails(ctx: Context) {
        ctx.startActivity(DebitCardActivity.callingIntent(ctx))
    }

    /**
     * The transition is unconditional here as well, so ctx must be an Activity on every call.
     */
    fun navigateToAssetsAndLiabilities(ctx: Context) {
        val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
        ctx.startActivity(AssetsAndLiabilitiesActivity.callingIntent(ctx), options.toBundle())
    }

    fun navigateToCreditCardCashAdvance(ctx: Context, cardItem: CreditCard, selectedCardPosition: Int) {
        // Cash advance takes the dashboard CreditCard model, while navigateToCreditCardOnlineLimit
        // takes a CardItem. Callers must hold the matching type for each screen.
        ctx.startActivity(CashAdvanceActivity.callingIntent(ctx, cardItem, selectedCardPosition))
    }

    fun navigateToTransactionDetail(ctx: Context, transactionDetail: TransactionDetailDomain) {
        // This screen takes a TransactionDetailDomain, while launchDivideInstallment takes a
        // separate TransactionDetail type.
        ctx.startActivity(TransactionDetailActivity.callingIntent(ctx, transactionDetail))
    }

    fun navigateToMessagesActivity(launcher: ActivityResultLauncher<Intent>, ctx: Context, conversationId: String) {
        // Unlike most methods here, launcher is the first parameter, so positional callers must
        // follow that order. The messages screen's result returns through it.
        launcher.launch(TransferMessagesActivity.callingIntent(ctx, conversationId))
    }

    fun launchDivideInstallment(
        ctx: Context,
        offerResponse: InstallmentOfferResponse,
        transactionDetail: TransactionDetail,
        cardItem: CardItem,
        cardPosition: Int,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // This is the data-carrying, result-returning way into the installment screen: the offer,
        // transaction, card and position are all required and passed in that order.
        launcher.launch(
            DivideInstallmentActivity.callingIntent(
                ctx,
                offerResponse,
                transactionDetail,
                cardItem,
                cardPosition
            )
        )
    }

    fun navigateToDivideInstallment(ctx: Context) {
        // Starts the same DivideInstallmentActivity with only ctx: no offer, transaction or card
        // is passed, and no launcher, so nothing returns to the caller.
        ctx.startActivity(DivideInstallmentActivity.callingIntent(ctx))
    }

    fun navigateToCardless(ctx: Context, worksOnMode: CardlessWorksOnMode = CardlessWorksOnMode.IN_APP) {
        // The default mode is CardlessWorksOnMode.IN_APP, so only callers that need another mode
        // pass one.
        ctx.startActivity(CardlessActivity.callingIntent(ctx, worksOnMode))
    }

    fun navigateToAccountStatementDate(ctx: Context, accountNumber: String, accountBranch: String) {
        // accountNumber and accountBranch are both Strings, so their order must match
        // callingIntent; a swap would compile.
        ctx.startActivity(AccountStatementDateActivity.callingIntent(ctx, accountNumber, accountBranch))
    }

    fun navigateToCurrencyRates(ctx: Context) {
        ctx.startActivity(CurrencyRatesActivity.callingIntent(ctx))
    }

    /**
     * PAYMENTS AND TRANSFERS
     * */

    fun navigateToTransfers(
        ctx: Context,
        destinationFlow: TransferFlow? = null,
        accounts: ArrayList<Account>? = null
    ) {
        // Both arguments default to null, and null is forwarded for each one omitted, so
        // navigateToTransfers(ctx) is a valid call.
        ctx.startActivity(TransfersActivity.callingIntent(ctx, destinationFlow, accounts))
    }

    fun navigateToDirectTransfer(ctx: Context, transferFlow: TransferFlow?) {
        // transferFlow is nullable but has no default, so callers must pass null explicitly when
        // they have no flow.
        ctx.startActivity(NewTransferActivity.callingIntent(ctx, transferFlow))
    }

    fun navigateToAddBeneficiary(ctx: Context, transferFlow: TransferFlow? = null) {
        // Named arguments are needed because the beneficiary item is skipped: only
        // BeneficiaryFlow.ADD and the optional transfer flow are given. The update method below
        // passes an item positionally with UPDATE.
        ctx.startActivity(BeneficiaryActivity.callingIntent(ctx, beneficiaryFlow = BeneficiaryFlow.ADD, transferFlow = transferFlow))
    }

    fun navigateToUpdateBeneficiary(ctx: Context, beneficiaryItem: BeneficiaryItem) {
        ctx.startActivity(BeneficiaryActivity.callingIntent(ctx, beneficiaryItem, BeneficiaryFlow.UPDATE))
    }

    fun navigateToBeneficiaryDetails(
        ctx: Context,
        beneficiaryItem: BeneficiaryItem,
        transferFlow: TransferFlow? = null,
        deleteBeneficiaryBackOption : DeleteBeneficiaryBackOption = DeleteBeneficiaryBackOption.PAYMENT_AND_TRANSFERS
    ) {
        // deleteBeneficiaryBackOption defaults to PAYMENT_AND_TRANSFERS, so only callers coming
        // from elsewhere need to pass another option.
        ctx.startActivity(BeneficiaryDetailsActivity.callingIntent(ctx, beneficiaryItem, transferFlow, deleteBeneficiaryBackOption))
    }

    fun navigateToTransferMobileRegistration(
        ctx: Context,
        launcher: ActivityResultLauncher<Intent>,
        returnButtonText: String? = null
    ) {
        // returnButtonText defaults to null and is forwarded unchanged; the registration result
        // returns through launcher.
        launcher.launch(TransferToMobileRegistrationActivity.callingIntent(ctx, returnButtonText))
    }

    fun navigateToQRAccountDetails(ctx: Context, item: QrAccountModel) {
        ctx.startActivity(QRAccountDetailsActivity.callingIntent(ctx, item))
    }

    fun navigateToQueueTicket(ctx: Context, ticketBranch: TicketBranch?=null) {
        // ticketBranch defaults to null, so the queue-ticket screen can be opened with or without
        // a branch.
        ctx.startActivity(QueueTicketActivity.callingIntent(ctx, ticketBranch))
    }

    fun navigateToSoftOtpCardValidation(ctx: Context, launcher: ActivityResultLauncher<Intent>) {
        // Card validation, credential validation, soft-OTP allowance and the QR soft-OTP PIN all
        // go through a launcher, so their callers receive a result. The only exception is
        // navigateToAllowSoftOtpFromEbanking.
        launcher.launch(CardValidationActivity.callingIntent(ctx))
    }

    fun navigateToAllowSoftOtp(
        ctx: Context,
        launcher: ActivityResultLauncher<Intent>,
        allowMode: AllowMode
    ) {
        // The allowMode is forwarded unchanged; the outcome of the allow screen comes back through
        // launcher.
        launcher.launch(AllowSoftOtpActivity.callingIntent(ctx, allowMode))
    }

    fun navigateToAllowSoftOtpFromEbanking(
        ctx: Context,
        allowMode: AllowMode,
        pushNotificationData: PushNotificationData
    ) {
        // This starts the same activity as navigateToAllowSoftOtp, but with startActivity, so no
        // result returns. The push-notification data is passed to callingIntent as a third
        // argument.
        ctx.startActivity(AllowSoftOtpActivity.callingIntent(ctx, allowMode, pushNotificationData))
    }

    fun navigateToCredentialValidation(ctx: Context, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(CredentialValidationActivity.callingIntent(ctx))
    }

    fun navigateToQRSoftOtpPin(
        ctx : Context,
        launcher: ActivityResultLauncher<Intent>,
        flow: QRSoftOtpFlow,
        allocateData: AllocateData? = null,
        customerId : String? = null
    ) {
        // allocateData and customerId both default to null. A call such as
        // navigateToQRSoftOtpPin(ctx, launcher, flow) therefore forwards two nulls.
        launcher.launch(QRSoftOtpActivity.callingIntent(ctx, flow, allocateData, customerId))
    }

    fun navigateToMoneyRequests(ctx: Context) {
        ctx.startActivity(MoneyRequestActivity.callingIntent(ctx))
    }

    fun navigateToMySmartPensionDetailsActivity(ctx: Context, pensionItem: PensionItem) {
        // Takes a PensionItem from the finance overview; the payment screens further down take a
        // PensionPaymentDomain instead.
        ctx.startActivity(PensionDetailsActivity.callingIntent(ctx, pensionItem))
    }

    fun navigateToPendingApproval(ctx: Context) {
        ctx.startActivity(PendingApprovalActivity.callingIntent(ctx))
    }

    fun navigateToCalculator(ctx: Context) {
        ctx.startActivity(CalculatorActivity.callingIntent(ctx))
    }

    fun navigateToPayments(ctx: Context) {
        ctx.startActivity(PaymentsActivity.callingIntent(ctx))
    }

    fun navigateToInsurance(ctx: Context, goForNewInsurance: Boolean = false) {
        // goForNewInsurance defaults to false. Note that navigateToNewInsurance further down
        // starts a different activity, NewInsuranceActivity.
        ctx.startActivity(InsuranceActivity.callingIntent(ctx, goForNewInsurance))
    }

    fun navigateToInsuranceInformation(
        ctx: Context,
        paymentDomain: InsurancePaymentDomain,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // launcher is the last parameter here; the information screen's result reaches the caller
        // through it.
        launcher.launch(InsuranceInformationActivity.callingIntent(ctx, paymentDomain))
    }

    fun navigateToOverdraftApplication(ctx: Context) {
        ctx.startActivity(OverdraftApplicationActivity.callingIntent(ctx))
    }

    fun navigateToBills(ctx: Context) {
        ctx.startActivity(BillsActivity.callingIntent(ctx))
    }

    fun navigateToTreasuryPayment(ctx: Context) {
        ctx.startActivity(TreasuryPaymentActivity.callingIntent(ctx))
    }

    fun navigateToTaxPayment(ctx: Context) {
        ctx.startActivity(TaxPaymentsActivity.callingIntent(ctx))
    }

    fun navigateToEAlbaniaPayment(ctx: Context) {
        ctx.startActivity(EAlbaniaPaymentActivity.callingIntent(ctx))
    }

    fun navigateToAlbaniaQrBillPayment(ctx: Context, scanData : QrScanDetails) {
        // This sends the scan data to InvoicePaymentActivity. navigateToSmartPayQrBillPayment
        // sends the same QrScanDetails type to QrBillPaymentActivity, so the two are not
        // interchangeable.
        ctx.startActivity(InvoicePaymentActivity.callingIntent(ctx, scanData))
    }

    fun navigateToExchange(ctx: Context) {
        ctx.startActivity(ExchangeActivity.callingIntent(ctx))
    }

    fun navigateToPendingTransactionList(ctx: Context, itemList: ArrayList<TransactionItem>) {
        // The whole list is passed at once as an ArrayList, so the caller builds it before the
        // call.
        ctx.startActivity(PendingTransactionsActivity.callingIntent(ctx, itemList))
    }

    /**
     * INVESTMENTS
     * */

    fun navigateToInvestmentsFundWithLauncher(ctx: Context, operationType: InvestmentAccountType, launcher: ActivityResultLauncher<Intent>) {
        // This is the result-returning twin of navigateToInvestmentsFund: both open
        // InvestmentFundActivity with the same operationType.
        launcher.launch(InvestmentFundActivity.callingIntent(ctx, operationType))
    }

    fun navigateToInvestmentQuestionnaireWithLauncher(ctx: Context, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(InvestmentQuestionnaireActivity.callingIntent(ctx))
    }

    fun navigateToInvestmentsDashboard(
        ctx: Context,
        investmentInfo: InvestmentInfo? = null,
        isWithTransition: Boolean = false
    ) {
        // investmentInfo defaults to null and is forwarded in both branches; only the true branch
        // casts ctx to Activity.
        if (isWithTransition) {
            val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
            ctx.startActivity(
                InvestmentsDashboardActivity.callingIntent(ctx, investmentInfo),
                options.toBundle()
            )
        } else {
            ctx.startActivity(InvestmentsDashboardActivity.callingIntent(ctx, investmentInfo))
        }
    }

    fun navigateToPreLoginSmartInvest(ctx: Context) {
        ctx.startActivity(SmartInvestActivity.callingIntent(ctx))
    }

    fun navigateToInvestmentMyMarket(ctx: Context) {
        ctx.startActivity(InvestmentMyMarketActivity.callingIntent(ctx))
    }

    fun navigateToInvestmentLoginRegister(ctx: Context) {
        ctx.startActivity(InvestmentLoginRegisterActivity.callingIntent(ctx))
    }

    fun navigateToInvestmentsFund(ctx: Context, operationType: InvestmentAccountType) {
        // Same activity as navigateToInvestmentsFundWithLauncher, but started without a launcher,
        // so nothing returns.
        ctx.startActivity(InvestmentFundActivity.callingIntent(ctx, operationType))
    }

    fun navigateToInvestmentClose(
        ctx: Context,
        investmentClosableResponse: InvestmentClosableResponse
    ) {
        ctx.startActivity(
            InvestmentCloseActivity.callingIntent(
                ctx, investmentClosableResponse
            )
        )
    }

    fun launchTokenElevationFlow(ctx: Context, launcher: ActivityResultLauncher<Intent>) {
        // Token elevation runs for a result; the caller learns the outcome only in its launcher
        // callback.
        launcher.launch(TokenElevationActivity.callingIntent(ctx))
    }

    fun navigateToInvestmentsOnboarding(ctx: Context, isContactSigned: Boolean?) {
        // isContactSigned is a nullable Boolean, so true, false and null are forwarded as three
        // distinct values. The transition is unconditional and needs an Activity.
        val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
        ctx.startActivity(
            InvestmentsOnboardingActivity.callingIntent(ctx, isContactSigned),
            options.toBundle()
        )
    }

    /**
     * PRE-LOGIN
     * */

    fun navigateToPreLogin(ctx: Context) {
        // The three pre-login methods differ only in the factory used: plain,
        // callingIntentWithFlags or callingIntentWithExpire.
        ctx.startActivity(PreLoginActivity.callingIntent(ctx))
    }

    fun navigateToPreLogin(ctx: Context, flags: Int) {
        // flags is an Int, so several Intent flag constants can be combined with or before the
        // call; the value is forwarded unchanged.
        ctx.startActivity(PreLoginActivity.callingIntentWithFlags(ctx, flags))
    }

    fun navigateToPreLoginForExpire(ctx: Context, flags: Int) {
        // Same flags parameter as the overload above, but routed through callingIntentWithExpire.
        ctx.startActivity(PreLoginActivity.callingIntentWithExpire(ctx, flags))
    }

    fun navigateToSoftOtpPreloginActivity(ctx: Context) {
        ctx.startActivity(SoftOtpPreLoginActivity.callingIntent(ctx))
    }

    fun navigateToContactUs(ctx: Context) {
        ctx.startActivity(ContactUsActivity.callingIntent(ctx))
    }

    fun navigateToNearestBKT(ctx: Context) {
        ctx.startActivity(NearestBKTActivity.callingIntent(ctx))
    }

    fun navigateToLogin(context: Context, launcher: ActivityResultLauncher<Intent>) {
        // This is the basic login: FlowMode.LOGIN only, with no custom title. navigateToRegister
        // reuses LoginActivity with FlowMode.REGISTER.
        launcher.launch(LoginActivity.callingIntent(context, FlowMode.LOGIN))
    }

    fun navigateToSmartPayLogin(context: Context, launcher: ActivityResultLauncher<Intent>) {
        // Unlike the basic login, this passes true and a CustomTitle pairing a localized string
        // with a logo. R here is the localization module's R, imported at the top, so the drawable
        // has to be named through the fully qualified al.com.bkt.mobile.R.
        launcher.launch(
            LoginActivity.callingIntent(
                context,
                FlowMode.SMART_PAY_LOGIN,
                true,
                CustomTitle(
                    localizedText(context, R.string.smartpay),
                    al.com.bkt.mobile.R.drawable.ic_smartpay_logo
                )
            )
        )
    }

    fun navigateToCardlessLogin(context: Context, launcher: ActivityResultLauncher<Intent>) {
        // localizedText is evaluated now, while the intent is built, so the title uses the
        // language active at the moment of the call.
        launcher.launch(
            LoginActivity.callingIntent(
                context,
                FlowMode.SEMI_AUTH_LOGIN,
                true,
                CustomTitle(
                    localizedText(context, R.string.cardless_title),
                    al.com.bkt.mobile.R.drawable.ic_cardless_logo
                )
            )
        )
    }

    fun navigateToCardlessRaiseAuth(context: Context, launcher: ActivityResultLauncher<Intent>) {
        // This uses the same title and logo as navigateToCardlessLogin; only the mode differs,
        // RAISE_SEMI_AUTH instead of SEMI_AUTH_LOGIN.
        launcher.launch(
            LoginActivity.callingIntent(
                context,
                FlowMode.RAISE_SEMI_AUTH,
                true,
                CustomTitle(
                    localizedText(context, R.string.cardless_title),
                    al.com.bkt.mobile.R.drawable.ic_cardless_logo
                )
            )
        )
    }

    fun navigateToSmartPayRaiseAuth(context: Context, launcher: ActivityResultLauncher<Intent>) {
        // This is the SmartPay counterpart of the cardless raise-auth call: it uses the SmartPay
        // string and logo with FlowMode.SMART_PAY_RAISE_AUTH.
        launcher.launch(
            LoginActivity.callingIntent(
                context,
                FlowMode.SMART_PAY_RAISE_AUTH,
                true,
                CustomTitle(
                    localizedText(context, R.string.smartpay),
                    al.com.bkt.mobile.R.drawable.ic_smartpay_logo,
                )
            )
        )

    }
    
    fun navigateToRegister(context: Context, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(LoginActivity.callingIntent(context, FlowMode.REGISTER))
    }

    /**
     * FAQs
     * */

    fun navigateToFAQs(ctx: Context) {
        ctx.startActivity(FaqActivity.callingIntent(ctx))
    }

    /**
     * NOTIFICATIONS
     * */

    fun navigateToNotifications(ctx: Context) {
        ctx.startActivity(NotificationActivity.callingIntent(ctx))
    }

    fun navigateToCustomerClaims(ctx: Context) {
        ctx.startActivity(CustomerClaimsActivity.callingIntent(ctx))
    }

    fun navigateToCreateCustomerClaim(ctx: Context) {
        ctx.startActivity(CreateCustomerClaimActivity.callingIntent(ctx))
    }

    fun navigateToCustomerClaimsDetails(ctx: Context, claim: Claim) {
        // The selected Claim is handed to the details screen whole.
        ctx.startActivity(CustomerClaimsDetailsActivity.callingIntent(ctx, claim))
    }

    fun navigateToNotificationMessages(ctx: Context) {
        ctx.startActivity(NotificationMessagesActivity.callingIntent(ctx))
    }

    fun navigateToNotificationsRequestsConsentsMenuActivity(ctx: Context) {
        ctx.startActivity(NotificationsMessagesConsentsMenuActivity.callingIntent(ctx))
    }

    fun navigateToPendingMoneyRequest(ctx: Context, item: TransactionItem, flowMode: PendingRequestFlowMode) {
        // The item is a TransactionItem and the screen is started without a launcher, so no result
        // returns.
        ctx.startActivity(PendingMoneyRequestActivity.callingIntent(ctx, item, flowMode))
    }

    fun navigateToPendingMoneyRequestContactInvitation(
        ctx: Context,
        item: InvitationItem,
        flowMode: PendingRequestFlowMode,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // ActivityResultLauncher.launch accepts ActivityOptionsCompat, so the androidx compat
        // options are built here instead of the ActivityOptions used with startActivity. The cast
        // again requires an Activity.
        val compat: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(ctx as Activity)

        // This opens the same activity as navigateToPendingMoneyRequest, but with an
        // InvitationItem instead of a TransactionItem, and the result returns through launcher.
        launcher.launch(PendingMoneyRequestActivity.callingIntent(ctx, item, flowMode), compat)
    }

    /**
     * QR
     * */

    fun launchQrDeactivate(
        ctx: Context,
        flow: DeactivateFlow,
        data: DeactivateModel,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // flow and data are forwarded unchanged; the deactivation outcome reaches the caller
        // through launcher.
        launcher.launch(QrDeactivateActivity.callingIntent(ctx, flow, data))
    }

    /**
     * QR SMART PAY
     * */

    fun navigateToSmartPay(ctx: Context, initialTab: Int = 0, isInAppMode : Boolean = false) {
        // initialTab defaults to 0 and isInAppMode to false; both are passed unchanged to
        // SmartPayActivity.callingIntent.
        ctx.startActivity(SmartPayActivity.callingIntent(ctx, initialTab, isInAppMode))
    }

    fun navigateToCreateSmartPaySpecifyAmountQrAccount(ctx: Context, qrTicketModel: QrTicketModel) {
        ctx.startActivity(CreateQrAccountSpecifyAmountActivity.callingIntent(ctx, qrTicketModel))
    }

    fun navigateToDepositDetail(ctx: Context, name: String, referenceNumber : String,) {
        // The transition is unconditional, so ctx must be an Activity. name and referenceNumber
        // are both Strings, so their order must match callingIntent.
        val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
        ctx.startActivity(CurrentDepositsActivity.callingIntent(ctx, name, referenceNumber), options.toBundle())
    }

    fun navigateToSmartPayQrAccountSettings(ctx: Context, qrAccount: QrAccountModel, launcher: ActivityResultLauncher<Intent>) {
        // The QR account settings result returns through launcher, so the caller can react to
        // changes made there.
        launcher.launch(QrAccountSettingsActivity.callingIntent(ctx, qrAccount))
    }

    fun navigateToSmartPayQrBillPayment(ctx: Context, scanData: QrScanDetails, fromSmartPayMenu: Boolean) {
        // fromSmartPayMenu has no default, so every caller must state where the bill payment was
        // started from.
        ctx.startActivity(QrBillPaymentActivity.callingIntent(ctx, scanData, fromSmartPayMenu))
    }

    fun navigateToSmartPayQrScanTransferDetails(ctx: Context, scanData: QrScanDetails, successPageButtonName: String? = null) {
        // successPageButtonName defaults to null and is forwarded unchanged.
        ctx.startActivity(QrScanTransferDetailsActivity.callingIntent(ctx, scanData, successPageButtonName))
    }

    fun navigateToSmartPayQrScanTransferDetailsForResult(
        ctx: Context,
        launcher: ActivityResultLauncher<Intent>,
        scanData: QrScanDetails
    ) {
        // This is the result-returning variant. It calls callingIntent without a button name and
        // hands the intent to launcher.
        launcher.launch(QrScanTransferDetailsActivity.callingIntent(ctx, scanData))
    }

    fun navigateToSmartPayProfileSettings(ctx: Context) {
        ctx.startActivity(SmartPayProfileSettingsActivity.callingIntent(ctx))
    }

    fun navigateToInvoicePaymentSettings(ctx: Context, isEnabled:Boolean) {
        // isEnabled is required and forwarded unchanged to the settings screen.
        ctx.startActivity(InvoicePaymentSettingsActivity.callingIntent(ctx, isEnabled))
    }

    fun navigateToSmartPayRequest(ctx: Context, ticket : QrTicketModel) {
        ctx.startActivity(RequestsDetailsActivity.callingIntent(ctx, ticket))
    }

    fun navigateToIncomingTransactionDetails(ctx: Context, item: QrTransferModel, transferType : QrTransferType) {
        // The same QrTransferModel is shown according to the transferType given with it.
        ctx.startActivity(QrTransferDetailActivity.callingIntent(ctx, item, transferType))
    }

    fun navigateToCreateSmartPayQrAccount(ctx: Context) {
        ctx.startActivity(CreateQRAccountActivity.callingIntent(ctx))
    }

    fun navigateToSmartPayOnboarding(ctx: Context) {
        ctx.startActivity(OnboardingActivity.callingIntent(ctx))
    }

    /**
     * SMART POS
     * */

    fun navigateToSmartPos(ctx: Context) {
        // The two navigateToSmartPos overloads open the same activity; this one expects no result
        // back.
        ctx.startActivity(SmartPosActivity.callingIntent(ctx))
    }

    fun navigateToSmartPos(ctx: Context, launcher: ActivityResultLauncher<Intent>){
        // This overload hands the intent to launcher, so SmartPosActivity's result reaches the
        // caller's callback.
        launcher.launch(SmartPosActivity.callingIntent(ctx))
    }

    fun navigateToSmartPosOnboarding(ctx: Context){
        ctx.startActivity(SmartPosOnboardingActivity.callingIntent(ctx))
    }

    /**
     * DEEPLINKS
     * */

    fun navigateDigitalLoanActivity(ctx: Context) {
        ctx.startActivity(DigitalLoanActivity.callingIntent(ctx))
    }

    fun launchBarcodeScanner(
        ctx: Context,
        barcodeReaderSettings : BarcodeReaderSettings,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // The intent is built directly instead of through a callingIntent factory. The settings
        // travel as an extra, so BarcodeReaderSettings must be Parcelable or Serializable for this
        // putExtra call to compile.
        val intent = Intent(ctx, BarcodeScannerActivity::class.java)
        // This key and the one used to read the settings back must stay identical, or the scanner
        // gets no settings.
        intent.putExtra("SETTINGS_KEY", barcodeReaderSettings)
        launcher.launch(intent)
    }

    fun navigateToCardScanner(ctx: Context, launcher: ActivityResultLauncher<Intent>) {
        // The card.io scanner activity comes from a library, so its extras are set here directly,
        // and its scan result returns through launcher.
        val intent = Intent(ctx, CardIOActivity::class.java)
        // These two card.io extras hide the library's logo and remove the option to type the card
        // in by hand.
        intent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
        launcher.launch(intent)
    }

    fun navigateToTreasury(ctx: Context, treasuryDetail: TreasuryDetail) {
        // The transition is unconditional, so an Activity is required here just as for the loan
        // screen below.
        val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
        ctx.startActivity(TreasuryActivity.callingIntent(ctx, treasuryDetail), options.toBundle())
    }

    fun navigateToLoan(ctx: Context, loanDetails: LoanDetail) {
        // LoanDetail is forwarded unchanged; the cast throws ClassCastException if ctx is not an
        // Activity.
        val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
        ctx.startActivity(LoanActivity.callingIntent(ctx, loanDetails), options.toBundle())
    }

    /**
     * STORIES
     * */

    fun navigateToStories(ctx: Context, stories: ArrayList<StoryModel>, startingPosition: Int = 0) {
        // startingPosition defaults to 0 and is forwarded together with the full stories list.
        ctx.startActivity(StoriesActivity.callingIntent(ctx, stories, startingPosition))
    }

    fun navigateToChangePassword(ctx: Context) {
        ctx.startActivity(ChangePasswordActivity.callingIntent(ctx))
    }

    /**
     * PROFILE SETTINGS
     * */

    fun navigateToProfileSettings(ctx: Context, userType: UserType) {
        // The user type chooses the screen. UserType.RETAIL opens ProfileSettingsActivity and
        // UserType.CORPORATE opens BusinessProfileSettingsActivity. Any other value falls into the
        // empty else branch, so the call returns without starting anything and without an error.
        when (userType) {
            UserType.RETAIL -> {
                ctx.startActivity(ProfileSettingsActivity.callingIntent(ctx))
            }
            UserType.CORPORATE -> {
                ctx.startActivity(BusinessProfileSettingsActivity.callingIntent(ctx))
            }
            else -> {}
        }
    }

    fun navigateToConsents(ctx: Context) {
        ctx.startActivity(ConsentActivity.callingIntent(ctx))
    }

    fun navigateToCreditCardOnlineLimit(ctx: Context, cardItem: CardItem, selectedCardPosition: Int) {
        // This takes a CardItem and a position, unlike cash advance, which takes a CreditCard.
        ctx.startActivity(CreditCardOnlineLimitActivity.callingIntent(ctx, cardItem, selectedCardPosition))
    }

    fun navigateToMyNetwork(ctx: Context) {
        ctx.startActivity(MyNetworkActivity.callingIntent(ctx))
    }

    fun navigateToDocumentViewer(
        context: Context,
        dataModel: TermsConditionsData,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // This overload returns the viewer's result through launcher. The one below starts the
        // same activity without one.
        launcher.launch(DocumentViewerActivity.callingIntent(context, dataModel))
    }

    fun navigateToDocumentViewer(ctx: Context, dataModel: TermsConditionsData) {
        ctx.startActivity(DocumentViewerActivity.callingIntent(ctx, dataModel))
    }

    fun navigateToBiometrics(ctx: Context, launcher: ActivityResultLauncher<Intent>) {
        // Enabling biometrics runs for a result, so the caller learns in its launcher callback how
        // the screen ended.
        launcher.launch(EnableBiometricActivity.callingIntent(ctx))
    }

    fun navigateToNewInsurance(ctx: Context) {
        ctx.startActivity(NewInsuranceActivity.callingIntent(ctx))
    }

    fun navigateToSmartPensionSendFunds(ctx: Context) {
        ctx.startActivity(SendFundsActivity.callingIntent(ctx))
    }

    fun navigateToDeposits(ctx: Context, isWithTransition: Boolean = false) {
        // Same optional-transition pattern as navigateToAccount: only the true branch casts ctx to
        // Activity.
        if (isWithTransition) {
            val options = ActivityOptions.makeSceneTransitionAnimation(ctx as Activity)
            ctx.startActivity(AddDepositActivity.callingIntent(ctx), options.toBundle())
        } else {
            ctx.startActivity(AddDepositActivity.callingIntent(ctx))
        }
    }

    fun navigateToDeepLinkActivity(ctx: Context, communicationId: String) {
        // communicationId is the only data forwarded to the deep-link handler.
        ctx.startActivity(DeepLinkHandlerActivity.callingIntent(ctx, communicationId))
    }

    fun navigateToUpdateAvailableActivity(ctx: Context, forceUpdateInfo: ForceUpdate) {
        // The ForceUpdate info is forwarded whole to the update screen.
        ctx.startActivity(UpdateAvailableActivity.callingIntent(ctx, forceUpdateInfo))
    }

    fun navigateToCalculatorResult(
        ctx: Context,
        loan: CalculatedLoan? = null,
        deposit: CalculatedDeposit? = null,
        currency: String? = null
    ) {
        // All three arguments default to null and are forwarded unchanged, so a caller normally
        // passes a loan or a deposit, together with the currency.
        ctx.startActivity(CalculatorResultActivity.callingIntent(ctx, loan, deposit, currency))
    }

    fun navigateToSmartPensionNewPaymentActivity(ctx: Context) {
        // New and modify share SmartPensionPaymentActivity; the NEW flow type passes no payment
        // data.
        ctx.startActivity(SmartPensionPaymentActivity.callingIntent(ctx, SmartPensionPaymentFlowType.NEW))
    }

    fun navigateToSmartPensionModifyPaymentActivity(ctx: Context, pensionPaymentDomain: PensionPaymentDomain) {
        // MODIFY is paired with the existing PensionPaymentDomain that the screen will edit.
        ctx.startActivity(SmartPensionPaymentActivity.callingIntent(ctx, SmartPensionPaymentFlowType.MODIFY, pensionPaymentDomain))
    }

    fun launchUpdateProfileActivity(
        ctx: Context,
        customerInformation: CustomerInformationResponse,
        launcher: ActivityResultLauncher<Intent>,
        mode: UpdateMode
    ) {
        // The customer information and mode are forwarded unchanged, and the update result returns
        // through launcher.
        launcher.launch(UpdateProfileActivity.callingIntent(ctx, customerInformation, mode))
    }

}
