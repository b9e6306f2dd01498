/*
 * Builds the payments-and-transfers dashboard: a horizontal row of scope-filtered action buttons,
 * frequent beneficiaries, pending transactions, a searchable paged list of all beneficiaries and,
 * for eligible users, a scan-and-pay QR entry. bindViewModel wires adapters, click handlers and
 * paging listeners, starts the first loads and then calls observeViewModel, which routes
 * view-model and QR-validator LiveData into observers and navigation. The beneficiary list runs
 * through one ConcatAdapter that holds a plain adapter, a paged adapter with a load-state footer
 * and, once the first items arrive, a header inserted between them. A scanned QR travels from
 * barcodeScanLauncher to validateQR and back through validateQrLiveData, where its type picks the
 * navigation target. Only the newest beneficiary load stays active, because each new load cancels
 * the job held in loadBeneficiariesJob.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.UserType
import al.com.bkt.mobile.auth.util.customeridprovider.CustomerIdProvider
import al.com.bkt.mobile.auth.util.instanceDataProvider.InstanceDataProvider
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.smartpay.sendmoney.SmartPayQrType
import al.com.bkt.mobile.data.repository.TokenProvider
import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryHeaderAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapterDashboard
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.PaginatedBeneficiaryListDashboardAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.imagedialog.BottomSheetBeneficiaryImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayQRValidatorViewModel
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import al.com.bkt.mobile.util.Scope
import al.com.bkt.mobile.util.ScopeManager
import al.com.bkt.mobile.util.extensions.hasRight
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

import android.app.Activity
import android.os.Build

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentsTransfersFragment :
    NavigationFragment<PaymentsTransfersViewModel, FragmentPaymentsTransfersBinding>() {

    private val transferButtonAdapter by inject<PaymentsTransferButtonAdapter>()
    private val scopeManager by inject<ScopeManager>()
    private val instanceDataProvider: InstanceDataProvider by inject()
    /**
     * Internal rather than private, so code in the same module that is handed this fragment can
     * reach these adapters and helpers.
     */
    internal val paginatedBeneficiaryAdapter by inject<PaginatedBeneficiaryListDashboardAdapter>()
    private val beneficiaryHeaderAdapter by inject<BeneficiaryHeaderAdapter>()
    internal val beneficiaryListAdapter by inject<BeneficiaryListAdapterDashboard>()
    internal val tokenProvider by inject<TokenProvider>()
    internal val beneficiaryIconUtil by inject<BeneficiaryIconUtil>()

    /**
     * Built while the fragment is constructed, which resolves the two lazily injected adapters at
     * that point. Index 1 is the slot between the plain list and the paged list, where
     * onPagesUpdated later inserts the header.
     */
    private val concatAdapter = ConcatAdapter(
        beneficiaryListAdapter,
        paginatedBeneficiaryAdapter.withLoadStateFooter(BeneficiaryLoadStateAdapter())
    )
    private val smartPayQrValidatorViewModel: SmartPayQRValidatorViewModel by inject()
    private val smartPayDataProvider: SmartPayDataProvider by inject()
    private val customerIdProvider: CustomerIdProvider by inject()
    /**
     * Both listener fields keep the last registered callback, so a later bindViewModel can remove
     * it before adding a new one and callbacks do not pile up on the same adapter.
     */
    private var pagesUpdatedListener: (() -> Unit)? = null
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    private var loadBeneficiariesJob: Job? = null

    /**
     * [barcodeScanLauncher] used for scanning the SmartPay QR code
     */
    private val barcodeScanLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A null intent, a missing extra or any value that is not a List all end in the
            // barcode_not_found message below.
            val data = result.data
            val serializableExtra = if (data != null) {
                // API 33 and above use the typed overload; older releases fall back to the untyped
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("BARCODE_RESULT_KEY")
                }
            } else {
                null
            }
            val barcodeResult = serializableExtra as? List<*> ?: run {
                information(LocalizationR.string.barcode_not_found)
                return@registerForActivityResult
            }
            // Only the first decoded result is used. Its displayValue goes to validateQR, and the
            // outcome comes back through validateQrLiveData, which observeViewModel turns into
            // navigation.
            if (barcodeResult.isNotEmpty()) {
                val firstResult = barcodeResult.first() as BarcodeResult
                smartPayQrValidatorViewModel.validateQR(firstResult.displayValue)
            } else {
                information(LocalizationR.string.barcode_not_found)
            }
        }

    /**
     * The position argument is ignored; a tap on a row in either beneficiary adapter opens the
     * details of that item.
     */
    private val beneficiaryItemListener: (BeneficiaryItem, Int) -> Unit = { beneficiaryItem, _ ->
        navigator.navigateToBeneficiaryDetails(requireContext(), beneficiaryItem)
    }

    /**
     * Shown on childFragmentManager with no tag, so each tap on a beneficiary image adds a new
     * sheet.
     */
    private val beneficiaryImageClickListener: (BeneficiaryItem) -> Unit = { beneficiaryItem ->
        BottomSheetBeneficiaryImage.newInstance(beneficiaryItem)
            .show(childFragmentManager, null)
    }

    override fun getViewModel(): Lazy<PaymentsTransfersViewModel> = viewModel<PaymentsTransfersViewModel>()

    override fun bindViewModel(model: PaymentsTransfersViewModel, dataBinding: FragmentPaymentsTransfersBinding) {

        dataBinding.vm = model

        // Only buttons that survive filterNoScopeButtons are shown, so a user who lacks a scope
        // never sees its button.
        transferButtonAdapter.setItems(model.filterNoScopeButtons(model.getMenuButtons()))

        // Each button's scope selects a navigation target; scopes not listed here do nothing when
        // tapped.
        transferButtonAdapter.listener = { item ->
            when (item.scope) {
                Scope.TRANSFERS -> navigator.navigateToTransfers(requireContext())
                Scope.PAYMENTS -> navigator.navigateToPayments(requireContext())
                Scope.BILLS -> navigator.navigateToBills(requireContext())
                Scope.EXCHANGE -> navigator.navigateToExchange(requireContext())
                Scope.CARDLESS -> navigator.navigateToCardless(requireContext())
                Scope.PENDING_APPROVAL -> navigator.navigateToPendingApproval(requireContext())
                else -> Unit
            }
        }

        // The first load uses the default empty query, so the list starts unfiltered.
        loadAllBeneficiaries()

        model.getFrequentBeneficiaries(false)
        model.getPendingTransactions(false)

        // Pull-to-refresh reloads all three sections at once; onLoadState below clears the spinner
        // again.
        dataBinding.swipeContainer.setOnRefreshListener {
            refreshData(dataBinding, this, model)
        }

        dataBinding.rvButtons.layoutManager =
            SlowScrollingLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        dataBinding.rvButtons.adapter = transferButtonAdapter

        val recyclerView = dataBinding.rvButtons
        // The count comes from the unfiltered getMenuButtons list, not from the filtered items
        // given to the adapter.
        val numberOfElements = model.getMenuButtons().size
        scrollPaymentButtonsIfNeeded(recyclerView, numberOfElements)

        // Visibility or state of the add button is decided by hasRight against the ADD_BENEFICIARY
        // scope.
        dataBinding.btnAddBeneficiary.hasRight(scopeManager, Scope.ADD_BENEFICIARY)
        dataBinding.btnAddBeneficiary.click {
            navigator.navigateToAddBeneficiary(requireContext())
        }

        // This error layout appears only when a non-empty search finds nothing (see onLoadState),
        // so its retry clears the search rather than repeating it.
        dataBinding.layoutErrorAllBeneficiaries.tvTryAgain.click {
            ClearSearchClick(dataBinding, this, model)(it)
        }
        dataBinding.layoutErrorFrequentBeneficiaries.tvTryAgain.click {
            RetryBeneficiariesClick(model, dataBinding, this)(it)
        }
        dataBinding.layoutErrorPendingTransactions.tvTryAgain.click {
            model.getPendingTransactions(true)
        }

        // Falls back to 0 when the fragment is no longer attached to a context.
        val paddingSize = context?.dimenPixelSize(UiComponentsR.dimen.space_large) ?: 0

        dataBinding.rvAllBeneficiaries.addItemDecoration(
            MarginDecoration(0, 0, paddingSize, 0)
        )
        pagesUpdatedListener?.let { paginatedBeneficiaryAdapter.removeOnPagesUpdatedListener(it) }
        // With a first page of 3 items: the empty-state text hides, and the header is added at
        // index 1 only once, because hasBeneficiary on the view model stays true. If the count
        // later drops to 0, the text shows again but the header stays.
        val onPagesUpdated: () -> Unit = {
            if (paginatedBeneficiaryAdapter.itemCount > 0) {
                dataBinding.tvNoBeneficiaries.gone()
                if (!vModel().hasBeneficiary) {
                    vModel().hasBeneficiary = true
                    concatAdapter.addAdapter(1, beneficiaryHeaderAdapter)
                    concatAdapter.notifyDataSetChanged()
                }
            } else {
                dataBinding.tvNoBeneficiaries.visible()
            }
        }
        pagesUpdatedListener = onPagesUpdated
        paginatedBeneficiaryAdapter.addOnPagesUpdatedListener(onPagesUpdated)

        loadStateListener?.let { paginatedBeneficiaryAdapter.removeLoadStateListener(it) }
        // Every load-state change stops the refresh spinner. The error shows only when mediator
        // refresh is NotLoading, append has reached the end, the adapter is empty and the search
        // text is not empty. A search for "xyz" with no match shows the error and hides the list;
        // an empty result with no search is left to tvNoBeneficiaries. A null mediator state keeps
        // the error hidden.
        val onLoadState: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
            dataBinding.apply {
                swipeContainer.isRefreshing = false
                val loadState = combinedLoadStates.mediator
                layoutErrorAllBeneficiaries.root.isVisible =
                    (loadState?.refresh is LoadState.NotLoading
                            && loadState.append.endOfPaginationReached
                            && paginatedBeneficiaryAdapter.itemCount < 1
                            && dataBinding.searchBarWithButtons.getText().isNotEmpty())

                rvAllBeneficiaries.isVisible =
                    !layoutErrorAllBeneficiaries.root.isVisible // Hide beneficiary list if error is visible
            }
        }
        loadStateListener = onLoadState
        paginatedBeneficiaryAdapter.addLoadStateListener(onLoadState)

        beneficiaryListAdapter.setItemListener(beneficiaryItemListener)
        beneficiaryListAdapter.setImageClickListener(beneficiaryImageClickListener)

        paginatedBeneficiaryAdapter.setItemListener(beneficiaryItemListener)
        paginatedBeneficiaryAdapter.setImageClickListener(beneficiaryImageClickListener)

        dataBinding.rvAllBeneficiaries.adapter = concatAdapter

        // Each search submits a new query, and loadAllBeneficiaries cancels the collector of the
        // previous query.
        dataBinding.searchBarWithButtons.setSearchListener { query -> loadAllBeneficiaries(query) }

        // The scan-and-pay button appears only when SmartPay is activated and the user type is
        // RETAIL; in every other case it is hidden.
        if (smartPayDataProvider.isSmartPayActivated() && customerIdProvider.getUserType() == UserType.RETAIL) {
            dataBinding.btnScanAndPay.visible()
            dataBinding.btnScanAndPay.click {
                // The scanner is limited to QR codes. Its result goes to barcodeScanLauncher
                // because the launcher is passed in here.
                navigator.launchBarcodeScanner(
                    requireContext(),
                    BarcodeReaderSettings(
                        localizedText(LocalizationR.string.qr_scan_title),
                        localizedText(LocalizationR.string.qr_scan_description),
                        listOf(BarcodeFormat.QR_CODE),
                        null
                    ),
                    barcodeScanLauncher
                )
            }
        } else {
            dataBinding.btnScanAndPay.gone()
        }

        observeViewModel(model)
    }

    private fun observeViewModel(vm: PaymentsTransfersViewModel) {
        // The binding is read once, and the same instance is given to every observer below.
        val viewBinding = binding
        observe(this, vm.pendingPaymentsLiveData, PendingTransactionsObserver(viewBinding, this))

        observe(this, vm.frequentBeneficiariesLiveData, TransfersListObserver(viewBinding, this))
        observe(
            this,
            vm.errorFrequentBeneficiariesLiveData,
            FrequentBeneficiariesErrorObserver(viewBinding)
        )

        observe(
            this,
            vm.errorTransferToMobileLiveData,
            MobileBeneficiariesErrorObserver(viewBinding)
        )

        observe(
            this,
            vm.errorBeneficiariesLiveData,
            AllBeneficiariesErrorObserver(viewBinding)
        )

        observe(
            this,
            vm.errorPendingPaymentsLiveData,
            PendingTransactionsErrorObserver(viewBinding)
        )

        // Errors and progress from the QR validator are handed to this screen's view model through
        // the observer wrappers.
        observe(this, smartPayQrValidatorViewModel.errorLiveData, ErrorLiveDataObserver(vm))
        observe(this, smartPayQrValidatorViewModel.progressLiveData, ProgressLiveDataObserver(vm))
        observe(this, smartPayQrValidatorViewModel.validateQrLiveData) {
            // The QR type string is compared with the enum names: BP opens SmartPay bill payment,
            // BPT opens Albania QR bill payment, and any other type opens transfer details with a
            // return label for this screen.
            if (it.type == SmartPayQrType.BP.name) {
                navigator.navigateToSmartPayQrBillPayment(requireContext(), it, false)
            } else if (it.type == SmartPayQrType.BPT.name) {
                navigator.navigateToAlbaniaQrBillPayment(requireContext(), it)
            } else {
                navigator.navigateToSmartPayQrScanTransferDetails(
                    requireContext(), it,
                    localizedText(LocalizationR.string.return_to_payments_and_transfers)
                )
            }
        }

        // A false value is ignored; only true reloads the full list with the default empty query.
        observe(this, vm.newBeneficiaryAdded) { newBeneficiaryAdded ->
            if (newBeneficiaryAdded) loadAllBeneficiaries()
        }

        observe(this, vm.pendingMoneyRequest, PendingTransactionsRefreshObserver(vm))
    }

    override fun getLayoutId(): Int = R.layout.fragment_payments_transfers

    companion object {
        /**
         * At 500 ms the button row scrolls toward the end, and at 1000 ms it scrolls back to the
         * first button.
         */
        private const val SCROLL_DELAY_MLS = 500L

        private const val SMOOTH_SCROLL_DELAY_MLS = 1000L
    }

    private fun scrollPaymentButtonsIfNeeded(
        recyclerView: RecyclerView,
        numberOfElements: Int
    ) {
        // This runs only while the provider flag is set, and the flag is cleared right after the
        // posts are queued. With 6 menu buttons, the row scrolls toward position 6 at 500 ms and
        // back to 0 at 1000 ms, and later binds skip the animation.
        if (instanceDataProvider.shouldScrollPaymentAndTransferButtons()) {
            recyclerView.postDelayed({
                scrollToPosition(recyclerView, numberOfElements)
            }, SCROLL_DELAY_MLS)
            recyclerView.postDelayed({
                scrollToTop(recyclerView)
            }, SMOOTH_SCROLL_DELAY_MLS)
            instanceDataProvider.dontScrollPaymentAndTransferButtons()
        }
    }

    private fun scrollToTop(recyclerView: RecyclerView) {
        recyclerView.smoothScrollToPosition(0)
    }

    private fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    /**
     * Shows the spinner right away; the paged adapter's load-state listener set in bindViewModel
     * turns it off.
     */
    private fun refreshData(
        binding: FragmentPaymentsTransfersBinding,
        fragment: PaymentsTransfersFragment,
        vm: PaymentsTransfersViewModel
    ) {
        binding.swipeContainer.isRefreshing = true
        fragment.loadAllBeneficiaries()
        vm.getFrequentBeneficiaries(false)
        vm.getPendingTransactions(false)
    }

    /**
     * Reloads the paged list without the search text that was just cleared.
     */
    internal fun resetSearch() {
        loadAllBeneficiaries()
    }

    /**
     * An empty query means no search filter; a non-empty one comes from the search bar.
     */
    internal fun loadAllBeneficiaries(query: String = "") {
        // Cancelling first ensures only one collector feeds submitData, so results from an older
        // query cannot overwrite newer ones.
        loadBeneficiariesJob?.cancel()
        loadBeneficiariesJob = lifecycleScope.launch {
            // collectLatest drops work on earlier PagingData when a new one arrives. Each call
            // cancels the previous collector in the fragment's lifecycleScope, while submitData
            // follows the view lifecycle.
            vModel().getAllBeneficiaries(query).collectLatest {
                paginatedBeneficiaryAdapter.submitData(
                    viewLifecycleOwner.lifecycle, it
                )
            }
        }
    }

}
