/*
 * Shows a credit card's current statement: the transaction list from the base fragment, a summary
 * list and a signed bonus points line. On binding, the card number and statement date are copied
 * from the navigation arguments into the view model, and then both the transaction load and the
 * summary load start. The summary request reads those two fields back, so it must run after they
 * are set. Summary results go into the adapter and errors go into the binding. The error view's
 * action repeats the same summary request.
 */
package al.com.bkt.mobile.ui.card.credit.statements.current

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BaseTransactionsFragment
import al.com.bkt.mobile.databinding.FragmentCurrentStatementBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.StringProvider
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrentStatementFragment : BaseTransactionsFragment<CurrentStatementViewModel, FragmentCurrentStatementBinding>() {

    private val navigator by inject<Navigator>()
    private val stringProvider by inject<StringProvider>()
    private val navArgs: CurrentStatementFragmentArgs by navArgs()
    /**
     * Kept as a Lazy rather than a delegate, so the adapter is reached through value both when it
     * is attached and when its items are replaced.
     */
    private val summaryAdapter = inject<CurrentStatementSummaryAdapter>()

    init {
        includeSearchBarAccountStatementAction = false
    }

    override fun getLayoutId() =
        R.layout.fragment_current_statement

    override fun getViewModel(): Lazy<CurrentStatementViewModel> = viewModel()
    override fun bindViewModel(model: CurrentStatementViewModel, dataBinding: FragmentCurrentStatementBinding) {
        super.bindViewModel(model, dataBinding)
        // A missing bonus value counts as zero, which gives an empty sign.
        val bonusPoints = navArgs.cardItem.bonusPoints ?: 0.0
        // For example, 12.5 gives "+", -3.0 gives "-" and 0.0 gives "".
        val sign = if (bonusPoints > 0.0) "+" else if (bonusPoints < 0.0) "-" else ""
        model.selectedCardNumber = navArgs.cardItem.cardNumber
        model.statementDate = navArgs.statement.lastStatementDate.orEmpty()
        dataBinding.summaryLoadingState = model.summaryLoadingState
        // The space is added whatever the sign, so zero points produce text that starts with a
        // lone space.
        dataBinding.bonusPoints = sign + " " + stringProvider.moneyFormat(bonusPoints,
                navArgs.cardItem.limitCurrency)
        model.getTransactions()
        // Shown as soon as the transaction load starts.
        dataBinding.transactionsView.nonBlockingProgress.visible()
        model.getTransactionSummary(model.selectedCardNumber, model.statementDate)

        dataBinding.rvSummary.adapter = summaryAdapter.value
        setTransactionClickListener { transaction ->
            navigator.navigateToTransactionDetail(
                    requireContext(),
                    TransactionDetailDomain(
                            transaction,
                            navArgs.cardItem,
                            null,
                            transactionFromInfo = navArgs.cardItem.mapToTransactionFromInfo(),
                            flowMode = TransactionDetailFlowMode.CREDIT_CARD
                    )
            )
        }
        dataBinding.statement = navArgs.statement
        hideSearchBar()
        // Safe call: if the error layout has no action view, no retry handler is set.
        dataBinding.errorTransactionSummary.getTextViewErrorAction()?.click {
            model.getTransactionSummary(model.selectedCardNumber, model.statementDate)
        }

        this.observe(model.statementSummaryLiveData) {
            summaryAdapter.value.setSummaryItems(it.statementSummaryTransactions)
        }

        this.observe(model.statementSummaryErrorLiveData) {
            // The error value goes to the binding unchanged, and the layout decides how to show
            // it.
            dataBinding.summaryErrorState = it
        }
    }

    /**
     * Points the base fragment at the included transactions layout in this screen's binding.
     */
    override val transactionsBinding: LayoutBaseTransactionsBinding get() = binding.transactionsView
}
