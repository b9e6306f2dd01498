/*
 * Shows the user's beneficiaries for one transfer flow in two lists, the most frequent ones and
 * all of them, and routes the user into a transfer from either list, a search sheet or a
 * direct-transfer screen. bindViewModel starts both loads, wires the buttons, the retry links and
 * the search bar, and attaches the adapters. observeViewModel then pushes each loaded list into
 * its adapter and each error state into the binding. Tapping a beneficiary in either list runs the
 * same listener, which opens the transfer-to-bank-account screen with that item.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.JWTUtil
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.NewTransferBKTSearchBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.hasRight

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeneficiaryListFragment :
    NavigationFragment<BeneficiaryListViewModel, FragmentPaymentTransferToBankAccountBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_payment_transfer_to_bank_account
    override fun getViewModel(): Lazy<BeneficiaryListViewModel> = viewModel()
    /**
     * Each list has its own adapter field, but both are given the same itemClickListener in
     * bindViewModel, so taps behave the same in both lists.
     */
    private val allBeneficiariesAdapter: BeneficiaryListAdapter by inject()
    private val frequentBeneficiariesAdapter: BeneficiaryListAdapter by inject()
    private val jwtUtil: JWTUtil by inject()
    private val navArgs: BeneficiaryListFragmentArgs by navArgs()
    /**
     * The position argument is ignored, and only the tapped BeneficiaryItem is passed on as the
     * navigation argument.
     */
    private val itemClickListener: (BeneficiaryItem, Int) -> Unit = { beneficiaryItem, position ->
        findNavController()
            .navigate(
                BeneficiaryListFragmentDirections.actionBeneficiaryListToTransferToBankAccount(
                    beneficiaryItem
                )
            )
    }

    private val scopeManager: ScopeManager by inject()

    override fun bindViewModel(
        model: BeneficiaryListViewModel,
        dataBinding: FragmentPaymentTransferToBankAccountBinding
    ) {
        // Both requests start on every bind. The full list is keyed by the enum constant's name,
        // so TransferFlow.TO_BKT sends the string "TO_BKT".
        model.getMostFrequentBeneficiaries()
        model.getBeneficiariesForTransferType(navArgs.transferFlow.name)

        dataBinding.vm = model
        dataBinding.lifecycleOwner = this

        dataBinding.btnAddBeneficiary.hasRight(scopeManager, Scope.ADD_BENEFICIARY)
        dataBinding.btnAddBeneficiary.click {
            navigator.navigateToAddBeneficiary(requireContext(), navArgs.transferFlow)
        }

        dataBinding.btnNewTransfer.click {
            // TO_BKT opens an in-app search sheet, while TO_DOMESTIC and TO_INTERNATIONAL go to
            // the direct-transfer screen with their own flow. Any other flow leaves this button
            // doing nothing.
            when (navArgs.transferFlow) {
                TransferFlow.TO_BKT -> {
                    val searchBeneficiariesSheet = NewTransferBKTSearchBottomSheet.newInstance()
                    searchBeneficiariesSheet.show(
                        childFragmentManager,
                        "searchBeneficiarySheet"
                    )
                    // The listener is set right after show. A pick both navigates and dismisses
                    // the sheet, so the sheet does not stay on top of the next screen.
                    searchBeneficiariesSheet.beneficiaryClickListener = { beneficiaryItem, position ->
                        findNavController()
                            .navigate(
                                BeneficiaryListFragmentDirections.actionBeneficiaryListToTransferToBankAccount(
                                    beneficiaryItem
                                )
                            )
                        searchBeneficiariesSheet.dismiss()
                    }
                }
                TransferFlow.TO_DOMESTIC -> {
                    navigator.navigateToDirectTransfer(
                        requireContext(),
                        TransferFlow.TO_DOMESTIC
                    )
                }
                TransferFlow.TO_INTERNATIONAL -> {
                    navigator.navigateToDirectTransfer(
                        requireContext(),
                        TransferFlow.TO_INTERNATIONAL
                    )
                }
                else -> { /* no-op */
                }
            }
        }

        // Each retry link re-runs only the request behind its own section, so a failed full list
        // can be reloaded without refetching the frequent ones.
        dataBinding.layoutErrorAllBeneficiaries.tvTryAgain.setOnClickListener {
            model.getBeneficiariesForTransferType(navArgs.transferFlow.name)
        }
        dataBinding.layoutErrorMostFrequentBeneficiaries.tvTryAgain.setOnClickListener {
            model.getMostFrequentBeneficiaries()
        }

        // Every query typed in the search bar is forwarded unchanged to searchBeneficiary.
        dataBinding.searchBarWithButtons.setSearchListener(::searchBeneficiary)

        // A single decoration instance is shared by both lists. Its third argument is the large
        // spacing dimension, or 0 when the fragment has no context.
        with(
            MarginDecoration(
                0,
                0,
                context?.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large) ?: 0,
                0
            )
        ) {
            dataBinding.rvAllBeneficiaries.addItemDecoration(this)
            dataBinding.rvMostFrequentBeneficiaries.addItemDecoration(this)
        }

        // The warning appears only when the token body exists and its idExpired is true. A null
        // body or a false flag leaves the message flag unset.
        if (jwtUtil.getTokenBody()?.idExpired == true) {
            val message = OverviewMessage(
                localizedText(al.com.bkt.localization.R.string.expired_id_transfer_message_title),
                localizedText(al.com.bkt.localization.R.string.expired_id_transfer_message_description)
            )
            dataBinding.llWarningMessage.message = message
            model.getShowExpiredIdMessage().set(true)
        }

        frequentBeneficiariesAdapter.setItemListener(itemClickListener)
        allBeneficiariesAdapter.setItemListener(itemClickListener)

        dataBinding.rvAllBeneficiaries.adapter = allBeneficiariesAdapter
        dataBinding.rvMostFrequentBeneficiaries.adapter = frequentBeneficiariesAdapter
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: BeneficiaryListViewModel,
        dataBinding: FragmentPaymentTransferToBankAccountBinding
    ) {
        // Each emitted list replaces the adapter's contents through submitList.
        observe(model.getBeneficiariesLiveData()) {
            allBeneficiariesAdapter.submitList(it)
        }
        observe(model.getFrequentBeneficiariesLiveData()) {
            frequentBeneficiariesAdapter.submitList(it)
        }

        // The error view states are stored on the binding, which lets the layout show or hide each
        // section's error panel on its own.
        observe(model.getErrorBeneficiariesLiveData()) {
            dataBinding.allBeneficiariesErrorViewState = it
        }
        observe(model.getErrorMostFrequentBeneficiariesLiveData()) {
            dataBinding.mostFrequentBeneficiariesErrorViewState = it

        }
    }

    /**
     * The query is passed as-is to the view model's search, which the binding's vModel accessor
     * supplies.
     */
    private fun searchBeneficiary(
        query: String
    ) {
        with(binding) {
            val model = vModel()
            model.searchBeneficiaries(query)
        }
    }
}
