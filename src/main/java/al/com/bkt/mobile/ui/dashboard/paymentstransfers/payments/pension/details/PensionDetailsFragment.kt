/*
 * Shows one pension's details: a formatted amount, a detail list, summary rows, a paginated
 * contributions list and an expandable block of pending contributions. bindViewModel seeds the
 * view model from the navigation argument, draws the summary, wires the scope-checked buttons,
 * then starts collecting contributions and requests pending ones. Contributions come from a flow
 * whose collector is kept in contributionsJob, so a retry replaces the running collector instead
 * of adding a second one. Pending contributions and pension updates come through LiveData observed
 * in observeViewModel, and each pension update redraws the summary through updateSummary.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.BasePaginatedTransactionsFragment
import al.com.bkt.mobile.databinding.FragmentMySmartPensionDetailsBinding
import al.com.bkt.mobile.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.databinding.ItemExpandableTransactionHeaderBinding
import al.com.bkt.mobile.databinding.ItemExpandableTransactionWithoutImageBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.toMoneyFormat
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PensionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction
import al.com.bkt.mobile.util.extensions.hasRight

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionDetailsFragment : BasePaginatedTransactionsFragment<PensionDetailsViewModel, FragmentMySmartPensionDetailsBinding>() {

    private val scopeManager by inject<ScopeManager>()
    private val navArgs by navArgs<PensionDetailsFragmentArgs>()
    private val navigator by inject<Navigator>()
    private val summaryAdapter by inject<PensionSummaryAdapter>()
    /**
     * Holds the running contributions collector so it can be cancelled; null until
     * collectContributions first runs.
     */
    private var contributionsJob: Job? = null

    init {
        // Set in init so the flag is already in place before any lifecycle callback of the base
        // class runs.
        includeSearchBarFilterAction = false
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_smart_pension_details

    override val transactionsBinding: LayoutBaseTransactionsBinding get() = binding.transactionsView

    override fun getViewModel(): Lazy<PensionDetailsViewModel> = viewModel()

    override fun bindViewModel(model: PensionDetailsViewModel, dataBinding: FragmentMySmartPensionDetailsBinding) {
        super.bindViewModel(model, dataBinding)

        // Seeded from the navigation argument before updateSummary below reads model.pensionItem.
        model.setData(navArgs.pensionItem)
        dataBinding.vm = model

        setSearchbarVisibility(false)

        updateSummary(model.pensionItem)

        dataBinding.rvSummary.adapter = summaryAdapter
        // Same medium spacing above and below each summary row.
        dataBinding.rvSummary.addItemDecoration(
            SpacingDecorator(
                top = requireContext().dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium),
                bottom = requireContext().dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium)
            )
        )

        dataBinding.btnAddFunds.hasRight(scopeManager, Scope.ADD_FUNDS)
        dataBinding.btnAddFunds.click {
            // model.addFundItem is read when the button is tapped, not when the listener is set,
            // so it reflects the model state at that moment.
            findNavController().navigate(
                PensionDetailsFragmentDirections.actionPensionDetailsFragmentToAddFundsFragment(
                    model.addFundItem
                )
            )
        }

        dataBinding.ivSettings.hasRight(scopeManager, Scope.SETTINGS_PENSION)
        dataBinding.ivSettings.click {
            // Settings data is built from the model at tap time as well.
            navigator.navigateToSmartPensionModifyPaymentActivity(requireContext(), model.getPensionSettingsData())
        }

        // The pagination state is not inspected: every completed load hides the progress indicator
        // and shows the list.
        setLoadCompletedListener { paginationState ->
            dataBinding.transactionsView.apply {
                nonBlockingProgress.gone()
                rvTransactions.visible()
            }
        }
        // Each retry cancels the previous collecting coroutine and starts a new one.
        setRetryListener { collectContributions() }
        // The empty-list placeholder starts hidden.
        dataBinding.transactionsView.tvNoTransaction.gone()

        // Contributions and pending contributions are requested independently; neither waits for
        // the other.
        collectContributions()
        model.getPendingContributions()
        // The error layout's action image may be absent, in which case no retry is wired. Retry
        // here re-requests only pending contributions, not the paginated list.
        dataBinding.transactionsView.layoutErrorPendingTransactions.getImageViewErrorAction()?.click {
            model.getPendingContributions()
        }
        observeViewModel(model, dataBinding)
    }

    private fun collectContributions() {
        // Cancelling first keeps at most one collector feeding updateItems, so a retry cannot
        // interleave old and new pages.
        contributionsJob?.cancel()
        // Tied to the view's lifecycle, so the collector stops when the view is destroyed even
        // though the fragment may live on.
        contributionsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest drops work on an older emission as soon as a newer one arrives.
            vModel().getContributions().collectLatest {
                updateItems(it)
            }
        }
    }

    private fun observeViewModel(model: PensionDetailsViewModel, dataBinding: FragmentMySmartPensionDetailsBinding) {
        observe(model.pendingTransactionsLiveData) {
            // The first factory builds the header key/value rows, the second builds one view per
            // transaction or date header.
            dataBinding.transactionsView.expandablePendingTransactions.setData(
                it.displayKeyValue,
                it.transactions,
                { item, parent ->
                    val keyValueBinding = ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false)
                    keyValueBinding.txtKey.text = item.first
                    keyValueBinding.txtValue.text = item.second
                    keyValueBinding.root
                },
                { item, parent ->
                    when (item) {
                        is TransactionItem -> {
                            val itemBinding = ItemExpandableTransactionWithoutImageBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                            )
                            itemBinding.transaction = item
                            // Resource id 0 clears the row's background.
                            itemBinding.root.setBackgroundResource(0)
                            itemBinding.root
                        }
                        is TransactionHeader -> {
                            val itemBinding = ItemExpandableTransactionHeaderBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                            )
                            itemBinding.date = item.name
                            itemBinding.root
                        }
                        else -> throw IllegalStateException("Unknown item")
                    }
                }
            )
        }

        observe(model.pensionUpdatedEvent) {
            updateSummary(it)
        }
    }

    private fun updateSummary(pensionItem: PensionItem?) {
        binding.apply {
            // The currency comes from the view model's pension item, not from the argument; a null
            // item leaves the text null, and a missing currency becomes an empty string.
            txtAmount.text = pensionItem?.amount?.toMoneyFormat(requireContext(), vModel().pensionItem?.currency ?: "")

            // A null item clears both lists rather than leaving old rows on screen.
            kvDetailList.setValues(pensionItem?.details ?: emptyList())

            summaryAdapter.setItems(pensionItem?.summary ?: emptyList())
        }
    }
}
