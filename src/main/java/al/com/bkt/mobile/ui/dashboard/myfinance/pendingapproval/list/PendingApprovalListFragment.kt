/*
 * Shows the pending approvals list with a transaction-type filter and opens the confirmation
 * screen for a tapped item. bindViewModel starts the first load and wires the filter card, the
 * adapter and the error retry. It then calls observeViewModel, where the selected type filters the
 * list or clears the filter, the list feeds the adapter, and the error state drives the error
 * view.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.list

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPendingApprovalListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.adapter.PendingApprovalListAdapter
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class PendingApprovalListFragment :
    BaseFragment<PendingApprovalListViewModel, FragmentPendingApprovalListBinding>() {

    /**
     * Falls back to an empty list when no transaction types have loaded yet, and marks the view
     * model's selectedIndex. A pick only passes its index to selectTransactionType; the label and
     * filtering are handled in the selectedTransactionTypeLiveData observer.
     */
    private fun showTransactionTypePicker(viewModel: PendingApprovalListViewModel) {
        BottomSheetPickerDialog.newInstance(
            items = viewModel.transactionTypesLiveData.value ?: listOf(),
            itemInflater = { layoutInflater, viewGroup ->
                layoutInflater.inflate(
                    R.layout.item_bottom_sheet_country,
                    viewGroup,
                    false
                )
            },
            itemBinder = { item, view, _ ->
                view.findViewById<MaterialTextView>(R.id.tv_name).text =
                    item.description
            },
            selectionListener = { index, _ ->
                viewModel.selectTransactionType(index)
            },
            selectedIndex = viewModel.selectedIndex,
            title = localizedText(al.com.bkt.localization.R.string.transaction_type_selection)
        ).show(parentFragmentManager, null)
    }

    /**
     * Resolved from the Koin scope on first use and then kept for this fragment instance, so a
     * recreated view gets the same adapter back.
     */
    private val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<PendingApprovalListAdapter>() }

    override fun getViewModel(): Lazy<PendingApprovalListViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_pending_approval_list

    override fun bindViewModel(
        model: PendingApprovalListViewModel,
        dataBinding: FragmentPendingApprovalListBinding,
    ) {
        dataBinding.apply {
            // Loads the list as soon as the view is bound; the error retry below calls the same
            // method.
            model.pendingApprovals()

            cvTransactionType.setOnClickListener {
                showTransactionTypePicker(model)
            }

            rvPendingApprovals.adapter = adapter.apply {
                // The adapter reports a raw decision value and an item id. The value is mapped to
                // ApprovalDecision, and the id is resolved through the view model before both go
                // into the navigation arguments.
                onItemClick = { decision, id ->
                    val currentStatus = ApprovalDecision.getTypeFromValue(decision)
                    findNavController().navigate(
                        PendingApprovalListFragmentDirections
                            .actionPendingApprovalListFragmentToPendingApprovalConfirmationFragment(
                                decision = currentStatus,
                                id = model.getIdOfPendingApproval(id),
                            )
                    )
                }
            }

            // If the error view has no action text view, no retry is wired.
            errorPendingApproval.getTextViewErrorAction()?.apply {
                click {
                    model.pendingApprovals()
                }
            }

            observeViewModel(vModel(), binding)
        }
    }

    private fun observeViewModel(
        viewModel: PendingApprovalListViewModel,
        binding: FragmentPendingApprovalListBinding,
    ) {
        with(viewModel) {

            observe(selectedTransactionTypeLiveData) {
                binding.tvSelectedTransactionType.text =
                    it.description
                // When the "all" option is chosen, the filter is cleared instead of being applied
                // with that code.
                if (isOptionAllSelected(it.code)) {
                    clearFilter()
                } else {
                    filterPendingApprovals(it.code)
                }
            }

            observe(pendingApprovalListLiveData) { items ->
                adapter.setItems(items)
            }

            observe(pendingApprovalErrorViewState) {
                binding.setErrorViewState(it)
            }
        }
    }
}
