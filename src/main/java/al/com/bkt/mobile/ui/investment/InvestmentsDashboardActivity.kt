/*
 * Shows an investment dashboard screen. It binds the view model to the layout and fills a
 * positions list and a transactions list from observed view-model data. Button and list clicks go
 * through the navigator to the fund, withdraw, add-account, close, market and transaction-detail
 * screens. Investment info comes from the launching intent when present; otherwise the view model
 * loads it. An error while loading that info shows a message and closes the screen.
 */
package al.com.bkt.mobile.ui.investment

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.base.transactions.TransactionAdapter
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.databinding.ActivityInvestmentsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.hasRight

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.view.View

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentsDashboardActivity : NavigationActivity<InvestmentsViewModel,
        ActivityInvestmentsBinding>() {

    /**
     * Koin injects these lazily, so each instance is resolved on first access.
     */
    private val transactionAdapter by inject<TransactionAdapter>()
    private val positionsAdapter by inject<InvestmentPositionsAdapter>()
    private val scopeManager by inject<ScopeManager>()

    override fun getViewModel(): Lazy<InvestmentsViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.activity_investments

    override fun bindViewModel(model: InvestmentsViewModel, dataBinding: ActivityInvestmentsBinding) {
        dataBinding.vm = model
        // The layout reads the transaction loading state directly, separately from the vm binding.
        dataBinding.loadingState = model.transactionLoadingState

        // Ties the add-account button to the ADD_INVEST_ACCOUNT scope held by scopeManager.
        dataBinding.btnAddAccount.hasRight(scopeManager, Scope.ADD_INVEST_ACCOUNT)

        val investmentInfo = getInvestmentInfo()

        // Info handed over in the intent is set directly, which skips a load.
        if (investmentInfo != null) {
            model.setInvestmentInfo(investmentInfo)
        } else {
            // No info passed in the intent: load it instead
            model.getInvestmentInfo()
        }

        // The isClosable() observer and the close-button handler both read the result of this
        // check.
        model.checkIfClosable()

        // Each search text is passed to the view model, and the filtered list arrives back through
        // transactionsLiveData.
        dataBinding.searchBar.setSearchListener {
            model.filterTransactions(it)
        }

        dataBinding.rvPositions.adapter = positionsAdapter

        positionsAdapter.setAddFundClickListener {
            navigator.navigateToInvestmentsFund(this, InvestmentAccountType.INVEST)
        }

        dataBinding.rvTransactions.adapter = transactionAdapter

        // A transaction row carries no account details, so a placeholder account is built from its
        // account number, action and branch, with an empty name, a generic icon and a zero amount
        // with an empty currency. The row id fills both id slots of TransactionItem, and the image
        // path is all nulls. The INVESTMENT flow mode marks the detail screen as opened from
        // investments.
        transactionAdapter.transactionClickListener = {
            val account = AccountItem(
                name = "",
                accountNumber = it.accountNumber.orEmpty(),
                type = it.action,
                icon = R.drawable.ic_account_generic_32dp,
                balance = Amount(0.0, ""),
                branch = it.branch
            )
            navigator.navigateToTransactionDetail(this, TransactionDetailDomain(
                TransactionItem(
                    it.id,
                    it.id,
                    it.action,
                    it.dayMonth,
                    it.amount,
                    it.user,
                    it.date,
                    it.accountNumber,
                    it.branch,
                    it.name,
                    false,
                    null,
                    null,
                    null,
                    imagePathItem = ImagePath(null, null, null, null)
                ),
                null,
                account,
                transactionFromInfo = account.mapToTransactionFromInfo(),
                flowMode = TransactionDetailFlowMode.INVESTMENT
            ))
        }

        positionsAdapter.setWithdrawClickListener {
            navigator.navigateToInvestmentsFund(this, InvestmentAccountType.WITHDRAW)
        }

        dataBinding.btnCloseService.setOnClickListener {
            onCloseServiceClicked(model, it)
        }

        dataBinding.btnAddAccount.click {
            navigator.navigateToInvestmentsFund(this, InvestmentAccountType.ADDACC)
        }

        dataBinding.tvMyMarket.setOnClickListener {
            onMyMarketClicked(it)
        }

        model.getTransactions()

        observeViewModel(model)
    }

    private fun onCloseServiceClicked(model: InvestmentsViewModel, view: View?) {
        // Hands over the response stored by checkIfClosable.
        navigator.navigateToInvestmentClose(this, model.investmentClosableResponse)
    }

    private fun onMyMarketClicked(view: View?) {
        navigator.navigateToInvestmentMyMarket(this)
    }

    private fun getInvestmentInfo(): InvestmentInfo? {
        // From API 33 the typed overload is used. Older versions read an untyped Parcelable and
        // safe-cast it, so an extra of another type gives null and falls back to loading.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_INVESTMENT_INFO, InvestmentInfo::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(KEY_INVESTMENT_INFO) as? InvestmentInfo
        }
    }

    private fun observeViewModel(model: InvestmentsViewModel) {
        observe(model.positionsLiveData) { positions ->
            this.positionsAdapter.setPositions(positions)
        }

        observe(model.totalInfoLiveData) { total ->
            binding.kvListTotal.setValues(total)
        }

        // GONE rather than INVISIBLE, so the hidden close button takes no layout space.
        observe(model.isClosable()) { closable ->
            binding.btnCloseService.visibility =
                if (closable) View.VISIBLE
                else View.GONE
        }

        observe(model.investmentInfoErrorLiveData) { error ->
            information(localizedText(LocalizationR.string.information), error)
            // The screen cannot work without investment info, so it closes after showing the
            // message.
            finish()
        }

        observe(model.transactionsLiveData) { transactions ->
            transactionAdapter.setItems(transactions)
        }
    }

    companion object {
        /**
         * The same key is written by callingIntent and read by getInvestmentInfo.
         */
        const val KEY_INVESTMENT_INFO = "KEY_INVESTMENT_INFO"

        fun callingIntent(context: Context, investmentInfo: InvestmentInfo?): Intent {
            return Intent(context, InvestmentsDashboardActivity::class.java).apply {
                // The extra is added only for non-null info, so a null argument makes the screen
                // load the info itself.
                investmentInfo?.let { putExtra(KEY_INVESTMENT_INFO, investmentInfo) }
            }
        }
    }
}
